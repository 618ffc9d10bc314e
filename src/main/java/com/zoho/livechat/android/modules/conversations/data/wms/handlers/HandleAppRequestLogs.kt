package com.zoho.livechat.android.modules.conversations.data.wms.handlers

import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toRoomEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.notifications.ui.helpers.NotificationsHelper
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ZohoSalesIQ

import java.util.Hashtable

/**
 * Handles an incoming request-logs WMS message.
 *
 * The message is always stamped with the current server time. When it is a
 * [Message.Type.RequestLog] message for a known chat and logging is enabled, it is stored in the
 * message store, the conversation's time, unread count and last message are updated, the badge
 * count is incremented and the chat-refresh signal is broadcast to the UI.
 */
internal suspend fun WmsConversationsEventsHandler.handleAppRequestLogs(messageTable: Hashtable<String, Any?>) {
    val id = messageTable["id"]?.toString()
    messageTable["time"] = LDChatConfig.getServerTime()
    if(id != null && messageTable["type"] == Message.Type.RequestLog.stringValue && ZohoSalesIQ.Logger.isEnabled()) {
        val chid =
            LiveChatUtil.getChatidfromVisitorID(id)
        val chat = LiveChatUtil.getChat(chid) ?: return
        (messageTable["user_id"] ?: chat.attenderid)?.let { messageTable["sender"] = it }
        (messageTable["dname"] ?: chat.attenderName)?.let { messageTable["dname"] = it }
        val messageKeyValue = messageTable.toRoomEntity(chat.rchatid, LDChatConfig.getServerTime().toString(), chatConversation = chat)
        conversationsLocalDataSource.updateConversation(chid = chid, serverTime = messageKeyValue.time.serverTime, unreadCount = chat.unreadCount+1, lastMessage = messageKeyValue.toDomainEntity(application = application, gson = gson))
        messagesLocalDataSource.updateMessage(messageKeyValue, true)

        LiveChatUtil.updateBadgeListener(NotificationsHelper.getBadgeCount() + 1)
        sendRefreshBroadCast(
            chatId = chat.chid
        )
    }
}
