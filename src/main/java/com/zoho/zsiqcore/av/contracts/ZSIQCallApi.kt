package com.zoho.zsiqcore.av.contracts

import android.content.Context

import com.zoho.zsiqcore.av.listeners.AlertDialogType
import com.zoho.zsiqcore.av.listeners.ZSIQEventCompletionListener
import com.zoho.zsiqcore.av.model.enumTypes.CallAction
import com.zoho.zsiqcore.av.model.enumTypes.CallState

/** Callbacks for call related api requests and events. */
interface ZSIQCallApi {

    /**
     * @param callAction Determine call triggered from incoming or outgoing.
     * @param mediaId A unique media ID for the call, which is from visitor.
     * @param isDirectCall whether current call is direct call, meaning agent initiated call.
     * @param conversationId current agent conversation id.
     * @param isTransferCall To denote current call is transferred call or not.
     * @param isAutoReject To denote current call is auto rejected.
     * @param throwable error scenario is provided.
     * **/
    suspend fun onCallEnded(
        callAction: CallAction, mediaId: String?, isDirectCall: Boolean, conversationId: String?, isTransferCall: Boolean,
        isAutoReject: Boolean, throwable: Throwable?
    )

    /** Trigger when Invite the call along with mediaID.*/
    suspend fun onInvite(mediaId: String)

    /** Connect Socket.*/
    suspend fun connectSocket()

    /** Disconnect Socket. */
    fun disConnectSocket()

    /** To update reply message for current chat action.
     * @param context The context of the application
     * @param conversationId current agent conversation id.
     * @param mediaId A unique media ID for the call, which is from visitor.
     * @param message selected reply message to send to agent.*/
    fun onReplyMessageAction(context: Context, conversationId: String, mediaId: String, message: String)

    /** Check the status of the call.
     * @param mediaId A unique media ID for the call, which is from visitor.*/
    suspend fun checkStatus(mediaId: String): String

    /** Trigger when Accept the call.
     * @param mediaId A unique media ID for the call, which is from visitor.*/
    suspend fun onAccept(
        mediaId: String,
        conversationId: String,
        isDirectCall: Boolean,
        isTransferCall: Boolean
    )

    /**
     * Like onAccept, keyed only by mediaId; it has no default body, so every implementation must
     * supply it.
     */
    suspend fun onCallConnected(mediaId: String)

    /** Show an alert dialog of the given type.
     * @param context The context of the application
     * @param alertDialogType type of dialog.
     * @param data pass any objects you want to return from UI.*/
    fun showAlertDialog(context: Context, alertDialogType: AlertDialogType, data: Any? = null, listener: ZSIQEventCompletionListener<Boolean>) {}

    /** can used for transfer of call.
     * @param context The context of the application
     * @param conversationId current agent conversation id.
     * @param isDirectCall whether a call from an agent has been received.*/
    fun onTransferCall(context: Context, conversationId: String?, isDirectCall: Boolean) {}

    /** give call instance state in realtime.
     * @param callState call instance state*/
    fun onStateChange(callState: CallState) {}

    /** can be used to re-initiate the call.
     * @param isDirectCall whether a call from an agent has been received.
     * @param conversationId current agent conversation id.*/
    suspend fun onReInitiateCall(isDirectCall: Boolean = false, conversationId: String? = null) {}

    /** can be used when user click hold icon*/
    suspend fun onHold(mediaId: String?, value: Boolean) {}
}
