/*
 * Holds a list of DomainPojo entries read from the JSON key domainVO, and writes it into an
 * Android Parcel and back. writeToParcel and CREATOR.createFromParcel must read and write the same
 * values in the same order.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DomainDetail(
    @SerializedName("domainVO")
    val domainlist: MutableList<DomainPojo>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val domainlist = domainlist
        // A leading flag of 0 or 1 records whether the list is null, so a null list and an empty
        // list come back as different values.
        if (domainlist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many records to read. Each
            // DomainPojo writes itself inline, with no flag per item.
            parcel.writeInt(domainlist.size)
            for (pojo in domainlist) {
                pojo.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DomainDetail> {
            override fun createFromParcel(parcel: Parcel): DomainDetail {
                val list: ArrayList<DomainPojo>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    // Reads mirror the writer: flag, then size, then the items in order. For
                    // example, a list of 3 reads as 1, 3, then three DomainPojo records.
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(DomainPojo.CREATOR.createFromParcel(parcel))
                    }
                }
                return DomainDetail(
                    list
                )
            }

            override fun newArray(size: Int): Array<DomainDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

}
