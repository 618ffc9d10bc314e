package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.modules.common.DataModule
import android.app.Application
import android.content.Context
import com.google.gson.JsonObject
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.modules.brand.ui.helpers.BrandHelper
import com.zoho.livechat.android.modules.calls.data.repositories.CallsRepository
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.modules.calls.domain.initializers.MobilistenCallsInitializer
import com.zoho.livechat.android.modules.calls.domain.usecases.UpdateCallActivityUseCase
import com.zoho.livechat.android.modules.common.data.repositories.CommonRepository
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.modules.common.domain.usecases.DownloadFileUseCase
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.zsiqcore.av.model.ZSIQConfigurations
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState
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

    /** The call screen shows the operator's name unless the app hid it. */
    val canShowOperatorName: Boolean
        get() = DataModule.getSharedPreferences()?.getBoolean(CALLS_OPERATOR_NAME_VISIBILITY, true) != false

    /** The name the call screen shows for the brand: the channel's app name. */
    fun getBrandName(): String? = CommonUtil.getChannel()?.appName

    /** The name the app gave the conversation, or null. */
    fun getName(attributes: SalesIQConversationAttributes?, chat: SalesIQChat?): String? =
        attributes?.name?.takeIf { it.isNotBlank() }

    /** The line under the name on the call screen: the app's additional information, else the department. */
    fun getAdditionalInfo(attributes: SalesIQConversationAttributes?, chat: SalesIQChat?): String? =
        attributes?.additionalInfo?.takeIf { it.isNotBlank() } ?: chat?.departmentName

    /** The operator's picture. */
    fun getDp(attenderId: String?): String? = attenderId?.takeIf { it.isNotBlank() }?.let { UrlUtil.getOperatorImageUrl(it, false) }

    /** Changes what the call screen shows of the other party; null values keep what it shows. */
    fun updateUserData(
        mediaId: String? = null,
        conversationId: String? = null,
        name: String? = null,
        displayPicture: Any? = null,
        additionalInfo: String? = null
    ) {
        MobilistenCallsInitializer.zsiqavContract?.updateUserData(
            mediaId = mediaId, name = name, location = additionalInfo, conversationId = conversationId, profileImage = displayPicture
        )
    }

    private const val CALLS_OPERATOR_NAME_VISIBILITY = "calls_operator_name_visibility"
}
