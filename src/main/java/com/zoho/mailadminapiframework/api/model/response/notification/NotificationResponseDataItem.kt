/*
 * Models one notification item decoded with kotlinx.serialization; every field defaults to null,
 * so JSON that lacks any of these keys still decodes.
 */
package com.zoho.mailadminapiframework.api.model.response.notification

import com.zoho.mailadminapiframework.api.model.ErrorDetailData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The errorDetail property is read from the JSON key errorResponse, so renaming the property
 * leaves the wire format unchanged.
 */
@Serializable
data class NotificationResponseDataItem(
    val category: String? = null,
    val data: NotificationData? = null,
    val eid: String? = null,
    val etype: String? = null,
    val nid: String? = null,
    val ntime: String? = null,
    val ntimeStr: String? = null,
    val ntype: String? = null,
    val payload: String? = null,
    val severity: Int? = null,
    val status: Int? = null,
    @SerialName("errorResponse")
    val errorDetail: ErrorDetailData? = null
)
