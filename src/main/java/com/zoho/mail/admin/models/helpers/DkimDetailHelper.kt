/*
 * Holds one DKIM record, with selector, public key, hash type, domain and DKIM ids and default and
 * verified flags, filled from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and the CREATOR use the same field order. A field added to one must go into the
 * other at the same position, or every later read will shift.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DkimDetailHelper : Parcelable {
    @SerializedName("isDefault")
    internal var isDefault: Boolean = false

    @SerializedName("isVerified")
    internal var isVerified: Boolean = false

    @SerializedName("selector")
    internal var selector: String = ""

    @SerializedName("publicKey")
    internal var publicKey: String = ""

    @SerializedName("hashType")
    internal var hashType: String = ""

    @SerializedName("domainId")
    internal var domainId: String = ""

    @SerializedName("dkimId")
    internal var dkimId: String = ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A marker int is written, followed by the DKIM fields.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
        // Booleans are stored as 1 or 0 ints and are read back as true for any nonzero value.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (isVerified) 1 else 0)
        parcel.writeString(selector)
        parcel.writeString(publicKey)
        parcel.writeString(hashType)
        parcel.writeString(domainId)
        parcel.writeString(dkimId)
    }

    companion object CREATOR : Parcelable.Creator<DkimDetailHelper> {
        /**
         * Consumes the marker int and returns an instance with the DKIM fields read back in the
         * order they were written.
         */
        override fun createFromParcel(parcel: Parcel): DkimDetailHelper {
            // The marker's value is thrown away; reading it only moves past it so the fields that
            // follow line up.
            parcel.readInt()
            val helper = DkimDetailHelper()
            helper.isDefault = parcel.readInt() != 0
            helper.isVerified = parcel.readInt() != 0
            // A null string read back becomes an empty string, which keeps the fields non-null.
            helper.selector = parcel.readString() ?: ""
            helper.publicKey = parcel.readString() ?: ""
            helper.hashType = parcel.readString() ?: ""
            helper.domainId = parcel.readString() ?: ""
            helper.dkimId = parcel.readString() ?: ""
            return helper

        }

        override fun newArray(i: Int): Array<DkimDetailHelper?> {
            return arrayOfNulls(i)
        }
    }

}
