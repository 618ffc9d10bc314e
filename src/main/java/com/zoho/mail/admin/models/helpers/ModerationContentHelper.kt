/*
 * Wraps the list of moderation items found under the JSON "data" key and flattens it into a Parcel
 * as an item count followed by each item's own fields. createFromParcel rebuilds the list by
 * reading that count and then calling ModerationContent's creator once per item.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModerationContentHelper(@SerializedName("data") var moderationcontent: List<ModerationContent> ,) : RetrofitResponse(), Parcelable {
    override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModerationContentHelper> = object : Parcelable.Creator<ModerationContentHelper> {
            override fun createFromParcel(parcel: Parcel): ModerationContentHelper {
                // Items are written back to back after the count, without per-item markers
                val size = parcel.readInt()
                // The list is sized from the count, so an empty list parcels as just 0 and comes
                // back empty.
                val list = ArrayList<ModerationContent>(size)
                for (i in 0 until size) list.add(ModerationContent.CREATOR.createFromParcel(parcel))
                return ModerationContentHelper(list)
            }
            override fun newArray(size: Int) = arrayOfNulls<ModerationContentHelper>(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count must come first: two items are laid out as 2, header1, content1, header2,
        // content2.
        out.writeInt(moderationcontent.size)
        moderationcontent.let {
            for(item in it) item.writeToParcel(out, flags)
        }

    }

}
