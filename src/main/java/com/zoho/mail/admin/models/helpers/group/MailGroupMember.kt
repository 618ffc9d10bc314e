/*
 * Holds one member of a mail group as decoded by Gson, with each property filled from the JSON key
 * named in its SerializedName annotation.
 */
package com.zoho.mail.admin.models.helpers.group

import com.google.gson.annotations.SerializedName

/**
 * All properties are var, so a member can be changed after parsing; as a data class, its equality
 * and copy cover all thirteen fields.
 */
data class MailGroupMember(
    @SerializedName("ackStatus")
    var ackStatus: Boolean,
    @SerializedName("deliveryOption")
    var deliveryOption: String,
    @SerializedName("displayName")
    var displayName: String,
    @SerializedName("failureCount")
    var failureCount: Int,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("memberEmailId")
    var memberEmailId: String,
    @SerializedName("memberType")
    var memberType: String,
    @SerializedName("postApproval")
    var postApproval: String,
    @SerializedName("role")
    var role: String,
    @SerializedName("sendAsRight")
    var sendAsRight: Boolean,
    @SerializedName("status")
    var status: String,
    @SerializedName("zuid")
    var zuid: String
)
