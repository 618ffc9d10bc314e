/*
 * Holds seven nullable string values that Gson reads from JSON keys such as "dmarcFail" and
 * "spfFail", and can be passed between Android components as a Parcelable.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keys missing from the JSON keep "", but an explicit JSON null gives null.
 */
@Parcelize
data class SPamData(
    @SerializedName("dmarcFail")
    var dmarcFail: String? = "",
    @SerializedName("dnsblFail")
    var dnsblFail: String? = "",
    @SerializedName("dkimFail")
    var dkimFail: String? = "",
    @SerializedName("spfSoftFail")
    var spfSoftFail: String? = "",
    @SerializedName("spfFail")
    var spfFail: String? = "",
    @SerializedName("cdFail")
    var cdFail: String? = "",
    @SerializedName("orgblFail")
    var orgblFail: String? = "",

) : Parcelable
