/*
 * Requests one page of users from the given URL and posts the outcome to the shared live data,
 * tagged with apiType. A successful reply is posted as success with its body. A failed reply or a
 * thrown exception is posted as an error. For the "all" type only, after posting, the first page
 * of an unsearched listing is also passed to addUserlist for local storage.
 */
package com.zoho.mail.admin.models.repositories

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.UserListHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

internal suspend fun UserRepository.fetchAllUserslist(apiInterface: ApiService,urlValue:String,userlist: MutableLiveData<ApiResponse<UserListHelper>>, apiType:String,
                                                      start_index: Int, searchresult:String, context: Context, apiErrorlog:String)
{
    try {
        val res= apiInterface.getUserlist(urlValue)
        if (res.isSuccessful) {
            val model: UserListHelper? = res.body()
            // The body can be null, and it is still posted as success, so observers must allow a
            // null model.
            userlist.postValue(ApiResponse.success(apiType, model, null))
            // The match is an exact, case-sensitive string comparison, so any other apiType skips
            // local storage entirely.
            if(apiType.equals("all"))
            {
                // only the first unfiltered page is stored locally
                if(start_index==0 && searchresult.isEmpty())
                {
                    // This runs after postValue, so observers may get the page before it is
                    // stored.
                    addUserlist(model,context)
                }
            }
        } else {
            userlist.postValue(ApiResponse.error(apiType,handleAPIErrorResponse(apiErrorlog,res.errorBody())))
        }
    }catch (e: Exception)
    {
        userlist.postValue(ApiResponse.error(apiType,handleApiException(apiErrorlog,e)))
    }catch (e: Throwable)
    {
        userlist.postValue(ApiResponse.error(apiType,handleApiException(apiErrorlog,e)))
    }
}
