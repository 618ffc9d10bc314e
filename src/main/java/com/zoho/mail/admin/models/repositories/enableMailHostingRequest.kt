/*
 * Sends the request that enables mail hosting for a domain. It posts a success, an HTTP error or
 * an exception-based error to the optional LiveData, all under one tag.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun ApiService.enableMailHostingRequest(domainVerifyUrl: String, jsonRequest: String, responseVal: MutableLiveData<ApiResponse<RetrofitResponse>>?, apiErrorLog: String) {
    runCatching {
        val response = enableMailHosting(domainVerifyUrl,jsonRequest.getRequestBody())
        if (response.isSuccessful) {
            // The success passes null as its third argument, where the DKIM requests pass an empty
            // string or the DKIM entry.
            responseVal?.postValue(
                ApiResponse.success(
                    "enablemailshosting",
                    response.body(),
                    null)
            )
        } else responseVal?.postValue(
            ApiResponse.error(
                "enablemailshosting", handleAPIErrorResponse(
                    apiErrorLog,
                    response.errorBody()
                )))
    }.onFailure {
        // Reached for thrown failures, such as a network error, so the observer still gets an
        // error rather than no update.
        responseVal?.postValue(ApiResponse.error(
            "enablemailshosting",
            handleApiException(apiErrorLog, it)))
    }
}
