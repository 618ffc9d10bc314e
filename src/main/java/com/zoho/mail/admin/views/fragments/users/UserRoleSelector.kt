/*
 * Lets the three roles travel in a Parcel by writing each constant's name and restoring it with
 * valueOf.
 */
package com.zoho.mail.admin.views.fragments.users

import android.os.Parcel
import android.os.Parcelable

enum class UserRoleSelector : Parcelable {

    ADMIN,CUSTOMADMIN,USER;






    companion object CREATOR : Parcelable.Creator<UserRoleSelector> {
        override fun createFromParcel(parcel: Parcel): UserRoleSelector {
            // Renaming a constant breaks reading parcels written under the old name, because
            // valueOf throws on unmatched names.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserRoleSelector?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(name)
    }


}
