/*
 * Holds one blocked entry with a category and an email, mapped from JSON by Gson and moved between
 * Android components as a Parcelable.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BlockListMail(
    @SerializedName("category")
    var category: String? = "",
    @SerializedName("email")
    var email: String? = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockListMail> {
        override fun createFromParcel(parcel: Parcel): BlockListMail {
            // Reads category and then email, matching the write order; a string written as null
            // comes back as null.
            return BlockListMail(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BlockListMail?> {
            return arrayOfNulls(size)
        }
    }
}
