/*
 * Holds an organization's details as decoded by kotlinx.serialization, with counts, plan, expiry
 * and domain data kept as strings or flags and domains as a list of strings.
 */
package com.zoho.mailadminapiframework.api.model.response.organization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys absent from the payload decode to an empty string, false
 * or an empty list. The keys zoid, URI, superAdmin and domains map to renamed properties.
 */
@Serializable
data class OrgDetailData(
    val superAdminFullName: String = "",
    val mailboxCount: String = "",
    val orgName: String = "",
    var planType: String = "",
    var isOfferAvailable: Boolean = false,
    var primaryDomainName: String = "",
    @SerialName("zoid")
    var zoId: String = "",
    var usersCount: String = "",
    @SerialName("URI")
    var uRI: String = "",
    var groupCount: String = "",
    var basePlan: String = "",
    var isDomainMarkingExist: Boolean = false,
    var superAdminLoginName: String = "",
    var orgImageUrl: String = "",
    var isMailHostingEnabled: Boolean = false,
    @SerialName("superAdmin")
    var superAdminMailId: String = "",
    var isEmailConfirmed: Boolean = false,
    var licenseCount: String = "",
    var paymentPeriod: String = "",
    var expiryTime: String = "",
    @SerialName("domains")
    var domainsList: List<String> = listOf(),
    var moreInfo: String = "",
)
