/*
 * Holds an organization's details as read from JSON through Gson's SerializedName keys, and lets
 * it travel between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must handle the twenty properties in the same order: sixteen strings and four booleans. Each
 * boolean is stored as an int. CREATOR rebuilds instances through that constructor.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default of an empty string or false, so an instance can be built with no
 * arguments. Two JSON keys differ from their property names: "URI" fills uRI, and "superAdmin"
 * fills superAdminmailid.
 */
data class OrgDetailResponse(@SerializedName("superAdminFullName") var superAdminFullName : String = "",
                             @SerializedName("mailboxCount") var mailboxCount : String = "",
                             @SerializedName("orgName") var orgName : String = "",
                             @SerializedName("planType") var planType : String = "",
                             @SerializedName("isOfferAvailable") var isOfferAvailable : Boolean = false,
                             @SerializedName("primaryDomainName") var primaryDomainName : String = "",
                             @SerializedName("zoid") var zoid : String = "",
                             @SerializedName("usersCount") var usersCount : String = "",
                             @SerializedName("URI") var uRI : String = "",
                             @SerializedName("groupCount") var groupCount : String = "",
                             @SerializedName("basePlan") var basePlan : String = "",
                             @SerializedName("isDomainMarkingExist") var isDomainMarkingExist : Boolean = false,
                             @SerializedName("superAdminLoginName") var superAdminLoginName : String = "",
                             @SerializedName("orgImageUrl") var orgImageUrl : String = "",
                             @SerializedName("isMailHostingEnabled") var isMailHostingEnabled : Boolean = false,
                             @SerializedName("superAdmin") var superAdminmailid : String = "",
                             @SerializedName("isEmailConfirmed") var isEmailConfirmed : Boolean = false,
                             @SerializedName("licenseCount") var licenseCount : String = "",
                             @SerializedName("paymentPeriod") var paymentPeriod : String = "",
                             @SerializedName("expiryTime") var expiryTime : String = "") : Parcelable {
    // Reads values back in exactly the order writeToParcel wrote them, since a Parcel has no field
    // names. Each readString is forced non-null with !!, so a null string in the parcel throws
    // NullPointerException. Any int other than 0 becomes true; for example, 1 gives true and 0
    // gives false.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    // Returns 0, meaning no special objects such as file descriptors are in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Writes each boolean as 1 or 0, in the same positions the constructor reads them: the fifth,
    // twelfth, fifteenth and seventeenth values. A new property must be added here and in the
    // constructor at the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(superAdminFullName)
        parcel.writeString(mailboxCount)
        parcel.writeString(orgName)
        parcel.writeString(planType)
        parcel.writeInt(if (isOfferAvailable) 1 else 0)
        parcel.writeString(primaryDomainName)
        parcel.writeString(zoid)
        parcel.writeString(usersCount)
        parcel.writeString(uRI)
        parcel.writeString(groupCount)
        parcel.writeString(basePlan)
        parcel.writeInt(if (isDomainMarkingExist) 1 else 0)
        parcel.writeString(superAdminLoginName)
        parcel.writeString(orgImageUrl)
        parcel.writeInt(if (isMailHostingEnabled) 1 else 0)
        parcel.writeString(superAdminmailid)
        parcel.writeInt(if (isEmailConfirmed) 1 else 0)
        parcel.writeString(licenseCount)
        parcel.writeString(paymentPeriod)
        parcel.writeString(expiryTime)
    }

    // Android looks up this static CREATOR field by name to recreate OrgDetailResponse objects
    // from a Parcel.
    companion object CREATOR : Parcelable.Creator<OrgDetailResponse> {
        override fun createFromParcel(parcel: Parcel): OrgDetailResponse {
            return OrgDetailResponse(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<OrgDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
