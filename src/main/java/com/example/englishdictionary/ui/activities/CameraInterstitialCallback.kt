/*
 * Takes a success flag and does nothing when it is false. When it is true, it passes opening the
 * camera screen as the action for showMainInterAd.
 */
package com.example.englishdictionary.ui.activities

import com.example.englishdictionary.ads.InterstitialMain
import com.example.englishdictionary.utils.openActivity

class CameraInterstitialCallback(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            // The call returns the updated odd counter, which is stored back so the next odd-slot
            // ad call continues from it.
            InterstitialMain.indexScreenAdCounterOdd =
                InterstitialMain.instance.showMainInterAd(
                    activity,
                    "odd",
                    InterstitialMain.indexScreenAdCounterOdd,
                    activity.remoteViewModel
                ) { activity.openActivity(CameraMainActivity::class.java) }
        }
    }
}
