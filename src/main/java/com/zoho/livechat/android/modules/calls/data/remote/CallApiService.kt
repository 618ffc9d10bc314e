/*
 * Declares visitor media endpoints as Retrofit suspend functions, each addressed by a screen name
 * and, except the media POST, a media id. Every method returns a Retrofit Response, so non-2xx
 * replies come back as values for the caller to check rather than thrown exceptions.
 */
package com.zoho.livechat.android.modules.calls.data.remote

import com.zoho.livechat.android.modules.calls.data.model.CheckStatusResponse
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface CallApiService {

    @GET("visitor/v3/{screen_name}/media/{media_id}/status")
    suspend fun status(
        @Path("screen_name") screenName: String,
        @Path("media_id") mediaId: String
    ): Response<SalesIQRestResponse<CheckStatusResponse>>

    /**
     * The body is a prebuilt RequestBody, so the caller does the serialization.
     */
    @POST("visitor/v3/{screen_name}/media")
    suspend fun media(
        @Path("screen_name") screenName: String,
        @Body body: RequestBody
    ): Response<SalesIQRestResponse<MediaResponse>>

    /**
     * Uses PUT on the same media resource path to update it.
     */
    @PUT("visitor/v3/{screen_name}/media/{media_id}")
    suspend fun updateAction(
        @Path("screen_name") screenName: String,
        @Path("media_id") mediaId: String,
        @Body body: RequestBody
    ): Response<SalesIQRestResponse<MediaResponse>>

    /**
     * Uses a v2 stats path and expects an empty payload.
     */
    @POST("visitor/v2/{screen_name}/stats/{media_id}/media/activity")
    suspend fun updateActivity(
        @Path("screen_name") screenName: String,
        @Path("media_id") mediaId: String,
        @Body body: RequestBody
    ): Response<SalesIQRestResponse<Unit>>

}
