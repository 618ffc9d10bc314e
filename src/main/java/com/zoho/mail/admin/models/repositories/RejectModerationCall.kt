/*
 * Sends a moderation request built from the rejection JSON through the approveModeration endpoint
 * and posts the result, tagged "ModerationReject", to an optional LiveData. A null LiveData means
 * the request runs but its outcome is not published.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun rejectModerationCall(apiInterface: ApiService,  apiUrl: String,
                                 jsonRequest: String, msgId: String,
                                 approveObject: MutableLiveData<ApiResponse<RetrofitResponse>>?, apiErrorLog: String) {

    try {

        var apiResponse = apiInterface.approveModeration(apiUrl, jsonRequest.getRequestBody())
        if (apiResponse.isSuccessful) {
            // The msgId is stamped onto the body so observers can match the result to its message;
            // this step is skipped when the body is null.
            apiResponse.body()?.apiresponseId = msgId
            approveObject?.postValue(ApiResponse.success("ModerationReject", apiResponse.body(), null));
        } else {
            approveObject?.postValue(ApiResponse.error("ModerationReject", handleAPIErrorResponse(apiErrorLog, apiResponse.errorBody())))
        }
    } catch (e: Exception) {
        // Thrown exceptions are turned into error results instead of reaching the calling
        // coroutine.
        approveObject?.postValue(ApiResponse.error("ModerationReject", handleApiException(apiErrorLog, e)));
    } catch (e: Throwable) {
        // Non-Exception throwables also end up as an error result.
        approveObject?.postValue(ApiResponse.error("ModerationReject", handleApiException(apiErrorLog, e)))
    }

}
