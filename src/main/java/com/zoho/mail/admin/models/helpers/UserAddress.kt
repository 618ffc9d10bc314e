/*
 * Holds a postal address that Gson fills from the annotated JSON keys; each field defaults to an
 * empty string, and @Parcelize generates the Parcel code.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAddress(
    @SerializedName("country")
    var country: String = "",
    @SerializedName("streetAddr")
    var streetAddr: String = "",
    @SerializedName("city")
    var city: String = "",
    @SerializedName("postalCode")
    var postalCode: String = "",
    @SerializedName("state")
    var state: String = "",
) : Parcelable
