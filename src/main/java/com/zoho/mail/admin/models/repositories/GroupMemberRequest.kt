/*
 * Loads one group by URL and posts either the parsed result or an error into the given LiveData,
 * so the caller observes the outcome instead of awaiting a return value. postValue may be called
 * from any thread, so this suspend function can run on a background dispatcher.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.GroupHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun fetchGroupMember(
    apiInterface: ApiService,
    groupUrl: String,
    groupHelper: MutableLiveData<ApiResponse<GroupHelper>>,
    apiType: String,
    apiErrorLog: String
) {
    try {
        val response = apiInterface.getSingleGroup(groupUrl)
        if (response.isSuccessful) {
            // body() can be null even on a successful reply, and it is passed to
            // ApiResponse.success as it is.
            val apiSuccessObj = response.body()
            groupHelper.postValue(ApiResponse.success(apiType, apiSuccessObj, null))
        } else {
            val errorString = response.errorBody()
            groupHelper.postValue(
                ApiResponse.error(
                    apiType,
                    handleAPIErrorResponse(apiErrorLog, errorString)
                )
            )
        }
    } catch (e: java.lang.Exception) {
        groupHelper.postValue(
            ApiResponse.error(
                apiType,
                handleApiException(apiErrorLog, e)
            )
        )
    } catch (e: Throwable) {
        groupHelper.postValue(
            ApiResponse.error(
                apiType,
                handleApiException(apiErrorLog, e)
            )
        )
    }
}
