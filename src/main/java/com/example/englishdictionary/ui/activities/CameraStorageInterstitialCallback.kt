/*
 * Handles a boolean result for MainActivity: on true it calls the main interstitial ad helper with
 * the "odd" counter and a callback that opens CameraMainActivity; on false it does nothing.
 */
package com.example.englishdictionary.ui.activities

import com.example.englishdictionary.ads.InterstitialMain
import com.example.englishdictionary.utils.openActivity

internal class CameraStorageInterstitialCallback(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // The helper's return value overwrites the odd counter, so the next call reads the
            // updated count.
            InterstitialMain.indexScreenAdCounterOdd =
                InterstitialMain.instance.showMainInterAd(
                    activity,
                    "odd",
                    InterstitialMain.indexScreenAdCounterOdd,
                    activity.remoteViewModel
                ) {
                    activity.openActivity(
                        CameraMainActivity::class.java
                    )
                }
        }
    }
}
