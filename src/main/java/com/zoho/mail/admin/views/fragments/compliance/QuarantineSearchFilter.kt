/*
 * Lists the fields a quarantine search can be narrowed to, and makes each value Parcelable by
 * writing only its constant name.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.os.Parcel
import android.os.Parcelable

enum class QuarantineSearchFilter: Parcelable {
    ALLMESSAGE,
    SUBJECT,
    FROM,
    TOCC,
    ATTACHMENTNAME,
    ATTACHMENTCONTENT;

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuarantineSearchFilter> {
            override fun createFromParcel(parcel: Parcel) : QuarantineSearchFilter {
                // A null string throws at the !! and a name with no matching constant throws in
                // enumValueOf, so the writer and reader must agree on the constant names.
                return enumValueOf<QuarantineSearchFilter>(parcel.readString()!!)
            }

            override fun newArray(size: Int) : Array<QuarantineSearchFilter?> {
                return arrayOfNulls(size)
            }
        }
    }


}
