/*
 * Two-choice enum that can be passed in a Parcel, stored by constant name. Renaming a constant
 * breaks restoring any parcel written under the old name.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.os.Parcel
import android.os.Parcelable

enum class AddGroupMemberFilter : Parcelable
{

	ADDORGUSER,ADDEXTERNALUSER;
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(name)
	}

	class Creator : Parcelable.Creator<AddGroupMemberFilter> {
		override fun createFromParcel(parcel: Parcel): AddGroupMemberFilter {
			// valueOf throws IllegalArgumentException for an unknown name, and !! throws on a null
			// string.
			return valueOf(parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<AddGroupMemberFilter?> {
			return arrayOfNulls(size)
		}

	}

	companion object {
		/**
		 * Static field required by Android to rebuild instances from a Parcel.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<AddGroupMemberFilter> = Creator()
	}
}
