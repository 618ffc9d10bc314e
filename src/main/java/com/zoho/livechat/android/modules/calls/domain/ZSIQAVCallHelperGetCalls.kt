/*
 * Fetches every stored chat of Call type, attaches last messages through
 * getLastMessageMappedConversations, and maps each result to a SalesIQConversation; no calls gives
 * an empty list.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun ZSIQAVCallHelper.getCalls(): List<SalesIQConversation> {
    val any: List<SalesIQChat> = LiveChatUtil.getAllChats(SalesIQChat.Type.Call)
    return ConversationsHelper.getLastMessageMappedConversations(any).map { ConversationsHelper.mapToSalesIQConversation(it) }
}
