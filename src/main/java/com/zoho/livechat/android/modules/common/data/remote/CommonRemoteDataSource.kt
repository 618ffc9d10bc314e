/*
 * Sends debug reports to the chat server, and holds the shared call wrapper that turns a Retrofit
 * response into a SalesIQResponse. The API service is made from DataModule's Retrofit on first
 * use. One instance serves the process through getInstance.
 */
package com.zoho.livechat.android.modules.common.data.remote

import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.entities.DebugInfo
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.toError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * The chat server's calls that belong to no module: the debug reports.
 */
internal class CommonRemoteDataSource {

    private val commonApiService: CommonApiService by lazy { DataModule.getRetrofitInstance().create(CommonApiService::class.java) }

    /**
     * The DebugInfo is serialized with the shared Gson and sent as an application/json body,
     * together with the screen name.
     */
    suspend fun logDebugInfo(screenName: String, debugInfo: DebugInfo): SalesIQResponse<Unit> =
        call { commonApiService.logDebugInfo(screenName, DataModule.getGson().toJson(debugInfo).toJsonBody()) }

    companion object {
        @Volatile
        private var instance: CommonRemoteDataSource? = null

        @JvmStatic
        fun getInstance(): CommonRemoteDataSource =
            instance ?: synchronized(this) { instance ?: CommonRemoteDataSource().also { instance = it } }

        /**
         * Runs a call of the chat server and reads its answer: the data of a 2xx answer, else the
         * error that the server sent; a call that could not be made is a failure too.
         */
        internal suspend fun <T> call(request: suspend () -> Response<SalesIQRestResponse<T>>): SalesIQResponse<T> {
            // Any throwable from the request, such as a network error, becomes a failure without a
            // status code.
            val response = try {
                request()
            } catch (throwable: Throwable) {
                return SalesIQResponse.failure(throwable)
            }
            // For a 2xx answer the data is null when the body or its data field is empty; the
            // status code is kept either way.
            return if (response.isSuccessful) {
                SalesIQResponse.success(response.body()?.data, response.code())
            } else {
                // For other codes, toError parses the server's error with Gson. If that yields
                // null, a generic exception such as "Request failed with code 404" is returned,
                // without the code as a separate value.
                response.toError(DataModule.getGson())?.let { SalesIQResponse.failure(it, response.code()) }
                    ?: SalesIQResponse.failure(Exception("Request failed with code ${response.code()}"))
            }
        }

        /**
         * Wraps a JSON string as a request body with the application/json media type.
         */
        internal fun String.toJsonBody(): RequestBody = toRequestBody("application/json".toMediaType())
    }
}
