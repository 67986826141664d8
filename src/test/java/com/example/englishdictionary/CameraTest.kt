package com.example.englishdictionary

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageView
import com.example.englishdictionary.ui.activities.AfterSearchActivity
import com.example.englishdictionary.ui.activities.CameraMainActivity
import com.example.englishdictionary.ui.activities.DetectedTextActivity
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric tests of the camera screen, the cropper and the detected-text screen.
 */
@RunWith(RobolectricTestRunner::class)
class CameraTest : AppTest() {

    @Test
    fun cameraOpensWithoutACameraAndAPickedImageIsCroppedAndDetectWaitsForARecognitionThatCannotFinishHere() {
        // The cropper asks EGL for the largest texture size and falls back to 2048 when that fails with an
        // exception; this host has no EGL library at all (an Error the cropper does not catch), so the test
        // puts in the cropper's own fallback.
        ReflectionHelpers.setStaticField(Class.forName("com.canhub.cropper.BitmapUtils"), "mMaxTextureSize", 2048)
        // Opens with the camera permission granted, but with no camera hardware behind it.
        val camera = openCamera()
        assertFalse(camera.isFinishing)
        assertEquals(camera.getString(R.string.ocr_scan), camera.text(R.id.headerTitleTextView))
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.viewFinder).visibility)
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.included_camera_footer_layout).visibility)
        // CameraX binds no camera here, so the flash has no camera control to switch: a tap leaves it off.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        // Tapped twice. Without a camera control, the label ends on flash_on whichever state it
        // passes through.
        click(camera, R.id.flash_layout)
        click(camera, R.id.flash_layout)
        assertEquals(camera.getString(R.string.flash_on), camera.text(R.id.cameraFooterFlashTextView))
        // Any content URI works. The resolver shadow below serves the PNG for it.
        val uri = Uri.parse("content://media/external/images/media/7")
        val png = pngBytes()
        // The supplier builds a new stream on each open, so the image can be read more than once.
        shadowOf(camera.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }

        click(camera, R.id.gallery_layout)
        // The gallery button must ask for any image through ACTION_GET_CONTENT. The picked URI is
        // fed back as its result.
        val request = shadowOf(camera).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        assertEquals("image/*", request.type)
        val cropper = camera.findViewById<CropImageView>(R.id.cropImageView)
        shadowOf(camera).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))

        // The cropper decodes off the main thread. cropRect is set only once the image has loaded.
        waitFor { cropper.cropRect != null }
        assertEquals(View.VISIBLE, cropper.visibility)
        assertEquals(View.GONE, camera.findViewById<View>(R.id.viewFinder).visibility)
        assertEquals(camera.getString(R.string.crop), camera.text(R.id.cropImageTextView))

        // "Crop" (no interstitial is loaded, so the gate runs it at once): the cropped image is shown and handed to
        // ML Kit. Its native recognizer cannot load here: the Error ends ML Kit's worker thread and the task never
        // finishes, so "Detect text" takes the app's path for a recognition still running.
        click(camera, R.id.footer_constraint_layout)
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.afterCropImageView).visibility)
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.detectTextView).visibility)
        assertEquals(camera.getString(R.string.detect_text), camera.text(R.id.headerTitleTextView))

        // The same footer now acts as "Detect text".
        click(camera, R.id.footer_constraint_layout)
        // With the recognition still running, only the wait toast appears and no new screen opens.
        assertEquals(camera.getString(R.string.please_wait_data_is_extracting), ShadowToast.getTextOfLatestToast())
        assertNotEquals(DetectedTextActivity::class.java.name, shadowOf(camera).nextStartedActivity?.component?.className)

        // Back from the detect state returns to the live viewfinder, under the camera_dictionary
        // title rather than ocr_scan.
        camera.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(camera.getString(R.string.camera_dictionary), camera.text(R.id.headerTitleTextView))
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.viewFinder).visibility)
        assertEquals(View.GONE, cropper.visibility)
        assertEquals(View.GONE, camera.findViewById<View>(R.id.afterCropImageView).visibility)
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.included_camera_footer_layout).visibility)
    }

    @Test
    fun detectedWordsSplitOnAnyRunOfWhitespaceShowAsChipsAndATapOpensTheWord() {
        // Leading, trailing and mixed whitespace, including blank lines, yield three words and no
        // empty chips.
        val detected = openDetected("  Hello\nbig \t world\n\n")
        val chips = detected.findViewById<RecyclerView>(R.id.detectedTextRecyclerview)
        assertEquals(listOf("Hello", "big", "world"), chips.rowTexts(R.id.detectedTextView))

        // Position 1 is "big". Its chip opens AfterSearchActivity with that word.
        click(chips.findViewHolderForAdapterPosition(1)!!.itemView)
        val next = shadowOf(detected).nextStartedActivity
        assertEquals(AfterSearchActivity::class.java.name, next.component!!.className)
        assertEquals("big", next.getStringExtra("word"))
        // The "from" extra names the screen the word came from.
        assertEquals(detected.getString(R.string.detected_text_recycler_adapter), next.getStringExtra("from"))
    }

    @Test
    fun nativeAdSlotShowsOnlyForMoreThanTenWords() {
        // The boundary case: 10 words keep the ad slot hidden, 11 show it.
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
        MlKitContext.initializeIfNeeded(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(CameraMainActivity::class.java).setup().get()
        // The condition is never true, so the full 2 s passes while CameraX answers on the main
        // looper.
        waitFor(2000) { false } // CameraX starts on its own threads and answers on the main looper
        return camera
    }

    /** As the camera screen opens it after recognition: extra "text" with the recognized text. */
    private fun openDetected(text: String): DetectedTextActivity {
        val intent = Intent(app, DetectedTextActivity::class.java)
            .putExtra("text", text)
        val detected = Robolectric.buildActivity(DetectedTextActivity::class.java, intent).setup().get()
        // Gives the screen 1 s to lay out its chips before assertions.
        idle(1000)
        return detected
    }

    /**
     * A 320×240 white image with a black bar, encoded as PNG so the cropper has a real image to
     * decode.
     */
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
