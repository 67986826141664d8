package com.example.englishdictionary.ads

import android.app.Activity
import android.util.Log
import com.example.englishdictionary.R
import com.example.englishdictionary.utils.afterDelay
import com.example.englishdictionary.utils.isInternetOn
import com.example.englishdictionary.utils.isPurchased
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class OpenAppSplash {
    private var splashAppOpen: AppOpenAd? = null
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    companion object {
        @Volatile
        private var instance: OpenAppSplash? = null

        fun getInstance(): OpenAppSplash {
            return instance ?: synchronized(this) {
                instance ?: OpenAppSplash().also { instance = it }
            }
        }

        private var appOpenLoading: AppOpenLoading? = null
    }

    internal fun showLoading(context: Activity) {

            try {
                appOpenLoading = AppOpenLoading(context)
                appOpenLoading!!.show()
            } catch (ignore: java.lang.Exception) {
            }


    }

    fun dismissLoadingAdmobAdDialog() {
        try {
            if (appOpenLoading != null && appOpenLoading!!.isShowing) {
                appOpenLoading!!.dismiss()
                appOpenLoading = null
            }
        } catch (ignore: java.lang.Exception) {
        }
    }

    fun loadAndShowOpenAd(activity: Activity) {
        if (activity.isPurchased() || !activity.isInternetOn()) return
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e("splashAppOPen**", "loadAdError $loadAdError")
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                Log.e("splashAppOPen**", "onAdLoaded $ad")
                splashAppOpen = ad
            }
        }
        AppOpenAd.load(
            activity, activity.getString(R.string.splash_app_open_id),
            getAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        )
    }

    fun showOpenAd(activity: Activity, onAdFailedOrShowed: () -> Unit) {
        if (splashAppOpen != null) {
            splashAppOpen?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.e("splashAppOPen**", "onAdDismissedFullScreenContent")
                    dismissLoadingAdmobAdDialog()
                    onAdFailedOrShowed.invoke()

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    dismissLoadingAdmobAdDialog()
                    onAdFailedOrShowed.invoke()
                }

                override fun onAdShowedFullScreenContent() {
                    Log.e("splashAppOPen**", "onAdShowedFullScreenContent")
                    afterDelay(200){
                        showLoading(activity)
                    }
                }
            }
            splashAppOpen?.show(activity)
        } else {
            onAdFailedOrShowed.invoke()
        }
    }


}
