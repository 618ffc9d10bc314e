/*
 * Carries one domain record decoded from a JSON response by kotlinx.serialization, with
 * @SerialName mapping lowercase wire keys onto camel-case properties.
 */
package com.zoho.mailadminapiframework.api.model.response.group

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is absent; mxStatus is text while the
 * other status fields are booleans.
 */
@Serializable
data class AddNewGroupDomainVO(
    val URI: String,

    @SerialName("dkimstatus")
    val dkimStatus: Boolean,

    val domainName: String,
    val isDomainAlias: Boolean,
    val isExpired: Boolean,
    val isRegisteredByZoho: Boolean,
    val mailHostingEnabled: Boolean,

    @SerialName("mxstatus")
    val mxStatus: String,

    val primary: Boolean,

    @SerialName("spfstatus")
    val spfStatus: Boolean,

    val verificationStatus: Boolean,

    @SerialName("zoid")
    val zoId: Long
)
