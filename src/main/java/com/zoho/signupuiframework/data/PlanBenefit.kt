package com.zoho.signupuiframework.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The benefit text is private; toString is the only way to read it, so list adapters can show the
 * benefit directly.
 */
class PlanBenefit(private val benefitText: String, val isNew: Boolean = false, val category: String = "", val pwa: Boolean = false) :
    Parcelable {
    /**
     * Fields are read in write order. isNew and pwa are stored as one byte each, and any non-zero byte reads
     * back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    )

    override fun toString(): String {
        return benefitText
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(benefitText)
        parcel.writeByte(if (isNew) 1 else 0)
        parcel.writeString(category)
        parcel.writeByte(if (pwa) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlanBenefit> {
        override fun createFromParcel(parcel: Parcel): PlanBenefit {
            return PlanBenefit(parcel)
        }

        override fun newArray(size: Int): Array<PlanBenefit?> {
            return arrayOfNulls(size)
        }
    }

}
