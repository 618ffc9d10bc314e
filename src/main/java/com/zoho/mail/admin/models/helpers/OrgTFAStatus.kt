/*
 * Carries an organisation's two-factor status, read from the JSON key "status", and moves it
 * through Android Parcels as a single int.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrgTFAStatus(@SerializedName("status") var tfaStatus: Boolean) : Parcelable {
    /**
     * Any nonzero int reads back as true, so the 1 that writeToParcel writes restores true and 0
     * restores false.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (tfaStatus) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrgTFAStatus> {
        override fun createFromParcel(parcel: Parcel): OrgTFAStatus {
            return OrgTFAStatus(parcel)
        }

        override fun newArray(size: Int): Array<OrgTFAStatus?> {
            return arrayOfNulls(size)
        }
    }

}
