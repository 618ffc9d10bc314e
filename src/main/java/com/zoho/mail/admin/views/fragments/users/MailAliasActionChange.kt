/*
 * Parcelable enum choosing between SETMAILBOX and REMOVE, stored in a parcel as its constant name.
 */
package com.zoho.mail.admin.views.fragments.users

import android.os.Parcel
import android.os.Parcelable

enum class  MailAliasActionChange: Parcelable {
    SETMAILBOX,REMOVE;

    override fun describeContents(): Int {
       return 0
    }

    /**
     * The name, not the ordinal, is written; createFromParcel below reads it back with valueOf.
     */
    override fun writeToParcel(out: Parcel, flag:Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MailAliasActionChange> {
        override fun createFromParcel(parcel: Parcel): MailAliasActionChange {
            // Fails with an exception on a null or unknown name instead of returning a default.
            return MailAliasActionChange.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MailAliasActionChange?> {
            return arrayOfNulls(size)
        }
    }
}
