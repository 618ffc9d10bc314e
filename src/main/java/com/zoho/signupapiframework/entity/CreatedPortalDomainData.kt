/*
 * Decodes a response that carries only a "status" object, stored under the name statusData.
 */
package com.zoho.signupapiframework.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatedPortalDomainData(
    @SerialName("status")
    val statusData: StatusData
)
