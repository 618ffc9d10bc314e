/*
 * Passes a chat pickup event's raw message table to the PEX utility from LDChatConfig, while
 * holding the conversation-and-message mutex.
 */
package com.zoho.livechat.android.modules.conversations.data.wms.handlers

import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import java.util.Hashtable
import kotlinx.coroutines.sync.withLock

internal suspend fun WmsConversationsEventsHandler.handleChatPickup(messageTable: Hashtable<String, Any?>) {
    MobilistenCoroutine.MutexLock.conversationAndMessage.withLock {
        val pexUtil = LDChatConfig.getPexUtil()
        pexUtil.handlePickUpChat(messageTable)
    }
}
