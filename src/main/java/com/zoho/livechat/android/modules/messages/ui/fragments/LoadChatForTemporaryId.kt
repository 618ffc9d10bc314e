/*
 * Looks up a chat by its temporary id through LiveChatUtil, suspending and yielding a possibly
 * null SalesIQChat.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

private suspend fun loadChatForTemporaryId(temporaryChatId: String): SalesIQChat? {
    return LiveChatUtil.getChat(temporaryChatId)
}
