/*
 * Two-way choice between ADDORGUSER and ADDEXTERNALUSER, made Parcelable so it can travel in a
 * Bundle.
 */
package com.zoho.mail.admin.views.fragments.users

import android.os.Parcel
import android.os.Parcelable

enum class AddMailForwardFilter: Parcelable {
    ADDORGUSER,ADDEXTERNALUSER;
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writing the name rather than the ordinal keeps parcels readable if the constants are
     * reordered.
     */
    override fun writeToParcel(out: Parcel, flag:Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AddMailForwardFilter> {
        override fun createFromParcel(parcel: Parcel): AddMailForwardFilter {
            // valueOf throws on a name no constant has, and !! throws on a null string.
            return AddMailForwardFilter.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AddMailForwardFilter?> {
            return arrayOfNulls(size)
        }
    }
}
