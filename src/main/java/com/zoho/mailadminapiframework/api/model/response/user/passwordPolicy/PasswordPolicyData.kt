/*
 * Holds a password policy read from JSON, mapping upper-case keys such as MIN_LEN to mutable
 * properties that take their defaults when a key is missing.
 */
package com.zoho.mailadminapiframework.api.model.response.user.passwordPolicy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * passwordExpiryNotification has no SerialName, so its JSON key is the property name itself.
 */
@Serializable
data class PasswordPolicyData(
    @SerialName("MIN_LEN")
    var minlength :Int = 8,
    @SerialName("MIN_SPECIAL_CHARS")
    var min_specal_chars: Int = 1,
    @SerialName("MAX_LEN")
    var maxlength :Int = 0,
    @SerialName("MIN_NUMERIC_CHARS")
    var min_numberic_chars: Int = 1,
    @SerialName("MIXED_CASE")
    var mixed_case: Boolean = false,

    var passwordExpiryNotification: Boolean = false,
    @SerialName("PASS_EXPIRY")
    var password_expiry :Int = 0,
    @SerialName("PASSWORD_HISTORY")
    var password_history: Int = 0,
)
