/*
 * Models the JSON reply for a quarantined email message, with its payload read from the "data" key
 * and a status block beside it.
 */
package com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email

import com.zoho.mailadminapiframework.api.model.StatusData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a reply missing either key still deserializes and leaves that
 * field null.
 */
@Serializable
data class QuarantineEmailMessageResponse(
    @SerialName("data")
    val quarantineEmailMessageResponseData: QuarantineEmailMessageResponseData? = null,
    val status: StatusData? = null
)
