package com.zoho.mail.admin.models.helpers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable storage-addon record read from JSON. Code that builds one must pass mode, while
 * planType and addonType have defaults.
 */
@Parcelize
data class UserStorageAddon(
    @SerializedName("mode")
    var mode: String?,
    @SerializedName("planType")
    var planType: Int? = null,
    @SerializedName("addonType")
    var addonType: List<String> = emptyList()
) : Parcelable
