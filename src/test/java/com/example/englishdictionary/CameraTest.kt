package com.example.englishdictionary

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageView
import com.example.englishdictionary.ui.activities.AfterSearchActivity
import com.example.englishdictionary.ui.activities.CameraMainActivity
import com.example.englishdictionary.ui.activities.DetectedTextActivity
import com.example.englishdictionary.utils.setSingleClick
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class CameraTest {

    @Before
    fun setUp() {
        setSingleClick(false)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun cameraScreenOpensWithoutACamera() {
        val camera = openCamera()
        assertFalse(camera.isFinishing)
        assertEquals(camera.getString(R.string.ocr_scan), text(camera, R.id.headerTitleTextView))
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.viewFinder).visibility)
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.included_camera_footer_layout).visibility)
    }

    @Test
    fun pickedImageIsCroppedAndDetectWaitsForARecognitionThatCannotFinishHere() {
        // The cropper asks EGL for the largest texture size and falls back to 2048 when that fails with an
        // exception; this host has no EGL library at all (an Error the cropper does not catch), so the test
        // puts in the cropper's own fallback.
        ReflectionHelpers.setStaticField(Class.forName("com.canhub.cropper.BitmapUtils"), "mMaxTextureSize", 2048)
        val camera = openCamera()
        val uri = Uri.parse("content://media/external/images/media/7")
        val png = pngBytes()
        shadowOf(camera.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }

        click(camera.findViewById(R.id.gallery_layout))
        val request = shadowOf(camera).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        assertEquals("image/*", request.type)
        val cropper = camera.findViewById<CropImageView>(R.id.cropImageView)
        shadowOf(camera).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))

        waitFor { cropper.cropRect != null }
        assertEquals(View.VISIBLE, cropper.visibility)
        assertEquals(View.GONE, camera.findViewById<View>(R.id.viewFinder).visibility)
        assertEquals(camera.getString(R.string.crop), text(camera, R.id.cropImageTextView))

        // "Crop" (no interstitial is loaded, so the gate runs it at once): the cropped image is shown and handed to
        // ML Kit. Its native recognizer cannot load here: the Error ends ML Kit's worker thread and the task never
        // finishes, so "Detect text" takes the app's path for a recognition still running.
        click(camera.findViewById(R.id.footer_constraint_layout))
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.afterCropImageView).visibility)
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.detectTextView).visibility)
        assertEquals(camera.getString(R.string.detect_text), text(camera, R.id.headerTitleTextView))

        click(camera.findViewById(R.id.footer_constraint_layout))
        assertEquals(camera.getString(R.string.please_wait_data_is_extracting), ShadowToast.getTextOfLatestToast())
        assertNotEquals(DetectedTextActivity::class.java.name, shadowOf(camera).nextStartedActivity?.component?.className)

        camera.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(camera.getString(R.string.camera_dictionary), text(camera, R.id.headerTitleTextView))
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.viewFinder).visibility)
        assertEquals(View.GONE, cropper.visibility)
        assertEquals(View.GONE, camera.findViewById<View>(R.id.afterCropImageView).visibility)
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.included_camera_footer_layout).visibility)
    }

    @Test
    fun detectedWordsShowAsChipsAndATapOpensTheWord() {
        val detected = openDetected("Hello big world")
        val chips = detected.findViewById<RecyclerView>(R.id.detectedTextRecyclerview)
        assertEquals(listOf("Hello", "big", "world"), words(chips))

        click(chips.findViewHolderForAdapterPosition(1)!!.itemView)
        val next = shadowOf(detected).nextStartedActivity
        assertEquals(AfterSearchActivity::class.java.name, next.component!!.className)
        assertEquals("big", next.getStringExtra("word"))
        assertEquals(detected.getString(R.string.detected_text_recycler_adapter), next.getStringExtra("from"))
    }

    @Test
    fun detectedTextIsSplitOnAnyRunOfWhitespace() {
        val detected = openDetected("  One\ntwo \t three\n\nfour ")
        assertEquals(
            listOf("One", "two", "three", "four"),
            words(detected.findViewById(R.id.detectedTextRecyclerview))
        )
    }

    @Test
    fun nativeAdSlotShowsOnlyForMoreThanTenWords() {
        val ten = openDetected((1..10).joinToString(" ") { "word$it" })
        assertEquals(View.GONE, ten.findViewById<View>(R.id.ad_layout).visibility)
        val eleven = openDetected((1..11).joinToString(" ") { "word$it" })
        assertEquals(View.VISIBLE, eleven.findViewById<View>(R.id.ad_layout).visibility)
    }

    /**
     * As Main opens it once the camera permission is granted. On a device ML Kit's init provider (from its
     * library manifest) sets up ML Kit when the app starts; Robolectric creates no content providers, so the
     * test does what that provider does.
     */
    private fun openCamera(): CameraMainActivity {
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(CameraMainActivity::class.java).setup().get()
        waitFor(2000) { false } // CameraX starts on its own threads and answers on the main looper
        return camera
    }

    /** As the camera screen opens it after recognition: extra "text" with the recognized text. */
    private fun openDetected(text: String): DetectedTextActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetectedTextActivity::class.java)
            .putExtra("text", text)
        val detected = Robolectric.buildActivity(DetectedTextActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return detected
    }

    private fun words(chips: RecyclerView) = (0 until chips.adapter!!.itemCount).map {
        chips.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.detectedTextView).text.toString()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** A tap, then the second that the app's single-click guard waits before the next one. */
    private fun click(view: View) {
        view.performClick()
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
    }

    /** Lets background work (image loading, ML Kit, CameraX) finish, running the main looper meanwhile. */
    private fun waitFor(millis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    private fun pngBytes(): ByteArray {
        val image = BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = java.awt.Color.WHITE
            fillRect(0, 0, 320, 240)
            color = java.awt.Color.BLACK
            fillRect(100, 100, 120, 30)
            dispose()
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
