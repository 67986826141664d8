package com.example.englishdictionary.data.models

/** An app language of raw/localization_languages; flag names a drawable. */
data class LocalizationModel(
    val language: String = "",
    val flag: String = "",
    val code: String? = null
)
