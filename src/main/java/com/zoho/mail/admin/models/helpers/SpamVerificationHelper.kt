/*
 * Gson model whose "data" object becomes spamData, made Parcelable by passing all parcel work to
 * SPamData's own format.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class SpamVerificationHelper(@SerializedName("data") var spamData : SPamData): RetrofitResponse(), Parcelable{
    /**
     * Reads only SPamData's fields through its CREATOR, with no extra header, which matches what
     * writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<SPamData>().createFromParcel(parcel)
    )

    /**
     * Writes just spamData's fields, so the parcel layout equals SPamData's and the constructor
     * above must read it the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        spamData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpamVerificationHelper> {
        override fun createFromParcel(parcel: Parcel): SpamVerificationHelper {
            return SpamVerificationHelper(parcel)
        }

        override fun newArray(size: Int): Array<SpamVerificationHelper?> {
            return arrayOfNulls(size)
        }
    }
}
