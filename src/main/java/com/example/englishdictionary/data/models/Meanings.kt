/*
 * One part of speech of a word and its definitions.
 */
package com.example.englishdictionary.data.models

data class Meanings(
    val partOfSpeech: String = "",
    val definitions: ArrayList<Definition> = arrayListOf()
)
