/*
 * Looks up one call by ID and returns it as a SalesIQConversation. The one-element list goes
 * through getLastMessageMappedConversations first. The result is null when the call or its mapped
 * entry is absent.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun ZSIQAVCallHelper.getCall(id: String): SalesIQConversation? {
    val call = LiveChatUtil.getCall(id)
    return call?.let {
        ConversationsHelper.getLastMessageMappedConversations(
            listOf(it),
        ).firstOrNull()?.let { salesIQChat ->
            ConversationsHelper.mapToSalesIQConversation(salesIQChat)
        }
    }
}
