// Stand-in for the live-chat server (outside code), its operators' files: an operator shares a file
// or a voice message in a conversation; it is held with the conversation's messages as a file (or
// audio) message (name, size, content type, and where it is stored) that the visitor's app receives
// when it fetches the messages, and its bytes are served at the conversation's download route.
// It also holds the request for the visitor's feedback that a run posts (a feedback message).
package com.zoho.livechat.android.server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

/** The shared files' bytes, by the url they are stored under. */
private val files = ConcurrentHashMap<String, ByteArray>()

/**
 * An operator shares a file (its name and bytes) in the conversation, which counts as attended; a
 * voice message is of [type] "audio".
 */
fun ChatServerStandIn.postOperatorFile(conversationId: String, operatorName: String, fileName: String, bytes: ByteArray, contentType: String, type: String? = null): ChatServerStandIn.Message {
    val conversation = conversations.first { it.id == conversationId || it.chatId == conversationId }
    val id = nextMessageId(conversation)
    val file = JsonObject().apply {
        addProperty("file_name", fileName)
        addProperty("size", bytes.size.toString())
        addProperty("content_type", contentType)
        addProperty("url", "$url/files/${conversation.id}/$id/$fileName")
    }
    files[file.get("url").asString] = bytes
    val message = ChatServerStandIn.Message(id.toString(), operatorName, "", System.currentTimeMillis(), file = file, type = type)
    conversation.messages.add(message)
    conversation.state = 2
    return message
}

/** The conversation asks the visitor to rate it and give feedback. */
fun ChatServerStandIn.requestFeedback(conversationId: String, operatorName: String): ChatServerStandIn.Message {
    val conversation = conversations.first { it.id == conversationId || it.chatId == conversationId }
    val message = ChatServerStandIn.Message(nextMessageId(conversation).toString(), operatorName, "", System.currentTimeMillis(), type = "feedback")
    conversation.messages.add(message)
    return message
}

private fun nextMessageId(conversation: ChatServerStandIn.Conversation): Long =
    (conversation.messages.maxOfOrNull { it.id.toLongOrNull() ?: 0L } ?: 0L).coerceAtLeast(System.currentTimeMillis()) + 1

/** GET .../conversations/{visitor id}/download?url=...: the bytes of the file stored under that url. */
internal fun ChatServerStandIn.sendFile(exchange: HttpExchange) {
    val url = exchange.requestURI.rawQuery.orEmpty().split("&").firstOrNull { it.startsWith("url=") }?.let { URLDecoder.decode(it.substringAfter("="), "UTF-8") }
    val bytes = url?.let { files[it] } ?: return sendError(exchange, 404, 1500, "No such file")
    exchange.responseHeaders.add("Content-Type", "application/octet-stream")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}
