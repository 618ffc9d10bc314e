/*
 * Pairs a blocked address with its category, defaulting both to empty strings, and parcels them as
 * two nullable strings.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BlockListDomain(
        @SerializedName("category")
        var category: String? = "",
        @SerializedName("email")
        var email: String? = ""
) : Parcelable {
    /**
     * Reads category and then email, matching writeToParcel. A null written for either field comes
     * back as null, not as the empty-string default.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(category)
            writeString(email)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlockListDomain> {
            override fun createFromParcel(parcel: Parcel): BlockListDomain {
                return BlockListDomain(parcel)
            }

            override fun newArray(size: Int): Array<BlockListDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
