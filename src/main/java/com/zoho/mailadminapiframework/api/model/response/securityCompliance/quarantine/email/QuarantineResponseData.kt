/*
 * Wraps the quarantine result under key "response", left null when absent.
 */
package com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email

import kotlinx.serialization.Serializable

@Serializable
data class QuarantineResponseData(
    val response: QuarantineSuccessFailureResponse? = null
)
