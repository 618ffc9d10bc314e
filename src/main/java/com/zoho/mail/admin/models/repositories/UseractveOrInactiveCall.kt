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

/**
 * Sends jsonRequest through the same updateIncomingStatus call and posts the success, HTTP error
 * or exception into incomingStatus as an ApiResponse tagged with apitype. Only apiUrl and
 * jsonRequest set it apart from updateIncomingStatusCall, whose body it matches.
 */
suspend fun useractveOrInactiveCall(
    apiInterface: ApiService,
    apiUrl: String,
    jsonRequest: String,
    incomingStatus: MutableLiveData<ApiResponse<RetrofitResponse>>,
    apitype: String,
    apiErrorLog : String
){
    // Any Throwable, including one thrown while building the request body, becomes an error value
    // through handleApiException instead of reaching the caller.
    try {
        val reqBody = jsonRequest.getRequestBody()
        val response: Response<RetrofitResponse> = apiInterface.updateIncomingStatus(apiUrl, reqBody)
        if (response.isSuccessful) {
            val responseBody = response.body()
            logger("apiresponse", responseBody?.successResponse?.code.orEmpty())
            // A null body is still posted as a success, and the third argument stays null.
            incomingStatus.postValue(ApiResponse.success(apitype, responseBody, null))
        } else {
            incomingStatus.postValue(ApiResponse.error(apitype, handleAPIErrorResponse(apiErrorLog, response.errorBody())))
        }
    } catch (e: Throwable) {
        incomingStatus.postValue(ApiResponse.error(apitype, handleApiException(apiErrorLog, e)))
    }
}
