/*
 * Creates the SDK's high-importance channel once, then builds notifications whose tap opens
 * NotificationReceiverActivity with the event's fields as string extras. createNotification turns
 * a chat event into that map, and showNotification posts it under an id taken from the chat id.
 */
package com.zoho.livechat.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zoho.livechat.android.modules.notifications.ui.activities.NotificationReceiverActivity
import com.zoho.livechat.android.provider.MobilistenInitProvider

/**
 * Shows the chat notifications of the SDK on its own channel.
 */
object NotificationService {

    const val CHANNEL_ID = "mobilisten_chat"
    private const val CHANNEL_NAME = "Chat"

    @JvmStatic
    fun createMobilistenChannel() {
        val application = MobilistenInitProvider.application() ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Android keeps a channel's settings after creation, so the importance counts only the
            // first time; the check skips the call once the channel exists.
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH))
            }
        }
    }

    /**
     * Posts a chat notification; tapping it opens the chat through NotificationReceiverActivity.
     */
    @JvmStatic
    fun showNotification(context: Context, title: String?, message: String?, data: Map<String, String>) {
        createMobilistenChannel()
        val intent = Intent(context, NotificationReceiverActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data.forEach { (key, value) -> putExtra(key, value) }
        }
        // The request code is the map's hash, so different maps get separate PendingIntents. An
        // equal map reuses one, whose extras FLAG_UPDATE_CURRENT replaces. FLAG_IMMUTABLE is
        // required when targeting Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(context, data.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The same chid gives the same id, so a chat's next notification replaces its last one;
        // maps without a chid all share id 0.
        notificationManager.notify(data["chid"]?.hashCode() ?: 0, notification)
    }

    /**
     * A notification of a chat's new (or edited, deleted) message: its sender as the title, and
     * the event's data for the chat it opens.
     */
    @JvmStatic
    fun createNotification(
        context: Context, chatId: String?, acknowledgementKey: String?, title: String?, message: String?,
        data: java.util.Hashtable<String, Any?>, time: Long, isWmsMessage: Boolean, isNewMessage: Boolean
    ) {
        // Null values are dropped and the rest turned to strings, then chid and
        // acknowledgement_key (when not null) and time override any keys of the same name.
        // Example: {a=1, b=null} with chat c1 and time 5 gives {a=1, chid=c1, time=5}.
        val extras = data.filterValues { it != null }.mapValues { it.value.toString() }.toMutableMap()
        chatId?.let { extras["chid"] = it }
        acknowledgementKey?.let { extras["acknowledgement_key"] = it }
        extras["time"] = time.toString()
        showNotification(context, title, message, extras)
    }
}
