/*
 * Reads and changes stored conversations. Each change looks the chat up through LiveChatUtil,
 * applies its edits to that SalesIQChat object and hands it to CursorUtility.syncConversation,
 * failing when no chat is found. The class is a process-wide singleton from getInstance, and
 * results come back as SalesIQResult values rather than thrown errors.
 */
package com.zoho.livechat.android.modules.conversations.data.local

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract.ChatConversation
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * The visitor's conversations as stored on the device (the conversations table, through
 * CursorUtility): looked up by any of their ids, and updated field by field.
 */
internal class ConversationsLocalDataSource {

    /**
     * Every read and update below starts from this lookup.
     */
    fun getChat(chatId: String?): SalesIQChat? = LiveChatUtil.getChat(chatId)

    /**
     * The chat id of the conversation that this id names, as the messaging server's chat id or
     * as the chat id itself.
     */
    fun getChatId(id: String?): String? = LiveChatUtil.getChatid(id) ?: getChat(id)?.chid

    /**
     * The conversation id is matched against the VISITORID column; a null id returns null without
     * a query, and of several matching rows the first is taken.
     */
    fun getChatFromConversationId(conversationId: String?): SalesIQChat? =
        conversationId?.let { first("${ChatConversation.VISITORID}=?", it) }

    /**
     * Acknowledgement keys are resolved by LiveChatUtil.getChatFromConvID, not by a query here.
     */
    fun getChatFromAcknowledgementKey(acknowledgementKey: String?): SalesIQChat? = LiveChatUtil.getChatFromConvID(acknowledgementKey)

    /**
     * Sets the unread count (given under either spelling) or the last message of a conversation.
     */
    fun updateConversation(chatId: String, unreadCount: Int? = null, unReadCount: Int? = null, lastMessage: Message? = null): SalesIQResult<Unit> =
        update(chatId) { chat ->
            (unreadCount ?: unReadCount)?.let { chat.unreadCount = it }
            lastMessage?.let { chat.lastMessage = it }
        }

    /**
     * Records what a new message or event says of its conversation: its time, who attends it,
     * the unread count, the last message, the waiting times to reset and the department. Fields
     * given as null are kept.
     */
    fun updateConversation(
        chid: String?,
        serverTime: Long?,
        isBot: Boolean? = null,
        unreadCount: Int? = null,
        attenderName: String? = null,
        attenderEmail: String? = null,
        attenderId: String? = null,
        attenderImageUrl: String? = null,
        lastMessage: Message? = null,
        waitingTimerStartTime: Long? = null,
        queueStartTime: Long? = null,
        departmentId: String? = null,
        departmentName: String? = null
    ): SalesIQResult<Unit> = update(chid) { chat ->
        serverTime?.let { chat.lastmsgtime = it }
        isBot?.let { chat.isBotAttender = it }
        unreadCount?.let { chat.unreadCount = it }
        attenderName?.let { chat.attenderName = it }
        attenderEmail?.let { chat.attenderEmail = it }
        attenderId?.let { chat.attenderid = it }
        // The image URL is kept in attenderImageKey, which the conversation list loads only when
        // it starts with "http".
        attenderImageUrl?.let { chat.attenderImageKey = it }
        lastMessage?.let { chat.lastMessage = it }
        waitingTimerStartTime?.let { chat.waitingTimerStartTime = it }
        queueStartTime?.let { chat.queueStartTime = it }
        departmentId?.let { chat.deptid = it }
        departmentName?.let { chat.departmentName = it }
    }

    /**
     * The visitor's place in the operators' queue and the average wait there.
     */
    fun updateChatQueueDetails(chid: String?, position: Long?, avgResponseTime: Long?): SalesIQResult<Unit> = update(chid) { chat ->
        chat.queuePosition = position?.toInt() ?: -1
        // Example: position 3 stores 3 and shows the queue; position 0 stores 0 and null stores
        // -1, and both hide it.
        chat.canShowQueue = position != null && position > 0
        // The queue start time is set only the first time the queue becomes visible, so later
        // position updates keep counting from then.
        if (chat.queueStartTime <= 0 && chat.canShowQueue) chat.queueStartTime = System.currentTimeMillis()
        // A null average replaces any earlier queue data with null.
        chat.queueData = avgResponseTime?.let { java.util.Hashtable<String, Long>().apply { put(AVERAGE_RESPONSE_TIME, it) } }
    }

    /**
     * Keeps the text the visitor typed but did not send.
     */
    fun saveDraft(chatId: String?, draft: String?): SalesIQResult<Unit> = update(chatId) { it.draft = draft }

    /**
     * When the conversation was last started (0 where it never was).
     */
    fun getLatestConversationTime(chatId: String?): SalesIQResult<Long> =
        getChat(chatId)?.let { SalesIQResult.success(it.chatLastInitiatedTime) } ?: SalesIQResult.failure(Throwable(NO_CONVERSATION))

    fun updateLatestConversationTime(chatId: String?, time: Long): SalesIQResult<Unit> = update(chatId) { it.chatLastInitiatedTime = time }

    /**
     * An error the server answered for this conversation is noted in the log; the conversation
     * stays as stored.
     */
    fun handleError(conversationId: String?, code: Int) {
        LiveChatUtil.log("Conversation $conversationId: server error $code")
    }

    /**
     * Shared by every writer here: without a chat the change is never run and nothing is synced;
     * otherwise the edit and then the sync happen on the same object, in that order.
     */
    private fun update(chatId: String?, change: (SalesIQChat) -> Unit): SalesIQResult<Unit> {
        val chat = getChat(chatId) ?: return SalesIQResult.failure(Throwable(NO_CONVERSATION))
        change(chat)
        CursorUtility.syncConversation(chat)
        return SalesIQResult.success(Unit)
    }

    /**
     * Null when the query returns no row.
     */
    private fun first(selection: String, value: String): SalesIQChat? = CursorUtility.getChats(selection, arrayOf(value)).firstOrNull()

    companion object {
        private const val NO_CONVERSATION = "No such conversation"
        private const val AVERAGE_RESPONSE_TIME = "average_response_time"

        // Volatile plus the second null check inside the lock make getInstance build at most one
        // instance and publish it fully to other threads.
        @Volatile
        private var instance: ConversationsLocalDataSource? = null

        // JvmStatic lets Java callers write ConversationsLocalDataSource.getInstance() without
        // going through Companion.
        @JvmStatic
        fun getInstance(): ConversationsLocalDataSource =
            instance ?: synchronized(this) { instance ?: ConversationsLocalDataSource().also { instance = it } }
    }
}
