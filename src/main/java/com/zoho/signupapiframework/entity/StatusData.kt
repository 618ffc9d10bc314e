package com.zoho.signupapiframework.entity

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is missing.
 */
@Serializable // Serializable annotation indicates that all the properties in the following class are serializable.
data class StatusData(
    val code: String,
    val description: String
)
