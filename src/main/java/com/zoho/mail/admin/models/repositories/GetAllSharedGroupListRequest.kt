/*
 * Loads the shared group list from groupUrl and reports it on sharedGroupList under the apiType
 * tag. It uses the same getgrouplist call and the same caching rule as the full group list, with a
 * separate LiveData for the shared view. HTTP failures and thrown errors are posted as error
 * results built with apiErrorLog.
 */
package com.zoho.mail.admin.models.repositories

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.GroupListHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

import retrofit2.Response

suspend fun getAllSharedGroupListRequest(
    apiInterface: ApiService,
    groupUrl: String,
    apiType: String,
    index: Int,
    repository: GroupRepository,
    context: Context,
    sharedGroupList: MutableLiveData<ApiResponse<GroupListHelper>>,
    apiErrorLog: String
) {
    try {
        val response: Response<GroupListHelper> = apiInterface.getgrouplist(
            groupUrl
        )
        if (response.isSuccessful) {
            val groupListHelper = response.body()
            //add group list to database
            if (apiType == "all" && index == 0) {
                // The list is stored through the same addGroupList used for the full list, and
                // only when apiType is "all" and index is 0. Any other index, such as 10, only
                // posts.
                repository.addGroupList(groupListHelper, context)
            }
            // Success carries apiType so one observer can tell the request kinds apart.
            sharedGroupList.postValue(ApiResponse.success(apiType, groupListHelper, null))
        } else {
            sharedGroupList.postValue(
                ApiResponse.error(
                    apiType,
                    handleAPIErrorResponse(apiErrorLog, response.errorBody())
                )
            )
        }
    } catch (e: Exception) {
        sharedGroupList.postValue(ApiResponse.error(apiType, handleApiException(apiErrorLog, e)))
    } catch (e: Throwable) {
        // Errors outside Exception are caught as well, so this function never throws to its
        // caller.
        sharedGroupList.postValue(ApiResponse.error(apiType, handleApiException(apiErrorLog, e)))
    }

}
