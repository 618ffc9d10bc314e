/*
 * Puts plain text on the system clipboard under the given label, replacing the previous clip; a
 * null text becomes an empty clip rather than being skipped.
 */
package com.zoho.mail.admin.views.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Copies a DNS record value to the clipboard; the callers check the MDM copy restriction first.
 */
object ClipboardUtil {
    fun copyToClipboard(context: Context, label: String, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text ?: ""))
    }
}
