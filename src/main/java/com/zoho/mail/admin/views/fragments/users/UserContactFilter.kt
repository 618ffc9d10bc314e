/*
 * Parcelable enum of CALL, CHAT and MAIL, written to a parcel as the constant's name.
 */
package com.zoho.mail.admin.views.fragments.users

import android.os.Parcel
import android.os.Parcelable

enum class UserContactFilter: Parcelable {
    CALL,
    CHAT,
    MAIL;

    override fun describeContents(): Int = 0

    /**
     * Keyed by name, so the three constants may be reordered without breaking round trips.
     */
    override fun writeToParcel(out: Parcel, flag:Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<UserContactFilter> {
        override fun createFromParcel(parcel: Parcel): UserContactFilter {
            // Throws on a null or unrecognised string rather than picking a fallback.
            return UserContactFilter.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserContactFilter?> {
            return arrayOfNulls(size)
        }
    }
}
