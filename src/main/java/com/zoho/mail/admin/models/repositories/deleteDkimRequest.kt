/*
 * Sends a DKIM delete request and posts the outcome to an optional LiveData. Unlike the add
 * request, a success also carries the DkimDetailHelper the caller passed in.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.DkimDetailHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

/**
 * When responseVal is null the request is still sent, but the outcome is not posted anywhere.
 */
suspend fun ApiService.deleteDkimRequest(
    domainVerifyUrl: String, jsonRequest: String,
    responseVal: MutableLiveData<ApiResponse<RetrofitResponse>>?, dkim: DkimDetailHelper?, apiErrorLog: String
) {

    runCatching {
        val response = deleteDkimKey(domainVerifyUrl, jsonRequest.getRequestBody())
        if (response.isSuccessful) {
            responseVal?.postValue(
                ApiResponse.success(
                    "deleteDkim",
                    response.body(),
                    dkim
                )
            )
        } else responseVal?.postValue(
            ApiResponse.error(
                "deleteDkim", handleAPIErrorResponse(
                    apiErrorLog,
                    response.errorBody()
                )
            )
        )
    }.onFailure {
        // postValue hands the value to the main thread, so this can run from a background
        // coroutine. If several posts land before the main thread runs, observers see only the
        // last one.
        responseVal?.postValue(
            ApiResponse.error(
                "deleteDkim",
                handleApiException(apiErrorLog, it)
            )
        )
    }
}
