/*
 * Wraps an optional PasswordPolicyData found under the JSON key "data", and makes it parcelable by
 * writing a presence flag before the nested fields.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PasswordPolicyHelper(@SerializedName("data") var passwordPolicyData: PasswordPolicyData? = null) : RetrofitResponse(), Parcelable {
    // A leading 0/1 flag marks whether the policy data follows
    constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else PasswordPolicyData.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the null check smart-cast the mutable property, so the flag and the
        // fields written after it come from the same value.
        val passwordPolicyData = passwordPolicyData
        if (passwordPolicyData == null) {
            parcel.writeInt(0)
        } else {
            // A 1 makes the Parcel constructor hand the rest of the Parcel to
            // PasswordPolicyData.CREATOR; after a 0 nothing more is written.
            parcel.writeInt(1)
            passwordPolicyData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PasswordPolicyHelper> {
        override fun createFromParcel(parcel: Parcel): PasswordPolicyHelper {
            return PasswordPolicyHelper(parcel)
        }

        override fun newArray(size: Int): Array<PasswordPolicyHelper?> {
            return arrayOfNulls(size)
        }
    }
}
