/*
 * Holds the quarantine status string read from the key qstatus, which is empty by default.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class QuarantineStateData(
    @SerializedName("qstatus")
    var qstatus: String? = ""
)
