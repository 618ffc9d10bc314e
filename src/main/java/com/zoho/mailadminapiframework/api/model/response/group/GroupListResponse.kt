/*
 * Serializable response that wraps a StatusData and a GroupData payload.
 */
package com.zoho.mailadminapiframework.api.model.response.group

import com.zoho.mailadminapiframework.api.model.StatusData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupListResponse(
    @SerialName("status")
    val statusData: StatusData,
    var data: GroupData,
)
