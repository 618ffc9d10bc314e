/*
 * Result of leaveAsMissedConversation: an optional chat id, with started and missed flags
 * defaulting to false.
 */
package com.zoho.livechat.android.modules.conversations.domain.entities

data class LeaveMessageResponse(
    val chatId: String? = null,
    val isConversationStarted: Boolean = false,
    val isConversationMissed: Boolean = false
)
