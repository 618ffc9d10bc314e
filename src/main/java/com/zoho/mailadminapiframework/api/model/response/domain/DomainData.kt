/*
 * Holds one domain record decoded with kotlinx.serialization: verification codes, mail DNS
 * statuses, expiry and renewal pricing, and ownership fields. It has no logic of its own, and
 * callers read or change its mutable properties after decoding.
 */
package com.zoho.mailadminapiframework.api.model.response.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DomainData(
    @SerialName("HTMLVerificationCode")
    var htmlverificationcode: String = "",
    var verificationStatus: Boolean = false,
    var domainName: String = "",
    var createdTime: String = "",
    var verifiedBy: String = "",
    var verifiedByAddress: String = "",
    var verifiedDate: String = "",
    var expiryTime: String = "",
    @SerialName("CNAMEVerificationCode")
    var cNAMEVerificationCode: String = "",
    var isRegisteredByZoho: Boolean = false,
    @SerialName("URI")
    var uri: String = "",
    var primary: Boolean = false,
    var isDomainAlias: Boolean = false,
    @SerialName("mailHostingEnabled")
    var isMailHostingEnabled: Boolean = false,
    @SerialName("spfstatus")
    var isSpfStatusEnabled: Boolean = false,
    @SerialName("dkimstatus")
    var isDkimStatusEnabled: Boolean = false,
    var mxstatus: String = "",
    var status: String = "",
    var zoid: String = "",
    var domainId: String = "",
    @SerialName("superAdmin")
    var superAdminMailId: String = "",
    @SerialName("autoRenewal")
    var isAutoRenewal: Boolean = false,
    var isExpired: Boolean = false,
    var renewalPrice: String = "",
    @SerialName("amt")
    var amount: String = "",
    var currencyType: String = "",
    var registrant: String = "",
    var domainAlias: String = "",
    var isDBP: Boolean = false,
    @SerialName("renewdomain")
    var isRenewDomain: Boolean = false,
    var dbpAmount: String = "",
    var registeredTime: String = "",
    var dns_url: String = "",
    var isAutoRenewalAllowed: Boolean = false,
    var username: String = "",
)
