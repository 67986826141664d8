/*
 * Dictionary entry license: a name and URL, both defaulting empty.
 */
package com.example.englishdictionary.data.models

data class License(
    val name: String = "",
    val url: String = ""
)
