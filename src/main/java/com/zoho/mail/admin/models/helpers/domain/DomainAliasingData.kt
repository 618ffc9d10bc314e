/*
 * Groups a list of Domain records with account-wide flags and lists, read by Gson through each
 * SerializedName key. It is reached through the data field of DomainAliasingHelperResponse, so one
 * parse fills every nested level.
 */
package com.zoho.mail.admin.models.helpers.domain

import com.google.gson.annotations.SerializedName

/**
 * Only sitesDomainPromotion has a Kotlin name that differs from its JSON key,
 * sites_domain_promotion.
 */
data class DomainAliasingData(
    @SerializedName("agreementUrl")
    var agreementUrl: String,
    @SerializedName("allowedTlds")
    var allowedTlds: List<String>,
    @SerializedName("domainEnabled")
    var domainEnabled: Boolean,
    @SerializedName("domains")
    var domains: List<Domain>,
    @SerializedName("hasActiveBuyDomains")
    var hasActiveBuyDomains: Boolean,
    @SerializedName("hasVerifiedDomains")
    var hasVerifiedDomains: Boolean,
    @SerializedName("isMXEnabled")
    var isMXEnabled: Boolean,
    @SerializedName("sites_domain_promotion")
    var sitesDomainPromotion: List<String>,
    @SerializedName("tldsWithRegistrant")
    var tldsWithRegistrant: TldsWithRegistrant,
    @SerializedName("verificationPendingDomain")
    var verificationPendingDomain: String
)
