/*
 * Checks the grammar screens under Robolectric: the category list, a category's rows with their
 * translations, and the detail screen a row opens. Each test builds its activity directly from an
 * intent, waits for the rows on a screen tall enough to lay them all out, and reads the English
 * and translated texts of each row. Translation is checked online in Spanish and French and
 * offline, where the English is shown unchanged. The companion holds noun texts the local data
 * must contain, and the rows extension pairs each row's English with its translation.
 */
package com.example.englishdictionary

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.englishdictionary.data.local.room.database.DictionaryDatabase
import com.example.englishdictionary.data.models.Language
import com.example.englishdictionary.ui.activities.GrammarActivity
import com.example.englishdictionary.ui.activities.SelectedGrammarActivity
import com.example.englishdictionary.ui.activities.SelectedGrammarDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Grammar lessons: the categories, a category's rows with translations, and the detail screen. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every row of a list is laid out and can be read.
@Config(qualifiers = "w360dp-h1600dp")
class GrammarTest : AppTest() {
    /**
     * PROPER_NOUNS is used both as a row key and as expected text; of the three NOUN_EXAMPLES the
     * rows show only one, while the detail screen shows all three.
     */
    companion object {
        private const val PROPER_NOUNS = "A proper noun names one particular person or place, such as London or Maria."
        private val NOUN_EXAMPLES = setOf("The cat sleeps on the sofa.", "Maria lives in London.", "Books are full of ideas.")
    }

    @Test
    fun categoriesAreListedWithTintedIconsAndOpenTheirRows() {
        val activity = Robolectric.buildActivity(GrammarActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.grammarRecyclerview)
        // Waits until all three category rows are laid out.
        waitUntil("the categories") { list.childCount == 3 }
        assertEquals(listOf("Nouns", "Verbs", "Adjectives"), list.texts(R.id.categoryNameTextView))
        val colours = activity.resources.getStringArray(R.array.color_list)
        val icon = list.getChildAt(1).findViewById<ImageView>(R.id.categoryImageView)
        // The second category's icon is tinted with the second colour of color_list in SRC_IN
        // mode, compared against a new filter built from the same colour and mode.
        assertEquals(PorterDuffColorFilter(Color.parseColor(colours[1]), PorterDuff.Mode.SRC_IN), icon.colorFilter)

        // A category tap passes its name and its colour string to the rows screen.
        list.getChildAt(1).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SelectedGrammarActivity::class.java.name, next.component?.className)
        assertEquals("Verbs", next.getStringExtra("selectedCategory"))
        assertEquals(colours[1], next.getStringExtra("tintColor"))
    }

    @Test
    fun rowsAreTranslatedIntoTheSpinnerLanguageAndAgainWhenItChanges() {
        val activity = startRows("Nouns")
        val list = activity.findViewById<RecyclerView>(R.id.selectedGrammarRecyclerview)
        val spinner = activity.findViewById<Spinner>(R.id.spinnerRight)
        // Until translations arrive, the loading dialog is showing and the list is empty.
        waitUntil("the loading dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog.findViewById(R.id.loadingTextView))
        assertEquals(0, list.childCount)

        // Rows appear once all four are translated and the dialog has closed.
        waitUntil("the Spanish rows") { list.childCount == 4 && !dialog.isShowing }
        // Spanish is the spinner's starting language.
        assertEquals("Spanish", (spinner.selectedItem as Language).name)
        val rows = list.rows()
        // The proper-noun row's translation turns London into Londres.
        assertTrue(rows.getValue(PROPER_NOUNS).contains("Londres"))
        // Every Spanish row differs from its English.
        rows.forEach { (english, translated) -> assertNotEquals(english, translated) }

        // Apertium has no English-French pair: the service answers with an error and the app shows the English.
        spinner.setSelection((0 until spinner.count).first { (spinner.getItemAtPosition(it) as Language).name == "French" })
        // After the language change the rows are rebuilt, each now showing its English.
        waitUntil("the rows again") { list.childCount == 4 && list.rows().all { (english, translated) -> english == translated } }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun offlineTheEnglishIsShownAndTheSpinnerSaysEnglish() {
        // Offline, the spinner falls back to English and every row shows its English twice.
        goOffline()
        val activity = startRows("Verbs")
        val list = activity.findViewById<RecyclerView>(R.id.selectedGrammarRecyclerview)
        waitUntil("the rows") { list.childCount == 4 }
        assertEquals("English", (activity.findViewById<Spinner>(R.id.spinnerRight).selectedItem as Language).name)
        list.rows().forEach { (english, translated) -> assertEquals(english, translated) }
    }

    @Test
    fun aCategoryShowsOneRowPerSubcategoryWithoutHiddenRows() {
        // Adds a Nouns row in a new subcategory whose english text is '69'; the checks below
        // require that it not be shown.
        DictionaryDatabase.getDatabase(app).openHelper.writableDatabase.execSQL(
            "INSERT INTO grammar_data (category_name, english_words, subCategory) VALUES (?, ?, ?)",
            arrayOf("Nouns", "69", "Hidden")
        )
        // Offline, the rows show their English, so the texts can be compared directly.
        goOffline()
        val activity = startRows("Nouns")
        val list = activity.findViewById<RecyclerView>(R.id.selectedGrammarRecyclerview)
        waitUntil("the rows") { list.childCount > 0 }
        // An extra idle lets any late rows be added before they are counted.
        idle(1000)
        val english = list.texts(R.id.englishWordTextView)
        // Four rows, one per subcategory, even though the table holds more Nouns rows.
        assertEquals(4, english.size)
        assertFalse(english.contains("69"))
        assertTrue(english.containsAll(listOf(
            "A noun is a word that names a person, place, thing or idea.",
            PROPER_NOUNS,
            "A common noun names any person, place or thing, such as city, girl or book."
        )))
        // Exactly one of the three noun examples appears among the rows.
        assertEquals(1, english.count { it in NOUN_EXAMPLES })
    }

    @Test
    fun aRowOpensTheDefinitionAndExamples() {
        val activity = startRows("Nouns")
        val list = activity.findViewById<RecyclerView>(R.id.selectedGrammarRecyclerview)
        waitUntil("the rows") { list.childCount == 4 }
        list.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertNotNull("a row tap opens nothing", next)
        assertEquals(SelectedGrammarDetailActivity::class.java.name, next.component?.className)

        val detail = Robolectric.buildActivity(SelectedGrammarDetailActivity::class.java, next).setup().get()
        idle(1000)
        // The header shows the category passed along from the rows screen.
        assertEquals("Nouns", detail.text(R.id.headerTitleTextView))
        assertEquals("A noun is a word that names a person, place, thing or idea.", detail.text(R.id.grammarDefinitionTextView))
        val examples = detail.findViewById<LinearLayout>(R.id.examplesContainer)
        // Each example is a TextView prefixed with ' •  ', compared as sets so their order does
        // not matter.
        assertEquals(
            NOUN_EXAMPLES.map { " •  $it" }.toSet(),
            (0 until examples.childCount).map { (examples.getChildAt(it) as TextView).text.toString() }.toSet()
        )
    }

    /** Starts the rows screen as GrammarActivity does: the category and its colour as extras. */
    private fun startRows(category: String): SelectedGrammarActivity {
        // Every category is sent with the first colour of color_list, whatever it is.
        val intent = Intent(app, SelectedGrammarActivity::class.java)
            .putExtra("selectedCategory", category)
            .putExtra("tintColor", app.resources.getStringArray(R.array.color_list)[0])
        return Robolectric.buildActivity(SelectedGrammarActivity::class.java, intent).setup().get()
    }
}

/** English text to translated text of every shown row. */
private fun RecyclerView.rows(): Map<String, String> =
    texts(R.id.englishWordTextView).zip(texts(R.id.translatedWordTextView)).toMap()
