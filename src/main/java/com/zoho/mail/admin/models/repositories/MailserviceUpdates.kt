/*
 * Sends a mail service update request to the given URL and reports the outcome through the
 * caller's LiveData, with every posted result tagged by apiType. A successful HTTP status posts
 * the response body. A failing status, or any thrown exception or error, is turned into an error
 * by the shared helpers using apierrorEvent.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.views.utils.logger

suspend fun mailserviceUpdates(
    apiInterface: ApiService,
    apiUrl: String,
    incomingStatus: MutableLiveData<ApiResponse<RetrofitResponse>>,
    apiType: String,
    apierrorEvent: String
) {
    try {
        val response = apiInterface.updateMailservice(apiUrl)
        if (response.isSuccessful) {
            // Logs the success code, or an empty string when the body or its success response is
            // missing.
            logger("apiresponse", response.body()?.successResponse?.code ?: "")
            incomingStatus.postValue(
                ApiResponse.success(
                    apiType, response.body(), null
                )
            )
        } else {
            // On a non-2xx status, the raw error body and apierrorEvent are converted into the
            // posted error.
            incomingStatus.postValue(
                ApiResponse.error(
                    apiType,
                    handleAPIErrorResponse(apierrorEvent, response?.errorBody())
                )
            )
        }
    } catch (exception: Exception) {
        incomingStatus.postValue(ApiResponse.error(apiType, handleApiException(apierrorEvent, exception)))
    }catch (error :Throwable){
        incomingStatus.postValue   (ApiResponse.error (apiType, handleApiException(apierrorEvent,  error)))
    }
}
