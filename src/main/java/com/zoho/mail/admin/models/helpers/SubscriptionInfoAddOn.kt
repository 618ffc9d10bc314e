/*
 * Holds one subscription add-on record that Gson fills by the JSON keys shown, and flattens it
 * into a Parcel in a fixed order. Strings are written directly, and each nullable Int is written
 * as a presence flag followed by its value. The parcel constructor reads the same eight fields in
 * the same order, and CREATOR exposes that constructor so Android can rebuild the object.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscriptionInfoAddOn(
        @SerializedName("ADDONNAME")
        var addOnName: String?,
        @SerializedName("ADDONSTORAGE")
        var addOnStorage: Int?,
        @SerializedName("ALLOTEDUSER")
        var allotedUser: Int?,
        @SerializedName("PLANNAME")
        var planName: String?,
        @SerializedName("PROPNAME")
        var propName: Int?,
        @SerializedName("PROPVALUE")
        var propValue: Int?,
        @SerializedName("planCategory")
        var planCategory: String?,
        @SerializedName("planStorage")
        var planStorage: Int?
) : Parcelable  {
    /**
     * For each nullable Int, the flag is read first and the value only when the flag is nonzero: a
     * null addOnStorage uses one int (0), while a value of 5 uses two (1, then 5). Moving any read
     * out of order shifts every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    /**
     * This order must mirror the constructor exactly. The flags argument is unused here because no
     * nested parcelables are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addOnName)
        writeNullableInt(parcel, addOnStorage)
        writeNullableInt(parcel, allotedUser)
        parcel.writeString(planName)
        writeNullableInt(parcel, propName)
        writeNullableInt(parcel, propValue)
        parcel.writeString(planCategory)
        writeNullableInt(parcel, planStorage)
    }

    // Writes a 0/1 presence flag, followed by the value when present
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionInfoAddOn> {
            override fun createFromParcel(parcel: Parcel): SubscriptionInfoAddOn {
                return SubscriptionInfoAddOn(parcel)
            }

            override fun newArray(size: Int): Array<SubscriptionInfoAddOn?> {
                return arrayOfNulls(size)
            }
        }
    }
}
