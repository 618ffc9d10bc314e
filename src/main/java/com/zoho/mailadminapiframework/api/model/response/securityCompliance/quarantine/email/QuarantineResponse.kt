/*
 * Holds a decoded quarantine reply: JSON key "data" fills quarantineResponseData, and absent keys
 * stay null rather than failing decoding.
 */
package com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email

import com.zoho.mailadminapiframework.api.model.StatusData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuarantineResponse(
    @SerialName("data")
    val quarantineResponseData: QuarantineResponseData? = null,
    val status: StatusData? = null
)
