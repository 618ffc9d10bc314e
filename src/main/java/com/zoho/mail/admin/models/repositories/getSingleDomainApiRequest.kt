/*
 * Fetches the detail of a single domain and posts it to an optional LiveData. It uses the same
 * flow and type tagging as the all-domains request, but with a SingleDomainDetail payload.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.SingleDomainDetail
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun ApiService.getSingleDomainApiRequest(domainVerifyUrl: String, domainDetail: MutableLiveData<ApiResponse<SingleDomainDetail>>?, type: String, apiErrorLog: String) {
    runCatching {
        val response = getSingleDomainDetail(domainVerifyUrl)
        // A non-2xx code, for example 401, takes the else branch, where handleAPIErrorResponse
        // turns its errorBody and apiErrorLog into the posted error.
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
                )
            ))
    }.onFailure { t ->
        domainDetail?.postValue(ApiResponse.error(type, handleApiException(apiErrorLog, t)))
    }
}
