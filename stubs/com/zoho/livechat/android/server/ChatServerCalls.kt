// Part of the live-chat server stand-in (ChatServerStandIn): an operator's call to a visitor. The call
// opens a conversation of the visitor that the operator attends (listed with the visitor's
// conversations), and its invite (a media event, mtype 72, whose "msg" is the call: its media id,
// conversation, operation and operator) is pushed to the visitor's open messaging connections. The
// visitor's app answers by marking the conversation missed, when it can't take the call.
package com.zoho.livechat.android.server

import com.google.gson.JsonObject
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicLong

private const val MEDIA = "72"

private val callIds = AtomicLong()

private val callers = Collections.synchronizedMap(WeakHashMap<ChatServerStandIn.Conversation, String>())

/** The operator who called the visitor in this conversation, or null. */
internal val ChatServerStandIn.Conversation.caller: String?
    get() = callers[this]

/** An operator calls the visitor: the call's conversation, waiting for the visitor to answer. */
fun ChatServerStandIn.operatorCalls(visitorId: String, operatorName: String): ChatServerStandIn.Conversation {
    val id = "call${callIds.incrementAndGet()}"
    val conversation = ChatServerStandIn.Conversation(id, "chat_$id", "wms_$id", null, visitorId, null, System.currentTimeMillis())
    callers[conversation] = operatorName
    conversations.add(conversation)
    val invite = JsonObject().apply {
        addProperty("mtype", MEDIA)
        add("msg", JsonObject().apply {
            addProperty("id", "media_$id")
            addProperty("conversation_id", id)
            addProperty("operation", "invite")
            add("operation_user", JsonObject().apply { addProperty("id", operatorName) })
            addProperty("performed_by_visitor", false)
        })
    }.toString()
    messaging.connections.filter { it.isOpen && it.getAttachment<String>() == visitorId }.forEach { runCatching { it.send(invite) } }
    return conversation
}
