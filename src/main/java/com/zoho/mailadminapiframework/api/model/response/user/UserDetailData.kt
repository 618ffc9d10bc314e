/*
 * Decodes one user's response with kotlinx.serialization; the JSON key "data" fills userDetail,
 * and both fields default to null.
 */
package com.zoho.mailadminapiframework.api.model.response.user

import com.zoho.mailadminapiframework.api.model.StatusData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserDetailData(
    val status: StatusData? = null,
    @SerialName("data")
    val userDetail: UserData? = null
)
