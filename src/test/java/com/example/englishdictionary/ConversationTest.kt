/*
 * Robolectric tests that drive the phrase-category, speak-and-translate, face-to-face and
 * favourites screens. They tap views and then read back rows, dialogs, the clipboard, started
 * intents and the database. Speech input comes from Robolectric's SpeechRecognizer shadow, fed
 * through speak(). Spoken output is read from the last TextToSpeech instance, and favourites are
 * checked through dao. Loading, translating and database writes finish after the taps, so each
 * check waits with waitUntil, waitFor or idle before asserting.
 */
package com.example.englishdictionary

import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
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
import com.example.englishdictionary.data.local.room.entity.ConversationEntity
import com.example.englishdictionary.data.models.Language
import com.example.englishdictionary.data.models.Languages
import com.example.englishdictionary.ui.activities.FaceToFaceConversationActivity
import com.example.englishdictionary.ui.activities.FavoritesActivity
import com.example.englishdictionary.ui.activities.PhrasalCategoryActivity
import com.example.englishdictionary.ui.activities.SelectedPhrasalCategoryActivity
import com.example.englishdictionary.ui.activities.SpeakAndTranslateActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Phrase categories, speak and translate, face-to-face conversation and favourite conversations. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every row of a list is laid out and can be read.
@Config(qualifiers = "w360dp-h1600dp")
class ConversationTest : AppTest() {
    @Test
    fun categoriesAreNamedInTheLeftLanguageSwapAndOpenTheirPhrases() {
        // The left and right spinners here hold Languages items, read by their language field.
        val activity = Robolectric.buildActivity(PhrasalCategoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.phrasal_categories_Rec)
        // The categories load after setup. childCount counts laid-out rows, which the tall screen
        // makes equal to all three, and a non-empty first name shows the texts are bound.
        waitUntil("the categories") { list.childCount == 3 && list.texts(R.id.categoryNameTextView)[0].isNotEmpty() }
        assertEquals("English", (activity.findViewById<Spinner>(R.id.spinnerLeft).selectedItem as Languages).language)
        assertEquals("Spanish", (activity.findViewById<Spinner>(R.id.spinnerRight).selectedItem as Languages).language)
        assertEquals(listOf("General", "Travel", "At the restaurant"), list.texts(R.id.categoryNameTextView))
        // The second row, Travel, must show the drawable made from R.drawable.travel.
        assertEquals(R.drawable.travel, shadowOf(list.getChildAt(1).findViewById<ImageView>(R.id.categoryImageView).drawable).createdFromResId)

        // Swapping puts Spanish on the left, and the names are shown in the left language;
        // "General" reads the same in both.
        click(activity, R.id.switchImageView)
        waitUntil("Spanish names") { list.texts(R.id.categoryNameTextView) == listOf("General", "Viajes", "En el restaurante") }
        assertEquals("Spanish", (activity.findViewById<Spinner>(R.id.spinnerLeft).selectedItem as Languages).language)

        // Tapping Travel after the swap: headerName and jsonFileName stay the English name and its
        // lower-case file name, while the two language extras follow the swapped spinners.
        click(list.getChildAt(1))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SelectedPhrasalCategoryActivity::class.java.name, next.component?.className)
        assertEquals("Travel", next.getStringExtra("headerName"))
        assertEquals("Spanish", next.getStringExtra("selectedLanguageLeft"))
        assertEquals("English", next.getStringExtra("selectedLanguageRight"))
        assertEquals("travel", next.getStringExtra("jsonFileName"))
    }

    @Test
    fun phrasesShowBothLanguagesAreSpokenSharedCopiedAndFavourited() {
        // The same extras the category screen sends: header, phrase file, and the left and right
        // language names.
        val intent = Intent(app, SelectedPhrasalCategoryActivity::class.java)
            .putExtra("headerName", "General").putExtra("jsonFileName", "general")
            .putExtra("selectedLanguageLeft", "English").putExtra("selectedLanguageRight", "Spanish")
        val activity = Robolectric.buildActivity(SelectedPhrasalCategoryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.selectedConversationRecyclerview)
        waitUntil("the phrases") { list.childCount > 0 }
        val row = list.getChildAt(0)
        // The top text is in the left language, the bottom text in the right one.
        assertEquals("Hello", row.text(R.id.sentenceTopTextView))
        assertEquals("Hola", row.text(R.id.sentenceBottomTextView))

        click(row.findViewById(R.id.volUmeUpBottomImageView))
        // The bottom speaker speaks the Spanish line with the es-ES locale.
        assertSpoken("Hola", "es-ES")

        // Not yet a favourite, so the sheet offers to add it, and this screen hides the delete
        // row.
        assertEquals(activity.getString(R.string.add_to_favorites), openSheet(row).text(R.id.addToFavouriteTextView))
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_layout).visibility)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.share_layout))
        // Shared and copied text is the top line, a newline, then the bottom line.
        assertShared(activity, "Hello\nHola")

        click(openSheet(row).findViewById(R.id.copy_layout))
        assertCopied("Hello\nHola")

        click(openSheet(row).findViewById(R.id.addToFavourite_layout))
        // The insert finishes after the tap, so the check polls the database.
        waitUntil("the favourite") { dao.getFavouriteConversation().isNotEmpty() }
        // The generated id is cleared before comparing. The row keeps both texts, both language
        // names and both locale codes.
        assertEquals(
            ConversationEntity(null, "Hello", "Hola", "English", "Spanish", "en-GB", "es-ES"),
            dao.getFavouriteConversation().single().copy(id = null)
        )
        val sheet = openSheet(row)
        assertEquals(activity.getString(R.string.remove_from_favorites), sheet.text(R.id.addToFavouriteTextView))
        // Tapping the label again, now reading remove, deletes the stored pair.
        click(sheet.findViewById(R.id.addToFavourite_layout))
        waitUntil("the removal") { dao.getFavouriteConversation().isEmpty() }
    }

    @Test
    fun speechIsTranslatedIntoTheChatAndRowsCanBeSpokenFavouritedAndDeleted() {
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        val activity = Robolectric.buildActivity(SpeakAndTranslateActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.conversationRecyclerview)
        val empty = activity.findViewById<View>(R.id.noConversationFoundConstraintLayout)

        // English is the default left language, so the mic listens with en-GB.
        assertEquals("en-GB", speak(activity, R.id.circularMicImageView, "Thank you"))
        // The row is shown with the spoken text first; the wait is for its translation to fill the
        // bottom line.
        waitUntil("the translation") { list.childCount == 1 && list.getChildAt(0).text(R.id.sentenceBottomTextView).isNotEmpty() }
        val row = list.getChildAt(0)
        assertEquals("Thank you", row.text(R.id.sentenceTopTextView))
        assertEquals("Gracias", row.text(R.id.sentenceBottomTextView))
        assertEquals(R.drawable.english, row.flag(R.id.flagTopImageView))
        assertEquals(R.drawable.spanish, row.flag(R.id.flagBottomImageView))
        assertEquals(View.GONE, empty.visibility)
        // The translation is spoken in the right language without any tap.
        assertSpoken("Gracias", "es-ES")

        click(row.findViewById(R.id.volUmeUpTopImageView))
        assertSpoken("Thank you", "en-GB")
        click(openSheet(row).findViewById(R.id.copy_layout))
        assertCopied("Thank you\nGracias")
        click(openSheet(row).findViewById(R.id.addToFavourite_layout))
        waitUntil("the favourite") { dao.getFavouriteConversation().isNotEmpty() }
        assertEquals("Gracias", dao.getFavouriteConversation().single().translatedText)
        // Deleting the only row hides the list and shows the empty view.
        click(openSheet(row).findViewById(R.id.delete_layout))
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, empty.visibility)

        speak(activity, R.id.circularMicImageView, "Hello")
        waitUntil("the second translation") { list.adapter!!.itemCount == 1 && list.visibility == View.VISIBLE }
        // The header delete button clears the whole chat.
        click(activity, R.id.deleteImageView)
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, empty.visibility)

        // Deleted while its translation is on the way: the translation that comes later is dropped.
        speak(activity, R.id.circularMicImageView, "Good night", settle = 0)
        // speak used settle = 0 just above, so this delete lands before the translation answers.
        click(activity, R.id.deleteImageView)
        // A condition that never holds, used only to let three seconds pass so a late translation
        // would have arrived.
        waitFor(3000) { false }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, empty.visibility)
    }

    @Test
    fun swappingListensInTheRightLanguageAndTranslatesBack() {
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        val activity = Robolectric.buildActivity(SpeakAndTranslateActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.conversationRecyclerview)
        idle(1000)
        // After the swap, the spinners on this screen hold Language items, with Spanish on the
        // left.
        click(activity, R.id.switchImageView)
        assertEquals("Spanish", (activity.findViewById<Spinner>(R.id.spinnerLeft).selectedItem as Language).name)
        assertEquals("English", (activity.findViewById<Spinner>(R.id.spinnerRight).selectedItem as Language).name)

        // The mic now listens in es-ES, and the translation back into English is spoken with
        // en-GB.
        assertEquals("es-ES", speak(activity, R.id.circularMicImageView, "Gracias"))
        waitUntil("the translation") { list.childCount == 1 && list.getChildAt(0).text(R.id.sentenceBottomTextView).isNotEmpty() }
        assertEquals("Gracias", list.getChildAt(0).text(R.id.sentenceTopTextView))
        assertEquals("Thank you", list.getChildAt(0).text(R.id.sentenceBottomTextView))
        assertSpoken("Thank you", "en-GB")
    }

    @Test
    fun aPairTheServiceLacksLeavesTheSpokenText() {
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        val activity = Robolectric.buildActivity(SpeakAndTranslateActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.conversationRecyclerview)
        val right = activity.findViewById<Spinner>(R.id.spinnerRight)
        // French is chosen by name, not by its index in the spinner.
        right.setSelection((0 until right.count).first { (right.getItemAtPosition(it) as Language).name == "French" })
        idle(1000)

        speak(activity, R.id.circularMicImageView, "Thank you")
        waitUntil("the answer") { list.childCount == 1 && list.getChildAt(0).text(R.id.sentenceBottomTextView).isNotEmpty() }
        // No translation comes back for English to French, so the bottom line repeats the spoken
        // text while its flag still shows French.
        assertEquals("Thank you", list.getChildAt(0).text(R.id.sentenceBottomTextView))
        assertEquals(R.drawable.french, list.getChildAt(0).flag(R.id.flagBottomImageView))
    }

    @Test
    fun faceToFaceNeedsAPurchase() {
        // No purchase is made here, so the face-to-face button leads to the subscription screen.
        val activity = Robolectric.buildActivity(SpeakAndTranslateActivity::class.java).setup().get()
        click(activity, R.id.faceToFaceImageView)
        val next = shadowOf(activity).nextStartedActivity.component!!.className
        // Only the ending of the class name is checked; the name itself is the failure message.
        assertTrue(next, next.endsWith("SubscriptionActivity"))
    }

    @Test
    fun faceToFaceTranslatesEachSideIntoTheOtherBox() {
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        val activity = Robolectric.buildActivity(FaceToFaceConversationActivity::class.java).setup().get()
        val mine = activity.findViewById<TextView>(R.id.mTextView)
        val theirs = activity.findViewById<TextView>(R.id.thirdPersonTextView)
        idle(1000)

        // My mic listens in the left language. The spoken text fills my box and its translation
        // fills the other one.
        assertEquals("en-GB", speak(activity, R.id.mMicImageView, "Thank you"))
        waitUntil("the other box") { mine.text.toString() == "Thank you" }
        assertEquals("Gracias", theirs.text.toString())

        assertEquals("es-ES", speak(activity, R.id.thirdPersonMicImageView, "Hola"))
        // Both boxes must change before the check, since mine still holds the earlier text until
        // the translation lands.
        waitUntil("my box") { theirs.text.toString() == "Hola" && mine.text.toString() != "Thank you" }
        assertEquals("Hello", mine.text.toString())
    }

    @Test
    fun closingSpeakAndTranslateReleasesItsRecognizer() {
        val controller = Robolectric.buildActivity(SpeakAndTranslateActivity::class.java).setup()
        // The recognizer created while the screen was set up is taken before the screen is torn
        // down.
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        controller.pause().stop().destroy()
        // isDestroyed shows that destroy was called on it during the teardown.
        assertTrue(recognizer.isDestroyed)
    }

    @Test
    fun favouriteConversationsAreListedSpokenSharedRemovedAndDeleted() {
        // The three rows are stored before the screen opens; two of them share the translation
        // Gracias.
        runBlocking {
            dao.addToFavouriteConversation(ConversationEntity(null, "Hello", "Hola", "english", "spanish", "en-GB", "es-ES"))
            dao.addToFavouriteConversation(ConversationEntity(null, "Thank you", "Gracias", "english", "spanish", "en-GB", "es-ES"))
            dao.addToFavouriteConversation(ConversationEntity(null, "Thanks", "Gracias", "english", "spanish", "en-GB", "es-ES"))
        }
        val activity = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        // The conversation favourites are shown only after tapping this button.
        click(activity, R.id.conversationButton)
        val list = activity.findViewById<RecyclerView>(R.id.conversation_Fav_Rec)
        waitUntil("the favourites") { list.childCount == 3 }
        // Rows are listed in the order they were inserted.
        assertEquals(listOf("Hello", "Thank you", "Thanks"), list.texts(R.id.sentenceTopTextView))
        assertEquals(listOf("Hola", "Gracias", "Gracias"), list.texts(R.id.sentenceBottomTextView))

        click(list.getChildAt(0).findViewById(R.id.volUmeUpBottomImageView))
        assertSpoken("Hola", "es-ES")
        val sheet = openSheet(list.getChildAt(0))
        assertEquals(activity.getString(R.string.remove_from_favorites), sheet.text(R.id.addToFavouriteTextView))
        click(sheet.findViewById(R.id.share_layout))
        assertShared(activity, "Hello\nHola")

        // Only that pair goes: the favourite that shares its translation stays.
        click(openSheet(list.getChildAt(1)).findViewById(R.id.addToFavourite_layout))
        // Both the list and the database must drop to two rows.
        waitUntil("the removal") { list.childCount == 2 && dao.getFavouriteConversation().size == 2 }
        assertEquals(listOf("Hello", "Thanks"), dao.getFavouriteConversation().map { it.speechText })

        // Each delete takes the first row, so two taps remove Hello and then Thanks.
        repeat(2) { click(openSheet(list.getChildAt(0)).findViewById(R.id.delete_layout)) }
        waitUntil("the deletion") { list.childCount == 0 && dao.getFavouriteConversation().isEmpty() }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noConversationFoundLinearLayout).visibility)
    }

    /** Taps a mic, lets the recognizer (Robolectric's shadow) hear the text; returns the language it listened in. */
    private fun speak(activity: Activity, mic: Int, text: String, settle: Long = 100): String? {
        click(activity, mic)
        val recognizer = Shadow.extract<ShadowSpeechRecognizer>(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // Listening starts after the tap, so the test waits for the recognizer's intent before
        // reading it.
        waitUntil("the recognizer") { recognizer.lastRecognizerIntent != null }
        val language = recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE)
        // End of speech is fired before the results, which carry the text as the single candidate.
        recognizer.triggerOnEndOfSpeech()
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
        })
        // settle is how long the results may be processed before returning; 0 returns at once.
        idle(settle)
        return language
    }

    /** Taps a row's top menu and returns the bottom sheet, its favourite label filled in. */
    private fun openSheet(row: View): Dialog {
        click(row.findViewById(R.id.menuTopImageView))
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // The label is filled after the sheet shows, so this wait keeps callers from reading an
        // empty label.
        waitUntil("the favourite label") { sheet.text(R.id.addToFavouriteTextView).isNotEmpty() }
        return sheet
    }

    private fun assertSpoken(text: String, languageCode: String) {
        // Checks only the last TextToSpeech instance: its last utterance and its locale, which
        // TextToSpeechManager.speak sets from the code through Locale.forLanguageTag.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance() as TextToSpeech)
        assertEquals(text, tts.lastSpokenText)
        assertEquals(Locale.forLanguageTag(languageCode), tts.currentLanguage)
    }

    private fun assertShared(activity: Activity, text: String) {
        // Sharing starts a chooser; the text sits in EXTRA_TEXT of the intent it wraps.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(text, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    private fun assertCopied(text: String) {
        // Copying puts the text in the first clip item and shows the copied toast.
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.copied), ShadowToast.getTextOfLatestToast())
    }
}

/**
 * Resource id that a row's flag drawable was created from, for comparing with R.drawable values.
 */
private fun View.flag(id: Int): Int = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId
