// Part of the live-chat server stand-in (ChatServerStandIn): the events of a conversation that its
// messaging (WMS) side pushes to the visitor's open connections, each a frame of its type (mtype)
// whose "msg" names the visitor's chat (chid, its messaging chat id; ack_key, its acknowledgement
// key). An operator picking up the conversation attends it from then on (opruser: the operator's
// id and name); an operator joining it is an info event of the joinsupport module, which the
// conversation shows; a conversation that no operator picked up is missed (named by its chat id).
package com.zoho.livechat.android.server

import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicLong

/** The types (mtype) of the conversation events. */
private const val CHAT_PICKUP = "61"
private const val CHAT_MISSED = "62"
private const val INFO_MESSAGE = "65"

private val eventIds = AtomicLong(System.currentTimeMillis())

/** An operator picks up the conversation (waiting for one): it is attended by them from now on. */
fun ChatServerStandIn.operatorPicksUp(conversationId: String, operatorName: String) {
    val conversation = conversations.first { it.id == conversationId || it.chatId == conversationId }
    conversation.state = 2
    messaging.pushEvent(conversation, CHAT_PICKUP, JsonObject().apply {
        addProperty("ack_key", conversation.acknowledgementKey)
        add("opruser", operatorOf(operatorName))
    })
}

/** An operator joins the conversation, which attends it from then on; the conversation shows it. */
fun ChatServerStandIn.operatorJoins(conversationId: String, operatorName: String) {
    val conversation = conversations.first { it.id == conversationId || it.chatId == conversationId }
    conversation.state = 2
    val id = eventIds.incrementAndGet().toString()
    messaging.pushEvent(conversation, INFO_MESSAGE, JsonObject().apply {
        addProperty("module", "joinsupport")
        addProperty("msguid", id)
        addProperty("time", System.currentTimeMillis().toString())
        addProperty("sender", operatorIdOf(operatorName))
        addProperty("dname", operatorName)
        add("msg", JsonObject().apply { add("opruser", operatorOf(operatorName)) })
    })
}

/** No operator picked up the conversation: it is missed. */
fun ChatServerStandIn.chatMissed(conversationId: String) {
    val conversation = conversations.first { it.id == conversationId || it.chatId == conversationId }
    conversation.state = 3
    messaging.pushEvent(conversation, CHAT_MISSED, JsonObject().apply { addProperty("chid", conversation.chatId) })
}

private fun operatorIdOf(operatorName: String) = "operator_${operatorName.lowercase().replace(' ', '_')}"

private fun operatorOf(operatorName: String) = JsonObject().apply {
    addProperty("lsuid", operatorIdOf(operatorName))
    addProperty("dname", operatorName)
}

/** Pushes an event of the conversation to its visitor, on each of their open connections. */
private fun ChatServerMessaging.pushEvent(conversation: ChatServerStandIn.Conversation, type: String, msg: JsonObject) {
    if (!msg.has("chid")) msg.addProperty("chid", conversation.wmsChatId)
    val event = JsonObject().apply {
        addProperty("mtype", type)
        add("msg", msg)
    }.toString()
    connections.filter { it.isOpen && it.getAttachment<String>() == conversation.visitorId }.forEach {
        runCatching { it.send(event) }
    }
}
