/*
 * Asks the server to cancel a scheduled quarantine notification and delivers the outcome through
 * the given LiveData rather than by return. Every path posts one ApiResponse tagged with category:
 * the body on a 2xx reply, or an error built with apiErrorLog from the error body or from the
 * caught throwable.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ScheduleQuarantineResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun unscheduleQuarantineNotificationRequest(
    apiInterface: ApiService,
    spamUrl: String,
    jsonval: String,
    responseval: MutableLiveData<ApiResponse<ScheduleQuarantineResponse>>,
    category: String,
    apiErrorLog: String


    ) {
    try {
        val requestBody = jsonval.getRequestBody()
        val response = apiInterface.unScheduleQuarantineNotification(spamUrl, requestBody)
        if (response.isSuccessful) {
            val response1 = response.body()
            responseval.postValue(ApiResponse.success(category, response1, null))
        } else {
            responseval.postValue(ApiResponse.error(category, handleAPIErrorResponse(apiErrorLog, response.errorBody())))
        }

    } catch (e: Exception) {
        // postValue hands the value over to the main thread, so this may run on any dispatcher.
        // Values posted in quick succession can collapse, and observers then see only the latest.
        responseval.postValue(ApiResponse.error(category, handleApiException(apiErrorLog, e)))
    } catch (e: Throwable) {
        responseval.postValue(ApiResponse.error(category, handleApiException(apiErrorLog, e)))
    }
}
