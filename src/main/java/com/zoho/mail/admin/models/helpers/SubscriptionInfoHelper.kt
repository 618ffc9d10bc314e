/*
 * Makes a response's optional data payload Parcelable so it can travel between Android components.
 * The parcel form is a 0/1 presence int followed, only when present, by the nested object's own
 * parcel form. Creator reads that flag first, so writer and reader must keep the same order.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscriptionInfoHelper (
    @SerializedName("data")
    var data: SubscriptionInfoDataClass ? = null
): RetrofitResponse(), Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then the value itself
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<SubscriptionInfoHelper> {
        override fun createFromParcel(parcel: Parcel): SubscriptionInfoHelper {

            // A zero flag gives a helper with null data. Any other flag hands the rest of the
            // parcel to SubscriptionInfoDataClass.CREATOR, which has to consume exactly what
            // data.writeToParcel wrote.
            return SubscriptionInfoHelper(
                if (parcel.readInt() == 0) null
                else SubscriptionInfoDataClass.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SubscriptionInfoHelper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionInfoHelper> = Creator()
    }
}
