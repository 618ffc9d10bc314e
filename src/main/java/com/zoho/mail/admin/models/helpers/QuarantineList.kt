/*
 * Holds the quarantined entries found under the JSON "data" key and flattens them into a Parcel as
 * a presence flag, a count and each entry in turn, rebuilding the list in that same order.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuarantineList (
    @SerializedName("data")
    val quarantineResponseList: List<QuarantineDataClass>? = ArrayList()
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null writes only 0, while an empty list writes 1, 0 and reads back as an empty list, so
        // the two cases stay distinct.
        if (quarantineResponseList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(quarantineResponseList.size)
            for (item in quarantineResponseList) {
                item.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuarantineList> {
        override fun createFromParcel(parcel: Parcel): QuarantineList =
            QuarantineList(
                parcel.readInt().let {
                    if (it != 0) {
                        val size = parcel.readInt()
                        ArrayList<QuarantineDataClass>(size).apply {
                            for (i in 0 until size) {
                                // Each entry consumes its own bytes in sequence, so entries come
                                // back in the order they were written.
                                add(QuarantineDataClass.createFromParcel(parcel))
                            }
                        }
                    } else null
                }
            )

        override fun newArray(size: Int): Array<QuarantineList?> =
            arrayOfNulls(size)
    }
}
