/*
 * Describes each notification channel the app uses and manages it on the system. Each constant
 * carries a name, description, sound and importance, and builds its channel id from the name plus
 * a counter kept in shared preferences. The system keeps a channel's sound and importance fixed
 * once it is created. So setRingtone and setChannelImportance read the current setting, delete the
 * channel, bump the counter and create a new channel under the new id, carrying the other setting
 * over. getNotificationRingtoneTitle turns the live channel's sound and importance into a label
 * for display.
 */
package com.zoho.mail.admin.models.utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import androidx.annotation.RawRes
import com.zoho.mail.admin.R

enum class NotificationChannelModel(
    val channelName: String,
    val channelDescription: String,
    val channelExtraIdPrefKey: String,
    @RawRes val defaultSoundResId: Int,
    val priority: Int,

    ) {
    Low(
        "Low",
        "This is low priority notification channel",
        "low_notification_channel_extra_id_key",
        R.raw.low,
        NotificationManager.IMPORTANCE_HIGH
    ),

    High(
        "High",
        "This is a high priority notification channel",
        "high_notification_channel_extra_id_key",
        R.raw.high,
        NotificationManager.IMPORTANCE_LOW
    ),

    Medium(
        "Medium",
        "This is a medium priority notification channel",
        "medium_notification_channel_extra_id_key",
        R.raw.medium,
        NotificationManager.IMPORTANCE_DEFAULT
    ),

    Critical(
        "Critical",
        "This is a critical notification channel",
        "critical_notification_channel_extra_id_key",
        R.raw.critical,
        NotificationManager.IMPORTANCE_MIN
    ),

    DefaultNotificationChannel(
        "Default Notification Channel",
        "This is a default notification channel",
        "default_notification_channel_extra_id_key",
        R.raw.low,
        -1
    );

    /**
     * Returns 0 until the counter has been bumped once.
     */
    private fun getChannelExtraKey(context: Context): Int {
        return context.getSharedPreferences(NOTIFICATION_PREF_KEY, Context.MODE_PRIVATE)
            .getInt(channelExtraIdPrefKey, 0)

    }

    // The channel id is the name plus a counter that is bumped each time the channel is recreated.
    fun getChannelId(context: Context): String {
        // For example, Low with counter 0 gives Low0, and after one recreation it gives Low1.
        return channelName + getChannelExtraKey(context)
    }

    fun getChannelImportance(context: Context): Int {
        // A channel that has not been created yet gives IMPORTANCE_UNSPECIFIED.
        return context.getSystemService(NotificationManager::class.java)
            .getNotificationChannel(getChannelId(context))?.importance ?: NotificationManager.IMPORTANCE_UNSPECIFIED
    }

    private fun incrementNotificationChannelExtraId(context: Context) {
        context.getSharedPreferences(NOTIFICATION_PREF_KEY, Context.MODE_PRIVATE).apply {
            // apply updates the in-memory value at once, so the getChannelId call made by
            // createChannel right after already sees the new counter, even though the disk write
            // is deferred.
            edit().putInt(channelExtraIdPrefKey, getInt(channelExtraIdPrefKey, 0) + 1).apply()
        }
    }

    /**
     * Without a sound argument the constant's own raw sound is used and importance defaults to
     * IMPORTANCE_HIGH; passing null gives a channel with no sound.
     */
    fun createChannel(
        context: Context,
        notificationManager: NotificationManager,
        importance: Int = NotificationManager.IMPORTANCE_HIGH,
        soundUri: Uri? =
            getRawFileUri(context, defaultSoundResId)
    ) {
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        val channel =
            NotificationChannel(
                getChannelId(context),
                channelName,
                importance
            )
        channel.description = channelDescription
        channel.setSound(soundUri, audioAttributes)
        notificationManager.createNotificationChannel(channel)
    }

    fun setRingtone(context: Context, ringtoneUri: Uri?) {
        val notificationManager =
            context.getSystemService(NotificationManager::class.java)
        // Importance is read while the old channel still exists under the current id, so it can be
        // carried over to the new channel.
        val importance = getChannelImportance(context)

        notificationManager.deleteNotificationChannel(getChannelId(context))

        incrementNotificationChannelExtraId(context)
        createChannel(context, notificationManager, importance, ringtoneUri)
    }

    fun getNotificationRingtoneTitle(activity: Activity): String {
        // getRingtone answers null for a sound that it can't play
        var ringtone = getNotificationRingtoneUri(activity)?.let { ringtoneUri ->
            val selectedRingtone = RingtoneManager.getRingtone(activity, ringtoneUri)
            selectedRingtone?.getTitle(activity)

        }
        // No channel, no sound or no readable title all end up as the silent label.
        if (ringtone == null) {
            ringtone = activity.getString(R.string.silent)
        }
        // A channel at IMPORTANCE_LOW (2) or below plays no sound, so the label is silent whatever
        // sound is set; otherwise a title equal to one of defaultRingtoneIds shows as the default
        // text.
        if (getChannelImportance(activity) <= NotificationManager.IMPORTANCE_LOW) ringtone =
            activity.getString(R.string.silent)
        else if (defaultRingtoneIds.contains(ringtone))
            ringtone = activity.getString(R.string.default_text)

        return ringtone

    }

    fun getNotificationRingtoneUri(activity: Activity): Uri? {
        val notificationManager =
            activity.getSystemService(NotificationManager::class.java)
        val channel =
            notificationManager.getNotificationChannel(
                getChannelId(activity)
            )
        return channel?.sound

    }

    fun setChannelImportance(activity: Activity, importance: Int) {
        val notificationManager =
            activity.getSystemService(NotificationManager::class.java)
        // The old sound is read before the delete so the new channel keeps it.
        val oldRingtone = getNotificationRingtoneUri(activity)
        notificationManager.deleteNotificationChannel(getChannelId(activity))
        incrementNotificationChannelExtraId(activity)
        createChannel(activity, notificationManager, importance, oldRingtone)
    }

    companion object {
        val defaultChannel: NotificationChannelModel =
            DefaultNotificationChannel
        /**
         * The four priority channels, without the default one.
         */
        val priorityBasedNotificationChannels: List<NotificationChannelModel> =
            listOf(Low, Medium, High, Critical)
        const val NOTIFICATION_PREF_KEY = "notification_pref"
        /**
         * Raw resource ids turned into decimal strings, which getNotificationRingtoneTitle
         * compares against ringtone titles.
         */
        val defaultRingtoneIds: List<String> = listOf(
            R.raw.low,
            R.raw.high,
            R.raw.medium,
            R.raw.critical
        ).map { it.toString() }


    }


}
