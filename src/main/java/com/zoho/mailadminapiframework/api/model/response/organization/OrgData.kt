/*
 * Maps an organization response's JSON, pairing its "status" object with the "data" organization
 * details.
 */
package com.zoho.mailadminapiframework.api.model.response.organization

import com.zoho.mailadminapiframework.api.model.StatusData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Status may decode as null, but data has no default and cannot be null.
 */
@Serializable
data class OrgData(
    @SerialName("status")
    val statusResponse: StatusData?,
    @SerialName("data")
    val orgDetailData: OrgDetailData
)
