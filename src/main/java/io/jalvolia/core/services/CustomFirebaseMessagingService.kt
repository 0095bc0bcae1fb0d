/*
 * Handles Firebase Cloud Messaging events for the app. A new token is passed to ChatRepository and
 * stored in AppData before notificationsRepository.registerPushToken runs. An incoming message
 * goes to Dimelo first. If Dimelo does not consume it and it carries a notification payload, it is
 * shown as a system notification whose tap intent opens SplashActivity and whose dismissal
 * broadcasts to NotificationDismissedReceiver; both intents carry the message's obj data. onCreate
 * sets the manager and channel fields that the notification path relies on, and the unread count
 * is refreshed after every message.
 */
package io.jalvolia.core.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.dimelo.dimelosdk.main.Dimelo
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import io.jalvolia.core.R
import io.jalvolia.core.chat.ChatRepository
import io.jalvolia.core.notifications.NotificationsActivity
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.splash.SplashActivity
import io.jalvolia.core.utilities.constants.AppData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class CustomFirebaseMessagingService : Hilt_CustomFirebaseMessagingService() {

    companion object {
        const val TAG = "FCM"
        /**
         * Used both as the key of the incoming data field and as the intent extra key, so
         * NotificationDismissedReceiver reads the same constant.
         */
        const val objIntentKey = "obj"
        /**
         * Extra whose value is the fully qualified name of NotificationsActivity.
         */
        const val deepLinkIntentKey = "intent_navigate_to"
    }

    /**
     * Set in onCreate; later calls use ?. so they do nothing while it is null.
     */
    private var notificationManager: NotificationManagerCompat? = null
    private lateinit var channelId: String
    private lateinit var channelName: String

    @Inject
    lateinit var notificationsRepository: NotificationsRepository

    @Inject
    lateinit var chatRepository: ChatRepository

    override fun onCreate() {
        super.onCreate()
        notificationManager = NotificationManagerCompat.from(this)
        // getBuilder reuses this id, so notifications are posted to the channel created below.
        channelId = getString(R.string.android_app_id)
        channelName = getString(R.string.app_name)
        // Channels exist only from API 26; below that, getBuilder uses the constructor without a
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager?.createNotificationChannel(channel)
        }
    }

    override fun onNewToken(token: String) {
        Timber.tag(TAG).d("onNewToken token received")

        // The token reaches ChatRepository before the registration below starts.
        chatRepository.setFCMToken(token)

        // Pass the token to your server
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        // registerPushToken takes no argument, so the token must be stored here first.
        AppData.fcmToken = token
        // Launched in a new main-dispatcher scope, so onNewToken returns without waiting for
        // registration.
        CoroutineScope(Dispatchers.Main).launch {
            notificationsRepository.registerPushToken()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.tag(TAG).d("From: ${remoteMessage.from}, ${remoteMessage.notification?.title}")

        // A true result means Dimelo took the message and no notification is built here.
        val isMessageFromDimelo =
            Dimelo.consumeReceivedRemoteNotification(this, remoteMessage.data, null)
        if (!isMessageFromDimelo) {
            // Messages not handled by Dimelo are shown as a regular notification

            if (remoteMessage.notification != null) {
                // Data-only messages are never shown; objData is null when the data has no obj
                // field.
                val notification = createNotification(
                    remoteMessage.notification!!,
                    remoteMessage.data[objIntentKey]
                )
                // The clock, truncated to Int, is the id, so each message gets its own
                // notification instead of replacing the last; two in the same millisecond would
                // share an id.
                notificationManager?.notify(System.currentTimeMillis().toInt(), notification)
            }
        }

        // Runs for every message, including ones Dimelo consumed or that were not shown.
        notificationsRepository.refreshUnreadCount()
    }

    /**
     * Tapping fires the content intent and auto-cancels the notification; dismissing it fires the
     * delete intent; both carry the same objData.
     */
    private fun createNotification(notification: RemoteMessage.Notification, objData: String?): Notification {
        return getBuilder()
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setColor(ContextCompat.getColor(this, R.color.secondaryButtonText))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(createPendingIntent(objData))
            .setDeleteIntent(createDeleteIntent(objData))
            .setAutoCancel(true)
            .build()
    }

    /**
     * CLEAR_TASK with NEW_TASK replaces any existing task, and TaskStackBuilder adds
     * SplashActivity's declared parent activities beneath it.
     */
    private fun createPendingIntent(objData: String?): PendingIntent? {
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra(deepLinkIntentKey, NotificationsActivity::class.java.name)
        if (objData != null) {
            intent.putExtra(objIntentKey, objData)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addNextIntentWithParentStack(intent)
        // A clock-based request code keeps each PendingIntent distinct, so FLAG_UPDATE_CURRENT
        // does not overwrite an earlier notification's extras.
        return stackBuilder.getPendingIntent(System.currentTimeMillis().toInt(), getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT))
    }

    private fun createDeleteIntent(objData: String?): PendingIntent? {
        val intent = Intent(this, NotificationDismissedReceiver::class.java)
        if (objData != null) {
            intent.putExtra(objIntentKey, objData)
        }
        // Same clock-based request code, so each notification's dismissal carries its own objData.
        return PendingIntent.getBroadcast(this, System.currentTimeMillis().toInt(), intent, getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT))
    }

    private fun getPendingIntentFlags(flag: Int) : Int {
        // FLAG_IMMUTABLE is added from API 23; Android 12 and later reject PendingIntents without
        // a mutability flag.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag or PendingIntent.FLAG_IMMUTABLE
        } else {
            flag
        }
    }
    private fun getBuilder(): NotificationCompat.Builder {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(this, channelId)
        } else {
            NotificationCompat.Builder(this)
        }
    }
}
