/*
 * Wraps a nullable list of BlockListMail entries under the JSON key blackListTLD and writes it
 * into a Parcel field by field. Reading must follow the same layout as writing: a flag, then a
 * count, then each entry in BlockListMail's own format.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BlockTLDListData(
    @SerializedName("blackListTLD")
    val blockListTLD: MutableList<BlockListMail>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = blockListTLD
        // A leading 0/1 marks whether the list is present
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many entries follow; for example, an empty list is
            // written as 1 then 0.
            parcel.writeInt(list.size)
            for (mail in list) {
                mail.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockTLDListData> {
        override fun createFromParcel(parcel: Parcel): BlockTLDListData {
            // A 0 flag restores null, so a null list and an empty list stay distinct after a round
            // trip.
            val list: MutableList<BlockListMail>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<BlockListMail>(size)
                repeat(size) {
                    items.add(BlockListMail.CREATOR.createFromParcel(parcel))
                }
                items
            }
            return BlockTLDListData(list)
        }

        override fun newArray(size: Int): Array<BlockTLDListData?> {
            return arrayOfNulls(size)
        }
    }
}
