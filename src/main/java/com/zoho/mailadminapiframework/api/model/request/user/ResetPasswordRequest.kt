/*
 * Carries the values for a password reset.
 */
package com.zoho.mailadminapiframework.api.model.request.user

/**
 * mode defaults to "resetPassword", and every other field defaults to null.
 */
data class ResetPasswordRequest(

    val mode: String = "resetPassword",
    val zuid: String? = null,
    val password: String? = null,
    val resetAuthToken: Boolean? = null,
    val oneTimePassword: Boolean? = null

)
