package com.example.englishdictionary.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.Log
import java.util.Locale

/**
 * The app's one text-to-speech engine, created by the Application through initialize().
 */
class TextToSpeechManager private constructor(context: Context) {

    /**
     * Initialisation is asynchronous. A failure is only logged, and the engine object is kept
     * either way.
     */
    private val textToSpeech = TextToSpeech(context) { status ->
        if (status != TextToSpeech.SUCCESS) Log.e("TextToSpeechManager", "init failed: $status")
    }

    /**
     * Speaks text in the language of a code such as "en-GB" or "es-ES", replacing whatever is
     * being spoken.
     */
    fun speak(text: String, languageCode: String = "en-GB") {
        // The language is set on every call because the one engine is shared. Without this, a call
        // after "es-ES" would still speak Spanish.
        textToSpeech.setLanguage(Locale.forLanguageTag(languageCode))
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    /**
     * Stops what is being spoken and drops the queue. beforeListening (true from the mic buttons)
     * changes nothing here: the engine is stopped in every case, even before it reports speaking.
     */
    @Suppress("UNUSED_PARAMETER")
    fun stopSpeaking(beforeListening: Boolean = false) {
        textToSpeech.stop()
    }

    companion object {
        /**
         * Calling getInstance before initialize throws UninitializedPropertyAccessException.
         */
        private lateinit var manager: TextToSpeechManager

        fun initialize(context: Context) {
            // Built on the application context, so the engine holds no activity.
            manager = TextToSpeechManager(context.applicationContext)
        }

        fun getInstance(): TextToSpeechManager = manager
    }
}
