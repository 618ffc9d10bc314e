/*
 * Holds three optional numeric ids that Gson maps from the SHOWTIME, TEAMDRIVE and MEETING keys,
 * and makes them Parcelable. writeToParcel writes each field as an int flag (0 absent, 1 present),
 * followed by the long only when present, in the order showTime, teamDrive, meeting.
 * createFromParcel reads in that same order, so reordering either side would shift every later
 * field.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionInfoServiceOrgIds
(
    @SerializedName("SHOWTIME")
    var showTime: Long?,
    @SerializedName("TEAMDRIVE")
    var teamDrive: Long?,
    @SerializedName("MEETING")
    var meeting: Long?
): Parcelable{

    class Creator : Parcelable.Creator<SubscriptionInfoServiceOrgIds> {
        override fun createFromParcel(source: Parcel): SubscriptionInfoServiceOrgIds {
            // Named arguments here are evaluated in the order written, which matches the write
            // order. The meeting check tests != 0 instead of == 0 but has the same effect: a
            // nonzero flag reads a long, and zero yields null.
            return SubscriptionInfoServiceOrgIds(
                showTime = if (source.readInt() == 0) null else source.readLong(),
                teamDrive = if (source.readInt() == 0) null else source.readLong(),
                meeting = if (source.readInt() != 0) source.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<SubscriptionInfoServiceOrgIds?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionInfoServiceOrgIds> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each value is preceded by a presence flag
        parcel.apply {
            // The label is needed because inside apply, this refers to the Parcel. Copying the var
            // into a local lets the smart cast to Long work. For example, showTime=5,
            // teamDrive=null and meeting=7 produce int 1, long 5, int 0, int 1, long 7.
            val showTime = this@SubscriptionInfoServiceOrgIds.showTime
            if (showTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(showTime)
            }
            val teamDrive = this@SubscriptionInfoServiceOrgIds.teamDrive
            if (teamDrive == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(teamDrive)
            }
            val meeting = this@SubscriptionInfoServiceOrgIds.meeting
            if (meeting == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(meeting)
            }
        }
    }
}
