package com.zoho.mail.admin.views.fragments

import android.os.Parcel
import android.os.Parcelable

//AuditLogFilter enum class for the filter options of the audit log.
enum class AuditLogFilter:Parcelable {

    //For all filtering
    ALL,
    //For today filtering
    TODAY,
    //For yesterday filtering
    YESTERDAY,
    //For lastweek filtering
    LASTWEEK,
    //For this month filtering
    THISMONTH,
    //For lastmonth filtering
    LASTMONTH,
    //For custom range filtering
    CUSTOMRANGE,
    //For all loadmore filtering
    ALLLOADMORE,
    //For today loadmore filtering
    TODAYLOADMORE,
    //For yesterday loadmore filtering
    YESTERDAYLOADMORE,
    //For lastweek loadmore filtering
    LASTWEEKLOADMORE,
    //For this month loadmore filtering
    THISMONTHLOADMORE,
    //For lastmonth loadmore filtering
    LASTMONTHLOADMORE,
    //For customrange loadmore filtering
    CUSTOMRANGELOADMORE;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuditLogFilter> = object : Parcelable.Creator<AuditLogFilter> {
            override fun createFromParcel(parcel: Parcel): AuditLogFilter {
                // valueOf fails on any name not in this enum, and the !! fails on a missing
                // string.
                return AuditLogFilter.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AuditLogFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the constant name, which CREATOR reads back through valueOf.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
          out.writeString(name)
    }
}
