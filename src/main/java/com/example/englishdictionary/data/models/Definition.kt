package com.example.englishdictionary.data.models

/** One definition of a meaning; example is empty when the API gives none. */
data class Definition(
    val definition: String = "",
    val example: String = ""
)
