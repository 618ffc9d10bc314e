// Stand-in for the live-chat server (outside code): a small HTTP server on this machine that
// answers the calls the SDK makes - the app's channel settings for its app key and access key,
// debug reports, and the visitor's conversations: started with the visitor's question (which
// registers the visitor), joined, left as missed or marked missed. It holds each conversation's
// messages: the visitor's question, the messages the visitor sends, and the operator replies that
// a run or test posts with postOperatorReply; it answers a conversation's messages when asked, and
// pushes each operator reply to the visitor over its messaging connection (ChatServerMessaging).
// The visitor's message actions (reply, edit, delete) are in ChatServerChatActions, the files
// the visitor sends in ChatServerUploads.
// Point the SDK at it with the setting UrlUtil.SERVER_URL_SETTING.
package com.zoho.livechat.android.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class ChatServerStandIn(host: String = InetAddress.getLoopbackAddress().hostAddress) {

    /** An app known to the server: its keys and the channel it is served (calls on or off). */
    data class App(val appKey: String, val accessKey: String, val appId: String, val screenName: String, val enabled: Boolean = true, val calls: Boolean = false)

    /**
     * A message of a conversation: who sent it (the visitor's id, or the operator's name), its text,
     * the file or article it shares (ChatServerAttachments, ChatServerArticles) and the id the visitor's app sent it under;
     * its type where it is another than these (a bot's widget, a visitor's answer to one: ChatServerPickers).
     */
    data class Message(val id: String, val sender: String, val text: String, val time: Long, val clientMessageId: String? = null, val file: JsonObject? = null, val meta: JsonObject? = null, val type: String? = null)

    /** A conversation that a visitor started, with what it holds. */
    class Conversation(
        val id: String,
        val chatId: String,
        val wmsChatId: String,
        val acknowledgementKey: String?,
        val visitorId: String,
        val departmentId: String?,
        val startTime: Long
    ) {
        /** 1 waiting for an operator, 2 attended, 3 missed, 4 closed. */
        @Volatile var state: Int = 1
        val messages = CopyOnWriteArrayList<Message>()
        val joinedSessions = CopyOnWriteArrayList<String>()
    }

    private val apps = CopyOnWriteArrayList<App>()
    val articles = ChatServerArticles()
    val triggers = ChatServerTriggers(this)
    val debugReports = CopyOnWriteArrayList<JsonObject>()
    /** Visitors known by the id they start conversations with, and the details they gave. */
    val visitors = ConcurrentHashMap<String, JsonObject>()
    val conversations = CopyOnWriteArrayList<Conversation>()
    private val ids = AtomicLong(System.currentTimeMillis())
    val chatActions = ChatServerChatActions(this)
    val uploads = ChatServerUploads(this)

    private val server: HttpServer = HttpServer.create(InetSocketAddress(host, 0), 0)
    val messaging = ChatServerMessaging(this, host)

    val url: String
        get() = "http://${server.address.address.hostAddress}:${server.address.port}"

    init {
        server.createContext("/visitor/v2/channels/android") { exchange -> handleChannel(exchange) }
        server.createContext("/visitor/v2/") { exchange -> handleConversations(exchange) }
        server.createContext("/") { exchange -> handleOther(exchange) }
    }

    fun addApp(app: App) {
        apps.add(app)
    }

    fun isKnownApp(appKey: String?, accessKey: String?): Boolean = apps.any { it.appKey == appKey && it.accessKey == accessKey && it.enabled }

    /**
     * An operator's reply in the conversation; it is held with the conversation's messages and the
     * conversation counts as attended from then on.
     */
    fun postOperatorReply(conversationId: String, operatorName: String, text: String): Message {
        val conversation = conversations.first { it.id == conversationId || it.chatId == conversationId }
        val message = Message(ids.incrementAndGet().toString(), operatorName, text, System.currentTimeMillis())
        conversation.messages.add(message)
        conversation.state = 2
        messaging.pushReply(conversation, message)
        return message
    }

    fun start(): ChatServerStandIn {
        server.start()
        messaging.startAndWait()
        return this
    }

    fun stop() {
        server.stop(0)
        messaging.stop(1000)
    }

    private fun handleChannel(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }.associate {
            val (key, value) = it.split("=", limit = 2)
            key to URLDecoder.decode(value, "UTF-8")
        }
        val app = apps.firstOrNull { it.appKey == query["app_key"] }
        when {
            app == null -> sendError(exchange, 400, 1000, "Invalid app key")
            app.accessKey != query["access_key"] -> sendError(exchange, 401, 1001, "Invalid access key")
            else -> {
                val data = JsonObject().apply {
                    addProperty("app_id", app.appId)
                    addProperty("screen_name", app.screenName)
                    addProperty("enabled", app.enabled)
                    addProperty("is_app_enabled", app.enabled)
                    addProperty("wms_server_url", messaging.url)
                    addProperty("call_status", app.calls)
                    chatActions.addChannelSettings(this)
                    uploads.addChannelSettings(this)
                }
                send(exchange, 200, JsonObject().apply { add("data", data) })
            }
        }
    }

    /**
     * visitor/v2/{screen_name}/conversations[/leavemessage | /{id}/join | /{id}/missed | /{id}/mail | /{id}/messages]
     */
    private fun handleConversations(exchange: HttpExchange) {
        val parts = exchange.requestURI.path.trim('/').split('/')
        if (parts.getOrNull(3) == "articles" && apps.any { it.screenName == parts[2] }) return articles.handle(exchange, parts)
        if (parts.getOrNull(3) == "triggers" && apps.any { it.screenName == parts[2] }) return triggers.handle(exchange, parts)
        if (parts.size < 4 || parts[3] != "conversations" || apps.none { it.screenName == parts[2] }) {
            return sendError(exchange, 404, 404, "Not found")
        }
        if (uploads.isUpload(exchange)) return ChatServerRowTaps.awaitUpload().let { uploads.receive(exchange, parts) }
        val body = exchange.requestBody.bufferedReader().use { it.readText() }
        val json = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: JsonObject()
        val conversationId = parts.getOrNull(4)
        if (parts.getOrNull(5) == "download" && exchange.requestMethod == "GET") return sendFile(exchange)
        when {
            parts.size == 4 && exchange.requestMethod == "POST" -> startConversation(exchange, json, state = 1)
            parts.size == 4 && exchange.requestMethod == "GET" -> listConversations(exchange)
            conversationId == "leavemessage" && exchange.requestMethod == "PUT" -> startConversation(exchange, json, state = 3)
            else -> {
                val conversation = conversations.firstOrNull { it.id == conversationId }
                    ?: return sendError(exchange, 404, 1300, "No such conversation")
                when (parts.getOrNull(5)) {
                    "join" -> {
                        json.string("session_id")?.let { conversation.joinedSessions.add(it) }
                        send(exchange, 200, JsonObject())
                    }
                    "missed" -> {
                        conversation.state = 3
                        send(exchange, 200, JsonObject().apply { add("data", conversation.toJson()) })
                    }
                    "mail" -> send(exchange, 200, JsonObject())
                    "messages" -> parts.getOrNull(6)?.let { chatActions.handleMessage(exchange, conversation, it, json) } ?: handleMessages(exchange, conversation, json)
                    else -> sendError(exchange, 404, 404, "Not found")
                }
            }
        }
    }

    /**
     * Registers the visitor (by the id it gives) and opens a conversation holding its question.
     */
    private fun startConversation(exchange: HttpExchange, json: JsonObject, state: Int) {
        val visitorId = json.string("visitor_id") ?: return sendError(exchange, 400, 1201, "Visitor id is missing")
        visitors[visitorId] = JsonObject().apply {
            listOf("visitor_name", "visitor_email", "visitor_phone", "cv_uid", "av_uid").forEach { key -> json.string(key)?.let { addProperty(key, it) } }
        }
        val id = ids.incrementAndGet().toString()
        val conversation = Conversation(id, "chat_$id", "wms_$id", json.string("acknowledgement_key"), visitorId, json.string("department_id"), System.currentTimeMillis())
        conversation.state = state
        val question = json.get("question")?.takeIf { it.isJsonObject }?.asJsonObject
        (question?.string("text") ?: json.string("message"))?.takeIf { it.isNotBlank() }?.let { text ->
            conversation.messages.add(Message(question?.string("id") ?: json.string("message_id") ?: id, visitorId, text, conversation.startTime))
        }
        triggers.onConversationStarted(conversation, json)
        conversations.add(conversation)
        send(exchange, 200, JsonObject().apply { add("data", conversation.toJson()) })
    }

    /**
     * POST: the visitor sends a message in the conversation; GET: the conversation's messages,
     * oldest first.
     */
    private fun handleMessages(exchange: HttpExchange, conversation: Conversation, json: JsonObject) {
        when (exchange.requestMethod) {
            "POST" -> {
                val text = json.get("message")?.takeIf { it.isJsonObject }?.asJsonObject?.string("text")
                if (text.isNullOrBlank()) return sendError(exchange, 400, 1400, "Message is empty")
                val message = Message(ids.incrementAndGet().toString(), conversation.visitorId, text, System.currentTimeMillis(), json.string("client_message_id"), type = json.getAsJsonObject("message").string("type"))
                conversation.messages.add(message)
                chatActions.onMessageSent(conversation, message, json)
                send(exchange, 200, JsonObject().apply { add("data", message.toJson(conversation)) })
            }
            "GET" -> send(exchange, 200, JsonObject().apply {
                add("data", JsonArray().apply { page(conversation.messages, exchange).forEach { add(it.toJson(conversation)) } })
            })
            else -> sendError(exchange, 405, 405, "Method not allowed")
        }
    }

    fun Message.toJson(conversation: Conversation): JsonObject = JsonObject().apply {
        addProperty("id", id)
        addProperty("client_message_id", clientMessageId)
        add("sender", JsonObject().apply {
            addProperty("id", sender)
            addProperty("name", sender)
            addProperty("type", if (sender == conversation.visitorId) "visitor" else "operator")
        })
        add("message", JsonObject().apply {
            addProperty("text", text)
            addProperty("type", type ?: if (file != null) "file" else if (meta != null) "article" else "text")
            file?.let { add("file", it) }
            meta?.let { add("meta", it) }
        })
        addProperty("time", time)
        chatActions.addMessageFields(this, this@toJson, conversation)
    }

    private fun Conversation.toJson() = JsonObject().apply {
        addProperty("id", id)
        addProperty("chat_id", chatId)
        addProperty("wms_chat_id", wmsChatId)
        addProperty("acknowledgement_key", acknowledgementKey)
        departmentId?.let { add("department", JsonObject().apply { addProperty("id", it) }) }
        addProperty("reference_id", id)
        addProperty("start_time", startTime)
        add("chat_status", JsonObject().apply { addProperty("state", state) })
        addProperty("last_modified_time", messages.lastOrNull()?.time ?: startTime)
        addProperty("current_position", conversations.count { it.state == 1 && it.startTime <= startTime }.toLong())
    }

    private fun JsonObject.string(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun handleOther(exchange: HttpExchange) {
        if (exchange.requestMethod == "POST" && exchange.requestURI.path.endsWith("/logdebuginfo.ls")) {
            val body = exchange.requestBody.bufferedReader().use { it.readText() }
            runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()?.let { debugReports.add(it) }
            send(exchange, 200, JsonObject().apply { add("data", JsonObject()) })
        } else {
            sendError(exchange, 404, 404, "Not found")
        }
    }

    fun sendError(exchange: HttpExchange, status: Int, code: Int, message: String) {
        send(exchange, status, JsonObject().apply {
            add("error", JsonObject().apply {
                addProperty("code", code)
                addProperty("message", message)
            })
        })
    }

    fun send(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
