/*
 * Gson model for the "orgPlans" and "addons" lists, both starting empty. Parcels them as
 * count-prefixed runs: writeToParcel writes each list's size and then every element's own parcel
 * data, plans first and add-ons second. CREATOR reads a count, then that many elements, in the
 * same order.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class SubscriptionDataClass(

    @SerializedName("orgPlans")
    var orgPlanlist: MutableList<orgPlans> = mutableListOf<orgPlans>(),

    @SerializedName("addons")
    var addonList: MutableList<AddonDetails> = mutableListOf<AddonDetails>()
) : Parcelable {

    /**
     * An empty list writes only a count of 0, so the reader moves straight on to the next count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orgPlanlist.size)
        for (i in orgPlanlist) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(addonList.size)
        for (i in addonList) {
            i.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionDataClass> {
        /**
         * Rebuilds both lists in write order; for example, sizes 2 and 0 read two orgPlans, then a
         * count of 0 and no add-ons.
         */
        override fun createFromParcel(parcel: Parcel): SubscriptionDataClass {

            val plansLength = parcel.readInt()
            val orgplans = mutableListOf<orgPlans>()
            // Each element reads exactly its own fields, which leaves the parcel positioned at the
            // next element or at the add-on count.
            repeat(plansLength) {
                orgplans.add(orgPlans.CREATOR.createFromParcel(parcel))
            }

            val addOnsLength = parcel.readInt()
            val addOns = mutableListOf<AddonDetails>()
            repeat(addOnsLength) {
                addOns.add(parcelableCreator<AddonDetails>().createFromParcel(parcel))
            }

            return SubscriptionDataClass(orgplans, addOns)

        }

        override fun newArray(size: Int): Array<SubscriptionDataClass?> {
            return arrayOfNulls(size)
        }
    }

}
