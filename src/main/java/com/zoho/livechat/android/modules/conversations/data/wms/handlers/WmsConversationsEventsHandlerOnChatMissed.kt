/*
 * Handles a missed-chat event while holding the shared conversation-and-message mutex. It resolves
 * the chat id, then calls MessagesUtil.failUnsentMessages for that chat and resets the chat's row
 * in the conversation content provider. It then sends two local broadcasts, fires the CHAT_MISSED
 * listener and runs the history cleanup. The 7.5-second delay for calls runs inside the lock, so
 * the mutex stays held for that time.
 */
package com.zoho.livechat.android.modules.conversations.data.wms.handlers

import android.content.ContentValues
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.ui.MessagesUtil
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.utils.LDPEXUtil
import com.zoho.livechat.android.utils.LiveChatUtil
import java.util.Hashtable
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

internal suspend fun WmsConversationsEventsHandler.handleChatMissed(messageTable: Hashtable<String, Any?>) {
    MobilistenCoroutine.MutexLock.conversationAndMessage.withLock {
        // When both keys are present, ack_key is used. When neither is present, chid is null and
        // the handler does nothing. Any non-null value is used in its string form.
        val chid = messageTable["ack_key"]?.toString() ?: messageTable["chid"]?.toString()
        if (chid != null) {
            // The chat is read before the row update, so the type check below sees the stored
            // type. If no chat is found, the result is null and the active-chat reset is skipped.
            val chat = conversationsLocalDataSource.getChat(chid)
            MessagesUtil.failUnsentMessages(chid)
            // Attender fields are blanked, timers are zeroed, queue fields are set to -1 and
            // LMTIME takes the server time. Only rows whose CHATID equals chid are changed.
            val updateValues = ContentValues().apply {
                put("STATUS", 3)
                put("ATTENDER_ID", "")
                put("ATTENDER", "")
                put("ATTENDER_IMGKEY", "")
                put("ATTENDER_EMAIL", "")
                put("UNREAD_COUNT", 0)
                put("TIMER_START_TIME", 0)
                put("TIMER_END_TIME", 0)
                put("QUEUEPOSITION", -1)
                put("QUEUE_END_TIME", -1)
                put("QUEUE_START_TIME", -1)
                put("LMTIME", LDChatConfig.getServerTime())
                put("SHOW_QUEUE", 0)
            }
            // Only Chat-type chats clear the active chat primary key. Calls and other types leave
            // it as it is.
            if (chat?.type == SalesIQChat.Type.Chat)
                LiveChatUtil.removeActiveChatPKID()
            contentResolver?.update(ZohoLDContract.ChatConversation.contenturi, updateValues, "CHATID=?", arrayOf(chid))
            // A copy of the intent, still carrying the chat id, is sent again to refresh the chat list
            Intent("receivelivechat").apply {
                putExtra("message", "refreshchat")
                putExtra("chid", chid)
            }.let {
                LocalBroadcastManager.getInstance(application).sendBroadcast(it)
                // A copy of the Intent is changed for the second send, so the second broadcast
                // carries "refreshchatlist" with the chid extra still set.
                val listIntent = Intent(it).putExtra("message", "refreshchatlist")
                LocalBroadcastManager.getInstance(application).sendBroadcast(listIntent)
            }
            // This second lookup runs after the update. If it returns null, both the listener and
            // the history cleanup are skipped.
            LiveChatUtil.getChat(chid)?.let {
                LiveChatUtil.triggerChatListener("CHAT_MISSED", it)
                // Calls wait before the history cleanup
                if (it.type == SalesIQChat.Type.Call) delay(7500)
                LDPEXUtil.deleteIfConversationHistoryDisabled(chid, it)
            }
        }
    }
}
