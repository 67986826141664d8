package com.example.englishdictionary

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.englishdictionary.data.local.room.database.DictionaryDatabase
import com.example.englishdictionary.utils.setSingleClick
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.DictionaryServer
import standin.TranslationServer
import java.util.concurrent.TimeUnit

/** What every test class shares: the stand-in servers, and statics reset around each test. */
abstract class AppTest {
    companion object {
        lateinit var dictionaryServer: DictionaryServer
        lateinit var translationServer: TranslationServer

        @BeforeClass
        @JvmStatic
        fun startServers() {
            dictionaryServer = DictionaryServer.start()
            translationServer = TranslationServer.start()
            System.setProperty("dictionary.base.url", dictionaryServer.baseUrl())
            System.setProperty("translation.base.url", translationServer.baseUrl())
            // A spinner reports a selection when it lays out a changed one, as on a device (not at every setSelection).
            System.setProperty("robolectric.useRealSpinnerSelection", "true")
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            dictionaryServer.stop()
            translationServer.stop()
            listOf("dictionary.base.url", "translation.base.url", "robolectric.useRealSpinnerSelection")
                .forEach { System.clearProperty(it) }
        }
    }

    protected val app: Application get() = RuntimeEnvironment.getApplication()
    protected val dao get() = DictionaryDatabase.getDatabase(app).dao()

    /** Each test gets its own copy of the database; a click guard left set by the last test is dropped. */
    @Before
    fun resetStatics() {
        DictionaryDatabase.INSTANCE = null
        setSingleClick(false)
    }

    /** BaseApplication starts Koin again for each test. */
    @After
    fun closeDatabaseAndStopKoin() {
        DictionaryDatabase.INSTANCE?.close()
        DictionaryDatabase.INSTANCE = null
        stopKoin()
    }

    protected fun goOffline() =
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)

    /** Runs block while the dictionary URL names a port where nothing listens. */
    protected fun withDictionaryUnreachable(block: () -> Unit) {
        System.setProperty("dictionary.base.url", DictionaryServer.start().apply { stop() }.baseUrl())
        try {
            block()
        } finally {
            System.setProperty("dictionary.base.url", dictionaryServer.baseUrl())
        }
    }
}

/** Runs the main looper for millis of its clock (0: only what is due now). */
fun idle(millis: Long = 0) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

/** Clicks a view, then lets the app's one-second double-tap guard pass. */
fun click(view: View) {
    assertTrue("nothing to click", view.performClick())
    idle(1100)
}

fun click(activity: Activity, id: Int) = click(activity.findViewById<View>(id))

/** Runs the main looper while background work finishes, until done holds or millis pass; tells whether it held. */
fun waitFor(millis: Long = 30_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (!done()) {
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(20)
        idle(20)
    }
    return true
}

fun waitUntil(what: String, condition: () -> Boolean) {
    if (!waitFor(done = condition)) throw AssertionError("timed out waiting for $what")
}

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun Dialog.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The texts of the rows laid out now. */
fun RecyclerView.texts(id: Int): List<String> = (0 until childCount).map { getChildAt(it).text(id) }

/** The texts of the adapter's rows, in adapter order. */
fun RecyclerView.rowTexts(id: Int): List<String> =
    (0 until adapter!!.itemCount).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView?.text(id) }
