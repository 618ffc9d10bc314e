/*
 * Builds the repository the chat screens use for messages, a process-wide singleton tied to the
 * Application. A send writes the message to local storage before any network call and writes it
 * again with the server's outcome, so anyone collecting the local flow sees the status change.
 * File sends run as cancellable jobs registered in SalesIQCache. Syncing pages through the
 * server's history in blocks of MESSAGES_PAGE_SIZE and leaves a load-more row where older history
 * may still be missing. Edits and remote deletes go to the server first and change the device copy
 * only on success.
 */
package com.zoho.livechat.android.modules.messages.data.repository

import android.app.Application
import com.google.gson.Gson
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.remote.MessagesRemoteDataSource
import com.zoho.livechat.android.modules.messages.data.remote.entities.MessageResponse
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toRoomEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.MessagesUtil
import com.zoho.livechat.android.modules.messages.domain.repositories.BaseMessagesRepository
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.SalesIQCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.File

/**
 * The messages of the visitor's conversations: stored on the device (MessagesLocalDataSource) and
 * sent to and fetched from the chat server (MessagesRemoteDataSource). A message sent is stored
 * first, as Sending, and then marked Sent or Failure by the server's answer; fetched messages are
 * stored keeping what the device already knows of them (its times, read and typing state).
 */
internal class MessagesRepository private constructor(val application: Application) : BaseMessagesRepository {

    /**
     * The getter runs on every access, so this always returns whatever Gson DataModule hands out
     * at that moment.
     */
    val gson: Gson
        get() = DataModule.getGson()

    /**
     * Both data sources are created on the first use of their property, not when the repository is
     * constructed.
     */
    private val messagesLocalDataSource: MessagesLocalDataSource by lazy { MessagesLocalDataSourceProvider() }

    private val messagesRemoteDataSource: MessagesRemoteDataSource by lazy { MessagesRemoteDataSourceProvider() }

    /**
     * The conversation's stored messages, newest first, again on every change of them.
     */
    fun getMessages(acknowledgementKey: String?, chatId: String): Flow<List<Message>> =
        messagesLocalDataSource.getMessages(acknowledgementKey, chatId).map { it.toDomainEntity(application, gson) }

    /**
     * Stores the visitor's message and sends it in the conversation (a file is uploaded with it,
     * the message Uploading meanwhile); the answer is the message as stored after the server's
     * reply (Sent with the server's id and time, or Failure).
     */
    suspend fun sendMessage(
        acknowledgementKey: String?,
        conversationId: String?,
        chatId: String,
        visitorId: String,
        clientMessageId: String,
        message: String,
        messageType: Message.Type = Message.Type.Text,
        replyTo: Message? = null,
        attachment: Message.Attachment? = null,
        extras: Message.Extras? = null,
        file: File? = null
    ): SalesIQResult<Message> {
        // One timestamp fills both serverTime and clientTime until the server replies. It remains
        // the server time when a successful reply carries no time.
        val time = System.currentTimeMillis()
        // The row id is the client message id. Both the outcome write below and any later fetched
        // copy (see toMessage) therefore land on this same row through the chat_id and messageId
        // key.
        var visitorMessage = Message(
            acknowledgementKey = acknowledgementKey,
            conversationId = conversationId,
            chatId = chatId,
            id = clientMessageId,
            clientMessageId = clientMessageId,
            messageType = messageType,
            status = if (file != null) Message.Status.Uploading else Message.Status.Sending,
            content = message,
            attachment = attachment,
            extras = extras,
            sender = Message.VISITOR_SENDER_PREFIX + visitorId,
            serverTime = time,
            clientTime = time,
            replyTo = replyTo
        )
        // If this first local write fails, nothing is sent, and the storage error is returned as
        // it is.
        val stored = messagesLocalDataSource.updateMessage(visitorMessage.toRoomEntity(gson))
        if (!stored.isSuccess) return SalesIQResult.failure(stored.error!!)
        val screenName = LiveChatUtil.getScreenName()
        // A missing conversation id or screen name leaves response null. That skips the network
        // and falls through to marking the message Failure with the "No conversation to send in"
        // message.
        val response = if (conversationId == null || screenName == null) null else if (file != null) {
            uploadJob(chatId, clientMessageId) {
                // The attachment's own file name and content type are preferred, and the file's
                // name on disk is used when there is no attachment. Each progress percent goes to
                // MessagesUtil.updateMessageProgress, keyed by chat id and client message id.
                messagesRemoteDataSource.sendFile(screenName, conversationId, visitorId, clientMessageId, file, attachment?.fileName ?: file.name, attachment?.contentType, messageType.stringValue) {
                    MessagesUtil.updateMessageProgress(chatId, clientMessageId, it)
                }
            }
        } else {
            // replyTo's uniqueID is the server's id of the message being answered. If it is null,
            // the remote source leaves reply_to out of the body.
            messagesRemoteDataSource.sendMessage(screenName, conversationId, visitorId, clientMessageId, message, messageType.stringValue, replyTo?.uniqueID)
        }
        // Example: the server returns id "m9" and time 1700, so the row becomes Sent with uniqueID
        // m9 and serverTime 1700. Any unsuccessful or null response marks it Failure and keeps the
        // local time.
        visitorMessage = if (response?.isSuccess == true) {
            visitorMessage.copy(status = Message.Status.Sent, uniqueID = response.data?.id, serverTime = response.data?.time ?: time)
        } else {
            visitorMessage.copy(status = Message.Status.Failure)
        }
        // The result of this second write is not checked; the answer depends only on the server's
        // reply.
        messagesLocalDataSource.updateMessage(visitorMessage.toRoomEntity(gson))
        return if (response?.isSuccess == true) {
            SalesIQResult.success(visitorMessage)
        } else {
            SalesIQResult.failure(SalesIQResult.Error(response?.error?.message ?: "No conversation to send in", response?.error?.code, response?.error?.cause))
        }
    }

    /**
     * A file's upload runs as a job of its own, kept in SalesIQCache.uploadJobs under "chatId_messageId" while it
     * runs, where the row's cancel icon cancels it; a cancelled upload answers null (the message then fails).
     */
    private suspend fun <T> uploadJob(chatId: String, messageId: String, upload: suspend () -> T): T? = supervisorScope {
        // The key pairs the chat id and the client message id. Example: chat "c1" and message "m2"
        // give "c1_m2".
        val key = "${chatId}_$messageId"
        // async inside supervisorScope reports a failing child through await instead of cancelling
        // this scope. The Deferred kept in the cache is the handle a cancel acts on.
        val job = async { upload() }
        SalesIQCache.uploadJobs[key] = job
        try {
            job.await()
        } catch (cancelled: CancellationException) {
            ensureActive()
            null
        } finally {
            // finally runs on success, failure and cancellation alike, so a finished upload is
            // always removed from the cache and its progress is cleared with null.
            SalesIQCache.uploadJobs.remove(key)
            MessagesUtil.updateMessageProgress(chatId, messageId, null)
        }
    }

    /**
     * Fetches the conversation's newest messages from the server (those before [toTime] where it is given), a page
     * of them, and stores them; the answer is what was fetched. A full page may have older messages behind it: a
     * load-more row stands just before its oldest, unless the device held that oldest already (no gap behind it).
     */
    suspend fun syncMessages(acknowledgementKey: String?, conversationId: String, chatId: String, toTime: Long? = null): SalesIQResult<List<Message>> {
        val screenName = LiveChatUtil.getScreenName()
            ?: return SalesIQResult.failure(Throwable("The chat's screen name is not known yet"))
        // The page size is always MESSAGES_PAGE_SIZE, which is what lets a full page signal that
        // older messages may remain.
        val response = messagesRemoteDataSource.getMessages(screenName, conversationId, toTime, MESSAGES_PAGE_SIZE)
        if (!response.isSuccess) {
            return SalesIQResult.failure(SalesIQResult.Error(response.error?.message, response.error?.code, response.error?.cause))
        }
        // A response with neither a client id nor a server id is dropped, because toMessage
        // returns null for it.
        val messages = response.data.orEmpty().mapNotNull { it.toMessage(acknowledgementKey, conversationId, chatId) }
        // A message without a server time counts as the newest (Long.MAX_VALUE). If every message
        // lacks a time, oldest below is null and no load-more row is added.
        val oldestMessage = messages.minByOrNull { it.serverTime ?: Long.MAX_VALUE }
        // This check reads one snapshot of the local flow before the page is stored. Checked
        // afterwards, the oldest message would always be found and no load-more row would ever be
        // added.
        val joinsStored = oldestMessage != null && getMessages(acknowledgementKey, chatId).first().any { it.id == oldestMessage.id }
        // Each message is written on its own and the results of these writes are ignored.
        messages.forEach { messagesLocalDataSource.updateMessage(it.toRoomEntity(gson), keepLocalState = true) }
        val oldest = oldestMessage?.serverTime
        // Example: a page of 50 whose oldest message, at serverTime 1000, was not on the device
        // adds row "load_more_1000" at time 999, just before it. A page of 30 shows the server had
        // no more to give, so no row is added.
        if (messages.size >= MESSAGES_PAGE_SIZE && oldest != null && !joinsStored) {
            // Because the id includes the oldest time, syncing the same page again writes to the
            // same row through the table key instead of adding a second row.
            val loadMore = Message(acknowledgementKey, conversationId, chatId, id = "$LOAD_MORE_ID_PREFIX$oldest", messageType = Message.Type.LoadMore,
                status = Message.Status.Sent, content = null, sender = null, serverTime = oldest - 1, clientTime = oldest - 1)
            messagesLocalDataSource.updateMessage(loadMore.toRoomEntity(gson))
        }
        return SalesIQResult.success(messages)
    }

    /**
     * The older messages behind a load-more row: fetched from the server from the row's time back, a page of them;
     * the row gives way to them once they are stored.
     */
    suspend fun loadMoreMessages(loadMore: Message): SalesIQResult<List<Message>> {
        val conversationId = loadMore.conversationId ?: return SalesIQResult.failure(Throwable("The conversation id is null"))
        // The row sits one below the oldest message's time, so adding 1 sends that oldest time as
        // toTime. Example: a row at 999 asks for messages with toTime 1000. A row with no time
        // sends toTime 1.
        val result = syncMessages(loadMore.acknowledgementKey, conversationId, loadMore.chatId, (loadMore.serverTime ?: 0) + 1)
        // The row is removed only after a successful sync. If the page was full again, that sync
        // has already added a new row under a different id.
        if (result.isSuccess) messagesLocalDataSource.deleteMessage(loadMore.chatId, loadMore.id)
        return result
    }

    /**
     * Forwards to the paged sync with toTime alone. A null conversation id gives a failure without
     * any network call.
     */
    override suspend fun syncMessages(
        acknowledgementKey: String?,
        conversationId: String?,
        chatId: String,
        wmsChatId: String?,
        fromTime: Long?,
        toTime: Long?,
        limit: Int?,
        isProactiveChat: Boolean,
        syncType: SyncMessagesTranscriptUseCase.MessageSyncType
    ): SalesIQResult<List<Message>> =
        conversationId?.let { syncMessages(acknowledgementKey, it, chatId, toTime) } ?: SalesIQResult.failure(Throwable("The conversation id is null"))

    /**
     * Changes the text of the visitor's sent message on the server, then on the device (marked
     * edited); the answer is the message as stored.
     */
    suspend fun editMessage(message: Message, content: String): SalesIQResult<Message> {
        val screenName = LiveChatUtil.getScreenName()
        val conversationId = message.conversationId
        val messageUId = message.uniqueID
        // All three values are needed to address the message on the server. uniqueID is set only
        // by a successful send or on fetched messages, so a message still Sending or marked
        // Failure stops here.
        if (screenName == null || conversationId == null || messageUId == null) {
            return SalesIQResult.failure(Throwable("The message has not reached the server"))
        }
        val response = messagesRemoteDataSource.editMessage(screenName, conversationId, messageUId, content)
        if (!response.isSuccess) {
            return SalesIQResult.failure(SalesIQResult.Error(response.error?.message, response.error?.code, response.error?.cause))
        }
        // Text returned by the server takes precedence over the requested text when present. The
        // local write's result is not checked.
        val edited = message.copy(content = response.data?.message?.text ?: content, isEdited = true)
        messagesLocalDataSource.updateMessage(edited.toRoomEntity(gson))
        return SalesIQResult.success(edited)
    }

    /**
     * The visitor's rating and feedback on the chat's latest feedback request, as the device keeps it.
     */
    suspend fun updateFeedbackMessage(acknowledgementKey: String?, chatId: String, rating: Int?, feedback: String?): SalesIQResult<Unit> {
        // first() takes the current list once. Since the flow lists newest first, the first
        // Feedback message found is the latest one.
        val message = getMessages(acknowledgementKey, chatId).first().firstOrNull { it.messageType == Message.Type.Feedback }
            ?: return SalesIQResult.failure(Throwable("The chat has no feedback request"))
        // A missing attachment starts from an empty Attachment. The new rating and feedback
        // overwrite any earlier ones, and feedbackTime is set to now.
        val attachment = (message.attachment ?: Message.Attachment()).copy(rating = rating, ratingMessage = feedback, feedbackTime = System.currentTimeMillis())
        // Only the local row changes; nothing is sent to the server here.
        return messagesLocalDataSource.updateMessage(message.copy(attachment = attachment).toRoomEntity(gson))
    }

    /**
     * Removes the message from the device only (one that never reached the server).
     */
    suspend fun deleteMessage(chatId: String, messageId: String): SalesIQResult<Unit> =
        messagesLocalDataSource.deleteMessage(chatId, messageId)

    /**
     * Deletes the visitor's message for everyone on the server; the device's copy is then marked
     * deleted.
     */
    suspend fun deleteMessageFromRemote(chatId: String, conversationId: String, messageUId: String): SalesIQResult<Unit> {
        val screenName = LiveChatUtil.getScreenName()
            ?: return SalesIQResult.failure(Throwable("The chat's screen name is not known yet"))
        val response = messagesRemoteDataSource.deleteMessage(screenName, conversationId, messageUId)
        if (!response.isSuccess) {
            return SalesIQResult.failure(SalesIQResult.Error(response.error?.message, response.error?.code, response.error?.cause))
        }
        // The local row is found by the server id, marked deleted, and stamped with the current
        // time as its deletedTime.
        return messagesLocalDataSource.updateMessageAsDeleted(chatId, messageUId, true, System.currentTimeMillis())
    }

    /**
     * A fetched message as the device keeps it: a visitor's message under the id it was sent
     * with, so the stored copy is updated rather than repeated.
     */
    private fun MessageResponse.toMessage(acknowledgementKey: String?, conversationId: String, chatId: String): Message? {
        // A visitor's message comes back with the client id it was sent with, so it keys to the
        // row sendMessage wrote; others' messages fall back to the server id. Example: client id
        // c1 and server id s7 give row id c1 and uniqueID s7.
        val messageId = clientMessageId ?: id ?: return null
        val isVisitor = sender?.type == SENDER_VISITOR
        // Visitor senders get VISITOR_SENDER_PREFIX, just as sendMessage builds them, so both
        // writes agree. A missing or unknown type falls back to Text. replyTo maps recursively,
        // and a reply target with no ids becomes null.
        return Message(
            acknowledgementKey = acknowledgementKey,
            conversationId = conversationId,
            chatId = chatId,
            id = messageId,
            uniqueID = id,
            clientMessageId = clientMessageId,
            messageType = Message.Type.from(message?.type) ?: Message.Type.Text,
            status = Message.Status.Sent,
            content = message?.text,
            attachment = message?.file,
            meta = message?.meta,
            sender = if (isVisitor) Message.VISITOR_SENDER_PREFIX + sender?.id else sender?.id,
            displayName = Message.DisplayName.getInstance(sender?.name),
            serverTime = time,
            clientTime = time,
            replyTo = replyTo?.toMessage(acknowledgementKey, conversationId, chatId),
            isEdited = isEdited == true,
            isDeleted = isDeleted == true
        )
    }

    /**
     * Removes the stored messages of a conversation (its chat id; the conversation id is not
     * needed for that).
     */
    /** Messages kept under a temporary chat id move to the chat's id and messaging chat id. */
    suspend fun updateChatId(previousChatId: String?, chatId: String?, wmsChatId: String?): SalesIQResult<Int> =
        messagesLocalDataSource.updateChatId(previousChatId, null, null, chatId, wmsChatId)

    /** The visitor's messages in the chat show the visitor's new name. */
    suspend fun updateVisitorDisplayNames(chatId: String, name: String): SalesIQResult<Int> =
        messagesLocalDataSource.updateDisplayNames(chatId, LiveChatUtil.getAnnonID(), gson.toJson(Message.DisplayName.getInstance(name)))

    /**
     * Rows are selected by chat id alone; conversationId is not passed to the local source.
     */
    suspend fun deleteMessages(chatId: String, conversationId: String?): SalesIQResult<Unit> =
        messagesLocalDataSource.deleteMessages(chatId)

    companion object {
        // Compared against MessageResponse.Sender.type.
        private const val SENDER_VISITOR = "visitor"

        /** The most messages fetched at once; older ones wait behind a load-more row. */
        const val MESSAGES_PAGE_SIZE = 50
        // Followed by the oldest message's server time to form a load-more row's id.
        private const val LOAD_MORE_ID_PREFIX = "load_more_"

        // @Volatile with the synchronized second check gives every thread one instance. The
        // Application passed on the first call is the one kept, and later arguments have no
        // effect.
        @Volatile
        private var instance: MessagesRepository? = null

        @JvmStatic
        fun getInstance(application: Application): MessagesRepository =
            instance ?: synchronized(this) { instance ?: MessagesRepository(application).also { instance = it } }
    }
}
