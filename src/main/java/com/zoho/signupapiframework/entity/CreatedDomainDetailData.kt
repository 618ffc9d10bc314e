package com.zoho.signupapiframework.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The organization created by the create-organization call; keys the reply leaves out become
 * empty strings.
 */
@Serializable
data class CreatedDomainDetailData(
    @SerialName("zoid")
    val zoId: String = "",
    val orgName: String = "",
    val domainName: String = ""
)
