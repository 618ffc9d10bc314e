/*
 * Holds one forwarding target with its type and status, mapped from JSON. All three strings are
 * written to a Parcel in declaration order.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MailForward(
    @SerializedName("mailForwardTo") var mailForwardTo: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("status") var status: String = "",
) : Parcelable {
    /**
     * Reads the strings in the same order as writeToParcel. Any string read back as null fails the
     * !! check with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mailForwardTo)
        parcel.writeString(type)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MailForward> {
        override fun createFromParcel(parcel: Parcel): MailForward {
            return MailForward(parcel)
        }

        override fun newArray(size: Int): Array<MailForward?> {
            return arrayOfNulls(size)
        }
    }
}
