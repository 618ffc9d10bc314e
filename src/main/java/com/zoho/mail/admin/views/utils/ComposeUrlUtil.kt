package com.zoho.mail.admin.views.utils

/**
 * A singleton object responsible for constructing URLs for various API endpoints in the application.
 * This object centralizes all the URLs used in API requests, including URLs for retrieving, updating,
 * and deleting data related to different features like user accounts, domain management,
 * spam control, and more.
 *
 * The URLs are constructed dynamically by appending various parameters and paths to a base API URL.
 * The `internal` visibility modifier ensures that these URL-generating methods are only accessible
 * within the same module.
 */
object ComposeUrlUtil {

    // Helper functions to generate base URLs for various resources.
    // These functions take parameters such as `zoId`, `zuId`, and `domain` to dynamically construct URLs.
    private fun organizationAccountsUrl(zoId: String?, zuId: String) =
        getMailApiHeader() + "api/organization/$zoId/accounts/$zuId"

    /**
     * These private helpers return raw URLs, and each internal builder wraps them in transformUrl.
     * The base comes from getMailApiHeader() on every call, so a change there shows up in later
     * URLs. This path is the same as spamProcessOthersUrl, so the alert-status get and update
     * calls share one URL with the spam-processing settings calls. Requests to it must be told
     * apart by something other than the URL. Example: zoId "123" gives getMailApiHeader() +
     * "api/organization/123/antispam/settings".
     */
    private fun suspiciousLoginAlertUrl(zoId: String?) =
        getMailApiHeader() + "api/organization/$zoId/antispam/settings"

    /**
     * Unlike domainWithZoIdUrl, this path has no organization segment. The domain is inserted as
     * given, with no encoding. Example: "example.com" gives getMailApiHeader() +
     * "api/organization/domains/example.com". Aliasing lists and enabling or disabling hosting all
     * use this same URL.
     */
    private fun domainUrl(domain: String) =
        getMailApiHeader() + "api/organization/domains/$domain"

    /**
     * zoId is nullable, and a null is interpolated as the literal text "null", e.g.
     * "api/organization/null/domains/example.com". The internal builders here only pass non-null
     * ids. Deleting and adding aliases and updating catch-all and notification addresses all
     * resolve to this one URL.
     */
    private fun domainWithZoIdUrl(zoId: String?, domain: String) =
        getMailApiHeader() + "api/organization/$zoId/domains/$domain"

    /**
     * This path ends in "options", while spamProcessOthersUrl ends in "settings". Swapping them
     * sends spam-type requests to the settings endpoint.
     */
    private fun spamProcessUrl(zoId: String?) =
        getMailApiHeader() + "api/organization/$zoId/antispam/options"

    /**
     * Identical to suspiciousLoginAlertUrl; both resolve to the antispam settings path for the
     * given zoId.
     */
    private fun spamProcessOthersUrl(zoId: String?) =
        getMailApiHeader() + "api/organization/$zoId/antispam/settings"

    /**
     * page goes into start unchanged; it is not multiplied by pageLimit here. spamCategory is not
     * URL-encoded, and a null becomes the text "null". The internal callers never override
     * pageLimit, so every request asks for 30 entries. Example: page 0, category "X" gives
     * "...antispam/data?spamCategory=X&start=0&limit=30&mode=getMarkingData". Allowed IPs, blocked
     * IPs and recipient emails all share this URL and differ only by spamCategory.
     */
    private fun spamControlGetIPAddressUrl(
        page: Int,
        spamCategory: String?,
        pageLimit: Int = 30
    ) = getMailApiHeader() + "api/organization/antispam/data?spamCategory=" +
        "$spamCategory&start=$page" +
        "&limit=$pageLimit&mode=getMarkingData"

    /**
     * One URL serves adding and deleting allowed IPs, blocked IPs and recipient emails alike. The
     * operation is therefore not encoded in the URL and must be carried by the request itself.
     */
    private fun spamControlUpdateIpAddressUrl() =
        getMailApiHeader() + "api/organization/antispam/data"

    // Account related URLs

    /**
     * Constructs the URL for updating the primary email address of a user
     * within the organization. This route calls the re-authentication
     * for the specified `zuId` (account ID) and `zoId` (organization ID).
     *
     * @param zoId The organization ID for which the primary email address will be updated.
     * @param zuId The user account ID for which the primary email address is being changed.
     * @return The fully constructed URL for the update action.
     */
    internal fun updatePrimaryEmailAddressUrl(zoId: String, zuId: String) =
        transformUrl(organizationAccountsUrl(zoId, zuId) + "/reauth")

    /**
     * Constructs the URL for resending the verification email to a user
     * within the organization, for the specified `zuId` (account ID)
     * and `zoId` (organization ID).
     *
     * @param zoId The organization ID for which the verification email will be resent.
     * @param zuId The user account ID for which the verification email is being resent.
     * @return The fully constructed URL for resending the verification email.
     */
    internal fun resendVerificationMailUrl(zoId: String, zuId: String) =
        transformUrl(organizationAccountsUrl(zoId, zuId))

    /**
     * Constructs the URL for removing a login email address for a specific user account
     * within an organization. This route targets the specified `zuId` (account ID) and `zoId`
     * (organization ID) to delete the associated email address.
     *
     * @param zoId The ID of the organization.
     * @param zuId The ID of the user account from which the email address is being deleted.
     * @return The fully constructed URL for the request to remove the email address.
     */
    internal fun deleteLoginEmailAddressUrl(zoId: String, zuId: String) =
        transformUrl(organizationAccountsUrl(zoId, zuId))

    /**
     * Constructs the URL for adding a login email address for a specific user account
     * within an organization. This route targets the specified `zuId` (account ID) and `zoId`
     * (organization ID) and goes through re-authentication.
     *
     * @param zoId The ID of the organization.
     * @param zuId The ID of the user account to which the email address is being added.
     * @return The fully constructed URL for the request to add the email address.
     */
    internal fun addLoginEmailAddressUrl(zoId: String, zuId: String) =
        transformUrl(organizationAccountsUrl(zoId, zuId) + "/reauth")

    // Alert URLs

    /**
     * Constructs the URL for retrieving the suspicious login history
     * within an organization. This route targets the specified `zoId` (organization ID)
     * to fetch details about any suspicious login attempts.
     *
     * @param zoId The ID of the organization.
     * @return The fully constructed URL for the request to retrieve suspicious login history.
     */
    internal fun getSuspiciousLoginHistoryUrl(zoId: String) =
        transformUrl(getMailApiHeader() + "api/organization/$zoId/antispam/suspiciousAccess")

    /**
     * Constructs the URL for retrieving the status of suspicious login alerts
     * within an organization. This route targets the specified `zoId` (organization ID)
     * to check if alerts for suspicious logins are enabled or disabled.
     *
     * @param zoId The ID of the organization.
     * @return The fully constructed URL for the request to retrieve the suspicious login alert status.
     */
    internal fun getSuspiciousLoginAlertStatusUrl(zoId: String) =
        transformUrl(suspiciousLoginAlertUrl(zoId))

    /**
     * Constructs the URL for updating the status of suspicious login alerts
     * within an organization. This route targets the specified `zoId` (organization ID)
     * to modify the alert settings for suspicious logins.
     *
     * @param zoId The ID of the organization.
     * @return The fully constructed URL for the request to update the suspicious login alert status.
     */
    internal fun updateSuspiciousLoginAlertStatusUrl(zoId: String) =
        transformUrl(suspiciousLoginAlertUrl(zoId))

    // Security URLs

    /**
     * Constructs the URL for retrieving the Two-Factor Authentication (TFA) status
     * for an organization.
     *
     * @return The fully constructed URL for the request to retrieve the TFA status.
     */
    internal fun getOrgTfaStatusUrl() =
        transformUrl(getMailApiHeader() + "api/organization/orgTFAStatus")

    // Domains URLs

    /**
     * Constructs the URL for retrieving the subdomain stripping status
     * for a specific domain within an organization. This route targets the
     * specified `zoId` (organization ID) and `domain`.
     *
     * @param zoId The ID of the organization.
     * @param domain The domain for which the subdomain stripping status is being checked.
     * @return The fully constructed URL for the request to retrieve the subdomain stripping status.
     */
    internal fun getSubDomainStrippingStatusUrl(zoId: String, domain: String) =
        transformUrl(domainWithZoIdUrl(zoId, domain))

    /**
     * Constructs the URL for retrieving the list of domain aliases
     * within an organization. This route targets the specified `domain`
     * to fetch the associated domain aliases.
     *
     * @param domain The domain for which the domain aliasing list is being fetched.
     * @return The fully constructed URL for the request to retrieve the domain aliasing list.
     */
    internal fun getDomainAliasingListUrl(domain: String) =
        transformUrl(domainUrl(domain))

    /**
     * Constructs the URL for removing a domain alias from an organization.
     * This route targets the specified `zoId` (organization ID) and `domain`
     * to delete the domain alias.
     *
     * @param zoId The ID of the organization.
     * @param domain The domain for which the alias is being deleted.
     * @return The fully constructed URL for the request to delete the domain alias.
     */
    internal fun deleteDomainAliasingUrl(zoId: String, domain: String) =
        transformUrl(domainWithZoIdUrl(zoId, domain))

    /**
     * Constructs the URL for enabling mail hosting for a specific domain
     * within an organization. This route targets the specified `domain`
     * to activate mail hosting.
     *
     * @param domain The domain for which mail hosting is being enabled.
     * @return The fully constructed URL for the request to enable mail hosting.
     */
    internal fun enableMailHostingUrl(domain: String) =
        transformUrl(domainUrl(domain))

    /**
     * Constructs the URL for disabling mail hosting for a specific domain
     * within an organization. This route targets the specified `domain`
     * to deactivate mail hosting.
     *
     * @param domain The domain for which mail hosting is being disabled.
     * @return The fully constructed URL for the request to disable mail hosting.
     */
    internal fun disableMailHostingUrl(domain: String) =
        transformUrl(domainUrl(domain))

    /**
     * Constructs the URL for retrieving the list of domains associated with an organization,
     * including hosting status information.
     *
     * @return The fully constructed URL for the request to retrieve the list of domain details.
     */
    internal fun getDomainDetailsListUrl(): String =
        transformUrl(getMailApiHeader() + "api/organization/domains?mode=getDomainDetails&includeHostingStatus=true")

    /**
     * Constructs the URL for adding an alias domain within an organization.
     * This route targets the specified `zoId` (organization ID) and `domain`
     * to associate an alias domain.
     *
     * @param zoId The ID of the organization where the alias domain is being added.
     * @param domain The domain for which the alias domain is being added.
     * @return The fully constructed URL for the request to add the alias domain.
     */
    internal fun addAliasDomainUrl(zoId: String, domain: String) =
        transformUrl(domainWithZoIdUrl(zoId, domain))

    /**
     * Constructs the URL for updating the Catch-All email address associated with a domain.
     * This route targets the specified `zoId` (organization ID) and `domain` to modify the Catch-All email.
     *
     * @param zoId The ID of the organization.
     * @param domain The domain for which the Catch-All email address is being updated.
     * @return The fully constructed URL for the request to update the Catch-All email address.
     */
    internal fun updateCatchAllEmailAddressUrl(zoId: String, domain: String) =
        transformUrl(domainWithZoIdUrl(zoId, domain))

    /**
     * Constructs the URL for updating the Notification email address associated with a domain.
     * This route targets the specified `zoId` (organization ID) and `domain` to modify
     * the notification email address for the domain.
     *
     * @param zoId The ID of the organization.
     * @param domain The domain for which the Notification email address is being updated.
     * @return The fully constructed URL for the request to update the Notification email address.
     */
    internal fun updateNotificationEmailAddressUrl(zoId: String, domain: String) =
        transformUrl(domainWithZoIdUrl(zoId, domain))

    /**
     * Constructs the URL for fetching the spam processing type for a given organization.
     * This route targets the specified `zoId` (organization ID).
     *
     * @param zoId The ID of the organization.
     * @return The fully constructed URL for the request to fetch the spam processing type.
     */
    internal fun getSpamProcessTypeUrl(zoId: String) =
        transformUrl(spamProcessUrl(zoId))

    /**
     * Constructs the URL for fetching the spam processing option for other categories
     * for a given organization. This route targets the specified `zoId` (organization ID).
     *
     * @param zoId The ID of the organization.
     * @return The fully constructed URL for the request to fetch the spam processing option.
     */
    internal fun getOthersSpamProcessingOptionUrl(zoId: String) =
        transformUrl(spamProcessOthersUrl(zoId))

    /**
     * Constructs the URL for updating the spam processing rejection settings for a given organization.
     * This route targets the specified `zoId` (organization ID).
     *
     * @param zoId The ID of the organization.
     * @return The fully constructed URL for the request to update the spam processing rejection settings.
     */
    internal fun updateSpamProcessingRejectionUrl(zoId: String) =
        transformUrl(spamProcessOthersUrl(zoId))

    /**
     * Constructs the URL for updating the spam processing type for a given organization.
     * This route targets the specified `zoId` (organization ID).
     *
     * @param zoId The ID of the organization.
     * @return The fully constructed URL for the request to update the spam processing type.
     */
    internal fun updateSpamProcessTypeUrl(zoId: String) =
        transformUrl(spamProcessUrl(zoId))

    /**
     * Constructs the URL for updating the spam processing option for other categories
     * for a given organization. This route targets the specified `zoId` (organization ID).
     *
     * @param zoId The ID of the organization.
     * @return The fully constructed URL for the request to update the spam processing option.
     */
    internal fun updateOthersSpamProcessingOptionUrl(zoId: String) =
        transformUrl(spamProcessOthersUrl(zoId))

    /**
     * Constructs the URL for fetching the audit log.
     *
     * @return The fully constructed URL for the request to fetch the audit log.
     */
    internal fun getAuditLogUrl() =
        transformUrl(getMailApiHeader() + "cpanel/auditReports.do?mode=getMobAL")

    /**
     * Constructs the URL for fetching allowed IP addresses page by page.
     * This route fetches IP addresses based on the given `page` and `spamCategory`.
     *
     * @param page The page number to fetch data from.
     * @param spamCategory The category of spam to filter by.
     * @return The fully constructed URL for the request to fetch allowed IP addresses.
     */
    internal fun getAllowedIpAddressesUrl(page: Int, spamCategory: String) =
        transformUrl(spamControlGetIPAddressUrl(page, spamCategory))

    /**
     * Transforms the URL for deleting an allowed IP address.
     *
     * @return The fully transformed URL for the request to remove an allowed IP address.
     */
    internal fun deleteAllowedIpAddressUrl() =
        transformUrl(spamControlUpdateIpAddressUrl())

    /**
     * Transforms the URL for adding an allowed IP address.
     *
     * @return The fully transformed URL for the request to add an allowed IP address.
     */
    internal fun addAllowedIpAddressUrl() =
        transformUrl(spamControlUpdateIpAddressUrl())

    /**
     * Constructs the URL for fetching blocked IP addresses page by page.
     * This route fetches IP addresses based on the given `page` and `spamCategory`.
     *
     * @param page The page number to fetch data from.
     * @param spamCategory The category of spam to filter by.
     * @return The fully constructed URL for the request to fetch blocked IP addresses.
     */
    internal fun getBlockedIpAddressesUrl(page: Int, spamCategory: String) =
        transformUrl(spamControlGetIPAddressUrl(page, spamCategory))

    /**
     * Transforms the URL to delete a blocked IP address.
     *
     * @return The fully constructed URL for the request to remove a blocked IP address.
     */
    internal fun deleteBlockedIpAddressUrl() =
        transformUrl(spamControlUpdateIpAddressUrl())

    /**
     * Transforms the URL to add a blocked IP address.
     *
     * @return The fully constructed URL for the request to add a blocked IP address.
     */
    internal fun addBlockedIpAddressUrl() =
        transformUrl(spamControlUpdateIpAddressUrl())

    /**
     * Constructs the URL for fetching recipient emails page by page.
     * This route fetches recipient emails based on the given `page` and `spamCategory`.
     *
     * @param page The page number to fetch data from.
     * @param spamCategory The category of spam to filter by.
     * @return The fully constructed URL for the request to fetch recipient emails.
     */
    internal fun getRecipientEmailsUrl(page: Int, spamCategory: String) =
        transformUrl(spamControlGetIPAddressUrl(page, spamCategory))

    /**
     * Transforms the URL for deleting a recipient email.
     *
     * @return The fully transformed URL for the request to remove a recipient email.
     */
    internal fun deleteRecipientEmailUrl() =
        transformUrl(spamControlUpdateIpAddressUrl())

    /**
     * Constructs a transformed URL for fetching details of a single group identified by `groupId`.
     * This URL targets the specific group by appending its `groupId` to the base API URL and
     * applying URL transformation.
     *
     * @param groupId The unique identifier of the group whose details are being fetched.
     * @return The fully constructed and transformed URL for retrieving the group details.
     */
    internal fun singleGroupUrl(groupId: String) =
        transformUrl(getMailApiHeader() + "api/organization/groups/$groupId")
}
