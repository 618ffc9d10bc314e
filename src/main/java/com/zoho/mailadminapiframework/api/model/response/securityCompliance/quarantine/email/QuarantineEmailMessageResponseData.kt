/*
 * Holds one quarantined email message's details as a serializable data holder with no logic of its
 * own.
 */
package com.zoho.mailadminapiframework.api.model.response.securityCompliance.quarantine.email

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the decoded payload leaves it null
 * instead of failing.
 */
@Serializable
data class QuarantineEmailMessageResponseData(
    val content: String? = null,
    val date: String? = null,
    val from: String? = null,
    val hdr: String? = null,
    val mailFrom: String? = null,
    val msgid: String? = null,
    val received: String? = null,
    val subject: String? = null,
    val toEmailList: List<String>? = null,
    val type: String? = null
)
