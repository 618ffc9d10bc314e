/*
 * Holds one moderation item's header and mail content, filled by Gson from the JSON keys "header"
 * and "mailContent", and passed between Android components as a Parcelable.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModerationContent(@SerializedName("header") var header: String? ="", @SerializedName("mailContent") var content: String?="") : Parcelable {
    override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModerationContent> = object : Parcelable.Creator<ModerationContent> {
            override fun createFromParcel(parcel: Parcel) = ModerationContent(parcel.readString(),parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<ModerationContent>(size)
        }
    }

    /**
     * Writes header, then content, which is the order createFromParcel reads them back in, so both
     * sides must change together; a null string comes back as null, not as the empty default.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(header)
        out.writeString(content)
    }

}
