/*
 * Builds a request body from a JSON string, sends it to the given verification URL and posts the
 * result as an ApiResponse on the caller's LiveData. The apiType tag is supplied by the caller
 * rather than fixed. This lets several kinds of request share this function and be told apart by
 * their tag. Every failure becomes an error post instead of an exception.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.DomainVerificationHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun verifyDomainCoroutine(
    apiInterface: ApiService,
    domainverifyurl: String,
    jsonRequest: String,
    responseval: MutableLiveData<ApiResponse<DomainVerificationHelper>>?,
    apitype: String,
    apiErrorLog: String,
) {
    try {
        // Building the body inside the try means a failure here is also posted as an error.
        val requestBody = getRequestBody(jsonRequest)
        val response = apiInterface.verifyDomain(domainverifyurl, requestBody)
        if (response.isSuccessful) {
            val responseObj: DomainVerificationHelper? = response.body()
            // postValue may be called off the main thread. Observers receive the value later on
            // the main thread, and if several posts arrive before that, only the last one is
            // delivered.
            responseval?.postValue(ApiResponse.success(apiType = apitype, responseObj, extrainfo = null))
        } else {
            responseval?.postValue(ApiResponse.error(apiType = apitype, handleAPIErrorResponse(apiErrorLog, response.errorBody())))
        }
    } catch (e: Exception) {
        // Exception is caught first and Throwable after it, so Errors also end as error posts.
        responseval?.postValue(ApiResponse.error(apiType = apitype, handleApiException(apiErrorLog, e)))
    } catch (t: Throwable) {
        responseval?.postValue(ApiResponse.error(apiType = apitype, handleApiException(apiErrorLog, t)))
    }

}
