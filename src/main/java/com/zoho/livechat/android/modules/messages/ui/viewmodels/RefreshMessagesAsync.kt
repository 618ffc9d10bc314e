/*
 * Asks the view model to refresh messages unless the chat found has a visitor id.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun refreshMessagesAsync(
    acknowledgementKey: String,
    chatId: String?,
    viewModel: ChatViewModel,
) {
    var chat = LiveChatUtil.getChatFromConvID(acknowledgementKey)
    // When the conversation-id lookup finds nothing, the lookup falls back to the chatId. If both
    // miss, a refresh still follows.
    if (chat == null) {
        chat = LiveChatUtil.getChat(chatId)
    }
    if (chat?.visitorid == null) {
        viewModel.refreshMessages.invoke(acknowledgementKey, chatId)
    }
}
