/*
 * Parcelable response whose JSON "data" key holds an AdHocSettingsData, with other fields
 * inherited from RetrofitResponse.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdHocSettingsHelper(
        @SerializedName("data")
        var adhocSettingsData: AdHocSettingsData? = null) : RetrofitResponse(), Parcelable
