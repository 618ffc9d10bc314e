/*
 * Device store for chat messages: each suspend call runs one MessagesDao operation through result,
 * which wraps the return value as a success and logs and wraps any thrown error as a failure. A
 * few updates bypass the DAO and run SQL directly through execute on the same database's writable
 * handle. The DAO is fetched from DataModule on every access, and one shared instance comes from
 * getInstance.
 */
package com.zoho.livechat.android.modules.messages.data.local

import androidx.sqlite.db.SimpleSQLiteQuery
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.data.local.dao.MessagesDao
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The messages of the visitor's conversations as stored on the device (the messages table of the
 * SDK's database, through MessagesDao). Every call answers a SalesIQResult; a failing query is a
 * failure result, never thrown.
 */
internal class MessagesLocalDataSource {

    /**
     * Looked up again on each use, so calls follow whatever database DataModule returns at that
     * moment rather than one captured at construction.
     */
    private val messagesDao: MessagesDao
        get() = DataModule.getDatabaseInstance().getMessagesDao()

    /**
     * Runs block with the DAO as receiver; Kotlin searches the innermost receiver first, so names
     * shared with this class, such as updateMessageTypingStatus, call the DAO's method and not
     * this one, while execute falls through to this class.
     */
    private suspend fun <T> result(block: suspend MessagesDao.() -> T): SalesIQResult<T> =
        runCatching { messagesDao.block() }.fold({ SalesIQResult.success(it) }, {
            // Logged before wrapping, so a caller that ignores the result still leaves a trace.
            LiveChatUtil.log(it)
            SalesIQResult.failure(it)
        })

    /**
     * Stores the message; with keepLocalState, a stored copy keeps its local times, read state
     * and typing state (see MessagesDao.insertMessages).
     */
    suspend fun updateMessage(messageEntity: MessageEntity, keepLocalState: Boolean = false): SalesIQResult<Unit> = result {
        // With keepLocalState the DAO's transactional insertMessages runs; otherwise
        // insertMessage's INSERT OR REPLACE overwrites any stored row in full.
        if (keepLocalState) insertMessages(listOf(messageEntity)) else insertMessage(messageEntity)
        Unit
    }

    /**
     * Stores both messages in one transaction (each updated where it is stored, else inserted).
     */
    suspend fun updateMessagesWithTransaction(firstMessage: MessageEntity, secondMessage: MessageEntity): SalesIQResult<Boolean> = result {
        // Each message is paired with whether a row with its chat id and message id exists; both
        // lookups run as arguments, before the DAO call that opens the transaction.
        updateMessagesWithTransaction(
            firstMessage to exists(firstMessage.chatId, firstMessage.messageId),
            secondMessage to exists(secondMessage.chatId, secondMessage.messageId)
        )
    }

    /**
     * The messages of this type in the conversation, newest first; by the conversation's key alone
     * where the chat id is not known.
     */
    suspend fun getMessages(acknowledgementKey: String?, chatId: String?, messageType: Message.Type): SalesIQResult<Flow<List<MessageEntity>?>> = result {
        // With a chat id the answer is the DAO's live flow, which queries again whenever the
        // messages table changes.
        if (chatId != null) {
            getMessages(acknowledgementKey, chatId, messageType.stringValue)
        } else {
            // Without a chat id the list is read once and wrapped in flowOf, so this flow emits
            // one snapshot and does not follow later changes.
            flowOf(
                getMessages(
                    SimpleSQLiteQuery(
                        "SELECT * FROM messages WHERE acknowledgement_key = ? AND type = ? ORDER BY server_time DESC",
                        arrayOf(acknowledgementKey, messageType.stringValue)
                    )
                )
            )
        }
    }

    /**
     * The conversation's messages, newest first; the flow emits again on every change of them.
     */
    fun getMessages(acknowledgementKey: String?, chatId: String): Flow<List<MessageEntity>> = messagesDao.getMessages(acknowledgementKey, chatId)

    /**
     * The message of the chat with this unique id (or this id).
     */
    suspend fun getMessage(acknowledgementKey: String?, chatId: String?, wmsChatId: String?, messageUID: String?, messageId: String? = null): SalesIQResult<MessageEntity?> =
        result {
            if (chatId == null) return@result null
            // A NULL argument never compares equal, so with messageUID null only messageId can
            // match, and with both null the answer is null.
            getMessage(
                SimpleSQLiteQuery(
                    "SELECT * FROM messages WHERE chat_id = ? AND (messageUId = ? OR messageId = ?) LIMIT 1",
                    arrayOf(chatId, messageUID, messageId)
                )
            )
        }

    suspend fun getLastMessageWithChatId(chatId: String): SalesIQResult<MessageEntity?> = result { getLastMessageWithChatId(chatId) }

    suspend fun isMessageExists(chatId: String, messageId: String): SalesIQResult<Boolean> = result { exists(chatId, messageId) }

    suspend fun updateStatus(conversationId: String?, messageType: Message.Type, status: Message.Status): SalesIQResult<Int> = result {
        // A null conversation id changes nothing and reports 0 rows; status is stored as its
        // ordinal, so reordering Message.Status changes what stored numbers mean.
        if (conversationId == null) 0 else updateStatus(conversationId, messageType.stringValue, status.ordinal)
    }

    suspend fun updateStatusWithAcknowledgementKey(acknowledgementKey: String?, messageType: Message.Type, status: Message.Status): SalesIQResult<Int> = result {
        updateStatusWithAcknowledgementKey(acknowledgementKey, messageType.stringValue, status.ordinal)
    }

    /**
     * Moves the messages to the chat id that the server gave the conversation: from the previous
     * chat id where it is known, else those of the conversation's key and messaging server chat.
     */
    suspend fun updateChatId(previousChatId: String?, acknowledgementKey: String?, conversationId: String?, chatId: String?, wmsChatId: String?): SalesIQResult<Int> =
        result {
            // Order matters: a missing new chat id stops everything, and a known previous chat id
            // is preferred over the key.
            when {
                chatId == null -> 0
                previousChatId != null -> updateChatId(previousChatId, chatId)
                // For example previousChatId null, key "k", chatId "c" and conversationId null:
                // every row of k gets chat_id c, and its conversationId becomes NULL, since a null
                // argument binds NULL.
                acknowledgementKey != null -> execute(
                    "UPDATE messages SET chat_id = ?, conversationId = ?, wmsChatId = ? WHERE acknowledgement_key = ?",
                    arrayOf(chatId, conversationId, wmsChatId, acknowledgementKey)
                )
                else -> 0
            }
        }

    suspend fun updateMessageTypingStatus(chatId: String, messageId: String, isTyping: Boolean?): SalesIQResult<Int> = result {
        updateMessageTypingStatus(chatId, messageId, isTyping)
    }

    /**
     * Marks the chat's messages up to this time as read.
     */
    suspend fun updateRead(chatId: String, time: Long, isRead: Boolean): SalesIQResult<Int> = result { updateReadStatus(chatId, time, isRead) }

    /**
     * Marks the message with this unique id as read.
     */
    suspend fun updateReadStatus(chatId: String, conversationId: String?, messageUID: String, isRead: Boolean): SalesIQResult<Int> = result {
        // Read state lives in chatVisibility as 1 for read and 0 for unread; the answer is the
        // count of rows changed, 0 where no message has that unique id.
        execute("UPDATE messages SET chatVisibility = ? WHERE chat_id = ? AND messageUId = ?", arrayOf(if (isRead) 1 else 0, chatId, messageUID))
    }

    suspend fun updateMessageAsDeleted(chatId: String, messageUID: String, isDeleted: Boolean, deletedTime: Long): SalesIQResult<Unit> = result {
        updateMessageAsDeleted(chatId, messageUID, isDeleted, deletedTime)
    }

    /**
     * Removes the message from the device.
     */
    suspend fun deleteMessage(chatId: String, messageId: String): SalesIQResult<Unit> = result { delete(chatId, messageId) }

    suspend fun getTypingMessagesCount(acknowledgementKey: String, chatId: String): SalesIQResult<Long?> = result {
        getTypingMessagesCount(acknowledgementKey, chatId)
    }

    /**
     * Removes the trigger's chat invitations from the conversation with this key.
     */
    suspend fun deleteTriggerChatInviteMessagesIfAvailable(acknowledgementKey: String?): SalesIQResult<Unit> = result {
        // The chat id comes from LiveChatUtil.getChatFromConvID, not from the messages table; with
        // a null key or no such chat nothing is deleted and the result is still a success.
        val chatId = LiveChatUtil.getChatFromConvID(acknowledgementKey)?.chid
        if (acknowledgementKey != null && chatId != null) deleteTriggerChatInviteMessagesIfAvailable(acknowledgementKey, chatId)
    }

    /**
     * Removes all the stored messages of the conversation.
     */
    suspend fun deleteMessages(chatId: String): SalesIQResult<Unit> = result { delete(chatId) }

    /** The name the sender's messages in the chat show (a display name's JSON). */
    suspend fun updateDisplayNames(chatId: String, sender: String?, displayName: String): SalesIQResult<Int> = result {
        execute("UPDATE messages SET displayName = ? WHERE chat_id = ? AND sender = ?", arrayOf(displayName, chatId, sender))
    }

    /** The chat's messages still being sent fail (the chat ended before they went). */
    suspend fun failUnsentMessages(chatId: String): SalesIQResult<Int> = result {
        // Rows in Sending, Uploading or WaitingForWms all become Failure, matched by ordinal; rows
        // in any other status stay, and the answer counts those changed.
        execute(
            "UPDATE messages SET status = ? WHERE chat_id = ? AND status IN (?, ?, ?)",
            arrayOf(Message.Status.Failure.ordinal, chatId, Message.Status.Sending.ordinal, Message.Status.Uploading.ordinal, Message.Status.WaitingForWms.ordinal)
        )
    }

    /**
     * An update of the SDK's own through the database (values as arguments); the rows changed.
     */
    private fun execute(sql: String, arguments: Array<Any?>): Int {
        // A blocking call on the caller's thread that opens no transaction of its own, so each
        // statement commits by itself.
        val database = DataModule.getDatabaseInstance().openHelper.writableDatabase
        return database.compileStatement(sql).use { statement ->
            arguments.forEachIndexed { index, value ->
                when (value) {
                    // Arguments are 1-based, hence index + 1; a Number binds as its long value,
                    // and anything else, a Boolean included, binds as toString text, which is why
                    // updateReadStatus passes 1 or 0 rather than the Boolean.
                    null -> statement.bindNull(index + 1)
                    is Number -> statement.bindLong(index + 1, value.toLong())
                    else -> statement.bindString(index + 1, value.toString())
                }
            }
            statement.executeUpdateDelete()
        }
    }

    companion object {
        /**
         * Volatile lets other threads see a finished instance without locking; the second null
         * check inside synchronized keeps two racing first callers from building two instances.
         */
        @Volatile
        private var instance: MessagesLocalDataSource? = null

        @JvmStatic
        fun getInstance(): MessagesLocalDataSource =
            instance ?: synchronized(this) { instance ?: MessagesLocalDataSource().also { instance = it } }
    }
}
