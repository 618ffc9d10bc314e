// Stand-in for the live-chat server (outside code): a small HTTP server on this machine that
// answers the calls the SDK makes - the app's channel settings for its app key and access key, and
// debug reports. Point the SDK at it with the setting UrlUtil.SERVER_URL_SETTING.
package com.zoho.livechat.android.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

class ChatServerStandIn(host: String = InetAddress.getLoopbackAddress().hostAddress) {

    /** An app known to the server: its keys and the channel it is served. */
    data class App(val appKey: String, val accessKey: String, val appId: String, val screenName: String, val enabled: Boolean = true)

    private val apps = CopyOnWriteArrayList<App>()
    val debugReports = CopyOnWriteArrayList<JsonObject>()

    private val server: HttpServer = HttpServer.create(InetSocketAddress(host, 0), 0)

    val url: String
        get() = "http://${server.address.address.hostAddress}:${server.address.port}"

    init {
        server.createContext("/visitor/v2/channels/android") { exchange -> handleChannel(exchange) }
        server.createContext("/") { exchange -> handleOther(exchange) }
    }

    fun addApp(app: App) {
        apps.add(app)
    }

    fun start(): ChatServerStandIn {
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
    }

    private fun handleChannel(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }.associate {
            val (key, value) = it.split("=", limit = 2)
            key to URLDecoder.decode(value, "UTF-8")
        }
        val app = apps.firstOrNull { it.appKey == query["app_key"] }
        when {
            app == null -> sendError(exchange, 400, 1000, "Invalid app key")
            app.accessKey != query["access_key"] -> sendError(exchange, 401, 1001, "Invalid access key")
            else -> {
                val data = JsonObject().apply {
                    addProperty("app_id", app.appId)
                    addProperty("screen_name", app.screenName)
                    addProperty("enabled", app.enabled)
                    addProperty("is_app_enabled", app.enabled)
                }
                send(exchange, 200, JsonObject().apply { add("data", data) })
            }
        }
    }

    private fun handleOther(exchange: HttpExchange) {
        if (exchange.requestMethod == "POST" && exchange.requestURI.path.endsWith("/logdebuginfo.ls")) {
            val body = exchange.requestBody.bufferedReader().use { it.readText() }
            runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()?.let { debugReports.add(it) }
            send(exchange, 200, JsonObject().apply { add("data", JsonObject()) })
        } else {
            sendError(exchange, 404, 404, "Not found")
        }
    }

    private fun sendError(exchange: HttpExchange, status: Int, code: Int, message: String) {
        send(exchange, status, JsonObject().apply {
            add("error", JsonObject().apply {
                addProperty("code", code)
                addProperty("message", message)
            })
        })
    }

    private fun send(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
