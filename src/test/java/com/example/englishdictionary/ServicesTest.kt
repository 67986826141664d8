/*
 * Robolectric tests for the push-notification service, the remote-config defaults and the app-open
 * ad's foreground handling. The notification test builds a RemoteMessage from a Bundle with FCM's
 * notification keys, calls the service directly, and reads what it posted from the shadow
 * NotificationManager. The remote-config test reads RemoteViewModel's defaults and the
 * subscription screen they select. The ad test resets OpenApp's static flags, sends the foreground
 * event straight to its lifecycle callback, and then swaps in an AppOpenAd whose show always
 * reports a failure.
 */
package com.example.englishdictionary

import android.app.NotificationManager
import android.content.Context
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.englishdictionary.ads.OpenApp
import com.example.englishdictionary.base.BaseApplication
import com.example.englishdictionary.firebase.NotificationService
import com.example.englishdictionary.remoteconfig.RemoteAdSettings
import com.example.englishdictionary.remoteconfig.RemoteRepo
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.activities.FirstSubscriptionActivity
import com.example.englishdictionary.ui.activities.SplashActivity
import com.example.englishdictionary.ui.activities.TakeQuizActivity
import com.example.englishdictionary.utils.getSubscriptionScreenFromRemote
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Notifications, remote config and the app-open ad (issue 13). */
@RunWith(RobolectricTestRunner::class)
class ServicesTest : AppTest() {
    @Test
    fun receivedMessagePostsNotificationThatOpensSplash() {
        // setupService creates the service and runs its onCreate.
        val service = Robolectric.setupService(NotificationService::class.java)
        val data = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Word of the day")
            putString("gcm.n.body", "serendipity")
        }
        // Delivered directly, so no messaging connection is involved.
        service.onMessageReceived(RemoteMessage(data))

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails when nothing or more than one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(NotificationService.NOTIFICATION_CHANNEL_ID, notification.channelId)
        assertEquals("Word of the day", shadowOf(notification).contentTitle)
        assertEquals("serendipity", shadowOf(notification).contentText)
        // The shadow of the content PendingIntent gives back the Intent it wraps.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("fromNotificationService", false))
    }

    @Test
    fun remoteConfigDefaultsDecideTheGates() {
        // A fresh repository and view model, built without Koin.
        val viewModel = RemoteViewModel(RemoteRepo())
        val settings = viewModel.getRemoteConfig(app)
        assertEquals(RemoteAdSettings(), settings)
        assertTrue(settings.splashInterstitial.isTrue())
        // The main interstitial time defaults to 10.
        assertEquals(10L, settings.mainInterstitialTime.time)
        // Splash is only built, not set up, so none of its lifecycle callbacks run; it serves as
        // the activity the helper needs.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        assertEquals(FirstSubscriptionActivity::class.java, getSubscriptionScreenFromRemote(splash, viewModel))
    }

    /** On a return to the foreground with no ad loaded one is requested; an ad that fails to show leaves the next
     * return free to show one. */
    @Test
    fun foregroundRequestsAnAppOpenAdAndAFailedShowDoesNotStopLaterOnes() {
        // The flags are statics and keep their values between tests in one JVM, so each run starts
        // from known values.
        OpenApp.canShowAd = true
        OpenApp.isLoadingAd = false
        // An activity is set up before the foreground event is sent and before
        // BaseApplication.appOpen is read.
        Robolectric.buildActivity(TakeQuizActivity::class.java).setup()
        val openApp = BaseApplication.appOpen!!
        // Sends ON_START straight to the observer instead of moving ProcessLifecycleOwner through
        // its states.
        val foreground = { openApp.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START) }

        foreground()
        // The flag is raised as the request starts; idle lets the load complete and clear it.
        assertTrue("no ad requested", OpenApp.isLoadingAd)
        idle()
        assertFalse(OpenApp.isLoadingAd)

        // Stores the callback OpenApp installs and, in show, reports a failure through it at once.
        openApp.appOpenAd = object : AppOpenAd() {
            private var callback: FullScreenContentCallback? = null
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { this.callback = callback }
            override fun show(activity: Activity) =
                callback!!.onAdFailedToShowFullScreenContent(AdError(0, "Ad can not be shown.", "com.google.android.gms.ads"))
        }
        foreground()
        // After the failed show, canShowAd has to stay true.
        assertTrue("app-open ads stopped after a failed show", OpenApp.canShowAd)
    }
}
