/*
 * Defines the saved-conversation row: a language pair with flag names, language codes and the
 * spoken and translated texts.
 */
package com.example.englishdictionary.data.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.englishdictionary.utils.AppConstant

/**
 * A null id lets SQLite assign the key on insert.
 */
@Entity(tableName = AppConstant.CONVERSATION_TABLE_NAME)
data class ConversationEntity(
        @PrimaryKey(autoGenerate = true)
        var id: Int?,
        var speechText: String = "",
        var translatedText: String = "",
        var flagNameTop: String = "",
        var flagNameBottom: String = "",
        var languageCodeTop: String = "",
        var languageCodeBottom: String = "")
