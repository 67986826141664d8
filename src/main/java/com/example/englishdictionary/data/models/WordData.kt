package com.example.englishdictionary.data.models

/**
 * One entry of the dictionary API's answer for a word. Every field has a default, so a key the
 * JSON leaves out never reads as null. isFound and exception are not API keys: the repository sets
 * them for a word that was not found (isFound false) and for a failed request (the message).
 */
data class WordData(
    val word: String = "",
    val phonetic: String = "",
    val phonetics: ArrayList<Phonetic> = arrayListOf(),
    val meanings: ArrayList<Meanings> = arrayListOf(),
    val license: License = License(),
    val sourceUrls: ArrayList<String> = arrayListOf(),
    val isFound: Boolean = true,
    val exception: String = ""
)

/**
 * text and audio default to empty when the JSON omits them, so neither reads as null.
 */
data class Phonetic(
    val text: String = "",
    val audio: String = ""
)
