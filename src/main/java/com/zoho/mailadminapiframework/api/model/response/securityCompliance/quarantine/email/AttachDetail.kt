/*
 * Holds one attachment's id, name and size; each field falls back to null when its key is missing.
 */
package com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email

import kotlinx.serialization.Serializable

@Serializable
data class AttachDetail(
    val attId: String? = null,
    val name: String? = null,
    val size: Int? = null
)
