/*
 * Builds endpoint URLs for organization, account, domain, group, notification and quarantine
 * calls. Each one joins the configured API header with a path and passes the result through the
 * SDK configuration's getTransformUrl.
 */
package com.zoho.mailadminapiframework.api.utils

import com.zoho.mailadminapiframework.SDKConfigurations
import com.zoho.mailadminapiframework.getSdkConfigurations

object UrlUtil {

    /**
     * This configuration is fetched once, when the object first initializes, and every URL below
     * is built from it.
     */
    private val sdkConfigurations: SDKConfigurations = getSdkConfigurations()

    /**
     * The header is read again on every access rather than cached, so each URL uses its value at
     * the moment it is built.
     */
    private val apiHeader: String
        get() = sdkConfigurations.getApiHeader()

    val mailAdminOrgUrl: String
        get() = sdkConfigurations.getTransformUrl("${apiHeader}api/organization/accounts")

    val domainListUrl: String
        get() = sdkConfigurations.getTransformUrl("${apiHeader}api/organization/domains")

    val orgUrl: String
        get() = sdkConfigurations.getTransformUrl("${apiHeader}api/organization")

    val usersDataUrl: String
        get() = sdkConfigurations.getTransformUrl("${apiHeader}api/accounts?fields=accountId,basicStorage,role")

    fun getPasswordPolicyUrl(orgId: String): String {
        return sdkConfigurations.getTransformUrl("${apiHeader}api/organization/${orgId}/passwordPolicy")
    }

    fun getResetPasswordUrl(accountId: String): String {
        return sdkConfigurations.getTransformUrl("${apiHeader}api/organization/accounts/${accountId}")
    }

    /**
     * The trailing '?' leaves the query string for the caller to append.
     */
    val groupListUrl: String
        get() = sdkConfigurations.getTransformUrl("${apiHeader}api/organization/groups?")

    val notificationListUrl: String
        get() = sdkConfigurations.getTransformUrl("${apiHeader}mail/MailAppAPI?")

    fun postQuarantineEmailUrl(): String {
        return sdkConfigurations.getTransformUrl("${apiHeader}api/organization/antispam/quarantine")
    }
}
