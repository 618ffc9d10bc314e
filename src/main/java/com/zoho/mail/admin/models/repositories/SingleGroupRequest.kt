/*
 * Loads one group by URL through getSingleGroup and posts the outcome into a LiveData holder for
 * observers. The body matches fetchGroupMember line for line, including the endpoint, so the two
 * differ only in the name callers use. Because postValue is used, if two calls finish before the
 * main thread runs, observers may see only the later result.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.GroupHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun fetchSingleGroup(
    apiInterface: ApiService,
    groupUrl: String,
    groupHelper: MutableLiveData<ApiResponse<GroupHelper>>,
    apiType: String,
    apiErrorLog: String
) {
    try {
        // Suspends until the reply arrives, and an I/O failure surfaces as an exception that is
        // caught below.
        val response = apiInterface.getSingleGroup(groupUrl)
        if (response.isSuccessful) {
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
    } catch (e: Exception) {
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
