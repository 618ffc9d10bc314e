/*
 * Turns a push payload into a posted notification. processNotification gets a channel from
 * getChannelIdByPriority, using the payload's severity only when the MDM flag allows it. It builds
 * a back-stack PendingIntent to SplashScreenActivity that carries the payload, and uses a bundled
 * raw sound or else the default notification sound. It then posts under a random id and records
 * the push against the zuid. generatePriority keeps a shared-preferences counter that steps
 * through 1 to 4 on successive calls.
 */
package com.zoho.mail.admin.views.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.db.setPushNotificationCount
import com.zoho.mail.admin.models.helpers.NotificationHelper
import com.zoho.mail.admin.models.utils.NotificationChannelModel
import com.zoho.mail.admin.utils.MDM.enablePriorityBasedNotifications
import com.zoho.mail.admin.views.activities.SplashScreenActivity

// to display notification from the push
fun processNotification(notificationHelper: NotificationHelper, context: Context) {

    logger("NotificationHelper", notificationHelper.toString())
    // With the flag off, -1 is passed, so the lookup matches only a model whose priority is -1 and
    // otherwise falls back to Low on Oreo and above.
    val priority = if (enablePriorityBasedNotifications(context)) notificationHelper.severity else -1

    val channelId= getChannelIdByPriority(context, priority)

    // A payload with an empty zuid posts nothing and leaves the stored count unchanged.
    if(notificationHelper.zuid.isNotEmpty()){

        val intent = Intent(context, SplashScreenActivity::class.java).apply {
            putExtra("NOTIFY_RECIEVER",notificationHelper)
        }
        // The request code is random in 0..100, so separate notifications usually get distinct
        // PendingIntents, and FLAG_UPDATE_CURRENT makes a colliding code carry the newest payload
        // extras.
        val pendingIntent: PendingIntent? = TaskStackBuilder.create(context).run {
            // Add the intent, which inflates the back stack.
            addNextIntentWithParentStack(intent)
            // Get the PendingIntent containing the entire back stack.
            getPendingIntent((0..100).random(),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }


        val alarmSound = if (context.isSoundResourceAvailable(notificationHelper.soundname)) {
            val resourceId = context.resources.getIdentifier(notificationHelper.soundname, "raw", context.packageName)
            val soundUri = Uri.parse("android.resource://${context.packageName}/$resourceId")
            soundUri
        } else {
           val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            defaultSoundUri
        }

        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
            .build()

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)



        val builderGroup =
            NotificationCompat.Builder(context, CHANNEL_ID).apply {
                setSmallIcon(R.drawable.notification_small)
                setContentTitle(notificationHelper.titleText)
                setContentText(notificationHelper.msgBody)
                setStyle(NotificationCompat.BigTextStyle()
                    .bigText(notificationHelper.msgBody))
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                setAutoCancel(true)
                setContentIntent(pendingIntent)
                setGroup(notificationHelper.zuid)
                setGroupSummary(true)
                setSound(alarmSound)
                setColor(ContextCompat.getColor(context, R.color.colorAccent))
            }



      // This is the notification actually posted, on the priority-chosen channel and grouped by
      // zuid. On Oreo and above the channel's own settings, not setPriority or setSound, decide
      // importance and sound.
      val builder = NotificationCompat.Builder(context, channelId).apply {
          setSmallIcon(R.drawable.notification_small)
          setContentTitle(notificationHelper.titleText)
          setContentText(notificationHelper.msgBody)
          setPriority(NotificationCompat.PRIORITY_DEFAULT)
          setAutoCancel(true)
          setContentIntent(pendingIntent)
          setGroup(notificationHelper.zuid)
          setSound(alarmSound)
          setColor(ContextCompat.getColor(context, R.color.colorAccent))
      }
        val notificationManager= context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // With ids drawn from 0..100 there are at most 101 distinct slots, and a repeated id
        // replaces an earlier notification that is still showing.
        notificationManager.notify(  (0..100).random(), builder.build())
        setPushNotificationCount(context, notificationHelper.zuid)

    }

}


fun Context.isSoundResourceAvailable(soundName: String): Boolean {
    // getIdentifier returns 0 when no raw resource has that name, which yields false.
    return resources.getIdentifier(soundName, "raw", packageName) != 0
}

const val GROUP_CHANNEL_NAME = "ZMAILADMIN-GROUP"
const val NOTIFICATION_GROUP_ID = 1100
const val CHANNEL_NAME = "ZMAILADMIN"
const val CHANNEL_ID = "ZMAIL_AMDIN"
const val GROUP_CHANNEL_ID = "ZMAIL_AMDIN_GROUP"

/**
 * On API 26 and above this returns the channel of the first NotificationChannelModel whose
 * priority equals the argument, for example priority 7 with no match gives Low's channel. Below 26
 * it uses DefaultNotificationChannel, and a null channel id becomes "".
 */
fun getChannelIdByPriority(context: Context, priority: Int): String {
    var channelId = ""
    // Check if the device is running Android Oreo or higher to use notification channels
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Find the notification channel for the given priority or default to low priority channel
        val channelEnum = NotificationChannelModel.values().find { it.priority  ==  priority }
        channelId = (channelEnum ?: NotificationChannelModel.Low).getChannelId(context)?:""
    }
    else{
        channelId  = NotificationChannelModel.DefaultNotificationChannel.getChannelId(context)?:""
    }
    return channelId
}

/**
 * Returns the stored value and saves the next one, so calls yield 1, 2, 3, 4, 1 and so on,
 * starting from the default 1. A stored 5 would return 5 and save 6, never wrapping.
 */
fun generatePriority(context: Context): Int {

    val sharedPreferences = context.getSharedPreferences("PRIORITY_MOCK", Context.MODE_PRIVATE)

    val lastPriority = sharedPreferences.getInt("PRIORITY", 1)
    // Cycle through priorities 1..4
    val newPriorityValue = if (lastPriority == 4) {
        1
    } else {
        lastPriority + 1
    }

    sharedPreferences.edit().putInt("PRIORITY", newPriorityValue).apply()

    return lastPriority
}
