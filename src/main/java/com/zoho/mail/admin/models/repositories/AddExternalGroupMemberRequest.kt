/*
 * Sends a request that adds an external member to a group and reports the outcome through the
 * LiveData it is given. The JSON string becomes a request body and is sent to apiUrl. A successful
 * response body is parsed by addGroupMemberResponse. Every outcome, whether a parsed result, an
 * unparsable body, an HTTP error or a thrown exception, is posted with the tag
 * "add-externalmember", and mailId travels only with the success value.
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

suspend fun addExternalGroupMemberRequest(
        apiInterface: ApiService, apiUrl: String, jsonRequest: String,
        apiErrorLog: String, approveObject: MutableLiveData<ApiResponse<GroupMemberAddedHelper>>,
        mailId: String,
) {
    try {
        val requestBody = getRequestBody(jsonRequest)
        val response = apiInterface.addGroupMember(apiUrl, requestBody)
        if (response.isSuccessful) {
            // The raw body string is read once here; a null body or a result that
            // addGroupMemberResponse cannot turn into a helper yields null and falls to the error
            // branch below.
            val addexternalgroupmemberHelper = addGroupMemberResponse(apiErrorLog,response.body()?.string())
            if (addexternalgroupmemberHelper != null) {
                approveObject.postValue(ApiResponse.success("add-externalmember", addexternalgroupmemberHelper,mailId))
            } else {
                // Even though the HTTP call succeeded, this path reports an error, and it passes a
                // null error body because no error body exists.
                approveObject.postValue(ApiResponse.error("add-externalmember",
                        handleAPIErrorResponse(apiErrorLog,null))
                )
            }
        } else {
            approveObject.postValue(ApiResponse.error("add-externalmember",
                    handleAPIErrorResponse(apiErrorLog,response.errorBody()))
            )
        }
    } catch (e: Exception) {
        approveObject.postValue(ApiResponse.error("add-externalmember",
                handleApiException(apiErrorLog,e))
        )
    }catch(e: Throwable){
        approveObject.postValue(ApiResponse.error("add-externalmember",
                handleApiException(apiErrorLog,e))
        )
    }
}
