/*
 * A daemon thread loops forever: it connects, then blocks on the requests queue until connectToWMS
 * adds an entry, then connects again. connect() reads the server and visitor id and clears the
 * adapter's session when either differs from the remembered pair; otherwise it resumes a held
 * connection. Before calling LiveChatAdapter.connect with a Connection and chatHandler, it
 * registers chatEventsHandler. Connection events update LiveChatAdapter's status and the connect
 * callback. Pushed messages go to WmsConversationsEventsHandler in coroutines on the application
 * scope, while pushed events go to it directly.
 */
package com.zoho.livechat.android.utils

import com.zoho.livechat.android.comm.LiveChatAdapter
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.calls.data.remote.wms.CallsEventHandler
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.modules.conversations.data.wms.handlers.WmsConversationsEventsHandler
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.messenger.api.ZohoMessenger
import com.zoho.messenger.api.handler.ConnectionHandler
import com.zoho.messenger.api.handler.MessageHandler
import com.zoho.messenger.api.handler.ServiceChatHandler
import java.net.URI
import java.util.Hashtable
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.launch

/**
 * The SDK's messaging (WMS) connection helper, a thread that LDChatConfig starts once and then asks
 * to connect again: it opens LiveChatAdapter's connection as the visitor, at the messaging server
 * that the app's channel names (wms_server_url), and keeps the connection's state. The messages of
 * the visitor's chats that the server pushes, and the chats' events, go to the chats' events
 * handler (WmsConversationsEventsHandler), which stores them where the chat shows them, and the calls'
 * events to the calls' events handler (CallsEventHandler); each time the
 * connection comes up (again), the open chats' messages are fetched, so what was sent while it was
 * down shows too.
 */
class LDPEXUtil : Thread("LDPEXUtil") {

    /**
     * Each entry wakes run() for one more connect(). Entries added during a connect queue up, so
     * several requests give several connects in turn.
     */
    private val requests = LinkedBlockingQueue<Boolean>()

    /**
     * Hears true on each connect, reconnect or network-up, and false on each disconnect.
     */
    private var onWmsConnectCallback: ((Boolean) -> Unit)? = null

    /** The visitor that the connection was opened for, and the server. */
    private var connectedVisitorWmsId: String? = null
    private var connectedServer: URI? = null

    init {
        // As a daemon the thread never keeps the process alive, which matters since run() never
        // returns.
        isDaemon = true
    }

    fun setOnWmsConnectCallback(onWmsConnectCallback: ((Boolean) -> Unit)?) {
        this.onWmsConnectCallback = onWmsConnectCallback
    }

    /** Connects once started, then again on each request. */
    override fun run() {
        while (true) {
            // The first connect runs right at start, without waiting for a request.
            connect()
            requests.take()
        }
    }

    /** Asks the running helper to connect (again); a live connection of the same visitor stays. */
    fun connectToWMS() {
        // offer on this unbounded queue never blocks or fails, so callers return at once.
        requests.offer(true)
    }

    private fun connect() {
        try {
            // A missing channel, server url or visitor id ends the attempt quietly. A malformed
            // url throws URISyntaxException, which the catch below logs.
            val server = LiveChatUtil.getAndroidChannel()?.get("wms_server_url")?.toString()?.let { URI(it) } ?: return
            val visitorWmsId = LiveChatUtil.getAnnonID() ?: return
            // The adapter is cleared only when a previous connection had another visitor or
            // server. Otherwise, the first call included, a held connection is resumed instead of
            // reopened.
            if (connectedVisitorWmsId != null && (connectedVisitorWmsId != visitorWmsId || connectedServer != server)) {
                // another visitor or server: the previous connection and its session end
                LiveChatAdapter.clear()
            } else if (LiveChatAdapter.isHold()) {
                LiveChatAdapter.resume()
                // Returning here keeps the remembered ids and the registered handlers as they
                // were.
                return
            }
            // Remembered before connecting, so the next request can tell whether the visitor or
            // server changed.
            connectedVisitorWmsId = visitorWmsId
            connectedServer = server
            // Registered before connect, so the events handler is in place once the connection
            // opens.
            ZohoMessenger.setMessageHandler(LiveChatAdapter.PEX_ID, chatEventsHandler)
            LiveChatAdapter.connect(visitorWmsId, MobilistenUtil.getAccessKey(), Connection(server), chatHandler)
        } catch (e: Exception) {
            LiveChatUtil.log(e)
        }
    }

    private fun onConnected() {
        // Every up event marks the adapter CONNECTED, reports true and starts a new sync of the
        // open chats.
        LiveChatAdapter.setStatus(LiveChatAdapter.Status.CONNECTED)
        onWmsConnectCallback?.invoke(true)
        // On the application scope, the sync outlives any screen and doesn't hold up the messaging
        // callback.
        MobilistenCoroutine.applicationScope.launch { syncOpenChats() }
    }

    /** Fetches the messages of the visitor's open chats. */
    private suspend fun syncOpenChats() {
        // Without an application there is nothing to sync.
        val repository = MessagesRepository.getInstance(MobilistenInitProvider.application() ?: return)
        for (chatId in LiveChatUtil.getAllOpenChatIds()) {
            val chat = LiveChatUtil.getChat(chatId) ?: continue
            // A chat without visitorid is skipped; visitorid goes in as the conversation id,
            // beside convID and the chat id.
            chat.visitorid?.let { conversationId -> repository.syncMessages(chat.convID, conversationId, chatId) }
        }
    }

    /**
     * The connection's host and its state: the server is reached as subdomain.domain, and the
     * connection carries the app's keys.
     */
    private inner class Connection(private val server: URI) : ConnectionHandler() {
        private val host = if (server.port == -1) server.host else "${server.host}:${server.port}"

        /**
         * Splits at the first dot: "a.b.c:8443" gives subdomain "a" and domain "b.c:8443". A host
         * without a dot becomes all subdomain, with an empty domain.
         */
        override fun getSubDomain(): String = host.substringBefore('.')

        override fun getDomain(): String = host.substringAfter('.', "")

        override fun isSSL(): Boolean = server.scheme == "wss"

        /**
         * Missing keys are sent as empty strings rather than left out.
         */
        override fun getRequestConnectionParams(): HashMap<String, String> = hashMapOf(
            "app_key" to MobilistenUtil.getAppKey().orEmpty(),
            "access_key" to MobilistenUtil.getAccessKey().orEmpty()
        )

        override fun getRequestConnectionHeaders(): HashMap<String, String> = HashMap()

        /**
         * Connect, reconnect and network-up all run onConnected, so every return of the connection
         * re-syncs the open chats.
         */
        override fun onConnect(yourEmail: String?, yourOduserId: String?, yourId: String?, yourFullName: String?, connectionId: String?, errorinfo: Hashtable<*, *>?) =
            onConnected()

        override fun onReconnect(errorinfo: Hashtable<*, *>?) = onConnected()

        override fun onNetworkUp(errorinfo: Hashtable<*, *>?) = onConnected()

        /** A disconnect that the connection doesn't retry by itself (true) leaves it disconnected. */
        override fun onDisconnect(isRemoteClose: Boolean) {
            // Any other disconnect is marked CONNECTING; the callback hears false either way.
            LiveChatAdapter.setStatus(if (isRemoteClose) LiveChatAdapter.Status.DISCONNECTED else LiveChatAdapter.Status.CONNECTING)
            onWmsConnectCallback?.invoke(false)
        }

        override fun onLog(msg: String?) {
            LiveChatUtil.log(msg)
        }
    }

    /**
     * The visitor's chats (service chats): the messenger library hands on a text message as
     * chat id, sender, display name, history, message, id, unique id, time, new-chat flag, add
     * info, meta, caption and extras, and an attachment likewise; the chats' events handler
     * stores them in their chats.
     */
    private val chatHandler = object : ServiceChatHandler() {
        override fun onMessage(
            wmsChatId: String?, sender: String?, displayName: String?, isSecret: String?, message: Any?, messageId: String?,
            messageUID: String?, time: String?, isNewChat: Boolean?, addInfo: String?, meta: Any?, m: String?, wmsExtras: Hashtable<*, *>?
        ) {
            // Each message gets its own coroutine on the application scope, so the library's
            // callback returns at once.
            MobilistenCoroutine.applicationScope.launch {
                WmsConversationsEventsHandler.getInstance().onTextMessage(
                    wmsChatId, sender, displayName, isSecret, message, messageId, messageUID, time, isNewChat, addInfo, meta, m, wmsExtras
                )
            }
        }

        override fun onAttachment(
            wmsChatId: String?, sender: String?, displayName: String?, message: Any?, messageId: String?, messageUID: String?,
            history: String?, mode: String?, isNewChat: Boolean, time: String?, addInfo: String?, meta: Any?, m: String?, wmsExtras: Hashtable<*, *>?
        ) {
            MobilistenCoroutine.applicationScope.launch {
                WmsConversationsEventsHandler.getInstance().onAttachmentMessage(
                    wmsChatId, sender, displayName, message, messageId, messageUID, time, addInfo, meta, m, wmsExtras
                )
            }
        }
    }

    /**
     * The events of the visitor's chats that the messaging server pushes (by their type, mtype),
     * each handed to the chats' events handler.
     */
    private val chatEventsHandler = object : MessageHandler() {
        override fun onMessage(status: Int?, message: Any?) {
            // The status is the event's mtype; a message that isn't a Hashtable is ignored.
            @Suppress("UNCHECKED_CAST")
            val table = message as? Hashtable<String, Any?> ?: return
            val handler = WmsConversationsEventsHandler.getInstance()
            // These run directly on the calling thread, unlike chatHandler's launches. A type not
            // listed matches no branch and is ignored.
            when (status) {
                NEW_CHAT -> handler.onNewChat(table)
                CHAT_PICKUP -> handler.onChatPickup(table)
                CHAT_MISSED -> handler.onChatMissed(table)
                CHAT_TRANSFERRED -> handler.onConversationTransferred(table)
                CHAT_JOINED -> handler.onChatJoined(table)
                // Info and bot messages also pass the WMS chat id read from the same table.
                INFO_MESSAGE -> handler.onInfoMessage(table, handler.getWmsChatId(table))
                MESSAGE_READ -> handler.onMessageRead(table)
                MESSAGE_EDITED -> handler.onMessageEdited(table)
                MESSAGE_DELETED -> handler.onMessageDeleted(table)
                VISITOR_DETAILS_CHANGE -> handler.onVisitorDetailsChange(table)
                APP_REQUEST_LOGS -> handler.onAppRequestLogs(table)
                // MEDIA goes to the calls' handler, not the chats' one.
                MEDIA -> CallsEventHandler.getInstance().onMediaEvent(table)
                // Only the map entries of the "msg" list are passed; a missing or non-list msg
                // sends nothing.
                BOT_MESSAGES -> (table["msg"] as? List<*>)?.filterIsInstance<Map<String, Any?>>()?.let {
                    handler.onBotMessages(it, handler.getWmsChatId(table))
                }
            }
        }
    }

    /**
     * An operator picked up the visitor's chat (its WMS chat id, else its acknowledgement key):
     * the chat is attended by that operator ("opruser") from now on.
     */
    fun handlePickUpChat(messageTable: Hashtable<String, Any?>) {
        // The WMS chat id is tried first, and the acknowledgement key only when it finds no chat.
        // With neither, the event is dropped.
        val chat = LiveChatUtil.getChat(LiveChatUtil.getChatid(messageTable["chid"]?.toString()))
            ?: LiveChatUtil.getChatFromConvID(messageTable["ack_key"]?.toString()) ?: return
        // Without an opruser map, the status and bot flag still change; only the attender fields
        // stay as they were.
        val operator = messageTable["opruser"] as? Map<*, *>
        chat.status = 2
        chat.isBotAttender = false
        // Each attender field changes only where the operator map has that key.
        operator?.get("lsuid")?.toString()?.let { chat.attenderid = it }
        operator?.get("dname")?.toString()?.let { chat.attenderName = it }
        operator?.get("email")?.toString()?.let { chat.attenderEmail = it }
        operator?.get("image_fkey")?.toString()?.let { chat.attenderImageKey = it }
        // Written back before the refresh broadcast, so what the broadcast triggers reads the
        // updated chat.
        CursorUtility.syncConversation(chat)
        WmsConversationsEventsHandler.getInstance().sendRefreshBroadCast(chatId = chat.chid, acknowledgementKey = chat.convID)
    }

    companion object {
        /** The types (mtype) of the chat events that the messaging server pushes. */
        const val NEW_CHAT = 60
        const val CHAT_PICKUP = 61
        const val CHAT_MISSED = 62
        const val CHAT_TRANSFERRED = 63
        const val CHAT_JOINED = 64
        const val INFO_MESSAGE = 65
        const val MESSAGE_READ = 66
        const val MESSAGE_EDITED = 67
        const val MESSAGE_DELETED = 68
        const val VISITOR_DETAILS_CHANGE = 69
        const val APP_REQUEST_LOGS = 70
        const val BOT_MESSAGES = 71
        const val MEDIA = 72

        /**
         * Where the app's channel doesn't let visitors view their past conversations, an ended
         * conversation goes, with its messages.
         */
        fun deleteIfConversationHistoryDisabled(chatId: String?, chat: SalesIQChat?) {
            // Only an explicit false counts; a null channel or a null setting keeps the
            // conversation.
            if (CommonUtil.getChannel()?.viewConversation == false) {
                // A null chatId falls back to the chat's chid.
                CursorUtility.deleteConversation(MobilistenInitProvider.application()?.contentResolver, null, chatId ?: chat?.chid, true, true)
            }
        }
    }
}
