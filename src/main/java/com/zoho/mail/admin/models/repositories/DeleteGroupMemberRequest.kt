/*
 * Sends a member change for a group and reports the result through an optional LiveData tagged
 * "DeleteGroupMember". The JSON text becomes the request body. A successful reply is posted as
 * success with the member's mail id attached. An HTTP failure or any thrown error is posted as
 * error, built with apiErrorLog. If apiObject is null, the request still runs but nothing is
 * reported.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

import retrofit2.Response

suspend fun deleteGroupMemberRequest(
    apiInterface: ApiService, apiUrl: String, jsonRequest: String,
    mailId: String, apiObject: MutableLiveData<ApiResponse<RetrofitResponse>>?, apiErrorLog: String,
) {
    try {
        // This uses the same role-change endpoint as the demote request, so what the server does
        // is decided only by apiUrl and the JSON body.
        val response: Response<RetrofitResponse> = apiInterface.groupmemberRoleChange(
            apiUrl,
            getRequestBody(jsonRequest)
        )
        if (response.isSuccessful) {
            val loginHelper = response.body()
            // Stamps mailId on the reply so observers know which member it concerns. If the body
            // is null, this is skipped and success is still posted with null data.
            loginHelper?.apiresponseId = mailId
            apiObject?.postValue(
                ApiResponse.success(
                    "DeleteGroupMember",
                    loginHelper,
                    null
                )
            )
        } else {
            apiObject?.postValue(
                ApiResponse.error(
                    "DeleteGroupMember",
                    handleAPIErrorResponse(apiErrorLog, response.errorBody())
                )
            )
        }
    } catch (e: Exception) {
        apiObject?.postValue(
            ApiResponse.error(
                "DeleteGroupMember",
                handleApiException(apiErrorLog, e)
            )
        )
    } catch (e: Throwable) {
        // Catches Errors, which are Throwables but not Exceptions, so they are also turned into an
        // error result and not rethrown.
        apiObject?.postValue(
            ApiResponse.error(
                "DeleteGroupMember",
                handleApiException(apiErrorLog, e)
            )
        )
    }
}
