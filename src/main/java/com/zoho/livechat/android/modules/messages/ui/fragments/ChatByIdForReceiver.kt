package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Looks up the chat for a chat ID received by the broadcast receiver.
 *
 * @param chatId the chat ID to look up
 * @return the corresponding [SalesIQChat], or null if not found
 */
internal fun ChatFragment.getChatForReceiver(chatId: String?): SalesIQChat? {
    // Passes the ID through unchanged; a null or unknown ID yields null rather than an exception.
    return LiveChatUtil.getChat(chatId)
}
