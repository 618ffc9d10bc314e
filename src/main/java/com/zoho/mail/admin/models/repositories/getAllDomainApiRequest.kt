/*
 * Fetches domain details from the given URL and posts the result to an optional LiveData. Both the
 * success and the error are tagged with the caller-supplied type string.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.DomainHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun ApiService.getAllDomainApiRequest(
    domainVerifyUrl: String, domainDetail:
    MutableLiveData<ApiResponse<DomainHelper>>?, type: String, apiErrorLog: String
) {

    runCatching {
        // No request body is built here; only the URL is passed.
        val response = getDomainDetails(domainVerifyUrl)
        // A 2xx reply may still have a null body, and that null is posted inside the success as it
        // is.
        if (response.isSuccessful) {
            domainDetail?.postValue(
                ApiResponse.success(
                    type,
                    response.body(),
                    "")
            )
        } else domainDetail?.postValue(
            ApiResponse.error(
                type, handleAPIErrorResponse(
                    apiErrorLog,
                    response.errorBody()
                )))
    }.onFailure { t ->
        domainDetail?.postValue(ApiResponse.error(type, handleApiException(apiErrorLog, t)))
    }
}
