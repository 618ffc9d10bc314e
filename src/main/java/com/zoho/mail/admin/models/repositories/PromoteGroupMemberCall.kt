/*
 * Sends a group-member role change request and posts the result, tagged "PromoteGroupMember", to
 * an optional LiveData. When that LiveData is null, the request still runs but nothing is
 * published.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun promoteGroupMemberCall(apiInterface: ApiService, apiUrl: String,
                                   jsonRequest: String, msgId: String,
                                   approveObject: MutableLiveData<ApiResponse<RetrofitResponse>>?, apiErrorLog: String) {

    try {

        var apiResponse = apiInterface.groupmemberRoleChange(apiUrl, jsonRequest.getRequestBody())
        if (apiResponse.isSuccessful) {
            // The msgId is written onto the response body so observers can tie the result to the
            // item it concerns; a null body skips this.
            apiResponse.body()?.apiresponseId = msgId
            approveObject?.postValue(ApiResponse.success("PromoteGroupMember", apiResponse.body(), null));
        } else {
            approveObject?.postValue(ApiResponse.error("PromoteGroupMember", handleAPIErrorResponse(apiErrorLog, apiResponse.errorBody())))
        }
    } catch (e: Exception) {
        // Any exception, including a network failure, becomes an error result instead of
        // propagating to the caller's coroutine.
        approveObject?.postValue(ApiResponse.error("PromoteGroupMember", handleApiException(apiErrorLog, e)));
    } catch (e: Throwable) {
        // Non-Exception throwables are caught and published as errors in the same way.
        approveObject?.postValue(ApiResponse.error("PromoteGroupMember", handleApiException(apiErrorLog, e)))
    }

}
