/*
 * Declares the Retrofit endpoints that fetch a brand's prechat form and its presence status, both
 * GET requests under visitor/v2/{screen_name}/apps/{app_id}. Both functions suspend and return a
 * Retrofit Response wrapping SalesIQRestResponse, so HTTP failures reach the caller as a Response
 * to inspect rather than as a thrown error.
 */
package com.zoho.livechat.android.modules.brand.data.remote.services

import com.zoho.livechat.android.modules.brand.data.remote.entities.BrandStatus
import com.zoho.livechat.android.modules.brand.data.remote.entities.FormResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BrandApiService {
    /**
     * Retrofit leaves out any query parameter whose value is null, so a call that keeps the
     * defaults sends only avuid and clear_context.
     */
    @GET("visitor/v2/{screen_name}/apps/{app_id}/forms/prechat")
    suspend fun getForms(
        @Path("screen_name") screenName: String,
        @Path("app_id") appId: String,
        @Query("avuid") avuid: String,
        @Query("clear_context") clearContext: Boolean,
        @Query("app_status") appStatus: String? = null,
        @Query("visitor_question") visitorQuestion: String? = null,
        @Query("fetchallfields") fetchAllFields: Boolean? = null,
        @Query("version") version: Int? = null,
        @Query("visibility") visibility: String? = null,
        @Query("last_sync_time") lastSyncTime: Long? = null,
    ): Response<SalesIQRestResponse<FormResponse>>

    @GET("visitor/v2/{screen_name}/apps/{app_id}/presence")
    suspend fun getStatus(
        @Path("screen_name") screenName: String,
        @Path("app_id") appId: String,
        @Query("components") components: String
    ): Response<SalesIQRestResponse<BrandStatus>>
}
