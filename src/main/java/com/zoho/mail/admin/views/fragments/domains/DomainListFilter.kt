/*
 * Filter choices for the domain list, written to a Parcel as the constant's name so they can be
 * passed in bundles.
 */
package com.zoho.mail.admin.views.fragments.domains

import android.os.Parcel
import android.os.Parcelable

enum class DomainListFilter : Parcelable {
    ALL,
    UNVERIFIED,
    WITHOUTMX,
    ALIAS,
    BYZOHO;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DomainListFilter> {
        override fun createFromParcel(parcel: Parcel): DomainListFilter {
            // `valueOf` throws on a name no constant has, and `!!` throws if the string read is
            // null.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DomainListFilter?> {
            return arrayOfNulls(size)
        }
    }
}
