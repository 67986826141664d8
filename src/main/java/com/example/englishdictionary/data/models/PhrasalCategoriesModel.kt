/*
 * Phrase languages and categories, both lists empty by default.
 */
package com.example.englishdictionary.data.models

data class PhrasalCategoriesModel(
    val languages: ArrayList<Languages> = arrayListOf(),
    val categories: ArrayList<Categories> = arrayListOf()
)
