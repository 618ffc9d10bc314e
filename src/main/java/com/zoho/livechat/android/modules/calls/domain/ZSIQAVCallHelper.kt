package com.zoho.livechat.android.modules.calls.domain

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
}
