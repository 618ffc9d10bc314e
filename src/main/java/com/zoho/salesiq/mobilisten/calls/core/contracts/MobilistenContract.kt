package com.zoho.salesiq.mobilisten.calls.core.contracts

import android.app.Application
import com.zoho.livechat.android.modules.common.ui.result.entities.CallError
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState

/**
 * Implemented by the class the initializer loads reflectively, which then receives the host
 * MobilistenApi.
 */
interface MobilistenContract {

    /**
     * Initializes the API interface for the Mobilisten module.
     *
     * This method should set up and provide access to the host-side MobilistenApi implementation.
     *
     * @param application The application where the Mobilisten is accessed.
     * @param mobilistenApi Interface with MobilistenApi properties
     *
     */
    fun setApiInterface(application: Application, mobilistenApi: MobilistenApi)

    // Callbacks
    fun onCallError(error: CallError)
    /**
     * Call state and the action that caused it arrive together, matching the listener shape used
     * in MobilistenApi.
     */
    fun onCallStatusChanged(callState: CallState, callAction: CallAction)
    /**
     * Position is reported per conversation id, so a host tracking several queued chats can tell
     * the updates apart.
     */
    fun onQueuePositionChanged(conversationId: String, position: Int)

    /**
     *  Notifies that the Mobilisten call view has opened.
     *
     *  Use this callback to perform any necessary UI adjustments or state tracking
     *  when the call interface becomes visible to the user.
     */
    fun onCallViewOpened()

    /**
     *  Notifies that the Mobilisten call view has closed.
     *
     *  Use this callback to perform cleanup, analytics, or restore UI state
     *  after the call interface is dismissed.
     */
    fun onCallViewClosed()
}
