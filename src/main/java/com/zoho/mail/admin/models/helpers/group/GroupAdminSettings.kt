/*
 * Carries a group's admin-side settings for Gson mapping: access, hold-or-bounce and
 * moderation-approval modes as strings, notification and permission switches as booleans, plus a
 * mailbox id and a moderation TTL.
 */
package com.zoho.mail.admin.models.helpers.group

import com.google.gson.annotations.SerializedName

/**
 * Every field is a var, so one setting can be changed in place on a parsed instance, while copy()
 * gives an altered duplicate.
 */
data class GroupAdminSettings(

    @SerializedName("accessType")
    var accessType: String,

    @SerializedName("adminNotify")
    var adminNotify: Boolean,

    @SerializedName("authorNotify")
    var authorNotify: Boolean,

    @SerializedName("holdOrBounce")
    var holdOrBounce: String,

    @SerializedName("isNotToCc")
    var isNotToCc: Boolean,

    @SerializedName("mailboxId")
    var mailboxId: Long,

    @SerializedName("mailboxSendRights")
    var mailboxSendRights: Boolean,

    @SerializedName("moderationApprovalOption")
    var moderationApprovalOption: String,

    @SerializedName("moderationTTL")
    var moderationTTL: Int,

    @SerializedName("postApprovedNotify")
    var postApprovedNotify: Boolean,

    @SerializedName("spamApproval")
    var spamApproval: Boolean,

    @SerializedName("spamMarkPermission")
    var spamMarkPermission: Boolean,

    @SerializedName("suppressMailOnMemAdd")
    var suppressMailOnMemAdd: Boolean
)
