/*
 * Sends an MX record check, whose body is built from a JSON string, to the given URL. The outcome
 * is posted as an ApiResponse tagged "verifymxrecord". The SPF check posts the same
 * DNSVerificationHelper type, so when both share a LiveData, only the tag tells their results
 * apart. Thrown failures are caught and posted as errors, never rethrown.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun verifyMxrecordsCoroutine(
    apiInterface: ApiService,
    domainverifyurl: String,
    jsonRequest: String,
    responseval: MutableLiveData<ApiResponse<DNSVerificationHelper>>?,
    apiErrorLog: String,
) {
    try {
        val requestBody = getRequestBody(jsonRequest)
        val response = apiInterface.verifymxrecord(domainverifyurl, requestBody)
        if (response.isSuccessful) {
            var responseObj: DNSVerificationHelper? = response.body()
            // The third argument here is an empty string, not null, so observers reading extra
            // info see "" on success.
            responseval?.postValue(ApiResponse.success(apiType = "verifymxrecord", responseObj, ""))
        } else {
            // An unsuccessful status becomes an error built from apiErrorLog and the raw error
            // body.
            responseval?.postValue(ApiResponse.error(apiType = "verifymxrecord", handleAPIErrorResponse(apiErrorLog, response.errorBody())))
        }
    } catch (e: Exception) {
        responseval?.postValue(ApiResponse.error(apiType = "verifymxrecord", handleApiException(apiErrorLog, e)))
    } catch (t: Throwable) {
        // Catching Throwable last means even Errors produce an error post rather than ending the
        // coroutine.
        responseval?.postValue(ApiResponse.error(apiType = "verifymxrecord", handleApiException(apiErrorLog, t)))
    }

}
