/*
 * Sends a JSON request that turns a group into a mail group through the API service and posts the
 * outcome to the given LiveData under the tag "mailgroupupdate". A success carries the response
 * body together with the caller's group object. A non-success response or any thrown error posts
 * an error built by the shared error handlers.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.GroupDetailHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun iamToMailGroupCall(apiInterface: ApiService,
                              orgCreateUrl: String,
                              jsonRequest: String,
                              groupDetail: MutableLiveData<ApiResponse<RetrofitResponse>>,
                              groupObject: GroupDetailHelper,
                              apiErrorLog: String
                              ) {
    try {

        val response = apiInterface.iamGroupToMailGroup(orgCreateUrl, jsonRequest.getRequestBody())
        if (response.isSuccessful) {

            // postValue, rather than setValue, lets this suspend function publish from whatever
            // thread the coroutine is running on.
            groupDetail.postValue(ApiResponse.success("mailgroupupdate", response.body(),groupObject))
            return
        } else {
            // The caller's object is changed in place, so anything else holding the same
            // GroupDetailHelper sees the cleared email after a failed response.
            groupObject.groupemaild=""
            groupDetail.postValue(ApiResponse.error("mailgroupupdate", handleAPIErrorResponse(apiErrorLog, response.errorBody())))
        }
    } catch (e: Exception) {
        groupDetail.postValue(ApiResponse.error("mailgroupupdate", handleApiException(apiErrorLog, e)))
    } catch (e: Throwable) {
        groupDetail.postValue(ApiResponse.error("mailgroupupdate", handleApiException(apiErrorLog, e)))
    }
}
