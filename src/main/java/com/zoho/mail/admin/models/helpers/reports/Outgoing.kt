/*
 * Holds two outgoing series as lists of untyped rows; Gson turns JSON numbers there into Double,
 * needing casts.
 */
package com.zoho.mail.admin.models.helpers.reports

import com.google.gson.annotations.SerializedName

data class Outgoing(
    @SerializedName("OUTGOING_NON_SELF_ORG")
    var outgoingNonSelfOrg: List<List<Any>>,
    @SerializedName("OUTGOING_SELF_ORG")
    var outgoingSelfOrg: List<List<Any>>
)
