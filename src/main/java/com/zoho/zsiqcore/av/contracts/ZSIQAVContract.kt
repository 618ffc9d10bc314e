package com.zoho.zsiqcore.av.contracts

import android.app.Application
import android.content.Context
import android.widget.LinearLayout

import com.zoho.zsiqcore.av.config.InitConfig
import com.zoho.zsiqcore.av.config.StatusBarConfig
import com.zoho.zsiqcore.av.listeners.StartRtcpCall
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener
import com.zoho.zsiqcore.av.model.TransferMessageData
import com.zoho.zsiqcore.av.model.ZSIQAVMetaData
import com.zoho.zsiqcore.av.model.ZSIQAVRtcpData
import com.zoho.zsiqcore.av.model.ZSIQConfigurations
import com.zoho.zsiqcore.av.model.enumTypes.CallState

import java.util.ArrayList

import kotlin.Pair
import kotlin.ReplaceWith

import kotlinx.coroutines.flow.Flow

/**
 * Entry point for call features. The instance comes from ZSIQAVInitializer.init, which loads it by
 * reflection, so callers never construct it themselves.
 */
interface ZSIQAVContract {

    /**
     * Initialize the call manager.
     * @param application
     * @param callApi: Connect or listen call api requests related to call.
     * @param initConfig: Initial call configuration like theme, font, and enable default dialog etc.*/
    fun create(application: Application, callApi: ZSIQCallApi, initConfig: InitConfig)

    /** Set the data related to current user.*/
    @Deprecated(message = "This method is deprecated", ReplaceWith(expression = "Use setUserData(ZSIQAVMetaData())"))
    fun setUserData(mediaId: String? = null, name: String, location: String? = null, conversationId: String? = null, profileImage: Any? = null, userEmail: String? = null, isDirectCall: Boolean = false)

    /**
     * Preferred form; the deprecated overload with separate fields points callers here.
     */
    fun setUserData(metaData: ZSIQAVMetaData)

    /** Update the latest user data related to current user.*/
    fun updateUserData(mediaId: String? = null, name: String? = null, location: String? = null, conversationId: String? = null, profileImage: Any? = null, userEmail: String? = null, queueCount: String? = null, isDirectCall: Boolean? = null)

    /** Update the call configuration. */
    fun updateConfiguration(zsiqConfigurations: ZSIQConfigurations)

    /** Connect with socket to listen call related events.*/
    fun connectSocket()

    /** Show the incoming call.
     *  @param context context
     *  @param isHighPriority Whether the incoming call is shown with high priority.
     *  @param metaData Metadata related to current user.
     */
    fun showIncomingCall(context: Context, isHighPriority: Boolean = true, metaData: ZSIQAVMetaData? = null)

    /** Initialize the same call again. */
    suspend fun reInitiateCall(metaData: ZSIQAVMetaData): kotlin.Result<ZSIQAVStartCallListener>

    /** Start a call. */
    fun startCall(context: Context, metaData: ZSIQAVMetaData, startCall: StartRtcpCall)

    /**
     * Suspending form of startCall: the outcome comes back as a kotlin.Result instead of through a
     * StartRtcpCall callback, so failures must be read from the Result rather than caught.
     */
    suspend fun startCall(context: Context, metaData: ZSIQAVMetaData): kotlin.Result<ZSIQAVStartCallListener>
    /** End the call.
     * @param mediaId: Unique media ID for video call
     * @param isScreenClose: Decide whether to close the call flow screen or not
     * @param isAutoReject: Whether the call is rejected automatically. */
    fun makeCallEnd(mediaId: String? = null, isScreenClose: Boolean = true, isAutoReject: Boolean = false)

    /** End the call.
     * @param mediaId: Unique media ID for video call
     * @param isScreenClose: Decide whether to close the call flow screen or not */
    fun updateCallEnd(mediaId: String? = null, isScreenClose: Boolean = true)

    /** Update call as failed.
     *  @param error
     *  @param log
     *  */
    fun updateCallFailed(error: Any? = null, log: String? = null)

    /**
     * Takes the same TransferMessageData as updateTransferMessage, but also ends the current call.
     */
    fun assignUserAndEndCall(transferMessageData: TransferMessageData)

    /** Update call state information along with a message as flow. */
    fun onUpdateStatus(): Flow<Pair<CallState, String?>>

    /** Update current call state information as flow.*/
    fun onUpdateCallStatus(): Flow<CallState>

    /** Get current call state.*/
    fun getOngoingCallState(): CallState

    /** Get current call media ID.*/
    fun getOngoingCallMediaId(): String?

    /** Update all reply message suggested by agent so user can share or select one as reply directly.
     * @param replyMessages: List of reply messages
     * */
    fun updateReplyMessages(replyMessages: ArrayList<String>)

    /** Set the message shown inside the call close alert dialog.
     * @param message: Message used to show inside call close alert dialog.
     * */
    fun setCallEndAlertMessage(message: String)

    /** Change the current call state using external method.
     * @param callState: current call state
     * */
    fun setCallState(callState: CallState)

    /** Get current call agent conversation id.
     *  */
    fun getOngoingCallConversationID(): String?

    /** Show or hide transfer call option.
     * @param show: To show or hide transfer call option
     * */
    fun setTransferCallVisibility(show: Boolean)

    /** Update the receiving transfer call info to current call instance.
     * @param data: current transferred channel info
     * */
    fun updateTransferMessage(data: TransferMessageData)

    /** Show an info message.
     * @param message: message to show
     * @param duration: how long the message is shown, in milliseconds
     * */
    suspend fun updateInfoMessage(message: String, duration: Long = 4000)

    /** accept incoming call*/
    fun onCallAccepted()

    /** reject incoming call*/
    fun onCallRejected(mediaId: String)

    /** Initiate an rtcp call.*/
    fun initiateRTCP(data: ZSIQAVRtcpData)

    /**
     * callState is nullable, so implementations must handle a call accepted with no known state.
     */
    fun onAccept(context: Context, callState: CallState?)
    /** fun use for get call status bar*/
    fun getCallStatusBar(context: Context, statusBarConfig: StatusBarConfig): LinearLayout?

    fun onMissed()

    /**
     * Nullable Boolean: null is a separate answer from false, so callers should not treat it as
     * "not incoming".
     */
    fun isInComingCall(): Boolean?

    /** Set new locale on call screen*/
    fun setLocale(context: Context, language: String)

    /** It used for change the call screen to full screen */
    fun enterFullScreen(context: Context): kotlin.Result<Unit>

    /** Move to PiP mode*/
    fun enterPiPMode()
}
