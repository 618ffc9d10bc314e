/*
 * Fetches the mail moderation data for a group URL and delivers it as an ApiResponse through
 * LiveData. The result splits three ways: a 2xx reply becomes a success, a non-2xx reply becomes
 * an error built from the error body, and a thrown Throwable becomes an error built from the
 * exception, all tagged with apiType.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.MailModerationtHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun fetchMailModeration(
    apiInterface: ApiService,
    groupUrl: String,
    mailModerationHelper: MutableLiveData<ApiResponse<MailModerationtHelper>>,
    apiType : String,
    apiErrorLog : String
): Unit {
    try {
        val response = apiInterface.getMailModeration(groupUrl)
        if (response.isSuccessful) {
            val apiSuccessObj = response.body()
            mailModerationHelper.postValue(ApiResponse.success(apiType, apiSuccessObj, null))
        } else {
            // For non-2xx codes, errorBody() holds the raw server reply, which
            // handleAPIErrorResponse receives together with apiErrorLog.
            val errorString = response.errorBody()
            mailModerationHelper.postValue(
                ApiResponse.error(
                    apiType,
                    handleAPIErrorResponse(apiErrorLog, errorString)
                )
            )
        }
    } catch (e: Exception) {
        mailModerationHelper.postValue(
            ApiResponse.error(
                apiType,
                handleApiException(apiErrorLog, e)
            )
        )
    } catch (e: Throwable) {
        mailModerationHelper.postValue(
            ApiResponse.error(
                apiType,
                handleApiException(apiErrorLog, e)
            )
        )
    }
}
