/*
 * Single-constant enum that can be passed in a Parcel: writeToParcel stores the constant's name,
 * and Creator reads it back through valueOf.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.os.Parcel
import android.os.Parcelable

enum class AddExternalGroupmember : Parcelable
{
	ADDEXTERNALGROUPMEMBER;

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(name)
	}

	class Creator : Parcelable.Creator<AddExternalGroupmember> {
		override fun createFromParcel(parcel: Parcel): AddExternalGroupmember {
			// Throws if the string read is null or is not a constant name.
			return valueOf(parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<AddExternalGroupmember?> {
			return arrayOfNulls(size)
		}

	}

	companion object {
		/**
		 * Exposes CREATOR as a static field, where Android's Parcelable lookup expects it.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<AddExternalGroupmember> = Creator()
	}
}
