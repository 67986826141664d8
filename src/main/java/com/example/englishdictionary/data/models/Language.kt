package com.example.englishdictionary.data.models

/** An entry of raw/languages: a display name such as "English" and a code such as "en-GB". */
data class Language(
    val name: String = "",
    val code: String = ""
)
