/*
 * Wraps a response whose "data" JSON object maps to a UserDetailHelper, on top of the shared
 * RetrofitResponse fields. Parcelable is implemented by hand: CREATOR builds instances through the
 * Parcel constructor.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserHelper() : RetrofitResponse(),Parcelable {
    constructor(parcel: Parcel) : this() {
    }
    @SerializedName("data")
    var userdetail: UserDetailHelper? = null
        /**
         * The setter is private, so outside code cannot assign it, but Gson can still set it by
         * reflection.
         */
        private set
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserHelper> {
        override fun createFromParcel(parcel: Parcel): UserHelper {
            return UserHelper(parcel)
        }

        override fun newArray(size: Int): Array<UserHelper?> {
            return arrayOfNulls(size)
        }
    }


}
