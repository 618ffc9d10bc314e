package com.zoho.livechat.android.utils

import com.google.gson.JsonParser
import com.zoho.livechat.android.comm.LiveChatAdapter
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource
import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.data.repository.mapper.getMessageRoomEntity
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.messenger.api.handler.ConnectionHandler
import com.zoho.messenger.api.handler.ServiceChatHandler
import java.net.URI
import java.util.Hashtable
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * The SDK's messaging (WMS) connection helper, a thread that LDChatConfig starts once and then asks
 * to connect again: it opens LiveChatAdapter's connection as the visitor, at the messaging server
 * that the app's channel names (wms_server_url), and keeps the connection's state. The messages of
 * the visitor's chats that the server pushes are stored in their chats, where the open chat shows
 * them; each time the
 * connection comes up (again), the open chats' messages are fetched, so what was sent while it was
 * down shows too.
 */
class LDPEXUtil : Thread("LDPEXUtil") {

    private val requests = LinkedBlockingQueue<Boolean>()

    private var onWmsConnectCallback: ((Boolean) -> Unit)? = null

    /** The visitor that the connection was opened for, and the server. */
    private var connectedVisitorWmsId: String? = null
    private var connectedServer: URI? = null

    init {
        isDaemon = true
    }

    fun setOnWmsConnectCallback(onWmsConnectCallback: ((Boolean) -> Unit)?) {
        this.onWmsConnectCallback = onWmsConnectCallback
    }

    /** Connects once started, then again on each request. */
    override fun run() {
        while (true) {
            connect()
            requests.take()
        }
    }

    /** Asks the running helper to connect (again); a live connection of the same visitor stays. */
    fun connectToWMS() {
        requests.offer(true)
    }

    private fun connect() {
        try {
            val server = LiveChatUtil.getAndroidChannel()?.get("wms_server_url")?.toString()?.let { URI(it) } ?: return
            val visitorWmsId = LiveChatUtil.getAnnonID() ?: return
            if (connectedVisitorWmsId != null && (connectedVisitorWmsId != visitorWmsId || connectedServer != server)) {
                // another visitor or server: the previous connection and its session end
                LiveChatAdapter.clear()
            } else if (LiveChatAdapter.isHold()) {
                LiveChatAdapter.resume()
                return
            }
            connectedVisitorWmsId = visitorWmsId
            connectedServer = server
            LiveChatAdapter.connect(visitorWmsId, MobilistenUtil.getAccessKey(), Connection(server), chatHandler)
        } catch (e: Exception) {
            LiveChatUtil.log(e)
        }
    }

    private fun onConnected() {
        LiveChatAdapter.setStatus(LiveChatAdapter.Status.CONNECTED)
        onWmsConnectCallback?.invoke(true)
        MobilistenCoroutine.applicationScope.launch { syncOpenChats() }
    }

    /** Fetches the messages of the visitor's open chats. */
    private suspend fun syncOpenChats() {
        val repository = MessagesRepository.getInstance(MobilistenInitProvider.application() ?: return)
        for (chatId in LiveChatUtil.getAllOpenChatIds()) {
            val chat = LiveChatUtil.getChat(chatId) ?: continue
            chat.visitorid?.let { conversationId -> repository.syncMessages(chat.convID, conversationId, chatId) }
        }
    }

    /**
     * The connection's host and its state: the server is reached as subdomain.domain, and the
     * connection carries the app's keys.
     */
    private inner class Connection(private val server: URI) : ConnectionHandler() {
        private val host = if (server.port == -1) server.host else "${server.host}:${server.port}"

        override fun getSubDomain(): String = host.substringBefore('.')

        override fun getDomain(): String = host.substringAfter('.', "")

        override fun isSSL(): Boolean = server.scheme == "wss"

        override fun getRequestConnectionParams(): HashMap<String, String> = hashMapOf(
            "app_key" to MobilistenUtil.getAppKey().orEmpty(),
            "access_key" to MobilistenUtil.getAccessKey().orEmpty()
        )

        override fun getRequestConnectionHeaders(): HashMap<String, String> = HashMap()

        override fun onConnect(yourEmail: String?, yourOduserId: String?, yourId: String?, yourFullName: String?, connectionId: String?, errorinfo: Hashtable<*, *>?) =
            onConnected()

        override fun onReconnect(errorinfo: Hashtable<*, *>?) = onConnected()

        override fun onNetworkUp(errorinfo: Hashtable<*, *>?) = onConnected()

        /** A disconnect that the connection doesn't retry by itself (true) leaves it disconnected. */
        override fun onDisconnect(isRemoteClose: Boolean) {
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
     * info, meta, caption and extras, and an attachment likewise.
     */
    private val chatHandler = object : ServiceChatHandler() {
        override fun onMessage(
            wmsChatId: String?, sender: String?, displayName: String?, isSecret: String?, message: Any?, messageId: String?,
            messageUID: String?, time: String?, isNewChat: Boolean?, addInfo: String?, meta: Any?, m: String?, wmsExtras: Hashtable<*, *>?
        ) {
            MobilistenCoroutine.applicationScope.launch {
                onChatMessage(wmsChatId, Message.Type.Text, sender, displayName, message, messageId, messageUID, time, addInfo, meta, m, wmsExtras)
            }
        }

        override fun onAttachment(
            wmsChatId: String?, sender: String?, displayName: String?, message: Any?, messageId: String?, messageUID: String?,
            history: String?, mode: String?, isNewChat: Boolean, time: String?, addInfo: String?, meta: Any?, m: String?, wmsExtras: Hashtable<*, *>?
        ) {
            MobilistenCoroutine.applicationScope.launch {
                onChatMessage(wmsChatId, null, sender, displayName, message, messageId, messageUID, time, addInfo, meta, m, wmsExtras)
            }
        }
    }

    /**
     * Stores a message that the server pushed in its chat (known by its WMS chat id, else by the
     * acknowledgement key in its add info, "38"), where the open chat shows it, and keeps it as the
     * chat's last message.
     */
    private suspend fun onChatMessage(
        wmsChatId: String?, type: Message.Type?, sender: String?, displayName: String?, message: Any?, messageId: String?,
        messageUID: String?, time: String?, addInfo: String?, meta: Any?, m: String?, wmsExtras: Hashtable<*, *>?
    ) = MobilistenCoroutine.MutexLock.newMessageAndMessageOperations.withLock {
        val acknowledgementKey = addInfo?.let { runCatching { JsonParser.parseString(it).asJsonObject.get("38")?.asString }.getOrNull() }
        val chat = LiveChatUtil.getChat(LiveChatUtil.getChatid(wmsChatId))
            ?: ConversationsLocalDataSource.getInstance().getChatFromAcknowledgementKey(acknowledgementKey)
            ?: return@withLock
        val messageEntity = getMessageRoomEntity(
            wmsChatId, chat.chid, chat, type, sender, displayName, null, message, messageId, messageUID, time, false, addInfo, meta, m, wmsExtras
        )
        MessagesLocalDataSource.getInstance().updateMessage(messageEntity)
        ConversationsLocalDataSource.getInstance().updateConversation(
            chid = chat.chid,
            serverTime = messageEntity.time.serverTime,
            lastMessage = messageEntity.toDomainEntity(MobilistenInitProvider.application(), DataModule.getGson())
        )
    }
}
