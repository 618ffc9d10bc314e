// Stand-in for the live-chat server (outside code), its operators' files: an operator shares a file
// in a conversation; it is held with the conversation's messages as a file message (name, size,
// content type, and where it is stored) that the visitor's app receives when it fetches the messages.
package com.zoho.livechat.android.server

import com.google.gson.JsonObject

/** An operator shares a file (its name and bytes) in the conversation, which counts as attended. */
fun ChatServerStandIn.postOperatorFile(conversationId: String, operatorName: String, fileName: String, bytes: ByteArray, contentType: String): ChatServerStandIn.Message {
    val conversation = conversations.first { it.id == conversationId || it.chatId == conversationId }
    val id = (conversation.messages.maxOfOrNull { it.id.toLongOrNull() ?: 0L } ?: 0L).coerceAtLeast(System.currentTimeMillis()) + 1
    val file = JsonObject().apply {
        addProperty("file_name", fileName)
        addProperty("size", bytes.size.toString())
        addProperty("content_type", contentType)
        addProperty("url", "$url/files/${conversation.id}/$id/$fileName")
    }
    val message = ChatServerStandIn.Message(id.toString(), operatorName, "", System.currentTimeMillis(), file = file)
    conversation.messages.add(message)
    conversation.state = 2
    return message
}
