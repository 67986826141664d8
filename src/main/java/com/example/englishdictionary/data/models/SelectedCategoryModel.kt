package com.example.englishdictionary.data.models

/** The phrases of one category, each in every language. */
data class SelectedCategoryModel(
    val data: ArrayList<Data> = arrayListOf()
)
