/*
 * Adapts Android's RecognitionListener to the app's SpeechListener. Input level and end of speech
 * pass through unchanged. Errors and empty final results both reach onSpeechError as readable
 * text, and the first final candidate reaches onSpeechRecognized. Readiness, start of speech,
 * audio buffers, partial results and other events are dropped.
 */
package com.example.englishdictionary.utils

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer

/**
 * Passes a SpeechRecognizer's events on to a SpeechListener: the best result, a readable error
 * message, the end of speech and the input level.
 */
class SpeechListenerHelper(private val listener: SpeechListener) : RecognitionListener {

    override fun onReadyForSpeech(params: Bundle?) {}

    override fun onBeginningOfSpeech() {}

    override fun onRmsChanged(rmsdB: Float) {
        listener.onRmsChanged(rmsdB)
    }

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() {
        listener.onSpeechEnd()
    }

    override fun onError(error: Int) {
        listener.onSpeechError(errorMessage(error))
    }

    override fun onResults(results: Bundle?) {
        // Only the first candidate is used. A null bundle, a missing list or an empty list all
        // give null here.
        val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
        // A null or empty result is reported as ERROR_NO_MATCH, so the listener never receives a
        // blank string.
        if (text.isNullOrEmpty()) {
            listener.onSpeechError(errorMessage(SpeechRecognizer.ERROR_NO_MATCH))
        } else {
            listener.onSpeechRecognized(text)
        }
    }

    override fun onPartialResults(partialResults: Bundle?) {}

    override fun onEvent(eventType: Int, params: Bundle?) {}

    /**
     * Codes not listed fall through to a generic message that carries the raw code, so every code
     * gets some text.
     */
    private fun errorMessage(error: Int): String = when (error) {
        SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Network timeout"
        SpeechRecognizer.ERROR_NETWORK -> "Network error"
        SpeechRecognizer.ERROR_AUDIO -> "Audio recording error"
        SpeechRecognizer.ERROR_SERVER -> "Error from the speech server"
        SpeechRecognizer.ERROR_CLIENT -> "Speech recognition client error"
        SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "No speech input"
        SpeechRecognizer.ERROR_NO_MATCH -> "No match found, please try again"
        SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "Speech recognizer is busy"
        SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Microphone permission is required"
        SpeechRecognizer.ERROR_TOO_MANY_REQUESTS -> "Too many requests, please try later"
        SpeechRecognizer.ERROR_SERVER_DISCONNECTED -> "Speech service disconnected"
        SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED -> "Language not supported"
        SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE -> "Language not available yet"
        else -> "Speech recognition error ($error)"
    }
}
