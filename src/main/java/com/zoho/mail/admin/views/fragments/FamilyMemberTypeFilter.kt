/*
 * Member type filter with two values, made Parcelable by writing the constant's name and restoring
 * it through valueOf.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Parcel
import android.os.Parcelable

enum class FamilyMemberTypeFilter :Parcelable {
   ADULT,CHILD;
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<FamilyMemberTypeFilter> {
        override fun createFromParcel(parcel: Parcel): FamilyMemberTypeFilter {
            // A null string or an unknown name throws rather than falling back to a default.
            return FamilyMemberTypeFilter.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FamilyMemberTypeFilter?> {
            return arrayOfNulls(size)
        }
    }

}
