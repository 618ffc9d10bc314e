/*
 * All four calls share the path visitor/v2/{screen_name}/conversations/{conversation_id}/messages.
 * Edit and delete add the server's message id as a last path segment. Each call returns the raw
 * Retrofit Response around a SalesIQRestResponse, so the caller can read both the HTTP status and
 * the body.
 */
package com.zoho.livechat.android.modules.messages.data.remote.services

import com.zoho.livechat.android.modules.common.data.remote.annotations.IncludePexAgent
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import com.zoho.livechat.android.modules.messages.data.remote.entities.MessageResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for the messages of a visitor's conversation, scoped by the screen name.
 */
internal interface MessagesApiService {

    /**
     * One endpoint takes both JSON and multipart sends, because the body is a raw RequestBody
     * whose content type comes from how the caller built it.
     */
    @POST("visitor/v2/{screen_name}/conversations/{conversation_id}/messages")
    @IncludePexAgent
    suspend fun sendMessage(
        @Path("screen_name") screenName: String,
        @Path("conversation_id") conversationId: String,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<MessageResponse>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so with no toTime or limit the
     * server applies its own defaults.
     */
    @GET("visitor/v2/{screen_name}/conversations/{conversation_id}/messages")
    suspend fun getMessages(
        @Path("screen_name") screenName: String,
        @Path("conversation_id") conversationId: String,
        @Query("to_time") toTime: Long?,
        @Query("limit") limit: Int?
    ): Response<SalesIQRestResponse<List<MessageResponse>>>

    /**
     * The message is addressed by the server's id, not by the client message id it was sent with.
     */
    @PUT("visitor/v2/{screen_name}/conversations/{conversation_id}/messages/{message_id}")
    suspend fun editMessage(
        @Path("screen_name") screenName: String,
        @Path("conversation_id") conversationId: String,
        @Path("message_id") messageId: String,
        @Body requestBody: RequestBody
    ): Response<SalesIQRestResponse<MessageResponse>>

    /**
     * The request carries no body, yet the response is still read as a message.
     */
    @DELETE("visitor/v2/{screen_name}/conversations/{conversation_id}/messages/{message_id}")
    suspend fun deleteMessage(
        @Path("screen_name") screenName: String,
        @Path("conversation_id") conversationId: String,
        @Path("message_id") messageId: String
    ): Response<SalesIQRestResponse<MessageResponse>>
}
