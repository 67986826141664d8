/*
 * Receiver of recognized text, error messages, end of speech and input level.
 */
package com.example.englishdictionary.utils

interface SpeechListener {
    fun onSpeechRecognized(text: String)
    fun onSpeechError(errorMessage: String)
    fun onSpeechEnd()
    fun onRmsChanged(rmsdB: Float)
}
