/*
 * Wraps the conversation endpoints of the chat server. Each method builds a Gson JsonObject from
 * its arguments, turns it into a request body with toJsonBody and runs the ConversationsApiService
 * call through call, which yields a SalesIQResponse. The service is created from the shared
 * Retrofit instance on first use, and the class is used as a single instance from getInstance.
 */
package com.zoho.livechat.android.modules.conversations.data.remote

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.CommonRemoteDataSource.Companion.call
import com.zoho.livechat.android.modules.common.data.remote.CommonRemoteDataSource.Companion.toJsonBody
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.conversations.data.remote.services.ConversationsApiService

/**
 * The chat server's conversation calls: start a conversation with the visitor's question, join
 * it on the messaging server, leave it as missed, or mark it missed.
 */
internal class ConversationsRemoteDataSource {

    /**
     * Lazy, so the Retrofit service is created only when the first request is made.
     */
    private val conversationsApiService: ConversationsApiService by lazy {
        DataModule.getRetrofitInstance().create(ConversationsApiService::class.java)
    }

    suspend fun startConversation(
        screenName: String,
        appId: String,
        visitorWmsId: String,
        question: String,
        acknowledgementKey: String,
        questionId: String,
        departmentId: String?,
        isLoggerEnabled: Boolean,
        isTriggeredChat: Boolean,
        isBot: Boolean,
        sessionId: String?,
        avuid: String?,
        cvuid: String?,
        visitorName: String?,
        visitorEmail: String?,
        visitorPhone: String?,
        attenderEmail: String?,
        attenderId: String?,
        zldp: String?,
        zldt: String?,
        pageTitle: String?,
        visitorInfo: String?,
        respondedMessage: JsonElement?,
        chatWaitingTime: Any?,
        visitorLocation: Any?
    ): SalesIQResponse<ConversationResponse> {
        // Gson's addProperty stores a null String as JSON null, so every optional key is still
        // sent, holding null where the visitor or chat has no value.
        val body = JsonObject().apply {
            addProperty("app_id", appId)
            addProperty("visitor_id", visitorWmsId)
            addProperty("acknowledgement_key", acknowledgementKey)
            add("question", JsonObject().apply {
                // The question travels as a nested object holding its id and its text.
                addProperty("id", questionId)
                addProperty("text", question)
            })
            addProperty("department_id", departmentId)
            addProperty("logger_enabled", isLoggerEnabled)
            addProperty("triggered_chat", isTriggeredChat)
            addProperty("bot", isBot)
            addProperty("session_id", sessionId)
            addProperty("av_uid", avuid)
            addProperty("cv_uid", cvuid)
            addProperty("visitor_name", visitorName)
            addProperty("visitor_email", visitorEmail)
            addProperty("visitor_phone", visitorPhone)
            addProperty("attender_email", attenderEmail)
            addProperty("attender_id", attenderId)
            addProperty("zldp", zldp)
            addProperty("zldt", zldt)
            addProperty("page_title", pageTitle)
            addProperty("visitor_info", visitorInfo)
            // A null responded message is also sent as JSON null.
            add("responded_message", respondedMessage)
            // These two, of any type, go through Gson's toJsonTree and are left out of the body
            // entirely when null.
            chatWaitingTime?.let { add("chat_waiting_time", DataModule.getGson().toJsonTree(it)) }
            visitorLocation?.let { add("location", DataModule.getGson().toJsonTree(it)) }
        }
        // The body is serialized to a string before toJsonBody turns it into the request body.
        return call { conversationsApiService.startNewConversation(screenName, emptyMap(), body.toString().toJsonBody()) }
    }

    /**
     * Joining sends only the session and visitor ids; the conversation id goes to the service call
     * separately.
     */
    suspend fun joinConversation(screenName: String, conversationId: String, sessionId: String, visitorWmsId: String): SalesIQResponse<Unit?> {
        val body = JsonObject().apply {
            addProperty("session_id", sessionId)
            addProperty("visitor_id", visitorWmsId)
        }
        return call { conversationsApiService.join(screenName, conversationId, body.toString().toJsonBody()) }
    }

    /**
     * Leaving as missed sends the visitor's details with the message they left, keyed by the
     * message id; null values again go as JSON null.
     */
    suspend fun leaveAsMissedConversation(
        screenName: String,
        messageId: String,
        visitorWmsId: String,
        visitorName: String?,
        visitorEmail: String?,
        visitorPhone: String?,
        avuid: String?,
        cvuid: String?,
        pageTitle: String?,
        visitorInfo: String?,
        message: String?,
        departmentId: String?,
        acknowledgementKey: String?
    ): SalesIQResponse<ConversationResponse> {
        val body = JsonObject().apply {
            addProperty("message_id", messageId)
            addProperty("visitor_id", visitorWmsId)
            addProperty("visitor_name", visitorName)
            addProperty("visitor_email", visitorEmail)
            addProperty("visitor_phone", visitorPhone)
            addProperty("av_uid", avuid)
            addProperty("cv_uid", cvuid)
            addProperty("page_title", pageTitle)
            addProperty("visitor_info", visitorInfo)
            addProperty("message", message)
            addProperty("department_id", departmentId)
            addProperty("acknowledgement_key", acknowledgementKey)
        }
        return call { conversationsApiService.leaveAsMissed(screenName, emptyMap(), body.toString().toJsonBody()) }
    }

    /**
     * Lists the visitor's conversations with no body; the visitor id goes to the service call.
     */
    suspend fun getConversations(screenName: String, visitorWmsId: String): SalesIQResponse<List<ConversationResponse>> =
        call { conversationsApiService.getConversations(screenName, visitorWmsId) }

    /**
     * A null email is sent as JSON null.
     */
    suspend fun mailTranscript(screenName: String, conversationId: String, email: String?): SalesIQResponse<Unit?> {
        val body = JsonObject().apply { addProperty("email", email) }
        return call { conversationsApiService.mail(screenName, conversationId, body.toString().toJsonBody()) }
    }

    /**
     * Marks the conversation missed; isAppUpdate tells the server that the app, not the
     * visitor, ended it.
     */
    suspend fun missConversation(visitorId: String?, conversationId: String?, isAppUpdate: Boolean): SalesIQResponse<ConversationResponse> {
        // Without both ids no request is made and a failure comes back at once; the visitor id
        // fills the service's first argument, where the other calls pass the screen name.
        if (visitorId == null || conversationId == null) return SalesIQResponse.failure(Throwable("screen name or conversation id is null"))
        val body = JsonObject().apply { addProperty("app_update", isAppUpdate) }
        return call { conversationsApiService.missConversation(visitorId, conversationId, body.toString().toJsonBody()) }
    }

    /**
     * Same double-checked singleton as the local data source, but without JvmStatic, so Java
     * callers go through Companion.
     */
    companion object {
        @Volatile
        private var instance: ConversationsRemoteDataSource? = null

        fun getInstance(): ConversationsRemoteDataSource =
            instance ?: synchronized(this) { instance ?: ConversationsRemoteDataSource().also { instance = it } }
    }
}
