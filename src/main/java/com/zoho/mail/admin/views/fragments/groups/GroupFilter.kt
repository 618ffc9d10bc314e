/*
 * Group filter choices that can travel in a Bundle. Each constant is written to a Parcel as its
 * name and read back with valueOf, so renaming a constant makes parcels written with the old name
 * throw.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.os.Parcel
import android.os.Parcelable

enum class GroupFilter: Parcelable {

    ALL,
    AWAITINGMODERATION,
    NONMAIL,
    BLOCKEDGROUP,
    INACTIVEGROUP;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<GroupFilter> {
        override fun createFromParcel(parcel: Parcel): GroupFilter {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GroupFilter?> {
            return arrayOfNulls(size)
        }
    }
}
