/*
 * Under a shared mutex, resolves the chat from the event's "msg" table, marks the message with
 * that msguid as read, flags the stored last message as read, then broadcasts a refresh.
 */
package com.zoho.livechat.android.modules.conversations.data.wms.handlers

import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toRoomEntity
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.isNotNull
import kotlinx.coroutines.sync.withLock
import java.util.Hashtable

internal suspend fun WmsConversationsEventsHandler.handleMessageRead(messageTable: Hashtable<String, Any?>) {
    // Holding this lock keeps the read update from interleaving with other message writes that
    // take the same mutex.
    MobilistenCoroutine.MutexLock.newMessageAndMessageOperations.withLock {
        @Suppress("UNCHECKED_CAST")
        val message = messageTable["msg"] as? Hashtable<String, Any?>
        val wmsChatId = message?.let { getWmsChatId(it) }
        val chatId = LiveChatUtil.getChatid(wmsChatId)
        val chat = conversationsLocalDataSource.getChat(chatId)
        val roomMessage = messageTable.toRoomEntity(wmsChatId)
        val msguid = message?.get("msguid")
        // Without a chat id or msguid nothing stored changes, yet the refresh still runs.
        if (isNotNull(chatId) && isNotNull(msguid)) {
            // Any "%" in the msguid becomes "_" before the lookup.
            messagesLocalDataSource.updateReadStatus(chatId!!, null, msguid.toString().replace("%", "_"), true)
            conversationsLocalDataSource.updateConversation(
                chatId = chatId,
                lastMessage = chat?.lastMessage?.copy(isRead = true),
            )
        }
        sendRefreshBroadCast(roomMessage.chatId)
    }
}
