/*
 * Applies chat events pushed over WMS to local storage and tells the UI about them. New text,
 * attachment and bot messages, edits and deletions take the shared newMessageAndMessageOperations
 * mutex, so they run one at a time. Each one builds or loads a MessageEntity, may raise an in-app
 * notification, stores the message, updates the conversation row and sends "receivelivechat"
 * broadcasts. Bot messages are stored right away, then go through an unlimited channel whose
 * single consumer turns each message's typing flag on and off in arrival order. Most other on*
 * entry points launch a handle* coroutine on the application scope, and one shared instance comes
 * from getInstance.
 */
package com.zoho.livechat.android.modules.conversations.data.wms.handlers

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zoho.livechat.android.NotificationService
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.common.ui.LauncherUtil
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toRoomEntity
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.data.repository.mapper.getMessageRoomEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.notifications.ui.helpers.NotificationsHelper
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.utils.AudioPlayer
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.asJsonObjectSafe
import com.zoho.salesiqembed.ktx.asStringSafe
import com.zoho.salesiqembed.ktx.fromJsonSafe
import com.zoho.salesiqembed.ktx.isNotNull
import com.zoho.salesiqembed.ktx.isNull
import com.zoho.salesiqembed.ktx.toLongOr
import com.zoho.salesiqembed.ktx.unEscapeHtml
import com.zoho.salesiqembed.ktx.vibrate
import java.util.Hashtable
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * The constructor is private, so the shared instance comes only from getInstance.
 */
internal class WmsConversationsEventsHandler private constructor() {
    /**
     * The data sources, preferences, Gson and repository are created on first use, so building the
     * instance touches no storage.
     */
    internal val conversationsLocalDataSource by lazy {
        ConversationsLocalDataSource()
    }
    internal val commonPreferencesLocalDataSource by lazy {
        // Reading this property also reads application, which throws if the init provider has no
        // application yet.
        CommonPreferencesLocalDataSource.getInstance(application)
    }
    internal val messagesLocalDataSource by lazy {
        MessagesLocalDataSource()
    }
    /**
     * One Gson instance serves the entity mapping and the parsing of display names and meta in
     * this class.
     */
    internal val gson by lazy {
        Gson()
    }
    internal val messagesRepository by lazy {
        MessagesRepository.getInstance(application)
    }
    // Buffered so that bot messages can be queued before the processor starts consuming them
    private val botTypingMessageQueue by lazy {
        Channel<Pair<Long, MessageEntity>>(Channel.UNLIMITED)
    }
    /**
     * Holds the job of the latest onBotMessages call made with isInvokedFromCancellation false, so
     * the next call can cancel it before it starts its own.
     */
    private var botMessagesTypingJob: Job? = null
    /**
     * Holds the single consumer of botTypingMessageQueue. startBotQueueProcessor launches a new
     * one only when this job is missing or no longer active.
     */
    private var queueProcessingJob: Job? = null
    /**
     * When set, onTextMessage writes this info message and the next text message in one
     * transaction. It clears the field only if that transaction succeeds, so after a failure the
     * next text message tries again.
     */
    internal var reOpenInfoMessage: MessageEntity? = null
    /**
     * A getter, so each access reads the current application scope.
     */
    internal val appScope
        get() = MobilistenCoroutine.applicationScope

    /**
     * The !! throws NullPointerException when the init provider has no application. Every path
     * that broadcasts or maps entities depends on it.
     */
    internal val application
        get() = MobilistenInitProvider.application()!!

    /**
     * Null when there is no application. handleInAppMessageNotification then shows nothing.
     */
    internal val contentResolver
        get() = MobilistenInitProvider.application()?.contentResolver

    /**
     * Stores an incoming text message and updates its conversation. The in-app notification check
     * must run before the message is written, because canShowInAppNotification rejects messages
     * that already exist.
     */
    suspend fun onTextMessage(
        wmsChatId: String?,
        sender: String?,
        displayName: String?,
        isSecret: String?,
        message: Any?,
        messageId: String?,
        messageUID: String?,
        time: String?,
        isNewChat: Boolean?,
        addInfo: String?,
        meta: Any?,
        m: String?,
        wmsExtras: Hashtable<*, *>?
    ) {
        // Holding the mutex keeps this handler from interleaving with the attachment, bot, edit
        // and delete handlers on the same message tables.
        MobilistenCoroutine.MutexLock.newMessageAndMessageOperations.withLock {
            // The typing indicator is cleared first, even when no chat is found later.
            LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("receivelivechat").apply {
                putExtra("message", "ontyping")
                putExtra("typing", false)
            })
            // Any failure in this block, such as unparsable addInfo, is only logged. The launcher
            // refresh after the block still runs.
            runCatching {
                val infoObject = JsonParser.parseString(addInfo).asJsonObjectSafe()
                // The string under key "38" of addInfo is the acknowledgement key for the fallback
                // lookup below. It is used only when no chat matches the WMS chat id.
                val chatkey = infoObject?.get("38").asStringSafe()
                var chat = LiveChatUtil.getChat(LiveChatUtil.getChatid(wmsChatId))
                if (chat == null)
                    chat =
                        conversationsLocalDataSource.getChatFromAcknowledgementKey(chatkey)

                LiveChatUtil.log("Greetings test: $message $wmsChatId ${chat?.chid} $chat")
                // If neither lookup finds a chat, nothing is stored or broadcast.
                if (chat != null) {
                    // Stays null unless the notification branch computes a new count, and it is
                    // passed as null to updateConversation.
                    var unreadCount: Int? = null
                    val messageEntity = getMessageRoomEntity(
                        wmsChatId = wmsChatId, chatId = chat.chid, chat = chat,
                        type = Message.Type.Text, sender = sender, displayName = displayName,
                        isSecret = isSecret, message = message, messageId = messageId,
                        messageUID = messageUID, time = time, isNewChat = isNewChat,
                        addInfo = addInfo, meta = meta, m = m, wmsExtras = wmsExtras
                    )
                    val messageDomainEntity = messageEntity.toDomainEntity(application, gson)
                    // Without shared preferences, the notification, unread count and badge steps
                    // are all skipped.
                    DeviceConfig.getPreferences()?.let {
                        // Falls back to "id" when no proactive id is stored, so any real message
                        // id will differ from it.
                        val proactiveMessageid = it.getString("proactive_received_msgid", "id")
                        val odpit = messageEntity
                        var messaage: String
                        // If the incoming id equals the stored proactive id (ignoring case), no
                        // notification is shown and the stored id is kept.
                        if (canShowInAppNotification(messageEntity = odpit, salesIQChat = chat)) {
                            if (proactiveMessageid != null && !proactiveMessageid.equals(odpit.messageId, ignoreCase = true)) {
                                messaage = messageDomainEntity.content?.unEscapeHtml() ?: ""
                                handleInAppMessageNotification(
                                    messageEntity = odpit, displayMessage = messaage,
                                    rawHashData = getNotificationPayloadTable(
                                        message, displayName, sender,
                                        addInfo, meta, wmsChatId, messageUID = messageUID,
                                        lastMessageUID = wmsExtras?.get("lmsguid")?.toString()
                                    )
                                )
                                // The unread count and badge change only for chats whose status is
                                // neither 4 nor 3.
                                if (chat.status != 4 && chat.status != 3) {
                                    // The visitor's own message resets the count to 0. Otherwise
                                    // it goes up by one, so 2 unread becomes 3. The badge goes up
                                    // by one in both cases.
                                    unreadCount = if (odpit.sender == commonPreferencesLocalDataSource.visitorWmsId) 0 else chat.unreadCount + 1
                                    LiveChatUtil.updateBadgeListener(NotificationsHelper.getBadgeCount() + 1)
                                }
                                // The stored proactive id is removed only after a different
                                // message has been notified.
                                val eidtor = it.edit()
                                eidtor.remove("proactive_received_msgid")
                                eidtor.apply()
                            }
                        }
                    }
                    // With no pending reopen info message, the text message is written alone.
                    if (reOpenInfoMessage.isNull()) messagesLocalDataSource.updateMessage(
                        messageEntity
                    )
                    else {
                        reOpenInfoMessage?.let { infoMessage ->
                            val result = messagesLocalDataSource.updateMessagesWithTransaction(infoMessage, messageEntity)
                            if (result.isSuccess) {
                                reOpenInfoMessage = null
                            }
                        }
                    }
                    // The conversation row gets the new server time and this message as its last
                    // message.
                    chat.chid?.let { chid ->
                        conversationsLocalDataSource.updateConversation(
                            chid = chid,
                            serverTime = messageEntity.time.serverTime,
                            isBot = null,
                            unreadCount = unreadCount,
                            attenderName = null,
                            attenderEmail = null,
                            attenderId = null,
                            attenderImageUrl = null,
                            lastMessage = messageDomainEntity,
                            0L,
                            0L
                        )
                    }
                    // Sends a refresh for this chat, then a second "endchattimer" broadcast.
                    sendRefreshBroadCast(
                        chatId = chat.chid,
                        includeChatTimerEnd = true
                    )
                }
            }.onFailure { exception ->
                LiveChatUtil.log(exception)
            }
            // Runs even when no chat was found or an error was caught, and still inside the mutex.
            LauncherUtil.refreshLauncher()
        }
    }

    /**
     * Stores an incoming attachment message. Unlike onTextMessage, the chat is looked up only by
     * WMS chat id, and the message type is left for the mapper to decide (type = null).
     */
    suspend fun onAttachmentMessage(
        wmsChatId: String?,
        sender: String?,
        displayName: String?,
        message: Any?,
        messageId: String?,
        messageUID: String?,
        time: String?,
        addInfo: String?,
        meta: Any?,
        m: String?,
        wmsExtras: Hashtable<*, *>?
    ) {
        MobilistenCoroutine.MutexLock.newMessageAndMessageOperations.withLock {
            LiveChatUtil.log("WmsDelay, onAttachmentMessage released inside lock")
            val chatId = LiveChatUtil.getChatid(wmsChatId)
            val chat = LiveChatUtil.getChat(chatId)
            // The entity is built before the chat check, but it is used only when the chat exists.
            val messageEntity = getMessageRoomEntity(
                wmsChatId = wmsChatId, chatId = chatId, chat = chat, type = null,
                sender = sender, displayName = displayName, isSecret = "false", message = message,
                messageId = messageId, messageUID = messageUID, time = time, isNewChat = false,
                addInfo = addInfo, meta = meta, m = m, wmsExtras = wmsExtras
            )
            if (chat != null) {
                // A null sender gives null here, so that message changes neither the unread count
                // nor the badge. Senders starting with "$" are skipped the same way. Any other
                // sender turns 4 unread into 5 and raises the badge by one.
                val unReadCount = if(messageEntity.sender?.startsWith("$") == false) {
                    LiveChatUtil.updateBadgeListener(NotificationsHelper.getBadgeCount()+1)
                    chat.unreadCount+1
                } else null
                val messageDomainEntity = messageEntity.toDomainEntity(
                    application,
                    gson
                )
                // The unread count is written before the notification check, so it changes whether
                // or not a notification is shown.
                chatId?.let {
                    conversationsLocalDataSource.updateConversation(
                        chid = it,
                        serverTime = messageEntity.time.serverTime,
                        isBot = null,
                        unreadCount = unReadCount,
                        attenderName = null,
                        attenderEmail = null,
                        attenderId = null,
                        attenderImageUrl = null,
                        lastMessage = messageDomainEntity,
                        0L,
                        0L
                    )
                }
                val displayName =
                    gson.fromJsonSafe<Message.DisplayName>(messageEntity.displayName)
                // This check must come before updateMessage further down, because it returns false
                // once the message exists.
                if (canShowInAppNotification(
                        messageEntity = messageEntity,
                        salesIQChat = chat
                    )
                ) {
                    // Image and video messages get their own notification text. Every other type
                    // uses the generic shared-file text.
                    val stringID =
                        when (messageDomainEntity.messageType) {
                            Message.Type.Image -> R.string.livechat_notification_messages_shared_image
                            Message.Type.Video -> R.string.livechat_notification_messages_shared_video
                            else -> R.string.livechat_notification_messages_shared_file
                        }
                    // The display name text fills the resource's format argument and may be null.
                    val notificationMessage =
                        application.getString(stringID, displayName?.text)
                    handleInAppMessageNotification(
                        messageEntity = messageEntity, displayMessage = notificationMessage,
                        rawHashData = getNotificationPayloadTable(
                            message,
                            messageEntity.displayName,
                            sender, addInfo, meta, wmsChatId, messageUID,
                            wmsExtras?.get("lmsgtime")?.toString()
                        )
                    )
                }
                messagesLocalDataSource.updateMessage(messageEntity)
                sendRefreshBroadCast(
                    chatId = chatId,
                    includeChatTimerEnd = true
                )
            }
            LauncherUtil.refreshLauncher()
        }
    }

    /**
     * Builds the payload table passed to NotificationService. Hashtable rejects null values, which
     * is why the optional fields are added only when non-null. msg and addInfo are put without a
     * check, so both must be non-null here.
     */
    private fun getNotificationPayloadTable(
        message: Any?,  displayName: String?, sender: String?,
        addInfo : String?, meta: Any?, chatId: String?, messageUID: String?, lastMessageUID: String?
    ) = Hashtable<String, Any?>().apply {
        put("msg", message)
        put("addInfo", addInfo)
        displayName?.let { put("dname", it) }
        meta?.let { put("meta", it) }
        chatId?.let { put("chid", it) }
        sender?.let { put("sender", it) }
        lastMessageUID?.let { put("lmsguid", it) }
        messageUID?.let { put("msguid", it) }
    }

    /**
     * Each overload up to the full version forwards with false or null for the arguments it leaves
     * out.
     */
    fun onBotMessages(messageTables: List<Map<String, Any?>>) =
        onBotMessages(messageTables, null, null, false, null, false, null)

    fun onBotMessages(messageTables: List<Map<String, Any?>>, wmsChatId: String?) =
        onBotMessages(messageTables, wmsChatId, null, false, null, false, null)

    fun onBotMessages(
        messageTables: List<Map<String, Any?>>,
        wmsChatId: String?,
        chatId: String?
    ) =
        onBotMessages(messageTables, wmsChatId, chatId, false, null, false, null)

    fun onBotMessages(
        messageTables: List<Map<String, Any?>>,
        wmsChatId: String?,
        chatId: String?,
        isTrigger: Boolean
    ) =
        onBotMessages(messageTables, wmsChatId, chatId, isTrigger, null, false, null)

    fun onBotMessages(
        messageTables: List<Map<String, Any?>>,
        wmsChatId: String?,
        chatId: String?,
        isTrigger: Boolean,
        actionType: ActionType?
    ) =
        onBotMessages(messageTables, wmsChatId, chatId, isTrigger, actionType, false, null)

    fun onBotMessages(
        messageTables: List<Map<String, Any?>>,
        wmsChatId: String?,
        chatId: String?,
        isTrigger: Boolean,
        actionType: ActionType?,
        isInvokedFromCancellation: Boolean
    ) = onBotMessages(messageTables, wmsChatId, chatId, isTrigger, actionType, isInvokedFromCancellation, null)

    /**
     * Starts sending a batch of bot message tables in a new coroutine. Before that, it cancels the
     * previous batch's job if that job was tracked.
     */
    fun onBotMessages(
        messageTables: List<Map<String, Any?>>,
        wmsChatId: String? = null,
        chatId: String? = null,
        isTrigger: Boolean = false,
        actionType: ActionType? = null,
        isInvokedFromCancellation: Boolean = false,
        onCompletion: (() -> Unit)? = null
    ) {
        // Cancelling first means a newer batch stops the previous one's sending coroutine, and
        // that coroutine's completion handler still runs.
        botMessagesTypingJob?.cancel()
        var unReadCountWhenInvoked = 0

        val job =  appScope.launch {
            botMessagesSend(messageTables, isTrigger, onCompletion, chatId, wmsChatId, isInvokedFromCancellation, actionType)
        }

        // A call made from cancellation is not tracked and gets no completion handler. A later
        // call therefore cannot cancel it, and botMessagesCompletion does not run for it.
        if(!isInvokedFromCancellation) {
            botMessagesTypingJob = job
            // e is null when the send finishes normally and a CancellationException when a later
            // call cancels it. The handler cannot suspend, so it launches a coroutine for the
            // completion work.
            botMessagesTypingJob?.invokeOnCompletion { e ->
                appScope.launch {
                    botMessagesCompletion(
                        e,
                        chatId,
                        messageTables,
                        wmsChatId,
                        isTrigger,
                        onCompletion,
                        unReadCountWhenInvoked
                    )
                }
            }
        }
    }

    /**
     * Forwards its arguments unchanged to botMessagesRun.
     */
    private suspend fun botMessagesSend(
        messageTables: List<Map<String, Any?>>, isTrigger: Boolean,
        onCompletion: (() -> Unit)?, chatId: String?, wmsChatId: String?,
        isInvokedFromCancellation: Boolean, actionType: ActionType?
    ) {
        botMessagesRun(messageTables, isTrigger, onCompletion, chatId, wmsChatId, isInvokedFromCancellation, actionType)
    }

    /**
     * Forwards its arguments unchanged to botMessagesFinish, including the unread count captured
     * at invocation.
     */
    private suspend fun botMessagesCompletion(
        e: Throwable?, chatId: String?,
        messageTables: List<Map<String, Any?>>, wmsChatId: String?,
        isTrigger: Boolean, onCompletion: (() -> Unit)?, unReadCountWhenInvoked: Int
    ) {
        botMessagesFinish(e, chatId, messageTables, wmsChatId, isTrigger, onCompletion, unReadCountWhenInvoked)
    }

    /**
     * Calling this again while the consumer is active does nothing, so onBotMessage can call it
     * after every enqueue.
     */
    fun startBotQueueProcessor() {
        if (queueProcessingJob?.isActive == true) return

        queueProcessingJob = appScope.launch {
            // Takes queued messages in FIFO order and suspends when the queue is empty instead of
            // ending. Each message keeps its typing flag for its full delay before the next
            // starts, so two 3000 ms messages show typing one after the other over 6 s.
            for ((delayTime, message) in botTypingMessageQueue) {
                messagesLocalDataSource.updateMessageTypingStatus(
                    message.chatId,
                    message.messageId,
                    true
                )
                delay(delayTime)
                // Sets the typing status to null rather than false after the delay.
                messagesLocalDataSource.updateMessageTypingStatus(
                    message.chatId,
                    message.messageId,
                    null
                )
            }
        }
    }

    /**
     * Stores a bot message with isTyping false, then queues it for the typing animation. Unlike
     * onTextMessage, nothing here catches errors; withLock still releases the mutex when an
     * exception escapes.
     */
    suspend fun onBotMessage(
        wmsChatId: String?, sender: String?,
        displayName: String?, isSecret: String?, message: Any?,
        messageId: String?, messageUID: String?, time: String?,
        isNewChat: Boolean?, addInfo: String?, meta: Any?,
        m: String?, wmsExtras: Hashtable<*, *>?
    ) {
        MobilistenCoroutine.MutexLock.newMessageAndMessageOperations.withLock {
            val infoObject = JsonParser.parseString(addInfo).asJsonObjectSafe()
            val chatkey = infoObject?.get("38").asStringSafe()
            // The chat lookup is the same as in onTextMessage: first by WMS chat id, then by the
            // acknowledgement key in addInfo.
            var chat = LiveChatUtil.getChat(LiveChatUtil.getChatid(wmsChatId))
            if (chat == null)
                chat =
                    conversationsLocalDataSource.getChatFromAcknowledgementKey(chatkey)
            val messageEntity = getMessageRoomEntity(
                wmsChatId = wmsChatId, chatId = chat?.chid, chat = chat, type = null,
                sender = sender, displayName = displayName, isSecret = isSecret, message = message,
                messageId = messageId, messageUID = messageUID, time = time,
                isNewChat = isNewChat, addInfo = addInfo, meta = meta, m = m,
                wmsExtras = wmsExtras
            ).copy(isTyping = false)
            // Only a message not yet stored is written and queued, so a repeated delivery starts
            // no second typing animation. A null lookup result counts as not existing.
            if (messagesLocalDataSource.isMessageExists(messageEntity.chatId, messageEntity.messageId).data != true) {
                messagesLocalDataSource.updateMessage(messageEntity)
                val metaData = gson.fromJsonSafe<Message.Meta>(messageEntity.meta)
                // The typingDelay in meta is in seconds and becomes milliseconds for delay().
                // Missing meta uses 3, giving 3000 ms; a typingDelay of 5 gives 5000 ms.
                val typingDelay = ((metaData?.typingDelay ?: DefaultBotTypingSeconds) * 1000)
                // The channel is unlimited, so send does not suspend while the mutex is held.
                botTypingMessageQueue.send(Pair(typingDelay, messageEntity))
                startBotQueueProcessor()
            }
        }
    }

    /**
     * These entry points each launch their handler in a separate coroutine, so they do not order
     * one event against another.
     */
    fun onNewChat(chatHashTable: Hashtable<String, Any?>?) {
        appScope.launch { handleNewChat(chatHashTable) }
    }

    fun onChatPickup(messageTable: Hashtable<String, Any?>) {
        appScope.launch { handleChatPickup(messageTable) }
    }

    fun onChatMissed(messageTable: Hashtable<String, Any?>) {
        appScope.launch { handleChatMissed(messageTable) }
    }

    fun onChatJoined(messageTable: Hashtable<String, Any?>) {
        appScope.launch { handleChatJoined(messageTable) }
    }

    fun onConversationTransferred(messageTable: Hashtable<String, Any?>) {
        appScope.launch { handleConversationTransferred(messageTable) }
    }

    fun onInfoMessage(messageTable: Hashtable<String, Any?>, wmsChatId: String?) {
        appScope.launch { handleInfoMessage(wmsChatId, messageTable) }
    }

    /**
     * Raises the unread count by one for a media info message, for example 4 becomes 5. The end of
     * a call in a call-type chat is skipped.
     */
    suspend fun onMediaInfoMessage(chat: SalesIQChat?, message: Message) {
        if (chat == null) return
        if(chat.type == SalesIQChat.Type.Call && message.infoMessage?.operation == Message.InfoMessage.Operation.CallEnd) return
        conversationsLocalDataSource.updateConversation(chid = chat.chid, serverTime = message.serverTime, unreadCount = chat.unreadCount + 1)
    }

    /**
     * Raises the unread count by one and sets the server time.
     */
    suspend fun onScreenSharing(chat: SalesIQChat?, message: Message) {
        if (chat == null) return
        conversationsLocalDataSource.updateConversation(chid = chat.chid, serverTime = message.serverTime, unreadCount = chat.unreadCount + 1)
    }

    /**
     * Not suspending. It acts when the chat is null or its status is not 2, and only if the
     * visitor did not make the change. The visitor check compares the operation user's id with the
     * anonymous id.
     */
    fun onChatReopened(chat: SalesIQChat?, message: Message, messageEntity: MessageEntity?) {
        val isUpdatedByVisitor = message.infoMessage?.operationUser?.id == LiveChatUtil.getAnnonID()
        if ((chat == null || chat.status != 2) && !isUpdatedByVisitor) {
            chat?.status = 2
            // When chat is null, these ?. assignments are skipped, but syncConversation and the
            // broadcast still run. The broadcast then takes its chid from messageEntity.
            message.serverTime?.let { chat?.lastmsgtime = it }
            chat?.attenderName = message.infoMessage?.operationUser?.name?.trim()
            chat?.attenderid = message.infoMessage?.operationUser?.id?.trim()
            CursorUtility.syncConversation(chat)
           // The connected banner appears only if messageEntity has a display name and this chat
           // is the one open on screen.
           sendRefreshBroadCast(
               chatId = chat?.chid, messageEntity = messageEntity,
               acknowledgementKey = chat?.convID ?: null,
               showConnectedToBanner = true
           )
       }
    }

    /**
     * Updates only the server time, leaving the unread count unchanged.
     */
    suspend fun onChatMissed(chatId: String?, message: Message) {
        if (chatId == null) return
        conversationsLocalDataSource.updateConversation(chid = chatId, serverTime = message.serverTime)
    }

    /**
     * Marks the chat as not a bot chat and sets the attender from the operation user. The unread
     * count goes up by one only when the chat is known; otherwise null is passed.
     */
    suspend fun onTransferChat(chatId: String?, chat: SalesIQChat?, message: Message) {
        if (chatId == null) return
        conversationsLocalDataSource.updateConversation(
            chid = chatId, serverTime = message.serverTime, isBot = false,
            unreadCount = chat?.unreadCount?.plus(1), attenderName = message.infoMessage?.operationUser?.name?.trim(),
            attenderId = message.infoMessage?.operationUser?.id,
            attenderImageUrl = message.infoMessage?.operationUser?.imageFileKey
        )
    }

    suspend fun onChatParticipantUpdate(chatId: String?, message: Message, chat: SalesIQChat?) {
        if (chatId == null) return
        // A chat-monitor join raises only the unread count. Any other participant update replaces
        // the attender details and leaves the count alone.
        if(message.infoMessage?.mode == Message.InfoMessage.Mode.ChatMonitorJoin.value) {
            conversationsLocalDataSource.updateConversation(chid = chatId, serverTime = message.serverTime, unreadCount = chat?.unreadCount?.plus(1))
            return
        }
        conversationsLocalDataSource.updateConversation(
            chid = chatId, serverTime = message.serverTime, attenderName = message.infoMessage?.operationUser?.name?.trim(),
            attenderId = message.infoMessage?.operationUser?.id, attenderImageUrl = message.infoMessage?.operationUser?.imageFileKey
        )
    }

    /**
     * Records the queue position and average response time for a forwarded chat. Each value is
     * read at the top level first and then under the nested "msg" table.
     */
    suspend fun onForwardSupport(chatId: String?, messageTable: Hashtable<String, Any?>, message: Message) {
        // The safe cast gives null when "msg" is missing or is not a Hashtable.
        fun getMessageTable(): Hashtable<String, Any?>? =
            messageTable["msg"] as? Hashtable<String, Any?>

        if (chatId == null) return
        // toString turns a missing value into "null", which goes to toLongOr with -1 as the
        // fallback.
        val crntPostn = (messageTable["current_position"] ?: getMessageTable()?.get("current_position")).toString().toLongOr(-1L)
        val avgRspnsTime = (messageTable["average_response_time"] ?: getMessageTable()?.get("average_response_time")).toString().toLongOr(-1L)
        conversationsLocalDataSource.updateChatQueueDetails(chid = chatId, position = crntPostn, avgResponseTime = avgRspnsTime)
        conversationsLocalDataSource.updateConversation(chid = chatId, serverTime = message.serverTime)
    }

    /**
     * Same update as onTransferChat: not a bot chat, unread count plus one when the chat is known,
     * and attender from the operation user.
     */
    suspend fun onJoinSupport(chatId: String?, chat: SalesIQChat?, message: Message) {
        if (chatId == null) return
        conversationsLocalDataSource.updateConversation(
            chid = chatId, serverTime = message.serverTime, isBot = false, unreadCount = chat?.unreadCount?.plus(1),
            attenderName = message.infoMessage?.operationUser?.name?.trim(),
            attenderId = message.infoMessage?.operationUser?.id,
            attenderImageUrl = message.infoMessage?.operationUser?.imageFileKey
        )
    }

    /**
     * Raises the unread count only when the chat is known.
     */
    suspend fun onSupportRepresentativeAdded(chatId: String?, chat: SalesIQChat?, message: Message) {
        if (chatId == null) return
        conversationsLocalDataSource.updateConversation(chid = chatId, serverTime = message.serverTime, unreadCount = chat?.unreadCount?.plus(1))
    }

    /**
     * The row key comes from message.chatId, while the unread base, 3 becoming 4 for example,
     * comes from salesIQChat.
     */
    suspend fun onChatTransferAccept(salesIQChat: SalesIQChat?, message: Message, attenderEmail: String? = null) {
        if (salesIQChat == null) return
        val chatId = message.chatId
        conversationsLocalDataSource.updateConversation(
            chid = chatId, serverTime = message.serverTime, isBot = false,
            unreadCount = salesIQChat.unreadCount + 1,
            attenderName = message.infoMessage?.operationUser?.name?.trim(),
            attenderEmail = attenderEmail,
            attenderId = message.infoMessage?.operationUser?.id,
            attenderImageUrl = message.infoMessage?.operationUser?.imageFileKey,
            lastMessage = message,
            0L,
            0L,
            departmentId = message.infoMessage?.department?.id,
            departmentName = message.infoMessage?.department?.name
        )
        // The chat is read again after the update. If its visitor id equals the id of the current
        // call, the call helper gets additional info rebuilt from the chat's raw attributes.
        val chat = conversationsLocalDataSource.getChat(salesIQChat.chid)
        val currentCallVisitorId = ZSIQAVCallHelper.getCurrentCallConversationId()
        if (currentCallVisitorId != null && currentCallVisitorId == chat?.visitorid) {
            val hashTable = ZSIQAVCallHelper.getAdditionalInfo(ConversationsHelper.getRawAttributes(chat?.convID), chat)
            ZSIQAVCallHelper.updateUserData(additionalInfo = hashTable)
        }
    }

    fun onAppRequestLogs(messageTable: Hashtable<String, Any?>) {
        appScope.launch {
            handleAppRequestLogs(messageTable)
        }
    }

    fun onMessageRead(messageTable: Hashtable<String, Any?>) {
        appScope.launch { handleMessageRead(messageTable) }
    }

    /**
     * Applies an edit to a stored message under the shared mutex.
     */
    fun onMessageEdited(messageTable: Hashtable<String, Any?>) {
        appScope.launch {
            MobilistenCoroutine.MutexLock.newMessageAndMessageOperations.withLock {
                val wmsChatId = getWmsChatId(messageTable)
                val chatId = LiveChatUtil.getChatid(wmsChatId)
                // toString makes a missing UID the string "null", so messageUID is never null.
                // Percent signs become underscores, the same way onMessageDeleted builds its
                // lookup key.
                val messageUID = messageTable["msguid"].toString().replace("%", "_")
                val messageEntity = messagesLocalDataSource.getMessage(null, chatId, wmsChatId, messageUID).data
                var message = messageEntity?.toDomainEntity(application, gson)
                var isContentChanged = false
                // The edited fields are read from the first entry of the "msg" list, under its own
                // "msg" table.
                val editedMessageTable =
                    (messageTable["msg"] as? List<Hashtable<String, Any?>>)?.getOrNull(0)?.get("msg") as? Hashtable<*, *>
                if (chatId.isNotNull() && messageUID.isNotNull() && message.isNotNull()) {
                    val currentMessage = message!!
                    // Only text edits change content and only attachment edits change the comment;
                    // the other field keeps its stored value in the copy.
                    val editedContent = if (message?.messageType == Message.Type.Text) {
                        (editedMessageTable?.get("msg") as? String)?.also {
                            isContentChanged = it != message?.content
                        }
                    } else null
                    val isAttachment = message?.messageType == Message.Type.Image ||
                            message?.messageType == Message.Type.Video ||
                            message?.messageType == Message.Type.File ||
                            message?.messageType == Message.Type.Audio
                    val editedComment = if (isAttachment) {
                        editedMessageTable?.get("comment")?.toString()?.also {
                            isContentChanged = it != message?.comment
                        }
                    } else null
                    // Falls back to -1 when the edit time is missing or unreadable.
                    val editedTime = editedMessageTable?.get("time")?.toString().toLongOr(-1L)
                    // The message is marked edited even when the text or comment is unchanged.
                    message = currentMessage.copy(
                        content = editedContent ?: currentMessage.content,
                        comment = editedComment ?: currentMessage.comment,
                        isEdited = true,
                        editedTime = editedTime
                    )
                    // The edited message is stored only when the visitor's WMS id is known.
                    if (commonPreferencesLocalDataSource.visitorWmsId != null) {
                        messagesLocalDataSource.updateMessage(
                            message!!.toRoomEntity(gson)
                        )
                    }
                    // Notifies only when the new text or comment differs from the stored one. For
                    // example, editing "hi" to "hi!" notifies, and resending "hi" does not. The
                    // notification uses the entity loaded before the edit, with isNewMessage
                    // false.
                    if (isContentChanged && messageEntity != null) {
                        val content = editedContent ?: editedComment
                        handleInAppMessageNotification(messageEntity, content?.unEscapeHtml() ?: "", messageTable, false)
                    }
                }
            }
        }
    }

    /**
     * Marks a stored message as deleted under the shared mutex.
     */
    fun onMessageDeleted(messageTable: Hashtable<String, Any?>) {
        appScope.launch {
            MobilistenCoroutine.MutexLock.newMessageAndMessageOperations.withLock {
                val wmsChatId = getWmsChatId(messageTable)
                val chatId = LiveChatUtil.getChatid(wmsChatId)
                val messageUID = messageTable["msguid"]?.toString()?.replace("%", "_")
                val messageId = messageTable["msgid"]?.toString()
                if (chatId != null && messageUID != null) {
                    val time = messageTable["time"].toString().toLongOr(-1L)
                    // The message is read before it is marked deleted, so the check below can tell
                    // whether it was already deleted.
                    val message = messagesLocalDataSource.getMessage(null, chatId, wmsChatId, messageUID, messageId)
                        .data?.toDomainEntity(application, gson)
                    conversationsLocalDataSource.updateConversation(chid = chatId, serverTime = time)
                    messagesLocalDataSource.updateMessageAsDeleted(
                        chatId, messageUID, messageTable["isdeleted"].toString().toBoolean(), time
                    )
                    AudioPlayer.onAudioMessageDeleted(messageId)
                    // A message that was already deleted raises no second notification. Otherwise
                    // the entity is read again after the update and shown with the deleted-message
                    // text.
                    if (message?.isDeleted != true) {
                        messagesLocalDataSource.getMessage(null, chatId, wmsChatId, messageUID, messageId).data?.let {
                            val deletedMessage = application.getString(R.string.mobilisten_this_message_has_been_deleted)
                            handleInAppMessageNotification(it, deletedMessage, messageTable, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a notification only when in-app notifications are allowed, the message's chat is not
     * open on screen, a content resolver exists, and the sender is not the visitor. The
     * notification is both recorded through CursorUtility and posted through NotificationService.
     */
    private fun handleInAppMessageNotification(
        messageEntity: MessageEntity,
        displayMessage: String,
        rawHashData: Hashtable<String, Any?>,
        isNewMessage: Boolean = true
    ) {
        if (LiveChatUtil.canShowInAppNotification() && DeviceConfig.getLiveChatID() != messageEntity.chatId && contentResolver != null &&
            messageEntity.sender != commonPreferencesLocalDataSource.visitorWmsId) {

            CursorUtility.insertPushNotification(
                contentResolver!!, messageEntity.chatId, messageEntity.sender,
                gson.fromJsonSafe<Message.DisplayName>(messageEntity.displayName)?.text,
                ZohoLDContract.NOTTYPE.WMS, null, messageEntity.messageUID,
                displayMessage,null, null, messageEntity.time.serverTime, messageEntity.isEdited?:false, messageEntity.isDeleted?:false
            )
            NotificationService.createNotification(
                application, messageEntity.chatId, messageEntity.acknowledgementKey,
                gson.fromJsonSafe<Message.DisplayName>(messageEntity.displayName)?.text, displayMessage,
                rawHashData.apply {
                    if (!containsKey("chid"))
                        put("acknowledgement_key", messageEntity.acknowledgementKey)
                }, messageEntity.time.serverTime, true, isNewMessage
            )
        }
    }

    /**
     * Tells listeners to reload a chat. The chid extra falls back to messageEntity's chat id when
     * chatId is null.
     */
    internal fun sendRefreshBroadCast(
        chatId: String?,
        acknowledgementKey: String? = null,
        messageEntity: MessageEntity? = null,
        includeChatTimerEnd: Boolean = false,
        showConnectedToBanner: Boolean = false,
        wmsChatId: String? = null,
        addStartTimer: Boolean = false
    ) {
        LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("receivelivechat").apply {
            putExtra("message", "refreshchat")
            wmsChatId?.let {
                putExtra("rchid", it)
            }
            acknowledgementKey?.let { putExtra("acknowledgement_key", it) }
            (chatId ?: messageEntity?.chatId)?.let { putExtra("chid", it) }
            if (addStartTimer) {
                putExtra("StartWaitingTimer", true)
            }
            // The banner, with its vibration, needs an explicit chatId equal to the chat open on
            // screen. A chat id that comes only from messageEntity never shows it.
            if (showConnectedToBanner && messageEntity?.displayName.isNotNull() && chatId != null && DeviceConfig.getLiveChatID() == chatId) {
                application.vibrate(longArrayOf(0L, 120L, 1000L, 0L))
                putExtra("show_connected_to_banner", true)
                val displayName =
                    gson.fromJsonSafe<Message.DisplayName>(messageEntity?.displayName)
                putExtra("attender_name", displayName?.text)
            }
        })
        // When requested, a second broadcast carries the chat id and acknowledgement key with
        // "endchattimer".
        if (includeChatTimerEnd)
            LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("receivelivechat").apply {
                putExtra("chat_id", chatId)
                putExtra("acknowledgement_key", acknowledgementKey)
                putExtra("message", "endchattimer")
            })
    }

    /**
     * All three conditions must hold: the sender is present and does not start with "$", the chat
     * is not the one on screen, and no notification was shown for this chat and server time. By
     * default the message must also not be stored yet, so callers run this before writing the
     * message.
     */
    suspend fun canShowInAppNotification(
        messageEntity: MessageEntity,
        salesIQChat: SalesIQChat,
        checkMessageExistence: Boolean = true
    ): Boolean =
        (messageEntity.sender?.startsWith("$") == false && salesIQChat.chid != DeviceConfig.getLiveChatID()) &&
                !LiveChatUtil.isNotificationShown(messageEntity.chatId, messageEntity.time.serverTime) &&
                (if (checkMessageExistence) messagesLocalDataSource.isMessageExists(messageEntity.chatId, messageEntity.messageId).data != true else true)

    /**
     * Sets the message as the conversation's last message with its server time and bot flag, then
     * sends a refresh that includes the chat-timer end.
     */
    suspend fun updateAsLastMessage(messageEntity: MessageEntity) {
        conversationsLocalDataSource.updateConversation(
            messageEntity.chatId, messageEntity.time.serverTime,
            lastMessage = messageEntity.toDomainEntity(application, gson), isBot = messageEntity.isBot
        )
        sendRefreshBroadCast(
            chatId = messageEntity.chatId,
            messageEntity = null,
            acknowledgementKey = messageEntity.acknowledgementKey,
            includeChatTimerEnd = true
        )
    }

    fun onVisitorDetailsChange(messageTable: Hashtable<String, Any?>) {
        appScope.launch {
            handleVisitorDetailsChange(messageTable)
        }
    }

    /**
     * Prefers "chid" over "r_chat_id" and returns null when neither key is present.
     */
    internal fun getWmsChatId(wmsChatIdTable: Hashtable<*, *>) =
        (wmsChatIdTable["chid"]
            ?: wmsChatIdTable["r_chat_id"])?.toString()

    /**
     * Each constant carries its string in value. Media's string is upper case, unlike the others.
     */
    enum class InfoMessageModule(val value: String) {
        AcceptTransfer("acctranschat"),
        AddSupportRepresentative("addsupportrep"),
        AcceptForward("acceptforward"),
        ForwardSupport("forwardsupport"),
        JoinSupport("joinsupport"),
        TransferChat("transchat"),
        ReOpen("reopen"),
        Missed("missed"),
        UpdateChatParticipant("updatechatparticipant"),
        ScreenSharing("desktopsharing"),
        Media("MEDIA")
    }

    companion object {
        /**
         * Used when bot message meta has no typingDelay. onBotMessage multiplies it by 1000 to get
         * milliseconds.
         */
        private const val DefaultBotTypingSeconds = 3L

        private var instance: WmsConversationsEventsHandler? = null

        private val lock = Any()

        /**
         * Every call synchronizes on lock. The first call creates the instance and every later
         * call returns that same object.
         */
        @JvmStatic
        fun getInstance(): WmsConversationsEventsHandler {
            return synchronized(lock) {
                val local = instance
                if (local != null)
                    local
                else {
                    val created = WmsConversationsEventsHandler()
                    instance = created
                    created
                }
            }
        }
    }
}
