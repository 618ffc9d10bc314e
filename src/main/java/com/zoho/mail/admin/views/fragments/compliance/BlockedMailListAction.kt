/*
 * Lists four actions for a blocked-mail list and makes them Parcelable so they can travel in a
 * Bundle or Intent; each constant is written as its name and rebuilt by looking that name up.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.os.Parcel
import android.os.Parcelable

enum class BlockedMailListAction : Parcelable {
    MARKSPAM, MOVETOQUARANTINE, REJECTEMAIL, REMOVE;

    // Parcelable methods
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the name rather than the ordinal keeps parcels valid if constants are reordered,
        // but renaming a constant breaks reading.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockedMailListAction> = object : Parcelable.Creator<BlockedMailListAction> {
            override fun createFromParcel(source: Parcel): BlockedMailListAction {
                // valueOf throws IllegalArgumentException for an unknown name, and !! throws if
                // the string read is null.
                return BlockedMailListAction.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<BlockedMailListAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
