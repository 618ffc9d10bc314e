/*
 * Posts a quarantine message query, built from the JSON string, to the given URL and delivers one
 * ApiResponse tagged with category to the LiveData on every path.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.QuarantineListHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun postQuarantineMessage(
    apiInterface: ApiService,
    spamUrl: String,
    jsonval: String,
    whitListData: MutableLiveData<ApiResponse<QuarantineListHelper>>,
    category: String,
    apiErrorLog: String

) {
    try {
        val response =
            apiInterface.getQuarantineMessage(spamUrl, jsonval.getRequestBody())
        // Only this branch produces a success, and the third argument to success is always null
        // here.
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
            // postValue hands the value to the main thread, so it works from any thread. If a
            // newer value is posted before dispatch, observers receive only the newer one.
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
