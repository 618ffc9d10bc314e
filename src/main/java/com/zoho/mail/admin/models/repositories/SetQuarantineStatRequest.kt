/*
 * Sends one quarantine-status update to the server and reports the outcome through a LiveData
 * holder instead of a return value. Each path (an HTTP success, an HTTP error, or a thrown
 * failure) posts exactly one ApiResponse, tagged with the caller's category.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.UpdateQuarantineStatHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun setQuarantineStatRequest(
    apiInterface: ApiService,
    spamUrl: String,
    jsonval: String,
    whitListData: MutableLiveData<ApiResponse<UpdateQuarantineStatHelper>>,
    category: String,
    apiErrorLog: String

    ) {
    try {
        val requestBody = jsonval.getRequestBody()
        val response = apiInterface.setQuarantineStat(spamUrl, requestBody)
        // isSuccessful covers 2xx codes only. The body can still be null, and it is posted as it
        // is, so observers must accept a success that carries null data.
        if (response.isSuccessful) {
            val response1 = response.body()
            whitListData.postValue(ApiResponse.success(category, response1, null))
        } else {
            whitListData.postValue(ApiResponse.error(category, handleAPIErrorResponse(apiErrorLog, response.errorBody())))
        }

    } catch (e: Exception) {
        whitListData.postValue(ApiResponse.error(category, handleApiException(apiErrorLog, e)))
    } catch (e: Throwable) {
        whitListData.postValue(ApiResponse.error(category, handleApiException(apiErrorLog, e)))
    }
}
