package com.example.englishdictionary

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.example.englishdictionary.firebase.NotificationService
import com.example.englishdictionary.remoteconfig.RemoteAdSettings
import com.example.englishdictionary.remoteconfig.RemoteRepo
import com.example.englishdictionary.remoteconfig.RemoteViewModel
import com.example.englishdictionary.ui.activities.FirstSubscriptionActivity
import com.example.englishdictionary.ui.activities.SplashActivity
import com.example.englishdictionary.utils.getSubscriptionScreenFromRemote
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Notifications and remote config (issue 13). */
@RunWith(RobolectricTestRunner::class)
class ServicesTest : AppTest() {
    @Test
    fun receivedMessagePostsNotificationThatOpensSplash() {
        val service = Robolectric.setupService(NotificationService::class.java)
        val data = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Word of the day")
            putString("gcm.n.body", "serendipity")
        }
        service.onMessageReceived(RemoteMessage(data))

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(NotificationService.NOTIFICATION_CHANNEL_ID, notification.channelId)
        assertEquals("Word of the day", shadowOf(notification).contentTitle)
        assertEquals("serendipity", shadowOf(notification).contentText)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("fromNotificationService", false))
    }

    @Test
    fun remoteConfigDefaultsDecideTheGates() {
        val viewModel = RemoteViewModel(RemoteRepo())
        val settings = viewModel.getRemoteConfig(app)
        assertEquals(RemoteAdSettings(), settings)
        assertTrue(settings.splashInterstitial.isTrue())
        assertEquals(10L, settings.mainInterstitialTime.time)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        assertEquals(FirstSubscriptionActivity::class.java, getSubscriptionScreenFromRemote(splash, viewModel))
    }
}
