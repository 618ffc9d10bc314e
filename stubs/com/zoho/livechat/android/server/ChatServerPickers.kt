// Stand-in for the live-chat server (outside code), its bot's scheduling and location questions: a
// bot asks in a conversation with a widget (a calendar, time slots, a location) whose input card
// says what the visitor may pick; the message holds the widget's type and the card, which the
// visitor's app receives when it fetches the messages. The visitor's answer is held as the
// visitor's message of the widget's type (ChatServerStandIn).
package com.zoho.livechat.android.server

import com.google.gson.JsonObject

/**
 * A bot asks in the conversation with a widget of [type] (e.g. "widget_calendar") and its [inputCard]; [cardData] is
 * the widget's data where it has some (a location widget's starting point: {"value": {"lat": ..., "lng": ...}}).
 */
fun ChatServerStandIn.postBotWidget(conversationId: String, botName: String, text: String, type: String, inputCard: JsonObject, cardData: JsonObject? = null): ChatServerStandIn.Message {
    val conversation = conversations.first { it.id == conversationId || it.chatId == conversationId }
    val id = (conversation.messages.maxOfOrNull { it.id.toLongOrNull() ?: 0L } ?: 0L).coerceAtLeast(System.currentTimeMillis()) + 1
    val meta = JsonObject().apply {
        add("input_card", inputCard)
        cardData?.let { add("card_data", it) }
    }
    val message = ChatServerStandIn.Message(id.toString(), botName, text, System.currentTimeMillis(), meta = meta, type = type)
    conversation.messages.add(message)
    return message
}
