package com.zoho.livechat.android.modules.conversations.domain.entities

import com.zoho.livechat.android.SIQDepartment

/**
 * Attributes of a conversation kept by the SDK: what the public attributes carry, plus the display
 * picture encoded for storage.
 */
data class SalesIQConversationAttributes(
    val name: String? = null,
    val additionalInfo: String? = null,
    val displayPicture: String? = null,
    val encodedDisplayPicture: String? = null,
    val departments: List<SIQDepartment>? = null,
    val customSecretFields: Map<String, String>? = null
)
