package com.example.englishdictionary.utils

import android.content.Context
import android.os.Handler
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Translates text through the translation service:
 * GET <base>translate?text=..&from=..&to=.. answers {"translatedText": ".."}, or an error status
 * with {"error": ".."}. The base URL is the system property translation.base.url.
 */
class Translation(private val context: Context) {

    interface TranslationComplete {
        fun translationCompleted(translatedText: String, translatedLanguage: String)
    }

    /**
     * One listener at a time: setting another replaces it.
     */
    private var translationComplete: TranslationComplete? = null

    fun setTranslationComplete(listener: TranslationComplete) {
        translationComplete = listener
    }

    /**
     * Requests the translation off the main thread and hands it to onTranslated and to the
     * TranslationComplete listener on the main thread. When the request fails, the original text
     * is handed on instead, so a waiting caller always gets an answer.
     */
    fun runTranslation(
        text: String,
        srcLang: String,
        destLang: String,
        onTranslated: ((String) -> Unit)? = null
    ) {
        // A new scope for every call, tied to no lifecycle. The result is posted even after the
        // caller has closed.
        CoroutineScope(Dispatchers.IO).launch {
            val result = try {
                requestTranslation(text, srcLang, destLang)
            } catch (e: Exception) {
                Log.e("Translation", "runTranslation $srcLang -> $destLang failed: ${e.message}")
                text
            }
            // Posted to the main looper of the context the instance was built with.
            Handler(context.mainLooper).post {
                onTranslated?.invoke(result)
                translationComplete?.translationCompleted(result, destLang)
            }
        }
    }

    private fun requestTranslation(text: String, srcLang: String, destLang: String): String {
        // Read on every request, so changing the property takes effect on the next call. Without
        // it, DEFAULT_BASE_URL is used.
        val baseUrl = System.getProperty("translation.base.url", DEFAULT_BASE_URL)
        // Each value is URL-encoded. For example, "Thank you" from "en" to "es" gives
        // translate?text=Thank+you&from=en&to=es.
        val url = URL(
            baseUrl + "translate?text=" + URLEncoder.encode(text, "UTF-8") +
                    "&from=" + URLEncoder.encode(srcLang, "UTF-8") +
                    "&to=" + URLEncoder.encode(destLang, "UTF-8")
        )
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            // Reading responseCode sends the request. Any status other than 200 becomes an
            // IOException carrying the error body.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                val error = connection.errorStream?.bufferedReader()?.use { it.readText() }
                throw IOException("HTTP ${connection.responseCode}: $error")
            }
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            // When translatedText is absent, get returns null and asString throws. runTranslation
            // catches that too.
            return Gson().fromJson(body, JsonObject::class.java).get("translatedText").asString
        } finally {
            // In finally, so the connection is closed on success and on every exception.
            connection.disconnect()
        }
    }

    companion object {
        private const val DEFAULT_BASE_URL = "http://127.0.0.1:5000/"
        /**
         * Applies to connecting and to reading separately, so one request can wait about 30 s in
         * total before the fallback.
         */
        private const val TIMEOUT_MILLIS = 15000
    }
}
