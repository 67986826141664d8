/*
 * Callback passing a position along with a tint colour as a String.
 */
package com.example.englishdictionary.utils

interface CallBacksWithColor {
    fun counterCallbacks(position: Int, tintColor: String)
}
