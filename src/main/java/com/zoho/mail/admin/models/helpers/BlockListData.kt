/*
 * Holds the blocked email entries from the JSON key blackListEmail. It parcels them as a flag, a
 * count and each BlockListMail in turn, and rebuilds a mutable list on read.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BlockListData(
        @SerializedName("blackListEmail")
        val blockListMail: List<BlockListMail>? = null
) : Parcelable {
    /**
     * A leading 0 restores null rather than an empty list. Otherwise the count drives exactly that
     * many BlockListMail.CREATOR reads, so writing and reading an item must consume the same data.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else mutableListOf<BlockListMail>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(BlockListMail.CREATOR.createFromParcel(parcel))
                }
            }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (blockListMail == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size goes before the items so the reader knows when to stop. For example,
                // three entries write 1, 3, then three records.
                parcel.writeInt(blockListMail.size)
                blockListMail.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlockListData> {
            override fun createFromParcel(parcel: Parcel): BlockListData {
                return BlockListData(parcel)
            }

            override fun newArray(size: Int): Array<BlockListData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
