/*
 * Groups CID and uri with a nested QuarantineSuccessData status; every field is nullable and stays
 * null when the input omits it.
 */
package com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email

import kotlinx.serialization.Serializable

@Serializable
data class QuarantineSuccessFailureResponse(
    val CID: Long? = null,
    val success: QuarantineSuccessData? = null,
    val uri: String? = null
)
