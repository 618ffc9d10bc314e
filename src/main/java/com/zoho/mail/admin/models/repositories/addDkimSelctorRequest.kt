/*
 * Sends a DKIM add request and reports the result through an optional LiveData. It posts one of
 * three things: a success with the response body, an error built from the HTTP error body, or an
 * error built from a thrown exception.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.DkimHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun ApiService.addDkimSelctorRequest(
    domainVerifyUrl: String, jsonRequest: String, responseVal: MutableLiveData<ApiResponse<DkimHelper>>?,
    apiErrorLog: String
) {

    // Anything thrown here, whether from building the request body or from the network call, lands
    // in onFailure instead of reaching the caller.
    runCatching {
        val response = addDkim(domainVerifyUrl, jsonRequest.getRequestBody())

        // Only 2xx codes count as success, so a 404 or 500 goes to the error branch.
        if (response.isSuccessful) {
            responseVal?.postValue(
                ApiResponse.success(
                    "addDkim",
                    response.body(),
                    ""
                )
            )
        } else responseVal?.postValue(
            ApiResponse.error(
                "addDKim", handleAPIErrorResponse(
                    apiErrorLog,
                    response.errorBody()
                )
            )
        )
    }.onFailure {
        responseVal?.postValue(
            ApiResponse.error(
                "addDKim",
                handleApiException(apiErrorLog, it)
            )
        )
    }
}
