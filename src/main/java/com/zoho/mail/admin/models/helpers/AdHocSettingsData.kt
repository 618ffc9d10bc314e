/*
 * Gson-parsed, parcelable settings holder with three string fields, each defaulting to an empty
 * string; only userNameFormat is non-nullable.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdHocSettingsData(
    @SerializedName("hamburgerViewOption")
    var hamburgerViewOption : String? = "",

        @SerializedName("userNameFormat")
        var userNameFormat: String = "",

        @SerializedName("federatedsign")
        var federatedsign: String? = "") : Parcelable
