/*
 * Defines one grammar table row, grouped by category and subCategory and holding parallel Urdu,
 * English and transliteration text.
 */
package com.example.englishdictionary.data.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.englishdictionary.utils.AppConstant

/**
 * With autoGenerate, Room treats an id of 0 as unset on insert and lets SQLite assign one.
 */
@Entity(tableName = AppConstant.GRAMMAR_TABLE_NAME)
data class GrammarEntityModel(
        @PrimaryKey(autoGenerate = true)
        var id: Int,
        var category_name: String?,
        var urdu_words: String?,
        var english_words: String?,
        var transliteration: String?,
        var subCategory: String?
)
