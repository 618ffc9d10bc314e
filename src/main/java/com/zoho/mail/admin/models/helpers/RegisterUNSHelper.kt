/*
 * Maps the message and status keys of a registration reply to strings, both empty by default.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class RegisterUNSHelper(
    @SerializedName("message")
    var messages: String? = "",
    @SerializedName("status")
    var status: String? = ""
)
