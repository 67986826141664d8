package com.example.englishdictionary.utils

/**
 * Names and values shared by the Room entities and the hand-written SQL; they must agree with the
 * tables of the bundled EnglishDictionary.db.
 */
object AppConstant {
    /** The value of dictionary.favourite / dictionary.recent for a flagged row. */
    const val YES = "yes"
    /**
     * These names go straight into SQL strings. Renaming one here needs the same table name in the
     * bundled database.
     */
    const val DICTIONARY_TABLE_NAME = "dictionary"
    const val GRAMMAR_TABLE_NAME = "grammar_data"
    const val CONVERSATION_TABLE_NAME = "conversation"
}

/** SharedPrefs key of the app language code chosen on the languages screen. */
const val SELECTED_APP_LANGUAGE = "selected_app_language"

/** Colour of the native ads' call-to-action button; replaced by the remote config at start-up. */
var NATIVE_CTA_COLOR = "#C18021"
