/*
 * Holds one domain's settings and status as a Gson-mapped record that can also be passed inside an
 * Android Parcel. Gson fills the constructor properties using the JSON keys in their
 * @SerializedName annotations. parentDomain has no annotation, so it is matched by its own
 * property name. writeToParcel writes every property in a fixed order, and the secondary
 * constructor reads them back in that same order; CREATOR calls that constructor when the
 * framework rebuilds the object. A Parcel carries no field names, so the write order and the read
 * order must be changed together, or every later value shifts.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Most strings default to empty and booleans to false, so a record can be built with no arguments.
 * Only subDomainStripping, catchAllExcludeAddresses, notificationAddress and catchAllAddress may
 * be null, and the parcel code preserves that null. dkimdetaillist is a val holding a mutable
 * list, so callers change its contents rather than replace it.
 */
data class DomainPojo(@SerializedName("HTMLVerificationCode")
                      var htmlverificationcode: String = "",
                      @SerializedName("verificationStatus") var verificationStatus: Boolean = false,
                      @SerializedName("domainName") var domainName: String = "",
                      @SerializedName("createdTime") var createdTime: String = "",
                      @SerializedName("verifiedBy") var verifiedBy: String = "",
                      @SerializedName("verifiedByAddress") var verifiedByAddress: String = "",
                      @SerializedName("verifiedDate") var verifiedDate: String = "",
                      @SerializedName("expiryTime") var expiryTime: String = "",
                      @SerializedName("CNAMEVerificationCode") var cNAMEVerificationCode: String = "",
                      @SerializedName("isRegisteredByZoho") var isRegisteredByZoho: Boolean = false,
                      @SerializedName("URI") var uri: String = "",
                      @SerializedName("primary") var primary: Boolean = false,
                      @SerializedName("subDomainStripping") var subDomainStripping: String? = null,
                      @SerializedName("catchAllExcludeAddresses") var catchAllExcludeAddresses: List<String>? = null,
                      @SerializedName("notificationAddress") var notificationAddress: String? = null,
                      @SerializedName("catchAllAddress")  var catchAllAddress: String? = null,
                      @SerializedName("isDomainAlias") var isDomainAlias: Boolean = false,
                      @SerializedName("mailHostingEnabled") var mailhostingEnabled: Boolean = false,
                      @SerializedName("spfstatus") var spfstatus: Boolean = false,
                      @SerializedName("dkimstatus") var dkimstatus: Boolean = false,
                      @SerializedName("mxstatus")  var mxstatus: String = "",
                      @SerializedName("status") var status: String = "",
                      @SerializedName("zoid") var zoid: String = "",
                      @SerializedName("domainId") var domainId: String = "",
                      @SerializedName("superAdmin") var superAdminmailid: String = "",
                      @SerializedName("autoRenewal") var autoRenewal:Boolean=false,
                      @SerializedName("isExpired") var isExpired:Boolean=false,
                      @SerializedName("renewalPrice") var renewalPrice:String = "",
                      @SerializedName("amt") var amount:String = "",
                      @SerializedName("currencyType") var currencyType:String="",
                      @SerializedName("registrant") var registrant :String = "",
                      @SerializedName("domainAlias") var domainAlias:String = "",
                      @SerializedName("isDBP") var isDBP:Boolean=false,
                      @SerializedName("renewdomain") var renewdomain:Boolean=false,
                      @SerializedName("dbpAmount") var dbpAmount:String = "",
                      @SerializedName("registeredTime") var registeredTime:String = "",
                      @SerializedName("dns_url") var dns_url:String = "",
                      @SerializedName("isAutoRenewalAllowed") var isAutoRenewalAllowed:Boolean=false,
                      @SerializedName("username") var username: String = "",
                      var parentDomain:String="",
                      @SerializedName("dkimDetailList")
                      val dkimdetaillist: MutableList<DkimDetailHelper> = ArrayList()):Parcelable{
    // Rebuilds a record by reading values by position, in exactly the order writeToParcel wrote
    // them. Booleans come back from ints, so any nonzero value reads as true. For the non-null
    // string properties, a null from readString becomes an empty string. The four nullable
    // properties take the value as read, and a list written as null by writeStringList reads back
    // as null from createStringArrayList.
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        // size-prefixed list of DKIM details, read last as written
        MutableList(parcel.readInt()) { DkimDetailHelper.CREATOR.createFromParcel(parcel) })

    // Writes each property in declaration order, with booleans written as 1 or 0. The DKIM list
    // goes last as a count followed by each entry. With two entries, the parcel holds 2 and then
    // both records, and the reading constructor calls MutableList(2) to create exactly two. An
    // empty list writes only 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(htmlverificationcode)
        parcel.writeInt(if (verificationStatus) 1 else 0)
        parcel.writeString(domainName)
        parcel.writeString(createdTime)
        parcel.writeString(verifiedBy)
        parcel.writeString(verifiedByAddress)
        parcel.writeString(verifiedDate)
        parcel.writeString(expiryTime)
        parcel.writeString(cNAMEVerificationCode)
        parcel.writeInt(if (isRegisteredByZoho) 1 else 0)
        parcel.writeString(uri)
        parcel.writeInt(if (primary) 1 else 0)
        // This value, the following list and the two addresses after it may be null. writeString
        // and writeStringList record the null, so the reader gets null back instead of an empty
        // value.
        parcel.writeString(subDomainStripping)
        parcel.writeStringList(catchAllExcludeAddresses)
        parcel.writeString(notificationAddress)
        parcel.writeString(catchAllAddress)
        parcel.writeInt(if (isDomainAlias) 1 else 0)
        parcel.writeInt(if (mailhostingEnabled) 1 else 0)
        parcel.writeInt(if (spfstatus) 1 else 0)
        parcel.writeInt(if (dkimstatus) 1 else 0)
        parcel.writeString(mxstatus)
        parcel.writeString(status)
        parcel.writeString(zoid)
        parcel.writeString(domainId)
        parcel.writeString(superAdminmailid)
        parcel.writeInt(if (autoRenewal) 1 else 0)
        parcel.writeInt(if (isExpired) 1 else 0)
        parcel.writeString(renewalPrice)
        parcel.writeString(amount)
        parcel.writeString(currencyType)
        parcel.writeString(registrant)
        parcel.writeString(domainAlias)
        parcel.writeInt(if (isDBP) 1 else 0)
        parcel.writeInt(if (renewdomain) 1 else 0)
        parcel.writeString(dbpAmount)
        parcel.writeString(registeredTime)
        parcel.writeString(dns_url)
        parcel.writeInt(if (isAutoRenewalAllowed) 1 else 0)
        parcel.writeString(username)
        parcel.writeString(parentDomain)
        parcel.writeInt(dkimdetaillist.size)
        // Each entry writes itself with the same flags. DkimDetailHelper.CREATOR must read exactly
        // what this writes, or every value after it in the parcel is read from the wrong position.
        dkimdetaillist.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    // Returns 0 to declare that the flattened form holds no file descriptors or other special
    // objects.
    override fun describeContents(): Int {
        return 0
    }


    // The companion is named CREATOR, so Kotlin emits a static CREATOR field, which the Android
    // framework looks up when unparcelling DomainPojo.
    companion object CREATOR:Parcelable.Creator<DomainPojo>{
        override fun createFromParcel(parcel: Parcel): DomainPojo {
            return DomainPojo(parcel)
        }

        /**
         * Returns an array of nulls of the requested size; the framework fills it when
         * unparcelling an array of this type.
         */
        override fun newArray(size: Int): Array<DomainPojo?> {
            return arrayOfNulls(size)
        }
    }

}
