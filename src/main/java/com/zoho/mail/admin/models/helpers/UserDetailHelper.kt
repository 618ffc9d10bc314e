/*
 * Holds one mail user's account details as Gson fills them in from a JSON object, and makes that
 * record Parcelable so it can be passed in Android Bundles and Intents. Each constructor property
 * maps to the JSON key named in its SerializedName annotation. Groups, forwards, aliases, the
 * address, privileges and send-mail details arrive as nested objects or lists of other helper
 * types. Every property has a default, so a record can be built with no arguments and filled in
 * later.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDetailHelper(
    @SerializedName("displayName")
    var username: String = "",

    @SerializedName("primaryEmailAddress")
    var usermailid: String = "",

    @SerializedName("accountId")
    var userAccountId: String = "",

    @SerializedName("zuid")
    var userzuid: String = "",

    @SerializedName("role")
    var userRole: String = "",

    @SerializedName("lastLogin")
    var lastLogin: String = "",

    @SerializedName("enabled")
    var isAccountEnabled: Boolean = false,

    @SerializedName("status")
    var status: Boolean = false,

    @field:SerializedName("firstName")
    var firstname: String = "",

    @field:SerializedName("lastName")
    var lastname: String = "",

    @field:SerializedName("encryptedZuid")
    var encryptedZuid: String = "",

    @field:SerializedName("tfaEnabled")
    var tfaEnabled: Boolean = false,

    @field:SerializedName("country")
    var country: String = "",

    @field:SerializedName("mobileNumber")
    var mobileNumber: String = "",

    @field:SerializedName("language")
    var language: String = "",

    @field:SerializedName("type")
    var type: String = "",

    @field:SerializedName("timeZone")
    var timeZone: String = "",

    @field:SerializedName("activeSyncEnabled")
    var activeSyncEnabled: Boolean = false,

    @field:SerializedName("isCustomAdmin")
    var isCustomAdmin: Boolean = false,

    @field:SerializedName("incomingBlocked")
    var incomingBlocked: Boolean = false,

    @field:SerializedName("usedStorage")
    var usedStorage: String = "",

    @field:SerializedName("incomingBlockedReason")
    var incomingBlockedReason: String = "",

    @field:SerializedName("spamcheckEnabled")
    var spamcheckEnabled: Boolean = false,

    @field:SerializedName("imapAccessEnabled")
    var imapAccessEnabled: Boolean = false,

    @field:SerializedName("accountDisplayName")
    var accountDisplayName: String = "",

    @field:SerializedName("gender")
    var gender: String = "",

    @field:SerializedName("mailboxCreationTime")
    var mailboxCreationTime: String = "",

    @field:SerializedName("lastPasswordReset")
    var lastPasswordReset: String = "",

    @field:SerializedName("phoneNumer")
    var phoneNumer: String = "",

    @field:SerializedName("accountName")
    var accountName: String = "",

    @field:SerializedName("outgoingBlockedReason")
    var outgoingBlockedReason: String = "",

    @field:SerializedName("allowedStorage")
    var allowedStorage: String = "",

    @field:SerializedName("popAccessEnabled")
    var popAccessEnabled: Boolean = false,

    @field:SerializedName("outgoingBlocked")
    var outgoingBlocked: Boolean = false,

    @field:SerializedName("deleteCopy")
    var deleteCopy: Boolean = false,

    @field:SerializedName("popFetchTime")
    var popFetchTime: String = "",

    @field:SerializedName("mailboxAddress")
    var mailboxAddress: String = "",

    @field:SerializedName("mailboxStatus")
    var mailboxStatus: String = "",

    @field:SerializedName("groupList")
    val grouplist: List<GroupDetailHelper>? = null,

    @SerializedName("mailForward")
    var mailForwardlist: List<MailForward>? = ArrayList(),

    @SerializedName("emailAddress")
    var mailAliasList: List<MailAlias>? = null,

    @field:SerializedName("address")
    val addressValue: UserAddress? = null,

    @field:SerializedName("errorCode")
    val errorCode: String? = null,

    @field:SerializedName("moreInfo")
    val moreInfo: String? = null,

    var isSelected: Boolean = false,

    @SerializedName("UserPrivilege")
    val userPrivillage : UserrolePrivilagedata? = null,

    @field:SerializedName("sendMailDetails")
    var sendMailDetails :List<SendMailDetails>? =null

) : Parcelable
