package com.example.englishdictionary.data.network

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkRequestData {
    private val baseUrl: String get() = System.getProperty("dictionary.base.url", "https://api.dictionaryapi.dev/api/v2/entries/")

    private fun getInstance(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            // Callbacks on the main thread, as Retrofit does on a device, also off Dalvik (Robolectric)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }

    /**
     * Each call builds a new Retrofit instance and client; nothing is cached between calls.
     */
    fun apiClientInstance() : ApiClient = getInstance().create(ApiClient::class.java)
}
