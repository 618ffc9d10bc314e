/*
 * Enumerates the sender-verification failure kinds (SPF, soft fail, DSNBL, DMARC, DKIM) and
 * parcels each value as its constant name.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.os.Parcel
import android.os.Parcelable

enum class SPFVerificationType: Parcelable {
    SPFFAIL,
    SPFSOFTFAIL,
    DSNBLFAIL,
    DMARCFAIL,
    DKIMFAIL;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SPFVerificationType> {
            override fun createFromParcel(parcel: Parcel): SPFVerificationType {
                // The name written by writeToParcel is read back here; a null or unmatched string
                // throws instead of giving a default.
                return enumValueOf<SPFVerificationType>(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SPFVerificationType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
