/*
 * Implements the MobilistenApi calls contract by passing each request on to ZSIQAVCallHelper.
 * Suspend queries go through buildSalesIQResultModel on Dispatchers.IO, which checks brand errors
 * and whether calls are enabled before fetching, then turns a null result into a chosen
 * SalesIQError. State-change listeners are wrapped to fit the helper's nullable-action callbacks.
 * The wrappers are kept in a map keyed by the caller's listener, so a later remove can find the
 * exact wrapper that was registered. The companion sends state changes to both the helper and
 * MobilistenCallsApisHelper on the application main scope.
 */
package com.zoho.livechat.android.modules.calls.domain.api.impl

import android.view.ViewGroup
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.modules.brand.ui.helpers.BrandHelper
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.calls.domain.getCall
import com.zoho.livechat.android.modules.calls.domain.getCalls
import com.zoho.livechat.android.modules.common.ui.lifecycle.SalesIQActivitiesManager
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiq.core.modules.conversations.models.SalesIQConversationAttributes
import com.zoho.salesiq.mobilisten.calls.core.contracts.MobilistenApi
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MobilistenCallsApiImpl : MobilistenApi {

    override fun getCurrentState(): CallState {
        return ZSIQAVCallHelper.getCurrentState()
    }

    override fun getCurrentCallId(): String? {
        return ZSIQAVCallHelper.getCurrentCallConversationId()
    }

    override fun isIncomingCall(): Boolean? {
        return ZSIQAVCallHelper.isIncomingCall()
    }

    /**
     * A null from getCall, meaning no call with this id, becomes CallNotAvailable instead of
     * UnknownError.
     */
    override suspend fun get(id: String): SalesIQResult<SalesIQConversation?> {
        return buildSalesIQResultModel(
            dataCompletion = { ZSIQAVCallHelper.getCall(id) },
            failureCompletion = { SalesIQError.CallNotAvailable }
        )
    }

    override suspend fun getList(): SalesIQResult<List<SalesIQConversation>> {
        return buildSalesIQResultModel(
            dataCompletion = { ZSIQAVCallHelper.getCalls() },
            failureCompletion = { SalesIQError.UnknownError }
        )
    }

    override fun start(
        id: String?,
        displayActiveCall: Boolean,
        conversationAttributes: SalesIQConversationAttributes?,
        completion: ((SalesIQResult<SalesIQConversation?>) -> Unit)?
    ) {
        ZSIQAVCallHelper.startCall(id, displayActiveCall, conversationAttributes) {
            completion?.invoke(it)
        }
    }

    /**
     * isCallInProgress is read only after end() has returned null, so the error tells "no call to
     * end" apart from any other failure.
     */
    override suspend fun end(): SalesIQResult<SalesIQConversation> {
        return buildSalesIQResultModel(
            dataCompletion = { ZSIQAVCallHelper.end() },
            failureCompletion = {
                if (!ZSIQAVCallHelper.isCallInProgress) {
                    SalesIQError.NoCallInProgress
                } else {
                    SalesIQError.UnknownError
                }
            }
        )
    }

    override fun enterFloatingMode() {
        ZSIQAVCallHelper.enterPiPMode()
    }

    /**
     * When the application context is not available, the screen is not opened and the only effect
     * is a log line.
     */
    override fun enterFullScreen() {
        MobilistenInitProvider.application()?.let {
            ZSIQAVCallHelper.openCallScreen(it)
        } ?: run {
            LiveChatUtil.log("Application context is null")
        }
    }

    override fun getStatusBarView(isDarkMode: Boolean): ViewGroup? {
        // The last activity is preferred; if there is none, the application is used, and the !!
        // throws a NullPointerException when that is null too.
        return ZSIQAVCallHelper.getCallStatusBar(
            activity = SalesIQActivitiesManager.instance.getLastActivityOrNull() ?: MobilistenInitProvider.application()!!,
            isdark = isDarkMode
        )
    }

    override fun isEnabled(): Boolean {
        return ZSIQAVCallHelper.isCallsEnabled()
    }

    /**
     * Both titles are overwritten on every call, so passing null for one replaces any value set
     * earlier.
     */
    override fun setTitle(online: String?, offline: String?) {
        ZSIQAVCallHelper.onlineTitle = online
        ZSIQAVCallHelper.offlineTitle = offline
    }

    override fun addOnCallStateChangeCallback(statusChangeListener: (callState: CallState, callAction: CallAction) -> Unit) {
        // The library's listeners are told only of changes that came with an action.
        val callback = { callState: CallState, callAction: CallAction? -> callAction?.let { statusChangeListener(callState, it) }; Unit }
        // Registering the same listener again replaces its stored wrapper in the map, so only the
        // newest wrapper can be removed later.
        synchronized(callbacks) { callbacks[statusChangeListener] = callback }
        ZSIQAVCallHelper.addOnCallStateChangeCallback(callback)
    }

    override fun setReplayMessages(messages: List<String>) {
        ZSIQAVCallHelper.updateReplyMessages(messages)
    }

    override fun removeOnCallStateChangeCallback(statusChangeListener: (callState: CallState, callAction: CallAction) -> Unit) {
        // The map is changed under the lock, but the helper is told outside it; a listener that
        // was never added gives null and nothing is removed.
        synchronized(callbacks) { callbacks.remove(statusChangeListener) }?.let { ZSIQAVCallHelper.removeOnCallStateChangeCallback(it) }
    }

    /**
     * Every read and write of this map synchronizes on the map itself, because listeners may be
     * added and removed from different threads.
     */
    private val callbacks = HashMap<(CallState, CallAction) -> Unit, (CallState, CallAction?) -> Unit>()

    override fun setVisibility(componentName: String, visibility: Boolean) {
        ZSIQAVCallHelper.setVisibility(componentName, visibility)
    }

    // Brand errors and disabled calls are reported before the data is fetched; a null result is mapped to the given error.
    private suspend fun <T> buildSalesIQResultModel(
        dataCompletion: suspend () -> T?,
        failureCompletion: suspend () -> SalesIQError
    ): SalesIQResult<T> = withContext(Dispatchers.IO) {
        // For example, when a brand error exists, get() fails with it even if calls are disabled,
        // and dataCompletion never runs.
        val generalBrandError = BrandHelper.getGeneralBrandError()
        if (generalBrandError != null) {
            SalesIQResult.failure(generalBrandError)
        } else if (!BrandHelper.isCallsEnabled()) {
            SalesIQResult.failure(SalesIQError.CallsDisabled)
        } else {
            val data = dataCompletion()
            if (data != null) {
                SalesIQResult.success(data)
            } else {
                SalesIQResult.failure(failureCompletion())
            }
        }
    }

    companion object {
        /**
         * The work is launched on the main scope, so the caller returns at once; within the
         * coroutine the helper's listeners run before MobilistenCallsApisHelper is updated.
         */
        internal fun sendCallStateChangeCallback(callState: CallState, callAction: CallAction) {
            MobilistenCoroutine.applicationMainScope.launch {
                ZSIQAVCallHelper.sendCallStateChangeCallback(callState, callAction)
                MobilistenCallsApisHelper.updateCallStateChange(callState, callAction)
            }
        }
    }
}
