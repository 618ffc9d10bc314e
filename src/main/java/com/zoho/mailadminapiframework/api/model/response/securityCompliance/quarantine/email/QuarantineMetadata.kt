/*
 * Inner layer of the reply: its own "data" key holds the QuarantineMetadataResult list, which is
 * null when the key is absent.
 */
package com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuarantineMetadata(
    @SerialName("data")
    val quarantineMetadata: List<QuarantineMetadataResult>? = null
)
