/*
 * Holds a notification payload that kotlinx.serialization decodes into ten nullable properties.
 */
package com.zoho.mailadminapiframework.api.model.response.notification

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes, and property names
 * must match the payload keys exactly.
 */
@Serializable
data class NotificationData(
    val DN: String? = null,
    val E: String? = null,
    val MF: String? = null,
    val SS: Int? = null,
    val UZ: Long? = null,
    val emailid: String? = null,
    val zuid: String? = null,
    val BLK: String? = null,
    val BLKTYPE: String? = null,
    val UN: Boolean? = null
)
