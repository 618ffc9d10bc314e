/*
 * Fetches quarantine statistics by posting the JSON request body to spamUrl through ApiService and
 * publishes the result as one ApiResponse on the given LiveData. HTTP 2xx gives a success with the
 * parsed body, other statuses give an error made from the error body, and thrown failures give an
 * error made from the throwable. Nothing is returned.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.QuarantineStatsHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun postQuarantineStats(
    apiInterface: ApiService,
    spamUrl: String,
    jsonval: String,
    whitListData: MutableLiveData<ApiResponse<QuarantineStatsHelper>>,
    category: String,
    apiErrorLog: String

) {
    try {
        val response =
            apiInterface.getQuarantineStat(spamUrl, jsonval.getRequestBody())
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
            // The error body is passed to handleAPIErrorResponse together with apiErrorLog, so the
            // posted error depends on what that helper reads from it.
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
        whitListData.postValue(
            ApiResponse.error(
                category,
                handleApiException(apiErrorLog, throwable)
            )
        )
    }
}
