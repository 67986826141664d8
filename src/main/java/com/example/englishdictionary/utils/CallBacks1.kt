package com.example.englishdictionary.utils

interface CallBacks1 {
    fun counterCallbacks(position: Int, colorResId: String)
}
