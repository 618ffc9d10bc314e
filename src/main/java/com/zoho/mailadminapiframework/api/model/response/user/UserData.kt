package com.zoho.mailadminapiframework.api.model.response.user

import kotlinx.serialization.Serializable

/**
 * One account as the user endpoints return it; an error answer carries errorCode and moreInfo in
 * the same "data" object. Every field defaults to null, as the fields asked for differ per call.
 */
@Serializable
data class UserData(
    val accountId: String? = null,
    val mailboxAddress: String? = null,
    val zuid: String? = null,
    val customerId: String? = null,
    val role: String? = null,
    val accountConfirmed: Boolean? = null,
    val fullName: String? = null,
    val displayName: String? = null,
    val allowIMAP: Boolean? = null,
    val setCustomMessage: Boolean? = null,
    val TFASettings: Boolean? = null,
    val accountStatus: String? = null,
    val isZohoDocsUser: Boolean? = null,
    val errorCode: String? = null,
    val moreInfo: String? = null
)
