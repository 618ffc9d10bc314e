/*
 * Carries one page of audit entries along with the last index time and last entity id. It
 * round-trips them through a Parcel with a presence flag written before the list, so a null list
 * and an empty list stay distinct.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AuditData(
        @SerializedName(value = "lastIndexTime")
        var lastIndexTime: String = "",
        @SerializedName(value = "audit")
        val auditlogList: List<Audit>? = ArrayList(),
        @SerializedName(value = "lastEntityId")
        var lastEntityId: String = ""
) : Parcelable {
    /**
     * Reads in writeToParcel's order: lastIndexTime, then a flag where 0 means a null list, then a
     * count and that many Audit records, then lastEntityId. The casts expect non-null strings,
     * which the non-nullable fields supply on write.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() as String,
            if (parcel.readInt() == 0) null else mutableListOf<Audit>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(Audit.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString() as String) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(lastIndexTime)
            if (auditlogList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For two entries the parcel gets 1, 2, then each Audit's own fields back to back,
                // while an empty list gives 1, 0.
                writeInt(auditlogList.size)
                auditlogList.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeString(lastEntityId)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuditData> {
            override fun createFromParcel(parcel: Parcel): AuditData {
                return AuditData(parcel)
            }

            override fun newArray(size: Int): Array<AuditData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
