/*
 * Carries an optional SubscriptionDataClass read from the "data" JSON key, and moves it through an
 * Android Parcel. The parcel constructor reads exactly what writeToParcel writes, so the two must
 * change together.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscriptionHelper(
    @SerializedName("data")
    val data: SubscriptionDataClass? = null
): RetrofitResponse(), Parcelable {
    /**
     * Any nonzero flag counts as present, and the nested object is then read from the same parcel
     * position, so its own write and read order must match.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else SubscriptionDataClass.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether data follows
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionHelper> {
            override fun createFromParcel(source: Parcel): SubscriptionHelper = SubscriptionHelper(source)
            override fun newArray(size: Int): Array<SubscriptionHelper?> = arrayOfNulls(size)
        }
    }
}
