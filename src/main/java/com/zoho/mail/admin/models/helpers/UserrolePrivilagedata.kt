/*
 * Holds eleven on/off admin privilege flags that Gson fills from JSON keys of the same names, and
 * lets them pass between Android components as a Parcelable. Every flag defaults to false, so a
 * key missing from the JSON leaves that privilege off. writeToParcel and CREATOR must handle the
 * flags in the same fixed order.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserrolePrivilagedata(
    @SerializedName("SecurityManagement")
    var SecurityManagement: Boolean = false,
    @SerializedName("WorkPlaceAppsManagement")
    var WorkPlaceAppsManagement: Boolean = false,
    @SerializedName("ReportAuditManagement")
    var ReportAuditManagement: Boolean = false,
    @SerializedName("HelpDeskManagement")
    var HelpDeskManagement: Boolean = false,
    @SerializedName("GroupManagement")
    var GroupManagement: Boolean = false,
    @SerializedName("DomainManagement")
    var DomainManagement: Boolean = false,
    @SerializedName("UserManagement")
    var UserManagement: Boolean = false,
    @SerializedName("VaultManagement")
    var VaultManagement: Boolean = false,
    @SerializedName("PolicyManagement")
    var PolicyManagement: Boolean = false,
    @SerializedName("SpamManagement")
    var SpamManagement: Boolean = false,
    @SerializedName("OrganisationSettingManagement")
    var OrganisationSettingManagement: Boolean = false,
) : Parcelable {

    /**
     * Writes one int per flag, 1 for true and 0 for false, in constructor order. For example, with
     * only UserManagement set, the ints are 0,0,0,0,0,0,1,0,0,0,0. Adding, removing or reordering
     * a field means changing both this method and createFromParcel the same way.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt((if (SecurityManagement) 1 else 0 ) as Int)
        out.writeInt((if (WorkPlaceAppsManagement) 1 else 0 ) as Int)
        out.writeInt((if (ReportAuditManagement) 1 else 0 ) as Int)
        out.writeInt((if (HelpDeskManagement) 1 else 0 ) as Int)
        out.writeInt((if (GroupManagement) 1 else 0 ) as Int)
        out.writeInt((if (DomainManagement) 1 else 0 ) as Int)
        out.writeInt((if (UserManagement) 1 else 0 ) as Int)
        out.writeInt((if (VaultManagement) 1 else 0 ) as Int)
        out.writeInt((if (PolicyManagement) 1 else 0 ) as Int)
        out.writeInt((if (SpamManagement) 1 else 0 ) as Int)
        out.writeInt((if (OrganisationSettingManagement) 1 else 0 ) as Int)

    }

    /**
     * Returns 0 because the parcel holds only plain ints and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserrolePrivilagedata> =
            object : Parcelable.Creator<UserrolePrivilagedata> {
                override fun createFromParcel(parcel: Parcel): UserrolePrivilagedata {
                    // The eleven reads run left to right, so each int lands in the constructor
                    // parameter at the same position it was written from, and compares against 0
                    // to become a flag again.
                    return UserrolePrivilagedata(parcel.readInt()!==0, parcel.readInt()!==0, parcel.readInt()!==0, parcel.readInt()!==0, parcel.readInt()!==0, parcel.readInt()!==0, parcel.readInt()!==0, parcel.readInt()!==0, parcel.readInt()!==0, parcel.readInt()!==0, parcel.readInt()!==0)
                }

                override fun newArray(size: Int): Array<UserrolePrivilagedata?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
