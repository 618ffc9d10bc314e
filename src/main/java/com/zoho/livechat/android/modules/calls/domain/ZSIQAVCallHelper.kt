package com.zoho.livechat.android.modules.calls.domain

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.google.gson.JsonObject
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.ui.helpers.BrandHelper
import com.zoho.livechat.android.modules.calls.data.repositories.CallsRepository
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.modules.calls.domain.initializers.MobilistenCallsInitializer
import com.zoho.livechat.android.modules.calls.domain.usecases.UpdateCallActivityUseCase
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.repositories.CommonRepository
import com.zoho.livechat.android.modules.common.domain.usecases.DownloadFileUseCase
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource.SharedPreferenceKeys
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.modules.conversations.domain.usecases.UpdateConversationUseCase
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.modules.core.ui.helpers.SalesIQPreferences
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.zsiqcore.av.config.StatusBarConfig
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener
import com.zoho.zsiqcore.av.model.ZSIQAVMetaData
import com.zoho.zsiqcore.av.model.ZSIQConfigurations
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The live-chat side of audio calls: its repositories, the current call as the call library
 * reports it, the visitor's call state listeners and the call activity log. Without the call
 * library (no contract loaded) there is no current call.
 */
internal object ZSIQAVCallHelper {

    /**
     * Requires the init provider to have stored the application.
     */
    val application: Application
        get() = MobilistenInitProvider.application()!!

    val callsRepository: CallsRepository by lazy(CallsRepositoryProvider)

    val commonRepository: CommonRepository by lazy(CommonRepositoryFactory)

    val downloadFileUseCase: DownloadFileUseCase by lazy(DownloadFileUseCaseFactory)

    private val updateCallActivityUseCase: UpdateCallActivityUseCase by lazy(UpdateCallActivityUseCaseFactory)

    private val callStateChangeCallbacks =
        CallStateChangeCallbacksFactory() as MutableList<(state: CallState, action: CallAction?) -> Unit>

    /**
     * The last call state handed to the visitor's listeners.
     */
    var currentCallState: CallState? = null

    fun getCurrentCallConversationId(): String? = MobilistenCallsInitializer.zsiqavContract?.getOngoingCallConversationID()

    fun getCurrentCallMediaId(): String? = MobilistenCallsInitializer.zsiqavContract?.getOngoingCallMediaId()

    fun setCallState(callState: CallState) {
        MobilistenCallsInitializer.zsiqavContract?.setCallState(callState)
    }

    /**
     * Shows the message on the call screen for a few seconds.
     */
    suspend fun updateInfoMessage(message: String) {
        MobilistenCallsInitializer.zsiqavContract?.updateInfoMessage(message)
    }

    fun updateCallFailed(error: Any?, log: String?) {
        MobilistenCallsInitializer.zsiqavContract?.updateCallFailed(error, log)
    }

    fun addOnCallStateChangeCallback(callback: (state: CallState, action: CallAction?) -> Unit) {
        synchronized(callStateChangeCallbacks) { callStateChangeCallbacks.add(callback) }
    }

    fun removeOnCallStateChangeCallback(callback: (state: CallState, action: CallAction?) -> Unit) {
        synchronized(callStateChangeCallbacks) { callStateChangeCallbacks.remove(callback) }
    }

    fun sendCallStateChangeCallback(state: CallState, action: CallAction?) {
        synchronized(callStateChangeCallbacks) { callStateChangeCallbacks.toList() }.forEach { it(state, action) }
    }

    /**
     * Adds the action to the activity log of the call (the current call unless another media id is
     * given); sent in the background, a failure is not reported back.
     */
    fun updateCurrentCallActivity(
        mediaAction: MediaAction,
        mediaId: String? = getCurrentCallMediaId(),
        addInfo: JsonObject? = null
    ) {
        MobilistenCoroutine.applicationScope.launch {
            updateCallActivityUseCase(mediaId, mediaAction, addInfo)
        }
    }

    /**
     * Calls are offered only when the call library is bundled (its contract loaded) and the
     * brand has calls on.
     */
    fun isCallsEnabled(): Boolean =
        MobilistenCallsInitializer.zsiqavContract != null && BrandHelper.isCallsEnabled()

    /**
     * Opens the call library's call screen; without the library nothing opens.
     */
    fun openCallScreen(context: Context) {
        MobilistenCallsInitializer.zsiqavContract?.enterFullScreen(context)
    }

    private val configurations = ZSIQConfigurations()

    /**
     * Changes the given call screen settings (a null one keeps its value) and hands them to the
     * call library.
     */
    fun updateConfigurations(
        showOperatorImage: Boolean? = null,
        enableChat: Boolean? = null,
        canStartNewCall: Boolean? = null
    ) {
        synchronized(configurations) {
            showOperatorImage?.let { configurations.showOperatorImage = it }
            enableChat?.let { configurations.enableChat = it }
            canStartNewCall?.let { configurations.canStartNewCall = it }
        }
        MobilistenCallsInitializer.zsiqavContract?.updateConfiguration(configurations)
    }

    /**
     * Hands the result of a start call request to its callback on the main thread.
     */
    fun startCallInvokeCallback(
        completion: ZohoSalesIQResultCallback<SalesIQConversation?>?,
        result: SalesIQResult<SalesIQConversation?>
    ) {
        MobilistenCoroutine.applicationMainScope.launch { completion?.onComplete(result) }
    }

    val conversationsRepository: ConversationsRepository by lazy(ConversationsRepositoryFactory)

    /**
     * The state of the current call; NONE without the call library.
     */
    fun getCurrentState(): CallState =
        MobilistenCallsInitializer.zsiqavContract?.getOngoingCallState() ?: CallState.NONE

    fun isIncomingCall(): Boolean? = MobilistenCallsInitializer.zsiqavContract?.isInComingCall()

    /**
     * A call counts as in progress from its start until it ends or fails.
     */
    val isCallInProgress: Boolean
        get() = getCurrentState() !in listOf(CallState.NONE, CallState.CALL_FAILED, CallState.NO_RESPONSE, CallState.USER_BUSY)

    fun enterPiPMode() {
        MobilistenCallsInitializer.zsiqavContract?.enterPiPMode()
    }

    /**
     * The call library's bar that shows the call in progress on other screens; null without the
     * library.
     */
    fun getCallStatusBar(activity: Context, isdark: Boolean): ViewGroup? =
        MobilistenCallsInitializer.zsiqavContract?.getCallStatusBar(activity, StatusBarConfig(isdark))

    /**
     * The call launcher's titles that the app set for the brand's online and offline states.
     */
    var onlineTitle: String? = null
    var offlineTitle: String? = null

    /**
     * The quick replies the visitor can send when declining a call.
     */
    fun updateReplyMessages(messages: List<String>) {
        MobilistenCallsInitializer.zsiqavContract?.updateReplyMessages(ArrayList(messages))
    }

    /**
     * Shows or hides a part of the call screen: componentName is the key its visibility is kept
     * under (SharedPreferenceKeys.CallsOperatorImageVisibility, CallsOperatorNameVisibility, ...).
     */
    fun setVisibility(componentName: String, visibility: Boolean) {
        DataModule.getSharedPreferences()?.edit()?.putBoolean(componentName, visibility)?.apply()
    }

    /**
     * Opens the call in progress (start answers with it), else starts a new call: the call
     * library's outgoing call, then its conversation in the department the attributes name first.
     * The completion gets the call's conversation.
     */
    fun startCall(
        id: String?,
        displayActiveCall: Boolean,
        conversationAttributes: com.zoho.salesiq.core.modules.conversations.models.SalesIQConversationAttributes?,
        completion: ZohoSalesIQResultCallback<SalesIQConversation?>?
    ) {
        MobilistenCoroutine.applicationScope.launch {
            if (isCallInProgress) {
                startCallBody(displayActiveCall, id, completion)
                return@launch
            }
            val contract = MobilistenCallsInitializer.zsiqavContract
            if (contract == null || !isCallsEnabled()) {
                startCallInvokeCallback(completion, SalesIQResult.failure(SalesIQError.CallsDisabled))
                return@launch
            }
            val context: Context = SalesIQApplicationManager.getCurrentActivity() ?: application
            val acknowledgementKey = id ?: UUID.randomUUID().toString()
            val listener = contract.startCall(context, ZSIQAVMetaData(name = conversationAttributes?.name.orEmpty(), conversationId = id))
                .getOrElse {
                    startCallInvokeCallback(completion, SalesIQResult.failure(SalesIQError.UnknownError))
                    return@launch
                }
            val result = StartNewConversationUseCaseFactory()(
                acknowledgementKey = acknowledgementKey,
                question = null,
                departmentId = conversationAttributes?.departments?.firstOrNull()?.id,
                type = ConversationType.Audio,
                isTriggeredChat = false,
                isBot = false,
                attenderEmail = null,
                attenderId = null,
                pageTitle = null,
                zsiqavStartCallListener = listener
            )
            val chat = LiveChatUtil.getChatFromConvID(acknowledgementKey)
            startCallInvokeCallback(
                completion,
                if (result.isSuccess && chat != null) SalesIQResult.success(ConversationsHelper.mapToSalesIQConversation(chat))
                else SalesIQResult.failure(SalesIQError.UnknownError)
            )
        }
    }

    /**
     * Ends the call in progress; its conversation, or null when no call was in progress.
     */
    suspend fun end(): SalesIQConversation? {
        val conversationId = getCurrentCallConversationId() ?: return null
        MobilistenCallsInitializer.zsiqavContract?.makeCallEnd(getCurrentCallMediaId())
        return getCall(conversationId)
    }

    val updateConversationUseCase: UpdateConversationUseCase by lazy(UpdateConversationUseCaseFactory)

    /**
     * The call screen shows the operator's picture and name unless the app hid them.
     */
    val canShowOperatorImage: Boolean
        get() = DataModule.getSharedPreferences()?.getBoolean(SharedPreferenceKeys.CallsOperatorImageVisibility, true) != false

    val canShowOperatorName: Boolean
        get() = DataModule.getSharedPreferences()?.getBoolean(SharedPreferenceKeys.CallsOperatorNameVisibility, true) != false

    /**
     * The name the call screen shows for the brand: the calls' app name, else the channel's, else
     * the app's label.
     */
    fun getBrandName(): String? = CommonUtil.getChannel().let { it?.callConfigurations?.appName ?: it?.appName }
        ?: MobilistenUtil.getAppLabel()

    /**
     * The name the app gave the conversation, or null.
     */
    fun getName(attributes: SalesIQConversationAttributes?, chat: SalesIQChat?): String? =
        attributes?.name?.takeIf { it.isNotBlank() }

    /**
     * The picture the app gave the conversation, else the one stored with the chat, or null.
     */
    fun getDisplayPicture(attributes: SalesIQConversationAttributes?, chat: SalesIQChat?): String? =
        attributes?.displayPicture?.takeIf { it.isNotBlank() } ?: chat?.extras?.attributes?.displayPicture

    /**
     * The line under the name on the call screen: the app's additional information for the
     * conversation, else its department.
     */
    fun getAdditionalInfo(attributes: SalesIQConversationAttributes?, chat: SalesIQChat?): String? =
        attributes?.additionalInfo?.takeIf { it.isNotBlank() } ?: chat?.departmentName

    /**
     * Changes what the call screen shows of the other party; null values keep what it shows.
     */
    fun updateUserData(
        mediaId: String? = null,
        conversationId: String? = null,
        name: String? = null,
        displayPicture: Any? = null,
        additionalInfo: String? = null
    ) {
        MobilistenCallsInitializer.zsiqavContract?.updateUserData(
            mediaId = mediaId,
            name = name,
            location = additionalInfo,
            conversationId = conversationId,
            profileImage = displayPicture
        )
    }

    /**
     * Opens the call library's outgoing call to the chat's operator (the chat's name and picture
     * as the app gave them, else the operator's name when shown, else the brand's). Without the
     * library calls are disabled; without a network the call is not tried.
     */
    suspend fun initiateCallWithSalesIQRtcpSDK(
        application: Context,
        salesIQChat: SalesIQChat?,
        isPushClicked: Boolean
    ): SalesIQResult<ZSIQAVStartCallListener?> {
        val contract = MobilistenCallsInitializer.zsiqavContract ?: return SalesIQResult.failure(SalesIQError.CallsDisabled)
        if (!DeviceConfig.isConnectedToInternet()) return SalesIQResult.failure(SalesIQError.NoInternet)
        val attributes = ConversationsHelper.getRawAttributes(salesIQChat?.convID)
        val name = getName(attributes, salesIQChat)
            ?: salesIQChat?.attenderName?.takeIf { canShowOperatorName && it.isNotBlank() }
            ?: getBrandName()
        val metaData = ZSIQAVMetaData(
            name = name.orEmpty(),
            conversationId = salesIQChat?.visitorid,
            profileImage = getDisplayPicture(attributes, salesIQChat),
            isDirectCall = isPushClicked
        )
        return contract.startCall(application, metaData).fold(
            onSuccess = { SalesIQResult.success(it) },
            onFailure = { SalesIQResult.failure(SalesIQError.UnknownError) }
        )
    }

    /**
     * The operator's picture, or null without an operator.
     */
    fun getDp(attenderId: String?): String? = attenderId?.let { UrlUtil.getOperatorImageUrl(it, false) }

    /**
     * Asks the visitor's consent to record the call when the channel records audio calls and the
     * visitor has not given it yet; onComplete gets the answer (true at once when none is needed).
     * The dialog is shown in the background, so no dialog is returned.
     */
    fun showCallRecordingConsentIfNeeded(context: Context, onComplete: (Boolean) -> Unit): AlertDialog? {
        val channel = CommonUtil.getChannel()
        if (channel == null || !channel.isAudioCallRecordingEnabled() ||
            SalesIQPreferences.getBoolean(PreferenceKey.CallRecordingConsentAccepted)
        ) {
            onComplete(true)
            return null
        }
        MobilistenCoroutine.applicationMainScope.launch {
            onComplete(validateCallRecordingConsent(context as? ContextThemeWrapper ?: ContextThemeWrapper(context, context.theme), channel))
        }.invokeOnCompletion { ZSIQAVCallHelperShowCallRecordingConsentIfNeededInvokeOnComplete(it == null) }
        return null
    }
}
