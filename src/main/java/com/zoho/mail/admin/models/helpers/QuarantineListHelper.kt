/*
 * Wraps a QuarantineList under the JSON "data" key, so the entries themselves sit at data.data in
 * the response, and parcels it behind a presence flag.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuarantineListHelper (
    @SerializedName("data")
    val response: QuarantineList? = QuarantineList()
) : RetrofitResponse(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null response writes 0; an empty list writes 1 here and then 1, 0 from QuarantineList.
        if (response == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            response.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuarantineListHelper> {
        override fun createFromParcel(parcel: Parcel): QuarantineListHelper =
            QuarantineListHelper(
                parcel.readInt().let {
                    if (it == 0) null else QuarantineList.createFromParcel(parcel)
                }
            )

        override fun newArray(size: Int): Array<QuarantineListHelper?> =
            arrayOfNulls(size)
    }
}
