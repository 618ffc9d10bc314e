/*
 * Member role actions, made Parcelable so they can be put into a Bundle or Intent.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.os.Parcel
import android.os.Parcelable

enum class GroupRoleChange:Parcelable {
    PROMOTE,DEMOTE,REMOVE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // Only the constant's name is written, and createFromParcel reads it back with valueOf,
      // which throws on an unknown name.
      dest.writeString(this.name)
    }
companion object CREATOR: Parcelable.Creator<GroupRoleChange>{
    override fun createFromParcel(source: Parcel): GroupRoleChange {
       return GroupRoleChange.valueOf(source.readString()!!)
    }

    override fun newArray(size: Int): Array<GroupRoleChange?> {
        return arrayOfNulls(size)
    }

}

}
