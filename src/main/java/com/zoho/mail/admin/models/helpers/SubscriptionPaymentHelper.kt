/*
 * Wraps the payment data under the JSON key "data" in a RetrofitResponse subclass that can also be
 * parcelled. writeToParcel writes 1 followed by the data's own fields, or only 0 when data is
 * null. createFromParcel reads that flag to decide whether to hand off to
 * SubscriptionPaymentDataClass.CREATOR.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SubscriptionPaymentHelper(
    @SerializedName("data")
    val data: SubscriptionPaymentDataClass? = SubscriptionPaymentDataClass(),
) : RetrofitResponse(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionPaymentHelper> {

            // A 0 flag rebuilds data as null, not as the default empty instance.
            override fun createFromParcel(source: Parcel): SubscriptionPaymentHelper {
                return SubscriptionPaymentHelper(
                    if (source.readInt() == 0) null else SubscriptionPaymentDataClass.CREATOR
                        .createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<SubscriptionPaymentHelper?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(
            if (data == null) 0 else 1
        )
        data?.writeToParcel(dest, flags)
    }
}
