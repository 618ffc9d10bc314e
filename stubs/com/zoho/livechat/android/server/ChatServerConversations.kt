// Part of the live-chat server stand-in (ChatServerStandIn): the list of a visitor's
// conversations, GET visitor/v2/{screen_name}/conversations?visitor_id=..., newest first, each
// with its question (the visitor's first message), the operator attending it (the last one who
// replied) and its last message.
package com.zoho.livechat.android.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

internal fun ChatServerStandIn.listConversations(exchange: HttpExchange) {
    val visitorId = exchange.requestURI.rawQuery.orEmpty().split("&")
        .firstOrNull { it.startsWith("visitor_id=") }?.substringAfter("=")?.let { URLDecoder.decode(it, "UTF-8") }
    val list = JsonArray()
    conversations.filter { it.visitorId == visitorId }.sortedByDescending { it.messages.lastOrNull()?.time ?: it.startTime }.forEach { conversation ->
        val last = conversation.messages.lastOrNull()
        val operator = conversation.messages.lastOrNull { it.sender != conversation.visitorId }
        list.add(JsonObject().apply {
            addProperty("id", conversation.id)
            addProperty("chat_id", conversation.chatId)
            addProperty("wms_chat_id", conversation.wmsChatId)
            addProperty("acknowledgement_key", conversation.acknowledgementKey)
            addProperty("reference_id", conversation.id)
            addProperty("start_time", conversation.startTime)
            add("chat_status", JsonObject().apply { addProperty("state", conversation.state) })
            addProperty("last_modified_time", last?.time ?: conversation.startTime)
            addProperty("question", conversation.messages.firstOrNull { it.sender == conversation.visitorId }?.text)
            (operator?.sender ?: conversation.caller)?.let { add("attender", JsonObject().apply { addProperty("id", it); addProperty("name", it) }) }
            last?.let {
                add("last_message", JsonObject().apply {
                    addProperty("id", it.id)
                    addProperty("client_message_id", it.clientMessageId)
                    add("sender", JsonObject().apply {
                        addProperty("id", it.sender)
                        addProperty("name", it.sender)
                        addProperty("type", if (it.sender == conversation.visitorId) "visitor" else "operator")
                    })
                    add("message", JsonObject().apply { addProperty("text", it.text); addProperty("type", "text") })
                    addProperty("time", it.time)
                })
            }
        })
    }
    val bytes = JsonObject().apply { add("data", list) }.toString().toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}
