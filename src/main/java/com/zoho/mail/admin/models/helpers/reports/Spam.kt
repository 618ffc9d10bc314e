/*
 * Holds four incoming series as lists of untyped rows; Gson turns JSON numbers inside them into
 * Double, so callers must cast.
 */
package com.zoho.mail.admin.models.helpers.reports

import com.google.gson.annotations.SerializedName

data class Spam(
    @SerializedName("INCOMING_MAILBOX")
    var incomingMailbox: List<List<Any>>,
    @SerializedName("INCOMING_MAILBOX_SPAM")
    var incomingMailBoxSpam: List<List<Any>>,
    @SerializedName("INCOMING_RECIPIENT")
    var incomingRecipient: List<List<Any>>,
    @SerializedName("INCOMING_SPAM")
    var incomingSpam: List<List<Any>>
)
