/*
 * Holds one mail address with its alias, primary and confirmed flags, mapped from JSON. It is
 * flattened into a Parcel as one string followed by three ints, and the Parcel constructor reads
 * them back in that order.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MailAlias(
    @SerializedName("mailId") var mailid: String = "",
    @SerializedName("isAlias") var isAlias: Boolean = false,
    @SerializedName("isPrimary") var isPrimary: Boolean = false,
    @SerializedName("isConfirmed") var isConfirmed: Boolean = false
) : Parcelable {
    /**
     * Each flag is read back as true for any non-zero int, so the 1 written for true restores
     * true. Reading out of order would mix up the flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mailid)
        // Each flag is stored as 1 or 0, turned back into a Boolean by the != 0 checks in the
        // Parcel constructor.
        parcel.writeInt(if (isAlias) 1 else 0)
        parcel.writeInt(if (isPrimary) 1 else 0)
        parcel.writeInt(if (isConfirmed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MailAlias> {
        override fun createFromParcel(parcel: Parcel): MailAlias {
            return MailAlias(parcel)
        }

        override fun newArray(size: Int): Array<MailAlias?> {
            return arrayOfNulls(size)
        }
    }

}
