/*
 * Fronts a Room DAO and the remote dictionary service for the rest of the app. Local lookups,
 * favourites, recents and grammar queries pass straight through to the DAO taken from
 * DictionaryDatabase, some after normalising their input, and the suspend members must be called
 * from a coroutine. fetchWordData instead enqueues a Retrofit call and reports its outcome only
 * through the onSuccess or onFail callbacks, each time as a list. That list holds a one-element
 * placeholder marked isFound = false when there is no usable body or the request fails.
 */
package com.example.englishdictionary.data.repository

import android.app.Application
import android.util.Log
import com.example.englishdictionary.data.local.room.dao.DictionaryDao
import com.example.englishdictionary.data.local.room.database.DictionaryDatabase
import com.example.englishdictionary.data.local.room.entity.ConversationEntity
import com.example.englishdictionary.data.local.room.entity.GrammarEntityModel
import com.example.englishdictionary.data.models.License
import com.example.englishdictionary.data.models.WordData
import com.example.englishdictionary.data.models.WordDataModelFromFile
import com.example.englishdictionary.data.network.NetworkRequestData
import com.example.englishdictionary.utils.NoConnectivityException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DictionaryRepository(val application: Application) {

    /**
     * Resolved once per repository, and every DAO method below shares this instance.
     */
    private val dao: DictionaryDao =
        DictionaryDatabase.getDatabase(application).dao()

    fun getSuggestions(str: String): List<WordDataModelFromFile> {
        // Trimming makes " cat " and "cat" return the same suggestions.
        return dao.getSuggestions(str.trim())
    }

    fun getMatchingWord(str: String): List<WordDataModelFromFile> {
        // Same trim as getSuggestions, so leading or trailing spaces never reach the query.
        return dao.getMatchingWords(str.trim())
    }

    fun getRandomWord(): WordDataModelFromFile {
        return dao.getRandomWord()
    }

    suspend fun addToRecentWords(
        recent: String,
        word: String,
        definition: String
    ) {
        dao.addToRecentWords(recent, word, definition)
    }

    suspend fun addToFavouriteWords(
        favourite: String,
        word: String,
        definition: String
    ) {
        dao.addToFavouriteWords(favourite, word, definition)
    }

    suspend fun addToFavouriteConversation(conversationEntity: ConversationEntity) {
        dao.addToFavouriteConversation(conversationEntity)
    }

    fun getFavouriteConversation(): List<ConversationEntity> {
        return dao.getFavouriteConversation()
    }

    fun getRecentWords(): List<WordDataModelFromFile> {
        return dao.getRecentWords()
    }

    fun getFavoriteWords(): List<WordDataModelFromFile> {
        return dao.getFavoriteWords()
    }

    fun getWordsByAlphabet(str: String): List<WordDataModelFromFile> {
        // Lowercased before querying, so "B" is looked up as "b".
        return dao.getWordsByAlphabet(str.lowercase())
    }

    fun getGrammarCategoryName(): List<String> {
        return dao.getGrammarCategoryName()
    }

    fun getGrammarDataByCategory(categoryName: String): List<GrammarEntityModel> {
        return dao.getGrammarDataByCategory(categoryName)
    }

    fun getGrammarDetailByCategory(categoryName: String): List<GrammarEntityModel> {
        return dao.getGrammarDetailByCategory(categoryName)
    }

    fun isExistInFavorites(word: String): Boolean {
        return dao.isExistInFavoritesWords(word)
    }

    fun isExistInFavoritesConversation(speechText: String,translatedText:String): Boolean {
        return dao.isExistInFavoritesConversation(speechText,translatedText)
    }


    fun removeFromFavorites(word: String) {
        dao.removeFromFavorites(word)
    }

    suspend fun removeFromFavouriteConversation(speechText: String,translatedText:String) {
        dao.removeFromFavouriteConversation(speechText,translatedText)
    }

    /**
     * Both callbacks default to no-ops, so a caller may pass only the one it needs.
     */
    fun fetchWordData(
        word: String,
        onSuccess: (List<WordData>) -> Unit = {},
        onFail: (List<WordData>) -> Unit = {},
    ) {
        // A new Retrofit instance and ApiClient are built on every fetch, and nothing is cached
        // between calls.
        val call: Call<List<WordData>> =
            NetworkRequestData.apiClientInstance().fetchWordData(word)

        // Returns at once; the callbacks below arrive later through the executor set in
        // NetworkRequestData, which posts them to the main looper.
        call.enqueue(object : Callback<List<WordData>> {
            override fun onResponse(
                call: Call<List<WordData>>,
                response: Response<List<WordData>>,
            ) {
                // Retrofit leaves body() null for non-2xx responses, so an unknown word (for
                // example a 404) still goes to onSuccess, as a placeholder with isFound = false
                // and an empty exception string.
                if (response.body() != null) {
                    onSuccess(response.body()!!)
                } else onSuccess(
                    listOf(
                        WordData(
                            phonetics = arrayListOf(),
                            word = "",
                            meanings = arrayListOf(),
                            license = License(),
                            sourceUrls = arrayListOf(),
                            phonetic = "",
                            isFound = false,
                            exception = ""
                        )
                    )
                )
            }

            // Callers only ever see the NoConnectivityException message; the original throwable t
            // is logged with it.
            override fun onFailure(call: Call<List<WordData>>, t: Throwable) {
                // Every failure is reported to the caller as a connectivity problem
                val throwable = NoConnectivityException()
                // onFail runs only when the exception has a message; with a null message the
                // caller gets no callback and only the log below happens.
                throwable.message?.let {

                    onFail(
                        listOf(
                            WordData(
                                phonetics = arrayListOf(),
                                word = "",
                                meanings = arrayListOf(),
                                license = License(),
                                sourceUrls = arrayListOf(),
                                phonetic = "",
                                isFound = false,
                                exception = it
                            )
                        )
                    )
                }

                // Logged at error level under a tag built from the package name, pairing the
                // generic message with the stack trace of the real cause t.
                Log.e(
                    "${application.packageName}_OnFailure",
                    throwable.message.toString(),
                    t
                )
            }
        })
    }

}
