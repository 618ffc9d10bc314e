/*
 * Posts a spam-option change to the given URL and publishes the result to an optional LiveData. On
 * success the parsed body is stamped with the SPF action and type the caller passed, so an
 * observer can tell which verification change the response belongs to. Failures post an error
 * ApiResponse under the same category.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.SpamUpdateHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.views.fragments.compliance.SPFVerificationAction
import com.zoho.mail.admin.views.fragments.compliance.SPFVerificationType

/**
 * When approveobject is null the request is still sent, but its result, whether success or
 * failure, is dropped.
 */
suspend fun spamDataUpdateRequest(
    apiInterface: ApiService,
    apiUrl: String,
    jsonRequest: String,
    spfAction: SPFVerificationAction,
    spfType: SPFVerificationType,
    approveobject:MutableLiveData<ApiResponse<SpamUpdateHelper>>?,
    category: String,
    apiErrorLog: String
) {
    try {
        val requestBODY = jsonRequest.getRequestBody()
        val response = apiInterface.updateSpamOption(apiUrl, requestBODY)
        if (response.isSuccessful) {
            val approveResponse = response.body()

            // Safe calls mean a null body skips the stamping, and a success with null data is
            // posted.
            approveResponse?.spamverifyAction = spfAction
            approveResponse?.spamverifyType = spfType

            approveobject?.postValue(ApiResponse.success(category, approveResponse, null))
        } else {
            approveobject?.postValue(ApiResponse.error(category, handleAPIErrorResponse(apiErrorLog, response.errorBody())))
        }

    } catch (e: Exception) {
        approveobject?.postValue(ApiResponse.error(category, handleApiException(apiErrorLog, e)))
    } catch (e: Throwable) {
        approveobject?.postValue(ApiResponse.error(category, handleApiException(apiErrorLog, e)))
    }
}
