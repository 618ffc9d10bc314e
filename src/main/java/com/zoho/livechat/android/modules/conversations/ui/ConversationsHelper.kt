/*
 * Process-wide helper for the conversations feature. It holds repositories created on first use,
 * keeps the app's conversation attributes and the trigger's start key in memory, maps stored
 * SalesIQChat rows to public SalesIQConversation objects and broadcasts refreshes. Its state lives
 * in this object and in CommonPreferencesInMemoryDataSource, so it lasts only as long as the
 * process.
 */
package com.zoho.livechat.android.modules.conversations.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.CommonPreferencesRepository
import com.zoho.livechat.android.modules.commonpreferences.data.inmemory.CommonPreferencesInMemoryDataSource
import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.provider.MobilistenInitProvider

/**
 * What the conversations' screens and use case providers share: the repositories, and the
 * broadcast that tells a shown conversation and the conversation list to load again.
 */
internal object ConversationsHelper {

    /**
     * Each repository is built by its provider on first access and then reused.
     */
    val conversationsRepository: ConversationsRepository by lazy { ConversationsRepositoryProvider() }

    val commonPreferencesRepository: CommonPreferencesRepository by lazy { CommonPreferencesRepositoryProvider() }

    val messagesRepository: MessagesRepository by lazy { MessagesRepositoryProvider() }

    /**
     * Tells the chat screen showing this conversation, and the conversation list, that it changed.
     */
    fun sendRefreshBroadCast(chatId: String?) {
        // No broadcast is sent while the SDK has no application.
        val application = MobilistenInitProvider.application() ?: return
        // LocalBroadcastManager delivers only inside this process; receivers match the
        // "receivelivechat" action and read the "message" and "chid" extras, and a null chat id is
        // still put in.
        LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("receivelivechat").apply {
            putExtra("message", "refreshchat")
            putExtra("chid", chatId)
        })
    }

    /**
     * The attributes the app gave this conversation (by its acknowledgement key), else those it
     * gave for the visitor's conversations.
     */
    @JvmStatic
    fun getRawAttributes(acknowledgementKey: String?): SalesIQConversationAttributes? {
        val inMemory = CommonPreferencesInMemoryDataSource.getInstance()
        // A key with its own entry wins; a null key or a missing entry falls back to the shared
        // attributes, and the result is null when neither is set.
        return acknowledgementKey?.let { inMemory.conversationAttributesList[it] } ?: inMemory.conversationAttributes
    }

    /**
     * The channel's chat waiting queue is on, so a waiting visitor is shown their place in it.
     */
    @JvmStatic
    fun canShowQueuePosition(): Boolean = CommonUtil.getChannel()?.chatWaitingQueue?.enabled == true

    /**
     * The chats with the last message stored in each (a chat with none stored keeps its own).
     */
    suspend fun getLastMessageMappedConversations(chats: List<SalesIQChat>): List<SalesIQChat> {
        val application = MobilistenInitProvider.application()
        val messagesLocalDataSource = MessagesLocalDataSource.getInstance()
        // onEach edits the given chat objects in place and returns the same list, so callers see
        // the change through their own references.
        return chats.onEach { chat ->
            chat.chid?.let { messagesLocalDataSource.getLastMessageWithChatId(it).data }?.let {
                chat.lastMessage = it.toDomainEntity(application, DataModule.getGson())
            }
        }
    }

    /**
     * The public form of a stored conversation: a call for the call type, else a chat, under the
     * visitor's conversation id; its status from the stored one (1 waiting, 2 and 5 connected,
     * 3 missed, 4 closed, 6 triggered, 7 proactive).
     */
    fun mapToSalesIQConversation(chat: SalesIQChat): SalesIQConversation {
        // Example: stored status 5 maps to CONNECTED, while 8 or 0 map to null.
        val status = when (chat.status) {
            1 -> SalesIQConversation.Chat.Status.WAITING
            2, 5 -> SalesIQConversation.Chat.Status.CONNECTED
            3 -> SalesIQConversation.Chat.Status.MISSED
            4 -> SalesIQConversation.Chat.Status.CLOSED
            6 -> SalesIQConversation.Chat.Status.TRIGGERED
            7 -> SalesIQConversation.Chat.Status.PROACTIVE
            else -> null
        }
        // A call takes the chat's status by enum name, or null where Call.Status has no value of
        // that name; calls carry no unread count or last message.
        return if (chat.type == SalesIQChat.Type.Call) {
            SalesIQConversation.Call(
                chat.visitorid, chat.convID, chat.question, chat.attenderid, chat.attenderName, chat.attenderEmail,
                chat.departmentName, status?.let { SalesIQConversation.Call.Status.entries.firstOrNull { call -> call.name == it.name } },
                null, chat.rating, chat.queuePosition, null
            )
        } else {
            // The message's display name text wins over its sender, and its server time over its
            // client time.
            SalesIQConversation.Chat(
                chat.visitorid, chat.convID, chat.question, chat.attenderid, chat.attenderName, chat.attenderEmail,
                chat.departmentName, chat.isBotAttender, status, null, chat.rating, chat.unreadCount, chat.queuePosition,
                chat.lastMessage?.let { message ->
                    SalesIQConversation.Chat.SalesIQMessage(
                        message.displayName?.text ?: message.sender, message.content, message.messageType?.stringValue,
                        message.sender, message.serverTime ?: message.clientTime, message.isRead, message.isRightAligned,
                        message.attachment?.let { SalesIQConversation.Chat.SalesIQMessage.SalesIQFile(it.fileName, it.contentType, message.comment, it.size) },
                        message.status?.let { SalesIQConversation.Chat.SalesIQMessage.Status.entries.firstOrNull { s -> s.name == it.name } }
                    )
                },
                null
            )
        }
    }

    /**
     * Keeps the attributes of this conversation (by its acknowledgement key) for this run.
     */
    fun setAttributes(acknowledgementKey: String, attributes: SalesIQConversationAttributes) {
        // Kept only in memory; a second call with the same key replaces the earlier attributes,
        // which getRawAttributes then returns.
        CommonPreferencesInMemoryDataSource.getInstance().conversationAttributesList[acknowledgementKey] = attributes
    }

    /**
     * Whether the queue banner leaves out the estimated waiting time (the host app's choice).
     */
    @JvmStatic
    var hideEstimatedTimeInQueueLayout: Boolean = false

    /** The acknowledgement key of the chat whose start is in progress (a trigger's). */
    @Volatile
    var startChatAcknowledgementId: String? = null

    /**
     * Clears only a matching key, so finishing one start leaves a newer start's key in place; a
     * null key never clears.
     */
    fun clearStartChatAcknowledgementIdIfMatches(acknowledgementKey: String?) {
        if (acknowledgementKey != null && acknowledgementKey == startChatAcknowledgementId) startChatAcknowledgementId = null
    }
}
