/*
 * Holds a subscription's payment details, read from JSON keys through Gson's SerializedName and
 * passed between Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order, and createFromParcel reads them back in that same order, so the two must
 * change together whenever a field is added, removed or reordered. Nullable Booleans travel as a
 * presence int plus a value int, and the add-on list travels as a count followed by each element's
 * own parcel form.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscriptionPaymentDataClass(
    @SerializedName("currencyType")
    var currencyType: String? = "",

    @SerializedName("isMixedPlan")
    var isMixedPlan: Boolean? = false,

    @SerializedName("renewalPrice")
    var renewalPrice: String? = "",

    @SerializedName("subscriptionType")
    var subscriptionType: String? = "",


    @SerializedName("isBackupAllowed")
    var isBackupAllowed: Boolean? = false,

    @SerializedName("autoAllocation")
    var autoAllocation: Boolean? = false,

    @SerializedName("expiryTime")
    var expiryTime: String? = "",

    @SerializedName("isDocAllowed")
    var isDocAllowed: Boolean? = false,

    @SerializedName("isOfflineSubscription")
    var isOfflineSubscription:Boolean ? =false,

    @SerializedName("isRetentionAllowed")
    var isRetentionAllowed: Boolean? = false,

    @SerializedName("addOns")
    var addonList: List<SubscriptionAddonDetails> = ArrayList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionPaymentDataClass> {

            // Arguments are read in the order writeToParcel wrote them, and Kotlin evaluates them
            // left to right, which keeps the reads in sequence. Each Boolean expression reads the
            // presence flag first and reads a second int only when that flag is non-zero: the ints
            // 1,0 rebuild false, and a lone 0 rebuilds null.
            override fun createFromParcel(source: Parcel): SubscriptionPaymentDataClass {
                return SubscriptionPaymentDataClass(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    ArrayList<SubscriptionAddonDetails>().apply {
                        // The count written before the add-ons sets how many elements are read, so
                        // a count of 0 gives an empty list rather than null.
                        repeat(source.readInt()) {
                            add(SubscriptionAddonDetails.CREATOR.createFromParcel(source))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<SubscriptionPaymentDataClass?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    // Each nullable Boolean is written as a presence flag followed by its value when present
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = dest.let {
        it.writeString(currencyType)
        // For isMixedPlan true this writes 1 then 1, for false it writes 1 then 0, and for null it
        // writes only 0 with no value int after it.
        it.writeInt(
            if (isMixedPlan == null) 0 else 1
        )
        isMixedPlan?.let {
            // `dest` is named here because the inner `it` shadows the Parcel with the Boolean
            // value.
            dest.writeInt(
                if (it) 1 else 0
            )
        }
        it.writeString(renewalPrice)
        it.writeString(subscriptionType)
        it.writeInt(
            if (isBackupAllowed == null) 0 else 1
        )
        isBackupAllowed?.let {
            dest.writeInt(
                if (it) 1 else 0
            )
        }
        it.writeInt(
            if (autoAllocation == null) 0 else 1
        )
        autoAllocation?.let {
            dest.writeInt(
                if (it) 1 else 0
            )
        }
        it.writeString(expiryTime)
        it.writeInt(
            if (isDocAllowed == null) 0 else 1
        )
        isDocAllowed?.let {
            dest.writeInt(
                if (it) 1 else 0
            )
        }
        it.writeInt(
            if (isOfflineSubscription == null) 0 else 1
        )
        isOfflineSubscription?.let {
            dest.writeInt(
                if (it) 1 else 0
            )
        }
        it.writeInt(
            if (isRetentionAllowed == null) 0 else 1
        )
        isRetentionAllowed?.let {
            dest.writeInt(
                if (it) 1 else 0
            )
        }
        // The size goes first so createFromParcel knows how many add-ons to rebuild. Inside the
        // loop the lambda parameter named addonList is a single element, not the property.
        it.writeInt(addonList.size)
        addonList.forEach { addonList ->
            addonList.writeToParcel(dest, flags)
        }
    }
}
