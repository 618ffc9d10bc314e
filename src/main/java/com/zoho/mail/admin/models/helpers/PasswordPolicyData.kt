/*
 * Holds an organisation's password rules under their JSON keys and moves them through Parcels. The
 * Parcel constructor reads eight ints in exactly the order writeToParcel writes them, with the two
 * Booleans stored as 1 or 0. Adding, removing or reordering a field therefore means changing both
 * methods in step, or every later value lands in the wrong property.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Defaults apply only when a caller leaves out an argument; the Parcel constructor always supplies
 * all eight values.
 */
data class PasswordPolicyData(
        @SerializedName("MIN_LEN") var  minlength:Int=8,
        @SerializedName("MIN_SPECIAL_CHARS") var min_specal_chars: Int=1,
        @SerializedName("MAX_LEN") var maxlength:Int=0,
        @SerializedName("MIN_NUMERIC_CHARS") var min_numberic_chars: Int=1,
        @SerializedName("MIXED_CASE") var mixed_case:Boolean=false,
        @SerializedName("passwordExpiryNotification") var passwordExpiryNotification:Boolean=false,
        @SerializedName("PASS_EXPIRY") var password_expiry:Int=0,
        @SerializedName("PASSWORD_HISTORY") var password_history:Int=0
) : Parcelable {
    /**
     * Positions are fixed: the fifth and sixth ints become mixed_case and
     * passwordExpiryNotification, so a written 1 reads back as true and 0 as false.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minlength)
        parcel.writeInt(min_specal_chars)
        parcel.writeInt(maxlength)
        parcel.writeInt(min_numberic_chars)
        parcel.writeInt(if (mixed_case) 1 else 0)
        parcel.writeInt(if (passwordExpiryNotification) 1 else 0)
        parcel.writeInt(password_expiry)
        parcel.writeInt(password_history)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<PasswordPolicyData> {
        override fun createFromParcel(parcel: Parcel): PasswordPolicyData {
            return PasswordPolicyData(parcel)
        }

        override fun newArray(size: Int): Array<PasswordPolicyData?> {
            return arrayOfNulls(size)
        }
    }
}
