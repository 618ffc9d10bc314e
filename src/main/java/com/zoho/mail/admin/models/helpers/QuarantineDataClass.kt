/*
 * Holds one quarantined mail entry read from JSON, plus two Boolean flags without a
 * SerializedName, and flattens it into a Parcel. writeToParcel and createFromParcel must visit the
 * fields in the same order, since a Parcel carries no field names. Nullable lists and Booleans go
 * in as an int presence flag followed by the value, and each attachment entry is written and read
 * by AttachmentDetails itself.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuarantineDataClass (
    @SerializedName("date")
    var dateString: String? = null,
    @SerializedName("toEmailList")
    var toEmailList: List<String>? = null,
    @SerializedName("subject")
    var subject: String? = null,
    @SerializedName("from")
    var from: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("mailFrom")
    var mailFrom: String? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("attachDetails")
    val attachmentdet: List<AttachmentDetails>? = ArrayList(),
    var isSelected: Boolean? = false,
    var isDeletedFromRecycle: Boolean? = false
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dateString)
        // writeStringList records a null list itself, and createStringArrayList restores it, so no
        // extra flag is written here.
        out.writeStringList(toEmailList)
        out.writeString(subject)
        out.writeString(from)
        out.writeString(type)
        out.writeString(mailFrom)
        out.writeString(key)
        // Layout is 0 for null, else 1, the size, then each item; two attachments write 1, 2 and
        // two item records. An empty list writes 1, 0 and reads back empty, not null.
        if (attachmentdet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(attachmentdet.size)
            for (item in attachmentdet) {
                item.writeToParcel(out, flags)
            }
        }
        if (isSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A nullable Boolean takes two ints: true writes 1, 1, false writes 1, 0, and null
            // writes only 0.
            out.writeInt(if (isSelected!!) 1 else 0)
        }
        if (isDeletedFromRecycle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isDeletedFromRecycle!!) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuarantineDataClass> {
        override fun createFromParcel(parcel: Parcel): QuarantineDataClass =
            QuarantineDataClass(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // AttachmentDetails.CREATOR must consume exactly the bytes its writeToParcel
                    // produced, or every field read after the attachments shifts.
                    if (it != 0) {
                        val size = parcel.readInt()
                        ArrayList<AttachmentDetails>(size).apply {
                            for (i in 0 until size) {
                                add(AttachmentDetails.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else null
                },
                parcel.readInt().let {
                    // Flag 0 restores null without reading a value int, matching the single 0
                    // written for null.
                    if (it == 0) null
                    else parcel.readInt() != 0
                },
                parcel.readInt().let {
                    if (it == 0) null
                    else parcel.readInt() != 0
                }
            )

        override fun newArray(size: Int): Array<QuarantineDataClass?> =
            arrayOfNulls(size)
    }
}
