/*
 * Each constant is parcelled as its name and restored with valueOf, so a constant renamed between
 * writing and reading fails. A null string trips the !! and an unknown name makes valueOf throw.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.os.Parcel
import android.os.Parcelable

enum class GroupMemberFilter : Parcelable {
    ALL,
    MEMBERS,
    MODERATORS,
    PENDINGINVITATION;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<GroupMemberFilter> {
        override fun createFromParcel(parcel: Parcel): GroupMemberFilter {
            return GroupMemberFilter.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GroupMemberFilter?> {
            return arrayOfNulls(size)
        }
    }
}
