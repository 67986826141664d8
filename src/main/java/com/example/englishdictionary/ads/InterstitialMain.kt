package com.example.englishdictionary.ads

import android.app.Activity
import com.example.englishdictionary.R
import com.example.englishdictionary.base.BaseApplication
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.utils.isInternetOn
import com.example.englishdictionary.utils.isPurchased
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The main interstitial (R.string.main_interstitial). Every screen passes its own counter to
 * showMainInterAd and stores back the value it returns.
 */
class InterstitialMain {

    /**
     * At most one loaded ad. null means none has loaded yet or the last one was taken for showing.
     */
    private var interstitialAd: InterstitialAd? = null

    companion object {
        val instance = InterstitialMain()

        var indexScreenAdCounterOdd = 0
        var cameraScreenAdCounterEven = 0
        var detectScreenAdCounterOdd = 0
        var favoritesScreenAdCounterEven = 0
        var grammerAdCounterEven = 0
        var phrasalScreenAdCounterEven = 0
        var recentWordScreenAdCounterEven = 0
        var speakTranslateScreenAdCounterOdd = 0

        /** The action of an ad that was due while no activity was in the foreground. */
        var onActionAfterAd: (() -> Unit)? = null

        /** Under the remote "time_base" gate no main interstitial shows before this moment. */
        var nextAdTime = 0L

        /**
         * Set only when an ad fell due with no activity running; showAd clears it.
         */
        private var isAdPending = false
    }

    fun loadInterstitialAd(activity: Activity) {
        // An ad already held is kept, so a later call never replaces it.
        if (activity.isPurchased() || interstitialAd != null) return
        InterstitialAd.load(
            activity, activity.getString(R.string.main_interstitial), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    /**
     * Counts this tap and returns the new count. The ad shows when it is the screen's turn ("odd":
     * the 1st, 3rd, ... tap; "even": the 2nd, 4th, ... under "click_base", or once the time of
     * "main_interstitial_time" has passed under "time_base") and one is loaded; action runs after
     * it closes, or at once when no ad is shown.
     */
    fun showMainInterAd(
        activity: Activity,
        type: String,
        counter: Int,
        remoteViewModel: RemoteViewModel,
        action: () -> Unit
    ): Int {
        // The count rises even when no ad shows, so the odd/even turn keeps pace with the taps.
        val count = counter + 1
        if (activity.isPurchased() || !activity.isInternetOn() || interstitialAd == null) {
            action()
            return count
        }
        val remote = remoteViewModel.getRemoteConfig(activity)
        // Example with click_base on: an "even" screen passing 3 gets count 4. 4 % 2 == 1 is
        // false, and so is type == "odd", so its turn has come.
        val turn = (remote.click_base.isTrue() && (count % 2 == 1) == (type == "odd")) ||
                (remote.time_base.isTrue() && System.currentTimeMillis() >= nextAdTime)
        if (!remote.mainInterstitial.isTrue() || !turn) {
            action()
        } else if (BaseApplication.isActivityRunning) {
            showADNow(activity, remoteViewModel, action)
        } else {
            // Shown by the next screen's onResume (showAd, then showADNow).
            onActionAfterAd = action
            isAdPending = true
        }
        return count
    }

    /** Runs block when an ad is still due from showMainInterAd. */
    fun showAd(block: () -> Unit) {
        if (isAdPending) {
            // Cleared before block runs, so a second onResume does not show the same pending ad
            // again.
            isAdPending = false
            block()
        }
    }

    /** Shows the loaded ad now; onDone runs after it closes, or at once when none is shown. */
    fun showADNow(activity: Activity, remoteViewModel: RemoteViewModel, onDone: () -> Unit) {
        val ad = interstitialAd
        if (ad == null || activity.isPurchased() ||
            !remoteViewModel.getRemoteConfig(activity).mainInterstitial.isTrue()
        ) {
            onDone()
            return
        }
        // Read now because the dismiss callback uses it, in seconds, to set nextAdTime.
        val time = remoteViewModel.getRemoteConfig(activity).mainInterstitialTime.time
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                OpenApp.isInterstitialShown = false
                nextAdTime = System.currentTimeMillis() + time * 1000
                // A new load starts after close and after failure, so a later turn can find an ad.
                loadInterstitialAd(activity)
                onDone()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                OpenApp.isInterstitialShown = false
                loadInterstitialAd(activity)
                onDone()
            }
        }
        // Taken out before show, so a second call cannot show the same ad object.
        interstitialAd = null
        OpenApp.isInterstitialShown = true
        ad.show(activity)
    }
}
