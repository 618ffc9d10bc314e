/*
 * Parcelable addon record parsed by Gson; its counts are nullable strings that default to empty,
 * so callers must parse any numbers.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddonDetails(
        @SerializedName("allotedCount")
        var allotedCount: String? = "",

        @SerializedName("addonType")
        var addonType: String? = "",

        @SerializedName("totalCount")
        var totalCount: String? = ""
) : Parcelable
