/*
 * Holds the chat screen's state and turns its actions into calls on MessagesRepository,
 * ConversationsRemoteDataSource and messageActionUseCases. loadMessages records the shown chat id
 * and starts, under one job, a progress collector and a message collector, plus a separate sync;
 * deleteMessageFromRemote depends on that chat id. A text sent without a chat id goes to
 * startConversation, which stores the new chat and calls loadMessages itself. Reply and edit state
 * in replyMessageUId and currentEditMessage is cleared only after a successful send or edit.
 * Trigger starts go through initiateTriggerApi to ChatViewModelInitiateVTSTriggerWithDueBot, which
 * calls back into initiateVTSTrigger and the callback methods.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.conversations.data.remote.ConversationsRemoteDataSource
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress
import com.zoho.livechat.android.modules.messages.ui.MessagesUtil
import com.zoho.livechat.android.modules.messages.ui.messageActionUseCases
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * The chat screen's state: the messages of the conversation shown, and the visitor's messages
 * sent in it. The visitor's first message starts the conversation (it is the question the
 * operators see).
 */
internal class ChatViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built on first use by MessagesRepositoryProvider, so creating the view model does not create
     * the repository.
     */
    private val messagesRepository: MessagesRepository by lazy { MessagesRepositoryProvider() }

    /**
     * A data source owned by this view model, built only when startConversation first needs it.
     */
    private val conversationsRemoteDataSource: ConversationsRemoteDataSource by lazy { ConversationsRemoteDataSource() }

    /**
     * Lazy, so the preferences source is fetched only when startConversation reads the app id,
     * session and visitor details.
     */
    private val commonPreferencesLocalDataSource: CommonPreferencesLocalDataSource by lazy {
        CommonPreferencesLocalDataSource.getInstance(application)
    }

    /**
     * Public and mutable; no method in this class writes it, while sendMessage and deleteMessage
     * read its current value to find a reply target or a local file.
     */
    val messagesMutableStateFlow = MutableStateFlow<List<Message>>(emptyList())

    val messagesStateFlow: StateFlow<List<Message>> = messagesMutableStateFlow

    /**
     * The job of the current chat's collectors; loadMessages cancels it before starting new ones,
     * so only one chat's messages and progress are collected at a time.
     */
    private var messagesJob: Job? = null

    /** The chat whose messages are shown. */
    private var chatId: String? = null

    /** The progress of the files of the chat shown that are being sent or fetched. */
    val messageDataTransferProgressMutableStateFlow = MutableStateFlow<List<MessageProgress>>(emptyList())

    /** The unique id of the message the visitor is replying to, while the reply bar shows. */
    val replyMessageUId = MutableStateFlow<String?>(null)

    /** The visitor's message being edited, while the edit bar shows. */
    val currentEditMessage = MutableStateFlow<Message?>(null)

    /**
     * Becomes true after the first syncMessages call returns and is never set back to false here,
     * so opening another chat in the same view model keeps it true.
     */
    private var initialTranscriptCallCompleted = false

    /** The acknowledgement key of the chat that a trigger is starting; cleared when the trigger fails. */
    var acknowledgementKey: String? = null

    /**
     * Only the getter and setter below touch this flag; the class itself never changes it.
     */
    private var messagesReceivedAfterFirstApi = false

    /**
     * Shows the conversation's stored messages as they change, and fetches its messages from the
     * server (the operators' replies among them).
     */
    fun loadMessages(chat: SalesIQChat) {
        // A chat without a chid returns here before the old job is cancelled, so the previously
        // shown chat keeps being collected.
        val chatId = chat.chid ?: return
        this.chatId = chatId
        messagesJob?.cancel()
        // The progress collector is a child launch, so it ends when messagesJob is cancelled; the
        // message collect below suspends for as long as its flow runs, so it has to come after
        // that launch.
        messagesJob = viewModelScope.launch {
            launch {
                // Progress is kept per chat id; a chat with no entry maps to an empty list, and
                // the equivalence check drops emissions that match the previous list.
                MessagesUtil.dataTransferProgress.map { it[chatId].orEmpty() }
                    .distinctUntilChanged(MessageDataTransferProgressEquivalence)
                    .collect { MessageDataTransferProgressCollector(this@ChatViewModel)(it) }
            }
            messagesRepository.getMessages(chat.convID, chatId).collect(MessagesFlowCollector(viewModelScope, this@ChatViewModel))
        }
        // The sync runs only when the chat has a visitorid, passed here as the conversation id;
        // its coroutine is not part of messagesJob, so switching chats does not cancel it.
        chat.visitorid?.let { conversationId ->
            viewModelScope.launch {
                messagesRepository.syncMessages(chat.convID, conversationId, chatId)
                // Set only after syncMessages returns, so a sync that throws leaves the flag
                // false.
                initialTranscriptCallCompleted = true
            }
        }
    }

    /** Fetches the conversation's older messages behind the load-more row. */
    suspend fun loadMoreMessages(loadMore: Message): SalesIQResult<List<Message>> = messagesRepository.loadMoreMessages(loadMore)

    /**
     * Sends the visitor's message in the conversation, or starts the conversation with it where
     * there is none yet; the answer is the conversation. An empty message is refused. A bot
     * widget's answer goes with the widget's type.
     */
    suspend fun sendMessage(chat: SalesIQChat?, message: String, messageType: Message.Type = Message.Type.Text): SalesIQResult<SalesIQChat> {
        // Blankness is checked before trimming: "   " is refused, while " hi " is sent as "hi".
        if (message.isBlank()) return failure(SalesIQError.Messages.MessageSendingFailedUnableToSendEmptyMessage)
        val visitorId = LiveChatUtil.getAnnonID() ?: return failure(SalesIQError.Messages.SessionUnavailable)
        // Without a chat id the trimmed text becomes the new conversation's question; reply and
        // edit state are neither used nor cleared on this path.
        if (chat?.chid == null) return startConversation(visitorId, message.trim())
        // The reply target is looked up among the shown messages by unique id; if it is not in the
        // list, the text goes without a reply.
        val replyTo = replyMessageUId.value?.let { uniqueId -> messagesStateFlow.value.firstOrNull { it.uniqueID == uniqueId } }
        // Each send gets a new random UUID in the message-id position, the position resendMessage
        // fills with the failed message's own id.
        val result = messagesRepository.sendMessage(chat.convID, chat.visitorid, chat.chid!!, visitorId, UUID.randomUUID().toString(), message.trim(), messageType, replyTo)
        if (result.isSuccess) resetMessageActionState()
        // On success the answer is the same chat object that was passed in; a failure passes the
        // repository's error on.
        return if (result.isSuccess) SalesIQResult.success(chat) else SalesIQResult.failure(result.error!!)
    }

    /**
     * Sends the visitor's file in the conversation under the client id [threadId]: it shows at
     * once, uploading, and then as sent or failed. A file over the upload limit is refused.
     */
    suspend fun sendMessage(
        acknowledgementKey: String?,
        chatId: String,
        conversationId: String,
        attachment: Message.Attachment,
        fileshareextras: Message.Extras,
        messageType: Message.Type,
        threadId: String,
        file: File?,
        hasLargeFile: Boolean
    ): SalesIQResult<Message> {
        // The size check relies only on the caller's flag; the file itself is not measured here.
        if (hasLargeFile) return failure(SalesIQError.Messages.FileUploadSizeLimitExceeded)
        val visitorId = LiveChatUtil.getAnnonID() ?: return failure(SalesIQError.Messages.SessionUnavailable)
        // Text content is empty, and threadId fills the message-id position, so the caller's id
        // becomes the sent message's id.
        return messagesRepository.sendMessage(
            acknowledgementKey, conversationId, chatId, visitorId, threadId, "", messageType,
            attachment = attachment, extras = fileshareextras, file = file
        )
    }

    /**
     * Sends the visitor's failed message again, under the id it was first sent with (so it stays
     * in its place).
     */
    fun resendMessage(chat: SalesIQChat?, message: Message) {
        // Without a chat id or a visitor id nothing is sent and the caller is not told.
        val chatId = chat?.chid ?: return
        val visitorId = LiveChatUtil.getAnnonID() ?: return
        viewModelScope.launch {
            // Null content becomes an empty string and a null type becomes Text; the original
            // reply target goes with it, and the result is not examined, so reply and edit state
            // stay as they are.
            messagesRepository.sendMessage(
                chat.convID, chat.visitorid, chatId, visitorId, message.id, message.content.orEmpty(),
                message.messageType ?: Message.Type.Text, message.replyTo
            )
        }
    }

    /**
     * Changes the text of the visitor's message; an empty text is refused. The edit bar closes
     * once the server has taken the new text.
     */
    suspend fun editMessage(message: Message, content: String): SalesIQResult<Message> {
        // Same rule as sending: blank text is refused and the rest is trimmed before the edit.
        if (content.isBlank()) return failure(SalesIQError.Messages.MessageSendingFailedUnableToSendEmptyMessage)
        val result = messageActionUseCases.edit(message, content.trim())
        // A failed edit keeps currentEditMessage, so the edit bar stays open for another try.
        if (result.isSuccess) resetMessageActionState()
        return result
    }

    /**
     * Removes the message from the device; a local message (one that failed to reach the server)
     * takes its cached attachment copy with it.
     */
    fun deleteMessage(chatId: String, messageId: String, isLocalMessage: Boolean = false) {
        viewModelScope.launch {
            // Read before the delete, while the message is still in the shown list; it must match
            // both chat id and message id.
            val message = messagesStateFlow.value.firstOrNull { it.chatId == chatId && it.id == messageId }
            messageActionUseCases.delete(chatId, messageId)
            // The cached file is deleted on the IO dispatcher only for a local message that was
            // found and has a localFilePath; the outcome of File.delete is not checked.
            if (isLocalMessage) message?.extras?.localFilePath?.let { withContext(Dispatchers.IO) { File(it).delete() } }
        }
    }

    /**
     * Deletes the visitor's message for everyone in the chat; a refusal is shown as a toast.
     */
    fun deleteMessageFromRemote(conversationId: String?, messageUId: String?) {
        // Uses the chat id set by the last loadMessages; before any chat is loaded, or with either
        // id null, nothing happens.
        val chatId = chatId ?: return
        if (conversationId == null || messageUId == null) return
        viewModelScope.launch {
            val result = messageActionUseCases.deleteFromRemote(chatId, conversationId, messageUId)
            // Success shows nothing, and a failure whose error has no message shows nothing
            // either.
            if (!result.isSuccess) result.error?.message?.let { MobilistenUtil.showToast(it) }
        }
    }

    /** Closes the reply or edit the visitor began. */
    fun resetMessageActionState() {
        replyMessageUId.value = null
        currentEditMessage.value = null
    }

    /** Whether the conversation's messages have been fetched once since the chat opened. */
    fun isInitialTranscriptCallCompleted(): Boolean = initialTranscriptCallCompleted

    fun isMessagesReceivedAfterFirstApi(): Boolean = messagesReceivedAfterFirstApi

    fun setMessagesReceivedAfterFirstApi(received: Boolean) {
        messagesReceivedAfterFirstApi = received
    }

    /**
     * Starts the visitor's conversation on the server with its question, keeps it among the
     * visitor's conversations and shows its messages.
     */
    private suspend fun startConversation(
        visitorId: String,
        question: String,
        acknowledgementKey: String = UUID.randomUUID().toString(),
        botId: String? = null
    ): SalesIQResult<SalesIQChat> {
        // A missing screen name is reported as an unavailable session before any request is made.
        val screenName = LiveChatUtil.getScreenName() ?: return failure(SalesIQError.Messages.SessionUnavailable)
        // The app id falls back to an empty string; a non-null botId marks the chat as triggered
        // and bot-attended and names the bot as attender, and every call gets a new question id.
        val response = conversationsRemoteDataSource.startConversation(
            screenName = screenName,
            appId = commonPreferencesLocalDataSource.getAppId().orEmpty(),
            visitorWmsId = visitorId,
            question = question,
            acknowledgementKey = acknowledgementKey,
            questionId = UUID.randomUUID().toString(),
            departmentId = null,
            isLoggerEnabled = false,
            isTriggeredChat = botId != null,
            isBot = botId != null,
            sessionId = commonPreferencesLocalDataSource.getSessionId(),
            avuid = commonPreferencesLocalDataSource.getAVUID(),
            cvuid = LiveChatUtil.getCVUID(),
            visitorName = commonPreferencesLocalDataSource.getVisitorName(),
            visitorEmail = commonPreferencesLocalDataSource.getVisitorEmail(),
            visitorPhone = null,
            attenderEmail = null,
            attenderId = botId,
            zldp = null,
            zldt = null,
            pageTitle = null,
            visitorInfo = null,
            respondedMessage = null,
            chatWaitingTime = null,
            visitorLocation = null
        )
        val conversation = response.data
        // A success without a chat id also fails; the error then copies message, code and cause
        // from response.error, all null if the response carried none.
        if (!response.isSuccess || conversation?.chatId == null) {
            return SalesIQResult.failure(SalesIQResult.Error(response.error?.message, response.error?.code, response.error?.cause))
        }
        // A missing start time falls back to the current clock and a missing status state to 1.
        val chat = SalesIQChat(
            acknowledgementKey,
            conversation.chatId,
            conversation.id,
            conversation.startTime ?: System.currentTimeMillis(),
            conversation.chatStatus?.state ?: 1,
            SalesIQChat.Type.Chat
        )
        chat.question = question
        chat.rchatid = conversation.wmsChatId
        chat.isTriggeredChat = botId != null
        chat.isBotAttender = botId != null
        chat.attenderid = botId
        // The new chat is stored, and then loadMessages replaces whatever chat this view model
        // showed with it.
        CursorUtility.syncConversation(chat)
        loadMessages(chat)
        return SalesIQResult.success(chat)
    }

    /**
     * Starts the chat that a trigger opens, under the acknowledgement key: the bot that the tracking server has due
     * for the custom action, or for the chat widget's opening; the answer is the chat's id. Only these (tracking)
     * triggers are served: any other action has no trigger available.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun initiateTriggerApi(
        actionType: ActionType,
        acknowledgementKey: String,
        botId: String?,
        language: String?,
        customActionName: String?,
        hasCustomChatId: Boolean,
        shouldUseTriggerCache: Boolean,
        ignoreDelay: Boolean,
        isWidgetInteraction: Boolean
    ): SalesIQResult<String> {
        // Needs a custom action name or a widget interaction: a null name with isWidgetInteraction
        // false fails here. This SalesIQError comes from the result entities, and its message is
        // used as is rather than read from a string resource.
        if (customActionName.isNullOrEmpty() && !isWidgetInteraction) {
            return SalesIQResult.failure(SalesIQResult.Error(com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError.NoTriggerAvailable.message))
        }
        // The key is recorded here and in ConversationsHelper before the start; the trigger class
        // later clears the helper's copy if it still matches, and clears this one on failure.
        this.acknowledgementKey = acknowledgementKey
        ConversationsHelper.startChatAcknowledgementId = acknowledgementKey
        return withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher and passes false for ignoreDepartmentValidation, so
            // department validation is requested.
            ChatViewModelInitiateVTSTriggerWithDueBot(customActionName, this@ChatViewModel, acknowledgementKey, hasCustomChatId, false).invoke(this)
        }
    }

    /**
     * Starts the triggered conversation with the bot as its attender, keeps it among the visitor's conversations
     * and shows its messages (the bot's first); the answer is its chat id.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun initiateVTSTrigger(botId: String, acknowledgementKey: String?, hasCustomChatId: Boolean, validateDepartment: Boolean): SalesIQResult<String> {
        val visitorId = LiveChatUtil.getAnnonID() ?: return failure(SalesIQError.Messages.SessionUnavailable)
        // An empty question is sent, a null key gets a new UUID, and the started chat is mapped to
        // its chid, or to an empty string if that is null.
        return startConversation(visitorId, "", acknowledgementKey ?: UUID.randomUUID().toString(), botId).map { it?.chid.orEmpty() }
    }

    /** The app hears that the triggered chat opened. */
    fun invokeStartChatCallback(acknowledgementKey: String?) {
        // The chat is looked up by the acknowledgement key and handed with the CHAT_OPEN event to
        // the app's chat listener.
        LiveChatUtil.triggerChatListener("CHAT_OPEN", LiveChatUtil.getChatWithAnyId(acknowledgementKey))
    }

    /** The app hears that the triggered chat could not start. */
    fun invokeStartChatCallbackFailure(acknowledgementKey: String?, error: SalesIQResult.Error) {
        // Only writes a log line with the key and the error's message.
        LiveChatUtil.log("CHAT_ERROR: $acknowledgementKey ${error.message}")
    }

    /**
     * Builds a failed result whose message is read from the application's resources by the error's
     * string resource id, keeping the error's code.
     */
    private fun <T> failure(error: SalesIQError): SalesIQResult<T> =
        SalesIQResult.failure(SalesIQResult.Error(getApplication<Application>().getString(error.stringResourceId), error.code))
}
