/*
 * Decodes two required string fields, status and message, matched to JSON keys by name.
 */
package com.zoho.signupapiframework.entity

import kotlinx.serialization.Serializable

@Serializable
data class CreatedMailBoxMProxyData(
    val status: String,
    val message: String
)
