/*
 * Keeps the visitor's conversations in step between the server and the device. It starts, joins,
 * leaves as missed, marks as missed and lists conversations through the remote data sources. Each
 * call first reads the visitor's identity (screen name, WMS id, session and so on) from
 * preferences and checks that it is present. On success it writes the server's ids and state into
 * the SIQ_CONVERSATIONS rows through the content resolver, and into message rows. Those writes run
 * under the conversationAndMessage mutex. On failure it marks the stored question as failed and
 * sends debug info. Shared state lives in SalesIQCache (in-flight request ids) and in the
 * in-memory preferences (joined conversation ids, chat component flags, form and visitor info).
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

import android.app.Application
import android.content.ContentValues
import com.google.gson.Gson
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.CommonRemoteDataSource
import com.zoho.livechat.android.modules.common.data.remote.entities.DebugInfo
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.toSalesIQResult
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.commonpreferences.data.inmemory.CommonPreferencesInMemoryDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.getValue
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource
import com.zoho.livechat.android.modules.conversations.data.remote.ConversationsRemoteDataSource
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.entities.LeaveMessageResponse
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.conversations.domain.usecases.GetFlowMessageUseCase
import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.parser.DynamicVariableParser
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.salesiqembed.ktx.isNotNull
import com.zoho.salesiqembed.ktx.isNull
import com.zoho.salesiqembed.ktx.toLongOrZero
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * One instance per process, reached through getInstance. The private constructor makes every
 * caller share the same lazily built data sources and repositories.
 */
internal class ConversationsRepository private constructor(internal val application: Application): BaseConversationsRepository {

    companion object {
        /**
         * Monitor for getInstance, so that two threads asking at once cannot each build an
         * instance.
         */
        private var lock: Any = Any()
        private var instance: ConversationsRepository? = null
        /**
         * The check and the creation both happen inside the lock. The Application passed on the
         * first call is kept, and later arguments are ignored.
         */
        internal fun getInstance(application: Application): ConversationsRepository {
            synchronized(lock) {
                if (instance == null) {
                    instance = ConversationsRepository(application)
                }
                return instance as ConversationsRepository
            }
        }
    }

    /**
     * Each data source is built on first use. Kotlin's default lazy is synchronized, so concurrent
     * first calls still share one object.
     */
    private val conversationsRemoteDataSource: ConversationsRemoteDataSource by lazy {
        ConversationsRemoteDataSource()
    }

    private val commonRemoteDataSource: CommonRemoteDataSource by lazy {
        CommonRemoteDataSource()
    }

    private val conversationsLocalDataSource: ConversationsLocalDataSource by lazy {
        ConversationsLocalDataSource()
    }

    /**
     * Internal rather than private, so code elsewhere in the module can reach the same preference
     * store.
     */
    internal val commonPreferencesLocalDataSource: CommonPreferencesLocalDataSource by lazy {
        CommonPreferencesLocalDataSource.getInstance(application)
    }

    internal val messagesLocalDataSource: MessagesLocalDataSource by lazy {
        MessagesLocalDataSource()
    }

    /**
     * Comes from MessagesRepository's own getInstance, so message deletions here go through the
     * shared repository.
     */
    internal val messagesRepository: MessagesRepository by lazy {
        MessagesRepository.getInstance(application)
    }

    internal val brandRepository: BrandRepository by lazy {
        BrandRepository.getInstance(application)
    }

    private val commonPreferencesInMemoryDataSource: CommonPreferencesInMemoryDataSource by lazy {
        CommonPreferencesInMemoryDataSource.getInstance()
    }

    /**
     * A getter, not a stored field: DataModule.getGson() is called on every access.
     */
    private val gson: Gson get() = DataModule.getGson()

    /**
     * A null acknowledgement key fails at once, before the creation callback runs. Otherwise the
     * callback runs first and then the request is made. On success the chat id returned by
     * startConversationInternal is dropped and Unit is reported.
     */
    override suspend fun startConversation(
        acknowledgementKey: String?,
        question: String?,
        departmentId: String?,
        conversationType: ConversationType,
        isTriggeredChat: Boolean,
        isBot: Boolean,
        pageTitle: String?,
        attenderEmail: String?,
        attenderId: String?,
        questionEntity: Message?,
        zsiqavStartCallListener: ZSIQAVStartCallListener?,
        onCreatingConversation: (() -> Unit)?
    ): SalesIQResult<Unit> {
        acknowledgementKey ?: return SalesIQResult.failure(Throwable("The acknowledgement key is null"))
        startConversationCallback(onCreatingConversation)
        val result = startConversationInternal(
            acknowledgementKey,
            question,
            departmentId,
            isTriggeredChat, isBot, attenderId, attenderEmail, pageTitle
        )
        return if (result.isSuccess) {
            return SalesIQResult.success(Unit)
        } else {
            // A failed result carries no data, so the unchecked cast only changes its static type
            // parameter and the error passes through as it is.
            @Suppress("UNCHECKED_CAST")
            result as SalesIQResult<Unit>
        }
    }

    /**
     * Returns the server's chat id on success. Both startConversation and the fallback path of
     * leaveAsMissedConversation use it. The text comes from the Question message stored under the
     * acknowledgement key, and questionText is used only when no stored content exists.
     */
    private suspend fun startConversationInternal(
        acknowledgementKey: String,
        questionText: String?,
        departmentId: String?,
        isTriggeredChat: Boolean,
        isBot: Boolean,
        attenderId: String?,
        attenderEmail: String?,
        pageTitle: String?
    ): SalesIQResult<String> {
        // The WMS connection is started before the request, whether or not validation below
        // passes.
        LDChatConfig.connectToWMS()

        // Used to validate data
        val screenName = commonPreferencesLocalDataSource.screenName
        val visitorWmsId = commonPreferencesLocalDataSource.visitorWmsId
        val appId = commonPreferencesLocalDataSource.appId
        // Looks up the locally stored Question message. Its id and respondedMessage go into the
        // request when present.
        val question = getQuestion(acknowledgementKey)

        // The 'onGoingAddVisitRequestId' must be null to start the conversation. If it's not
        // null, it's used for error logging and cleared.
        if (SalesIQCache.getOnGoingAddVisitRequestId() == null
            && screenName != null
            && visitorWmsId != null
            && (question?.content != null || questionText != null)
            && appId != null) {
            // Records this key as the in-flight new-conversation request before the network call.
            SalesIQCache.setOnGoingNewConversationRequestId(acknowledgementKey)
            // The validation above guarantees that either the stored content or questionText is
            // non-null, so one of them becomes the message.
            val questionMessage = question?.content ?: questionText ?: ""
            // Without a stored question, the current server time as a string serves as the
            // question id.
            val questionId = question?.id ?: LDChatConfig.getServerTime().toString()
            // The logger flag defaults to true both when the preference is absent and when its
            // read returns null data.
            val isLoggerEnabled = commonPreferencesLocalDataSource.getBoolean(PreferenceKey.IsLoggerEnabled.getValue(), true).data ?: true
            val sessionId = commonPreferencesLocalDataSource.sessionId
            val avuid = commonPreferencesLocalDataSource.getAVUID()
            val cvuid = commonPreferencesLocalDataSource.getCVUID()
            val visitorUsername = commonPreferencesLocalDataSource.visitorName
            val visitorEmail = commonPreferencesLocalDataSource.visitorEmail
            val visitorPhone = commonPreferencesLocalDataSource.visitorPhone
            // An empty or null attender email falls back to the operator email held in memory.
            val attenderEmail = if (attenderEmail.isNullOrEmpty()) {
                commonPreferencesInMemoryDataSource.chatOperatorEmail
            } else { attenderEmail }
            // An attender id is sent as the re-initiation attender only for triggered chats.
            // Otherwise null is sent.
            val reInitiationAttenderId = if (isTriggeredChat) { attenderId } else null
            val zldp = commonPreferencesLocalDataSource.zldp
            val zldt = commonPreferencesLocalDataSource.zldt
            val visitorInfo = commonPreferencesInMemoryDataSource.visitorInfo
            // Visitor info is sent as JSON only when it has entries. An empty object is sent as
            // null.
            val visitorInfoString = if (visitorInfo.size() > 0) gson.toJson(visitorInfo) else null
            val siqVisitorLocation = commonPreferencesInMemoryDataSource.siqVisitorLocation
            // respondedMessage is converted to a Gson JSON tree, not a string, when the question
            // has one.
            val respondedMessage = question?.respondedMessage?.let { gson.toJsonTree(it) }
            val chatWaitingTime = commonPreferencesInMemoryDataSource.chatWaitingTime

            val response = conversationsRemoteDataSource.startConversation(
                screenName,
                appId,
                visitorWmsId,
                questionMessage,
                acknowledgementKey,
                questionId,
                departmentId,
                isLoggerEnabled,
                isTriggeredChat,
                isBot,
                sessionId,
                avuid,
                cvuid,
                visitorUsername,
                visitorEmail,
                visitorPhone,
                attenderEmail,
                reInitiationAttenderId,
                zldp,
                zldt,
                pageTitle,
                visitorInfoString,
                respondedMessage,
                chatWaitingTime,
                siqVisitorLocation
            )
            // The local update runs first, and onNewChatSuccess does nothing itself when the
            // response is null. The null-response and null-id checks after it only choose which
            // debug entry to send; the result stays a success.
            if (response.isSuccess) {
                val conversationResponse = response.data
                val debugInfo: DebugInfo? = try {
                    onNewChatSuccess(conversationResponse, acknowledgementKey, isTriggeredChat)
                    if (conversationResponse == null) {
                        DebugInfo.OpenConversationNullResponse("The response of open conversation is null " +
                                "screen name: $screenName acknowledgement key: $acknowledgementKey")
                    } else if (conversationResponse.id == null) {
                        DebugInfo.OpenConversationChatIdNull("The chat Id from response of open conversation is null " +
                                "screen name: $screenName acknowledgement key: $acknowledgementKey")
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    logDebugApi(DebugInfo.OpenConversationException(e.message, e.stackTraceToString()))
                    null
                }
                debugInfo?.let { logDebugApi(it) }
            }
            // Any failed start leaves the stored Question message for this key in Failure status,
            // so the UI can offer a retry.
            if (!response.isSuccess) {
                // Updating the status of the question message as failure.
                val errorResponse = response.error ?: SalesIQResponse.Error(
                    data = SalesIQResponse.Error.ErrorResponse(SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null"))
                )

                messagesLocalDataSource.updateStatusWithAcknowledgementKey(
                    acknowledgementKey,
                    Message.Type.Question,
                    Message.Status.Failure
                )
            }
            // Cleared on both success and failure, so a later start is not blocked by a stale
            // add-visit id.
            SalesIQCache.clearOnGoingAddVisitRequestId()
            // Only the chat id is carried forward. For example, a response whose chatId is "123"
            // becomes success("123"), and a success with null data becomes success(null).
            return response.copy(data = response.data?.chatId).toSalesIQResult()
        } else {
            // Logging debug info for failed cases
            val constraints = "The following variable(s) must not be null for open conversation Id $acknowledgementKey: "
            // With no add-visit request pending, the message lists every missing field. For
            // example, a null screenName and no stored question give "...: screenName, question,
            // questionMessage, questionId." Otherwise the pending add-visit id is reported
            // instead.
            val errorMessage = if (SalesIQCache.getOnGoingAddVisitRequestId() == null) {
                constraints + listOf(
                    screenName to "screenName",
                    visitorWmsId to "visitorWmsId",
                    question to "question",
                    appId to "appId",
                    question?.content to "questionMessage",
                    question?.id to "questionId")
                    .getNullStrings()
            } else {
                "onGoingAddVisitRequestId: ${SalesIQCache.getOnGoingAddVisitRequestId()}"
            }
            // The pending add-visit id is dropped after being reported, so the next attempt can
            // pass the first condition.
            SalesIQCache.clearOnGoingAddVisitRequestId()
            logDebugApi(DebugInfo.InSufficientDataForOpenConversation(errorMessage))
            return SalesIQResult.failure(Throwable(errorMessage))
        }
    }

    /**
     * A join is sent at most once per conversation while its id stays in the in-memory joined set.
     * The set is emptied by clearCachedJoinedConversationIds.
     */
    override suspend fun joinConversation(chatId: String?, conversationId: String?): SalesIQResult<Unit> {
        // Used to validate data
        val screenName = commonPreferencesLocalDataSource.screenName
        val visitorWmsId = commonPreferencesLocalDataSource.visitorWmsId
        val sessionId = commonPreferencesLocalDataSource.sessionId
        val isConversationNotJoined = !commonPreferencesInMemoryDataSource.joinedConversationIds.contains(conversationId)

        if (screenName != null && visitorWmsId != null && sessionId != null && conversationId != null && isConversationNotJoined) {
            val response = conversationsRemoteDataSource.joinConversation(screenName, conversationId, sessionId, visitorWmsId)
            if (response.isSuccess) {
                // The id is recorded only on success, so a failed join can be retried.
                commonPreferencesInMemoryDataSource.joinedConversationIds.add(conversationId)
            }
            if (!response.isSuccess) {
                val errorResponse = response.error ?: SalesIQResponse.Error(
                    data = SalesIQResponse.Error.ErrorResponse(SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null"))
                )
                // When the server gives an error code, the local data source handles it for this
                // conversation. A missing error becomes code -1, which is also passed on.
                errorResponse.code?.let {
                    conversationsLocalDataSource.handleError(conversationId, it)
                }
            }
            return response.copy(data = Unit).toSalesIQResult()
        } else {
            // "Already joined" takes priority: if the id is in the joined set, that message is
            // returned even when other fields are null. Only the missing-data case is sent as
            // debug info.
            if (isConversationNotJoined) {
                val constraints = "The following variable(s) must not be null for /join: "
                val nullStrings = listOf(
                    screenName to "screenName",
                    visitorWmsId to "visitorWmsId",
                    sessionId to "sessionId",
                    conversationId to "conversationId"
                ).getNullStrings()
                logDebugApi(DebugInfo.InSufficientDataForJoinConversation(nullStrings))
                return SalesIQResult.failure(Throwable(constraints + nullStrings))
            } else {
                return SalesIQResult.failure(Throwable("Conversation already joined (ID: $conversationId)"))
            }
        }
    }

    /**
     * Sends the conversation as a left message, identified by the server id of its question. On
     * one specific server error it starts a real conversation instead. The returned
     * LeaveMessageResponse says which of these happened.
     */
    override suspend fun leaveAsMissedConversation(
        chatId: String?,
        acknowledgementKey: String?,
        departmentId: String?,
        message: String?,
        pageTitle: String?,
        conversationType: ConversationType
    ): SalesIQResult<LeaveMessageResponse> {
        // Used to validate data
        val screenName = commonPreferencesLocalDataSource.screenName
        val visitorWmsId = commonPreferencesLocalDataSource.visitorWmsId
        // A ReopenQuestion message under this key or chat id is preferred. getMessages yields a
        // flow, and first() takes its current list.
        val messageData = messagesLocalDataSource.getMessages(acknowledgementKey, chatId, Message.Type.ReopenQuestion).data?.first()?.firstOrNull()
        val messageData2 = messageData ?: messagesLocalDataSource.getMessages(acknowledgementKey, chatId, Message.Type.Question)
            .data?.first()?.firstOrNull()
        val messageId = messageData2?.messageId

        // An empty message id counts as missing, as getNullStrings also treats empty strings.
        if (screenName == null || visitorWmsId == null || messageId.isNullOrEmpty() || acknowledgementKey == null) {
            val errorMessage = "The following variable(s) must not be null for /leavemessage: " + listOf(
                screenName to "screenName",
                visitorWmsId to "visitorWmsId",
                messageData2?.messageId to "messageId",
                acknowledgementKey to "acknowledgementKey"
            ).getNullStrings()
            // The pending add-visit id is cleared on this early failure as well, as on every other
            // exit path that ends a request.
            SalesIQCache.clearOnGoingAddVisitRequestId()
            return SalesIQResult.failure(Throwable(errorMessage))
        }

        val visitorName = commonPreferencesLocalDataSource.visitorName
        val visitorEmail = commonPreferencesLocalDataSource.visitorEmail
        val visitorPhone = commonPreferencesLocalDataSource.visitorPhone
        val avuid = commonPreferencesLocalDataSource.getAVUID()
        val cvuid = commonPreferencesLocalDataSource.getCVUID()
        val visitorInfo = commonPreferencesInMemoryDataSource.visitorInfo
        // Unlike startConversationInternal, the visitor info is always serialized here, even when
        // it is empty.
        val visitorInfoString = gson.toJson(visitorInfo)
        val leaveMessageResponse = conversationsRemoteDataSource.leaveAsMissedConversation(
            screenName,
            messageId,
            visitorWmsId,
            visitorName,
            visitorEmail,
            visitorPhone,
            avuid,
            cvuid,
            pageTitle,
            visitorInfoString,
            message,
            departmentId,
            acknowledgementKey
        )
        // Starts as the caller's chat id. It is replaced by the server's chat id on success, or by
        // the new conversation's id when the fallback start succeeds.
        var finalChatId = chatId
        var isTriggered = false
        // On success, handleLeaveMessage rewrites the local row and adds the missed-chat info
        // message before the chat id is taken.
        if (leaveMessageResponse.isSuccess) {
            leaveMessageResponse.data?.let {
                handleLeaveMessage(it)
                finalChatId = it.chatId
            }
            SalesIQCache.clearOnGoingAddVisitRequestId()
        }
        if (!leaveMessageResponse.isSuccess) {
            val errorResponse = leaveMessageResponse.error ?: SalesIQResponse.Error(
                data = SalesIQResponse.Error.ErrorResponse(SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null"))
            )
            val errorCode = errorResponse.code
            // For the error whose code matches LeaveAsMissedConversationEmbedOnline, the local row
            // for this key first gets CHATID "temp_chid". That row is then read back to supply the
            // attender id and email for a normal, non-bot, non-triggered start with the same key.
            if (errorCode == SalesIQError.Conversations.LeaveAsMissedConversationEmbedOnline.code) {
                application.contentResolver?.update(
                    ZohoLDContract.ChatConversation.contenturi,
                    ContentValues().apply { put("CHATID", "temp_chid") },
                    "CONVID=?",
                    arrayOf(acknowledgementKey)
                )
                LiveChatUtil.getChat("temp_chid")?.let {
                    val startConversationResponse = startConversationInternal(
                        acknowledgementKey,
                        message,
                        departmentId,
                        isTriggeredChat = false,
                        isBot = false,
                        it.attenderid,
                        it.attenderEmail,
                        pageTitle
                    )
                    // A successful fallback start sets isTriggered and the new chat id. A failed
                    // one leaves both as they were, and the leave failure is returned.
                    if (startConversationResponse.isSuccess) {
                        startConversationResponse.data?.let { data -> finalChatId = data }
                        isTriggered = true
                    }
                }
            } else {
                // Updating the status of the question message as failure.
                messagesLocalDataSource.updateStatusWithAcknowledgementKey(
                    acknowledgementKey,
                    Message.Type.Question,
                    Message.Status.Failure
                )
            }
            SalesIQCache.clearOnGoingAddVisitRequestId()
        }
        // The third field is the success of the leave request itself. It can be false even when a
        // fallback conversation was started.
        val finalResponse = LeaveMessageResponse(finalChatId, isTriggered, leaveMessageResponse.isSuccess)
        // A failure is returned only when the leave failed and no fallback started. For example,
        // the embed-online error followed by a successful start gives
        // success(LeaveMessageResponse(newChatId, true, false)).
        return if (!isTriggered && !leaveMessageResponse.isSuccess) {
            leaveMessageResponse.error?.let {
                SalesIQResult.failure(SalesIQResult.Error(it.message, it.code))
            } ?: SalesIQResult.failure(Throwable("Leave message failed and cause is null"))
        } else {
            SalesIQResult.success(finalResponse)
        }
    }

    /**
     * Runs after a successful start. It copies the server's ids and state into the message rows
     * and the chat row keyed by the acknowledgement key, then notifies chat listeners with
     * CHAT_OPEN.
     */
    private suspend fun onNewChatSuccess(conversationResponse: ConversationResponse?,
                                         acknowledgementKey: String,
                                         isTriggeredChat: Boolean) {
        if (conversationResponse != null) {
            // Holds the same mutex as handleLeaveMessage and syncConversations, so chat-row and
            // message-row updates do not interleave with them.
            MobilistenCoroutine.MutexLock.conversationAndMessage.withLock {
                // The chat row is found by acknowledgement key (CONVID), because the server chat
                // id may not be stored locally yet.
                val chat = LiveChatUtil.getChatFromConvID(acknowledgementKey)
                // A triggered chat that already has a chat id has its trigger invite messages
                // removed before the real conversation's data is written.
                if (chat != null && chat.isTriggeredChat && chat.chid != null) {
                    messagesLocalDataSource.deleteTriggerChatInviteMessagesIfAvailable(chat.convID)
                }
                conversationResponse.chatId?.let {
                    // Launched on the application scope and not awaited. It only logs for
                    // triggered chats and does not delay the update.
                    MobilistenCoroutine.applicationScope.launch {
                        if (chat?.isTriggeredChat == true) {
                            LiveChatUtil.log("NewChatCreatedNotification")
                        }
                    }
                }
                // Message ids and the question's Sent status are written before the null check on
                // chat. Messages are therefore updated even when no local chat row exists.
                messagesLocalDataSource.updateChatId(null, acknowledgementKey, conversationResponse.id, conversationResponse.chatId, conversationResponse.wmsChatId)
                messagesLocalDataSource.updateStatus(conversationResponse.id, Message.Type.Question, Message.Status.Sent)
                val values = ContentValues()
                // This return leaves onNewChatSuccess from inside the inline withLock, which still
                // releases the mutex.
                if (chat == null) return
                conversationResponse.department?.id?.let {
                    values.put("DEPTID", it)
                }
                conversationResponse.referenceId?.let {
                    values.put("VISITID", it)
                }
                conversationResponse.startTime?.let {
                    values.put("LAST_INITIATED_TIME", it)
                }
                // Only update the chat details when the response is newer than the latest cached conversation time
                if (conversationResponse.chatId != null && (conversationResponse.startTime.toLongOrZero()) > conversationsLocalDataSource.getLatestConversationTime(conversationResponse.chatId).data.toLongOrZero()) {
                    values.put("CHATID", conversationResponse.chatId)
                    values.put("RCHATID", conversationResponse.wmsChatId)
                    values.put("VISITORID", conversationResponse.id)
                    // STATUS becomes 3 when the chat state is 3, otherwise 5 for triggered chats and 1 for the rest
                    if (conversationResponse.chatStatus?.state == 3) {
                        values.put("STATUS", 3)
                        values.put("ATTENDER_ID", "")
                        values.put("ATTENDER", "")
                        values.put("ATTENDER_IMGKEY", "")
                        values.put("ATTENDER_EMAIL", "")
                        values.put("UNREAD_COUNT", 0)
                        values.put("TIMER_START_TIME", 0)
                        values.put("TIMER_END_TIME", 0)
                        values.put("QUEUEPOSITION", -1)
                        values.put("QUEUE_END_TIME", -1)
                        values.put("QUEUE_START_TIME", -1)
                        // The server's last-modified time is used when present, otherwise the
                        // current server time.
                        values.put("LMTIME", conversationResponse.lastModifiedTime ?: LDChatConfig.getServerTime())
                        values.put("SHOW_QUEUE", 0)
                    } else {
                        values.put("STATUS", if (isTriggeredChat) { 5 } else { 1 })
                    }
                } else {
                    LiveChatUtil.log("NewConversationFallback")
                }
                //for wait timer
                if (conversationResponse.queueType.isNull() && LiveChatUtil.getChatWaitingTime() > 0) {
                    values.put("WAITING_TIMER_START_TIME", LDChatConfig.getServerTime())
                }

                // The row is selected by CONVID, the acknowledgement key, so it is found even
                // before its CHATID is set.
                application.contentResolver?.update(ZohoLDContract.ChatConversation.contenturi, values, "CONVID=?", arrayOf(acknowledgementKey))

                // If the chat screen is showing this chat, the live chat is rebound to the
                // server's new chat id.
                if (DeviceConfig.getChatUILive() && DeviceConfig.getLiveChatID() == chat.chid) {
                    DeviceConfig.setChatUILive(true, conversationResponse.chatId)
                }

                val type = conversationResponse.queueType
                // Queue position and average response time are stored only when the response has a
                // queue type, the module is chat_queue or the type is chat, and there is a chat
                // id.
                if (type != null && ((conversationResponse.module?.equals("chat_queue", ignoreCase = true) == true || type.equals("chat", ignoreCase = true)) && conversationResponse.chatId != null)) {
                    conversationsLocalDataSource.updateChatQueueDetails(conversationResponse.chatId, conversationResponse.currentPosition, conversationResponse.averageResponseTime)
                }

                // Unless the stored status is 2, the in-memory chat object takes the new chat id
                // before it is handed to listeners.
                if (chat.status != 2) {
                    messagesLocalDataSource.updateChatId(null, acknowledgementKey, conversationResponse.id, conversationResponse.chatId, conversationResponse.wmsChatId)
                    chat.chid = conversationResponse.chatId
                    messagesLocalDataSource.updateStatus(conversationResponse.id, Message.Type.Question, Message.Status.Sent)
                }

                // With multiple chats disabled, any remaining trigger chat is deleted once a real
                // conversation exists.
                if (LiveChatUtil.isMultipleChatsDisabled() && LiveChatUtil.isTriggerChatAvailable()) {
                    LiveChatUtil.deleteTriggerChat()
                }
                var message: Message?
                val lastMessage = conversationResponse.chatId?.let { messagesLocalDataSource.getLastMessageWithChatId(it).data }
                // The newest stored message for the new chat id becomes the chat's last message.
                // The chat's previous last message is kept when none is found.
                message = lastMessage?.toDomainEntity(application, gson) ?: chat.lastMessage
                chat.lastMessage = message
                // Notifying the updated chat details
                LiveChatUtil.triggerChatListener("CHAT_OPEN", chat)
            }
        }
    }

    /**
     * Handles necessary operations related to the "Leave Message" action.
     */
    private suspend fun handleLeaveMessage(conversationResponse: ConversationResponse) {
        // Under the shared mutex, this turns the local conversation into the server's missed chat.
        // It does nothing when no row exists for the response's acknowledgement key.
        MobilistenCoroutine.MutexLock.conversationAndMessage.withLock {
            val chat = LiveChatUtil.getChatFromConvID(conversationResponse.acknowledgementKey) ?: return
            // The inserted info message uses this value, 700 past the current server time, as both
            // its server and client time.
            val currentTime = LDChatConfig.getServerTime() + 700
            conversationResponse.chatId?.let {
                // A MISSED_CHAT info message is written only when the response has a chat id. Its
                // message id is the response's id.
                messagesLocalDataSource.updateMessage(MessageEntity(
                    acknowledgementKey = conversationResponse.acknowledgementKey.orEmpty(),
                    conversationId = conversationResponse.id,
                    messageId = conversationResponse.id.orEmpty(),
                    chatId = it,
                    messageType = Message.Type.InfoMessage.stringValue,
                    status = Message.Status.Sent.ordinal,
                    content = gson.toJson(mapOf("action" to "MISSED_CHAT")),
                    sender = null,
                    time = MessageEntity.Time(
                        serverTime = currentTime,
                        clientTime = currentTime
                    )
                ), true)
            }
            messagesLocalDataSource.updateChatId(null, conversationResponse.acknowledgementKey, conversationResponse.id, conversationResponse.chatId, conversationResponse.wmsChatId)
            // The row is matched by the old chat.chid. This must run before chat.chid is
            // reassigned below, or the selection would look for the new id.
            application.contentResolver?.update(
                ZohoLDContract.ChatConversation.contenturi,
                ContentValues().apply {
                    put("CHATID", conversationResponse.chatId)
                    put("RCHATID", conversationResponse.wmsChatId)
                },
                "CHATID=?",
                arrayOf(chat.chid)
            )
            conversationResponse.referenceId?.let { chat.visitid = it }
            chat.visitorid = conversationResponse.id
            // The in-memory chat gets status 3 and the new ids, and syncConversation then writes
            // the whole object back.
            chat.status = 3
            chat.chid = conversationResponse.chatId
            CursorUtility.syncConversation(chat)
            messagesLocalDataSource.updateStatus(conversationResponse.id, Message.Type.Question, Message.Status.Sent)
        }
    }

    /**
     * Updates the unread count of the specified conversation.
     */
    override suspend fun updateConversation(
        chatId: String?,
        unreadCount: Int?,
        timerStartTime: Long?,
        timerEndTime: Long?,
        extras: SalesIQChat.Extras?
    ): SalesIQResult<Unit> {
        // Only the arguments that are not null are applied. For example, updateConversation(id, 0,
        // null, null, null) resets just the unread count.
        val chat = LiveChatUtil.getChat(chatId) ?: return SalesIQResult.failure(Throwable("No such conversation: $chatId"))
        unreadCount?.let { chat.unreadCount = it }
        timerStartTime?.let { chat.timerStartTime = it }
        timerEndTime?.let { chat.timerEndTime = it }
        extras?.let { chat.extras = it }
        CursorUtility.syncConversation(chat)
        return SalesIQResult.success(Unit)
    }

    /**
     * Fetches the visitor's conversations from the server and stores them on the device (a stored
     * one keeps what only the device knows, such as its draft and unread count); those the server
     * no longer has are cleared. The answer is the visitor's stored conversations.
     */
    suspend fun syncConversations(): SalesIQResult<List<SalesIQChat>> {
        // Both identity values are needed for the request. A missing one fails with its name
        // listed, and no network call is made.
        val screenName = commonPreferencesLocalDataSource.screenName
        val visitorWmsId = commonPreferencesLocalDataSource.visitorWmsId
        if (screenName == null || visitorWmsId == null) {
            return SalesIQResult.failure(Throwable("The following variable(s) must not be null for /conversations: " +
                    listOf(screenName to "screenName", visitorWmsId to "visitorWmsId").getNullStrings()))
        }
        val response = conversationsRemoteDataSource.getConversations(screenName, visitorWmsId)
        if (!response.isSuccess) {
            // The server's error message, code and cause are passed through unchanged.
            return SalesIQResult.failure(SalesIQResult.Error(response.error?.message, response.error?.code, response.error?.cause))
        }
        // Entries without a chat id are dropped, so they neither create rows nor protect local
        // rows from clearing.
        val conversations = response.data.orEmpty().filter { it.chatId != null }
        // Each entry is merged into any existing local chat by toSalesIQChat and written while
        // holding the mutex.
        MobilistenCoroutine.MutexLock.conversationAndMessage.withLock {
            conversations.forEach { CursorUtility.syncConversation(it.toSalesIQChat()) }
        }
        // An empty server list takes clearConversationsExcept's empty branch. That branch deletes
        // every row whose status is not 1, 5, 6 or 7, along with its messages.
        clearConversationsExcept(conversations.mapNotNull { it.chatId })
        // The result is read back from local storage after the sync and the clearing, not built
        // from the response.
        return SalesIQResult.success(LiveChatUtil.getAllChats(null))
    }

    /**
     * The conversation the server lists, over what the device holds of it.
     */
    private fun ConversationResponse.toSalesIQChat(): SalesIQChat {
        // An existing local chat is updated in place. Otherwise a new one is built with the
        // acknowledgement key (or the chat id when the key is null) as its conversation key, and
        // the start time falls back to the current server time.
        val chat = LiveChatUtil.getChat(chatId)
            ?: SalesIQChat(acknowledgementKey ?: chatId, chatId, id, startTime ?: LDChatConfig.getServerTime(), 1, SalesIQChat.Type.Chat)
        chat.visitorid = id
        chat.rchatid = wmsChatId
        referenceId?.let { chat.visitid = it }
        department?.id?.let { chat.deptid = it }
        // Server fields overwrite local ones only when present. Local-only fields, such as draft
        // and unread count, are left untouched.
        chatStatus?.state?.let { chat.status = it }
        question?.let { chat.question = it }
        attender?.let {
            chat.attenderid = it.id
            chat.attenderName = it.name
        }
        lastModifiedTime?.let { chat.lastmsgtime = it }
        // A last message is built only when the chat has a chat id and the message has a client or
        // server id. Otherwise return@let leaves the previous last message. Visitor senders get
        // VISITOR_SENDER_PREFIX, and an unknown type becomes Text.
        lastMessage?.let { message ->
            val isVisitor = message.sender?.type == "visitor"
            chat.lastMessage = Message(
                acknowledgementKey = chat.convID,
                conversationId = id,
                chatId = chat.chid ?: return@let,
                id = message.clientMessageId ?: message.id ?: return@let,
                uniqueID = message.id,
                clientMessageId = message.clientMessageId,
                messageType = Message.Type.from(message.message?.type) ?: Message.Type.Text,
                status = Message.Status.Sent,
                content = message.message?.text,
                sender = if (isVisitor) Message.VISITOR_SENDER_PREFIX + message.sender?.id else message.sender?.id,
                displayName = Message.DisplayName.getInstance(message.sender?.name),
                serverTime = message.time,
                clientTime = message.time
            )
        }
        return chat
    }

    /**
     * Stores the conversation as it is now (a new one is added to the visitor's conversations).
     */
    override suspend fun syncConversation(salesIQChat: SalesIQChat?): SalesIQResult<Unit> {
        // Fails only on null. Otherwise the chat is handed to CursorUtility.syncConversation as it
        // is.
        salesIQChat ?: return SalesIQResult.failure(Throwable("The conversation is null"))
        CursorUtility.syncConversation(salesIQChat)
        return SalesIQResult.success(Unit)
    }

    /**
     * Tells the server that the conversation was missed (no operator took it, or its call was
     * cancelled), and keeps it as missed.
     */
    override suspend fun missConversation(conversationId: String?, isCancelledCall: Boolean): SalesIQResult<Unit> {
        // The local chat is marked as missed only when the server accepts the request. A failure
        // leaves the local row unchanged.
        val response = conversationsRemoteDataSource.missConversation(commonPreferencesLocalDataSource.screenName, conversationId, isCancelledCall)
        if (response.isSuccess) {
            conversationsLocalDataSource.getChatFromConversationId(conversationId)?.let { chat ->
                chat.status = 3
                chat.missedTime = LDChatConfig.getServerTime()
                CursorUtility.syncConversation(chat)
            }
        }
        return response.copy(data = Unit).toSalesIQResult()
    }

    /**
     * Asks the server to mail the conversation's transcript to the visitor's email address.
     */
    override suspend fun mailTranscript(conversationId: String?): SalesIQResult<Unit> {
        // The visitor's email is passed as stored, even when it is null.
        val screenName = commonPreferencesLocalDataSource.screenName
        if (screenName == null || conversationId == null) return SalesIQResult.failure(Throwable("screen name or conversation id is null"))
        return conversationsRemoteDataSource.mailTranscript(screenName, conversationId, commonPreferencesLocalDataSource.visitorEmail)
            .copy(data = Unit).toSalesIQResult()
    }

    /**
     * The in-memory value wins, then the stored preference, then the default. For example, with
     * nothing in memory and no stored key, defaultValue is returned.
     */
    override fun getChatComponentPreference(preferenceKey: PreferenceKey, defaultValue: Boolean): SalesIQResult<Boolean> {
        val key = preferenceKey.getValue()
        return SalesIQResult.success(commonPreferencesInMemoryDataSource.getChatComponentPreference(key)
            ?: commonPreferencesLocalDataSource.getBoolean(key, defaultValue).data ?: defaultValue)
    }

    /**
     * Memory is updated first. The returned result is that of the persistent write.
     */
    override fun updateChatComponentPreference(preferenceKey: PreferenceKey, value: Boolean): SalesIQResult<Unit> {
        commonPreferencesInMemoryDataSource.setChatComponentPreference(preferenceKey.getValue(), value)
        return commonPreferencesLocalDataSource.putBoolean(preferenceKey.getValue(), value)
    }

    /**
     * Retrieves the first question message associated with the specified acknowledgement key and chat ID.
     */
    suspend fun getQuestion(acknowledgementKey: String?,
                            chatId: String? = null): Message? {
        val result = messagesLocalDataSource.getMessages(acknowledgementKey, chatId, Message.Type.Question)
        // A failed lookup returns the failed result's data, cast to Message?.
        if (!result.isSuccess) {
            @Suppress("UNCHECKED_CAST")
            return (result as SalesIQResult<Message?>).data
        }
        // Takes the current emission of the flow and its first entity, then maps it to a domain
        // Message.
        val messageEntity = result.data?.first()?.firstOrNull()
        return messageEntity?.let {
            it.toDomainEntity(application, gson)
        }
    }

    /**
     * Debug info is sent only when a screen name is stored. Otherwise it is dropped silently.
     */
    private suspend fun logDebugApi(debugInfo: DebugInfo) {
        // Used to validate data
        val screenName = commonPreferencesLocalDataSource.screenName
        if (screenName.isNotNull()) {
            commonRemoteDataSource.logDebugInfo(screenName!!, debugInfo)
        }
    }

    /**
     * Filters and retrieves the null or empty string from a list of nullable properties.
     */
    private fun List<Pair<Any?, String>>.getNullStrings(): String {
        // Keeps the names whose value is null or prints as empty. For example, listOf(null to "a",
        // "" to "b", "x" to "c") gives "a, b.", and a list with nothing missing gives ".".
        return filter { it.first.isNull() || it.first.toString().isEmpty() }
            .map { (_, name) -> name }
            .joinToString(", ") + "."
    }

    /**
     * After this call, every conversation can be joined again by joinConversation.
     */
    override fun clearCachedJoinedConversationIds(): SalesIQResult<Unit> {
        commonPreferencesInMemoryDataSource.joinedConversationIds.clear()
        return SalesIQResult.success(Unit)
    }

    /**
     * A null list fails. An empty list bulk-deletes every row not in status 1, 6, 5 or 7.
     * Otherwise only rows in status 2, 4 or 3 whose chat id the list lacks are deleted, one by
     * one, each with its messages.
     */
    override suspend fun clearConversationsExcept(availableConversationIds: List<String>?): SalesIQResult<Boolean> {
        availableConversationIds ?: return SalesIQResult.failure(Throwable("The list of conversations is null"))
        var isDeleted = false
        if (availableConversationIds.isEmpty()) {
            isDeleted = deleteConversations(
                exceptionalStatusList = arrayOf(1, 6, 5, 7)) > 0
        } else {
            // Used to hold the conversation IDs to be deleted
            val conversationIds = arrayListOf<Pair<String, String>>()
            getConversationIds(
                "SELECT CHATID, VISITORID FROM SIQ_CONVERSATIONS WHERE (STATUS = '2' OR STATUS = '4' OR STATUS = '3')",
                conversationIds
            )
            // Removing the chatId those are there in the server response and should not be cleared from the local
            conversationIds.removeAll { availableConversationIds.contains(it.first) }
            // Each pair is deleted by a selection on its chat id or its visitor id.
            conversationIds.forEach { (chatId, visitorId) ->
                isDeleted = deleteConversations(
                    chatId = chatId,
                    visitorId = visitorId
                ) > 0
            }
        }
        return SalesIQResult.success(isDeleted)
    }
    /**
     * Retrieves a list of conversation IDs based on the provided SQL query.
     */
    private fun getConversationIds(query: String, existingConversationIds: ArrayList<Pair<String, String>>) {
        // A null cursor adds nothing. moveToFirst positions the do-while, and the count check
        // keeps an empty cursor from being read.
        val cursor = CursorUtility.executeRawQuery(query) ?: return
        cursor.moveToFirst()
        // When the query returns no rows, count is 0 and nothing is added to the list.
        if (cursor.count > 0) {
            do {
                existingConversationIds.add(Pair(
                    cursor.getString(cursor.getColumnIndexOrThrow("CHATID")),
                    cursor.getString(cursor.getColumnIndexOrThrow("VISITORID"))
                ))
            } while (cursor.moveToNext())
        }
        cursor.close()
    }

    /**
     * Deletes a conversation(s) based on the specified parameters and optionally deletes associated messages.
     */
    private suspend fun deleteConversations(
        chatId: String? = null,
        visitorId: String? = null,
        shouldDeleteMessages: Boolean = true,
        exceptionalStatusList: Array<Int> = arrayOf()
    ): Int {
        // Used to hold lists of conversation & visitor IDs to be cleared
        val clearedConversationIds = arrayListOf<Pair<String, String>>()
        // Retrieve list of cached conversation & visitor IDs to clear messages
        if (shouldDeleteMessages && chatId.isNull() && visitorId.isNull()) {
            // The ids are collected before the delete, because the rows, and with them the ids
            // needed to delete their messages, are gone afterwards.
            getConversationIds(
                "SELECT CHATID, VISITORID FROM SIQ_CONVERSATIONS WHERE (STATUS != '1' AND STATUS != '5' AND STATUS != '6' AND STATUS != '7')",
                clearedConversationIds
            )
        }

        // Preparing the selection condition based on the provided parameters.
        val conversationDeletedCount = application.contentResolver.delete(
            ZohoLDContract.ChatConversation.contenturi,
            buildString {
                // Statuses those should be excluded while clearing conversations
                append(if (exceptionalStatusList.isEmpty()) {
                    ""
                } else {
                    "(${exceptionalStatusList.joinToString(" AND ") { "STATUS != ?" }})"
                })
                // Condition for chat id and visitor id if provided
                append(if (chatId.isNotNull() && visitorId.isNotNull()) {
                    "(CHATID =? OR VISITORID =? )"
                } else if (chatId.isNotNull()) {
                    "(CHATID =?)"
                } else if (visitorId.isNotNull()) {
                    "(VISITORID =?)"
                } else ""
                )
            },
            when {
                // For example, statuses [1, 6, 5, 7] with no ids give the selection "(STATUS != ?
                // AND STATUS != ? AND STATUS != ? AND STATUS != ?)" and the args
                // ["1","6","5","7"].
                exceptionalStatusList.isNotEmpty() && chatId.isNull() && visitorId.isNull() -> { // Value list when clearing by excluded statuses
                    exceptionalStatusList.toList().map { it.toString() }.toTypedArray()
                }
                // The status values come first, then the ids, in the same order the selection
                // fragments are appended.
                chatId != null && visitorId != null && exceptionalStatusList.isNotEmpty() -> { // Value list when clearing using excluded statuses with chat & visitor ids
                    exceptionalStatusList.toList().map { it.toString() }.plus(listOf(chatId, visitorId)).toTypedArray()
                }
                // Matches the "(CHATID =? OR VISITORID =? )" fragment, so rows matching either id
                // are deleted.
                chatId != null && visitorId != null -> { // Value list when clearing using chat and visitor ids
                    arrayOf(chatId, visitorId)
                }
                chatId != null -> { // Value list when clearing using chat id
                    arrayOf(chatId)
                }
                visitorId != null -> { // Value list when clearing using visitor id
                    arrayOf(visitorId)
                }
                else -> null
            }
        )

        // With messages kept, the result is only the number of deleted conversation rows.
        if (!shouldDeleteMessages) {
            return conversationDeletedCount
        }

        // For a targeted delete, messages are removed only when a chat id was given. A visitor id
        // alone deletes just the conversation rows.
        if (chatId.isNotNull() || visitorId.isNotNull()) {
            chatId?.let {
                messagesRepository.deleteMessages(chatId, visitorId)
            }
        } else {
            // In bulk mode the messages of every row collected before the delete are removed.
            // Entries with a null chat id are skipped.
            clearedConversationIds.forEach { (chatId, visitorId) ->
                chatId?.let {
                    messagesRepository.deleteMessages(it, visitorId)
                }
            }
        }

        return conversationDeletedCount
    }

    /**
     * Pre-fills the draft of the chat with what the visitor already gave for the current form's
     * input type. Missing data is saved as a null draft.
     */
    override suspend fun loadDraftWithAvailableInputData(chatId: String?): SalesIQResult<Unit> {
        // The available data are considered based on the visitor user name, email, and phone number.
        val form = commonPreferencesInMemoryDataSource.currentFormMessage ?: return SalesIQResult.failure(Throwable("Form is null"))
        val availableFormInputData = getAvailableFormInputData(form.meta?.inputCard?.type ?: return SalesIQResult.failure(Throwable("Form is null"))).data
        conversationsLocalDataSource.saveDraft(chatId, availableFormInputData)
        return SalesIQResult.success(Unit)
    }

    override suspend fun saveDraftMessage(chatId: String?, message: String?): SalesIQResult<Unit> {
        return conversationsLocalDataSource.saveDraft(chatId, message)
    }

    /**
     * What the visitor already gave for a form's field (the field's type as the server names it,
     * such as visitor_email).
     */
    override fun getAvailableFormInputData(fieldType: Form.Message.Meta.InputCard.Type): SalesIQResult<String> =
        SalesIQResult.success(getAvailableFormInputData(gson.toJson(fieldType).trim('"')))

    /**
     * The match ignores case. A name is used only when isAnnonVisitorbyName rejects it. Unknown
     * types give null. The public overload passes the field type serialized by Gson with its
     * quotes trimmed, such as visitor_email.
     */
    private fun getAvailableFormInputData(mInputType: String): String? {
        var availableFormInputData: String? = null
        when {
            mInputType.equals("visitor_name", ignoreCase = true) -> {
                val visitorName = commonPreferencesLocalDataSource.visitorName
                if (!LiveChatUtil.isAnnonVisitorbyName(visitorName)) {
                    availableFormInputData = visitorName
                }
            }
            mInputType.equals("visitor_email", ignoreCase = true) -> {
                availableFormInputData = commonPreferencesLocalDataSource.visitorEmail
            }
            mInputType.equals("visitor_phone", ignoreCase = true) -> {
                availableFormInputData = commonPreferencesLocalDataSource.visitorPhone
            }
        }
        return availableFormInputData
    }

    /**
     * A stored waiting message is run through DynamicVariableParser only when it contains %. A
     * null or empty one falls back to the livechat_operator_waiting_response string resource.
     */
    override fun getFlowMessage(chatId: String, type: GetFlowMessageUseCase.Type): SalesIQResult<String> {
        val message =  when (type) {
            GetFlowMessageUseCase.Type.WaitingMessage -> {
                val waitingMessage = commonPreferencesLocalDataSource.waitingMessage
                if (!waitingMessage.isNullOrEmpty()) {
                    if (waitingMessage.contains("%")) {
                        DynamicVariableParser.getParsedString(chatId, waitingMessage)
                    } else {
                        waitingMessage
                    }
                } else {
                    null
                }
            }
        } ?: application.getString(R.string.livechat_operator_waiting_response)
        return SalesIQResult.success(message)
    }

    /**
     * Delegates to the local data source. onNewChatSuccess compares this value with a response's
     * start time.
     */
    override fun getLatestConversationTime(chatId: String): SalesIQResult<Long> {
        return conversationsLocalDataSource.getLatestConversationTime(chatId)
    }

    override fun updateLatestConversationTime(chatId: String, time: Long): SalesIQResult<Unit> {
        return conversationsLocalDataSource.updateLatestConversationTime(chatId, time)
    }
}
