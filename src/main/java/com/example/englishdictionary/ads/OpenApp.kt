package com.example.englishdictionary.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.englishdictionary.R
import com.example.englishdictionary.base.BaseApplication
import com.example.englishdictionary.ui.activities.FirstSubscriptionActivity
import com.example.englishdictionary.ui.activities.PermissionActivity
import com.example.englishdictionary.ui.activities.SecondSubscriptionActivity
import com.example.englishdictionary.ui.activities.SplashActivity
import com.example.englishdictionary.utils.getActivityName
import com.example.englishdictionary.utils.isPurchased
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class OpenApp(application: BaseApplication) : Application.ActivityLifecycleCallbacks,
    LifecycleEventObserver, LifecycleObserver {

    private val tag = "openApp**"
    private var appOpenLoading: AppOpenLoading? = null
    private val myApplication: BaseApplication
    private var currentActivity: Activity? = null

    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    var appOpenAd: AppOpenAd? = null

    init {
        myApplication = application
        AD_UNIT_ID = application.getString(R.string.app_open)
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Check if an ad is loaded.
     */
    private val isAdAvailable: Boolean
        get() = (appOpenAd != null)

    private fun mayShowAdNow(): Boolean {
        return canShowAd &&!myApplication.isPurchased() && !isInterstitialShown  &&
                currentActivity !is AdActivity
    }

    /**
     * Show the ad if one isn't already showing.
     */
    private fun showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isAdAvailable ) {
            if (canShowAd) {
                fetchAd()
            }
            return
        }
        if (isAdAvailable && mayShowAdNow()) {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.

                        appOpenAd = null
                        canShowAd = true
                        fetchAd()
                        Log.e(
                            tag, "QRS_" + currentActivity!!.javaClass.simpleName
                                    + "_AppOpen_AdDismiss"
                        )
                        if (currentActivity != null) {
                            dismissLoadingAdmobAdDialog()
                        }
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        canShowAd = true
                        if (currentActivity != null) {
                            dismissLoadingAdmobAdDialog()
                        }
                        Log.e(
                            tag, "QRS_" + currentActivity!!.javaClass.simpleName
                                    + "_AppOpen_onAdFailedToShowFullScreenContent" + adError
                        )
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.e(
                            tag, "QRS_" + currentActivity!!.javaClass.simpleName
                                    + "_AppOpen_onAdShowedFullScreenContent"
                        )

                        canShowAd = false
                    }
                }
            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            if (currentActivity != null) {
                showLoading()
                if (canShowAd) {
                    canShowAd = false
                    appOpenAd!!.show((currentActivity)!!)
                }

            }
        }
    }

    private fun showLoading() {
        currentActivity?.let {
            if (!currentActivity!!.isFinishing) {
                try {
                    appOpenLoading = AppOpenLoading(currentActivity!!)
                    appOpenLoading!!.show()
                } catch (ignore: java.lang.Exception) {
                }
            }
        }
    }

    fun dismissLoadingAdmobAdDialog() {
        try {
            if (appOpenLoading != null && appOpenLoading!!.isShowing) {
                appOpenLoading!!.dismiss()
                appOpenLoading =null
            }
        } catch (ignore: java.lang.Exception) {
        }
    }

    /**
     * Request an ad.
     */
    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable || myApplication.isPurchased()) {
            return
        }
        if (isLoadingAd) {
            return
        }
        isLoadingAd = true
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                BaseApplication.firebaseAnalytic?.sendFBEventAnalytic(
                        "V_17_openAd_fail_" + currentActivity?.getActivityName() ,"onAdLoaded" )
                isLoadingAd = false
                appOpenAd = null
                Log.e(tag, "QRS_" + currentActivity!!.javaClass.simpleName + "_AppOpen_Fail_$loadAdError")
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                BaseApplication.firebaseAnalytic?.sendFBEventAnalytic(
                        "V_17_openAd_load_" + currentActivity?.getActivityName() ,"onAdLoaded" )
                isLoadingAd = false
                appOpenAd = ad
                Log.e(tag, "QRS_" + currentActivity!!.javaClass.simpleName + "_AppOpen_Load")
            }
        }
        AppOpenAd.load(
            myApplication, AD_UNIT_ID, getAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {

        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            if (currentActivity == null ||
                currentActivity is SplashActivity || currentActivity is AdActivity || currentActivity is PermissionActivity ||
                currentActivity is FirstSubscriptionActivity || currentActivity is SecondSubscriptionActivity||  !canShowAd||
                myApplication.isPurchased()
            ) {
                return
            }

            showAdIfAvailable()
        }
    }

    companion object {
        private lateinit var AD_UNIT_ID: String
        private const val LOG_TAG = "AppOpenManager"
        var isLoadingAd = false
        var canShowAd = true
        var isInterstitialShown = false
    }
}
