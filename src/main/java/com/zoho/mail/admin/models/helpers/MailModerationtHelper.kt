/*
 * Wraps the JSON data array as a list of MailModerationListHelper entries, left null when the key
 * is absent.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MailModerationtHelper(
    @SerializedName("data")
    val grouplist: List<MailModerationListHelper>? = null
):RetrofitResponse(),Parcelable
