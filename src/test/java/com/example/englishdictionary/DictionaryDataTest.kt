/*
 * Checks the dictionary data layer without opening any screen: suggestion lookups through
 * MainViewModel, the favourite flag through the DAO, and the three kinds of result from
 * DictionaryRepository.fetchWordData. Each test gets a new repository built on the shared app,
 * while dao and the wait helpers come from AppTest. The fetch helper makes the repository's
 * callback API blocking: it polls until either callback has stored a list, then asserts that the
 * callback ran on the main looper's thread.
 */
package com.example.englishdictionary

import android.os.Looper
import com.example.englishdictionary.data.models.WordData
import com.example.englishdictionary.data.repository.DictionaryRepository
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.AppConstant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules under the dictionary jobs: the Room queries and the web repository's three outcomes. */
@RunWith(RobolectricTestRunner::class)
class DictionaryDataTest : AppTest() {
    /**
     * Reassigned before every test, so each test works with its own repository instance.
     */
    private lateinit var repository: DictionaryRepository

    @Before
    fun newRepository() {
        repository = DictionaryRepository(app)
    }

    @Test
    fun suggestionsArePrefixMatchesIgnoringCaseAtMostTwelve() {
        val viewModel = MainViewModel(repository, app)
        assertEquals(listOf("animal", "answer"), viewModel.getSuggestionWords("an").value!!.map { it.word })
        // Upper-case input gives the same two words, so prefix matching ignores case.
        assertEquals(listOf("animal", "answer"), viewModel.getSuggestionWords("AN").value!!.map { it.word })
        // An empty prefix matches every word, and the table holds more than twelve, so twelve is
        // the cap on suggestions.
        assertEquals(12, viewModel.getSuggestionWords("").value!!.size)
    }

    @Test
    fun favouriteFlagIsSetOnlyForTheMatchingRowAndClearedByWord() = runBlocking<Unit> {
        // The third argument must match the row's definition, so a definition the row lacks flags
        // nothing.
        dao.addToFavouriteWords(AppConstant.YES, "cat", "a definition it does not have")
        assertFalse(dao.isExistInFavoritesWords("cat"))

        // '%' as the definition matches whatever is stored, so the flag is set by word alone.
        dao.addToFavouriteWords(AppConstant.YES, "cat", "%")
        dao.addToFavouriteWords(AppConstant.YES, "apple", "%")
        assertTrue(dao.isExistInFavoritesWords("cat"))
        // apple comes first even though cat was flagged first.
        assertEquals(listOf("apple", "cat"), dao.getFavoriteWords().map { it.word })

        // Removal needs only the word; no definition has to match.
        dao.removeFromFavorites("cat")
        assertFalse(dao.isExistInFavoritesWords("cat"))
        assertEquals(listOf("apple"), dao.getFavoriteWords().map { it.word })
    }

    @Test
    fun fetchWordDataGivesMeaningsNotFoundPlaceholderOrFailureMessage() {
        val found = fetch("dream")
        assertTrue(found[0].isFound)
        assertEquals(listOf("noun", "verb"), found[0].meanings.map { it.partOfSpeech })

        // An unknown word still yields exactly one WordData, marked not found, with an empty
        // exception that tells it apart from a network failure.
        val notFound = fetch("qwxzyk").single()
        assertFalse(notFound.isFound)
        assertEquals("", notFound.exception)

        // The same word that was found above now yields the failure message, so the message comes
        // from the failed request and not from the word.
        withDictionaryUnreachable {
            val failed = fetch("dream").single()
            assertFalse(failed.isFound)
            assertEquals("No internet connection", failed.exception)
        }
    }

    /** Runs the repository's request and returns what reached either callback, which must come on the main thread. */
    private fun fetch(word: String): List<WordData> {
        var result: List<WordData>? = null
        var onMain = false
        // Both callbacks share one lambda because the test only needs the list that arrived; the
        // flag records whether delivery happened on the main looper's thread.
        val deliver = { list: List<WordData> -> onMain = Looper.getMainLooper().isCurrentThread; result = list }
        repository.fetchWordData(word, onSuccess = deliver, onFail = deliver)
        // Polls until either callback has stored its list.
        waitFor { result != null }
        assertTrue("callback off the main thread", onMain)
        return result!!
    }
}
