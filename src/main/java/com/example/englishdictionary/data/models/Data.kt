/*
 * Holds one entry parsed with Gson, mapping the same fifteen language keys as Categories to
 * properties, but without the Drawable key.
 */
package com.example.englishdictionary.data.models

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two entries compare equal only when all fifteen strings match; the trailing
 * comma after korean is legal Kotlin and adds no property.
 */
data class Data(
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
)
