// Stand-in for the analytics server (the real one can't be had here). A small HTTP server on 127.0.0.1 that serves
// the routes the analytics part calls (com.zoho.apptics.core.network.AppticsHttpService): device and user
// registration, tokens, engagements (events, screens, sessions, rate-us prompts), crashes and non-fatals, feedback
// with its attachments, push stats, remote config and module updates. It keeps what arrives, decoded, and answers
// remote config and the rate-us criterion from values that a run or a test sets.
// Port: system property apptics.server.port, else the port of the apptics_base_url setting handed to start().
// Values for a run: apptics.remoteconfig ("name=value;name=value") and apptics.rating.sessions (sessions before the
// rate-us prompt); a test sets remoteConfig and ratingSessions.
package com.zoho.apptics.stub

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.Base64
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPInputStream

class AppticsServer {

    /** A registered device: the ids the server gave it and what it last said of itself. */
    class Device(val deviceId: String, val anonymousId: String, var info: JsonObject)

    /** A request that carried data: its query parameters and its body, decoded. */
    class Received(val query: Map<String, String>, val body: JsonObject)

    class Attachment(val type: String, val name: String, val content: ByteArray)

    class Feedback(val query: Map<String, String>, val info: JsonObject, val guestMail: String?, val attachments: List<Attachment>)

    val devices: MutableMap<String, Device> = ConcurrentHashMap()
    val users: MutableList<Received> = Collections.synchronizedList(ArrayList())
    val engagements: MutableList<Received> = Collections.synchronizedList(ArrayList())
    val crashes: MutableList<Received> = Collections.synchronizedList(ArrayList())
    val nonFatals: MutableList<Received> = Collections.synchronizedList(ArrayList())
    val feedbacks: MutableList<Feedback> = Collections.synchronizedList(ArrayList())
    val pushStats: MutableList<Received> = Collections.synchronizedList(ArrayList())

    /** Remote config parameters, name to value. */
    val remoteConfig: MutableMap<String, String> = ConcurrentHashMap()

    /** Sessions after which the rate-us prompt appears; null: no criterion. */
    @Volatile
    var ratingSessions: Int? = System.getProperty("apptics.rating.sessions")?.toIntOrNull()

    private val tokens = ConcurrentHashMap<String, String>()
    private val ids = ConcurrentHashMap<String, Long>()
    private var server: HttpServer? = null

    init {
        System.getProperty("apptics.remoteconfig").orEmpty().split(';').filter { '=' in it }
            .forEach { remoteConfig[it.substringBefore('=').trim()] = it.substringAfter('=').trim() }
    }

    val port: Int get() = server?.address?.port ?: -1

    /** Listens on the port of [baseUrl] (the apptics_base_url setting) unless apptics.server.port names one. */
    fun start(baseUrl: String): Int {
        val wanted = System.getProperty("apptics.server.port")?.toIntOrNull() ?: URI(baseUrl).port
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), wanted), 0)
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        return port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** What arrived, one line each, for a run's output. */
    fun summary(): String = "devices ${devices.size}, users ${users.size}, engagement batches ${engagements.size} " +
        "(events ${engagements.sumOf { it.body.getAsJsonArray("events")?.size() ?: 0 }}, " +
        "screens ${engagements.sumOf { it.body.getAsJsonArray("screens")?.size() ?: 0 }}), " +
        "crashes ${crashes.size}, non-fatals ${nonFatals.size}, feedbacks ${feedbacks.size} " +
        "(attachments ${feedbacks.sumOf { it.attachments.size }})"

    /** The names of the events received, in order. */
    fun eventNames(): List<String> = synchronized(engagements) {
        engagements.flatMap { batch -> batch.body.getAsJsonArray("events")?.map { it.asJsonObject.get("eventname").asString }.orEmpty() }
    }

    private class Failure(val code: Int, val errorCode: String) : Exception(errorCode)

    private fun handle(exchange: HttpExchange) {
        val (code, reply) = try {
            val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            200 to JsonObject().apply {
                addProperty("result", "success")
                add("data", route(exchange.requestMethod, exchange.requestURI.path, query, body, exchange.requestHeaders.getFirst("Authorization")))
            }
        } catch (e: Failure) {
            e.code to failure(e.errorCode)
        } catch (e: Exception) {
            400 to failure("INVALID_REQUEST")
        }
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun failure(errorCode: String) = JsonObject().apply {
        addProperty("result", "failure")
        addProperty("error_code", errorCode)
    }

    private fun route(method: String, path: String, query: Map<String, String>, body: String, auth: String?): JsonElement {
        if (query["mapid"].isNullOrEmpty() || query["apid"].isNullOrEmpty()) throw Failure(400, "MISSING_APP_KEYS")
        if (path == "/api/v1/device/register" && method == "POST") return registerDevice(json(body))
        if (path == "/api/v1/token" && method == "POST") return token(json(body))
        if (auth?.removePrefix("Bearer ")?.let { tokens[it] } == null) throw Failure(401, "TOKEN_EXPIRED")
        return when (method to path) {
            "POST" to "/api/v1/user/register" -> registerUser(query, json(body))
            "POST" to "/api/v1/engagements", "POST" to "/api/v1/legacy/engagements" -> {
                engagements.add(Received(query, json(gunzip(body))))
                JsonObject()
            }
            "POST" to "/api/v1/exceptions" -> {
                val payload = json(body)
                val into = if (query["type"] == "crash") crashes else nonFatals
                payload.getAsJsonArray("exceptions").forEach { exception ->
                    into.add(Received(query, exception.asJsonObject.deepCopy().apply { add("meta", payload.get("meta")) }))
                }
                JsonObject()
            }
            "POST" to "/api/v1/feedback" -> feedback(query, json(body))
            "POST" to "/api/v1/pnstats" -> {
                pushStats.add(Received(query, json(body)))
                JsonObject()
            }
            "GET" to "/api/v1/remoteconfig" -> JsonObject().apply {
                add("params", JsonArray().apply {
                    remoteConfig.forEach { (name, value) ->
                        add(JsonObject().apply {
                            addProperty("id", id("param:$name").toString())
                            addProperty("name", name)
                            addProperty("default", value)
                        })
                    }
                })
                add("conditions", JsonArray())
            }
            "GET" to "/api/v1/updates" -> JsonObject().apply {
                addProperty("archived", false)
                ratingSessions?.let { sessions ->
                    add("ratingcriteria", JsonObject().apply {
                        addProperty("criteriaid", id("rating:$sessions"))
                        addProperty("sessions", sessions)
                    })
                }
            }
            else -> throw Failure(404, "NOT_FOUND")
        }
    }

    private fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    /** Engagements travel gzipped and Base64 encoded. */
    private fun gunzip(text: String): String =
        GZIPInputStream(ByteArrayInputStream(Base64.getDecoder().decode(text.trim()))).readBytes().toString(Charsets.UTF_8)

    /** The same name always gets the same number. */
    private fun id(name: String): Long = ids.computeIfAbsent(name) { ids.size + 1L }

    private fun registerDevice(info: JsonObject): JsonObject {
        val uuid = info.get("uuid")?.asString?.takeIf { it.isNotEmpty() } ?: throw Failure(400, "MISSING_UUID")
        val device = devices.getOrPut(uuid) { Device(UUID.randomUUID().toString(), UUID.randomUUID().toString(), info) }
        device.info = info
        fun field(key: String) = info.get(key)?.asString.orEmpty()
        return JsonObject().apply {
            addProperty("deviceid", device.deviceId)
            addProperty("anonymousid", device.anonymousId)
            addProperty("modelid", id("model:${field("model")}"))
            addProperty("osversionid", id("os:${field("os")} ${field("osversion")}"))
            addProperty("devicetypeid", id("type:${field("devicetype")}"))
            addProperty("timezoneid", id("timezone:${field("timezone")}"))
            addProperty("appversionid", id("version:${field("appversionname")}").toString())
            addProperty("appreleaseversionid", id("release:${field("appversionname")} (${field("appversioncode")})").toString())
            addProperty("platformid", id("platform:${field("os")}").toString())
            addProperty("frameworkid", id("framework:native").toString())
            addProperty("aaid", "")
        }
    }

    /** A token for a registered device's id or anonymous id. */
    private fun token(request: JsonObject): JsonObject {
        val identifier = request.get("identifier")?.asString
        if (devices.values.none { it.deviceId == identifier || it.anonymousId == identifier }) throw Failure(400, "UNKNOWN_DEVICE")
        val token = UUID.randomUUID().toString()
        tokens[token] = identifier!!
        return JsonObject().apply { addProperty("token", token) }
    }

    private fun registerUser(query: Map<String, String>, user: JsonObject): JsonObject {
        val userId = user.get("userid")?.asString?.takeIf { it.isNotEmpty() } ?: throw Failure(400, "MISSING_USER")
        val orgId = user.get("orgid")?.asString.orEmpty()
        users.add(Received(query, user))
        return JsonObject().apply {
            addProperty("appticsuserid", id("user:$userId").toString())
            addProperty("appticsorgid", if (orgId.isBlank()) "" else id("org:$orgId").toString())
        }
    }

    private fun feedback(query: Map<String, String>, request: JsonObject): JsonObject {
        val attachments = request.getAsJsonArray("attachments")?.map { it.asJsonObject }.orEmpty().map {
            Attachment(it.get("type").asString, it.get("name").asString, Base64.getDecoder().decode(it.get("content").asString))
        }
        feedbacks.add(Feedback(query, request.getAsJsonObject("feedinfo"), request.get("guestmam")?.asString, attachments))
        return JsonObject().apply { addProperty("feedbackid", feedbacks.size.toString()) }
    }
}
