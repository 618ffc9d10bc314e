// Stand-in for the live-chat server (outside code), continued from ChatServerStandIn: the message
// actions the visitor takes in a chat. It serves the app's message-action settings in its channel
// (editing and deleting the visitor's messages are off until a run or test turns them on), keeps
// which message each reply answers, changes a visitor's message's text on an edit, and marks it
// deleted on a deletion; the conversation's messages then answer with these.
package com.zoho.livechat.android.server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap

class ChatServerChatActions(private val server: ChatServerStandIn) {

    /** The app's settings: whether visitors may edit and delete the messages they sent. */
    @Volatile var visitorCanEdit = false
    @Volatile var visitorCanDelete = false

    /** The id of each reply, and the id of the message it answers. */
    val replies = ConcurrentHashMap<String, String>()

    /** The ids of the messages edited, and of those deleted. */
    val edited: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val deleted: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun addChannelSettings(channel: JsonObject) {
        channel.add("message_actions", JsonObject().apply {
            addProperty("enabled", visitorCanEdit || visitorCanDelete)
            add("visitor", JsonObject().apply {
                addProperty("edit", visitorCanEdit)
                addProperty("delete", visitorCanDelete)
            })
        })
    }

    /** A message the visitor sent: the one it replies to is kept (when the conversation holds it). */
    fun onMessageSent(conversation: ChatServerStandIn.Conversation, message: ChatServerStandIn.Message, json: JsonObject) {
        val replyTo = json.get("reply_to")?.takeIf { it.isJsonPrimitive }?.asString ?: return
        if (conversation.messages.any { it.id == replyTo }) replies[message.id] = replyTo
    }

    /** What a message answers with besides its text: the message it replies to, and whether it was edited or deleted. */
    fun addMessageFields(json: JsonObject, message: ChatServerStandIn.Message, conversation: ChatServerStandIn.Conversation) {
        replies[message.id]?.let { id ->
            conversation.messages.firstOrNull { it.id == id }?.let { replied -> json.add("reply_to", with(server) { replied.toJson(conversation) }) }
        }
        if (message.id in edited) json.addProperty("is_edited", true)
        if (message.id in deleted) json.addProperty("is_deleted", true)
    }

    /**
     * visitor/v2/{screen_name}/conversations/{id}/messages/{message_id}: PUT changes the text of the
     * visitor's message, DELETE deletes it for everyone; each only where the app's settings allow it.
     */
    fun handleMessage(exchange: HttpExchange, conversation: ChatServerStandIn.Conversation, messageId: String, json: JsonObject) {
        val index = conversation.messages.indexOfFirst { it.id == messageId && it.id !in deleted }
        val message = conversation.messages.getOrNull(index) ?: return server.sendError(exchange, 404, 1401, "No such message")
        if (message.sender != conversation.visitorId) return server.sendError(exchange, 403, 1402, "Only the visitor's own messages can be changed")
        when (exchange.requestMethod) {
            "PUT" -> {
                if (!visitorCanEdit) return server.sendError(exchange, 403, 1403, "Editing messages is turned off")
                val text = json.get("message")?.takeIf { it.isJsonObject }?.asJsonObject?.get("text")?.takeIf { it.isJsonPrimitive }?.asString
                if (text.isNullOrBlank()) return server.sendError(exchange, 400, 1400, "Message is empty")
                val changed = message.copy(text = text)
                conversation.messages[index] = changed
                edited.add(messageId)
                server.send(exchange, 200, JsonObject().apply { add("data", with(server) { changed.toJson(conversation) }) })
            }
            "DELETE" -> {
                if (!visitorCanDelete) return server.sendError(exchange, 403, 1404, "Deleting messages is turned off")
                deleted.add(messageId)
                server.send(exchange, 200, JsonObject().apply { add("data", with(server) { message.toJson(conversation) }) })
            }
            else -> server.sendError(exchange, 405, 405, "Method not allowed")
        }
    }
}
