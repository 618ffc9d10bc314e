/*
 * Builds the HTTPS endpoint strings the admin app requests, plus Glide image requests that carry
 * an OAuth header. Most builders take a host prefix from getMailApiHeader or getPaymentsApiHeader,
 * both derived by getDomainForUrl from the iam_server_url resource. They append a path and query
 * and pass the whole string through transformUrl, which hands it to the IAM SDK's transformURL and
 * returns an empty string when that throws or yields null. Path and query values are interpolated
 * as given, so callers supply already-encoded text except where a builder encodes it itself. The
 * image helpers ask the SDK for a token through an IAMTokenCallback and build the GlideUrl inside
 * that callback.
 */
package com.zoho.mail.admin.views.utils

import android.content.Context
import android.net.Uri

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.db.getZoid
import com.zoho.mail.admin.views.MailAdminApplication

import java.net.URLEncoder
import java.util.HashMap

/**
 * Every mail builder below follows this shape, so a failed transform reaches the caller as an
 * empty string rather than an exception.
 */
fun getOrgUrl(context: Context) = transformUrl("${getMailApiHeader(context)}api/organization", context)


fun getSubscriptionUrl(context: Context) = transformUrl("${getPaymentsApiHeader(context)}restapi/private/v1/json/mobileappsubscription", context)

fun getOrgHotingUrl(context: Context) = transformUrl("${getMailApiHeader(context)}api/organization/hosting", context)


fun getAccountsUrl(context: Context) = transformUrl("${getMailApiHeader(context)}api/organization/accounts", context)

/**
 * Both values are inserted raw: domainname "example.com" and mode "x" give
 * ".../domains/example.com/verifyDomain?mode=x" before the transform.
 */
fun getDomainVerifyUrl(context: Context, domainname: String, mode: String) = transformUrl("${getMailApiHeader(context)}api/organization/domains/$domainname/verifyDomain?mode=$mode", context)


fun getDomainUrl(context: Context, domainname: String) = transformUrl("${getMailApiHeader(context)}api/organization/domains/$domainname", context)

/**
 * usermailid goes into the path exactly as passed; any encoding is the caller's job.
 */
fun getUserRolUrl(context: Context, usermailid: String) = transformUrl("${getMailApiHeader(context)}api/organization/accounts/$usermailid?fields=role", context)

fun getsignupStatus(context: Context) = transformUrl("${getMailApiHeader(context)}api/organization/setupStatus", context)

fun getStorageApi(context: Context) = transformUrl("${getMailApiHeader(context)}api/organization/storage", context)

/**
 * The fields list limits which subscription properties the request asks for; adding a property
 * means extending this comma list.
 */
fun getSubscriptionsApi(context: Context) = transformUrl("${getMailApiHeader(context)}api/organization/subscriptionInfo?fields=addOns,autoAllocation,expiryTime,isBackupAllowed,isDocAllowed,isMixedPlan,isOfflineSubscription,isRetentionAllowed,subscriptionType,renewalPrice", context)


fun getUserStorageInfoWithZuid(context: Context, zuid: String) = transformUrl("${getMailApiHeader(context)}api/organization/subscriptionInfo/$zuid", context)

/**
 * getZoid(context) supplies the organization path segment and is read on every call, not cached
 * here.
 */
fun getSubscriptionInfoWithZoid(context: Context) = transformUrl("${getMailApiHeader(context)}api/organization/${getZoid(context)}/subscriptionInfo", context)


fun getDomainListUrl(context: Context) = transformUrl("${getMailApiHeader(context)}api/organization/domains?fields=domainName,isDomainAlias,primary,domainProperties,mailHostingEnabled,isRegisteredByZoho,domainAlias,isExpired", context)

fun getSingleDomain(context: Context, domainname: String) = transformUrl("${getMailApiHeader(context)}api/organization/domains/$domainname", context)

/**
 * Each call asks for a window of 50 notifications beginning at index, with isPrev fixed to false.
 */
fun getNotificationurl(context: Context, index: Int) = transformUrl("${getMailApiHeader(context)}mail/MailAppAPI?action=getNotifications&entityType=16&startIndex=$index&isPrev=false&range=50", context)

fun getInsidUrl(context: Context) = transformUrl("${getMailApiHeader(context)}mail/MailAppAPI?action=getInsId", context)

fun registerdeviceUrl(context: Context) = transformUrl("${getMailApiHeader(context)}mail/MailAppAPI?action=registerUns", context)

fun unregisterdeviceUrl(context: Context) = transformUrl("${getMailApiHeader(context)}mail/MailAppAPI?action=unRegisterUns", context)


fun getLicenseCountUrl(context: Context) = transformUrl("${getMailApiHeader(context)}api/mailadmin/getlicencecount", context)


fun addMailAlias(context: Context, accounId: String) = transformUrl("${getMailApiHeader(context)}api/organization/accounts/$accounId", context)

fun rolechangeApi(context: Context, zuid: String) = transformUrl("${getMailApiHeader(context)}api/organization/${getZoid(context)}/userRolesPrivileges/$zuid", context)

fun getUserroleApi(context: Context, zuid: String) = transformUrl("${getMailApiHeader(context)}api/organization/${getZoid(context)}/userRolesPrivileges/$zuid?mode=getParticularOrgUserPrivileges", context)

fun getAdhocSettingsApi(context: Context) = transformUrl("${getMailApiHeader(context)}api/organization/${getZoid(context)}/orgAdhocSettings", context)

fun getPasswordPolicyApi(context: Context) = transformUrl("${getMailApiHeader(context)}api/organization/${getZoid(context)}/passwordPolicy", context)

fun singleUserEdit(context: Context, accounId: String) = transformUrl("${getMailApiHeader(context)}api/organization/accounts/$accounId", context)

fun resetPasswordReAuthUrl(context: Context, accountId: String) = transformUrl("${getMailApiHeader(context)}api/organization/accounts/$accountId/reauth", context)


fun mailservicepi(context: Context, zuid: String) = transformUrl("${getMailApiHeader(context)}api/organization/accounts/$zuid/service", context)

fun orgtfastatus(context: Context) = transformUrl("${getMailApiHeader(context)}api/organization/orgTFAStatus", context)

/**
 * Takes no Context: getMailApiHeader and transformUrl both fall back to their default application
 * context.
 */
fun getOrgTfaReAuthUrl() = transformUrl("${getMailApiHeader()}api/organization/orgTFAStatus/reauth")

/**
 * The Boolean renders as the literal "true" or "false" in the status parameter.
 */
fun mailserviceUpdate(context: Context, zuid: String, istrue: Boolean) = transformUrl("${getMailApiHeader(context)}api/organization/accounts/$zuid/service?service=VirtualOffice&status=$istrue", context)
fun getSingleaccountUrl(context: Context, mailid: String) = transformUrl("${getMailApiHeader(context)}api/organization/accounts/$mailid", context)


fun resetUserTfaReAuthUrl(context: Context, mailid: String) = transformUrl("${getMailApiHeader(context)}api/organization/accounts/$mailid/reauth", context)


fun getSingleAccountUrlWithZuid(context: Context, zuid: String) = transformUrl("${getMailApiHeader(context)}api/organization/accounts/$zuid", context)

fun createUserUrl(context: Context) = transformUrl("${getMailApiHeader(context)}api/organization/accounts", context)


fun fileuploadUrl(context: Context, accountid: String, zuid: String) = transformUrl("${getMailApiHeader(context)}api/organization/${zuid}/accounts/${accountid}/logo", context)

/**
 * Pages of 100 accounts starting at the offset startIndex; the same fields list is repeated in
 * every user-list builder, so a field change must be made in each.
 */
fun getUserlistApi(context: Context, startIndex: Int) = transformUrl("${getMailApiHeader(context)}api/organization/accounts?start=$startIndex&limit=100&fields=lastName,role,displayName,firstName,primaryEmailAddress,enabled,accountId,status,incomingBlocked,outgoingBlocked,incomingBlockedReason,outgoingBlockedReason,isCustomAdmin", context)

/**
 * searchval is placed in the query unencoded; getUserlistApiSearchFilter encodes it before
 * delegating here.
 */
fun getUserlistApiSearch(context: Context, startIndex: Int, searchval: String) = transformUrl("${getMailApiHeader(context)}api/organization/accounts?start=$startIndex&searchKey=$searchval&limit=100&fields=lastName,role,displayName,firstName,primaryEmailAddress,enabled,accountId,status,incomingBlocked,outgoingBlocked,incomingBlockedReason,outgoingBlockedReason,isCustomAdmin", context)

/**
 * URLEncoder applies form encoding, so "a b&c" becomes "a+b%26c" before it enters the query. For
 * filtermode "blockedUsers" the request is built by getUserlistApiSearch and carries no mode
 * parameter at all. Any other filtermode is sent as mode beside the encoded search key.
 */
fun getUserlistApiSearchFilter(context: Context, startIndex: Int, searchval: String, filtermode: String): String {
    val searchkey = URLEncoder.encode(searchval, "UTF-8")
    return if (filtermode.equals("blockedUsers")) {
        getUserlistApiSearch(context, startIndex, searchkey)
    } else {
        transformUrl("${getMailApiHeader(context)}api/organization/accounts?start=$startIndex&mode=$filtermode&searchKey=$searchkey&limit=100&fields=lastName,role,displayName,firstName,primaryEmailAddress,enabled,accountId,status,incomingBlocked,outgoingBlocked,incomingBlockedReason,outgoingBlockedReason,isCustomAdmin", context)
    }
}

fun getUserlistApifilter(context: Context, startIndex: Int, filtermode: String) = transformUrl("${getMailApiHeader(context)}api/organization/accounts?start=$startIndex&mode=$filtermode&limit=100&fields=lastName,role,displayName,firstName,primaryEmailAddress,enabled,accountId,status,incomingBlocked,outgoingBlocked,incomingBlockedReason,outgoingBlockedReason,isCustomAdmin", context)

/**
 * Pages by startKey, a Long cursor, instead of the start offset that the other user-list builders
 * send.
 */
fun getUserlistBlockfilter(context: Context, startIndex: Long, filtermode: String) = transformUrl("${getMailApiHeader(context)}api/organization/accounts?startKey=$startIndex&mode=$filtermode&limit=100&fields=lastName,role,displayName,firstName,primaryEmailAddress,enabled,accountId,status,incomingBlocked,outgoingBlocked,incomingBlockedReason,outgoingBlockedReason,isCustomAdmin", context)

/**
 * Group lists page 50 at a time; isSharedGroup only adds sharedGroup=true, and the fields list is
 * otherwise identical.
 */
fun getGroupListApi(context: Context, startIndex: Int, isSharedGroup: Boolean = false): String {
    return if (isSharedGroup) {
        transformUrl("${getMailApiHeader(context)}api/organization/groups?start=$startIndex&limit=50&&sharedGroup=true&fields=zgid,accessType,emailId,name,mailModerationcount,groupMemberCount,streamsEnabled", context)
    } else transformUrl("${getMailApiHeader(context)}api/organization/groups?start=$startIndex&limit=50&fields=zgid,accessType,emailId,name,mailModerationcount,groupMemberCount,streamsEnabled", context)
}


/**
 * Filters "blockedGroups" and "all" fall back to the plain search URL with no filterMode; any
 * other value is sent as filterMode. searchString is not encoded here.
 */
fun getGroupListSearchFilterApi(context: Context, startIndex: Int, searchString: String, filter: String): String {
    return if (filter.equals("blockedGroups") || filter.equals("all")) {
        getGroupListSearchApi(context, startIndex, searchString)
    } else {
        transformUrl("${getMailApiHeader(context)}api/organization/groups?start=$startIndex&filterMode=$filter&searchKey=$searchString&limit=50&fields=zgid,accessType,emailId,name,mailModerationcount,groupMemberCount,streamsEnabled", context)
    }
}

fun getGroupListSearchApi(context: Context, startIndex: Int, searchString: String) = transformUrl("${getMailApiHeader(context)}api/organization/groups?start=$startIndex&searchKey=$searchString&limit=50&fields=zgid,accessType,emailId,name,mailModerationcount,groupMemberCount,streamsEnabled", context)
/**
 * Same split as getGroupListApi, with the filter carried as filterMode in both branches.
 */
fun getGroupListfilterApi(context: Context, startIndex: Int, filter: String, isSharedGroup: Boolean = false): String {
    return if (isSharedGroup) {
        transformUrl("${getMailApiHeader(context)}api/organization/groups?start=$startIndex&filterMode=$filter&limit=50&sharedGroup=true&fields=zgid,accessType,emailId,name,mailModerationcount,groupMemberCount,streamsEnabled", context)
    } else {
        transformUrl("${getMailApiHeader(context)}api/organization/groups?start=$startIndex&filterMode=$filter&limit=50&fields=zgid,accessType,emailId,name,mailModerationcount,groupMemberCount,streamsEnabled", context)
    }
}

/**
 * The group id travels as the zgid query value under the organization's moderatorView path, 100
 * entries per page.
 */
fun getGroupListMemberSelectionApi(context: Context, startIndex: Int, groupid: String) = transformUrl("${getMailApiHeader(context)}api/organization/${getZoid(context)}/groups/moderatorView?zgid=$groupid&start=$startIndex&limit=100", context)

fun getGroupListMemberSelectionSearchApi(context: Context, startIndex: Int, search: String, groupid: String) = transformUrl("${getMailApiHeader(context)}api/organization/${getZoid(context)}/groups/moderatorView?zgid=$groupid&searchKey=$search&start=$startIndex&limit=100", context)

/**
 * The filter is sent under the name type, not filterMode as in the group-list builders.
 */
fun getGroupListMemberfilterApi(context: Context, startIndex: Int, filter: String, groupid: String) = transformUrl("${getMailApiHeader(context)}api/organization/groups/$groupid/members?start=$startIndex&type=$filter&limit=100", context)

fun getGroupListMemberSearchApi(context: Context, startIndex: Int, searchString: String, groupid: String) = transformUrl("${getMailApiHeader(context)}api/organization/groups/$groupid/members?start=$startIndex&searchKey=$searchString&limit=100", context)


fun getGroupListMemberSearchFilterApi(context: Context, startIndex: Int, filter: String, searchString: String, groupid: String) = transformUrl("${getMailApiHeader(context)}api/organization/groups/$groupid/members?start=$startIndex&type=$filter&searchKey=$searchString&limit=100", context)

fun createGroupApiUrl(context: Context) = transformUrl("${getMailApiHeader(context)}api/organization/groups", context)

fun iamtoMailGroupUrl(groupid: String, context: Context) = transformUrl("${getMailApiHeader(context)}api/organization/groups/$groupid", context)

fun getSingleGroupApi(context: Context, groupid: String) = transformUrl("${getMailApiHeader(context)}api/organization/groups/$groupid?fields=zgid,accessType,emailId,name,mailModerationcount,groupMemberCount,streamsEnabled", context)

fun getSingleGroupApis(context: Context, groupid: String) = transformUrl("${getMailApiHeader(context)}api/organization/groups/$groupid", context)


/**
 * Moderated mails page 10 at a time, far smaller than the member and account lists.
 */
fun getGroupModerationSearchapi(context: Context, startIndex: Int, searchString: String, groupid: String) = transformUrl("${getMailApiHeader(context)}api/organization/${getZoid(context)}/groups/$groupid/moderatedMails?start=$startIndex&limit=10&searchKey=$searchString", context)

fun getGroupModerationapi(context: Context, startIndex: Int, groupid: String) = transformUrl("${getMailApiHeader(context)}api/organization/${getZoid(context)}/groups/$groupid/moderatedMails?start=$startIndex&limit=10", context)

fun getModerationOperationApi(context: Context, groupid: String) = transformUrl("${getMailApiHeader(context)}api/organization/${getZoid(context)}/groups/$groupid/moderatedMails", context)

/**
 * Overloads the builder above; Kotlin picks this one when the second argument is a String
 * message-holding group id rather than an Int start index, and it addresses one message by msgid.
 */
fun getGroupModerationapi(context: Context, groupid: String, msgid: String) = transformUrl("${getMailApiHeader(context)}api/organization/${getZoid(context)}/groups/$groupid/moderatedMails/$msgid", context)


fun getSpamOptonapi(context: Context) = transformUrl("${getMailApiHeader(context)}api/organization/antispam/options", context)


fun getAllowedListData(context: Context, category: String, startIndex: Int) = transformUrl("${getMailApiHeader(context)}api/organization/antispam/data?spamCategory=$category&start=$startIndex&limit=50&mode=getMarkingData", context)

fun changeBlockListMail(context: Context, category: String) = transformUrl("${getMailApiHeader(context)}api/organization/antispam/data", context)

fun quarantineMessage(context: Context) = transformUrl("${getMailApiHeader(context)}api/organization/antispam/quarantine", context)

fun quarantineCheck(context: Context, zuid: String) = transformUrl("${getMailApiHeader(context)}api/organization/$zuid/antispam/quarantine", context)

fun addnotificationadmin(context: Context) = transformUrl("${getMailApiHeader(context)}api/organization/antispam/settings", context)

fun addspamcategory(context: Context) = transformUrl("${getMailApiHeader(context)}api/organization", context)


/**
 * searchkey is appended straight after limit=50 with no separator, so the caller must start it
 * with '&': "&a=b" gives "activity?limit=50&a=b&searchKey=auditLogType%3A1", and an empty string
 * gives "limit=50&searchKey=...".
 */
fun getauditlog(context: Context, searchkey: String) = transformUrl("${getMailApiHeader(context)}api/organization/activity?limit=50$searchkey&searchKey=auditLogType%3A1", context)


/**
 * Adds a time window: startIndex and endIndex are sent as startTime and endTime, followed by the
 * same caller-prefixed searchkey fragment.
 */
fun getauditlog(context: Context, startIndex: String, endIndex: String, searchkey: String) = transformUrl("${getMailApiHeader(context)}api/organization/activity?limit=50&startTime=$startIndex&endTime=$endIndex$searchkey&searchKey=auditLogType%3A1", context)


/**
 * Resumes the audit log from the cursor pair lastIndexTime and lastEntityId; unlike getauditlog it
 * accepts no extra search fragment.
 */
fun getauditlogLoadmore(context: Context, lastindextime: String, lastEntityId: String) = transformUrl("${getMailApiHeader(context)}api/organization/activity?limit=50&lastIndexTime=$lastindextime&lastEntityId=$lastEntityId&searchKey=auditLogType%3A1", context)


fun getauditlogLoadmore(context: Context, lastindextime: String, lastEntityId: String, startIndex: String, endIndex: String) = transformUrl("${getMailApiHeader(context)}api/organization/activity?limit=50&lastIndexTime=$lastindextime&lastEntityId=$lastEntityId&startTime=$startIndex&endTime=$endIndex&searchKey=auditLogType%3A1", context)


fun privacyUrl(context: Context): String {
    val url: String
    if (context.resources.getBoolean(R.bool.isWhiteLabelledBuild)) {
        url = context.resources.getString(R.string.privacy_policy_url)
    } else {
        url = transformUrl("https://www.${getDomainForUrl()}/privacy.html", context)
    }
    return url
}

fun emailTrafficStatUrl(context: Context): String {
    return transformUrl("${getMailApiHeader(context)}api/organization/antispam/stats", context)
}

fun orgUserSummaryReportUrl(context: Context): String {
    return transformUrl("${getMailApiHeader(context)}api/organization/accounts/reports?mode=userSummary", context)
}

fun securityReportUrl(context: Context): String {
    return transformUrl("${getMailApiHeader(context)}api/organization/domains?fields=domainName,isDomainAlias,domainAlias,primary,domainProperties,isRegisteredByZoho,isExpired", context)
}

/**
 * Same branch as privacyUrl, using terms_of_service_url for white-labelled builds and terms.html
 * otherwise.
 */
fun termsofServiceUrl(context: Context): String {
    val url: String
    if (context.resources.getBoolean(R.bool.isWhiteLabelledBuild)) {
        url = context.resources.getString(R.string.terms_of_service_url)
    } else {
        url = transformUrl("https://www.${getDomainForUrl()}/terms.html", context)
    }
    return url

}

/**
 * Any exception from getInstance or transformURL is swallowed, and the empty initial value is
 * returned, as it is for a null result. Callers must therefore treat "" as no URL. The default
 * context lets callers without a Context use it.
 */
fun transformUrl(oauthUrl: String, context: Context = MailAdminApplication.applicationContext()): String {
    var processedUrl = ""
    try {
        val transformedUrl = IAMOAuth2SDK.getInstance(context).transformURL(oauthUrl)

        // URLs containing "contacts" are not logged, which keeps the profile-photo URLs built
        // below out of the log.
        if (transformedUrl != null && !transformedUrl.contains("contacts")) {
            logger("transformUrl", transformedUrl)
        }
        if (transformedUrl != null) {
            processedUrl = transformedUrl
        }
    } catch (e: Exception) {
    }

    return processedUrl

}

fun getMailApiHeader(context: Context = MailAdminApplication.applicationContext()) = "https://mail.${getDomainForUrl()}/"

/**
 * Same construction as getMailApiHeader, with the payments subdomain.
 */
fun getPaymentsApiHeader(context: Context) = "https://payments.${getDomainForUrl()}/"

/**
 * The caller's token is written into the Authorization header eagerly as "Zoho-oauthtoken
 * <token>", so a token that later changes is not picked up by this GlideUrl.
 */
fun getProfilePicUrl(zuid: String?, context: Context, token: String): GlideUrl {
    return GlideUrl(
            transformUrl("https://contacts.${getDomainForUrl()}/file/download?t=user&fs=thumb&ID=$zuid", context),
            LazyHeaders.Builder()
                    .addHeader("Authorization", "Zoho-oauthtoken $token")
                    .build()
    )
}


/**
 * photoUrl is assigned only inside onTokenFetchComplete, and the function returns whatever it
 * holds when getToken returns. A null token, a missing current user, or a failed fetch all leave
 * it null. The header value is supplied by a lambda that Glide evaluates when it builds the
 * request headers.
 */
fun contactPhotUrlwithHeader(zuid: String?, context: Context): GlideUrl? {
    var photoUrl: GlideUrl? = null
    IAMOAuth2SDK.getInstance(context).getToken(object : IAMTokenCallback() {
        override fun onTokenFetchComplete(iamToken: IAMToken?) {
            if (iamToken != null) {
                // With no current user the callback returns early and photoUrl stays null.
                val currentZuid = IAMOAuth2SDK.getInstance(context).currentUser?.zuid ?: return
                photoUrl = GlideUrl(
                        transformUrl("https://contacts.${getDomainForUrl()}/file/download?t=user&fs=thumb&ID=$zuid", context),
                        LazyHeaders.Builder()
                                .addHeader("Authorization") { "Zoho-oauthtoken ${iamToken.token}" }
                                .build()
                )
            }
        }

        // A failed fetch assigns nothing, so the function returns null.
        override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {

        }

        override fun onTokenFetchInitiated() {

        }

    })
    return photoUrl
}

/**
 * Works like contactPhotUrlwithHeader, but takes a caller-supplied imageUrl and passes it through
 * transformUrl instead of building a contacts download URL.
 */
fun orgImageUrlwithHeader(imageUrl: String, context: Context): GlideUrl? {
    var orgUrl: GlideUrl? = null
    IAMOAuth2SDK.getInstance(context).getToken(object : IAMTokenCallback() {
        override fun onTokenFetchComplete(iamToken: IAMToken?) {
            // an organisation with no logo has no image URL, and GlideUrl refuses an empty one
            if (iamToken != null && imageUrl.isNotEmpty()) {
                // As in contactPhotUrlwithHeader, a missing current user leaves orgUrl null.
                val zuid = IAMOAuth2SDK.getInstance(context).currentUser?.zuid ?: return
                orgUrl = GlideUrl(
                        transformUrl(imageUrl, context),
                        LazyHeaders.Builder()
                                .addHeader("Authorization") { "Zoho-oauthtoken ${iamToken.token}" }
                                .build()
                )
            }
        }

        override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {

        }

        override fun onTokenFetchInitiated() {

        }

    })
    return orgUrl
}

/**
 * An "&" is always added after url, so url should already contain a query: "a?x=1" with {"b" to "c
 * d"} gives "a?x=1&b=c%20d". An empty map gives "a?x=1&". Values are escaped with Uri.encode but
 * keys are not, and pair order follows HashMap iteration order, not insertion order.
 */
fun getNotificationConstructedUrl(url: String?, hashMap: HashMap<String, String>): String {
    val builder = StringBuilder()
    builder.append(url).append("&")

    // Puts "&" between pairs but not before the first, since the separator after url is already
    // written.
    var isFirstParam = true
    for (key in hashMap.keys) {
        if (!isFirstParam) {
            builder.append("&")
        }
        builder.append(key).append("=")

        // A null value still emits "key=" with nothing after it.
        if (hashMap[key] != null) {
            builder.append(Uri.encode(hashMap[key]))
        }
        isFirstParam = false

    }

    return builder.toString()
}

// Host of the IAM server URL, without its first label when it has more than two parts
fun getDomainForUrl(): String {
    val domain = MailAdminApplication.applicationContext().resources.getString(R.string.iam_server_url).substringAfter("//").substringBefore("/")

    // Only one label is removed: "accounts.example.com" becomes "example.com", "a.b.example.com"
    // becomes "b.example.com", and a two-part host such as "example.com" is kept as is.
    return if (domain.split(".").size > 2) {
        domain.substringAfter(".")
    } else {
        domain
    }
}
