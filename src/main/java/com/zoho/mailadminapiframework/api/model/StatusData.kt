/*
 * Serializable result status holding a code string and its readable description.
 */
package com.zoho.mailadminapiframework.api.model

import kotlinx.serialization.Serializable

@Serializable
data class StatusData(
    val code: String,
    val description: String
)
