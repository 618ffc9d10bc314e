/*
 * Gson fills this model with a group's text settings, binding each field to the JSON key named in
 * its SerializedName annotation, which matches the property name in every case.
 */
package com.zoho.mail.admin.models.helpers.group

import com.google.gson.annotations.SerializedName

/**
 * The model holds eleven String properties and a Long mailboxId, all declared var and non-null, so
 * equals, hashCode and copy cover all twelve.
 */
data class GroupTextSettings(


    @SerializedName("ackStatusText")
    var ackStatusText: String,
    @SerializedName("adminMemberApprovalText")
    var adminMemberApprovalText: String,
    @SerializedName("adminNonMemberApprovalText")
    var adminNonMemberApprovalText: String,
    @SerializedName("autoResponseText")
    var autoResponseText: String,
    @SerializedName("bounceText")
    var bounceText: String,
    @SerializedName("isNotToOrCcText")
    var isNotToOrCcText: String,
    @SerializedName("mailboxId")
    var mailboxId: Long,
    @SerializedName("memberApprovalText")
    var memberApprovalText: String,
    @SerializedName("rejectText")
    var rejectText: String,
    @SerializedName("spamApprovalText")
    var spamApprovalText: String,
    @SerializedName("subscriptionText")
    var subscriptionText: String,
    @SerializedName("unSubscriptionText")
    var unSubscriptionText: String

)
