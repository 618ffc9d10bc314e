// Stand-in for the live-chat server (outside code), the visitor's files: the channel's file-sharing
// setting (on until a run turns it off), and a file the visitor sends in a conversation - a multipart
// form posted to the conversation's messages (client_message_id, visitor_id, type, then the file) -
// kept with its bytes and held with the conversation's messages as a file message. With file sharing
// off, an upload is refused.
package com.zoho.livechat.android.server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.CopyOnWriteArrayList

class ChatServerUploads(private val server: ChatServerStandIn) {

    /** A file a visitor sent: the conversation, the message it was held under, its name, content type and bytes. */
    class Upload(val conversationId: String, val messageId: String, val fileName: String, val contentType: String?, val bytes: ByteArray)

    /** Whether the channel lets visitors share files ("share_file"). */
    @Volatile var enabled: Boolean = true
    val received = CopyOnWriteArrayList<Upload>()

    fun addChannelSettings(data: JsonObject) = data.addProperty("share_file", enabled)

    fun isUpload(exchange: HttpExchange) = exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("multipart/form-data")

    /** POST visitor/v2/{screen_name}/conversations/{id}/messages as a multipart form: the visitor's file. */
    fun receive(exchange: HttpExchange, parts: List<String>): Unit = with(server) {
        val conversation = conversations.firstOrNull { it.id == parts.getOrNull(4) }
            ?: return sendError(exchange, 404, 1300, "No such conversation")
        if (!enabled) return sendError(exchange, 403, 1403, "File sharing is off")
        val boundary = exchange.requestHeaders.getFirst("Content-Type").substringAfter("boundary=").trim('"')
        val form = formParts(exchange.requestBody.use { it.readBytes() }, boundary)
        val file = form.firstOrNull { it.fileName != null }
            ?: return sendError(exchange, 400, 1401, "No file")
        val fields = form.filter { it.fileName == null }.associate { it.name to String(it.bytes) }
        val id = (conversation.messages.maxOfOrNull { it.id.toLongOrNull() ?: 0L } ?: 0L).coerceAtLeast(System.currentTimeMillis()) + 1
        val json = JsonObject().apply {
            addProperty("file_name", file.fileName)
            addProperty("size", file.bytes.size.toString())
            addProperty("content_type", file.contentType)
            addProperty("url", "$url/files/${conversation.id}/$id/${file.fileName}")
        }
        received.add(Upload(conversation.id, id.toString(), file.fileName!!, file.contentType, file.bytes))
        val message = ChatServerStandIn.Message(id.toString(), conversation.visitorId, "", System.currentTimeMillis(), fields["client_message_id"], file = json)
        conversation.messages.add(message)
        send(exchange, 200, JsonObject().apply { add("data", message.toJson(conversation)) })
    }

    private class FormPart(val name: String?, val fileName: String?, val contentType: String?, val bytes: ByteArray)

    /** The parts of a multipart form body, each with its name, file name and content type from its headers. */
    private fun formParts(body: ByteArray, boundary: String): List<FormPart> {
        // ISO-8859-1 maps each byte to one char and back, so the file's bytes come through unchanged
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { part ->
            val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val headers = part.substring(0, headerEnd)
            fun header(regex: String) = Regex(regex, RegexOption.IGNORE_CASE).find(headers)?.groupValues?.get(1)
            FormPart(
                header("""\bname="([^"]*)""""),
                header("""filename="([^"]*)""""),
                header("""content-type:\s*([^\r\n]+)""")?.trim(),
                part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            )
        }
    }
}
