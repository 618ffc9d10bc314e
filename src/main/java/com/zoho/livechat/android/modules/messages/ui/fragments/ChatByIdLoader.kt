package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Looks up a chat by its chat ID.
 *
 * @param chatId the chat ID to look up
 * @return the corresponding [SalesIQChat], or null if not found
 */
internal fun ChatFragment.chatById(chatId: String?): SalesIQChat? {
    // A null ID is passed through as is, and the result must be null-checked.
    return LiveChatUtil.getChat(chatId)
}
