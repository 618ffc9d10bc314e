/*
 * Lists quarantine filter categories as an enum that can be passed in an Android Parcel by its
 * constant name.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.os.Parcel
import android.os.Parcelable

enum class QuarantineMailFilter : Parcelable {
    ALL, SPFFAIL, SPFSOFTFAIL, DKIMFAIL, DMARCFAIL, DSNBLFAIL, BLOCKEDEMAIL,
    BLOCKEDDOMAIN, BLOCKEDTLD, BLOCKEDIP, COUSINDOMAINSPAM, BLOCKEDSENDERPATTERN,
    BLOCKEDSUBJECTPATTERN, BLOCKEDCONTENTPATTERN, DISPLAYNAMESPOOFING,
    QUARANTINEDCOUNTRY, BLOCKEDRECIEPT, ORGRULE, BACKSCATTERSPAM;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the name instead of the ordinal keeps parcels readable if constants are
        // reordered.
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<QuarantineMailFilter> {
        override fun createFromParcel(parcel: Parcel): QuarantineMailFilter {
            // Throws if the string is null or matches no constant name.
            return QuarantineMailFilter.valueOf(parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<QuarantineMailFilter?> {
            return arrayOfNulls(size)
        }
    }
}
