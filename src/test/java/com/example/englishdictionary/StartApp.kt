/*
 * Starts the app under Robolectric as a launcher would: DictionaryServer and TranslationServer on
 * loopback with their base URLs in system properties, then the activity named by the package
 * manager's launch intent. After 9 s of main-looper time it prints the activity's class and every
 * visible non-blank text, and draws the decor view into a PNG. The qualifiers fix a 360x640 dp
 * xhdpi screen, and native graphics mode gives a real drawing. It does not extend AppTest, so it
 * starts and stops its own servers.
 */
package com.example.englishdictionary

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import standin.DictionaryServer
import standin.TranslationServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command: starts the app as Android does (the Application, then the manifest's launcher activity)
 * under Robolectric, with the stand-in servers on loopback, lets it run until Splash shows "Get started", then prints
 * the texts on screen and writes a PNG of the screen to app/target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val dictionary = DictionaryServer.start()
        val translation = TranslationServer.start()
        // The base URLs are in place before the launcher activity is built.
        System.setProperty("dictionary.base.url", dictionary.baseUrl())
        System.setProperty("translation.base.url", translation.baseUrl())
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(launcher, launch).setup().get()
            // Nine seconds passes Splash's 8.2 s fallback, so "Get started" shows even if no
            // config arrives.
            ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
            val root = activity.window.decorView
            println("Screen: ${activity.javaClass.simpleName}")
            texts(root).forEach { println("  $it") }
            // At xhdpi (2 px per dp) a full-screen decor view is 720x1280 px.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // A relative path, resolved against the working directory of the test run.
            val png = File("target/start-screen.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${png.absolutePath}")
        } finally {
            dictionary.stop()
            translation.stop()
        }
    }

    /**
     * Depth first in child order; a view that is not VISIBLE hides its whole subtree, and any
     * TextView, buttons included, gives its own text.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
