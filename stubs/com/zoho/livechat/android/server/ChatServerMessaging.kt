// Stand-in for the live-chat messaging (WMS) server (outside code): the WebSocket side of
// ChatServerStandIn, served by Java-WebSocket on this machine. It takes the SDK's connection at
// /pconnect in the PEX form the SDK's client speaks (the visitor's id and the app's keys in the URL;
// JSON text frames), answers it with the session (mtype 0), answers round-trip probes, and pushes
// each operator reply to the visitor's open connections as a text message (mtype 9) of the
// visitor's chat. Its url is handed to the SDK with the app's channel settings (wms_server_url).
package com.zoho.livechat.android.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

class ChatServerMessaging(private val chat: ChatServerStandIn, host: String) : WebSocketServer(InetSocketAddress(host, 0)) {

    private val started = CountDownLatch(1)

    init {
        isReuseAddr = true
    }

    val url: String
        get() = "ws://${address.address.hostAddress}:$port"

    fun startAndWait(): ChatServerMessaging {
        start()
        started.await(10, TimeUnit.SECONDS)
        return this
    }

    /** The visitors whose connection is open, by the id they connected with. */
    val connectedVisitors: List<String>
        get() = connections.filter { it.isOpen }.mapNotNull { it.getAttachment<String>() }

    /** Ends the visitors' connections as a lost network would (the SDK reconnects by itself). */
    fun dropConnections() {
        connections.forEach { it.closeConnection(1006, "Connection lost") }
    }

    /** Pushes an operator's reply to the conversation's visitor, on each of their open connections. */
    fun pushReply(conversation: ChatServerStandIn.Conversation, message: ChatServerStandIn.Message) {
        val event = JsonObject().apply {
            addProperty("mtype", "9")
            add("msg", JsonObject().apply {
                addProperty("ctype", SERVICE_CHAT)
                addProperty("chid", conversation.wmsChatId)
                addProperty("sender", message.sender)
                addProperty("dname", message.sender)
                addProperty("msg", message.text)
                addProperty("msgid", message.id)
                addProperty("msguid", message.id)
                addProperty("time", message.time.toString())
                // the conversation's acknowledgement key, under the key the SDK reads it from
                addProperty("addinfo", JsonObject().apply { addProperty("38", conversation.acknowledgementKey) }.toString())
            })
        }.toString()
        connections.filter { it.isOpen && it.getAttachment<String>() == conversation.visitorId }.forEach {
            runCatching { it.send(event) }
        }
    }

    override fun onStart() {
        started.countDown()
    }

    /**
     * A visitor connects with its id (userid) and the app's keys; an unknown app or a connection
     * without a visitor is refused.
     */
    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val uri = URI(handshake.resourceDescriptor)
        val query = uri.rawQuery.orEmpty().split("&").filter { it.contains("=") }.associate {
            val (key, value) = it.split("=", limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
        val visitorId = query["userid"]
        if (uri.path != "/pconnect" || visitorId.isNullOrEmpty() || !chat.isKnownApp(query["app_key"], query["access_key"])) {
            conn.close(4001, "Not allowed")
            return
        }
        conn.setAttachment(visitorId)
        val session = query["sid"] ?: "sid_${System.nanoTime()}"
        conn.send(JsonObject().apply {
            addProperty("mtype", "0")
            add("msg", JsonObject().apply {
                addProperty("uname", visitorId)
                addProperty("sid", session)
                addProperty("xa", query["xa"] ?: "xa_$session")
                addProperty("t", System.currentTimeMillis().toString())
            })
        }.toString())
    }

    /** Round-trip probes are answered; the SDK sends no other event that this server takes. */
    override fun onMessage(conn: WebSocket, message: String) {
        val event = runCatching { JsonParser.parseString(message).asJsonObject }.getOrNull() ?: return
        val id = event.get("i")?.asString ?: return
        conn.send(JsonObject().apply {
            addProperty("i", id)
            if (event.get("o")?.asString != "rtt") {
                add("e", JsonObject().apply {
                    addProperty("code", 404)
                    addProperty("msg", "Not supported")
                })
            }
        }.toString())
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
    }

    companion object {
        /** The chat type of the visitor's chats (the SDK's service chat handler takes them). */
        const val SERVICE_CHAT = "5"
    }
}
