package com.example.englishdictionary.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.englishdictionary.utils.AppConstant

/**
 * A row of the dictionary table. Every field is nullable because several queries select the word
 * column only, leaving the other fields null.
 */
@Entity(tableName = AppConstant.DICTIONARY_TABLE_NAME)
data class WordDataModelFromFile(
        @PrimaryKey(autoGenerate = true)
        var id: Int?,
        var word: String?,
        var meaning: String?,
        var favourite: String?,
        var recent: String?,
        var definition: String?) {
}
