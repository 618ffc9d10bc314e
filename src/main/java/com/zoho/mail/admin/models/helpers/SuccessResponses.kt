/*
 * Holds a code and a message from JSON, each defaulting to an empty string.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class SuccessResponses(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("message")
    var message: String = ""
)
