/*
 * Creates a mailbox by sending the JSON request to orgcreateurl and reports the outcome on
 * userDetails under the createmailbox tag. Unlike the alias and forward calls, the typed
 * UserHelper body of the response is posted directly with no string parsing step. The zuid is
 * attached as extrainfo on success.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

internal suspend fun createMailbox(
    apiInterface: ApiService,
    orgcreateurl: String,
    jsonRequest: String,
    userDetails: MutableLiveData<ApiResponse<UserHelper>>,
    zuid: String,
    apierrorEvent: String
) {

        try {

            val response = apiInterface.createMailbox(orgcreateurl, getRequestBody(jsonRequest))
            if (response.isSuccessful) {
                // response.body() can be null even on success, and it is posted as is without a
                // null check.
                userDetails.postValue(ApiResponse.success("createmailbox",data=response.body(), extrainfo = zuid))
            } else {
                userDetails.postValue(ApiResponse.error("createmailbox",error=
                handleAPIErrorResponse(apierrorEvent,response.errorBody())))
            }
        } catch (exception: Exception) {
            userDetails.postValue(ApiResponse.error("createmailbox",error=handleApiException(apierrorEvent, exception)))
        }
        catch (throwable : Throwable) {
            userDetails.postValue(ApiResponse.error("createmailbox",error=handleApiException(apierrorEvent, throwable)))
        }
    }
