/*
 * Pairs a title with a data string and passes them between Android components as a Parcelable.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

data class MoreDetailHolderHelper(var title: String? = "", var data: String?="") : Parcelable {
    override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoreDetailHolderHelper> = object : Parcelable.Creator<MoreDetailHolderHelper> {
            override fun createFromParcel(parcel: Parcel) = MoreDetailHolderHelper(parcel.readString(),parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<MoreDetailHolderHelper>(size)
        }
    }

    /**
     * Title goes before data, matching the argument order createFromParcel reads them in; a null
     * value stays null after the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(data)
    }
}
