/*
 * Models a success reply as a code and a message parsed from JSON.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class SuccessResponse(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("message")
    var message: String = ""
)
