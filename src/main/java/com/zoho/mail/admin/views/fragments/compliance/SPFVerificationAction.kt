/*
 * Enumerates the SPF verification actions, from NONE to moving a message to quarantine or spam,
 * and parcels each value as its name string.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.os.Parcel
import android.os.Parcelable

enum class SPFVerificationAction: Parcelable {
    NONE,
    TEMPORARYREJECT,
    PERMANENTREJECT,
    MOVETOQUARANTINE,
    MOVETOSPAM;
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the name is written, not the ordinal, so reordering these constants keeps parcels
     * readable but renaming one does not.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SPFVerificationAction> {
            override fun createFromParcel(parcel: Parcel): SPFVerificationAction {
                // A null string fails at the !! and an unknown name makes enumValueOf throw.
                return enumValueOf<SPFVerificationAction>(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SPFVerificationAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
