/*
 * Demotes a group member through the role-change endpoint and reports the outcome on an optional
 * LiveData tagged "DemoteGroupMember". It follows the same path as the delete request. The reply
 * body is marked with the member's mail id and posted as success. A non-2xx reply or a caught
 * exception is posted as error. postValue hands the result to the main thread later, so observers
 * see it after this function returns.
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

suspend fun demoteGroupMemberRequest(
    apiInterface: ApiService, apiUrl: String, jsonRequest: String,
    mailId: String, apiObject: MutableLiveData<ApiResponse<RetrofitResponse>>?, apiErrorLog: String,
) {
    try {
        // The endpoint is shared with the delete request, and apiUrl and jsonRequest alone
        // separate a demotion from other role changes.
        val response: Response<RetrofitResponse> = apiInterface.groupmemberRoleChange(
            apiUrl,
            getRequestBody(jsonRequest)
        )
        if (response.isSuccessful) {
            val loginHelper = response.body()
            // A null body means there is no id to attach, and the success result carries null.
            loginHelper?.apiresponseId = mailId
            apiObject?.postValue(
                ApiResponse.success(
                    "DemoteGroupMember",
                    loginHelper,
                    null
                )
            )
        } else {
            apiObject?.postValue(
                ApiResponse.error(
                    "DemoteGroupMember",
                    handleAPIErrorResponse(apiErrorLog, response.errorBody())
                )
            )
        }
    } catch (e: Exception) {
        apiObject?.postValue(
            ApiResponse.error(
                "DemoteGroupMember",
                handleApiException(apiErrorLog, e)
            )
        )
    } catch (e: Throwable) {
        // Non-Exception Throwables end here too, so callers never see this function throw.
        apiObject?.postValue(
            ApiResponse.error(
                "DemoteGroupMember",
                handleApiException(apiErrorLog, e)
            )
        )
    }
}
