/*
 * Holds three Gson-mapped report series, each a list of rows with untyped cells, keyed by the JSON
 * names in the annotations.
 */
package com.zoho.mail.admin.models.helpers.reports

import com.google.gson.annotations.SerializedName

/**
 * Properties are declared non-null, yet Gson can leave them null when a key is missing from the
 * JSON.
 */
data class Count(@SerializedName("INCOMING_MAILBOX")
                 var incomingMailBox: List<List<Any>>,

                 @SerializedName("INCOMING_RECIPIENT")
                 var incomingRecipient: List<List<Any>>,

                 @SerializedName("OUTGOING_RECIPIENT")
                 var outgoingRecipient: List<List<Any>>)
