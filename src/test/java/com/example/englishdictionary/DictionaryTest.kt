/*
 * Drives the dictionary screens end to end under Robolectric: each test builds activities, clicks
 * views, waits for asynchronous work, then checks views, started intents, toasts and DAO rows. A
 * screen the app asks to open is not launched by itself: startNext takes the app's last started
 * intent and builds that activity from it, while assertOpensWord only checks the intent's class
 * and its word and from extras. The tall-screen qualifier lets lists lay out all their rows. The
 * helpers at the end start activities, gather visible texts recursively, and read a word's first
 * definition from the dictionary server's JSON.
 */
package com.example.englishdictionary

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.englishdictionary.ui.activities.AfterSearchActivity
import com.example.englishdictionary.ui.activities.FavoritesActivity
import com.example.englishdictionary.ui.activities.MainActivity
import com.example.englishdictionary.ui.activities.RecentWordsActivity
import com.example.englishdictionary.ui.activities.SplashActivity
import com.example.englishdictionary.ui.activities.ThesaurusActivity
import com.example.englishdictionary.utils.AppConstant
import com.example.englishdictionary.utils.NoInternetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The dictionary jobs (search, word screen, word of the day, recents, favourites, thesaurus, voice search). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class DictionaryTest : AppTest() {

    @Test
    fun searchSuggestsWordsStripsSpacesAndOpensTheWordScreen() {
        val main = start(MainActivity::class.java)
        val field = main.findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView)
        val searchIcon = main.findViewById<View>(R.id.searchImageView)

        // Clears intents from earlier steps so the null check below sees only what the empty
        // search did.
        shadowOf(app).clearNextStartedActivities()
        // With an empty field the search icon shows a toast and starts nothing.
        click(searchIcon)
        assertEquals(app.getString(R.string.please_enter_text_to_continue), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        field.setText("a")
        field.setSelection(1)
        // The space typed after 'a' is removed at once, leaving 'an' and a toast; suggestions are
        // then fetched for the stripped text.
        field.append(" n")
        waitFor { field.adapter?.count == 2 }
        assertEquals("an", field.text.toString())
        assertEquals(app.getString(R.string.spaces_are_not_allowed), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("animal", "answer"), (0 until field.adapter.count).map { field.adapter.getItem(it) })

        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Advances time so the work the search action queued can run before the started intent is
        // checked.
        idle(1100)
        // assertOpensWord takes the intent off the queue, so the keyboard action and the icon are
        // each checked against their own start, both with 'search' as the from extra.
        assertOpensWord("an", app.getString(R.string.search))
        click(searchIcon)
        assertOpensWord("an", app.getString(R.string.search))
    }

    @Test
    fun wordScreenShowsMeaningsPerPartOfSpeechAndMarksTheWordRecent() {
        val screen = openWord("dream")
        val tabs = screen.findViewById<TabLayout>(R.id.after_search_tab_layout)
        // Each definition is shown after a space and a bullet.
        val definition = " \u2022 a series of mental images and emotions occurring during sleep"
        waitFor { definition in texts(screen.window.decorView) }

        assertEquals(listOf("noun", "verb"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("dream", screen.findViewById<TextView>(R.id.wordTitleTextView).text.toString())
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), definition in shown)
        assertTrue(shown.toString(), "I had a dream about you last night" in shown)
        // The word is recorded as recent asynchronously, so the test waits for the DAO row before
        // asserting.
        waitFor { dao.getRecentWords().isNotEmpty() }
        assertEquals(listOf("dream"), dao.getRecentWords().map { it.word })

        // Half-way through a swipe both pages are on screen, each with its own part of speech.
        val pager = screen.findViewById<ViewPager2>(R.id.afterSearchViewPager)
        pager.beginFakeDrag()
        pager.fakeDragBy(-pager.width / 2f)
        idle()
        // ViewPager2's first child is its internal RecyclerView, which holds one view holder per
        // page.
        val pages = pager.getChildAt(0) as RecyclerView
        // Each page's header is its part of speech in upper case after a triangle.
        assertEquals(
            listOf("\u25b8 NOUN", "\u25b8 VERB"),
            (0..1).map { pages.findViewHolderForAdapterPosition(it)!!.itemView.text(R.id.afterSearchViewPagerItemLayout_partOfSpeech_TextView) }
        )
        // Ends the fake drag and idles so the pager settles before a tab is selected.
        pager.endFakeDrag()
        idle()

        // Selecting the second tab brings up the verb meanings.
        tabs.getTabAt(1)!!.select()
        waitFor { " \u2022 have a daydream; indulge in a fantasy" in texts(screen.window.decorView) }
        assertTrue(" \u2022 have a daydream; indulge in a fantasy" in texts(screen.window.decorView))

        click(screen, R.id.volumeImageView)
        // The speaker icon reads the word through TextToSpeech, and the shadow records the last
        // spoken text.
        assertEquals("dream", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }

    @Test
    fun favouriteStarAddsAndRemovesTheWord() {
        val screen = openWord("cat")
        val star = screen.findViewById<ImageView>(R.id.addToFavouriteImageView)

        // Waiting for the toast gives the toggle time to finish before the DAO and the drawable
        // are read.
        click(star)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.added_to_favorites) }
        assertTrue(dao.isExistInFavoritesWords("cat"))
        assertEquals(R.drawable.ic_star_filled, shadowOf(star.drawable).createdFromResId)

        // A second tap undoes the first: row cleared, outline icon back.
        click(star)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.removed_from_favorites) }
        assertFalse(dao.isExistInFavoritesWords("cat"))
        assertEquals(R.drawable.ic_add_to_favourite, shadowOf(star.drawable).createdFromResId)
    }

    @Test
    fun unknownWordShowsNoWordFound() {
        val screen = openWord("qwxzyk")
        val noWord = screen.findViewById<View>(R.id.noWordFound_TV)
        // The not-found text appears once the request has come back, and the pager is hidden.
        waitFor { noWord.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, noWord.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.afterSearchViewPager).visibility)
    }

    @Test
    fun offlineWordScreenShowsNoInternetDialog() {
        // Only the connection is cut, so the word screen opens but shows the NoInternetDialog.
        goOffline()
        openWord("cat")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is NoInternetDialog && dialog.isShowing)
    }

    @Test
    fun splashStoresWordOfTheDayAndMainCardShowsItsFirstDefinition() {
        // setup runs the splash's lifecycle so its word-of-the-day choice happens, and the word is
        // then read from the preferences it wrote.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        val word = app.getSharedPreferences(app.getString(R.string.word_of_the_day_pref), Context.MODE_PRIVATE)
            .getString("word_of_the_day", null)!!
        // Tears the splash down and drops the screen it queued, so later intent checks start
        // clean.
        splash.pause().stop().destroy()
        shadowOf(app).clearNextStartedActivities()
        // The chosen word must be in the local table; the word itself is the failure message.
        assertTrue(word, dao.getWordsByAlphabet(word).isNotEmpty())

        val main = start(MainActivity::class.java)
        val definition = main.findViewById<TextView>(R.id.definitionTextView)
        // The expected text is read from the same server the app queries, so it is not written
        // into the test.
        val expected = firstDefinition(word)
        waitFor { definition.text.toString() == expected }
        assertEquals(word, main.findViewById<TextView>(R.id.wordTextView).text.toString())
        assertEquals(expected, definition.text.toString())

        click(main, R.id.wordOfTheDayConstraintLayout)
        // The card sends the literal 'word_of_the_day' as the from extra, not a string resource.
        assertOpensWord(word, "word_of_the_day")
    }

    @Test
    fun wordOfTheDayShowsTheFailureMessageWhenTheDictionaryIsUnreachable() {
        // With a word already stored no splash is needed; commit writes it synchronously before
        // MainActivity reads it.
        app.getSharedPreferences(app.getString(R.string.word_of_the_day_pref), Context.MODE_PRIVATE)
            .edit().putString("word_of_the_day", "apple").commit()
        withDictionaryUnreachable {
            val definition = start(MainActivity::class.java).findViewById<TextView>(R.id.definitionTextView)
            waitFor { definition.text.toString() == "No internet connection" }
            assertEquals("No internet connection", definition.text.toString())
            // The failure text is coloured red by exactly one ForegroundColorSpan, so the text
            // must be Spanned.
            val span = (definition.text as Spanned).getSpans(0, definition.text.length, ForegroundColorSpan::class.java)
            assertEquals(app.getColor(R.color.red), span.single().foregroundColor)
        }
    }

    @Test
    fun mainRecentCardShowsTheFirstTenWords() {
        // The DAO matches word with LIKE: this marks the twelve words starting with a, b or c.
        runBlocking { listOf("a%", "b%", "c%").forEach { dao.addToRecentWords(AppConstant.YES, it, "%") } }
        val main = start(MainActivity::class.java)
        // Twelve rows are flagged, but the card joins only ten with ', ', leaving out the last two
        // c-words.
        assertEquals(
            "animal, answer, apple, art, beautiful, bird, book, bread, cat, city",
            main.findViewById<TextView>(R.id.recentWordsTextView).text.toString()
        )
    }

    @Test
    fun recentWordsShowOnMainCardAndSeeAllOpensThemOneByOne() {
        runBlocking {
            dao.addToRecentWords(AppConstant.YES, "dog", "%")
            dao.addToRecentWords(AppConstant.YES, "cat", "%")
        }
        val main = start(MainActivity::class.java)
        // cat comes before dog even though dog was added first.
        assertEquals("cat, dog", main.findViewById<TextView>(R.id.recentWordsTextView).text.toString())

        click(main, R.id.seeAllTextView)
        val screen = startNext(RecentWordsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recentWordsRecyclerview)
        // Rows are loaded asynchronously, so the test waits until both are laid out.
        waitFor { list.childCount == 2 }
        assertEquals(listOf("cat", "dog"), list.rowTexts(R.id.wordNameTextView))
        // The empty-state layout stays hidden while there are rows.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.noWordFoundLinearLayout).visibility)

        click(list.findViewHolderForAdapterPosition(1)!!.itemView)
        // A recent row opens the word with the recent_words_recycler_adapter string as its from
        // extra.
        assertOpensWord("dog", app.getString(R.string.recent_words_recycler_adapter))
    }

    @Test
    fun favouritesDictionaryTabListsFavouriteWords() {
        runBlocking { dao.addToFavouriteWords(AppConstant.YES, "zebra", "%") }
        val main = start(MainActivity::class.java)

        click(main, R.id.favoritesConstraintLayout)
        val screen = startNext(FavoritesActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.dictionary_Fav_Rec)
        waitFor { list.childCount == 1 }
        assertEquals(listOf("zebra"), list.rowTexts(R.id.wordNameTextView))

        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // peek leaves the intent queued, so assertOpensWord can still take it; that same intent
        // then builds the word screen.
        val intent = shadowOf(app).peekNextStartedActivity()
        assertOpensWord("zebra", app.getString(R.string.recent_words_recycler_adapter))
        val star = start(AfterSearchActivity::class.java, intent).findViewById<ImageView>(R.id.addToFavouriteImageView)
        // A word already in favourites arrives with the star filled.
        assertEquals(R.drawable.ic_star_filled, shadowOf(star.drawable).createdFromResId)
    }

    @Test
    fun thesaurusListsWordsOfTheChosenLetter() {
        val main = start(MainActivity::class.java)
        click(main, R.id.thesaurusConstraintLayout)
        val screen = startNext(ThesaurusActivity::class.java)
        val letters = screen.findViewById<RecyclerView>(R.id.alphabetsRecyclerview)
        val words = screen.findViewById<RecyclerView>(R.id.thesaurus_words_Rec)
        waitFor { words.childCount > 0 }
        // The list starts on the first letter and shows its four words.
        assertEquals(listOf("animal", "answer", "apple", "art"), words.rowTexts(R.id.thesaurusWordTextView))

        // The second letter cell loads the b-words.
        click(letters.findViewHolderForAdapterPosition(1)!!.itemView)
        waitFor { words.rowTexts(R.id.thesaurusWordTextView).firstOrNull() == "beautiful" }
        assertEquals(listOf("beautiful", "bird", "book", "bread"), words.rowTexts(R.id.thesaurusWordTextView))
        // The chosen letter's cell gets the activatedThesaurus background colour.
        val highlighted = letters.findViewHolderForAdapterPosition(1)!!.itemView.background as ColorDrawable
        assertEquals(app.getColor(R.color.activatedThesaurus), highlighted.color)

        // A row's speaker reads that row's word, here the second row, 'bird'.
        click(words.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.thesaurusVolumeImageView))
        assertEquals("bird", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        click(words.findViewHolderForAdapterPosition(2)!!.itemView)
        // Thesaurus rows open the word screen with no from extra.
        assertOpensWord("book", null)
    }

    @Test
    fun voiceSearchOpensTheRecognizedWordAndShowsRecognizerErrors() {
        // RECORD_AUDIO is granted first so the mic click can start the recognizer.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = start(MainActivity::class.java)
        val mic = main.findViewById<View>(R.id.micImageView)
        val listening = main.findViewById<View>(R.id.micAnimationView)

        click(mic)
        assertEquals(View.VISIBLE, listening.visibility)
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // A recognizer error shows its message, brings the mic back and hides the listening
        // animation.
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        idle()
        assertEquals("No match found, please try again", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, mic.visibility)
        assertEquals(View.GONE, listening.visibility)

        click(mic)
        // The recognized 'apple' is delivered on the recognizer captured above.
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("apple"))
        })
        idle()
        // Building the queued screen confirms it is the word screen and shows the recognized word.
        val wordScreen = startNext(AfterSearchActivity::class.java)
        assertEquals("apple", wordScreen.findViewById<TextView>(R.id.wordTitleTextView).text.toString())
    }

    // --- helpers ---

    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /** Opens the word screen as Main's search does. */
    private fun openWord(word: String) = start(
        AfterSearchActivity::class.java,
        Intent(app, AfterSearchActivity::class.java)
            .putExtra("word", word).putExtra("from", app.getString(R.string.search))
    )

    /** Starts the screen the app has just asked for (it must be of class cls). */
    private fun <T : Activity> startNext(cls: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so each started screen can be
        // taken only once.
        val intent = shadowOf(app).nextStartedActivity
        // The class must match before the activity is built from the intent.
        assertEquals(cls.name, intent?.component?.className)
        return start(cls, intent)
    }

    private fun assertOpensWord(word: String, from: String?) {
        // This also removes the intent from the queue, so a second check needs a second start.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AfterSearchActivity::class.java.name, intent?.component?.className)
        assertEquals(word, intent.getStringExtra("word"))
        // A null from checks that the sender added no from extra.
        assertEquals(from, intent.getStringExtra("from"))
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views and all their children are skipped, so only text the user could see is
        // collected.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first definition the dictionary stand-in gives for the word. */
    private fun firstDefinition(word: String): String {
        // Fetches the word's JSON from the dictionary server's base URL under the 'en/' path.
        val json = URL(dictionaryServer.baseUrl() + "en/" + word).readText()
        // Takes the first entry, its first meaning and that meaning's first definition; a missing
        // level throws instead of returning null.
        return JsonParser.parseString(json).asJsonArray[0].asJsonObject["meanings"].asJsonArray[0]
            .asJsonObject["definitions"].asJsonArray[0].asJsonObject["definition"].asString
    }
}
