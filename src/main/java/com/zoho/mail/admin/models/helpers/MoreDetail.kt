/*
 * Carries three nullable strings between Android components as a Parcelable, with an empty string
 * as each default.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

data class MoreDetail(var field: String? = "", var pData: String?="",var data: String?="") : Parcelable {
    override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoreDetail> = object : Parcelable.Creator<MoreDetail> {
            override fun createFromParcel(parcel: Parcel) = MoreDetail(parcel.readString(),parcel.readString(),parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<MoreDetail>(size)
        }
    }

    /**
     * Writes field, pData, then data, which is the order createFromParcel passes them to the
     * constructor; a new property must be written and read at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(field)
        out.writeString(pData)
        out.writeString(data)
    }

}
