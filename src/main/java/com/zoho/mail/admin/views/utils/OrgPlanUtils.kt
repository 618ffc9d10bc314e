/*
 * Reads the organisation's stored user count and base plan to decide how screens behave, and opens
 * the chat app. A stored count that is not a number counts as zero, so such an organisation is
 * never treated as large.
 */
package com.zoho.mail.admin.views.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zoho.mail.admin.models.db.SharedPrefHelper
import com.zoho.mail.admin.models.db.getBasePlan
import com.zoho.mail.admin.utils.ConstantUtil

private const val CHAT_APP_PACKAGE = "com.zoho.chat"

/**
 * An organisation with more users than one page of a list request: its lists are paged and
 * searched on the server.
 */
fun Context.isLargeOrg(): Boolean =
    (SharedPrefHelper.getUserCount(this).toIntOrNull() ?: 0) > ConstantUtil.API_LIMIT

/**
 * The organisation's users are managed from the suite's own console when the base plan is a "One" plan.
 */
fun isZohoOneOrg(context: Context): Boolean =
    Regex("\\bone\\b", RegexOption.IGNORE_CASE).containsMatchIn(getBasePlan(context))

/**
 * Dims and disables the view (e.g. the add-user button) for organisations that manage users elsewhere.
 */
fun Context.zohoOneDisableProperty(view: View) {
    // The plan matches "one" only as a whole word in any case, so "ONE" matches but "Phone" does
    // not. A view for a non-matching plan is left as it was.
    if (isZohoOneOrg(this)) {
        view.isEnabled = false
        view.alpha = 0.5f
    }
}

/**
 * Opens the chat app for a talk with the user, or its store page when it is not installed.
 */
fun openZohoChat(context: Context, userZuid: String?) {
    val intent = context.packageManager.getLaunchIntentForPackage(CHAT_APP_PACKAGE)
        ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$CHAT_APP_PACKAGE"))
    // The "zuid" extra is added even to the store intent. NEW_TASK is needed because the context
    // may not be an activity.
    intent.putExtra("zuid", userZuid).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        logger("openZohoChat", e.toString())
    }
}
