/*
 * Gson model holding the suspicious-login alert value; it stays null when the JSON omits it.
 */
package com.zoho.mail.admin.models.helpers.suspiciousLogin

import com.google.gson.annotations.SerializedName

data class SuspiciousLoginAlertData (
    @SerializedName("suspiciousLoginAlert")
    var suspiciousLoginAlert : String? = null,
)
