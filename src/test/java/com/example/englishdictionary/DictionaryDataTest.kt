package com.example.englishdictionary

import android.os.Looper
import com.example.englishdictionary.data.local.room.database.DataBaseClassObjectNew
import com.example.englishdictionary.data.models.WordData
import com.example.englishdictionary.data.repository.DictionaryRepository
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.AppConstant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.DictionaryServer

/** The rules under the dictionary jobs: the Room queries and the web repository's three outcomes. */
@RunWith(RobolectricTestRunner::class)
class DictionaryDataTest {

    companion object {
        private lateinit var server: DictionaryServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = DictionaryServer.start()
            System.setProperty("dictionary.base.url", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("dictionary.base.url")
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var repository: DictionaryRepository
    private val dao get() = DataBaseClassObjectNew.getDatabase(app).dao()

    @Before
    fun freshDatabase() {
        DataBaseClassObjectNew.INSTANCE = null
        repository = DictionaryRepository(app)
    }

    @After
    fun tearDown() {
        DataBaseClassObjectNew.INSTANCE = null
        stopKoin()
    }

    @Test
    fun suggestionsArePrefixMatchesIgnoringCaseAtMostTwelve() {
        val viewModel = MainViewModel(repository, app)
        assertEquals(listOf("animal", "answer"), viewModel.getSuggestionWords("an").value!!.map { it.word })
        assertEquals(listOf("animal", "answer"), viewModel.getSuggestionWords("AN").value!!.map { it.word })
        assertEquals(12, viewModel.getSuggestionWords("").value!!.size)
    }

    @Test
    fun prefixAndLetterMatches() {
        assertEquals(listOf("apple"), repository.getMatchingWord("ap ").map { it.word })
        val viewModel = MainViewModel(repository, app)
        assertEquals(listOf("animal", "answer", "apple", "art"), viewModel.wordsListRes.value!!.map { it.word })
        viewModel.setWordsByAlphabet("Z")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("zebra", "zone", "zoo"), viewModel.wordsListRes.value!!.map { it.word })
    }

    @Test
    fun favouriteFlagIsSetOnlyForTheMatchingRowAndClearedByWord() = runBlocking<Unit> {
        dao.addToFavouriteWords(AppConstant.YES, "cat", "a definition it does not have")
        assertFalse(dao.isExistInFavoritesWords("cat"))

        dao.addToFavouriteWords(AppConstant.YES, "cat", "%")
        dao.addToFavouriteWords(AppConstant.YES, "apple", "%")
        assertTrue(dao.isExistInFavoritesWords("cat"))
        assertEquals(listOf("apple", "cat"), dao.getFavoriteWords().map { it.word })

        dao.removeFromFavorites("cat")
        assertFalse(dao.isExistInFavoritesWords("cat"))
        assertEquals(listOf("apple"), dao.getFavoriteWords().map { it.word })
    }

    @Test
    fun recentFlagListsTheMarkedWordsInOrder() = runBlocking<Unit> {
        assertTrue(dao.getRecentWords().isEmpty())
        dao.addToRecentWords(AppConstant.YES, "zoo", "%")
        dao.addToRecentWords(AppConstant.YES, "Apple", "%")
        assertEquals(listOf("apple", "zoo"), dao.getRecentWords().map { it.word })
    }

    @Test
    fun fetchWordDataGivesMeaningsNotFoundPlaceholderOrFailureMessage() {
        val found = fetch("dream")
        assertTrue(found[0].isFound)
        assertEquals(listOf("noun", "verb"), found[0].meanings.map { it.partOfSpeech })

        val notFound = fetch("qwxzyk").single()
        assertFalse(notFound.isFound)
        assertEquals("", notFound.exception)

        val closed = DictionaryServer.start().apply { stop() }
        System.setProperty("dictionary.base.url", closed.baseUrl())
        try {
            val failed = fetch("dream").single()
            assertFalse(failed.isFound)
            assertEquals("No internet connection", failed.exception)
        } finally {
            System.setProperty("dictionary.base.url", server.baseUrl())
        }
    }

    /** Runs the repository's request and returns what reached either callback, which must come on the main thread. */
    private fun fetch(word: String): List<WordData> {
        var result: List<WordData>? = null
        var onMain = false
        val deliver = { list: List<WordData> -> onMain = Looper.getMainLooper().isCurrentThread; result = list }
        repository.fetchWordData(word, onSuccess = deliver, onFail = deliver)
        val end = System.currentTimeMillis() + 20_000
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("callback off the main thread", onMain)
        return result!!
    }
}
