/*
 * Asks the API for a group's member add selection and hands the outcome to observers through a
 * LiveData holder rather than returning it. Each branch ends in one postValue, so an observer gets
 * one success or one error per call, tagged with apiType.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.GroupMemberAddSelectionHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun fetchGroupMemberAdd(
    apiInterface: ApiService,
    groupUrl: String,
    groupMemberAddHelper: MutableLiveData<ApiResponse<GroupMemberAddSelectionHelper>>,
    apiType : String,
    apiErrorLog : String
): Unit {
    try {
        val response = apiInterface.getGroupMemberAddSelection(groupUrl)
        // Only HTTP codes 200 to 299 count as success; any other code goes to the error branch
        // without throwing.
        if (response.isSuccessful) {
            val apiSuccessObj = response.body()
            groupMemberAddHelper.postValue(ApiResponse.success(apiType, apiSuccessObj, null))
        } else {
            val errorString = response.errorBody()
            groupMemberAddHelper.postValue(
                ApiResponse.error(
                    apiType,
                    handleAPIErrorResponse(apiErrorLog, errorString)
                )
            )
        }
    } catch (e: Exception) {
        groupMemberAddHelper.postValue(
            ApiResponse.error(
                apiType,
                handleApiException(apiErrorLog, e)
            )
        )
    } catch (e: Throwable) {
        groupMemberAddHelper.postValue(
            ApiResponse.error(
                apiType,
                handleApiException(apiErrorLog, e)
            )
        )
    }
}
