/*
 * Wraps an AuditData payload from the JSON key data in a RetrofitResponse subtype. It parcels the
 * payload by delegating entirely to AuditData, so the parcel holds only the wrapped object's
 * fields.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AuditLogHelperclass(
        @SerializedName(value = "data")
        var data: AuditData = AuditData()) : RetrofitResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
            AuditData.CREATOR.createFromParcel(parcel)) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No header is written here, so the Parcel constructor has to pass the stream straight to
     * AuditData.CREATOR, which it does.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuditLogHelperclass> {
            override fun createFromParcel(parcel: Parcel): AuditLogHelperclass {
                return AuditLogHelperclass(parcel)
            }

            override fun newArray(size: Int): Array<AuditLogHelperclass?> {
                return arrayOfNulls(size)
            }
        }
    }
}
