package com.example.englishdictionary.data.models

/**
 * Same language fields as Categories without Drawable; data class equality compares all fifteen
 * strings.
 */
data class Data(
    var English: String,
    var Arabic: String,
    var Dutch: String,
    var Spanish: String,
    var German: String,
    var French: String,
    var Hindi: String,
    var Russian: String,
    var Portuguese: String,
    var Italian: String,
    var Persian: String,
    var Turkish: String,
    var Thai: String,
    var Swedish: String,
    var Korean: String,
)
