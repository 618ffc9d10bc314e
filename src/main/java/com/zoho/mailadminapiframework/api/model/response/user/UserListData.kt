/*
 * Decodes a user list response; neither field has a default, so decoding fails when "status" or
 * "data" is absent.
 */
package com.zoho.mailadminapiframework.api.model.response.user

import com.zoho.mailadminapiframework.api.model.StatusData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserListData(
    @SerialName("status")
    val statusData: StatusData,
    @SerialName("data")
    val usersList: List<UserData>
)
