/*
 * Runs the splash screen: it applies the saved locale, starts loading splash and in-app ads from
 * remote config, connects the billing listener, caches the word of the day, and then sends the
 * user on. The start button stays hidden behind a loading animation until toggleVisibility runs.
 * That happens as soon as the user is purchased or offline, when a splash ad loads or no splash ad
 * is enabled, or when the afterDelay timer fires. Pressing the button may show a splash
 * interstitial or app-open ad, and the ad's callback then calls startNavigation to pick the next
 * screen.
 */
package com.example.englishdictionary.ui.activities

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.aemerse.iap.DataWrappers
import com.aemerse.iap.IapConnector
import com.aemerse.iap.SubscriptionServiceListener
import com.example.englishdictionary.R
import com.example.englishdictionary.ads.AdmobBannerAd
import com.example.englishdictionary.ads.AdsManager
import com.example.englishdictionary.ads.InterstitialMain
import com.example.englishdictionary.ads.NativeAdsManager
import com.example.englishdictionary.ads.OpenAppSplash
import com.example.englishdictionary.base.BaseApplication
import com.example.englishdictionary.databinding.SplashActivityBinding
import com.example.englishdictionary.remoteconfig.RemoteAdSettings
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.viewmodels.MainViewModel
import com.example.englishdictionary.utils.NATIVE_CTA_COLOR
import com.example.englishdictionary.utils.SharedPrefs
import com.example.englishdictionary.utils.beGone
import com.example.englishdictionary.utils.beVisible
import com.example.englishdictionary.utils.checkLocale
import com.example.englishdictionary.utils.consentFormForEurope
import com.example.englishdictionary.utils.activityBackPress
import com.example.englishdictionary.utils.openActivity
import com.example.englishdictionary.utils.afterDelay
import com.example.englishdictionary.utils.getCurrentDate
import com.example.englishdictionary.utils.getSharedString
import com.example.englishdictionary.utils.getSubscriptionScreenFromRemote
import com.example.englishdictionary.utils.isInternetOn
import com.example.englishdictionary.utils.isPurchased
import com.example.englishdictionary.utils.isValidColor
import com.example.englishdictionary.utils.simpleClick
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.system.exitProcess
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {

    private val binding by lazy { SplashActivityBinding.inflate(layoutInflater) }
    private var toast: Toast? = null
    private val viewModal: MainViewModel = get()
    private var iapConnector: IapConnector? = null
    private val remoteViewModel: RemoteViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SharedPrefs.getInstance(this)?.let { checkLocale(it) }
        setContentView(binding.root)
        // Drops any app-open ad held by the application object, so checkAdsFromFirebase can fetch
        // a fresh one.
        BaseApplication.appOpen?.appOpenAd = null
        checkAdsFromFirebase()
        initPremium()
        initializeViews()
        updateWordOfTheDay()
        initClickListeners()
        consentFormForEurope()
    }

    /**
     * Registers a LiveData observer, so the block runs on every remote-config emission while the
     * activity is alive. Each condition re-checks connectivity and purchase state at emission
     * time, because these can change after the observer was registered.
     */
    private fun checkAdsFromFirebase() {
        remoteViewModel.getRemoteConfigSplash(this)
        if (!isPurchased()) {
            if (isInternetOn()) {
                remoteViewModel.remoteConfig.observe(this) {
                    if (it.appOpen.isTrue() && isInternetOn() && !isPurchased()) {
                        BaseApplication.appOpen?.fetchAd()
                    }
                    if (it.mainInterstitial.isTrue() && isInternetOn() && !isPurchased()) {
                        InterstitialMain.instance.loadInterstitialAd(this)
                    }
                    // The remote color replaces the global NATIVE_CTA_COLOR only when isValidColor
                    // accepts it, so an empty or malformed value keeps the current color.
                    if (it.nativeColor.color.isNotEmpty() && isInternetOn() && !isPurchased()) {
                        if (isValidColor(it.nativeColor.color)) {
                            NATIVE_CTA_COLOR = it.nativeColor.color
                        }
                    }
                    loadSplashInterAndAppOpen(it)
                    loadSplashNativeAndAdaptiveAd(it)
                }

            } else {
                // Offline and not purchased: the ad container and the native ad card are made
                // visible without loading any ad.
                binding.clAdsContainer.beVisible()
                binding.adLayout.root.beVisible()
                binding.adLayout.cvSplashNativeAd.beVisible()
            }
        }
    }

    private fun getFirebaseDeviceToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.i("Token", "Token: ${task.result}")
            } else {
                Log.i("Token", "Token failed to retrieve!")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        toast?.cancel()
    }

    private fun initClickListeners() {
        // The locale is applied again here before navigating.
        binding.splashGetStartButton.simpleClick {
            SharedPrefs.getInstance(this)?.let { checkLocale(it) }
            onStartBtnClicked()
        }
        // finishAffinity closes every activity in this task, then exitProcess(0) ends the process,
        // so back press does not return to an earlier screen.
        activityBackPress(onBackPressedDispatcher) {
            finishAffinity()
            exitProcess(0)
        }
    }

    private fun initPremium() {
        val skuList =
            listOf("android.test.purchase")
        val inSkuList =
            listOf("sku_weekly", "sku_removeads", "sku_yearly")
        val subsList =
            listOf("sku_weekly", "sku_removeads", "sku_yearly")

        //condition to enable/disable logs
        val enableLogging = true

        // The same three keys are passed as both consumable and subscription keys.
        iapConnector = IapConnector(
            this,
            nonConsumableKeys = skuList,
            consumableKeys = inSkuList,
            subscriptionKeys = subsList,
            key = "YOUR_BASE64_LICENSE_KEY",
            enableLogging = enableLogging
        )

        iapConnector!!.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onPricesUpdated(iapKeyPrices: Map<String, DataWrappers.SkuDetails>) {}
            // Restore and purchase both store KEY_IS_PURCHASED as true, and an empty purchase list
            // stores it as false. Later launches read this stored flag.
            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                SharedPrefs.getInstance(this@SplashActivity)?.saveData("KEY_IS_PURCHASED", true)
            }

            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                SharedPrefs.getInstance(this@SplashActivity)?.saveData("KEY_IS_PURCHASED", true)
            }

            override fun onEmptyPurchasedList() {
                SharedPrefs.getInstance(this@SplashActivity)?.saveData("KEY_IS_PURCHASED", false)
            }
        })
    }

    /**
     * The afterDelay call with 8200 is a fallback that shows the start button even if no ad
     * callback ever does. Purchased or offline users skip the wait: the button shows at once and
     * the logo moves up because no ad area is used.
     */
    private fun initializeViews() {
        if (isInternetOn()) {
            afterDelay(8200) {
                toggleVisibility()
            }
        }
        if (isPurchased()) {
            toggleVisibility()
            reArrangeLogo()
        } else {
            if (!isInternetOn()) {
                toggleVisibility()
                reArrangeLogo()
            }
        }
    }

    private fun toggleVisibility() = with(binding) {
        loadingAnimationView.visibility = View.GONE
        splashGetStartButton.visibility = View.VISIBLE
    }

    /**
     * Writes to storage at most once per date: if the date stored under "current data" differs
     * from getCurrentDate, the observed word and today's date are saved to the SharedPreferences
     * file named by word_of_the_day_pref. The outer apply is Kotlin's scope function, and the
     * final apply() commits the editor asynchronously.
     */
    private fun updateWordOfTheDay() {
        viewModal.getWordOfTheDay().observe(this) {
            if (
                getSharedString(
                    getString(R.string.word_of_the_day_pref),
                    "current data"
                )
                != getCurrentDate()
            ) {
                val sharedPreferences =
                    applicationContext.getSharedPreferences(
                        getString(R.string.word_of_the_day_pref),
                        Context.MODE_PRIVATE
                    )
                sharedPreferences.edit().apply {
                    putString("word_of_the_day", it.word)
                    putString("current data", getCurrentDate())
                }.apply()
            }
        }
    }

    /**
     * Both onboarding flags are read before any ad is shown, and the ad callback uses those
     * captured values. The splash interstitial takes priority over the app-open ad. For example,
     * if splashInterstitial is false, splashAppopen is true, the device is online and the user is
     * not purchased, the app-open ad is shown and navigation continues from its callback.
     */
    private fun onStartBtnClicked() {
        val isSubScreenShowed = SharedPrefs.getInstance(this)?.getBoolean(
            getString(R.string.subscription_screen_showed)
        ) ?: false
        val isPermissionScreenShowed =
            SharedPrefs.getInstance(this)?.getBoolean(getString(R.string.permission_screen))
                ?: false
        // Stores 0 in the notifications_permission_asked counter on every start press.
        resetPermissionCounterForNotifyOnMainActivity()
        if (remoteViewModel.getRemoteConfig(this).splashInterstitial.isTrue() && isInternetOn() && !isPurchased()
        ) {
            AdsManager.showSplashInterstitial(
                this,
                remoteViewModel.getRemoteConfig(this).mainInterstitialTime.time
            ) {
                startNavigation(isPermissionScreenShowed, isSubScreenShowed)
            }
        } else {
            if (remoteViewModel.getRemoteConfig(this).splashAppopen.isTrue() && isInternetOn() && !isPurchased()
            ) {
                OpenAppSplash.getInstance().showOpenAd(this) {
                    startNavigation(isPermissionScreenShowed, isSubScreenShowed)
                }
            } else {
                startNavigation(isPermissionScreenShowed, isSubScreenShowed)
            }
        }
    }

    /**
     * Only the interstitial path shows the start button from its load callback. The app-open path
     * leaves that to the 8200 timer. If neither is enabled, the button shows immediately, but only
     * when online and not purchased. The other cases were already handled in initializeViews.
     */
    private fun loadSplashInterAndAppOpen(settings: RemoteAdSettings) {
        if (settings.splashInterstitial.isTrue() && isInternetOn() && !isPurchased()) {
            AdsManager.loadSplashInterstitial(this) {
                toggleVisibility()
            }
        } else {
            if (settings.splashAppopen.isTrue() && isInternetOn() && !isPurchased()) {
                OpenAppSplash.getInstance().loadAndShowOpenAd(this)
            } else {
                if (!settings.splashAppopen.isTrue() && !settings.splashInterstitial.isTrue()) {
                    if (isInternetOn() && !isPurchased()) {
                        toggleVisibility()
                    }
                }
            }
        }
    }

    /**
     * The native ad takes priority over the adaptive banner. If neither is enabled, or the device
     * is offline or purchased, the ad layout and its shimmer are hidden and the logo is recentred.
     */
    private fun loadSplashNativeAndAdaptiveAd(settings: RemoteAdSettings) {
        if (settings.nativeSplash.isTrue() && isInternetOn() && !isPurchased()) {
            showNative()
        } else {
            if (settings.splashBannerAd.isTrue() && isInternetOn() && !isPurchased()) {
                showBannerAd()
            } else {
                reArrangeLogo()
                binding.adLayout.root.beGone()
                binding.adLayout.shimmerView.beGone()

            }
        }
    }

    private fun resetPermissionCounterForNotifyOnMainActivity() {
        SharedPrefs.getInstance(this)?.saveData(
            getString(R.string.notifications_permission_asked), 0
        )
    }

    /**
     * The checks run in a fixed order: permission screen first, then the subscription screen for
     * non-purchased users, then MainActivity. For example, if the permission screen was already
     * shown, the subscription screen was not, and the user is not purchased, the remote-chosen
     * subscription screen opens with fromSplashScreen set to true. Every branch calls finish so
     * the splash screen is not left on the back stack.
     */
    private fun startNavigation(
        isPermissionScreenShowed: Boolean, isSubScreenShowed: Boolean
    ) {
        when {
            !isPermissionScreenShowed -> {
                openActivity(PermissionActivity::class.java)
                finish()
            }

            !isSubScreenShowed && !isPurchased() -> {
                openActivity(getSubscriptionScreenFromRemote(this, remoteViewModel)) {
                    putBoolean(
                        "fromSplashScreen", true
                    )
                }
                finish()
            }

            else -> {
                openActivity(MainActivity::class.java)
                finish()
            }
        }
    }

    /**
     * A vertical bias of 0.45 places the logo slightly above the centre of its constraints, where
     * 0.5 would centre it.
     */
    private fun reArrangeLogo() {
        val params = binding.splashImageView.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = 0.45f
        binding.splashImageView.layoutParams = params
    }

    private fun showBannerAd() {
        AdmobBannerAd.getInstance().loadAdaptiveBannerAdBanner(
            this,
            binding.clAdsContainer,
            binding.clBannerAd,
            binding.topShimmerView,
            binding.bannerAd
        )
    }

    /**
     * The nativeSplash flag is read again from the current remote config and passed along with the
     * small native layout and the native_splash ad unit string.
     */
    private fun showNative() {
        NativeAdsManager.loadNativeAdNow(
            binding,
            this@SplashActivity,
            getString(R.string.native_splash),
            binding.clAdsContainer,
            remoteViewModel.getRemoteConfig(this@SplashActivity).nativeSplash.isTrue(), R.layout.native_small
        )
    }
}
