/*
 * Holds the details of one mail group as Gson reads them from JSON. Each property is bound to the
 * key named in its SerializedName annotation, and the nested settings, members and restrictions
 * are read into their own model types.
 */
package com.zoho.mail.admin.models.helpers.group

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so callers can change a parsed record in place, and the data class's
 * equals, hashCode and copy cover all properties. groupMemberCount and groupRestrictionCount are
 * read as separate numbers, and nothing here checks them against the sizes of mailGroupMemberList
 * or groupRestrictionList. Only aliasList and emailId are nullable, each defaulting to null.
 * blockDetails is typed List<Any>, so its elements keep whatever generic shape Gson gives untyped
 * JSON.
 */
data class SingleGroupDetailData(


    @SerializedName("URI")
    var URI: String,

    @SerializedName("accessType")
    var accessType: String,

    @SerializedName("accountCreationTime")
    var accountCreationTime: Long,

    @SerializedName("aliasList")
    var aliasList: List<String>? = null,

    @SerializedName("blockDetails")
    var blockDetails: List<Any>,

    @SerializedName("emailId")
    var emailId: String? = null,

    @SerializedName("groupAdminSettings")
    var groupAdminSettings: GroupAdminSettings,

    @SerializedName("groupDescription")
    var groupDescription: String,

    @SerializedName("groupGeneralSettings")
    var groupGeneralSettings: GroupGeneralSettings,

    @SerializedName("groupMemberCount")
    var groupMemberCount: Int,

    @SerializedName("groupRestrictionCount")
    var groupRestrictionCount: Int,

    @SerializedName("groupRestrictionList")
    var groupRestrictionList: List<GroupRestriction>,

    @SerializedName("groupTextSettings")
    var groupTextSettings: GroupTextSettings,

    @SerializedName("iamGroupExist")
    var iamGroupExist: Boolean,

    @SerializedName("isLogoExist")
    var isLogoExist: Boolean,

    @SerializedName("mailGroupMemberList")
    var mailGroupMemberList: List<MailGroupMember>,

    @SerializedName("mailModerationcount")
    var mailModerationcount: Int,

    @SerializedName("mailReceivedTime")
    var mailReceivedTime: Long,

    @SerializedName("mailboxId")
    var mailboxId: Long,


    @SerializedName("mbtype")
    var mbtype: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("pendingInvitation")
    var pendingInvitation: Int,

    @SerializedName("policyId")
    var policyId: String,

    @SerializedName("policyName")
    var policyName: String,

    @SerializedName("streamsEnabled")
    var streamsEnabled: Boolean,

    @SerializedName("zgid")
    var zgid: String
)
