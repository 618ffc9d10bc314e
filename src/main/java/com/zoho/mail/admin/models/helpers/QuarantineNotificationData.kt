/*
 * Gson fills these fields from the JSON keys delay, replyId and status, and any missing key keeps
 * its empty-string or false default.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class QuarantineNotificationData(
    @SerializedName("delay")
    var quarantineNotificationtimedelay: String? = "",
    @SerializedName("replyId")
    var quarantineNotificationmailid: String? = "",
    @SerializedName("status")
    var quarantineNotificationstatus: Boolean = false
)
