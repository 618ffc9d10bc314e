package com.zoho.livechat.android.modules.conversations.data.local.entities

import com.zoho.livechat.android.SIQDepartment

/**
 * A conversation's attributes as the SDK keeps them: its name, extra information, display picture
 * (encoded) and the departments it may go to.
 */
data class SalesIQConversationAttributes(
    val name: String? = null,
    val additionalInfo: String? = null,
    val displayPicture: String? = null,
    val departments: List<SIQDepartment>? = null
)
