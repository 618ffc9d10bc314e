/*
 * Models a serialized password policy reply with an optional status that defaults to null and a
 * required data payload.
 */
package com.zoho.mailadminapiframework.api.model.response.user.passwordPolicy

import com.zoho.mailadminapiframework.api.model.StatusData
import kotlinx.serialization.Serializable

@Serializable
data class PasswordPolicyResponse(
    val status: StatusData? = null,
    val data: PasswordPolicyData
)
