/*
 * Sends a quarantine-content request, with the JSON string turned into a request body, and reports
 * the result only by posting an ApiResponse to the given LiveData. Success covers HTTP 2xx and
 * carries the parsed body, which may be null. Other statuses yield an error from the error body,
 * and thrown failures yield an error from the exception.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.QuarantineContentHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun postQuarantineContent(
    apiInterface: ApiService,
    spamUrl: String,
    jsonval: String,
    quarantineContent: MutableLiveData<ApiResponse<QuarantineContentHelper>>,
    apitype: String,
    apiErrorLog: String
) {
    try {
        val response = apiInterface.getQuarantineContent(spamUrl, jsonval.getRequestBody())
        if (response.isSuccessful) {
            val gson: QuarantineContentHelper? = response.body()
            quarantineContent.postValue(
                ApiResponse.success(
                    apitype,
                    gson,
                    null
                )
            )
        } else {
            quarantineContent.postValue(
                ApiResponse.error(
                    apitype,
                    handleAPIErrorResponse(apiErrorLog, response.errorBody())
                )
            )
        }
    } catch (e: Exception) {
        // Inside a coroutine a CancellationException is also an Exception, so cancelling the
        // caller lands here and posts an error instead of propagating.
        quarantineContent.postValue(
            ApiResponse.error(
                apitype,
                handleApiException(apiErrorLog, e)
            )
        )
    } catch (throwable: Throwable) {
        quarantineContent.postValue(
            ApiResponse.error(
                apitype,
                handleApiException(apiErrorLog, throwable)
            )
        )
    }
}
