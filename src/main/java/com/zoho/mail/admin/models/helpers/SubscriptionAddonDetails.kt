/*
 * Gson model with four nullable string fields, PROPVALUE, PLANNAME, PROPNAME and ALLOTEDUSER, each
 * defaulting to an empty string. It is Parcelable by hand: writeToParcel writes the four strings
 * in declaration order, and CREATOR calls the parcel constructor, which reads them back in that
 * same order.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscriptionAddonDetails(

    @SerializedName("PROPVALUE")
    var PROPVALUE: String? = "",

    @SerializedName("PLANNAME")
    var PLANNAME: String? = "",

    @SerializedName("PROPNAME")
    var PROPNAME: String? = "",

    @SerializedName("ALLOTEDUSER")
    var ALLOTEDUSER: String? = ""


) : Parcelable {
    /**
     * Reads the strings by position, so each readString must line up with the matching
     * writeString; a null that was written comes back as null, not as the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * This order is the parcel format, so reordering or adding a field needs the same change in
     * the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(PROPVALUE)
        parcel.writeString(PLANNAME)
        parcel.writeString(PROPNAME)
        parcel.writeString(ALLOTEDUSER)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionAddonDetails> {
        override fun createFromParcel(parcel: Parcel): SubscriptionAddonDetails {
            return SubscriptionAddonDetails(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionAddonDetails?> {
            return arrayOfNulls(size)
        }
    }
}
