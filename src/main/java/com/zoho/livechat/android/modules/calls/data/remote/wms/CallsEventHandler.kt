/*
 * Turns pushed call events into local changes. onMediaEvent drops null values, converts the map to
 * a MediaResponse through Gson and handles it on the application scope, where a failure is only
 * logged. Each handler combines two helpers. updateMedia merges the event into the MEDIA JSON
 * stored on the conversation's row, and updateChat reloads the SalesIQChat by conversation id,
 * changes it and syncs it back. When the call library contract is loaded, the handler then tells
 * it; without it, only local state changes. One shared instance comes from getInstance.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import android.content.ContentValues
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.calls.domain.initializers.MobilistenCallsInitializer
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.provider.ZohoLDContract.ChatConversation
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.fromJsonSafe
import com.zoho.zsiqcore.av.model.ZSIQAVMetaData
import com.zoho.zsiqcore.av.model.enumTypes.CallState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The call (media) events of the visitor's conversations that the messaging server pushes (LDPEXUtil
 * hands them on): each is read as a MediaResponse and handled by its operation (handleOperationsWork).
 * The conversation of the call is kept on the device as a call, with the call's state in its media
 * (the conversations table's MEDIA column); the call library (its contract, when bundled) rings,
 * connects and ends the call. Without the library an operator's invite can't ring: the call is missed
 * and the server is told.
 */
internal class CallsEventHandler private constructor() {
    /**
     * Every handler looks its chat up through this, by conversation id.
     */
    internal val conversationsLocalDataSource by lazy(ConversationsLocalDataSourceProvider)
    internal val conversationsRemoteDataSource by lazy(ConversationsRemoteDataSourceProvider)
    /**
     * Created on first use with the application, so the init provider must already hold the
     * application by then.
     */
    internal val messagesRepository by lazy { MessagesRepository.getInstance(application) }
    /**
     * One Gson is reused both to serialize events and to build the merged media JSON.
     */
    private val gson by lazy { Gson() }

    /**
     * A getter rather than a stored value, so every read returns MobilistenCoroutine's current
     * application scope.
     */
    internal val appScope
        get() = MobilistenCoroutine.applicationScope

    /**
     * The !! throws if the init provider has no application yet; content resolver queries and
     * local broadcasts depend on it.
     */
    private val application
        get() = MobilistenInitProvider.application()!!

    /**
     * Null when the call library is not loaded; handlers then skip the library callbacks through
     * ?. and still update local state.
     */
    private val contract
        get() = MobilistenCallsInitializer.zsiqavContract

    /** A call event pushed over the messaging connection (its "msg"). */
    fun onMediaEvent(event: Map<String, Any?>) {
        // The time is taken before parsing and launching, so end and miss handling can stamp the
        // conversation with the time the event arrived rather than the time the coroutine runs.
        val receivedTime = LDChatConfig.getServerTime()
        // Dropping null values makes the map fit Map<String, Any> for the miss handler; for
        // example {operation=end, time=null} becomes {operation=end}.
        val message = event.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        // Serializing the map and reading it back lets Gson apply the SerializedName keys; when
        // fromJsonSafe gives null, the event is dropped and nothing is launched.
        val response = gson.fromJsonSafe(gson.toJson(message), MediaResponse::class.java) ?: return
        // The caller does not wait for handling; runCatching turns any thrown error into a log
        // entry instead of letting it leave the launched coroutine.
        appScope.launch {
            runCatching { handleOperationsWork(response, receivedTime, message, isFromWMS = true) }.onFailure { LiveChatUtil.log(it) }
        }
    }

    /**
     * An operator invites the visitor to a call: its conversation is fetched when the device doesn't
     * hold it yet and kept as a call. The call library rings it; without the library (or with calls
     * off) the call is missed.
     */
    suspend fun handleInviteOperation(response: MediaResponse) {
        // A Ref holder lets fetchInvitedConversation fill in the chat it fetches, so this function
        // can read it back afterwards.
        val chat = Ref.ObjectRef<SalesIQChat?>()
        chat.element = conversationsLocalDataSource.getChatFromConversationId(response.conversationId)
        // A fetch happens only for a conversation the device lacks; if the chat is still null
        // afterwards, the invite is ignored.
        if (chat.element == null) fetchInvitedConversation(chat, this, response)
        val invited = chat.element ?: return
        invited.type = SalesIQChat.Type.Call
        response.operationUser?.id?.let { invited.attenderid = it }
        CursorUtility.syncConversation(invited)
        // The media is merged after the chat row is synced as a call, so the update finds the
        // conversation's row.
        updateMedia(response, InviteOperationUpdater(response))
        // Read into a local once, so the null check and showIncomingCall use the same contract.
        val contract = contract
        // A missing library and calls turned off are handled alike: nothing rings, and the
        // conversation is marked missed at the current server time.
        if (contract == null || !ZSIQAVCallHelper.isCallsEnabled()) {
            missRejectedConversation(response)
            markMissed(response, LDChatConfig.getServerTime())
            return
        }
        // Failing to sync the invited messages is only logged and does not stop the ring.
        runCatching { syncInvitedMessages(this, chat, response) }.onFailure { LiveChatUtil.log(it) }
        contract.showIncomingCall(
            application,
            metaData = ZSIQAVMetaData(
                mediaId = response.mediaId,
                name = invited.attenderName.orEmpty(),
                conversationId = response.conversationId,
                profileImage = ZSIQAVCallHelper.getDp(response.operationUser?.id)
            )
        )
    }

    /** The other party accepted the call: it is attended from now on. */
    suspend fun handleAcceptOperation(response: MediaResponse) {
        updateMedia(response, AcceptOperationUpdater)
        // Status 2 is what this handler stores for an accepted call; the attender becomes the
        // accepting user only when the event names one.
        updateChat(response) { chat ->
            chat.status = 2
            response.operationUser?.id?.let { chat.attenderid = it }
        }
        // The library hears of the acceptance only after the stored media and chat reflect it.
        contract?.onCallAccepted()
    }

    suspend fun handleConnectedOperation(response: MediaResponse) {
        // The media is merged before the library's call moves to CONNECTED.
        updateMedia(response, ConnectedOperationUpdater)
        ZSIQAVCallHelper.setCallState(CallState.CONNECTED)
    }

    suspend fun handleHoldOperation(response: MediaResponse) {
        // Only the library's call state changes here; the stored media and chat stay as they were.
        ZSIQAVCallHelper.setCallState(CallState.ON_HOLD)
    }

    /** The operator declined the visitor's call: it is missed. */
    suspend fun handleRejectOperation(response: MediaResponse) {
        // The library is told only when the event carries a media id, but the conversation is
        // marked missed either way.
        response.mediaId?.let { contract?.onCallRejected(it) }
        markMissed(response, LDChatConfig.getServerTime())
    }

    /** The call ended: its conversation is closed at the time the event came. */
    suspend fun handleEndOperation(response: MediaResponse, receivedTime: Long?) {
        // The library's call is ended by media id before the chat changes; a null receivedTime
        // leaves lastmsgtime as it was.
        contract?.updateCallEnd(response.mediaId)
        appScope.launchInConversationAndMessageMutex {
            updateChat(response) { chat ->
                chat.status = 4
                receivedTime?.let { chat.lastmsgtime = it }
            }
        }
    }

    /**
     * The call was missed, or cancelled before it was answered: its conversation is missed (at the
     * event's own time, else when it came); the call screen is told when the event came live.
     */
    suspend fun handleMissCancelOperation(response: MediaResponse, receivedTime: Long?, message: Map<String, Any>, isFromWms: Boolean) {
        // Only events that came live from the messaging connection notify the call screen; events
        // handled with isFromWms false only update local state.
        if (isFromWms) contract?.onMissed()
        // The time falls back in order: the event's "time" if it parses as a Long, then
        // receivedTime, then the current server time. For example, "1700" gives 1700, and "abc"
        // with receivedTime 5 gives 5.
        markMissed(response, message["time"]?.toString()?.toLongOrNull() ?: receivedTime ?: LDChatConfig.getServerTime())
    }

    /** The call was turned into a chat: its conversation goes on as a chat. */
    suspend fun onConvertedAsChat(response: MediaResponse) {
        // The library's call is ended first; only the type changes, and status stays untouched.
        contract?.updateCallEnd(response.mediaId)
        updateChat(response) { it.type = SalesIQChat.Type.Chat }
    }

    /** The call left the queue of waiting calls. */
    suspend fun handleDequeueOperation(response: MediaResponse) {
        updateChat(response) { chat ->
            chat.queuePosition = -1
            chat.canShowQueue = false
        }
    }

    /** After each operation: the call screen's picture of the operator, and the open screens refreshed. */
    suspend fun handleOperationsAppScopeBlock(response: MediaResponse) {
        // A null performedByVisitor counts as an operator action, so the operator picture is
        // refreshed for it.
        if (response.performedByVisitor != true) updateOperationUserDp(response)
        refreshChatBroadcast(this, response)
    }

    internal fun sendBroadcast(chatId: String?, acknowledgementKey: String?, message: String) {
        // The broadcast is local to the app; the chid and acknowledgement_key extras are added
        // only when non-null, so receivers must treat them as optional.
        LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("receivelivechat").apply {
            putExtra("message", message)
            chatId?.let { putExtra("chid", it) }
            acknowledgementKey?.let { putExtra("acknowledgement_key", it) }
        })
    }

    /**
     * Used for an invite that can't ring, a rejection, and a miss or cancel. The media is updated
     * before the chat, and missedTime and lastmsgtime both take the same time.
     */
    private suspend fun markMissed(response: MediaResponse, time: Long) {
        updateMedia(response, updateMediaToConversation)
        updateChat(response) { chat ->
            chat.status = 3
            chat.missedTime = time
            chat.lastmsgtime = time
        }
        // Only the call the library is running now moves to NO_RESPONSE, so a late miss for an
        // older media id leaves a newer call alone.
        if (ZSIQAVCallHelper.getCurrentCallMediaId() == response.mediaId) ZSIQAVCallHelper.setCallState(CallState.NO_RESPONSE)
    }

    private fun updateChat(response: MediaResponse, change: (SalesIQChat) -> Unit) {
        // Does nothing when the local data source finds no chat; otherwise the change is applied
        // and written back through CursorUtility.syncConversation.
        val chat = conversationsLocalDataSource.getChatFromConversationId(response.conversationId) ?: return
        change(chat)
        CursorUtility.syncConversation(chat)
    }

    /**
     * The call's media as its conversation keeps it, with this event's fields over it, changed by the
     * operation's updater.
     */
    private fun updateMedia(response: MediaResponse, updater: (JsonObject) -> JsonObject) {
        // Without a conversation id there is no row to match, so nothing is read or written.
        val conversationId = response.conversationId ?: return
        val resolver = application.contentResolver
        // The conversation's row is matched by its VISITORID column against the conversation id.
        val selection = "${ChatConversation.VISITORID}=?"
        // Only the MEDIA column of the first matching row is read; a null cursor or an empty
        // result gives null.
        val stored = resolver.query(ChatConversation.contenturi, arrayOf(ChatConversation.MEDIA), selection, arrayOf(conversationId), null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
        // Stored text that is null, not JSON, or not an object is replaced by an empty object
        // instead of failing the event.
        val media = runCatching { JsonParser.parseString(stored).asJsonObject }.getOrNull() ?: JsonObject()
        // Each field the event carries overwrites the same key, and keys the event lacks keep
        // their stored values, because Gson leaves out null fields. For example, stored {id:a,
        // operation:invite} with event {operation:end} becomes {id:a, operation:end}.
        gson.toJsonTree(response).asJsonObject.entrySet().forEach { (key, value) -> media.add(key, value) }
        // The updater runs on the merged object last, so its changes win over the event's fields.
        val values = ContentValues().apply { put(ChatConversation.MEDIA, updater(media).toString()) }
        // Every row matching the selection is updated; no row is inserted when none matches.
        resolver.update(ChatConversation.contenturi, values, selection, arrayOf(conversationId))
    }

    companion object {
        @Volatile
        private var instance: CallsEventHandler? = null

        @JvmStatic
        fun getInstance(): CallsEventHandler =
            instance ?: synchronized(this) { instance ?: CallsEventHandler().also { instance = it } }
    }
}
