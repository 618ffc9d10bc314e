// Stand-in for the live-chat server (outside code), what the chat's rows are tapped for: a bot's question whose
// display card carries an image, and a slow link under the visitor's uploads - while a run holds them, an upload's
// request waits before the server reads it, as on a slow network, until the run lets it go (at most 20 s) - and
// the conversation's messages answered a page at a time (the newest, or those before a time), as the app asks.
package com.zoho.livechat.android.server

import com.google.gson.JsonObject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A bot asks in the conversation with a widget of [type] whose display card shows the image at [imageUrl]. */
fun ChatServerStandIn.postBotImageCard(conversationId: String, botName: String, text: String, type: String, imageUrl: String): ChatServerStandIn.Message =
    postBotWidget(conversationId, botName, text, type, JsonObject()).also { message ->
        message.meta?.add("display_card", JsonObject().apply { addProperty("image", imageUrl) })
    }

/** The slow link under the visitor's uploads. */
object ChatServerRowTaps {
    @Volatile private var held: CountDownLatch? = null

    /** Uploads wait from now until [letUploadsGo]. */
    fun holdUploads() {
        held = CountDownLatch(1)
    }

    fun letUploadsGo() {
        held?.countDown()
        held = null
    }

    /** An upload's request arrived: it waits while uploads are held. */
    internal fun awaitUpload() {
        held?.await(20, TimeUnit.SECONDS)
    }
}

/**
 * GET messages takes a page of them: those before `to_time` where it is given, the newest `limit` of them (all
 * where it is not given), oldest first.
 */
internal fun page(messages: List<ChatServerStandIn.Message>, exchange: com.sun.net.httpserver.HttpExchange): List<ChatServerStandIn.Message> {
    val query = exchange.requestURI.rawQuery.orEmpty().split('&').mapNotNull { it.split('=', limit = 2).takeIf { pair -> pair.size == 2 } }.associate { it[0] to it[1] }
    val before = query["to_time"]?.toLongOrNull()
    val older = messages.filter { before == null || it.time < before }.sortedBy { it.time }
    return query["limit"]?.toIntOrNull()?.let { older.takeLast(it) } ?: older
}

/**
 * An operator's messages that reached the server while the visitor's app was away (none of them pushed): the app
 * has them only from the conversation's messages, a page at a time.
 */
fun ChatServerStandIn.postOperatorRepliesWhileAway(conversationId: String, operatorName: String, texts: List<String>) {
    val conversation = conversations.first { it.id == conversationId || it.chatId == conversationId }
    val start = System.currentTimeMillis()
    texts.forEachIndexed { index, text -> conversation.messages.add(ChatServerStandIn.Message("${start + index}", operatorName, text, start + index)) }
}
