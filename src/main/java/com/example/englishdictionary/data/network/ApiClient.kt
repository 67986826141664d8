/*
 * Declares a single Retrofit GET that fetches the entries for one word from the path en/{word},
 * returned as a Call that has not yet run.
 */
package com.example.englishdictionary.data.network

import com.example.englishdictionary.data.models.WordData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiClient {
    @GET("en/{word}")
    fun fetchWordData(@Path("word") word: String): Call<List<WordData>>
}
