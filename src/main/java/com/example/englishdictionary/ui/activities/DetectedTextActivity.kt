/*
 * Shows the text from the "text" extra as a list of words, and opens a word's details through an
 * interstitial when a row is tapped. onCreate splits the text and attaches the adapter. It then
 * requests a small native ad only when there are more than 10 words, the nativeCamera flag is on,
 * the device is online and nothing was purchased. Ad flags are read from the active remote config
 * each time, not from the LiveData.
 */
package com.example.englishdictionary.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.example.englishdictionary.R
import com.example.englishdictionary.ads.InterstitialMain
import com.example.englishdictionary.ads.NativeAdsManager
import com.example.englishdictionary.data.adapters.recyclerviewAdapters.DetectedTextRecyclerAdapter
import com.example.englishdictionary.databinding.ActivityDetectedTextBinding
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.utils.CallBacks
import com.example.englishdictionary.utils.isInternetOn
import com.example.englishdictionary.utils.isPurchased
import com.example.englishdictionary.utils.openActivity
import com.example.englishdictionary.utils.simpleClick
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetectedTextActivity : AppCompatActivity(), CallBacks {

    private val binding by lazy {
        ActivityDetectedTextBinding.inflate(layoutInflater)
    }
    private lateinit var adapterForDetectedText: DetectedTextRecyclerAdapter
    /**
     * When the extra is absent, getStringExtra returns null, and toString turns that into the text
     * "null", which becomes a one-word list.
     */
    private val detectedText by lazy { intent.getStringExtra("text").toString() }
    var words = ArrayList<String>()
    private val remoteViewModel: RemoteViewModel by viewModel()
    private var isNativeLoaded = false
    /**
     * Sets the ad container's height to the given fraction of mainLayout by cloning, editing and
     * reapplying its constraints.
     */
    private fun changeNativeSize(heightPercent: Float) {

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.mainLayout)
        constraintSet.constrainPercentHeight(R.id.ad_layout, heightPercent)
        constraintSet.applyTo(binding.mainLayout)
    }

    private fun checkIfAdAllowed() {

        // For example, "the cat sat" gives 3 words, so no native ad is requested; 11 or more words
        // are needed.
        if (words.size > 10) {
            if (remoteViewModel.getRemoteConfig(this).nativeCamera.isTrue() && isInternetOn()
                && !isPurchased()
            ) {
                showNative()
            }
        }
    }

    private fun setHeaderActions() {
        binding.includedHeaderLayout.apply {
            headerTitleTextView.text = getString(R.string.detected_text)
            backArrowImageView.simpleClick {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setHeaderActions()

        // Splitting on runs of whitespace after trimming turns "a  b\n c" into three words, with
        // no blank entries between them.
        words = ArrayList(
            detectedText.trim().split("\\s+".toRegex())
        )

        // isNativeLoaded becomes true only in showNative's load callback, which is requested after
        // this point in onCreate, so on first creation this block does not run.
        if (remoteViewModel.getRemoteConfig(this).nativeCamera.isTrue() && isInternetOn()
            && !isPurchased()
            && isNativeLoaded
        ) {
            binding.adLayout.root.isVisible = words.size > 10
        }

        adapterForDetectedText =
            DetectedTextRecyclerAdapter(
                words,
                this
            )
        binding.detectedTextRecyclerview.adapter = adapterForDetectedText
        checkIfAdAllowed()
    }

    private fun showNative() {
        NativeAdsManager.loadNativeAdNow(
            binding,
            this,
            getString(R.string.native_camera),
            null,
            remoteViewModel.getRemoteConfig(this).nativeCamera.isTrue(),
            R.layout.native_small,
            adLoadListener = {
                isNativeLoaded = true
            },
            failureListener = null
        )
    }

    /**
     * The odd counter is passed to showMainInterAd, and its return value replaces that counter.
     * The lambda opens AfterSearchActivity with the tapped word and a source tag.
     */
    override fun counterCallback(position: Int) {
        InterstitialMain.detectScreenAdCounterOdd = InterstitialMain.instance.showMainInterAd(
            this,
            "odd",
            InterstitialMain.detectScreenAdCounterOdd, remoteViewModel
        ) {
            openActivity(AfterSearchActivity::class.java) {
                putString("word", words[position])
                putString("from", getString(R.string.detected_text_recycler_adapter))
            }
        }
    }

    /**
     * On each resume, hands InterstitialMain a block that shows an interstitial and then runs the
     * stored onActionAfterAd action, if one is set.
     */
    override fun onResume() {
        super.onResume()
        InterstitialMain.instance.showAd {
            InterstitialMain.instance.showADNow(this,remoteViewModel){
                InterstitialMain.onActionAfterAd?.invoke()
            }
        }
    }
}
