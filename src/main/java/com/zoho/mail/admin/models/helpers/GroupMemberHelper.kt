/*
 * Holds one group member's names, email, role, status, member type, post approval and zuid as
 * JSON-mapped strings, plus a groupid. It can be passed in a Parcel.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * groupid has no SerializedName, so Gson matches it only by its field name. Parcelize still writes
 * it with the other properties, and every property defaults to an empty string.
 */
@Parcelize
data class GroupMemberHelper(
    @SerializedName("lastName")
    var lastName: String="",
    @SerializedName("postApproval")
    var postApproval: String="",
    @SerializedName("role")
    var role: String="",
    @SerializedName("memberEmailId")
    var memberEmailId: String="",
    @SerializedName("displayName")
    var displayName: String="",
    @SerializedName("zuid")
    var zuid: String="",
    @SerializedName("firstName")
    var firstName: String="",
    @SerializedName("status")
    var status: String="",
    @SerializedName("memberType")
    var memberType: String="",
    var groupid: String=""
):Parcelable
