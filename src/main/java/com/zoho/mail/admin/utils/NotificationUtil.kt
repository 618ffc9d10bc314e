package com.zoho.mail.admin.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Notification helpers: the posting permission and the text shown in the notification list.
 */
object NotificationUtil {

    /**
     * On Android 13 and later this is the POST_NOTIFICATIONS grant; earlier it is whether the app's
     * notifications are switched on.
     */
    fun isNotificationPermissionGranted(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    /**
     * Asks through the launcher where a runtime permission exists; before Android 13 the app's
     * notification settings are opened instead when canOpenSettings is true.
     */
    fun requestNotificationPermission(context: Context, launcher: ActivityResultLauncher<String>, canOpenSettings: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else if (canOpenSettings && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    fun capitalizeFirstLetter(text: String): String = text.replaceFirstChar { it.uppercase() }
}
