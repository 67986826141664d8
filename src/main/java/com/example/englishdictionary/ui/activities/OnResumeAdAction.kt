/*
 * Runs the action stored in InterstitialMain.onActionAfterAd if one is set, otherwise nothing.
 */
package com.example.englishdictionary.ui.activities

import com.example.englishdictionary.ads.InterstitialMain

object OnResumeAdAction : () -> Unit {
    override fun invoke() {
        InterstitialMain.onActionAfterAd?.invoke()
    }
}
