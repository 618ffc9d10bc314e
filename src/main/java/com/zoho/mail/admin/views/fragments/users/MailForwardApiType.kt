/*
 * Parcelable enum naming six mail-forward operations; each value is carried through a parcel as
 * its constant name.
 */
package com.zoho.mail.admin.views.fragments.users

import android.os.Parcel
import android.os.Parcelable

enum class MailForwardApiType: Parcelable {
    VERIFYMAILFORWARD,ENABLEMAILFORWARD,DISABLEMAILFORWARD,DELETEZOHOCOPY,UNDODELETEZOHOCOPY,RESENDMAILFORWARD;

    override fun describeContents(): Int {
       return 0
    }

    /**
     * Reordering or adding constants is harmless here, but renaming one breaks decoding of parcels
     * written before.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
       out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MailForwardApiType> {
        override fun createFromParcel(parcel: Parcel): MailForwardApiType {
            // A null string fails on !!, an unknown one in valueOf; neither failure is caught.
            return MailForwardApiType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MailForwardApiType?> {
            return arrayOfNulls(size)
        }
    }
}
