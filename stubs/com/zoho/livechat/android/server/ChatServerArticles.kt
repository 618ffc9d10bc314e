// Stand-in for the live-chat server's articles (outside code), part of ChatServerStandIn: the
// knowledge base's articles that a run or test adds (addArticle), each answered by id in any
// language, and the visitors' helpful / not helpful votes on them, counted per article; an operator
// shares an article in a conversation as an article message (its id, title and the operator).
package com.zoho.livechat.android.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class ChatServerArticles {

    /** An article of the knowledge base, with the votes it has had. */
    class Article(val id: String, val title: String, val content: String) {
        val liked = AtomicInteger()
        val disliked = AtomicInteger()
    }

    val articles = ConcurrentHashMap<String, Article>()

    fun addArticle(id: String, title: String, content: String): Article = Article(id, title, content).also { articles[id] = it }

    /**
     * visitor/v2/{screen_name}/articles/{id}/translations/{language_code} (GET) and
     * visitor/v2/{screen_name}/articles/{id}/vote (POST).
     */
    fun handle(exchange: HttpExchange, parts: List<String>) {
        val article = parts.getOrNull(4)?.let { articles[it] }
            ?: return send(exchange, 404, error(1019, "The article has been deleted or disabled"))
        when {
            parts.getOrNull(5) == "translations" && exchange.requestMethod == "GET" ->
                send(exchange, 200, JsonObject().apply { add("data", article.toJson()) })
            parts.getOrNull(5) == "vote" && exchange.requestMethod == "POST" -> {
                val body = exchange.requestBody.bufferedReader().use { it.readText() }
                val type = runCatching { JsonParser.parseString(body).asJsonObject.get("type").asString }.getOrNull()
                when (type) {
                    "liked" -> article.liked.incrementAndGet()
                    "disliked" -> article.disliked.incrementAndGet()
                    else -> return send(exchange, 400, error(6136, "Vote type is not valid"))
                }
                send(exchange, 200, JsonObject().apply { add("data", article.toJson()) })
            }
            else -> send(exchange, 404, error(404, "Not found"))
        }
    }

    private fun Article.toJson() = JsonObject().apply {
        addProperty("id", id)
        addProperty("title", title)
        addProperty("content", content)
        add("stats", JsonObject().apply {
            addProperty("liked", liked.get())
            addProperty("disliked", disliked.get())
        })
    }

    private fun error(code: Int, message: String) = JsonObject().apply {
        add("error", JsonObject().apply {
            addProperty("code", code)
            addProperty("message", message)
        })
    }

    private fun send(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

/** An operator shares an article (its id and title) in the conversation, which counts as attended. */
fun ChatServerStandIn.postOperatorArticle(conversationId: String, operatorName: String, articleId: String, title: String): ChatServerStandIn.Message {
    val conversation = conversations.first { it.id == conversationId || it.chatId == conversationId }
    val id = (conversation.messages.maxOfOrNull { it.id.toLongOrNull() ?: 0L } ?: 0L).coerceAtLeast(System.currentTimeMillis()) + 1
    val meta = JsonObject().apply {
        addProperty("resource_type", "article")
        addProperty("resource_id", articleId)
        addProperty("resource_title", title)
        add("creator", JsonObject().apply {
            addProperty("id", operatorName)
            addProperty("name", operatorName)
        })
    }
    val message = ChatServerStandIn.Message(id.toString(), operatorName, "", System.currentTimeMillis(), meta = meta)
    conversation.messages.add(message)
    conversation.state = 2
    return message
}
