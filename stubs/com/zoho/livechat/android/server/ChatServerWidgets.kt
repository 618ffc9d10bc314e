// Stand-in for the live-chat server (outside code), part of ChatServerStandIn: a widget that an
// operator's bot sends in a conversation - options to pick one or more of, an image or video card,
// links, a phone number to type in: a message of the widget's type whose meta holds the card the
// visitor answers (its "input_card" and "display_card"). It is held with the conversation's
// messages, which the visitor's app fetches when the chat opens; the visitor's answer comes back as
// the visitor's message.
package com.zoho.livechat.android.server

import com.google.gson.JsonObject

/**
 * The bot sends a widget (its message type, e.g. "widget_single_selection", and its card) with the
 * text of its question, under the operator's name; the conversation counts as attended.
 */
fun ChatServerStandIn.postOperatorWidget(conversationId: String, operatorName: String, text: String, type: String, meta: JsonObject): ChatServerStandIn.Message {
    val conversation = conversations.first { it.id == conversationId || it.chatId == conversationId }
    val id = (conversation.messages.maxOfOrNull { it.id.toLongOrNull() ?: 0L } ?: 0L).coerceAtLeast(System.currentTimeMillis()) + 1
    val message = ChatServerStandIn.Message(id.toString(), operatorName, text, System.currentTimeMillis(), meta = meta, type = type)
    conversation.messages.add(message)
    conversation.state = 2
    return message
}
