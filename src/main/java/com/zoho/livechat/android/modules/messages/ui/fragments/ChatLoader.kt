/*
 * Fetches the chat for the fragment's current chat id through LiveChatUtil.getChat.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.utils.LiveChatUtil

private class ChatLoader(
    private val fragment: ChatFragment
) {
    fun load() = LiveChatUtil.getChat(fragment.currentChatId)
}
