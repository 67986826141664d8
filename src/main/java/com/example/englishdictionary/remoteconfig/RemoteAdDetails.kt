/*
 * Holds one Gson-mapped ad entry: an on/off flag, a Long time and a color string, each with a
 * default.
 */
package com.example.englishdictionary.remoteconfig

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
val isOn: Boolean = false,
    @SerializedName("time")
    val time: Long = 10,
    @SerializedName("color")
    val color: String = "#C18021") {
    fun isTrue() = isOn
}
