/*
 * Fetches blocked users from the given URL and repackages the reply into a UserListHelper. This
 * lets observers of the shared user-list live data handle it like any other list, with failures
 * posted as errors under apiType.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.BlockedUserlistHelper
import com.zoho.mail.admin.models.helpers.UserListHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

internal suspend fun fetchBlockedUserslist(apiInterface: ApiService, urlValue: String, userlist: MutableLiveData<ApiResponse<UserListHelper>>, apiType:String, apiErrorlog:String
) {
    try {
        val res = apiInterface.getBlockedUserlist(urlValue)
        if (res.isSuccessful) {
            // A null body throws here, and the Exception branch below posts that as an error
            // instead of crashing.
            val model: BlockedUserlistHelper = res.body()!!
            val usr=model.userDataclass.uselist
            // Only the user list, successResponse and lastKey are carried over; other fields of
            // the blocked-user reply are dropped.
            var new_model=UserListHelper(usr)
            new_model.successResponse=model.successResponse
            new_model.lastKey=model.userDataclass.lastKey
            userlist.postValue(ApiResponse.success(apiType, new_model, null))
        }
        else {
            userlist.postValue(ApiResponse.error(apiType,handleAPIErrorResponse(apiErrorlog,res.errorBody())))
        }
    }catch (e: Exception){
        userlist.postValue(ApiResponse.error(apiType,handleApiException(apiErrorlog,e)))
    }catch (e: Throwable){
        userlist.postValue(ApiResponse.error(apiType,handleApiException(apiErrorlog,e)))
    }
}
