/*
 * Handles a new-chat event by reading the chat fields out of the event table and looking up an
 * existing chat, first by ack key and then by chid. If a chat is found and a chid is present, its
 * database row is updated. The live chat UI is then re-pointed to the new chid, and messages kept
 * under a temporary chid are renamed. Otherwise a new SalesIQChat is built, given either queue
 * data or a waiting-timer start, and synced. Both paths remove a trigger chat when multiple chats
 * are disabled, then send a refresh broadcast.
 */
package com.zoho.livechat.android.modules.conversations.data.wms.handlers

import android.content.ContentValues
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.utils.DepartmentsUtil
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ktx.isNotNull
import com.zoho.salesiqembed.ktx.toIntOrZero
import com.zoho.salesiqembed.ktx.toLongOrZero
import kotlinx.coroutines.sync.withLock
import java.util.Hashtable

/**
 * The whole body runs while holding the shared conversationAndMessage mutex, so it is serialized
 * with other code that locks the same mutex; a null table does nothing.
 */
internal suspend fun WmsConversationsEventsHandler.handleNewChat(chatHashTable: Hashtable<String, Any?>?): Unit = MobilistenCoroutine.MutexLock.conversationAndMessage.withLock {
    if (chatHashTable != null) {
        val chid = chatHashTable["chid"]?.toString()
        // A missing intime is turned into the text "null" by toString before toLongOrZero is
        // applied.
        val intime = chatHashTable["intime"].toString().toLongOrZero()

        val question =  if (chatHashTable.containsKey("question") && chatHashTable["question"] != null) {
            chatHashTable["question"]?.toString()
        } else {
            null
        }

        // If chat_status is missing or is not a Hashtable, content is null and state comes from
        // toIntOrZero on null.
        val status_object = chatHashTable["chat_status"] as? Hashtable<String, Any?>
        val content = status_object?.get("state")
        val state = content.toIntOrZero()

        val departmentId = chatHashTable["department_id"]?.toString()
        val visitId = chatHashTable["visit_id"]?.toString()
        val rchatid = chatHashTable["wms_chat_id"]?.toString()
        val visitorid = chatHashTable["conversation_id"]?.toString()

        var ackKey = if(chatHashTable.containsKey("ack_key") && chatHashTable["ack_key"] != null) {
            chatHashTable["ack_key"]?.toString()
        } else {
            null
        }

        val values = ContentValues()
        // The ack-key lookup takes precedence; the chid lookup is used only when no chat matches
        // the ack key.
        var chat: SalesIQChat? = LiveChatUtil.getChatFromConvID(ackKey) ?: LiveChatUtil.getChat(chid)

        // When type is absent or Type.from returns null, the chat is treated as
        // SalesIQChat.Type.Chat.
        var chatType = chatHashTable["type"]?.toString()?.let { SalesIQChat.Type.from(it) }
            ?: SalesIQChat.Type.Chat


        // A found chat with a null chid falls through to the else branch and is rebuilt as a new
        // SalesIQChat.
        if (chat != null && isNotNull(chid)) {
            values.put("DEPTID", departmentId)
            values.put("VISITID", visitId)


            // We should update the chatStatus only in this case
            if (chat.status != 2) {
                // The chid, rchatid and visitor id are also overwritten only when the stored
                // status is not 2, alongside STATUS.
                values.put("CHATID", chid)
                values.put("RCHATID", rchatid)
                values.put("VISITORID", visitorid)
                values.put("STATUS", state)

            }

            // A chat counts as queued when module is chat_queue, or when queue_type is chat; both
            // checks ignore case.
            val isQueueChat =
                chatHashTable["module"].toString().equals("chat_queue", ignoreCase = true) || (chatHashTable.containsKey("queue_type") && chatHashTable["queue_type"].toString().equals("chat", ignoreCase = true))
            if (isQueueChat) {
                MobilistenUtil.updateChatQueueDetails(chid, chatHashTable)
            } else if (chatHashTable["module"].toString().equals("addvisitor", ignoreCase = true) && LiveChatUtil.getChatWaitingTime() > 0) {
            values.put("WAITING_TIMER_START_TIME", LDChatConfig.getServerTime())
            }

            // The row is matched on CONVID equal to the ack key, even when the chat was found
            // through its chid.
            application.contentResolver?.update(
                ZohoLDContract.ChatConversation.contenturi, values, "CONVID=?", arrayOf(ackKey)
            )

            // If the open chat screen belongs to the chat's old chid, it is re-registered under
            // the new chid so the UI keeps tracking it.
            if (DeviceConfig.getChatUILive() && DeviceConfig.getLiveChatID() == chat.chid) {
                DeviceConfig.setChatUILive(true, chid)
            }
            if(chat.status != 2) {
                // Messages saved under the placeholder chid temp_chid are moved to the real chid
                // and rchatid; this is skipped when rchatid is absent.
                if(rchatid != null) messagesRepository.updateChatId("temp_chid", chid, rchatid)
            }

            if (LiveChatUtil.isMultipleChatsDisabled() && LiveChatUtil.isTriggerChatAvailable()) {
                LiveChatUtil.deleteTriggerChat()
            }

            sendRefreshBroadCast(chid, null, null, false, false, rchatid)
        } else {
            chat = if(!ackKey.isNullOrEmpty()) {
                SalesIQChat(ackKey, chid, visitorid, intime, state, chatType)
            } else {
                SalesIQChat(chid, visitorid, intime, state, chatType)
            }
            chat.rchatid = rchatid
            chat.visitid = visitId
            chat.question = question
            chat.lastmsgtime = LDChatConfig.getServerTime()

            val isQueueChat = chatHashTable["module"].toString().equals("chat_queue", ignoreCase = true) || (chatHashTable.containsKey("queue_type") && chatHashTable["queue_type"].toString().equals("chat", ignoreCase = true))
            if(isQueueChat) {

                // Queue data is attached and synced only for a position above zero, for example
                // current_position 3; the chat is synced again just below.
                if (0 < chatHashTable["current_position"].toIntOrZero()) {
                    chat.queueData = chatHashTable
                    CursorUtility.syncConversation(chat)
                }
            }else if (chatHashTable["module"].toString().equals("addvisitor", ignoreCase = true) && LiveChatUtil.getChatWaitingTime()>0) {
                chat.waitingTimerStartTime = LDChatConfig.getServerTime()
            }

            CursorUtility.syncConversation(chat)

            if (LiveChatUtil.isMultipleChatsDisabled() && LiveChatUtil.isTriggerChatAvailable()) {
                LiveChatUtil.deleteTriggerChat()
            }

            // The last argument is the negation of canShowQueue for the newly built chat.
            sendRefreshBroadCast(chid, null, null, false, false, null, !chat.canShowQueue())

            DepartmentsUtil.clearTriggerDepartments(chat.convID)
        }
    }
}
