/*
 * Sends a DKIM verification request for a domain and reports the outcome through an optional
 * LiveData. Success and every failure path are wrapped in an ApiResponse tagged "verifydkimKey".
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

internal suspend fun verifyDkimRecordRequest(
    apiService: ApiService,
    domainVerifyUrl: String,
    jsonRequest: String,
    responseLiveData: MutableLiveData<ApiResponse<DNSVerificationHelper>>?,
    dkimKey: String,
    apiErrorLog: String
) {
    try {
        // The JSON string becomes the request body. postValue is used below so results can be
        // delivered from a background coroutine.
        val response = apiService.verifydkimkey(domainVerifyUrl, getRequestBody(jsonRequest))
        if (response.isSuccessful) {
            val data = response.body()
            // dkimKey travels with the success result so the observer can match it to the key
            // checked; data may be null for an empty body.
            responseLiveData?.postValue(ApiResponse.success("verifydkimKey", data,dkimKey))

        } else {
            val error = handleAPIErrorResponse(apiErrorLog, response.errorBody())
            responseLiveData?.postValue(ApiResponse.error("verifydkimKey", error))

        }
    } catch (e: Exception) {
        val error = handleApiException(apiErrorLog, e)
        responseLiveData?.postValue(ApiResponse.error("verifydkimKey", error))

    } catch (e: Throwable) {
        val error = handleApiException(apiErrorLog, e)
        responseLiveData?.postValue(ApiResponse.error("verifydkimKey", error))
    }
}
