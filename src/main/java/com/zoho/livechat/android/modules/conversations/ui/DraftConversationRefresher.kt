/*
 * Triggers ConversationsHelper's refresh broadcast for the given chat id.
 */
package com.zoho.livechat.android.modules.conversations.ui

internal suspend fun refreshDraftConversation(chatId: String) {
    ConversationsHelper.sendRefreshBroadCast(chatId)
}
