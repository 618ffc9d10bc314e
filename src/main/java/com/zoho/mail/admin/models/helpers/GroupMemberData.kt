/*
 * Holds one person's name, zuid, email and group-membership flag as read from JSON, plus a
 * selection flag, and can be passed between Android components as a Parcelable.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, isSelected included. Since all of them have
 * defaults, a no-arg constructor exists, so JSON without a key leaves the empty or false default.
 */
@Parcelize
data class GroupMemberData(
    @SerializedName("firstName")
    var firstName: String="",
    @SerializedName("lastName")
    var lastName: String="",
    @SerializedName("isGrpMember")
    var isGrpMember: Boolean=false,
    @SerializedName("zuid")
    var zuid: String="",
    @SerializedName("primaryEmailAddress")
    var primaryEmailAddress: String="",
    var isSelected: Boolean=false
): Parcelable
