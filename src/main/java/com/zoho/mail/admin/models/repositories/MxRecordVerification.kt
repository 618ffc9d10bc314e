/*
 * Sends an MX record verification request and posts the parsed DNSVerificationHelper to an
 * optional LiveData. Unlike the DKIM path, every failure posts a default-constructed
 * DNSVerificationHelper, so the error details from the handlers never reach observers.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

internal suspend fun verifyMxRecordRequest(
    apiService: ApiService,
    domainVerifyUrl: String,
    jsonRequest: String,
    responseLiveData: MutableLiveData<DNSVerificationHelper>?,
    apiErrorLog: String
) {
    try {
        val response = apiService.verifymxrecord(domainVerifyUrl, getRequestBody(jsonRequest))
        if (response.isSuccessful) {
            val data = response.body()
            responseLiveData?.postValue(data)

        } else {
            // This empty helper is the failure signal, the same one both catch blocks post.
            val error = DNSVerificationHelper()
            // The returned error value is not used here.
            handleAPIErrorResponse(apiErrorLog, response.errorBody())

            responseLiveData?.postValue(error)

        }
    } catch (e: Exception) {
        handleApiException(apiErrorLog, e)
        responseLiveData?.postValue(DNSVerificationHelper())
    } catch (e: Throwable) {
        handleApiException(apiErrorLog, e)
        responseLiveData?.postValue(DNSVerificationHelper())
    }
}
