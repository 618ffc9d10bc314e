package com.zoho.signupapiframework.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reply of the create-organization call: the status object and the created organization.
 */
@Serializable
data class CreatedDomainData(
    @SerialName("status")
    val statusResponse: StatusData?,
    @SerialName("data")
    val createdDomainDetailData: CreatedDomainDetailData
)
