/*
 * Carries a status code and message, each left null when the decoded JSON omits it.
 */
package com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email

import kotlinx.serialization.Serializable

@Serializable
data class QuarantineSuccessData(
    val code: Int ?= null,
    val message: String ?= null
)
