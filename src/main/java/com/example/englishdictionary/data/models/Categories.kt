/*
 * Holds one category record parsed with Gson: each property takes its value from the JSON key
 * named in its SerializedName annotation, one key per language plus a Drawable entry.
 */
package com.example.englishdictionary.data.models

import com.google.gson.annotations.SerializedName

/**
 * Keys are matched by the annotation strings, so renaming a Kotlin property leaves parsing
 * unchanged, while editing an annotation string changes which JSON key is read.
 */
data class Categories(
    @SerializedName("English") var english: String,
    @SerializedName("Arabic") var arabic: String,
    @SerializedName("Dutch") var dutch: String,
    @SerializedName("Spanish") var spanish: String,
    @SerializedName("German") var german: String,
    @SerializedName("French") var french: String,
    @SerializedName("Hindi") var hindi: String,
    @SerializedName("Russian") var russian: String,
    @SerializedName("Portuguese") var portuguese: String,
    @SerializedName("Italian") var italian: String,
    @SerializedName("Persian") var persian: String,
    @SerializedName("Turkish") var turkish: String,
    @SerializedName("Thai") var thai: String,
    @SerializedName("Swedish") var swedish: String,
    @SerializedName("Korean") var korean: String,
    @SerializedName("Drawable") var drawable : String
)
