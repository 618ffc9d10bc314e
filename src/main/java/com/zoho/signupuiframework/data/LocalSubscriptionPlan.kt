/*
 * Holds one subscription plan's display details and benefits, and makes it Parcelable so it can
 * pass between Android components. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order.
 */
package com.zoho.signupuiframework.data

import android.os.Parcel
import android.os.Parcelable

data class LocalSubscriptionPlan(
    val planName: String,
    val planCode: String,
    val membersCount: Int = 0,
    var planPrice: String,
    val mailStorageTotal: String,
    val mailStoragePerMember: String,
    val workDriveStorage: String,
    val planAPIValue: String = "",
    val trialAPIValue: String = "",
    val planBenefits: ArrayList<PlanBenefit>
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order; a null string becomes "" and a missing benefit list
     * becomes an empty one. planAPIValue and trialAPIValue are not in the parcel, so they take
     * their default "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readInt(),
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        planBenefits = parcel.createTypedArrayList(PlanBenefit.CREATOR) ?: arrayListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(planName)
        parcel.writeString(planCode)
        parcel.writeInt(membersCount)
        parcel.writeString(planPrice)
        parcel.writeString(mailStorageTotal)
        parcel.writeString(mailStoragePerMember)
        parcel.writeString(workDriveStorage)
        parcel.writeTypedList(planBenefits)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<LocalSubscriptionPlan> {
        override fun createFromParcel(parcel: Parcel): LocalSubscriptionPlan {
            return LocalSubscriptionPlan(parcel)
        }

        override fun newArray(size: Int): Array<LocalSubscriptionPlan?> {
            return arrayOfNulls(size)
        }
    }

}
