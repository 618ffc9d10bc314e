/*
 * Outer layer of the quarantine metadata reply: the metadata object plus its StatusData.
 */
package com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email

import com.zoho.mailadminapiframework.api.model.StatusData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "data" maps to quarantineMetadata, and any absent key stays null.
 */
@Serializable
data class QuarantineMetaDataResponse(
    @SerialName("data")
    val quarantineMetadata: QuarantineMetadata? = null,
    val status: StatusData? = null
)
