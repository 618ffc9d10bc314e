/*
 * Carries an upgrade flag, an organisation user count and a plan-restriction flag between Android
 * components as a Parcel. The Parcel constructor and writeToParcel must handle fields in the same
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.zoho.signupuiframework.data

import android.os.Parcel
import android.os.Parcelable

data class UpgradeDetails(
    val isUpgrade: Boolean = false,
    val orgUserCount: Int = -1,
    val restrictPlansOnUserData: Boolean = false
) : Parcelable {

        /**
         * Reads fields in the exact order writeToParcel writes them. Any non-zero byte becomes
         * true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Booleans are stored as a single byte, 1 or 0.
            parcel.writeByte(if (isUpgrade) 1 else 0)
            parcel.writeInt(orgUserCount)
            parcel.writeByte(if (restrictPlansOnUserData) 1 else 0)
        }

        override fun describeContents(): Int {
            // Zero because no file descriptors are written.
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UpgradeDetails> {
            override fun createFromParcel(parcel: Parcel): UpgradeDetails {
                return UpgradeDetails(parcel)
            }

            override fun newArray(size: Int): Array<UpgradeDetails?> {
                return arrayOfNulls(size)
            }
        }
}
