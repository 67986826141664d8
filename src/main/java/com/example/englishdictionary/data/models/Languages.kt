package com.example.englishdictionary.data.models

/** A language of raw/categories_phrases: its name, as used for the phrase keys, and its code. */
data class Languages(
    val language: String = "",
    val code: String = ""
)
