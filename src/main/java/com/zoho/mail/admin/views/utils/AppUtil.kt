/*
 * Helpers for the admin screens: device facts, text checks, date formatting in the device's locale
 * and time zone, starting other apps and throttling taps. The helpers that start other apps catch
 * ActivityNotFoundException, so a missing handler only logs or falls back.
 */
package com.zoho.mail.admin.views.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Patterns
import android.view.View

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.models.helpers.logoutCurrentUser

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun getDeviceLanguage(): String? = Locale.getDefault().language

fun getDeviceName(): String = Build.MANUFACTURER + " " + Build.MODEL

fun getDensitY(context: Context): Float = context.resources.displayMetrics.density

/**
 * The letter shown in a text avatar: the first character, upper-cased.
 */
fun String.getTextImageChar(): String = trim().take(1).uppercase(Locale.getDefault())

fun String.startsWithUpperCase(): String = replaceFirstChar { it.titlecase(Locale.getDefault()) }

/**
 * The whole trimmed text must be one address: spaces around it pass, but any other extra text
 * fails.
 */
fun String.isValidIPAddress(): Boolean = Patterns.IP_ADDRESS.matcher(trim()).matches()

/**
 * True when the text holds anything other than letters, digits, dots and hyphens.
 */
fun String.isSpecialChar(): Boolean = Regex("[^A-Za-z0-9.-]").containsMatchIn(this)

/**
 * The email addresses written in a notification's text, in order.
 */
fun getEmailIdList(text: String?): List<String> {
    if (text.isNullOrEmpty()) return emptyList()
    val matcher = Patterns.EMAIL_ADDRESS.matcher(text)
    val list = mutableListOf<String>()
    while (matcher.find()) list.add(matcher.group())
    return list
}

/**
 * Formats epoch milliseconds on a 12-hour clock with an AM/PM marker.
 */
fun Long.convertTimeStampToDateTime(): String? =
    SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date(this))

/**
 * Reformats a date given in inputFormat as "dd MMM" for chart labels; an unreadable date or a
 * missing format gives an empty string.
 */
fun convertDateToDesiredFormat(date: String, inputFormat: String?): String {
    if (inputFormat.isNullOrEmpty()) return ""
    return try {
        // parse reads from the start of the text and ignores anything after a match. An invalid
        // pattern throws IllegalArgumentException, which the catch also turns into an empty
        // string.
        val parsed = SimpleDateFormat(inputFormat, Locale.getDefault()).parse(date) ?: return ""
        SimpleDateFormat("dd MMM", Locale.getDefault()).format(parsed)
    } catch (e: Exception) {
        ""
    }
}

fun Long.getTimestampWithDaysOffset(numberOfDays: Int): Long =
    Calendar.getInstance().apply {
        timeInMillis = this@getTimestampWithDaysOffset
        // Adding days keeps the wall-clock time and rolls over months and years. A negative count
        // goes back, so -7 gives the same time a week earlier.
        add(Calendar.DAY_OF_YEAR, numberOfDays)
    }.timeInMillis

fun Long.getStartOfYear(): Long =
    Calendar.getInstance().apply {
        timeInMillis = this@getStartOfYear
        set(Calendar.DAY_OF_YEAR, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

/**
 * Opens the app of the package, or its store page when it is not installed.
 */
fun openAppPackage(activity: Activity, packageName: String) {
    val launchIntent = activity.packageManager.getLaunchIntentForPackage(packageName)
    try {
        // With no launch intent the store app's market URI is tried; if nothing handles that, the
        // catch falls back to the store's web page.
        activity.startActivity(
            launchIntent ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        )
    } catch (e: ActivityNotFoundException) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

/**
 * Starts a new mail to the address in a mail app.
 */
fun openZohoMail(mailId: String?, activity: Activity) {
    try {
        // A null address gives a bare mailto: URI, which opens an empty draft; SENDTO with mailto
        // limits the choice to mail apps.
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${mailId ?: ""}")))
    } catch (e: ActivityNotFoundException) {
        logger("openZohoMail", e.toString())
    }
}

fun phonecall(context: Context, phoneNumber: String) {
    try {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed. NEW_TASK lets a
        // non-activity context start it.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        logger("phonecall", e.toString())
    }
}

/**
 * Ignores further taps on the view for a second, so one tap cannot start an action twice.
 */
fun View.disableMulticlick() {
    isEnabled = false
    // The view is re-enabled after 1000 ms whatever its state, so a view disabled for another
    // reason in the meantime is enabled again.
    postDelayed({ isEnabled = true }, 1000)
}

/**
 * Signs out the account that is not allowed in (a non-admin), clearing its local data.
 */
fun FragmentsignoutCredentials(context: Context, coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        // Both callbacks are empty, so unlike signOutCurrentUser nothing restarts the app or
        // reports the outcome.
        IAMOAuth2SDK.getInstance(context).logoutCurrentUser(context, onLogoutSuccess = {}, onLogoutFailed = {})
    }
}
