/*
 * Holds the eight string fields of one quarantined message under their JSON names, and moves them
 * through Parcels. The Parcel constructor reads the strings in the same order writeToParcel writes
 * them, so the two must change together.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuarantineContentData(
        @SerializedName("date") var date: String? = "",
        @SerializedName("subject") var subject: String? = "",
        @SerializedName("hdr") var hdr: String? = "",
        @SerializedName("msgid") var msgid: String? = "",
        @SerializedName("from") var from: String? = "",
        @SerializedName("received") var received: String? = "",
        @SerializedName("mailFrom") var mailFrom: String? = "",
        @SerializedName("content") var content: String? = ""
) : Parcelable {
    /**
     * readString gives back null wherever writeString wrote null, so null fields survive the round
     * trip unchanged.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(subject)
        parcel.writeString(hdr)
        parcel.writeString(msgid)
        parcel.writeString(from)
        parcel.writeString(received)
        parcel.writeString(mailFrom)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuarantineContentData> {
        override fun createFromParcel(parcel: Parcel): QuarantineContentData {
            return QuarantineContentData(parcel)
        }

        override fun newArray(size: Int): Array<QuarantineContentData?> {
            return arrayOfNulls(size)
        }
    }
}
