package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import retrofit2.Response

/**
 * Posts a status-update request and reports the result in incomingStatus in the same way as
 * updateIncomingStatusCall, but returns popfetchtime with a success.
 */
suspend fun updatePopaccessTimeCall(
    apiInterface: ApiService,
    apiUrl: String,
    jsonRequest: String,
    incomingStatus: MutableLiveData<ApiResponse<RetrofitResponse>>,
    apitype: String,
    popfetchtime: String,
    apierrorEvent: String
){
    try {
        val reqBody = jsonRequest.getRequestBody()
        // This uses the same ApiService method as the incoming status update, so apiUrl alone
        // selects the endpoint that is called.
        val response: Response<RetrofitResponse> = apiInterface.updateIncomingStatus(apiUrl, reqBody)
        if (response.isSuccessful) {
            val responseBody = response.body()
            // popfetchtime goes in the third argument, where the other calls pass null, so
            // observers get it back with the response. A null body is still posted as a success.
            incomingStatus.postValue(ApiResponse.success(apitype, responseBody, popfetchtime))
        } else {
            incomingStatus.postValue(ApiResponse.error(apitype, handleAPIErrorResponse(apierrorEvent, response.errorBody())))
        }
    } catch (e: Throwable) {
        incomingStatus.postValue(ApiResponse.error(apitype, handleApiException(apierrorEvent, e)))
    }
}
