/*
 * Holds the state the dictionary screens share and turns DictionaryRepository calls into LiveData
 * the UI can observe. Most getters create a fresh MutableLiveData, launch a coroutine in
 * viewModelScope that asks the repository and sets the value, and return the holder at once, so
 * callers must observe it rather than read its value straight away. The word list by first letter
 * is the one long-lived stream: it starts with the "a%" result, and setWordsByAlphabet replaces
 * its value. The suspend functions must be called from a coroutine, while the remaining plain
 * calls reach the repository on the caller's thread.
 */
package com.example.englishdictionary.ui.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.englishdictionary.data.local.room.entity.ConversationEntity
import com.example.englishdictionary.data.local.room.entity.GrammarEntityModel
import com.example.englishdictionary.data.models.WordData
import com.example.englishdictionary.data.models.WordDataModelFromFile
import com.example.englishdictionary.data.repository.DictionaryRepository

import kotlinx.coroutines.launch

class MainViewModel(
    val repository: DictionaryRepository,
    val application: Application
) : ViewModel() {

    var activatedAlphabet: Int = 0
    /**
     * Starts false; setSwappingLanguage flips it and isSwap reads it.
     */
    private var isSwapped: Boolean = false
    /**
     * This first load runs synchronously while the ViewModel is being constructed, because it is
     * called outside any coroutine.
     */
    private var wordsList = MutableLiveData(repository.getWordsByAlphabet("a%"))
    var wordsListLiveData:LiveData<List<WordDataModelFromFile>> = wordsList

    /**
     * For example, "b" becomes the pattern "b%", the same trailing-% form used for the initial
     * list; postValue may run off the main thread, and if several posts arrive before delivery,
     * observers see only the last.
     */
    fun setWordsByAlphabet(str: String) {
        viewModelScope.launch {
            val words = repository.getWordsByAlphabet("$str%")
            wordsList.postValue(words)
        }

    }

    fun getGrammarDataByCategory(categoryName: String): List<GrammarEntityModel> {
        return repository.getGrammarDataByCategory(categoryName)
    }

    fun getGrammarCategoryName(): List<String> {
        return repository.getGrammarCategoryName()
    }

    fun getGrammarDetailByCategory(categoryName: String): List<GrammarEntityModel> {
        return repository.getGrammarDetailByCategory(categoryName)
    }

    /**
     * The callbacks assign value directly, so the repository has to invoke them on the main
     * thread; success and failure both deliver a list into the same holder, so observers cannot
     * tell them apart by source.
     */
    fun fetchWordData(str: String): MutableLiveData<List<WordData>> {
        val mutableLiveData = MutableLiveData<List<WordData>>()
        repository.fetchWordData(
            str,
            onSuccess = { listOnSuccess -> mutableLiveData.value = listOnSuccess },
            onFail = { listOnFail -> mutableLiveData.value = listOnFail }
        )
        return mutableLiveData
    }

    /**
     * A plain map, not observable, so changes reach no observer; it lives as long as this
     * ViewModel does.
     */
    val progressMap: HashMap<String, Int> = HashMap()

    /**
     * Each call launches a new fetch into a new holder, so calling it twice can give two different
     * words.
     */
    fun getWordOfTheDay(): MutableLiveData<WordDataModelFromFile> {
        val mutableLiveData = MutableLiveData<WordDataModelFromFile>()
        viewModelScope.launch {
            val word = repository.getRandomWord()
            // Assigning value is allowed here because viewModelScope dispatches on the main
            // thread.
            mutableLiveData.value = word
        }
        return mutableLiveData
    }

    suspend fun addToRecentWords(recent: String, word: String, definition: String) {
        repository.addToRecentWords(recent, word, definition)
    }

    fun getRecentWords(): MutableLiveData<List<WordDataModelFromFile>> {
        val mutableLiveData = MutableLiveData<List<WordDataModelFromFile>>()
        viewModelScope.launch {
            val words = repository.getRecentWords()
            mutableLiveData.value = words
        }
        return mutableLiveData
    }

    fun isExistInFavorites(word: String): MutableLiveData<Boolean> {
        val mutableLiveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val isFav = repository.isExistInFavorites(word)
            mutableLiveData.value = isFav
        }
        return mutableLiveData
    }

    suspend fun addToFavouriteWords(favourite: String, word: String, definition: String) {
        repository.addToFavouriteWords(favourite, word, definition)
    }

    fun getFavoriteWords(): MutableLiveData<List<WordDataModelFromFile>> {
        val mutableLiveData = MutableLiveData<List<WordDataModelFromFile>>()
        viewModelScope.launch {
            val words = repository.getFavoriteWords()
            mutableLiveData.value = words
        }
        return mutableLiveData
    }

    /**
     * Not a suspend function and not launched, so the repository call runs on whichever thread
     * calls this.
     */
    fun removeFromFavorites(word: String) {
        repository.removeFromFavorites(word)
    }

    /**
     * The text goes to the repository unchanged, unlike getSuggestionWords, which appends "%".
     */
    fun getMatchingWords(str: String): MutableLiveData<List<WordDataModelFromFile>> {
        val mutableLiveData = MutableLiveData<List<WordDataModelFromFile>>()
        viewModelScope.launch {
            val words = repository.getMatchingWord(str)
            mutableLiveData.value = words
        }
        return mutableLiveData
    }

    fun isSwap(): Boolean {
        return isSwapped
    }

    fun setSwappingLanguage() {
        isSwapped = !isSwapped
    }

    fun getSuggestionWords(str: String): MutableLiveData<List<WordDataModelFromFile>> {
        val mutableLiveData = MutableLiveData<List<WordDataModelFromFile>>()
        viewModelScope.launch {
            val words = repository.getSuggestions("$str%")
            mutableLiveData.value = words
        }
        return mutableLiveData
    }

    /**
     * The MutableLiveData is also public, so any caller can post a position; no value exists until
     * one is set.
     */
    var mutableAfterSearchViewPagerPosition = MutableLiveData<Int>()
    var afterSearchViewPagerLivePosition: LiveData<Int> = mutableAfterSearchViewPagerPosition

    /**
     * Both start empty, so observers receive nothing until a screen sets a category.
     */
    var selectedValuePhrasalCategoryLeft = MutableLiveData<String>()
    var selectedValuePhrasalCategoryRight = MutableLiveData<String>()


    suspend fun addToFavouriteConversation(conversationEntity: ConversationEntity) {
        repository.addToFavouriteConversation(conversationEntity)
    }

    fun getFavouriteConversation(): MutableLiveData<List<ConversationEntity>> {
        val mutableLiveData = MutableLiveData<List<ConversationEntity>>()
        viewModelScope.launch {
            val list = repository.getFavouriteConversation()
            mutableLiveData.value = list
        }
        return mutableLiveData
    }

    /**
     * A conversation is identified by this pair of texts, the same pair
     * removeFromFavouriteConversation takes.
     */
    fun isExistInFavoritesConversation(speechText: String, translatedText: String): MutableLiveData<Boolean> {
        val mutableLiveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val data = repository.isExistInFavoritesConversation(speechText, translatedText)
            mutableLiveData.value = data
        }
        return mutableLiveData
    }

    suspend fun removeFromFavouriteConversation(speechText: String, translatedText: String) {
        repository.removeFromFavouriteConversation(speechText, translatedText)
    }
}
