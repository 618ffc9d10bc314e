/*
 * Reports the outcome of starting a chat by passing the chat found for the acknowledgement key to
 * the start-chat callback.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun invokeStartChatCallbackAsync(acknowledgementKey: String) {
    val chat = LiveChatUtil.getChatWithAnyId(acknowledgementKey)
    // If the lookup returns null because no chat matched the key, the callback gets an
    // UnknownError failure.
    val result = chat?.let { SalesIQResult.success(it) }
        ?: SalesIQResult.failure(SalesIQError.UnknownError)
    ConversationsHelper.invokeStartChatCallback(acknowledgementKey, result)
}
