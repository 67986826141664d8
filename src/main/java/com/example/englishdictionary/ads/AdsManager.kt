/*
 * Keeps at most one preloaded splash interstitial. loadSplashInterstitial fills splashInterstitial
 * before letting the splash go on. showSplashInterstitial takes the ad out, shows it once and
 * continues when it closes. OpenApp.isInterstitialShown is set just before the show and cleared by
 * both show callbacks, and a dismissal also moves InterstitialMain.nextAdTime forward. For a
 * purchased user neither call requests or shows an ad.
 */
package com.example.englishdictionary.ads

import android.app.Activity
import com.example.englishdictionary.R
import com.example.englishdictionary.utils.isPurchased
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The splash interstitial (R.string.splash_interstitial). onDone always runs: when the ad has
 * loaded or failed, and when it has closed or could not be shown.
 */
object AdsManager {
    private var splashInterstitial: InterstitialAd? = null

    fun loadSplashInterstitial(activity: Activity, onDone: () -> Unit) {
        if (activity.isPurchased()) {
            onDone()
            return
        }
        InterstitialAd.load(
            activity, activity.getString(R.string.splash_interstitial), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    splashInterstitial = ad
                    onDone()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A failed load also drops an ad left from an earlier load.
                    splashInterstitial = null
                    onDone()
                }
            })
    }

    /** time: seconds after this ad before a main interstitial may show under "time_base". */
    fun showSplashInterstitial(activity: Activity, time: Long, onDone: () -> Unit) {
        val ad = splashInterstitial
        if (ad == null || activity.isPurchased()) {
            onDone()
            return
        }
        // Taken out before the show, so a second call finds null and only runs onDone.
        splashInterstitial = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                OpenApp.isInterstitialShown = false
                // time is in seconds: 30 pushes the next main interstitial 30 000 ms past this
                // dismissal.
                InterstitialMain.nextAdTime = System.currentTimeMillis() + time * 1000
                onDone()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                OpenApp.isInterstitialShown = false
                onDone()
            }
        }
        OpenApp.isInterstitialShown = true
        ad.show(activity)
    }
}
