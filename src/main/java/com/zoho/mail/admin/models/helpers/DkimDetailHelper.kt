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
     * Only a marker int is written; none of the DKIM fields go into the parcel.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<DkimDetailHelper> {
        /**
         * Consumes the marker int and returns a fresh instance, so every field comes back as its
         * default: false or an empty string.
         */
        override fun createFromParcel(parcel: Parcel): DkimDetailHelper {
            parcel.readInt()
            return DkimDetailHelper()

        }

        override fun newArray(i: Int): Array<DkimDetailHelper?> {
            return arrayOfNulls(i)
        }
    }

}
