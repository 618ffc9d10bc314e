/*
 * Room data access for the messages table, with rows found mostly by chat id, acknowledgement key
 * and message id. Most members are single SQL statements whose implementation Room generates; the
 * ones with bodies chain those statements inside one transaction. When the server sends a batch,
 * the load-more placeholders are reconciled first and the messages are inserted after that.
 * Inserting merges with any row already stored, so locally held times, read state and typing state
 * survive a server refresh. Members returning Flow emit again whenever the messages table changes.
 */
package com.zoho.livechat.android.modules.messages.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.MobilistenInitProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

@Dao
interface MessagesDao {

    /**
     * The caller supplies the whole SQL, and Room maps the first result row to the entity or
     * returns null when there are no rows.
     */
    @RawQuery
    suspend fun getMessage(sqLiteQuery: SupportSQLiteQuery): MessageEntity?

    @Query("SELECT * FROM messages WHERE acknowledgement_key = :acknowledgementKey AND chat_id = :chatId AND messageId = :messageId LIMIT 1")
    suspend fun getMessage(acknowledgementKey: String, chatId: String, messageId: String): MessageEntity?

    @RawQuery
    suspend fun getMessages(sqLiteQuery: SupportSQLiteQuery): List<MessageEntity>

    /**
     * Results come newest first by server_time; because SQL equality never matches NULL, a null
     * acknowledgementKey gives an empty list.
     */
    @Query("SELECT * FROM messages WHERE chat_id = :chatId AND acknowledgement_key = :acknowledgementKey ORDER BY server_time DESC")
    fun getMessages(acknowledgementKey: String?, chatId: String): Flow<List<MessageEntity>>

    /**
     * Has no ORDER BY, so the order of rows is not guaranteed; a null acknowledgementKey matches
     * no rows, as above.
     */
    @Query("SELECT * FROM messages WHERE chat_id = :chatId AND acknowledgement_key = :acknowledgementKey AND type = :type")
    fun getMessages(acknowledgementKey: String?, chatId: String, type: String): Flow<List<MessageEntity>?>

    /**
     * Unlike the Flow overload, this reads one snapshot in no defined order.
     */
    @Query("SELECT * FROM messages WHERE chat_id = :chatId AND acknowledgement_key = :acknowledgementKey")
    suspend fun getMessagesList(acknowledgementKey: String, chatId: String): MutableList<MessageEntity>?

    @Query("SELECT * FROM messages WHERE acknowledgement_key = :acknowledgementKey ORDER BY server_time DESC")
    suspend fun getAllMessages(acknowledgementKey: String): MutableList<MessageEntity>?

    @Query("SELECT * FROM messages WHERE messageId IN (:messageIds)")
    suspend fun getMessages(messageIds: List<String>): MutableList<MessageEntity>?

    @Query("SELECT * FROM messages WHERE chat_id = :chatId AND status IN (:status) AND acknowledgement_key = :acknowledgementKey  ORDER BY server_time DESC")
    suspend fun getMessages(acknowledgementKey: String, chatId: String, status: List<Int>): MutableList<MessageEntity>?

    @Query("SELECT meta FROM messages WHERE acknowledgement_key = :acknowledgementKey AND messageId = :messageId")
    suspend fun getMeta(acknowledgementKey: String, messageId: String): String?

    @Transaction
    @Query("SELECT MIN(client_time) as client_time FROM messages WHERE client_time > 0  and chat_id = :chatId")
    suspend fun getLastModifiedTime(chatId: String): Long?

    @RawQuery
    suspend fun getCipherVersion(rawQuery: SupportSQLiteQuery): String?

    @Query("SELECT COUNT(*) FROM messages WHERE chat_id  = :chatId AND type = :messageType")
    suspend fun getMessagesCount(chatId: String, messageType: String): Int

    /**
     * The refresh of load-more placeholders uses this with the LoadMore type to clear every
     * placeholder of a chat.
     */
    @Query("DELETE FROM messages WHERE chat_id  = :chatId AND type = :messageType")
    suspend fun deleteByType(chatId: String, messageType: String)

    /**
     * Removes every message of the chat, whatever its type or acknowledgement key.
     */
    @Query("DELETE FROM messages WHERE chat_id  = :chatId")
    suspend fun delete(chatId: String)

    /**
     * Removes one message by id within the chat, and is the building block of the per-id delete
     * loops below.
     */
    @Query("DELETE FROM messages WHERE chat_id  = :chatId AND messageId = :messageId")
    suspend fun delete(chatId: String, messageId: String)

    @RawQuery
    suspend fun deleteMessages(sqLiteQuery: SupportSQLiteQuery): Int

    /**
     * exists() relies on this count being exactly 1, so a pair stored twice reads as not existing.
     */
    @Query("SELECT COUNT(chat_id) FROM messages WHERE chat_id = :chatId AND messageId = :messageId")
    suspend fun getMessageCount(chatId: String, messageId: String): Int

    /**
     * Returns the number of rows changed, which is 0 when the chat and message pair is absent.
     */
    @Query(value = "UPDATE messages SET respondedMessage = :respondedMessage  WHERE chat_id = :chatId and messageId = :messageId")
    suspend fun updateRespondedMessage(chatId: String, messageId: String, respondedMessage:String): Int

    @Query("UPDATE messages SET  extras =:extras WHERE chat_id = :chatId and messageId = :messageId")
    suspend fun updateExtras(chatId: String, messageId: String, extras: String?): Int

    @Query("UPDATE messages SET  isTyping =:status WHERE chat_id = :chatId and messageId = :messageId")
    suspend fun updateMessageTypingStatus(chatId: String, messageId: String,status : Boolean?): Int

    @Query("UPDATE messages SET meta = :meta WHERE acknowledgement_key = :acknowledgementKey AND messageId = :messageId")
    suspend fun updateMeta(acknowledgementKey: String, messageId: String, meta: String)

    @Query("UPDATE messages SET  type = :type WHERE chat_id = :chatId and messageId = :messageId")
    suspend fun updateType(chatId: String, messageId: String, type: String): Int

    /**
     * Moves every row of previousChatId to the new chat id, across all acknowledgement keys.
     */
    @Query("UPDATE messages SET  chat_id = :chatId WHERE chat_id = :previousChatId")
    suspend fun updateChatId(previousChatId: String, chatId: String): Int

    /**
     * Reassigns the chat id only for rows matching all three of acknowledgement key, conversation
     * id and rChatId.
     */
    @Query("UPDATE messages SET  chat_id = :chatId WHERE acknowledgement_key = :acknowledgementKey AND conversationId = :conversationId AND rChatId = :rChatId")
    suspend fun updateChatIdWithAcknowledgementKey(
        acknowledgementKey: String,
        conversationId: String,
        chatId: String,
        rChatId: String
    ): Int

    /**
     * Returns the count of rows changed, so 0 means the message was not stored under this chat.
     */
    @Query("UPDATE messages SET  status = :status  WHERE chat_id = :chatId and messageId = :messageId")
    suspend fun updateStatusWithChatId(chatId: String, messageId: String, status: Int): Int

    /**
     * Sets the same status on every listed id of the chat in one statement.
     */
    @Query("UPDATE messages SET  status = :status  WHERE chat_id = :chatId and messageId IN (:messageIds)")
    suspend fun updateStatusWithChatId(chatId: String, messageIds: List<String>, status: Int): Int

    /**
     * Rewrites wmsChatId on every row that carries the previous value.
     */
    @Query("UPDATE messages SET  wmsChatId = :wmsChatId WHERE wmsChatId = :previousChatId")
    suspend fun updateWmsChatId(previousChatId: String, wmsChatId: String): Int

    /**
     * Renames one sender across all of its messages in the given wmsChatId.
     */
    @Query("UPDATE messages SET displayName = :displayName WHERE wmsChatId = :wmsChatId AND sender = :sender")
    suspend fun updateDisplayNames(wmsChatId: String, sender: String, displayName: String)

    /**
     * REPLACE deletes a conflicting row and writes this one in its place, returning the new row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(messageEntity: MessageEntity?): Long

    /**
     * Matches the row by primary key and returns the number of rows changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateMessage(messageEntity: MessageEntity?): Int

    /**
     * Both writes commit together or not at all; each pair's Boolean selects update when true and
     * insert when false.
     */
    @Transaction
    suspend fun updateMessagesWithTransaction(
        message1EntityPair: Pair<MessageEntity, Boolean>,
        message2EntityPair: Pair<MessageEntity, Boolean>
    ): Boolean {
        if(message1EntityPair.second){
            updateMessage(message1EntityPair.first)
        } else {
            insertMessage(message1EntityPair.first)
        }

        if(message2EntityPair.second){
            updateMessage(message2EntityPair.first)
        } else {
            insertMessage(message2EntityPair.first)
        }

        // Once both writes succeed the result is always true; a failure surfaces as an exception,
        // not as false.
        return true
    }

    /**
     * Only conversationId, status, time and isRead appear in the SQL, so the flag is set on
     * messages of the conversation with the given status (Sent by default) and server_time at or
     * before time.
     */
    @Query("UPDATE messages SET  chatVisibility = :isRead where conversationId = :conversationId and status = :status and server_time <= :time")
    suspend fun updateReadStatus(
        chatId: String,
        conversationId: String,
        messageUId: String,
        time: Long,
        isRead: Boolean,
        status: Int = Message.Status.Sent.ordinal
    ): Int

    /**
     * The SQL filters only by chat and time, so every message of the chat at or before time is
     * updated whatever its status.
     */
    @Query("UPDATE messages SET  chatVisibility = :isRead where chat_id = :chatId  and server_time <= :time")
    suspend fun updateReadStatus(chatId: String, time: Long,isRead : Boolean,status: Int = Message.Status.Sent.ordinal): Int


    /**
     * Newest row for the acknowledgement key across all chats.
     */
    @Query("SELECT * FROM messages WHERE acknowledgement_key = :acknowledgementKey ORDER BY server_time DESC LIMIT 1")
    suspend fun getLastMessage(acknowledgementKey: String): MessageEntity?

    @Query("DELETE FROM messages WHERE chat_id = :chatId AND server_time = :time")
    suspend fun deleteMessages(chatId: String, time: Long)

    /**
     * Newest row of the chat, or null when the chat has no messages.
     */
    @Query("SELECT * FROM messages WHERE chat_id = :chatId ORDER BY server_time DESC LIMIT 1")
    suspend fun getLastMessageWithChatId(chatId: String): MessageEntity?

    @Query("SELECT * FROM messages WHERE chat_id = :chatId AND messageId = :messageId LIMIT 1")
    @Transaction
    suspend fun getMessage(
        conversationId: String,
        chatId: String,
        rChatId: String,
        messageUID: String? = null,
        messageId: String? = null
    ): MessageEntity?

    @Query("UPDATE messages SET  isDeleted = :isDeleted,deletedTime =:deletedTime where chat_id = :chatId and messageUId = :messageUID")
    suspend fun updateMessageAsDeleted(
        chatId: String,
        messageUID: String,
        isDeleted: Boolean,
        deletedTime:Long
    )

    /**
     * Emits a list holding at most one row, the newest message across the whole table.
     */
    @Query("SELECT * FROM messages ORDER BY server_time DESC LIMIT 1")
    fun getLastMessages(): Flow<List<MessageEntity>>

    /**
     * The SQL filters only by chat_id and messageId, so the row is returned whatever its status,
     * and the other parameters do not affect the result.
     */
    @Query("SELECT * FROM messages WHERE chat_id = :chatId AND messageId = :messageId LIMIT 1;")
    suspend fun getMessageIfSending(
        conversationId: String,
        chatId: String,
        rChatId: String,
        messageUID: String? = null,
        messageId: String? = null
    ): MessageEntity?

    @Query("SELECT * FROM messages WHERE  ((devicetime_zuid is NULL) OR (devicetime_zuid \n" +
            "is NOT NULL)) ORDER BY server_time DESC")
    /**
     * The condition holds for both NULL and non-NULL values, so every row is returned, newest
     * first.
     */
    suspend fun getLastMessagesList(): MutableList<MessageEntity>?

    @Query("SELECT(SELECT COUNT(*) FROM messages WHERE  acknowledgement_key = :acknowledgementKey AND chat_id =:chatId AND isTyping =1) + (SELECT COUNT(*) FROM conversations where acknowledgement_key = :acknowledgementKey AND chatId =:chatId AND sampleAnswer IS NOT NULL AND isDirty =1  ) ;")
    suspend fun getTypingMessagesCount(
        acknowledgementKey: String,
        chatId: String,
    ): Long?

    @RawQuery
    suspend fun failPendingMessages(rawQuery: SupportSQLiteQuery): Int

    /**
     * Runs caller-built SQL and returns the Int that Room maps from the query result.
     */
    @RawQuery
    suspend fun stopTypingMessages(rawQuery: SupportSQLiteQuery): Int

    /**
     * Updates every message of one type in the conversation.
     */
    @Query("UPDATE messages SET status = :status WHERE conversationId =:conversationId  AND type = :messageType  ")
    suspend fun updateStatus(
        conversationId: String,
        messageType: String,
        status: Int
    ): Int

    /**
     * Same as the conversation form, but across every message of the type under the
     * acknowledgement key.
     */
    @Query("UPDATE messages SET status = :status WHERE acknowledgement_key = :acknowledgementKey  AND type = :messageType  ")
    suspend fun updateStatusWithAcknowledgementKey(
        acknowledgementKey: String?,
        messageType: String,
        status: Int
    ): Int

    /**
     * Room takes the first row of the newest-first list, so this is the newest message for the
     * key, with no filter on sender.
     */
    @Query("SELECT * FROM messages WHERE acknowledgement_key = :acknowledgementKey ORDER BY server_time DESC")
    suspend fun getLastOperatorMessage(acknowledgementKey: String?): MessageEntity?

    @Query("SELECT * FROM messages WHERE  chat_id =:chatId ORDER BY server_time DESC")
    suspend fun getLastOperatorMessageWithChatId(chatId: String): MessageEntity?

    suspend fun exists(chatId: String, messageId: String) = getMessageCount(chatId, messageId) == 1

    /**
     * Makes the stored LoadMore placeholders of a chat match nonSyncedTimeList, treating null as
     * "no gaps remain". Example: stored placeholders at times 100 and 200 and a list of [200, 300]
     * give inserts for 200 and 300, and the leftover 100 is deleted.
     */
    @Transaction
    @RawQuery
    suspend fun refreshLoadMoreMessagesInLocalDatabase(
        chatId: String,
        nonSyncedTimeList: List<Long>? = null,
        createLoadMoreMessage: (String, Long) -> MessageEntity
    ) {
        // The existing placeholders are read by chat id and type only, so no acknowledgement key
        // is needed to find them.
        val existingLoadMoreList = getMessages(
            SimpleSQLiteQuery(
                "SELECT * FROM messages WHERE chat_id = ? AND type = ?",
                arrayOf<Any?>(chatId, Message.Type.LoadMore.stringValue)
            )
        ).toMutableList()
        // A null list means no placeholder should remain, so all of them go in one statement.
        if (nonSyncedTimeList == null) {
            deleteByType(chatId, Message.Type.LoadMore.stringValue)
        } else {
            for (serverTime in nonSyncedTimeList) {
                // A matched time is taken out of the leftover list so the deletion loop below
                // keeps it; only the first match per time is removed.
                val index = existingLoadMoreList.indexOfFirst { it.time.serverTime == serverTime }
                if (index != -1) {
                    existingLoadMoreList.removeAt(index)
                }
                // A fresh placeholder from the caller's factory is written with REPLACE for every
                // time, whether or not one already existed.
                insertMessage(createLoadMoreMessage(chatId, serverTime))
            }
        }
        // Whatever was not matched to a listed time is now stale and is removed by id.
        for (message in existingLoadMoreList) {
            delete(chatId,message.messageId)
        }
    }

    @Transaction
    @RawQuery
    suspend fun refreshLoadMoreAndInsertMessages(
        chatId: String,
        nonSyncedTimeList: List<Long>?,
        messages: List<MessageEntity>,
        createLoadMoreMessage: (String, Long) -> MessageEntity
    ) {
        // Placeholders are reconciled before the messages are inserted, and both steps share one
        // transaction.
        refreshLoadMoreMessagesInLocalDatabase(
            chatId = chatId,
            nonSyncedTimeList = nonSyncedTimeList,
            createLoadMoreMessage = createLoadMoreMessage
        )

        insertMessages(messages)
    }


    @Transaction
    @RawQuery
    suspend fun insertMessages(messages: List<MessageEntity>) {
        // Each message is first tried with IGNORE so that an existing row can be merged rather
        // than overwritten blindly.
        for (message in messages) {
            val row = insertMessageWithoutConflict(message)
            // A result of -1 signals a conflict, so the stored copy is read back by
            // acknowledgement key, chat and message id.
            if (row == -1L) {
                val existingMessageEntity =
                    getMessage(message.acknowledgementKey,message.chatId, message.messageId)
                // If no row matches those three values, the incoming message is dropped.
                if (existingMessageEntity != null) {
                    // Keep the locally stored times, read state and typing state of the existing row
                    var messageWithTime = message
                    // Example: stored clientTime 500 and previousMessageTime 400 with incoming
                    // values of 0 are written back as 500 and 400.
                    var time = messageWithTime.time
                    if (existingMessageEntity.time.clientTime > 0) {
                        time = time.copy(clientTime = existingMessageEntity.time.clientTime)
                        messageWithTime = messageWithTime.copy(time = time)
                    }
                    // Copies from time, which already holds the kept clientTime, so both kept
                    // values end up in the row.
                    if (existingMessageEntity.time.previousMessageTime > 0) {
                        messageWithTime =
                            messageWithTime.copy(time = time.copy(previousMessageTime = existingMessageEntity.time.previousMessageTime))
                    }
                    // Read state only moves forward here: a stored true is kept, and an incoming
                    // true is never cleared.
                    if(existingMessageEntity.readStatus == true){
                        messageWithTime = messageWithTime.copy(readStatus = true)
                    }
                    // A stored typing state, including false, wins over the incoming one.
                    if(existingMessageEntity.isTyping != null){
                        messageWithTime = messageWithTime.copy(isTyping = existingMessageEntity.isTyping)
                    }

                    // REPLACE overwrites the conflicting row with the merged copy.
                    insertMessage(messageWithTime)
                }
            }
        }
    }

    /**
     * IGNORE leaves an existing row untouched and returns -1, which insertMessages uses to detect
     * a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMessageWithoutConflict(messageEntity: MessageEntity): Long

    @Transaction
    @RawQuery
    suspend fun deleteInTransaction(chatId: String,messageIds: List<String>) {
        // All deletions commit together, so a failure partway leaves none of them applied.
        for (messageId in messageIds) {
            delete(chatId, messageId)
        }
    }

    @Transaction
    @RawQuery
    suspend fun deleteTriggerChatInviteMessagesIfAvailable(acknowledgementKey: String,chatId: String) {
        // Takes the first emission of the Flow, a snapshot of the chat's current rows, and returns
        // when none is emitted.
        val messages = getMessages(acknowledgementKey,chatId).firstOrNull() ?: return
        // The non-null assertion throws if the application has not been set when this runs.
        val application = MobilistenInitProvider.application()!!
        val gson = DataModule.gson
        // Mapping to domain messages is needed to read the extras flag; a null mapping ends the
        // call without deleting.
        val domainMessages = messages.toDomainEntity(application,gson) ?: return
        // Only messages whose extras mark them as trigger chat invites are deleted, each by its
        // own chat id and id.
        domainMessages.filter { it.extras?.isTriggerChatInvite == true }.forEach { message ->
            delete(message.chatId,message.id)
        }
    }
}
