/*
 * Enum of group access levels that travels through a Parcel as its constant name. writeToParcel
 * writes the name, and CREATOR turns it back into the constant with valueOf.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Parcel
import android.os.Parcelable

enum class AccessLevelFilter : Parcelable {

    EVERYONE,
    ORGMEMBERS,
    GROUPMEMBERS,
    ONLYMODERATORS;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessLevelFilter> = object : Parcelable.Creator<AccessLevelFilter>{
            override fun createFromParcel(parcel: Parcel): AccessLevelFilter {
                // A null string fails at !!, and a name that matches no constant makes valueOf
                // throw IllegalArgumentException.
                return AccessLevelFilter.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AccessLevelFilter?> {
                return arrayOfNulls(size)
            }

        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
           out.writeString(name)
    }
}
