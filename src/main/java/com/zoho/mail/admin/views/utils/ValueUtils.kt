/*
 * Validates text against Android's Patterns, scales values by a percentage and builds display
 * strings such as a name in the organisation's chosen order.
 */
package com.zoho.mail.admin.views.utils

import android.content.Context
import android.util.Patterns

import androidx.compose.ui.unit.Dp

import com.zoho.mail.admin.models.helpers.AdHocSettingsHelper

fun String.isEmailValidation(): Boolean = Patterns.EMAIL_ADDRESS.matcher(trim()).matches()

/**
 * Unlike isEmailValidation, a null or blank receiver gives false rather than needing a non-null
 * string.
 */
fun String?.isValidEmail(): Boolean = !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(trim()).matches()

fun String.isValidDomain(): Boolean = Patterns.DOMAIN_NAME.matcher(trim()).matches()

/**
 * Wraps the value in bold markup for text that is shown as HTML.
 */
fun String?.boldTextvalue(): String = "<b>${this ?: ""}</b>"

/**
 * Truncates toward zero: 105 with 0.5f gives 52.5, returned as 52.
 */
fun Int.divideToPercent(percent: Float): Int = (this * percent).toInt()

fun Dp.divideToPercent(percent: Float): Dp = this * percent

/**
 * Parses the text as a number; text that is not a number gives the default.
 */
fun String.toIntOrDefault(default: Int = -1): Int = toIntOrNull() ?: default

/**
 * The user's name in the organisation's name format: a format starting with "first_last", an
 * empty format or no settings give first name then last name, any other format the last name
 * first. The context is kept for the callers' signature.
 */
@Suppress("UNUSED_PARAMETER")
fun getUserDisplayName(firstName: String?, lastName: String?, context: Context, adHocSettingsHelper: AdHocSettingsHelper?): String {
    val first = firstName ?: ""
    val last = lastName ?: ""
    val format = adHocSettingsHelper?.adhocSettingsData?.userNameFormat
    val name = if (format == null || format.isEmpty() || format.startsWith("first_last")) {
        if (last.isEmpty()) first else "$first $last"
    } else {
        // With first name "F" and last name "L", a "last_first" format gives "L F". An empty first
        // name gives "L" alone, with no stray space.
        if (first.isEmpty()) last else "$last $first"
    }
    return name.trim()
}
