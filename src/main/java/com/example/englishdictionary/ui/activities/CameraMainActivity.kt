/*
 * Runs a camera-to-text flow: once camera permission is granted, CameraX binds a back-camera
 * preview, a capture use case and a frame analyzer to this activity's lifecycle. A photo saved to
 * MediaStore, or an image picked from the gallery, is loaded into a crop view, cropped, and passed
 * to ML Kit's Latin text recognizer. The cropper footer works in two taps: the first crops and
 * starts recognition, and the second opens DetectedTextActivity with the text. needToRefresh and
 * needToRefreshForOnBackPress record which page is showing, and reset() restores the camera page,
 * deletes the saved photo and clears them. Several steps run as callbacks passed to
 * InterstitialMain, whose returned counter is written back to cameraScreenAdCounterEven.
 */
package com.example.englishdictionary.ui.activities

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.example.englishdictionary.R
import com.example.englishdictionary.ads.InterstitialMain
import com.example.englishdictionary.ads.NativeAdsManager
import com.example.englishdictionary.databinding.ActivityCameraMainBinding
import com.example.englishdictionary.databinding.CameraFooterLayoutBinding
import com.example.englishdictionary.databinding.ImageCropperLayoutBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.utils.gone
import com.example.englishdictionary.utils.openActivity
import com.example.englishdictionary.utils.requestPermission
import com.example.englishdictionary.utils.setOnSingleClick
import com.example.englishdictionary.utils.showLoadingDialogue
import com.example.englishdictionary.utils.showToast
import com.example.englishdictionary.utils.simpleClick
import com.example.englishdictionary.utils.visible
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CameraMainActivity : AppCompatActivity() {

    /**
     * Holds the pending or finished recognition task from the crop step. onFooterClicked reads its
     * result, and reset sets it back to null.
     */
    private var resultAfterProcessing: Task<Text>? = null
    private val binding: ActivityCameraMainBinding by lazy {
        ActivityCameraMainBinding.inflate(layoutInflater)
    }
    /**
     * One client serves every crop. It is closed in onDestroy, so it must not be used after that.
     */
    private val recognizer =
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    private lateinit var imagePickerLauncher: ActivityResultLauncher<String>
    private lateinit var cameraControl: CameraControl
    /**
     * Stays null until startCamera's provider listener builds it, so takePhoto does nothing before
     * the camera is bound.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Single background thread on which LuminosityAnalyzer receives frames. It is created in
     * onCreate and shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var loading: Dialog? = null
    /**
     * Content URI of the last photo saved by takePhoto, which deleteCapturedImage removes.
     * Gallery-picked URIs are never stored here.
     */
    internal var savedUri: Uri? = null
    /**
     * Set when DetectedTextActivity is opened, so the next onResume returns to the camera page.
     */
    private var needToRefresh = false
    /**
     * True while the cropper page is shown, so back runs reset instead of finishing.
     */
    internal var needToRefreshForOnBackPress = false
    /**
     * The torch state last requested through enableTorch. turnFlashOnOrOff reads it as the state
     * before the tap.
     */
    internal var torch = false
    private val remoteViewModel : RemoteViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The camera starts only from the permission callback, so nothing is bound if permission
        // is refused.
        requestCamPermission()
        checkIfAdAllowed()
        setHeaderActions()
        setFooterActions()
        // The launcher must be registered during creation, before the activity reaches STARTED;
        // registering later throws.
        registerImagePickerLauncher()
        // startCamera reads this only inside its provider listener, which is posted to the main
        // executor, so assigning it here still comes before that read.
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Sends system back presses through the same logic as the header back arrow.
        onBackPressedDispatcher.addCallback(this, object:OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                handleOnBackPress()
            }
        })
    }

    private fun checkIfAdAllowed() {
        showNative()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
        recognizer.close()
    }

    override fun onResume() {
        super.onResume()
        // Coming back from DetectedTextActivity restores the camera page and deletes the captured
        // photo.
        if (needToRefresh) reset()
        InterstitialMain.instance.showAd {
            InterstitialMain.instance.showADNow(this,remoteViewModel){
                InterstitialMain.onActionAfterAd?.invoke()
            }
        }
    }

    /**
     * The flash label and the torch flag are reset when the activity stops, so after returning,
     * the next flash tap turns the torch on again.
     */
    override fun onStop() {
        super.onStop()
        binding.includedCameraFooterLayout.apply {
            cameraFooterFlashTextView.text = getString(R.string.flash_off)
            cameraFooterFlashImageView.setImageResource(R.drawable.ic_flash_off)
        }
        torch = false
    }

    /**
     * On the cropper or detect page, back returns to the camera page; on the camera page it closes
     * the activity.
     */
    private fun handleOnBackPress(){
        // we are on 2nd page
        if (needToRefreshForOnBackPress) reset()
        else{
            finish()
        }
    }

    /**
     * Crop step: shows the cropped bitmap, switches the footer from crop to detect, and starts
     * recognition without waiting for it. The result is read later in onFooterClicked. A null crop
     * throws at the !! and lands in the catch, which dismisses the dialog.
     */
    private fun onCropImageClicked(footerBinding: ImageCropperLayoutBinding) {
        try {
            loading = showLoadingDialogue()
            val bitmap: Bitmap? = binding.cropImageView.getCroppedImage()
            binding.cropImageView.gone()
            footerBinding.cropImageTextView.gone()
            footerBinding.detectTextView.visible()
            binding.includedSimpleHeaderLayout.headerTitleTextView.text =
                getString(R.string.detect_text)
            binding.afterCropImageView.visible()
            binding.afterCropImageView.setImageBitmap(bitmap)
            // Rotation 0 passes the bitmap to ML Kit as it is, since the crop view already shows
            // it upright.
            val inputImage = InputImage.fromBitmap(bitmap!!, 0)
            resultAfterProcessing= recognizer.process(inputImage)
                .addOnCompleteListener {
                    loading?.dismiss()
                }
                .addOnFailureListener { e ->
                    loading?.dismiss()
                    e.message?.let { showToast(it) }
                    reset()
                }
        } catch (e: Exception) {
            loading?.dismiss()
            e.message?.let { showToast(it) }
        }
    }

    internal fun onFooterClicked(footerBinding: ImageCropperLayoutBinding){
        // The footer's visible label encodes the step: the crop label means nothing is cropped
        // yet, and the detect label means recognition has been started.
        if (footerBinding.cropImageTextView.visibility == View.VISIBLE) {
            onCropImageClicked(footerBinding)
        } else if (footerBinding.detectTextView.visibility == View.VISIBLE) {
            try {
                // Task.result throws IllegalStateException while recognition is still running and
                // RuntimeExecutionException if it failed; both reach the catch, which asks the
                // user to wait. A null task makes the whole expression null, which counts as
                // blank.
                if (!resultAfterProcessing?.result?.text.isNullOrBlank()){
                    // Makes onResume reset to the camera page once the user comes back from the
                    // detected text.
                    needToRefresh = true
                    openActivity(DetectedTextActivity::class.java) {
                        putString("text", resultAfterProcessing!!.result.text)
                    }
                }
                else {
                    showToast(getString(R.string.no_text_detected))
                    reset()
                }
            } catch (e:Exception){
                showToast(getString(R.string.please_wait_data_is_extracting))
            }
        }
    }

    private fun registerImagePickerLauncher() {
        // A cancelled pick (null uri) only puts the flash label back to off and leaves the torch
        // flag as it was.
        imagePickerLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                if (uri != null) setImageCropperWithUri(uri)
                else {
                    binding.includedCameraFooterLayout.apply {
                        cameraFooterFlashTextView.text = getString(R.string.flash_off)
                        cameraFooterFlashImageView.setImageResource(R.drawable.ic_flash_off)
                    }
                }
            }
    }

    private fun requestCamPermission() {
        // Starts the camera when the first callback gets true and finishes the activity when the
        // second one does.
        requestPermission(
            this,
            Manifest.permission.CAMERA,
            {
                if (it) startCamera()
            },
            {
                if (it) finish()
            }
        )
    }

    private fun reset() {
        // Runs before other state is cleared, while savedUri still names the last photo; if there
        // is none, the failure is swallowed.
        deleteCapturedImage()
        resultAfterProcessing = null
        needToRefresh = false
        needToRefreshForOnBackPress = false
        torch = false

        binding.includedSimpleHeaderLayout.headerTitleTextView.setText(R.string.camera_dictionary)
        binding.includedCameraFooterLayout.root.visible()
        binding.viewFinder.visible()
        binding.cropImageView.gone()
        binding.afterCropImageView.gone()
        binding.includedImageCropperFooterLayout.root.gone()
        binding.includedImageCropperFooterLayout.detectTextView.gone()
        // Puts the footer back at the crop step, so the next onFooterClicked crops again.
        binding.includedImageCropperFooterLayout.cropImageTextView.visible()
    }

    private fun setFooterActions() {
        binding.includedCameraFooterLayout.circularCameraImageView.simpleClick {
            takePhoto()
        }

        binding.includedCameraFooterLayout.flashLayout.simpleClick {
            turnFlashOnOrOff(binding.includedCameraFooterLayout)
        }

        binding.includedCameraFooterLayout.galleryLayout.simpleClick {
            // Accepts any image type; the chosen URI arrives in the launcher registered in
            // registerImagePickerLauncher.
            imagePickerLauncher.launch("image/*")
        }
    }

    private fun setHeaderActions() {
        binding.includedSimpleHeaderLayout.apply {
            headerTitleTextView.text = getString(R.string.ocr_scan)
            backArrowImageView.simpleClick {
                handleOnBackPress()
            }
        }
    }

    /**
     * Switches to the cropper page for the given image; a null uri leaves the page unchanged.
     * Launched on the main dispatcher because it touches views, and called from both the capture
     * callback and the gallery picker.
     */
    internal fun setImageCropperWithUri(uri: Uri?) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                uri?.let {
                    // turnFlashOnOrOff flips the current state, so calling it while the torch is
                    // on turns it off before the camera page is hidden.
                    if (torch) {
                        turnFlashOnOrOff(binding.includedCameraFooterLayout)
                    }

                    binding.includedCameraFooterLayout.root.gone()
                    binding.viewFinder.gone()
                    binding.includedImageCropperFooterLayout.root.visible()

                    val footerImageCropperBinding = binding.includedImageCropperFooterLayout
                    binding.cropImageView.visible()
                    binding.cropImageView.setImageUriAsync(it)
                    // From here on, back resets to the camera page instead of closing the
                    // activity.
                    needToRefreshForOnBackPress = true

                    if (binding.cropImageView.visibility == View.VISIBLE) {
                        // Each footer tap goes through showMainInterAd, whose return value
                        // replaces cameraScreenAdCounterEven; onFooterClicked runs in its
                        // callback.
                        footerImageCropperBinding.footerConstraintLayout.setOnSingleClick {
                            InterstitialMain.cameraScreenAdCounterEven = InterstitialMain.instance.showMainInterAd(this@CameraMainActivity,"even",InterstitialMain.cameraScreenAdCounterEven,remoteViewModel) {
                                onFooterClicked(footerImageCropperBinding)
                            }
                        }
                    } else {
                        footerImageCropperBinding.footerConstraintLayout.setOnSingleClick {
                            InterstitialMain.cameraScreenAdCounterEven = InterstitialMain.instance.showMainInterAd(this@CameraMainActivity,"even",InterstitialMain.cameraScreenAdCounterEven,remoteViewModel) {
                                onFooterClicked(footerImageCropperBinding)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.message?.let { showToast(it) }
            }
        }
    }

    /**
     * Loads the small native ad layout into this screen; whether it is allowed comes from the
     * nativeCamera remote-config value.
     */
    private fun showNative(){
        NativeAdsManager.loadNativeAdNow(
            binding,
            this,
            getString(R.string.native_camera),
            null,
            remoteViewModel.getRemoteConfig(this).nativeCamera.isTrue(),
            R.layout.native_small,
            null,
            null
        )
    }

    /**
     * The provider arrives asynchronously, and the listener runs on the main thread. unbindAll
     * clears earlier use cases before binding. If binding fails, cameraControl stays
     * uninitialized, which turnFlashOnOrOff checks.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)

            imageCapture = ImageCapture.Builder().build()
            val imageAnalyzer = ImageAnalysis.Builder().build()
                .also { it.setAnalyzer(cameraExecutor, LuminosityAnalyzer { }) }
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                cameraProvider.unbindAll()
                cameraControl = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture, imageAnalyzer
                ).cameraControl
            } catch (e: Exception) {
                Log.e(TAG, "Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Saves a JPEG into MediaStore's external images. Above API 28 (P), RELATIVE_PATH places it
     * under Pictures/ plus the app name; older versions get only name and MIME type. Every capture
     * uses the same display name from resources.
     */
    private fun takePhoto() {
        val imageCapture = imageCapture ?: return
        val name = getString(R.string.image_name_to_ocr)
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + getString(R.string.app_name))
            }
        }

        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ).build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    try {
                        binding.includedSimpleHeaderLayout.headerTitleTextView.text =
                            getString(R.string.crop)
                        // Stored before the ad callback so that reset can delete the file later.
                        savedUri = output.savedUri
                        InterstitialMain.cameraScreenAdCounterEven = InterstitialMain.instance.showMainInterAd(this@CameraMainActivity,"even",InterstitialMain.cameraScreenAdCounterEven,remoteViewModel) {
                            setImageCropperWithUri(savedUri)
                        }
                    }catch (e:Exception){
                        e.message?.let { showToast(it) }
                    }
                }

                // A failed capture is only logged; the camera page stays as it is.
                override fun onError(exc: ImageCaptureException) {
                    Log.e("TAG", "Photo capture failed: ${exc.message}", exc)
                }
            }
        )
    }

    internal fun turnFlashOnOrOff(includedCameraFooterLayout: CameraFooterLayoutBinding) {
        //this function will be called on footer click so the value of torch represent the previous false or true
        // previous val true--> config--> then changed to false-->show off
        includedCameraFooterLayout.apply {
            if (torch) {
                cameraFooterFlashTextView.text = getString(R.string.flash_off)
                cameraFooterFlashImageView.setImageResource(R.drawable.ic_flash_off)
            } else {
                cameraFooterFlashTextView.text = getString(R.string.flash_on)
                cameraFooterFlashImageView.setImageResource(R.drawable.ic_flash_on)
            }
        }
        // cameraControl is lateinit and only set once binding succeeds in startCamera; until then
        // the tap is treated as on a device without a flash.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) && ::cameraControl.isInitialized) {
            // The flag changes only here and goes straight to enableTorch, so it always matches
            // the last requested torch state.
            torch = !torch
            cameraControl.enableTorch(torch)
        }
    }

    /**
     * Computes the mean of the first plane's bytes for each frame. For ImageAnalysis's default
     * YUV_420_888 format, that plane is luminance, with values from 0 to 255.
     */
    private class LuminosityAnalyzer(private val listener: (luma: Double) -> Unit) : ImageAnalysis.Analyzer {

        private fun ByteBuffer.toByteArray(): ByteArray {
            // Rewinding makes remaining() cover the whole buffer from position 0, even if it was
            // read before.
            rewind()
            val data = ByteArray(remaining())
            get(data)
            return data
        }

        override fun analyze(imageProxy: ImageProxy) {
            val buffer = imageProxy.planes[0].buffer
            val data = buffer.toByteArray()
            // Masking turns signed bytes into 0..255; for example, byte -1 becomes 255, so bytes
            // 0x00 and 0xFF average to 127.5.
            val pixels = data.map { it.toInt() and 0xFF }
            val luma = pixels.average()
            listener(luma)
            // CameraX delivers no further frames until each ImageProxy is closed.
            imageProxy.close()
        }
    }

    /**
     * Every failure is swallowed, including a null savedUri or a file that is already gone.
     */
    private fun deleteCapturedImage() {
        try {
            this.contentResolver.delete(savedUri!!, null, null)
        } catch (_: Exception) {
        }
    }

    companion object {
        private const val TAG = "CameraMainActivity__TAG"
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
    }
}
