/*
 * Audit is an audit-log record whose Gson annotations map JSON property names onto its fields, and
 * it implements Parcelable by hand. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, passing them to the constructor by
 * position. Nullable collections and the nullable Boolean are written as an int presence flag, 0
 * for null or 1 for present, followed by their content. Maps are written as a size and then
 * key/value pairs. The writer and the reader must stay in lockstep: adding, removing or reordering
 * a field on one side only shifts every later read.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parameter order is part of the parcel format, because createFromParcel passes its arguments by
 * position. moreDetail has no default, so every caller must supply it.
 */
data class Audit(
    @SerializedName("requestTime") var requestTime: String? = "",
    @SerializedName("subCategory") var subCategory: String = "",
    @SerializedName("performedBy") var performedBy: String? = "",
    @SerializedName("data") var data: String? = "",
    @SerializedName("previousData") var previousData: String? = "",
    @SerializedName("auditLogType") var auditLogType: String? = "",
    @SerializedName("mainCategory") var mainCategory: String = "",
    @SerializedName("operationType") var operationType: String = "",
    @SerializedName("performedOn") var performedOn: String? = "",
    @SerializedName("performedIn") var performedIn: String? = "",
    @SerializedName("type") var type: String? = "",
    @SerializedName("category") var category: String = "",
    @SerializedName("operation") var operation: String = "",
    @SerializedName("status") var status: String? = "",
    @SerializedName("mail_sender") var mail_sender: String? = "",
    @SerializedName("newJsonModel") var isNewJsonModel: Boolean? = false,
    var datamap: HashMap<String, String> = HashMap(),
    var previousdatamap: HashMap<String, String> = HashMap(),
    var category_subCategory_operationType: String = "",
    var moredetailMap: HashMap<String, String>? = HashMap(),
    var moredetaillist: MutableList<MoreDetail>? = ArrayList(),
    var moredatamap: HashMap<String, String>? = HashMap(),
    var moredetailholderlist : HashMap<Int, List<MoreDetailHolderHelper>>? = HashMap(),
    var moreDetail : String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestTime)
        parcel.writeString(subCategory)
        parcel.writeString(performedBy)
        parcel.writeString(data)
        parcel.writeString(previousData)
        parcel.writeString(auditLogType)
        parcel.writeString(mainCategory)
        parcel.writeString(operationType)
        parcel.writeString(performedOn)
        parcel.writeString(performedIn)
        parcel.writeString(type)
        parcel.writeString(category)
        parcel.writeString(operation)
        parcel.writeString(status)
        parcel.writeString(mail_sender)
        // Presence flag followed by the value, so null survives the round trip
        if (isNewJsonModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The three cases are null, which writes 0 only; true, which writes 1,1; and false,
            // which writes 1,0.
            parcel.writeInt(if (isNewJsonModel!!) 1 else 0)
        }
        // datamap and previousdatamap are non-null, so they get no presence flag. For example,
        // {"k":"v"} is written as 1,"k","v".
        parcel.writeInt(datamap.size)
        datamap.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeInt(previousdatamap.size)
        previousdatamap.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeString(category_subCategory_operationType)
        // The flag keeps null apart from empty. A null map writes 0, and an empty map writes 1,0,
        // so the reader rebuilds an empty map rather than null.
        if (moredetailMap == null) {
            parcel.writeInt(0)
        } else
        {
            parcel.writeInt(1)
            parcel.writeInt(moredetailMap!!.size)
            moredetailMap!!.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        if (moredetaillist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(moredetaillist!!.size)
            // Each MoreDetail writes its own fields with no per-item marker. Reading only lines up
            // if MoreDetail.CREATOR consumes exactly what this call wrote.
            moredetaillist!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (moredatamap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(moredatamap!!.size)
            moredatamap!!.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        if (moredetailholderlist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The layout is the entry count, then for each entry its Int key, its list size and
            // its items. For example, {2:[x]} is written as 1 (flag), 1, 2, 1, and then x's own
            // data.
            parcel.apply {
                writeInt(moredetailholderlist!!.size)
                moredetailholderlist!!.forEach {
                    writeInt(it.key)
                    writeInt(it.value.size)
                    it.value.forEach{
                        item -> item.writeToParcel(this, flags)
                    }
                }
            }
        }
        // moreDetail is the last value written, so it is matched by the final readString in
        // createFromParcel.
        parcel.writeString(moreDetail)
    }

    // Returns 0 because nothing written here is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Audit> {
        override fun createFromParcel(parcel: Parcel): Audit {
            // Each argument consumes the parcel in the same order writeToParcel produced it. The
            // !! calls sit on the fields whose declared type is non-null String.
            return Audit(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                hashMapOf<String, String>().apply {
                    // Reads the size and then that many key/value pairs, so a size of 0 leaves an
                    // empty map.
                    repeat(parcel.readInt()) {
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                },
                hashMapOf<String, String>().apply {
                    repeat(parcel.readInt()) {
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                },
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else hashMapOf<String, String>().apply {
                    repeat(parcel.readInt()) {
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                },
                if (parcel.readInt() == 0) null else mutableListOf<MoreDetail>().apply {
                    repeat(parcel.readInt()) {
                        add(MoreDetail.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else hashMapOf<String, String>().apply {
                    repeat(parcel.readInt()) {
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                },
                if (parcel.readInt() == 0) null else hashMapOf<Int, List<MoreDetailHolderHelper>>().apply {
                    repeat(parcel.readInt()) {
                        // Each Int key is read before its list size, matching the write order. The
                        // list is built as a mutable list but stored under the declared List type.
                        put(parcel.readInt(), mutableListOf<MoreDetailHolderHelper>().apply {
                            repeat(parcel.readInt()) {
                                add(MoreDetailHolderHelper.CREATOR.createFromParcel(parcel))
                            }
                        })
                    }
                },
                parcel.readString()
            )
        }

        /**
         * Supplies the null-filled array that Parcelable.Creator requires for Audit arrays.
         */
        override fun newArray(size: Int): Array<Audit?> {
            return arrayOfNulls(size)
        }
    }

}
