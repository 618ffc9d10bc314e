/*
 * Approves a quarantined message by sending a JSON request to the deliver-quarantine endpoint and
 * publishing the result through LiveData. The function awaits the call, stamps the message id onto
 * a successful response, and posts a success or error ApiResponse tagged with the category. Thrown
 * exceptions and Errors both end as error posts.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.UpdateQuarantineStatHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

import okhttp3.RequestBody

import retrofit2.Response

internal suspend fun approveQuarantine(
    apiInterface: ApiService,
    apiUrl: String,
    jsonRequest: String,
    msgid: String,
    approveobject: MutableLiveData<ApiResponse<UpdateQuarantineStatHelper>>,
    category: String,
    apiErrorLog: String
) {
    try {
        val requestBody: RequestBody = getRequestBody(jsonRequest)
        val response: Response<UpdateQuarantineStatHelper> =
         apiInterface.deliverQuarantine(apiUrl, requestBody)
        if (response.isSuccessful) {
            val responseData: UpdateQuarantineStatHelper? = response.body()
            // Copies msgid onto the response so the posted result is tied to that message. This is
            // skipped when the body is null.
            responseData?.apiresponseId = msgid
            approveobject.postValue(ApiResponse.success(category, responseData, null))
        } else {
            approveobject.postValue(
                ApiResponse.error(
                    category,
                    handleAPIErrorResponse(apiErrorLog, response.errorBody())
                )
            )
        }
    } catch (e: Exception) {
        approveobject.postValue(ApiResponse.error(category, handleApiException(apiErrorLog, e)))
    }catch (e:Throwable){
        // Catching Throwable after Exception covers Errors as well, reporting them through the
        // same handler.
        approveobject.postValue(ApiResponse.error(category, handleApiException(apiErrorLog, e)))
    }
}
