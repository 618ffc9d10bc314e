/*
 * Implements the call-event contract that the audio/video call layer invokes when a call is
 * accepted, connected, ended, invited, re-initiated or changes state, and when it needs a reply, a
 * permission prompt or a consent prompt. Each event becomes a server call action through use cases
 * built lazily over shared repositories, and its outcome goes back through ZSIQAVCallHelper as an
 * activity record, an RTCP session start or an end-call result. Ending a call branches on whether
 * it is direct and whether the stored chat has type Chat, so it may update the call, close the
 * conversation or mark it missed. The isAcceptTriggered flag and the shared cache's invitation and
 * outgoing-UI flags are the mutable state; the cache flags are cleared after every call end. Chat
 * screens are refreshed through local broadcasts on the "receivelivechat" action.
 */
package com.zoho.livechat.android.modules.calls.domain

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.appcompat.view.ContextThemeWrapper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonObject
import com.zoho.livechat.android.R
import com.zoho.livechat.android.api.ApiResponseCallback
import com.zoho.livechat.android.api.CloseChat
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.ui.helpers.BrandHelper
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.data.repositories.CallsRepository
import com.zoho.livechat.android.modules.calls.domain.api.impl.MobilistenCallsApiImpl
import com.zoho.livechat.android.modules.calls.domain.api.impl.MobilistenCallsApisHelper
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.modules.calls.domain.usecases.CheckCallStatusUseCase
import com.zoho.livechat.android.modules.calls.domain.usecases.InitiateCallUseCase
import com.zoho.livechat.android.modules.calls.domain.usecases.UpdateCallActionUseCase
import com.zoho.livechat.android.modules.calls.domain.usecases.UpdateCallConnectedUseCase
import com.zoho.livechat.android.modules.calls.ui.result.enums.SalesIQCallAction
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog
import com.zoho.livechat.android.modules.common.ui.lifecycle.SalesIQActivitiesManager
import com.zoho.livechat.android.modules.common.ui.result.entities.CallError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource
import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository
import com.zoho.livechat.android.modules.conversations.domain.usecases.MissConversationUseCase
import com.zoho.livechat.android.modules.conversations.domain.usecases.UpdateConversationUseCase
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.usecases.SendMessageUseCase
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.salesiqembed.ZohoSalesIQ
import com.zoho.salesiqembed.ktx.getColorAttribute
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import com.zoho.salesiqembed.ktx.vibrateOneShot
import com.zoho.zsiqcore.av.contracts.ZSIQCallApi
import com.zoho.zsiqcore.av.listeners.AlertDialogType
import com.zoho.zsiqcore.av.listeners.ZSIQEventCompletionListener
import com.zoho.zsiqcore.av.model.ZSIQAVRtcpData
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallApiImpl : ZSIQCallApi {
    /**
     * True while an accept request is in flight, so a second onAccept arriving before the first
     * returns is dropped. Every exit of onAccept that gets past the guard sets it back to false:
     * null mediaId, success or failure.
     */
    private var isAcceptTriggered: Boolean = false

    /**
     * Read on every access rather than cached; the !! requires the init provider to have stored
     * the Application before any member that uses it runs, or a NullPointerException is thrown.
     */
    private val application: Application
        get() = MobilistenInitProvider.application()!!

    /**
     * Coroutines launched here are not tied to the caller, so work from onReplyMessageAction and
     * onStateChange keeps running after those methods return.
     */
    private val applicationScope: CoroutineScope
        get() = MobilistenCoroutine.applicationScope

    // Dependencies
    private val callsRepository: CallsRepository by lazy {
        // Repositories and use cases are created on first use, so building this object does not
        // touch the Application or storage; the call use cases below all share this one calls
        // repository.
        MobilistenCallsApisHelper.createCallsRepository()
    }
    private val conversationsRepository: ConversationsRepository by lazy {
        ConversationsRepository.getInstance(application)
    }
    private val messagesRepository: MessagesRepository by lazy {
        MessagesRepository.getInstance(application)
    }
    private val conversationsLocalDataSource: ConversationsLocalDataSource by lazy {
        ConversationsHelper.createAndGetConversationsLocalDataSource()
    }

    // Use cases
    private val initiateCallUseCase by lazy { InitiateCallUseCase(callsRepository) }
    private val updateCallActionUseCase by lazy { UpdateCallActionUseCase(callsRepository) }
    private val sendMessageUseCase by lazy { SendMessageUseCase(messagesRepository) }
    private val missConversationUseCase by lazy { MissConversationUseCase(conversationsRepository) }
    private val updateConversationUseCase by lazy { UpdateConversationUseCase(conversationsRepository) }
    private val updateCallConnectedUseCase by lazy { UpdateCallConnectedUseCase(callsRepository) }
    private val checkCallStatusUseCase by lazy { CheckCallStatusUseCase(callsRepository) }


    /**
     * Sends ACCEPT for the media and, on success, starts the RTCP media session with the returned
     * credentials. Example: two quick taps both reach the activity record, the first with
     * accept_in_progress false and the second with true; only the first reaches the server.
     */
    override suspend fun onAccept(
        mediaId: String?,
        conversationId: String?,
        isDirectCall: Boolean,
        isTransferCall: Boolean
    ) {
        Log.d(TAG, "onAccept: $mediaId")
        // Runs before the guard, so duplicate accepts are recorded too, carrying the flag value
        // they saw.
        ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioAccept, mediaId, JsonObject().apply {
            addProperty("accept_in_progress", isAcceptTriggered)
        })
        if (isAcceptTriggered) {
            return
        }
        isAcceptTriggered = true
        if (mediaId == null) {
            LiveChatUtil.log("onAccept: mediaId is null")
            isAcceptTriggered = false
            return
        }

        // The conversation id comes from the helper's current call, not from the conversationId
        // parameter.
        val result = updateCallActionUseCase(
            CallAction.ACCEPT,
            ZSIQAVCallHelper.getCurrentCallConversationId(),
            mediaId
        )

        // A success that carries no MediaResponse only clears the flag; no RTCP session is
        // started.
        if (result.isSuccess) {
            isAcceptTriggered = false
            result.data?.let {
                initiateRTCP(it)
            }
        }

        // Failure reports the result's error with the action name "ACCEPT"; the !! relies on a
        // failed result always carrying an error.
        if (!result.isSuccess) {
            isAcceptTriggered = false
            ZSIQAVCallHelper.updateCallFailed(result.error!!, CallAction.ACCEPT.name)
        }

        if (result == null) {
            LiveChatUtil.log("onAccept: mediaId is null")
        }
    }

    /**
     * Maps the server's media response to RTCP start data. If rtcpCredential is absent, OTP,
     * conference key and user id all become null. Offline recording is fixed to true, and the
     * survey URL is the service URL.
     */
    private fun initiateRTCP(response: MediaResponse) {
        val data = ZSIQAVRtcpData(
            channel = MobilistenUtil.getAppLabel(),
            bundleId = application.packageName,
            clientOtp = response.rtcpCredential?.clientOtp,
            conferenceKey = response.rtcpCredential?.conferenceKey,
            userId = response.rtcpCredential?.userId,
            mediaId = response.mediaId,
            recordingType = response.recordingType,
            offlineRecording = true,
            surveyUrl = UrlUtil.getServiceUrl()
        )
        ZSIQAVCallHelper.initiateRTCP(data)
    }

    /**
     * Returns an empty string when the use case gives no data or a null status, so callers never
     * get null.
     */
    override suspend fun checkStatus(mediaId: String?): String {
        return checkCallStatusUseCase(mediaId).data?.status.orEmpty()
    }

    /**
     * Reconnects the realtime socket through the chat config whenever the call layer asks.
     */
    override suspend fun connectSocket() {
        Log.d(TAG, "connectSocket: ")
        com.zoho.livechat.android.config.LDChatConfig.connectToWMS()
    }

    /**
     * The connection is held only while the app is in the background, so an open chat screen keeps
     * receiving events.
     */
    override fun disConnectSocket() {
        Log.d(TAG, "disConnectSocket: ")
        if (SalesIQActivitiesManager.isAppInForeground().not())
            com.zoho.livechat.android.comm.LiveChatAdapter.hold()
    }

    /**
     * Marks the media as connected on the server, then records AudioConnect. A null mediaId skips
     * the server update but still records AudioConnect with a null id.
     */
    override suspend fun onCallConnected(mediaId: String?) {
        Log.d(TAG, "onCallConnected: ${mediaId}")
        if (mediaId == null) {
            LiveChatUtil.log("onCallConnected: mediaId is null")
            ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioConnect, mediaId)
            return
        }

        // The elvis branch only logs when the use case yields null; the activity record below is
        // written either way.
        updateCallConnectedUseCase(mediaId) ?: run {
            LiveChatUtil.log("onCallConnected: mediaId is null")
        }

        ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioConnect, mediaId)
    }

    /**
     * Order matters: the server or close request runs first, then the activity record, then
     * resetCallState. resetCallState reads the cached invitation media id before clearing it, so
     * clearing earlier would lose the AudioInvitationCleared record.
     */
    override suspend fun onCallEnded(
        callAction: CallAction,
        mediaId: String?,
        isDirectCall: Boolean,
        conversationId: String?,
        isTransferCall: Boolean,
        isAutoReject: Boolean,
        throwable: Throwable?
    ) {
        Log.d(
            TAG,
            "onCallEnded: ${mediaId} ${isDirectCall} ${callAction} ${conversationId}"
        )

        // Built for every end, but only the direct, non-Chat path passes it on to a close request.
        val closeChatCallback = createCloseChatCallback()

        if (isDirectCall) {
            handleDirectCallEnd(callAction, mediaId, conversationId, closeChatCallback)
        } else {
            handleRegularCallEnd(callAction, conversationId, mediaId)
        }

        updateCallActivity(callAction, mediaId, isDirectCall, conversationId, throwable)
        resetCallState(callAction, mediaId, conversationId)
    }

    /**
     * Adapts close-conversation callbacks into end-call results. The conversationId field keeps
     * the id from onSuccess so onComplete can pass it on. Trace for onComplete: isSuccess false
     * with the UnknownError code and message, both non-null, goes to the DynamicError branch
     * carrying those values.
     */
    private fun createCloseChatCallback(): ApiResponseCallback<String> {
        return object : ApiResponseCallback<String> {
            var conversationId: String? = null

            override fun onError(chatId: String?, errorCode: Int, errorMessage: String?) {
                invokeEndCallResultCallbackIfNeeded(false, null, errorCode, errorMessage)
            }

            override fun onSuccess(conversationId: String?) {
                this.conversationId = conversationId
                invokeEndCallResultCallbackIfNeeded(true, conversationId)
            }

            override fun onComplete() {
                invokeEndCallResultCallbackIfNeeded(
                    false,
                    conversationId,
                    SalesIQError.UnknownError.code,
                    SalesIQError.UnknownError.message
                )
            }
        }
    }

    /**
     * Direct calls are routed by the stored chat type. A conversation missing from local storage
     * gives a null type and takes the non-Chat path, which returns early only if conversationId
     * itself is null.
     */
    private suspend fun handleDirectCallEnd(
        callAction: CallAction,
        mediaId: String?,
        conversationId: String?,
        closeChatCallback: ApiResponseCallback<String>
    ) {
        val chat = conversationsLocalDataSource.getChatFromConversationId(conversationId)
        val chatType = chat?.type

        if (chatType == SalesIQChat.Type.Chat) {
            handleChatCallEnd(callAction, conversationId, mediaId)
        } else {
            handleNonChatCallEnd(callAction, conversationId, closeChatCallback)
        }
    }

    /**
     * Only END and CANCEL are sent to the server, each followed by an end-call result. Any other
     * action only logs, and a null mediaId sends nothing and reports no result.
     */
    private suspend fun handleChatCallEnd(
        callAction: CallAction,
        conversationId: String?,
        mediaId: String?
    ) {
        when (callAction) {
            CallAction.END -> {
                mediaId?.let {
                    val endCallResult = updateCallActionUseCase(
                        CallAction.END,
                        ZSIQAVCallHelper.getCurrentCallConversationId(),
                        it
                    )
                    invokeEndCallResultCallbackIfNeeded(endCallResult, conversationId)
                }
            }
            CallAction.CANCEL -> {
                mediaId?.let {
                    val cancelCallResult = updateCallActionUseCase(
                        CallAction.CANCEL,
                        ZSIQAVCallHelper.getCurrentCallConversationId(),
                        it
                    )
                    invokeEndCallResultCallbackIfNeeded(cancelCallResult, conversationId)
                }
            }
            else -> {
                LiveChatUtil.log("onCallEnded: conversationId is null")
            }
        }
    }

    /**
     * For direct calls whose conversation is not of type Chat, ending closes the conversation,
     * while cancelling or any other action marks it missed on the server.
     */
    private suspend fun handleNonChatCallEnd(
        callAction: CallAction,
        conversationId: String?,
        closeChatCallback: ApiResponseCallback<String>
    ) {
        if (conversationId == null) {
            LiveChatUtil.log("onCallEnded: conversationId is null")
            return
        }

        // END returns straight from the function after closing, so the miss-result callback at the
        // end runs only for CANCEL and the other actions.
        val (missConversationResult, actionType) = when (callAction) {
            CallAction.END -> {
                closeChat(conversationId, closeChatCallback)
               return
            }
            // The pair carries the server result and the user-facing action used in error reports;
            // CANCEL passes true to the miss use case, other actions use its default.
            CallAction.CANCEL -> missConversationUseCase(conversationId, true) to SalesIQCallAction.CANCEL
            else -> missConversationUseCase(conversationId) to SalesIQCallAction.MISS
        }

        val module = com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.Module.Conversations
        // Example: CANCEL on a conversation an agent has already connected fails with
        // ConnectedChatCannotBeMissed, so the conversation is closed instead. Any other failure,
        // including one the mapper cannot classify and turns into GeneralError, is reported as an
        // ActionFailed call error.
        if (!missConversationResult.isSuccess) {
            val error = missConversationResult.error!!
            val mappedError = com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.getErrorData(error, module)
                ?: com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.GeneralError

            if (mappedError == com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.Conversations.ConnectedChatCannotBeMissed) {
                closeChat(conversationId, closeChatCallback)
            } else {
                MobilistenCallsApisHelper.updateCallError(
                    CallError.ActionFailed(actionType, error.message)
                )
            }
        }

        // Runs whether the miss succeeded or failed, including after the fallback close above.
        invokeEndChatCallResultCallbackIfNeeded(missConversationResult, conversationId)
    }

    /**
     * Turns the callback-based CloseChat request into a suspending call. The coroutine resumes on
     * onSuccess or onError, and because suspendCoroutine throws IllegalStateException on a second
     * resume, the request must not report both for one call.
     */
    private suspend fun closeChat(
        conversationId: String?,
        closeChatCallback: ApiResponseCallback<String>
    ) = suspendCoroutine<Unit> { continuation ->
        CloseChat().request(
            conversationId,
            object : ApiResponseCallback<String> {
                override fun onSuccess(conversationId: String?) {
                    closeChatCallback.onSuccess(conversationId)
                    continuation.resume(Unit)
                }

                override fun onError(chatId: String?, errorCode: Int, errorMessage: String?) {
                    closeChatCallback.onError(chatId, errorCode, errorMessage)
                    continuation.resume(Unit)
                }

                override fun onComplete() {
                    closeChatCallback.onComplete()
                }
            }
        )
    }

    /**
     * Every action, END included, is sent to the server as given, with the helper's current call
     * conversation id. A null mediaId skips both the request and the end-call result.
     */
    private suspend fun handleRegularCallEnd(
        callAction: CallAction,
        conversationId: String?,
        mediaId: String?
    ) {
        when (callAction) {
            CallAction.END -> {
                mediaId?.let { id ->
                    val result = updateCallActionUseCase(
                        CallAction.END,
                        ZSIQAVCallHelper.getCurrentCallConversationId(),
                        id
                    )
                    invokeEndCallResultCallbackIfNeeded(result, conversationId)
                }
            }
            else -> {
                mediaId?.let { id ->
                    val result = updateCallActionUseCase(
                        callAction,
                        ZSIQAVCallHelper.getCurrentCallConversationId(),
                        id
                    )
                    invokeEndCallResultCallbackIfNeeded(result, conversationId)
                }
            }
        }
    }

    /**
     * Only END, CANCEL, MISS and REJECT map to an activity; any other action, and any null
     * mediaId, records nothing. The extra JSON always has is_direct_call and adds the conversation
     * id and the throwable's message and stack trace when present.
     */
    private fun updateCallActivity(
        callAction: CallAction,
        mediaId: String?,
        isDirectCall: Boolean,
        conversationId: String?,
        throwable: Throwable?
    ) {
        val mediaAction = when (callAction) {
            CallAction.END -> MediaAction.AudioEnd
            CallAction.CANCEL -> MediaAction.AudioCancel
            CallAction.MISS -> MediaAction.AudioMiss
            CallAction.REJECT -> MediaAction.AudioReject
            else -> {
                LiveChatUtil.log("onCallEnded: callAction is null")
                null
            }
        }

        if (mediaAction != null && mediaId != null) {
            val extra = JsonObject().apply {
                addProperty("is_direct_call", isDirectCall)
                conversationId?.let {
                    addProperty("conversation_id",it)
                }
                throwable?.let {
                    addProperty("error_message", it.message)
                    addProperty("error_stack_trace", it.stackTraceToString())
                }
            }
            ZSIQAVCallHelper.updateCurrentCallActivity(mediaAction, mediaId, extra)
        }
    }

    /**
     * Example: an incoming invitation cached under media id "m1" that ends with MISS for "m1"
     * records AudioInvitationCleared; the same MISS for another id, or an END for "m1", does not.
     */
    private fun resetCallState(callAction: CallAction, mediaId: String?, conversationId: String?) {
        if (SalesIQCache.instance.callInvitationMediaId == mediaId && callAction == CallAction.MISS) {
            ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioInvitationCleared, mediaId)
        }

        // The external state-change listener gets a null state with the end action, and only when
        // a conversation id is known.
        conversationId?.let {
            MobilistenCallsApiImpl.sendCallStateChangeCallback(null,callAction)
        }

        // Cleared after every end, whatever the outcome, so the next call starts with no pending
        // invitation or outgoing-call UI flags.
        SalesIQCache.instance.callInvitationMediaId = null
        SalesIQCache.instance.isOutgoingCallUIShown = false
        SalesIQCache.instance.isOutgoingCallUICleared = false
        SalesIQCache.instance.waitingForOutgoingCallUI = false
    }

    /**
     * Success is reported only when the conversation is still in local storage. Otherwise an error
     * code plus message becomes a DynamicError, and anything else becomes UnknownError. Trace:
     * isSuccess true for an id not stored locally has no chat and no error code, so it reports
     * failure with UnknownError.
     */
    internal fun invokeEndCallResultCallbackIfNeeded(
        isSuccess: Boolean,
        conversationId: String?,
        errorCode: Int? = null,
        errorMessage: String? = null
    ) {
        val chat = conversationId?.let {
            conversationsLocalDataSource.getChatFromConversationId(it)
        }

        when {
            isSuccess && chat != null -> {
                val conversation = ConversationsHelper.mapToSalesIQConversation(chat)
                ZSIQAVCallHelper.invokeEndCallResultCallback(
                    com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult.success(conversation)
                )
            }
            errorCode != null && errorMessage != null -> {
                ZSIQAVCallHelper.invokeEndCallResultCallback(
                    com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult.failure(SalesIQError.DynamicError(errorCode, errorMessage))
                )
            }
            else -> {
                ZSIQAVCallHelper.invokeEndCallResultCallback(
                    com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult.failure(SalesIQError.UnknownError)
                )
            }
        }
    }

    /**
     * Unwraps a Unit result from the miss use case; the error code and message are null when the
     * result has no error.
     */
    private fun invokeEndChatCallResultCallbackIfNeeded(
        result: SalesIQResult<Unit>,
        conversationId: String? = null
    ) {
        invokeEndCallResultCallbackIfNeeded(
            isSuccess = result.isSuccess,
            conversationId = conversationId,
            errorCode = result.error?.code,
            errorMessage = result.error?.message
        )
    }

    /**
     * Same unwrapping for media responses; Kotlin picks this overload over the Boolean one by
     * argument type.
     */
    private fun invokeEndCallResultCallbackIfNeeded(
        result: SalesIQResult<MediaResponse>,
        conversationId: String? = null
    ) {
        invokeEndCallResultCallbackIfNeeded(
            isSuccess = result.isSuccess,
            conversationId = conversationId,
            errorCode = result.error?.code,
            errorMessage = result.error?.message
        )
    }

    /**
     * The current activity is captured before the coroutine starts, so navigation uses the screen
     * that was in front when the reply action fired.
     */
    override fun onReplyMessageAction(
        context: Context,
        conversationId: String?,
        mediaId: String?,
        message: String?
    ) {
        Log.d(TAG, "onReplyMessageAction: $context $message $conversationId $mediaId")

        val currentActivity = SalesIQApplicationManager.getCurrentActivity()

        conversationId?.let { convId ->
            applicationScope.launch {
                val chat = conversationsLocalDataSource.getChatFromConversationId(convId)
                // The id is kept only for chats of type Chat; other types, or a conversation not
                // stored locally, pass null to the navigation below.
                val conversationId = if (chat?.type == SalesIQChat.Type.Chat) convId else null
                handleReplyMessageAction(currentActivity, conversationId, chat, message)
            }
        } ?: ConversationsHelper.open(currentActivity, null, true)
    }

    /**
     * Navigation runs before sending, so the chat screen is requested before the reply is posted.
     * With no previous ChatActivity and no current activity, nothing is opened, but the message
     * may still be sent.
     */
    private suspend fun handleReplyMessageAction(
        currentActivity: Activity?,
        conversationId: String?,
        chat: SalesIQChat?,
        message: String?
    ) {
        val previousActivity = SalesIQActivitiesManager.getInstance().previousActivity

        // Handle activity navigation
        if (previousActivity is ChatActivity) {
            handlePreviousChatActivity(previousActivity, chat, currentActivity, conversationId)
        } else {
            currentActivity?.let {
                ConversationsHelper.open(it, conversationId, true)
            }
        }

        // Handle message sending
        if(!message.isNullOrEmpty()) {
            sendReplyMessageIfPossible(chat, message)
        }
    }

    /**
     * Example: the previous screen shows chid "A" and the reply is for "B", so that screen is
     * finished and "B" opened; for "A" the screen is kept. The keyboard broadcast is sent in both
     * cases.
     */
    private fun handlePreviousChatActivity(
        previousActivity: ChatActivity,
        chat: SalesIQChat?,
        currentActivity: Activity?,
        conversationId: String?
    ) {
        // Falls back to the chid of the screen's chat object when its chatId field is null; when
        // both this and the chat are null they compare equal and nothing is reopened.
        val previousChatId = previousActivity.chatId ?: previousActivity.salesIQChat?.chid

        if (previousChatId != chat?.chid) {
            previousActivity.finish()
            ConversationsHelper.open(currentActivity, conversationId, true)
        }

        // Show keyboard in chat window
        LocalBroadcastManager.getInstance(application).sendBroadcast(
            Intent("receivelivechat").apply {
                putExtra("message", "show_keyboard_in_chat_window")
            }
        )
    }
    /**
     * Sends only when the chat and its visitor chat id exist and the message is non-empty;
     * otherwise it logs or does nothing.
     */
    private suspend fun sendReplyMessageIfPossible(
        chat: SalesIQChat?,
        message: String?
    ) {
        if (chat == null) {
            LiveChatUtil.log("onReplyMessageAction: chat is null")
            return
        }

        // One server-time string is used as both the random id and the timestamp of the outgoing
        // message.
        val serverTime = LDChatConfig.getServerTime()

        val time = serverTime.toString()

        if (message.isNotNullAndEmpty() && chat?.visitorid != null) {
            sendMessageUseCase(
                sessionID=chat.convID,
                sessionChatId= chat.chid,
                visitorChatId= chat.visitorid,
                randomId= time,
                time= time,
                message = message,
            )
        }
    }


    /**
     * The context is wrapped in the style for the current theme mode so the dialog follows light
     * or dark mode. A null message means the type was handled without a dialog, so nothing is
     * shown.
     */
    override fun showAlertDialog(
        context: Context,
        alertDialogType: AlertDialogType,
        data: Any?,
        listener: ZSIQEventCompletionListener<Boolean>

    ) {
        Log.d(TAG, "showPermissionDialog: $alertDialogType $data")
        val themedContext = ContextThemeWrapper(
            context,
            ZohoSalesIQ.getStyleForCurrentThemeMode()
        )
        val message = getAlertDialogMessage(alertDialogType, data,themedContext,listener)
        if (message != null) {
            displayAlertDialog(themedContext,message, alertDialogType, listener)
        }
    }

    /**
     * Returns the text to show, or null after answering the listener itself. DIRECT_CALL_END_ALERT
     * answers true at once, RECORDING_CONSENT hands off to the consent prompt, and any other type,
     * such as DISPLAY_OVER_OTHER_APP, gets the floating-window permission text.
     */
    private fun getAlertDialogMessage(
        alertDialogType: AlertDialogType,
        dialogData: Any?,
        context: Context,
        listener: ZSIQEventCompletionListener<Boolean>
    ): String? {
        return when (alertDialogType) {
            AlertDialogType.CALL -> getCallPermissionMessage(dialogData, context, listener)
            AlertDialogType.DIRECT_CALL_END_ALERT -> {
                listener.onResult(true)  // Handle directly here
                null
            }
            AlertDialogType.RECORDING_CONSENT -> {
                ZSIQAVCallHelper.showCallRecordingConsentIfNeeded(
                    context,
                    { isAccepted -> listener.onResult(isAccepted) }
                )
                null
            }
            else -> context.getString(R.string.siq_permission_call_floating_window)
        }
    }

    /**
     * The combined check comes first, so a list holding both RECORD_AUDIO and BLUETOOTH_CONNECT
     * gets the joint message rather than the mic-only one. A list with neither answers false; data
     * that is not a list returns null without calling the listener.
     */
    private fun getCallPermissionMessage(
        dialogData: Any?,
        context: Context,
        listener: ZSIQEventCompletionListener<Boolean>
    ): String? = when (dialogData) {
        is List<*> -> when {
            dialogData.contains(Manifest.permission.RECORD_AUDIO) &&
                    dialogData.contains(Manifest.permission.BLUETOOTH_CONNECT) ->
                context.getString(R.string.siq_permission_call_record_audio_and_bluetooth_connect)

            dialogData.contains(Manifest.permission.RECORD_AUDIO) ->
                context.getString(R.string.siq_permission_call_record_audio)

            dialogData.contains(Manifest.permission.BLUETOOTH_CONNECT) ->
                context.getString(R.string.siq_permission_call_bluetooth_connect)

            else -> {
                LiveChatUtil.log("Calls: Permission not found")
                listener.onResult(false)
                null
            }
        }

        else -> null
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. Positive handles the type
     * and then dismisses; negative only reports false.
     */
    private fun displayAlertDialog(
        context: Context,
        message: String,
        alertDialogType: AlertDialogType,
        listener: ZSIQEventCompletionListener<Boolean>
    ) {
        MobilistenAlertDialog.display(
            context = context,
            title = null,
            message = message,
            positiveButtonText = context.getString(R.string.livechat_permission_positive),
            negativeButtonText = context.getString(R.string.siq_permission_negative_button_text),
            neutralButtonText = null,
            positiveButtonColor = context.getColorAttribute(colorAttr = androidx.appcompat.R.attr.colorAccent),
            onPositiveClick = { dialogInterface, _ ->
                handlePositiveButtonClick(context, alertDialogType, listener)
                dialogInterface.dismiss()
            },
            onNegativeClick = { _, _ -> listener.onResult(false) },
            negativeButtonColor = context.getColorAttribute(colorAttr = androidx.appcompat.R.attr.colorAccent),
            isCancelable = false
        )
    }

    /**
     * CALL opens this app's details settings with FLAG_ACTIVITY_NEW_TASK, which Android requires
     * when starting from a non-activity context. It then records the microphone grant as it stands
     * and answers true.
     */
    private fun handlePositiveButtonClick(
        context: Context,
        alertDialogType: AlertDialogType,
        listener: ZSIQEventCompletionListener<Boolean>
    ) {
        when (alertDialogType) {
            AlertDialogType.CALL -> {
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", context.packageName, null)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                )
                updateMediaPermissionsActivity(context)
                listener.onResult(true)
            }

            // Opens the overlay-permission screen for this package; true means the user was sent
            // there, not that the permission was granted.
            AlertDialogType.DISPLAY_OVER_OTHER_APP -> {
                context.startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.packageName)
                    )
                )
                listener.onResult(true)
            }

            AlertDialogType.DIRECT_CALL_END_ALERT -> {
                listener.onResult(true)
            }

            // Consent types answer through the consent prompt. Types not listed here never call
            // the listener from this method.
            AlertDialogType.RECORDING_CONSENT -> {
                ZSIQAVCallHelper.showCallRecordingConsentIfNeeded(
                    context,
                    { isAccepted -> listener.onResult(isAccepted) }
                )
            }

            else -> {
            }
        }
    }

    /**
     * Returns without recording anything when the package name is unknown. A null package manager
     * makes the comparison false, so it counts as blocked.
     */
    private fun updateMediaPermissionsActivity(context: Context) {
        val packageName = MobilistenUtil.getPackageName() ?: return
        val permissions = listOf(
            Manifest.permission.RECORD_AUDIO
        )

        permissions.forEach { permission ->
            when (permission) {
                Manifest.permission.RECORD_AUDIO -> {
                    val isGranted = context.packageManager?.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED
                    if (isGranted) {
                        ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioMicPermissionAllowed)
                    } else {
                        ZSIQAVCallHelper.updateCurrentCallActivity(MediaAction.AudioMicPermissionBlocked)
                    }
                }

                else -> {
                    LiveChatUtil.log("Calls: Permission not found(positive_button)")
                }
            }
        }
    }

    /**
     * Sends INVITE for the media against the helper's current call conversation, then refreshes
     * the call layer's chat-enabled setting. The setting is refreshed even when mediaId is null
     * and no request is made.
     */
    override suspend fun onInvite(
        mediaId: String?,
    ) {
        Log.d(TAG, "onInvite: ${mediaId}")
        if (mediaId == null) {
            LiveChatUtil.log("onInvite: mediaId is null")
            ZSIQAVCallHelper.updateConfigurations(
                enableChat = LiveChatUtil.isChatEnabled()
            )

            return
        }

        val result = updateCallActionUseCase(
            CallAction.INVITE,
            ZSIQAVCallHelper.getCurrentCallConversationId(),
            mediaId
        )

        if(result==null){
            LiveChatUtil.log("onInvite: mediaId is null")
        }

        ZSIQAVCallHelper.updateConfigurations(
            enableChat = LiveChatUtil.isChatEnabled()
        )
    }

    /**
     * Restarts a call for a stored conversation. When the chat is found, its conversation state is
     * updated, the chat is re-fetched off the main thread and its ids are broadcast. A direct call
     * then starts as a re-call; otherwise the RTCP SDK is initialised and, on success, the call is
     * started for the chat's visitor.
     */
    override suspend fun onReInitiateCall(
        isDirectCall: Boolean,
        conversationId: String?
    ) {
        super.onReInitiateCall(isDirectCall, conversationId)
        // A var because it is replaced by the re-fetched chat, whose ids feed the broadcast and
        // the call start below.
        var chat = conversationsLocalDataSource.getChatFromConversationId(conversationId)
        val chatId = chat?.chid
        chatId?.let {
            // Runs only when the stored chat has a chid; the null and zero arguments are passed as
            // given.
            updateConversationUseCase(it, null, 0, 0)

            chat = withContext(Dispatchers.IO) {
                com.zoho.livechat.android.listeners.DeepLinkListener.getChat(chat)
            }

            LocalBroadcastManager.getInstance(application)
                .sendBroadcast(
                    Intent("receivelivechat").apply {
                        chat?.chid?.let {
                            putExtra("chid", it)
                            putExtra("chat_id", it)
                        }
                        chat?.convID?.let {
                            putExtra("acknowledgement_key", it)
                        }
                    }
                )
        }

        if (isDirectCall) {
            // Ids and department come from the re-fetched chat, so a chat not found locally starts
            // a direct call with null ids.
            val conversationId = chat?.convID
            val departmentId = chat?.deptid
            val appStatus = BrandHelper.getCallAppStatus(chat?.deptid)

            ZSIQAVCallHelper.startCallWithSalesIQ(
                conversationId = conversationId,
                visitorId = null,
                departmentId = departmentId,
                appStatus = appStatus,
                isReCall = true
            )
        } else {
            val callResult = ZSIQAVCallHelper.initiateCallWithSalesIQRtcpSDK(
                application = application,
                salesIQChat = chat,
                isPushClicked = false
            )

            if (callResult.isSuccess) {
                val callListener = callResult.data
                // The !! requires both a chat and a visitor id here; without them this throws
                // NullPointerException after the SDK call succeeded.
                val visitorId = chat!!.visitorid!!
                val agentName= chat.attenderName
                initiateCallUseCase(
                    visitorId = visitorId,
                    agentName = agentName,
                    startCallListener = callListener
                )
            }

            // Only NoInternet shows an info message; any other error leaves nothing visible on
            // this path.
            if (!callResult.isSuccess) {
                val error = callResult.error!!

                 when(error){
                    SalesIQError.NoInternet ->{
                        ZSIQAVCallHelper.updateInfoMessage(
                            application.getString(R.string.livechat_common_nointernet)
                        )
                    }
                }
            }

        }

    }

    /**
     * The external listener is notified on the main scope; CONNECTED and RECONNECTING add a 20 ms
     * vibration. A refresh broadcast then goes out, carrying chid and conversation_id only when
     * the current call's conversation is stored locally.
     */
    override fun onStateChange(callState: CallState) {
        super.onStateChange(callState)
        LiveChatUtil.log("onStateChange: ${callState}")
        MobilistenCoroutine.applicationMainScope.launch {
            MobilistenCallsApiImpl.sendCallStateChangeCallback(callState, null)
        }
        if (callState == CallState.CONNECTED || callState == CallState.RECONNECTING) {
            MobilistenInitProvider.application()?.vibrateOneShot(20)
        }
        applicationScope.launch {
            LocalBroadcastManager.getInstance(application).apply {
                val intent = Intent("receivelivechat").apply {
                    putExtra("message", "refreshchat")
                }

                // Add chat extras if available
                conversationsLocalDataSource.getChatFromConversationId(ZSIQAVCallHelper.getCurrentCallConversationId())?.let {chat ->
                    intent.putExtra("chid", chat.chid)
                    intent.putExtra("conversation_id", chat.convID)
                }
                sendBroadcast(intent)
            }
        }
    }

    /**
     * Only delegates to the interface defaults; nothing in this class reacts to hold or transfer.
     */
    override suspend fun onHold(mediaId: String?, holdStatus: Boolean) {
        super.onHold(mediaId, holdStatus)
    }

    override fun onTransferCall(context: Context, mediaId: String?, transferStatus: Boolean) {
        super.onTransferCall(context, mediaId, transferStatus)
    }

    companion object {
        private const val TAG = "CallApiImpl"
    }

}
