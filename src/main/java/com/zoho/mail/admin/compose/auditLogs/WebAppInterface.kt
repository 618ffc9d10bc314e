/*
 * Bridges WebView JavaScript to the stored auth token.
 */
package com.zoho.mail.admin.compose.auditLogs

import android.content.Context
import android.webkit.JavascriptInterface
import com.zoho.mail.admin.models.db.getAUTHTOKEN

/**
 * Instantiate the interface and set the context
 */
class WebAppInterface(private val context: Context) {

    @JavascriptInterface
    fun postMessage(message: String): String? {
        // Only the exact message "Audit" returns the token; any other string yields null to the
        // page.
        return when (message) {
            "Audit" -> {
                getAUTHTOKEN(context)

            }
            else -> null
        }
    }

}
