/*
 * Wraps the JSON string as a request body, sends it to the given URL through the orgTFA call and
 * reports the outcome through the caller's LiveData under apiType. A successful status posts the
 * response body. A failing HTTP status, or any thrown exception or error, is posted as an error
 * built from apierrorEvent.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.views.utils.logger

suspend fun orgTFAEnable(
    apiInterface: ApiService,
    apiUrl: String,
    jsonRequest: String,
    incomingStatus: MutableLiveData<ApiResponse<RetrofitResponse>>,
    apiType: String,
    apierrorEvent: String
) {
    try {
        // Because the body is built inside the try, a failure while wrapping the JSON is also
        // posted as an error instead of escaping the coroutine.
        var body = getRequestBody(jsonRequest)
        val response = apiInterface.orgTFA(apiUrl, body)
        if (response.isSuccessful) {
            logger("apiresponse",response.body()?.successResponse?.code?:"")
            incomingStatus.postValue(ApiResponse.success(apiType, response.body(), null))
        }
        else {
            // On a non-2xx status, the raw error body is handed to the helper together with
            // apierrorEvent.
            incomingStatus.postValue(
                ApiResponse.error(
                    apiType,
                    handleAPIErrorResponse(apierrorEvent, response?.errorBody())
                )
            )
        }
    }
    catch (exception: Exception) {
        incomingStatus.postValue(ApiResponse.error(apiType, handleApiException(apierrorEvent, exception)))
    }
    catch (error : Throwable){
        incomingStatus.postValue(ApiResponse.error(apiType, handleApiException(apierrorEvent,  error)))
    }
}
