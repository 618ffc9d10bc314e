/*
 * Builds an android.resource URI that addresses one of this app's raw resources by its numeric id.
 */
package com.zoho.mail.admin.models.utils

import android.content.Context
import android.net.Uri

fun getRawFileUri(context: Context, rawFileResId: Int): Uri {
    return Uri.parse("android.resource://${context.packageName}/${rawFileResId}")
}
