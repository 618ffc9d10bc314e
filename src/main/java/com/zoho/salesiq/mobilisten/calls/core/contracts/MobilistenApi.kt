/*
 * Declares the call operations a host exposes to the calls module: enablement, visibility and
 * title settings, switching between full-screen and floating display, reading the current call,
 * state-change listeners, and starting, ending or fetching conversations. The suspend members
 * return SalesIQResult, while start reports through an optional completion callback.
 */
package com.zoho.salesiq.mobilisten.calls.core.contracts

import android.view.ViewGroup
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.salesiq.core.modules.conversations.models.SalesIQConversationAttributes
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState

interface MobilistenApi {
    fun isEnabled(): Boolean
    fun setVisibility(componentName: String, visibility: Boolean)
    fun setTitle(online: String?, offline: String?)

    fun enterFullScreen()
    fun enterFloatingMode()

    /**
     * These three getters return nullable types, so callers must handle null.
     */
    fun getCurrentCallId(): String?
    fun getCurrentState(): CallState?
    fun isIncomingCall(): Boolean?
    fun addOnCallStateChangeCallback(statusChangeListener: (CallState, CallAction) -> Unit)
    fun removeOnCallStateChangeCallback(statusChangeListener: (CallState, CallAction) -> Unit)
    fun setReplayMessages(messages: List<String>)

    fun getStatusBarView(isDarkMode: Boolean): ViewGroup?

    public suspend fun end(): SalesIQResult<SalesIQConversation>

    /*Log calls callbacks*/
    public suspend fun getList(): SalesIQResult<List<SalesIQConversation>>

    public suspend fun get(id: String): SalesIQResult<SalesIQConversation?>
    /**
     * id, conversationAttributes and completion default to null, so only displayActiveCall must be
     * passed.
     */
    public fun start(
        id: String? = null,
        displayActiveCall: Boolean,
        conversationAttributes: SalesIQConversationAttributes? = null,
        completion: ((SalesIQResult<SalesIQConversation?>) -> Unit)? = null
    )
}
