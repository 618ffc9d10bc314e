/*
 * Carries one plan entry: its type, an allotted count and a total count, all kept as nullable
 * strings from JSON. It is Parcelable so it can pass between Android components.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class orgPlans(
	@SerializedName("planType")
	var planType:String?="",
	@SerializedName("allotedCount")
	var allotedCount:String?="",
	@SerializedName("totalCount")
	var totalCount:String?=""

) : Parcelable {

	/**
	 * Writes the three strings in constructor order, which createFromParcel reads back in the same
	 * order. A null string is written as null and comes back as null.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(planType)
		out.writeString(allotedCount)
		out.writeString(totalCount)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<orgPlans> = object : Parcelable.Creator<orgPlans> {
			override fun createFromParcel(parcel: Parcel): orgPlans {
				return orgPlans(parcel.readString(),parcel.readString(),parcel.readString())
			}

			override fun newArray(size: Int): Array<orgPlans?> {
				return arrayOfNulls(size)
			}
		}
	}

}
