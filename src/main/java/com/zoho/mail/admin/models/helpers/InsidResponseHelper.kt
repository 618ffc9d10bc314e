/*
 * Wraps a JSON response holding a data payload and a status string, and passes it through an
 * Android Parcel. writeToParcel writes the payload first and the status second, and the Parcel
 * constructor reads them back in that same order.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class InsidResponseHelper(
    @SerializedName("data")
    var insidData: INSIDData,
    @SerializedName("status")
    var status: String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them, using INSIDData's own creator for
     * the payload. A null status string throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<INSIDData>().createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The payload writes itself here, so its layout comes first and must be read first.
        insidData.writeToParcel(parcel, flags)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsidResponseHelper> {
        override fun createFromParcel(parcel: Parcel): InsidResponseHelper {
            return InsidResponseHelper(parcel)
        }

        override fun newArray(size: Int): Array<InsidResponseHelper?> {
            return arrayOfNulls(size)
        }
    }
}
