/*
 * Holds one mail group's details, filled from the JSON keys named in the @SerializedName
 * annotations, and passes them between Android components through a hand-written Parcelable pair.
 * writeToParcel writes the fields in a fixed order, booleans as 1 or 0 ints and the member list
 * behind a presence flag and a size. Creator.createFromParcel reads them back in exactly that
 * order, so any added, removed or reordered field must be changed in both methods together.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class GroupDetailHelper(
        @field:SerializedName("groupMemberCount")
        var groupMemberCount: String = "",
        @field:SerializedName("accessType")
        var accessType: String = "",
        @field:SerializedName("zgid")
        var zgid: String = "",
        @field:SerializedName("name")
        var groupname: String = "",
        @field:SerializedName("emailId")
        var groupemaild: String = "",
        @field:SerializedName("mailModerationcount")
        var mailModerationcount: String = "",
        @field:SerializedName("URI")
        var uri: String = "",
        @field:SerializedName("streamsEnabled")
        var streamsEnabled: Boolean = false,
        @field:SerializedName("groupDescription")
        var groupDescription: String = "",
        @field:SerializedName("iamGroupExist")
        var iamGroupExist: Boolean = false,
        @field:SerializedName("mailGroupMemberList")
        val grouplist: List<GroupMemberHelper>? = null) :Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(groupMemberCount)
        out.writeString(accessType)
        out.writeString(zgid)
        out.writeString(groupname)
        out.writeString(groupemaild)
        out.writeString(mailModerationcount)
        out.writeString(uri)
        out.writeInt(if (streamsEnabled) 1 else 0)
        out.writeString(groupDescription)
        out.writeInt(if (iamGroupExist) 1 else 0)

        // A leading 0 marks a null list and 1 a present one, so an empty list is written as 1 then
        // size 0 and comes back empty rather than null.
        if (grouplist == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(grouplist.size)
            grouplist.forEach { helper ->
                helper.writeToParcel(out,flags)
            }
        }
    }

    class Creator : Parcelable.Creator<GroupDetailHelper> {
        override fun createFromParcel(parcel: Parcel): GroupDetailHelper {

            val groupMemberCount = parcel.readString()
            val accessType = parcel.readString()
            val zgid = parcel.readString()
            val groupname = parcel.readString()
            val groupemaild = parcel.readString()
            val mailModerationcount = parcel.readString()
            val uri = parcel.readString()
            val streamsEnabled = parcel.readInt() != 0
            val groupDescription = parcel.readString()
            val iamGroupExist = parcel.readInt() != 0
            var memberlist : ArrayList<GroupMemberHelper>? = null
            // Mirrors the flag written above: for flag 1 and size 2 it reads the size, then calls
            // the member creator twice, each call consuming one member's fields.
            if(parcel.readInt() == 0) {
                memberlist = null
            } else {
                val size = parcel.readInt()
                memberlist = ArrayList(size)
                for(i in 0 until size) {
                    memberlist.add(parcelableCreator<GroupMemberHelper>().createFromParcel(parcel))
                }
            }
            // readString can return null, so each string falls back to an empty string, which
            // matches the constructor defaults.
            return GroupDetailHelper(groupMemberCount ?: "",accessType ?: "",zgid ?: "",groupname ?: "",groupemaild ?: "",mailModerationcount ?: "",uri ?: "",
                    streamsEnabled,groupDescription ?: "",iamGroupExist,memberlist)
        }

        override fun newArray(size: Int): Array<GroupDetailHelper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR:  Parcelable.Creator<GroupDetailHelper>  = Creator()
    }
}
