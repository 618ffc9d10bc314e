/*
 * Declares the Retrofit endpoints for a visitor's conversations. All of them sit under
 * visitor/v2/{screen_name}/conversations, with screen_name filling the path on every call. Each
 * method suspends and returns the raw Retrofit Response around a SalesIQRestResponse, so callers
 * check the HTTP status and unwrap the body themselves. Start, leave-as-missed and join also carry
 * the IncludePexAgent marker.
 */
package com.zoho.livechat.android.modules.conversations.data.remote.services

import com.zoho.livechat.android.modules.common.data.remote.annotations.IncludePexAgent
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ConversationsApiService {
    /**
     * Creates a conversation, sending the headers map and request body exactly as the caller
     * builds them.
     */
    @POST("visitor/v2/{screen_name}/conversations")
    @IncludePexAgent
    suspend fun startNewConversation(
        @Path("screen_name") screenName: String,
        @HeaderMap headers: Map<String, String?>,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<ConversationResponse>>

    /**
     * The visitor's conversations, newest first.
     */
    @GET("visitor/v2/{screen_name}/conversations")
    suspend fun getConversations(
        @Path("screen_name") screenName: String,
        @Query("visitor_id") visitorId: String
    ): Response<SalesIQRestResponse<List<ConversationResponse>>>

    /**
     * No conversation id appears in this path, so whatever identifies the conversation has to
     * travel in the headers or body.
     */
    @PUT("visitor/v2/{screen_name}/conversations/leavemessage")
    @IncludePexAgent
    suspend fun leaveAsMissed(
        @Path("screen_name") screenName: String,
        @HeaderMap headers: Map<String, String?>,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<ConversationResponse>>

    /**
     * Body-less overload of the missed call below; both post to the same URL.
     */
    @POST("visitor/v2/{screen_name}/conversations/{conversation_id}/missed")
    suspend fun missConversation(
        @Path("screen_name") screenName: String,
        @Path("conversation_id") conversationId: String
    ): Response<SalesIQRestResponse<ConversationResponse>>

    @POST("visitor/v2/{screen_name}/conversations/{conversation_id}/missed")
    suspend fun missConversation(
        @Path("screen_name") screenName: String,
        @Path("conversation_id") conversationId: String,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<ConversationResponse>>

    /**
     * The payload type is Unit?, so a caller learns the outcome from the response status rather
     * than from returned data.
     */
    @POST("visitor/v2/{screen_name}/conversations/{conversation_id}/join")
    @IncludePexAgent
    suspend fun join(
        @Path("screen_name") screenName: String,
        @Path("conversation_id") conversationId: String,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<Unit?>>

    @POST("visitor/v2/{screen_name}/conversations/{conversation_id}/mail")
    suspend fun mail(
        @Path("screen_name") screenName: String,
        @Path("conversation_id") conversationId: String,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<Unit?>>
}
