/*
 * Parcelable enum of the eight user-list filters, written to a parcel by constant name.
 */
package com.zoho.mail.admin.views.fragments.users

import android.os.Parcel
import android.os.Parcelable

enum class UserListFilter: Parcelable {
    ALL,
    WITHOUTMAILACCOUNT,
    ADMINS,
    CUSTOMADMIN,
    MEMBERS,
    INACTIVEUSERS,
    ACTIVEUSERS,
    BLOCKEDUSERS;

    override fun describeContents(): Int = 0

    /**
     * Because the name is stored, new filters can be inserted anywhere in the list without
     * breaking decoding.
     */
    override fun writeToParcel(out: Parcel, flag:Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<UserListFilter> {
        override fun createFromParcel(parcel: Parcel): UserListFilter {
            // Throws if the string is null or matches none of the eight names.
            return UserListFilter.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserListFilter?> {
            return arrayOfNulls(size)
        }
    }
}
