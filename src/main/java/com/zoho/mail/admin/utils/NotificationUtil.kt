/*
 * Wraps the notification-permission check and request around the Android 13 split, plus a text
 * helper that capitalises a word.
 */
package com.zoho.mail.admin.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import java.util.Locale

/**
 * Notification permission and text helpers.
 */
object NotificationUtil {

    fun isNotificationPermissionGranted(context: Context): Boolean {
        // From Android 13, posting needs the POST_NOTIFICATIONS runtime permission; before that
        // there is no such permission, so the app-level notifications switch is what counts.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    /**
     * Asks for the notification permission through the launcher (Android 13 and later, where it is
     * a runtime permission), unless it is granted already or asking is not wanted.
     */
    fun requestNotificationPermission(context: Context, launcher: ActivityResultLauncher<String>, askPermission: Boolean) {
        if (!askPermission || isNotificationPermissionGranted(context)) return
        // Below Android 13 this launches nothing, even when notifications are off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Only the first character changes, to title case in the default locale: "spam" becomes
     * "Spam", and "SPAM" comes back unchanged.
     */
    fun capitalizeFirstLetter(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
