/*
 * Requests quarantine notification data by sending the JSON string as a request body to spamUrl.
 * It then maps the outcome onto one ApiResponse, keyed by category, and posts it to the given
 * LiveData.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.QuarantineNotificationHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun postQuarantineNotification(
    apiInterface: ApiService,
    spamUrl: String,
    jsonval: String,
    whitListData: MutableLiveData<ApiResponse<QuarantineNotificationHelper>>,
    category: String,
    apiErrorLog: String

) {
    try {
        val response =
            apiInterface.getQuarantineNotification(spamUrl, jsonval.getRequestBody())
        // A 2xx status with a null body still posts a success holding null, so observers must
        // accept a missing payload.
        if (response.isSuccessful) {
            val gson = response.body()
            whitListData.postValue(
                ApiResponse.success(
                    category,
                    gson,
                    null
                )
            )
        } else {
            whitListData.postValue(
                ApiResponse.error(
                    category,
                    handleAPIErrorResponse(apiErrorLog, response.errorBody())
                )
            )
        }
    } catch (e: Exception) {
        whitListData.postValue(
            ApiResponse.error(
                category,
                handleApiException(apiErrorLog, e)
            )
        )
    } catch (throwable: Throwable) {
        // Reached only by throwables that are not Exceptions, such as Error subclasses, which are
        // reported the same way as exceptions rather than escaping the coroutine.
        whitListData.postValue(
            ApiResponse.error(
                category,
                handleApiException(apiErrorLog, throwable)
            )
        )
    }
}
