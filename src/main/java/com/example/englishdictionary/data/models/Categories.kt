package com.example.englishdictionary.data.models

/**
 * Holds one name per language plus Drawable; every field is a non-null String, so each must be
 * given when constructing.
 */
data class Categories(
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
    var Drawable : String
)
