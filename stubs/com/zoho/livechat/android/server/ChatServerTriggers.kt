// Stand-in for the visitor-tracking server's triggers (outside code), part of ChatServerStandIn: the bot
// triggers that a run or test adds (addTrigger), each answering the visitor's opening of the chat widget or a
// custom action the app names; the custom actions that each visitor performed; a triggered conversation
// started with the bot as its attender gets the bot's message, and the bot fires once per visitor.
package com.zoho.livechat.android.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ChatServerTriggers(private val server: ChatServerStandIn) {

    /** A bot trigger: the bot, its message, and the custom action it answers (none: the chat widget opened). */
    class Trigger(val botId: String, val botName: String, val message: String, val customAction: String?) {
        /** The visitors the bot has been triggered for. */
        val firedFor = CopyOnWriteArrayList<String>()
    }

    val triggers = CopyOnWriteArrayList<Trigger>()

    /** The custom actions each visitor performed, by visitor id, in order. */
    val customActions = ConcurrentHashMap<String, CopyOnWriteArrayList<String>>()

    fun addTrigger(botId: String, botName: String, message: String, customAction: String? = null): Trigger =
        Trigger(botId, botName, message, customAction).also { triggers.add(it) }

    /**
     * visitor/v2/{screen_name}/triggers/bots?uvid=&type=widget_interaction|custom_actions[&custom_action=] (GET):
     * the bot that is due for the visitor; visitor/v2/{screen_name}/triggers/actions (POST): a custom action the
     * visitor performed.
     */
    fun handle(exchange: HttpExchange, parts: List<String>) {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }.associate {
            val (key, value) = it.split("=", limit = 2)
            key to URLDecoder.decode(value, "UTF-8")
        }
        when {
            parts.getOrNull(4) == "bots" && exchange.requestMethod == "GET" -> {
                val visitorId = query["uvid"] ?: return server.sendError(exchange, 400, 1201, "Visitor id is missing")
                val customAction = if (query["type"] == "custom_actions") query["custom_action"] ?: return server.sendError(exchange, 400, 700, "Custom action is missing") else null
                val trigger = triggers.firstOrNull { it.customAction == customAction && visitorId !in it.firedFor }
                    ?: return server.sendError(exchange, 404, 712, "No trigger is available")
                server.send(exchange, 200, JsonObject().apply {
                    add("data", JsonObject().apply {
                        addProperty("id", trigger.botId)
                        addProperty("name", trigger.botName)
                    })
                })
            }
            parts.getOrNull(4) == "actions" && exchange.requestMethod == "POST" -> {
                val body = exchange.requestBody.bufferedReader().use { it.readText() }
                val json = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: JsonObject()
                val visitorId = json.get("uvid")?.asString ?: return server.sendError(exchange, 400, 1201, "Visitor id is missing")
                val action = json.get("action_name")?.asString?.takeIf { it.isNotBlank() }
                    ?: return server.sendError(exchange, 400, 700, "Custom action is missing")
                customActions.getOrPut(visitorId) { CopyOnWriteArrayList() }.add(action)
                server.send(exchange, 200, JsonObject().apply { add("data", JsonObject()) })
            }
            else -> server.sendError(exchange, 404, 404, "Not found")
        }
    }

    /**
     * A triggered conversation with a bot as its attender: the bot's message is its first, the bot attends it, and
     * the bot is not due for the visitor again.
     */
    fun onConversationStarted(conversation: ChatServerStandIn.Conversation, json: JsonObject) {
        if (json.get("triggered_chat")?.asBoolean != true) return
        val botId = json.get("attender_id")?.takeIf { it.isJsonPrimitive }?.asString ?: return
        val trigger = triggers.firstOrNull { it.botId == botId && conversation.visitorId !in it.firedFor } ?: return
        trigger.firedFor.add(conversation.visitorId)
        conversation.messages.add(ChatServerStandIn.Message("${conversation.id}_trigger", trigger.botName, trigger.message, System.currentTimeMillis()))
        conversation.state = 2
    }
}
