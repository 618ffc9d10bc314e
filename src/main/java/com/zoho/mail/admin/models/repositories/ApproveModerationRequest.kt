/*
 * Approves a moderated message and posts the result under the tag "ModerationApprove". The
 * LiveData is nullable; when it is null, the request still runs but nothing is reported.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun approveModerationRequest(
        apiInterface: ApiService, apiUrl: String, jsonRequest: String,msgId: String,
        approveObject: MutableLiveData<ApiResponse<RetrofitResponse>>?, apiErrorLog: String
) {
    try {
        val requestBody = getRequestBody(jsonRequest)
        val response = apiInterface.approveModeration(apiUrl, requestBody)
        if (response.isSuccessful) {
            val moderationMessageIds= response.body()
            // The caller's msgId is stamped onto the decoded response, so the posted success
            // identifies its message. If the body is null, nothing is stamped and success is
            // posted with null data.
            moderationMessageIds?.apiresponseId = msgId
            approveObject?.postValue(ApiResponse.success("ModerationApprove", moderationMessageIds,null))
        } else {
            approveObject?.postValue(ApiResponse.error("ModerationApprove",
                    handleAPIErrorResponse(apiErrorLog,response.errorBody()))
            )
        }
    } catch (e: Exception) {
        // HTTP failures and thrown errors both become error values under the same tag.
        approveObject?.postValue(ApiResponse.error("ModerationApprove",
                handleApiException(apiErrorLog,e))
        )
    }catch (t:Throwable){
        approveObject?.postValue(ApiResponse.error("ModerationApprove",
                handleApiException(apiErrorLog,t))
        )
    }

}
