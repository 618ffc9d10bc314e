/*
 * Holds one attachment's id, size, name, download path and URL, with Gson names for the first
 * three, and flattens them to an Android Parcel as five nullable strings so the object can be
 * passed between components.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AttachmentDetails(

        @SerializedName("attId")
        var attachmentId: String? = null,
        @SerializedName("size")
        var attachmentSize: String? = null,
        @SerializedName("name")
        var attachmentName: String? = null,
        var downloadPath: String? = null,
        var attachmentUrl: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five strings in constructor order, and createFromParcel reads them back by
     * position, so reordering either side would silently swap fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(attachmentId)
            writeString(attachmentSize)
            writeString(attachmentName)
            writeString(downloadPath)
            writeString(attachmentUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttachmentDetails> {
            // A null field is written as null and read back as null, so the round trip works
            // whether or not a field is set.
            override fun createFromParcel(parcel: Parcel): AttachmentDetails {
                return AttachmentDetails(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<AttachmentDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
