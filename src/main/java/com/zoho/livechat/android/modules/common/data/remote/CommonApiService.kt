/*
 * Retrofit endpoint that posts a prebuilt debug-log body under a screen-name path segment.
 */
package com.zoho.livechat.android.modules.common.data.remote

import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface CommonApiService {

    /**
     * The full HTTP response is returned, so callers must check the status and body themselves.
     */
    @POST("{screen_name}/logdebuginfo.ls")
    suspend fun logDebugInfo(@Path("screen_name") screenName: String, @Body requestBody: RequestBody): Response<SalesIQRestResponse<Unit>>
}
