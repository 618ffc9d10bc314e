package com.zoho.livechat.android.modules.brand.data.local.entities

/**
 * The cached pre-chat form of one app status; fieldsPrefillType, formType and messages are JSON
 * text.
 */
data class FormEntity(
    val brandStatusType: String,
    val displayName: String?,
    val fieldsPrefillType: String?,
    val formType: String?,
    val messages: String?,
    val title: String?
)
