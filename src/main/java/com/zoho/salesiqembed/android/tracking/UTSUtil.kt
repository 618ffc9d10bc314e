/*
 * Calls the tracking server's trigger endpoints, whose URLs triggersUrl builds from the service
 * URL and the screen name. getBot does a blocking GET and returns a bot or null.
 * performCustomAction sends a JSON POST on the application coroutine scope and ignores the reply.
 * Both return without doing anything when the screen name or the anonymous visitor id is missing.
 * Exceptions thrown inside their runCatching blocks are logged through LiveChatUtil.log and
 * swallowed.
 */
package com.zoho.salesiqembed.android.tracking

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The visitor-tracking client: asks the tracking server which bot is due for the visitor (on the chat widget's
 * opening, or on a custom action the app names), and tells it of the custom actions the visitor performs.
 */
object UTSUtil {

    /** A bot that a trigger starts a chat with. */
    class Bot(val id: String, val name: String?)

    /**
     * The bot due for the visitor for this kind of trigger ("widget_interaction", or "custom_actions" with the
     * action's name), or null when none is (or the server can't be reached). Blocks: call it off the main thread.
     */
    @JvmStatic
    fun getBot(type: String, customActionName: String?): Bot? {
        val url = triggersUrl("bots") ?: return null
        val visitorId = LiveChatUtil.getAnnonID() ?: return null
        /**
         * Network errors and malformed replies throw inside this block. The block turns them into
         * a logged null.
         */
        return runCatching {
            val builder = url.newBuilder().addQueryParameter("uvid", visitorId).addQueryParameter("type", type)
            customActionName?.let { builder.addQueryParameter("custom_action", it) }
            val connection = UrlUtil.openConnectionSecurely(builder)
            try {
                // Any status other than 200, including other 2xx codes, means no bot. runCatching
                // is inline, so this return leaves getBot directly, and finally still runs.
                if (connection.responseCode != 200) return null
                // The body must be an object whose data member is an object with a string id. A
                // missing name key gives a null name.
                val data = JsonParser.parseString(connection.inputStream.bufferedReader().use { it.readText() }).asJsonObject.getAsJsonObject("data")
                Bot(data.get("id").asString, data.get("name")?.asString)
            } finally {
                // Releases the connection on every path: success, the early return, and parse
                // failures.
                connection.disconnect()
            }
        }.onFailure { LiveChatUtil.log(it) }.getOrNull()
    }

    /**
     * Tells the tracking server that the visitor performed the custom action (in the background).
     */
    @JvmStatic
    fun performCustomAction(actionName: String) {
        val url = triggersUrl("actions") ?: return
        val visitorId = LiveChatUtil.getAnnonID() ?: return
        // performCustomAction returns at once, and the request completes later in the background.
        MobilistenCoroutine.applicationScope.launch {
            runCatching {
                val connection = UrlUtil.openConnectionSecurely(url.newBuilder())
                try {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    val body = JsonObject().apply {
                        addProperty("uvid", visitorId)
                        addProperty("action_name", actionName)
                    }
                    // use closes the output stream after the body is written. toByteArray encodes
                    // as UTF-8 by default.
                    connection.outputStream.use { it.write(body.toString().toByteArray()) }
                    // Reading responseCode finishes the exchange with the server. The value itself
                    // is discarded.
                    connection.responseCode
                } finally {
                    connection.disconnect()
                }
            }.onFailure { LiveChatUtil.log(it) }
        }
    }

    /**
     * Returns null when there is no screen name. toHttpUrl throws on text that is not a valid http
     * or https URL. Both callers call this before their runCatching, so that exception reaches
     * their caller.
     */
    private fun triggersUrl(path: String) =
        LiveChatUtil.getScreenName()?.let { "${UrlUtil.getServiceUrl()}/visitor/v2/$it/triggers/$path".toHttpUrl() }
}
