/*
 * Single-constant enum made Parcelable so it can be passed in a Bundle or saved state.
 */
package com.zoho.mail.admin.views.fragments.users

import android.os.Parcel
import android.os.Parcelable

enum class AddExternalMailForward: Parcelable {
    ADDEXTERNALUSERMAILFORWARD;

    override fun describeContents(): Int {
       return 0
    }

    /**
     * Only the constant's name is written, so renaming the constant breaks reading parcels written
     * earlier.
     */
    override fun writeToParcel(out: Parcel, flag:Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AddExternalMailForward> {
        override fun createFromParcel(parcel: Parcel): AddExternalMailForward {
            // Throws if the string is null or names no constant.
            return AddExternalMailForward.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AddExternalMailForward?> {
            return arrayOfNulls(size)
        }
    }
}
