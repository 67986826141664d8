/*
 * Receives Firebase Cloud Messaging messages and turns each one into a system notification.
 * onMessageReceived registers the channel on Android O and later, then builds a PendingIntent that
 * restarts the app at SplashActivity with a fromNotificationService extra. It then posts a
 * notification carrying the title and body of the message's notification payload. Every
 * notification uses the same id, so a new one replaces a previous one that is still shown.
 * onNewToken only logs the token.
 */
package com.example.englishdictionary.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.example.englishdictionary.R
import com.example.englishdictionary.ui.activities.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class NotificationService : FirebaseMessagingService() {

    companion object {
        /**
         * Shared by channel creation and the builder; the two must match for the notification to
         * use this channel on O and later.
         */
        const val NOTIFICATION_CHANNEL_ID = "notification_channel_id"
        const val NOTIFICATION_REQUEST_CODE = 1100
        private const val TAG = "NotificationService"
    }

    private fun createNotificationChannel(
        notificationManager: NotificationManager,
        notificationChannelId: String
    ) {

        val name = getString(R.string.app_name)
        val description = ""
        val importance = NotificationManager.IMPORTANCE_HIGH


        val channel = NotificationChannel(notificationChannelId, name, importance)
        channel.description = description
        channel.enableLights(true)

        // The pattern alternates off and on durations in milliseconds: wait 0, vibrate 1000, pause
        // 500, vibrate 1000.
        channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
        channel.enableVibration(true)

        notificationManager.createNotificationChannel(channel)

    }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val notificationManager =
            (getSystemService(NOTIFICATION_SERVICE)) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            createNotificationChannel(
                notificationManager,
                NOTIFICATION_CHANNEL_ID
            )

        val notificationIntent = Intent(this, SplashActivity::class.java)

        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        notificationIntent.putExtra("fromNotificationService", true)


        // FLAG_IMMUTABLE is used above Android Q and FLAG_UPDATE_CURRENT otherwise; the fixed
        // request code means later notifications reuse the same PendingIntent slot.
        val contentIntent = PendingIntent.getActivity(
            this, NOTIFICATION_REQUEST_CODE, notificationIntent,
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )


        Log.e(TAG, "onReceive: ${remoteMessage.notification}")

        val notificationBuilder =
            NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setContentTitle(remoteMessage.notification?.title)
                .setContentText(remoteMessage.notification?.body)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.app_icon)

        notificationManager.notify(
            1000,
            notificationBuilder.build()
        )
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e(TAG, "onNewToken: $token")
    }
}
