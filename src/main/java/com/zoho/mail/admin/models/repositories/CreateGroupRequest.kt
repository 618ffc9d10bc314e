/*
 * Creates a group by sending the JSON request to orgCreateUrl, then posts the decoded GroupHelper
 * or an error under the tag "cretegroup". The tag's spelling is used unchanged in all four posts.
 * A null groupDetail means the call runs but no result is delivered.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.GroupHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun createGroupRequest(
        apiInterface: ApiService, orgCreateUrl: String, jsonRequest: String,
        groupDetail: MutableLiveData<ApiResponse<GroupHelper>>?, apiErrorLog: String
) {
    try {
        val requestBody = getRequestBody(jsonRequest)
        val responseCreateGroup = apiInterface.createGroup(orgCreateUrl, requestBody)
        if (responseCreateGroup.isSuccessful) {
            val createGroupbody = responseCreateGroup.body()
            // There is no null check here, so a successful response with an empty body is still
            // posted as success with null data.
            groupDetail?.postValue(ApiResponse.success("cretegroup", createGroupbody,null))
        } else {
            groupDetail?.postValue(ApiResponse.error("cretegroup",
                    handleAPIErrorResponse(apiErrorLog,responseCreateGroup.errorBody()))
            )
        }
    } catch (e: Exception) {
        // A non-2xx reply, an exception and any other throwable all map to error values with the
        // same tag.
        groupDetail?.postValue(ApiResponse.error("cretegroup",
                handleApiException(apiErrorLog,e))
        )
    }catch (t:Throwable){
        groupDetail?.postValue(ApiResponse.error("cretegroup",
                handleApiException(apiErrorLog,t))
        )
    }
}
