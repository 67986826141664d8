/*
 * Loads one adaptive banner into slots the caller supplies. It reveals the ad area with a shimmer
 * and requests the ad. On load it swaps the shimmer for the AdView; on failure it hides the
 * shimmer and both containers. getInstance hands out one shared object that keeps no state of its
 * own, so every call builds a fresh AdView.
 */
package com.example.englishdictionary.ads

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.englishdictionary.R
import com.example.englishdictionary.utils.beGone
import com.example.englishdictionary.utils.beVisible
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** The adaptive banner (R.string.adaptive_banner_id) of the splash screen. */
class AdmobBannerAd {

    companion object {
        private var instance: AdmobBannerAd? = null

        /**
         * Created on the first call; later calls return that same object.
         */
        fun getInstance(): AdmobBannerAd = instance ?: AdmobBannerAd().also { instance = it }
    }

    /**
     * The shimmer shows while the banner loads; the loaded AdView goes into bannerAd. On failure
     * both containers hide.
     */
    fun loadAdaptiveBannerAdBanner(
        activity: Activity,
        adsContainer: ConstraintLayout,
        bannerContainer: ConstraintLayout,
        shimmer: ShimmerFrameLayout,
        bannerAd: ConstraintLayout
    ) {
        val metrics = activity.resources.displayMetrics
        val adView = AdView(activity)
        adView.adUnitId = activity.getString(R.string.adaptive_banner_id)
        // The adaptive size wants the width in dp, truncated: 1080 px at density 2.75 gives 392.
        adView.setAdSize(
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity, (metrics.widthPixels / metrics.density).toInt()
            )
        )
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                shimmer.beGone()
                // Clears the slot first so only this AdView sits in it.
                bannerAd.removeAllViews()
                bannerAd.addView(adView)
                bannerAd.beVisible()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                shimmer.beGone()
                bannerContainer.beGone()
                adsContainer.beGone()
            }
        }
        // Shown before the request so the placeholder is visible during the wait.
        adsContainer.beVisible()
        bannerContainer.beVisible()
        shimmer.beVisible()
        adView.loadAd(AdRequest.Builder().build())
    }
}
