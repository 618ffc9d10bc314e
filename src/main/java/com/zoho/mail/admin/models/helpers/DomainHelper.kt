/*
 * Wraps a DomainDetail under the JSON key data as a RetrofitResponse. When parceled, it writes a
 * presence flag and then hands off to DomainDetail's own parcel format.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DomainHelper(
    @SerializedName("data")
    val response: DomainDetail? = DomainDetail()
) : RetrofitResponse(),Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val response = response
        // A null response writes only 0. Otherwise it writes 1 and then the DomainDetail data,
        // which begins with its own flag, so a default DomainDetail with a null list writes 1, 0.
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DomainHelper> {
            override fun createFromParcel(parcel: Parcel): DomainHelper {
                // The flag must be read first so the next int lines up with DomainDetail's own
                // flag.
                return DomainHelper(
                    if (parcel.readInt() == 0) null
                    else DomainDetail.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DomainHelper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
