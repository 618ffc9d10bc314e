/*
 * Adds members to a group and posts the result to the LiveData it is given, tagged with the
 * caller's apiType. It follows the same steps as the external-member request: it builds the body,
 * calls addGroupMember and parses the response with addGroupMemberResponse. It differs only in the
 * tag, which comes from the caller, and in the success value, which carries null where the
 * external variant passes a mail id.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.GroupMemberAddedHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.addGroupMemberResponse
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun addGroupMemberRequest(
        apiInterface: ApiService, apiUrl: String, jsonRequest: String,
        apiErrorLog: String, approveObject: MutableLiveData<ApiResponse<GroupMemberAddedHelper>>,
        apiType: String,
) {
    try {
        val requestBody = getRequestBody(jsonRequest)
        val response = apiInterface.addGroupMember(apiUrl, requestBody)
        if (response.isSuccessful) {
            // When the body is null or cannot be parsed, the result is null, and the call is
            // reported as an error even though the HTTP status was successful.
            val addgroupmemberHelper = addGroupMemberResponse(apiErrorLog,response.body()?.string())
            if (addgroupmemberHelper != null) {
                approveObject.postValue(ApiResponse.success(apiType, addgroupmemberHelper,null))
            }else{
                approveObject.postValue(ApiResponse.error(apiType,
                        handleAPIErrorResponse(apiErrorLog,null))
                )
            }
        } else {
            approveObject.postValue(ApiResponse.error(apiType,
                    handleAPIErrorResponse(apiErrorLog,response.errorBody()))
            )
        }
    } catch (e: Exception) {
        // Exceptions from building the body, the network call or parsing all end here, so one
        // observer sees every kind of failure.
        approveObject.postValue(ApiResponse.error(apiType,
                handleApiException(apiErrorLog,e))
        )
    }catch (t :Throwable){
        approveObject.postValue(ApiResponse.error(apiType,
                handleApiException(apiErrorLog,t))
        )

    }
}
