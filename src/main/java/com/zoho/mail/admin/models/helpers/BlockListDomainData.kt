/*
 * Holds the blocked domain entries from the JSON key blackListDomain. It parcels them with the
 * same flag, count and items layout used for blocked mails, and each item is written by
 * BlockListDomain itself.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BlockListDomainData(
        @SerializedName("blackListDomain")
        val blockListDomain: List<BlockListDomain>? = null
) : Parcelable {
    /**
     * Flag 0 yields a null list. Any other flag reads the count and then that many category and
     * email pairs.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else mutableListOf<BlockListDomain>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(BlockListDomain.CREATOR.createFromParcel(parcel))
                }
            }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (blockListDomain == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For domains a and b, the parcel becomes 1, 2, a's category, a's email, b's
                // category, b's email.
                writeInt(blockListDomain.size)
                blockListDomain.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlockListDomainData> {
            override fun createFromParcel(parcel: Parcel): BlockListDomainData {
                return BlockListDomainData(parcel)
            }

            override fun newArray(size: Int): Array<BlockListDomainData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
