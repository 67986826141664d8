package com.example.englishdictionary.data.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.englishdictionary.utils.AppConstant

/**
 * This class is not in either database's entities list, so Room creates no table for it.
 */
@Entity(tableName = AppConstant.DICTIONARY_TABLE_NAME)
data class DictionaryEntity(
        @PrimaryKey(autoGenerate = true)
        var id: Int?,
        var word: String?,
        var meaning: String?,
        var favourite: String?,
        var recent: String?,
        var definition: String?) {
}
