/*
 * Wraps one QuarantineContentData, read from the JSON "data" key, so it can cross a Parcel;
 * writing and reading both hand the whole parcel to that object and add no bytes of their own.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuarantineContentHelper(
    @SerializedName("data")
    var quarantinedata: QuarantineContentData
) : RetrofitResponse(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // No null flag is written because the field is non-null, so createFromParcel reads it
        // unconditionally.
        quarantinedata.writeToParcel(out, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuarantineContentHelper> {
        override fun createFromParcel(parcel: Parcel): QuarantineContentHelper =
            QuarantineContentHelper(
                QuarantineContentData.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<QuarantineContentHelper?> =
            arrayOfNulls(size)
    }
}
