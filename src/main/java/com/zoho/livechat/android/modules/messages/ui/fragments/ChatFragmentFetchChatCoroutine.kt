/*
 * Reads the stored chat whose chid matches the given chat, possibly returning null.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal class ChatFragmentFetchChatCoroutine(
    private val chat: SalesIQChat,
) {
    fun run(): SalesIQChat? {
        return LiveChatUtil.getChat(chat.chid)
    }
}
