/*
 * Holds subscription settings that Gson fills from JSON through the serialized names, and lets
 * them move between Android components as a Parcelable. writeToParcel flattens every field in
 * declaration order. Each nullable non-string field is preceded by an int flag, 1 when present and
 * 0 when null. The private Parcel constructor reads the fields back in exactly that order. Nested
 * add-on and service org id objects delegate to their own writeToParcel and CREATOR, so their
 * layouts must also agree. Any change to field order or encoding must be made in both methods
 * together.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a parsed response may leave any field null; the parcel
 * format below keeps that null rather than turning it into a default.
 */
data class SubscriptionInfoDataClass(
    @SerializedName("addOns")
    var addOns: MutableList<SubscriptionInfoAddOn?>?,
    @SerializedName("adminPrivilege")
    var adminPrivilege: String?,
    @SerializedName("autoAllocation")
    var autoAllocation: Boolean?,
    @SerializedName("autoAllocationPercentage")
    var autoAllocationPercentage: Int?,
    @SerializedName("currencyType")
    var currencyType: String?,
    @SerializedName("discountType")
    var discountType: Int?,
    @SerializedName("expiryTime")
    var expiryTime: String?,
    @SerializedName("isBackupAllowed")
    var isBackupAllowed: Boolean?,
    @SerializedName("isDocAllowed")
    var isDocAllowed: Boolean?,
    @SerializedName("isMixedPlan")
    var isMixedPlan: Boolean?,
    @SerializedName("isOfflineSubscription")
    var isOfflineSubscription: Boolean?,
    @SerializedName("isRetentionAllowed")
    var isRetentionAllowed: Boolean?,
    @SerializedName("iseDiscoveryStorageEnabled")
    var iseDiscoveryStorageEnabled: Boolean?,
    @SerializedName("serviceOrgIds")
    var serviceOrgIds: SubscriptionInfoServiceOrgIds?,
    @SerializedName("subscriptionType")
    var subscriptionType: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionInfoDataClass>{
            override fun createFromParcel(parcel : Parcel) = SubscriptionInfoDataClass(parcel)
            override fun newArray(size: Int): Array<SubscriptionInfoDataClass?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents()= 0

    override fun writeToParcel(out: Parcel, flags: Int){
        // The property is copied into a local val so that Kotlin can smart-cast it to non-null
        // after the check; a var property cannot be smart-cast.
        val dt_addOns = addOns
        if(dt_addOns == null){
            // The list layout is an outer flag, then the size, then a flag per element. For
            // example, a list holding one add-on followed by a null writes 1, 2, 1, the add-on's
            // own fields, then 0.
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(dt_addOns.size)
            dt_addOns.forEach { it_addOns ->
                if(it_addOns == null){
                    out.writeInt(0)
                }else{
                    out.writeInt(1)
                    it_addOns.writeToParcel(out, flags)
                }
            }
        }
        // writeString accepts null and records it itself, so string fields get no presence flag,
        // and readString reads them back symmetrically.
        out.writeString(this.adminPrivilege)
        val dt_autoAllocation = this.autoAllocation
        if(dt_autoAllocation == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // A Boolean takes two ints, the presence flag and then 1 or 0. For example, false
            // writes 1, 0 and null writes only 0.
            out.writeInt(if (dt_autoAllocation) 1 else 0)
        }
        val dt_autoAllocationPercentage = this.autoAllocationPercentage
        if(dt_autoAllocationPercentage == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(dt_autoAllocationPercentage)
        }
        out.writeString(this.currencyType)
        val dt_discountType = this.discountType
        if(dt_discountType == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(dt_discountType)
        }
        out.writeString(this.expiryTime)
        val dt_isBackupAllowed = this.isBackupAllowed
        if(dt_isBackupAllowed == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if (dt_isBackupAllowed) 1 else 0)
        }
        val dt_isDocAllowed = this.isDocAllowed
        if(dt_isDocAllowed == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if (dt_isDocAllowed) 1 else 0)
        }
        val dt_isMixedPlan = this.isMixedPlan
        if(dt_isMixedPlan == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if (dt_isMixedPlan) 1 else 0)
        }
        val dt_isOfflineSubscription = this.isOfflineSubscription
        if(dt_isOfflineSubscription == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if (dt_isOfflineSubscription) 1 else 0)
        }
        val dt_isRetentionAllowed = this.isRetentionAllowed
        if(dt_isRetentionAllowed == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if (dt_isRetentionAllowed) 1 else 0)
        }
        val dt_iseDiscoveryStorageEnabled = this.iseDiscoveryStorageEnabled
        if(dt_iseDiscoveryStorageEnabled == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if (dt_iseDiscoveryStorageEnabled) 1 else 0)
        }
        val dt_serviceOrgIds = this.serviceOrgIds
        if(dt_serviceOrgIds == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // The nested object's fields are written inline right after its flag, with no length
            // prefix, so the reader depends on its CREATOR consuming exactly the same number of
            // values.
            dt_serviceOrgIds.writeToParcel(out, flags)
        }
        val dt_subscriptionType = this.subscriptionType
        if(dt_subscriptionType == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(dt_subscriptionType)
        }
    }

    /**
     * Kotlin evaluates named arguments in the order they appear at the call site. This order
     * therefore sets the order of the reads and must match the sequence in writeToParcel, not the
     * parameter list.
     */
    private constructor(source : Parcel) : this(
        addOns = if(source.readInt() == 0){ null }else{
            // MutableList(size) runs the lambda once per index in ascending order, so each
            // element's flag and body are read one after another.
            val dt_addOns = MutableList(source.readInt()){
                if(source.readInt() == 0){ null }else{
                    SubscriptionInfoAddOn.CREATOR.createFromParcel(source)
                }
            }
            dt_addOns
        }, 
        adminPrivilege = source.readString(), 
        autoAllocation = if(source.readInt() == 0){ null }else{
            // Any nonzero int reads as true, which mirrors the 1 or 0 that writeToParcel writes.
            val dt_autoAllocation = (source.readInt() != 0)
            dt_autoAllocation
        }, 
        autoAllocationPercentage = if(source.readInt() == 0){ null }else{
            val dt_autoAllocationPercentage = source.readInt()
            dt_autoAllocationPercentage
        }, 
        currencyType = source.readString(), 
        discountType = if(source.readInt() == 0){ null }else{
            val dt_discountType = source.readInt()
            dt_discountType
        }, 
        expiryTime = source.readString(), 
        isBackupAllowed = if(source.readInt() == 0){ null }else{
            val dt_isBackupAllowed = (source.readInt() != 0)
            dt_isBackupAllowed
        }, 
        isDocAllowed = if(source.readInt() == 0){ null }else{
            val dt_isDocAllowed = (source.readInt() != 0)
            dt_isDocAllowed
        }, 
        isMixedPlan = if(source.readInt() == 0){ null }else{
            val dt_isMixedPlan = (source.readInt() != 0)
            dt_isMixedPlan
        }, 
        isOfflineSubscription = if(source.readInt() == 0){ null }else{
            val dt_isOfflineSubscription = (source.readInt() != 0)
            dt_isOfflineSubscription
        }, 
        isRetentionAllowed = if(source.readInt() == 0){ null }else{
            val dt_isRetentionAllowed = (source.readInt() != 0)
            dt_isRetentionAllowed
        }, 
        iseDiscoveryStorageEnabled = if(source.readInt() == 0){ null }else{
            val dt_iseDiscoveryStorageEnabled = (source.readInt() != 0)
            dt_iseDiscoveryStorageEnabled
        }, 
        serviceOrgIds = if(source.readInt() == 0){ null }else{
            // The nested object is read in place from the current parcel position, without any
            // size to skip by.
            SubscriptionInfoServiceOrgIds.CREATOR.createFromParcel(source)
        }, 
        subscriptionType = if(source.readInt() == 0){ null }else{
            // This is the last value read, so the parcel position ends just after the final field
            // that writeToParcel wrote.
            val dt_subscriptionType = source.readInt()
            dt_subscriptionType
        }
    )
}
