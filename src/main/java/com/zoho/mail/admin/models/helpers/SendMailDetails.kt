/*
 * Carries one sending configuration read by Gson from JSON: identity strings, server name and
 * port, user name, connection type, mode, status and two validation flags. Parcelize generates the
 * Parcelable code, so an instance can be put into an Intent or Bundle.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also creates a no-argument constructor, and keys
 * missing from the response leave "" or false. Port and status stay strings, so any numeric
 * parsing happens elsewhere.
 */
@Parcelize
data class SendMailDetails(
    @SerializedName("sendMailId")
    var sendMailId: String = "",
    @SerializedName("displayName")
    var displayName: String = "",
    @SerializedName("serverName")
    var serverName: String = "",
    @SerializedName("signatureId")
    var signatureId: String = "",
    @SerializedName("serverPort")
    var serverPort: String = "",
    @SerializedName("userName")
    var userName: String = "",
    @SerializedName("connectionType")
    var connectionType: String = "",
    @SerializedName("mode")
    var mode: String = "",
    @SerializedName("validated")
    var validated: Boolean = false,
    @SerializedName("fromAddress")
    var fromAddress: String = "",
    @SerializedName("smtpConnection")
    var smtpConnection: String = "",
    @SerializedName("validationRequired")
    var validationRequired: Boolean = false,
    @SerializedName("validationState")
    var validationState: String = "",
    @SerializedName("status")
    var status: String = "",
) : Parcelable
