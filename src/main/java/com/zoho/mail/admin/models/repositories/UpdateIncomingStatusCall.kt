/*
 * Sends jsonRequest to apiUrl to update an incoming status and reports the outcome in
 * incomingStatus, tagging every posted ApiResponse with apitype. A success, an HTTP error and any
 * thrown exception each end in exactly one postValue call, so observers always get a result.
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
import retrofit2.Response

suspend fun updateIncomingStatusCall(
    apiInterface: ApiService,
    apiUrl: String,
    jsonRequest: String,
    incomingStatus: MutableLiveData<ApiResponse<RetrofitResponse>>,
    apitype: String,
    apiErrorLog : String
){
    try {
        val reqBody = jsonRequest.getRequestBody()
        val response: Response<RetrofitResponse> = apiInterface.updateIncomingStatus(apiUrl, reqBody)
        if (response.isSuccessful) {
            val responseBody = response.body()
            // The null-safe chain logs an empty string when the body or its success code is
            // missing.
            logger("apiresponse", responseBody?.successResponse?.code.orEmpty())
            incomingStatus.postValue(ApiResponse.success(apitype, responseBody, null))
        } else {
            // The error body and apiErrorLog are passed to handleAPIErrorResponse, which builds
            // the error that observers receive.
            incomingStatus.postValue(ApiResponse.error(apitype, handleAPIErrorResponse(apiErrorLog, response.errorBody())))
        }
    } catch (e: Throwable) {
        incomingStatus.postValue(ApiResponse.error(apitype, handleApiException(apiErrorLog, e)))
    }
}
