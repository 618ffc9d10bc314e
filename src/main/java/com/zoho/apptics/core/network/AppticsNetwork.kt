/*
 * Runs a built request on the IO dispatcher, reads the whole body and turns it into an
 * AppticsResponse. A success needs both an HTTP success code and result "success". Exceptions from
 * the call are caught and become failure responses.
 */
package com.zoho.apptics.core.network

import com.zoho.apptics.DebugLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * Runs the requests built by [AppticsHttpService] and turns the server's answer into an
 * [AppticsResponse]. The server answers JSON: {"result":"success","data":{...}} or
 * {"result":"failure","error_code":"..."}.
 */
class AppticsNetwork(private val client: OkHttpClient) {

    /**
     * Built on first use from the shared client, so it keeps that client's settings; callTimeout
     * limits the whole call to 10 seconds.
     */
    private val timeoutClient: OkHttpClient by lazy {
        client.newBuilder().callTimeout(10, TimeUnit.SECONDS).build()
    }

    /**
     * The blocking execute runs on Dispatchers.IO, so callers on the main thread don't block.
     */
    suspend fun callWith(withTimeOut: Boolean = false, request: Request): AppticsResponse = withContext(Dispatchers.IO) {
        try {
            (if (withTimeOut) timeoutClient else client).newCall(request).execute().use { response ->
                val body = response.body?.string().orEmpty()
                // A body that isn't JSON, such as an error page, gives null instead of throwing,
                // and the status code checks below then decide the result.
                val json = runCatching { JSONObject(body) }.getOrNull()
                // For example, HTTP 200 with result "failure" is treated as a failure.
                if (response.isSuccessful && json?.optString("result") == "success") {
                    // A success without a data object still carries an empty object, so
                    // responseJson is non-null on this path.
                    AppticsResponse.successResponse(json.optJSONObject("data") ?: JSONObject())
                } else {
                    // The order matters, because the server's error_code wins over the HTTP
                    // status. For example, a 401 with error_code INVALID_DATA gives INVALID_DATA,
                    // while a 401 with no code gives SESSION_TOKEN_EXPIRED.
                    val statusCode = when {
                        json?.optString("error_code") == AppticsResponse.StatusCodes.INVALID_DATA.name -> AppticsResponse.StatusCodes.INVALID_DATA
                        json?.optString("error_code") == AppticsResponse.StatusCodes.INVALID_ATTEMPT.name -> AppticsResponse.StatusCodes.INVALID_ATTEMPT
                        response.code == 401 -> AppticsResponse.StatusCodes.SESSION_TOKEN_EXPIRED
                        response.code == 429 -> AppticsResponse.StatusCodes.URL_THROTTLING_ERROR
                        else -> AppticsResponse.StatusCodes.API_FAILURE
                    }
                    // Logs the path, the status code and the full body.
                    DebugLogger.debug("Apptics request ${request.url.encodedPath} failed: ${response.code} $body")
                    AppticsResponse.apiFailureResponse(statusCode)
                }
            }
        } catch (e: UnknownHostException) {
            // A failed name lookup and a refused connection both map to UNKNOWN_HOST, which keeps
            // them apart from API_FAILURE.
            AppticsResponse.apiFailureResponse(AppticsResponse.StatusCodes.UNKNOWN_HOST)
        } catch (e: ConnectException) {
            AppticsResponse.apiFailureResponse(AppticsResponse.StatusCodes.UNKNOWN_HOST)
        } catch (e: Exception) {
            DebugLogger.error("Apptics request ${request.url.encodedPath} failed", e)
            // Any other exception, such as a timeout, gives API_FAILURE.
            AppticsResponse.apiFailureResponse()
        }
    }
}
