/*
 * Domain-list filter choices that cross a Parcel as their constant name, written by writeToParcel
 * and restored through valueOf.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Parcel
import android.os.Parcelable

enum class DomainListFilter : Parcelable {
    ALL, UNVERIFIED, WITHOUTMX, ALIAS, BYZOHO;

    companion object CREATOR : Parcelable.Creator<DomainListFilter> {
        override fun createFromParcel(parcel: Parcel): DomainListFilter {
            // A null or unknown name throws here, so reads must match writeToParcel.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DomainListFilter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }


}
