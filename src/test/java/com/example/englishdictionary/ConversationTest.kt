package com.example.englishdictionary

import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.englishdictionary.data.local.room.database.DataBaseClassObjectNew
import com.example.englishdictionary.data.local.room.entity.ConversationEntity
import com.example.englishdictionary.data.models.Language
import com.example.englishdictionary.data.models.Languages
import com.example.englishdictionary.data.repository.DictionaryRepository
import com.example.englishdictionary.ui.activities.FaceToFaceConversationActivity
import com.example.englishdictionary.ui.activities.FavoritesActivity
import com.example.englishdictionary.ui.activities.PhrasalCategoryActivity
import com.example.englishdictionary.ui.activities.SelectedPhrasalCategoryActivity
import com.example.englishdictionary.ui.activities.SpeakAndTranslateActivity
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.setSingleClick
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import standin.TranslationServer
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Phrase categories, speak and translate, face-to-face conversation and favourite conversations. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every row of a list is laid out and can be read.
@Config(qualifiers = "w360dp-h1600dp")
class ConversationTest {
    companion object {
        private lateinit var translationServer: TranslationServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            translationServer = TranslationServer.start()
            System.setProperty("translation.base.url", translationServer.baseUrl())
            // A spinner reports a selection when it lays out a changed one, as on a device (not at every setSelection).
            System.setProperty("robolectric.useRealSpinnerSelection", "true")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            translationServer.stop()
            System.clearProperty("translation.base.url")
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    private val app: Context get() = RuntimeEnvironment.getApplication()
    private val dao get() = DataBaseClassObjectNew.getDatabase(app).dao()

    @Before
    fun resetStatics() {
        DataBaseClassObjectNew.INSTANCE = null
        setSingleClick(false)
    }

    @After
    fun tearDown() {
        DataBaseClassObjectNew.INSTANCE?.close()
        DataBaseClassObjectNew.INSTANCE = null
        stopKoin()
    }

    @Test
    fun categoriesAreNamedInTheLeftLanguageSwapAndOpenTheirPhrases() {
        val activity = Robolectric.buildActivity(PhrasalCategoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.phrasal_categories_Rec)
        waitUntil("the categories") { list.childCount == 3 && list.texts(R.id.categoryNameTextView)[0].isNotEmpty() }
        assertEquals("English", (activity.findViewById<Spinner>(R.id.spinnerLeft).selectedItem as Languages).language)
        assertEquals("Spanish", (activity.findViewById<Spinner>(R.id.spinnerRight).selectedItem as Languages).language)
        assertEquals(listOf("General", "Travel", "At the restaurant"), list.texts(R.id.categoryNameTextView))
        assertEquals(R.drawable.travel, shadowOf(list.getChildAt(1).findViewById<ImageView>(R.id.categoryImageView).drawable).createdFromResId)

        tap(activity.findViewById(R.id.switchImageView))
        waitUntil("Spanish names") { list.texts(R.id.categoryNameTextView) == listOf("General", "Viajes", "En el restaurante") }
        assertEquals("Spanish", (activity.findViewById<Spinner>(R.id.spinnerLeft).selectedItem as Languages).language)

        tap(list.getChildAt(1))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SelectedPhrasalCategoryActivity::class.java.name, next.component?.className)
        assertEquals("Travel", next.getStringExtra("headerName"))
        assertEquals("Spanish", next.getStringExtra("selectedLanguageLeft"))
        assertEquals("English", next.getStringExtra("selectedLanguageRight"))
        assertEquals("travel", next.getStringExtra("jsonFileName"))
    }

    @Test
    fun phrasesShowBothLanguagesAreSpokenSharedCopiedAndFavourited() {
        val intent = Intent(app, SelectedPhrasalCategoryActivity::class.java)
            .putExtra("headerName", "General").putExtra("jsonFileName", "general")
            .putExtra("selectedLanguageLeft", "English").putExtra("selectedLanguageRight", "Spanish")
        val activity = Robolectric.buildActivity(SelectedPhrasalCategoryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.selectedConversationRecyclerview)
        waitUntil("the phrases") { list.childCount > 0 }
        val row = list.getChildAt(0)
        assertEquals("Hello", row.text(R.id.sentenceTopTextView))
        assertEquals("Hola", row.text(R.id.sentenceBottomTextView))

        tap(row.findViewById(R.id.volUmeUpBottomImageView))
        assertSpoken("Hola", "es-ES")

        assertEquals(activity.getString(R.string.add_to_favorites), openSheet(row).text(R.id.addToFavouriteTextView))
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_layout).visibility)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_layout))
        assertShared(activity, "Hello\nHola")

        tap(openSheet(row).findViewById(R.id.copy_layout))
        assertCopied("Hello\nHola")

        tap(openSheet(row).findViewById(R.id.addToFavourite_layout))
        waitUntil("the favourite") { dao.getFavouriteConversation().isNotEmpty() }
        assertEquals(
            ConversationEntity(null, "Hello", "Hola", "English", "Spanish", "en-GB", "es-ES"),
            dao.getFavouriteConversation().single().copy(id = null)
        )
        val sheet = openSheet(row)
        assertEquals(activity.getString(R.string.remove_from_favorites), sheet.text(R.id.addToFavouriteTextView))
        tap(sheet.findViewById(R.id.addToFavourite_layout))
        waitUntil("the removal") { dao.getFavouriteConversation().isEmpty() }
    }

    @Test
    fun speechIsTranslatedIntoTheChatAndRowsCanBeSpokenFavouritedAndDeleted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO)
        val activity = Robolectric.buildActivity(SpeakAndTranslateActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.conversationRecyclerview)
        val empty = activity.findViewById<View>(R.id.noConversationFoundConstraintLayout)

        assertEquals("en-GB", speak(activity, R.id.circularMicImageView, "Thank you"))
        waitUntil("the translation") { list.childCount == 1 && list.getChildAt(0).text(R.id.sentenceBottomTextView).isNotEmpty() }
        val row = list.getChildAt(0)
        assertEquals("Thank you", row.text(R.id.sentenceTopTextView))
        assertEquals("Gracias", row.text(R.id.sentenceBottomTextView))
        assertEquals(R.drawable.english, row.flag(R.id.flagTopImageView))
        assertEquals(R.drawable.spanish, row.flag(R.id.flagBottomImageView))
        assertEquals(View.GONE, empty.visibility)
        assertSpoken("Gracias", "es-ES")

        tap(row.findViewById(R.id.volUmeUpTopImageView))
        assertSpoken("Thank you", "en-GB")
        tap(openSheet(row).findViewById(R.id.copy_layout))
        assertCopied("Thank you\nGracias")
        tap(openSheet(row).findViewById(R.id.addToFavourite_layout))
        waitUntil("the favourite") { dao.getFavouriteConversation().isNotEmpty() }
        assertEquals("Gracias", dao.getFavouriteConversation().single().translatedText)
        tap(openSheet(row).findViewById(R.id.delete_layout))
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, empty.visibility)

        speak(activity, R.id.circularMicImageView, "Hello")
        waitUntil("the second translation") { list.adapter!!.itemCount == 1 && list.visibility == View.VISIBLE }
        tap(activity.findViewById(R.id.deleteImageView))
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, empty.visibility)
    }

    @Test
    fun swappingListensInTheRightLanguageAndTranslatesBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO)
        val activity = Robolectric.buildActivity(SpeakAndTranslateActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.conversationRecyclerview)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tap(activity.findViewById(R.id.switchImageView))
        assertEquals("Spanish", (activity.findViewById<Spinner>(R.id.spinnerLeft).selectedItem as Language).name)
        assertEquals("English", (activity.findViewById<Spinner>(R.id.spinnerRight).selectedItem as Language).name)

        assertEquals("es-ES", speak(activity, R.id.circularMicImageView, "Gracias"))
        waitUntil("the translation") { list.childCount == 1 && list.getChildAt(0).text(R.id.sentenceBottomTextView).isNotEmpty() }
        assertEquals("Gracias", list.getChildAt(0).text(R.id.sentenceTopTextView))
        assertEquals("Thank you", list.getChildAt(0).text(R.id.sentenceBottomTextView))
        assertSpoken("Thank you", "en-GB")
    }

    @Test
    fun aPairTheServiceLacksLeavesTheSpokenText() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO)
        val activity = Robolectric.buildActivity(SpeakAndTranslateActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.conversationRecyclerview)
        val right = activity.findViewById<Spinner>(R.id.spinnerRight)
        right.setSelection((0 until right.count).first { (right.getItemAtPosition(it) as Language).name == "French" })
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        speak(activity, R.id.circularMicImageView, "Thank you")
        waitUntil("the answer") { list.childCount == 1 && list.getChildAt(0).text(R.id.sentenceBottomTextView).isNotEmpty() }
        assertEquals("Thank you", list.getChildAt(0).text(R.id.sentenceBottomTextView))
        assertEquals(R.drawable.french, list.getChildAt(0).flag(R.id.flagBottomImageView))
    }

    @Test
    fun faceToFaceNeedsAPurchase() {
        val activity = Robolectric.buildActivity(SpeakAndTranslateActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.faceToFaceImageView))
        val next = shadowOf(activity).nextStartedActivity.component!!.className
        assertTrue(next, next.endsWith("SubscriptionActivity"))
    }

    @Test
    fun faceToFaceTranslatesEachSideIntoTheOtherBox() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO)
        val activity = Robolectric.buildActivity(FaceToFaceConversationActivity::class.java).setup().get()
        val mine = activity.findViewById<TextView>(R.id.mTextView)
        val theirs = activity.findViewById<TextView>(R.id.thirdPersonTextView)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals("en-GB", speak(activity, R.id.mMicImageView, "Thank you"))
        waitUntil("the other box") { mine.text.toString() == "Thank you" }
        assertEquals("Gracias", theirs.text.toString())

        assertEquals("es-ES", speak(activity, R.id.thirdPersonMicImageView, "Hola"))
        waitUntil("my box") { theirs.text.toString() == "Hola" && mine.text.toString() != "Thank you" }
        assertEquals("Hello", mine.text.toString())
    }

    @Test
    fun favouriteConversationsAreListedSpokenSharedRemovedAndDeleted() {
        runBlocking {
            dao.addToFavouriteConversation(ConversationEntity(null, "Hello", "Hola", "english", "spanish", "en-GB", "es-ES"))
            dao.addToFavouriteConversation(ConversationEntity(null, "Thank you", "Gracias", "english", "spanish", "en-GB", "es-ES"))
        }
        val activity = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.conversationButton))
        val list = activity.findViewById<RecyclerView>(R.id.conversation_Fav_Rec)
        waitUntil("the favourites") { list.childCount == 2 }
        assertEquals(listOf("Hello", "Thank you"), list.texts(R.id.sentenceTopTextView))
        assertEquals(listOf("Hola", "Gracias"), list.texts(R.id.sentenceBottomTextView))

        tap(list.getChildAt(0).findViewById(R.id.volUmeUpBottomImageView))
        assertSpoken("Hola", "es-ES")
        val sheet = openSheet(list.getChildAt(0))
        assertEquals(activity.getString(R.string.remove_from_favorites), sheet.text(R.id.addToFavouriteTextView))
        tap(sheet.findViewById(R.id.share_layout))
        assertShared(activity, "Hello\nHola")

        tap(openSheet(list.getChildAt(1)).findViewById(R.id.addToFavourite_layout))
        waitUntil("the removal") { list.childCount == 1 && dao.getFavouriteConversation().size == 1 }
        assertEquals("Hello", dao.getFavouriteConversation().single().speechText)

        tap(openSheet(list.getChildAt(0)).findViewById(R.id.delete_layout))
        waitUntil("the deletion") { list.childCount == 0 && dao.getFavouriteConversation().isEmpty() }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noConversationFoundLinearLayout).visibility)
    }

    @Test
    fun favouriteQueriesAddFindAndRemoveOnePair() {
        val viewModel = MainViewModel(DictionaryRepository(RuntimeEnvironment.getApplication()), RuntimeEnvironment.getApplication())
        runBlocking {
            viewModel.addToFavouriteConversation(ConversationEntity(null, "Hello", "Hola", "english", "spanish", "en-GB", "es-ES"))
            viewModel.addToFavouriteConversation(ConversationEntity(null, "Thank you", "Gracias", "english", "spanish", "en-GB", "es-ES"))
        }
        // The bottom sheets read the answer at once, so it must be there when the call returns.
        assertEquals(true, viewModel.isExistInFavoritesConversation("Hello", "Hola").value)
        assertEquals(false, viewModel.isExistInFavoritesConversation("Hello", "Gracias").value)

        runBlocking { viewModel.removeFromFavouriteConversation("Hello", "Hola") }
        assertEquals(false, viewModel.isExistInFavoritesConversation("Hello", "Hola").value)
        assertEquals(true, viewModel.isExistInFavoritesConversation("Thank you", "Gracias").value)
        assertEquals(listOf("Thank you"), dao.getFavouriteConversation().map { it.speechText })
    }

    /** Taps a mic, lets the recognizer (Robolectric's shadow) hear the text; returns the language it listened in. */
    private fun speak(activity: Activity, mic: Int, text: String): String? {
        tap(activity.findViewById(mic))
        val recognizer = Shadow.extract<ShadowSpeechRecognizer>(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        waitUntil("the recognizer") { recognizer.lastRecognizerIntent != null }
        val language = recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE)
        recognizer.triggerOnEndOfSpeech()
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
        })
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return language
    }

    /** Taps a row's top menu and returns the bottom sheet, its favourite label filled in. */
    private fun openSheet(row: View): Dialog {
        tap(row.findViewById(R.id.menuTopImageView))
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        waitUntil("the favourite label") { sheet.text(R.id.addToFavouriteTextView).isNotEmpty() }
        return sheet
    }

    private fun assertSpoken(text: String, languageCode: String) {
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance() as TextToSpeech)
        assertEquals(text, tts.lastSpokenText)
        assertEquals(Locale.forLanguageTag(languageCode), tts.currentLanguage)
    }

    private fun assertShared(activity: Activity, text: String) {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(text, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    private fun assertCopied(text: String) {
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.copied), ShadowToast.getTextOfLatestToast())
    }
}

private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

private fun Dialog.text(id: Int): String = findViewById<TextView>(id).text.toString()

private fun View.flag(id: Int): Int = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

private fun RecyclerView.texts(id: Int): List<String> = (0 until childCount).map { getChildAt(it).text(id) }

/** Clicks a view, then lets the app's one-second double-tap guard pass. */
private fun tap(view: View) {
    assertTrue("nothing to tap", view.performClick())
    ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
}

/** Runs the main looper (and lets background work finish) until the condition holds. */
private fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}
