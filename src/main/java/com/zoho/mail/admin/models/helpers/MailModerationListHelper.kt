/*
 * Maps one JSON object onto six nullable string properties through Gson and can be passed between
 * Android components as a Parcelable.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MailModerationListHelper (
    @SerializedName("subject")
    var subject: String?="",

    @SerializedName("sentDateInGMT")
    var date: String?="",

    @SerializedName("fromAddress")
    var from: String?="",

    @SerializedName("messageId")
    var messageId: String?="",

    @SerializedName("size")
    var size: String?="",

    @SerializedName("isSpam")
    var isSpam: String?="",

):Parcelable
