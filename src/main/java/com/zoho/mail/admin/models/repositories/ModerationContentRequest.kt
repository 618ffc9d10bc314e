/*
 * Fetches moderation content for a group URL and posts the result into a LiveData holder observed
 * elsewhere. Unlike the other fetchers it takes no apiType, so success and error responses carry
 * fixed type strings written inline, and the two strings differ.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ModerationContentHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun fetchModerationContent(
    apiInterface: ApiService,
    groupUrl: String,
    mailModerationHelper: MutableLiveData<ApiResponse<ModerationContentHelper>>,
    apiErrorLog : String
): Unit {
    try {
        val response = apiInterface.getMailModerationContent(groupUrl)
        // A non-2xx code does not make the call throw, so it is handled here rather than in the
        // catch blocks.
        if (response.isSuccessful) {
            val apiSuccessObj = response.body()
            mailModerationHelper.postValue(ApiResponse.success( "", apiSuccessObj, null))
        } else {
            val errorString = response.errorBody()
            mailModerationHelper.postValue(
                ApiResponse.error(
                    "MailModerationapi",
                    handleAPIErrorResponse(apiErrorLog, errorString)
                )
            )
        }
    } catch (e: Exception) {
        mailModerationHelper.postValue(
            ApiResponse.error(
                "MailModerationapi",
                handleApiException(apiErrorLog, e)
            )
        )
    } catch (e: Throwable) {
        mailModerationHelper.postValue(
            ApiResponse.error(
                "MailModerationapi",
                handleApiException(apiErrorLog, e)
            )
        )
    }
}
