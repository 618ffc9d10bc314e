package com.zoho.livechat.android.modules.conversations.data.local.entities

/**
 * The bot that a triggered chat waits for, kept by acknowledgement key until the chat arrives.
 */
data class WaitingChatDetails(
    val attenderId: String?,
    val attenderName: String?,
    val isIntelligentTrigger: Boolean
)
