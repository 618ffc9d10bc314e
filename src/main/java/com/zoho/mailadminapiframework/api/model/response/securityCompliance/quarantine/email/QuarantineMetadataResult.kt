/*
 * Models one email metadata record that kotlinx.serialization decodes from keys matching the
 * property names exactly, HAS_ATTACHMENT included.
 */
package com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key does not fail decoding: isDelivered and
 * HAS_ATTACHMENT fall back to false and the rest fall back to null.
 */
@Serializable
data class QuarantineMetadataResult(
    val date: String? = null,
    val from: String? = null,
    val isDelivered: Boolean? = false,
    val key: String? = null,
    val mailFrom: String? = null,
    val subject: String? = null,
    val timeMillis: String? = null,
    val toEmailList: List<String>? = null,
    val type: String? = null,
    val HAS_ATTACHMENT: Boolean? = false,
    val attachDetails: List<AttachDetail>? = null
)
