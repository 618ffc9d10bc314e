/*
 * Lists the audit-event categories used as filters and makes them Parcelable by hand. Each
 * constant is written as its name string and read back through valueOf, so the order of the
 * constants does not affect parcelling.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Parcel
import android.os.Parcelable

enum class EventCategoryFilter: Parcelable {
    DOMAIN,USERS,GROUPS,EMAILPOLICY,EMAILRESTRICTION,ACCOUNTRESTRICTION,ACCESSRESTRICTION,FORWARDRESTRICTION,SPAMVERIFICATION,MIGRATION,TRUSTEDLIST,ALLOWEDLIST,BLOCKEDLIST,BLOCKLISTPATTERN,INTERNATIONSPAM,PHISHINGMALWARE,QUARANTINE;
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
    // Only the constant's name is written; flags are ignored.
    out.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<EventCategoryFilter> {
        override fun createFromParcel(parcel: Parcel): EventCategoryFilter {
            // Throws if the string is null (the !! check) or does not name a constant (valueOf
            // throws IllegalArgumentException).
            return EventCategoryFilter.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EventCategoryFilter?> {
            return arrayOfNulls(size)
        }
    }
}
