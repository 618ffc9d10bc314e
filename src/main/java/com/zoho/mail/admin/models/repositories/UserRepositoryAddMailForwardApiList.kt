/*
 * Posts the result of an add-forward request for a batch of addresses under the apitype tag the
 * caller passes in, not a fixed one. Here the body is parsed by mailForwardApiResponse without a
 * mail id. On success mailList is attached as extrainfo so the observer knows which addresses the
 * response covers; error results carry no list.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.MailForwardApiHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.mailForwardApiResponse

internal suspend fun addMailForwardApiList(
    apiInterface: ApiService,
    apiUrl: String,
    jsonRequest: String,
    mailforward: MutableLiveData<ApiResponse<MailForwardApiHelper>>,
    apitype: String,
    mailList: List<String>,
    apierrorEvent: String) {
    try {
        val response = apiInterface.addMailForward(apiUrl, getRequestBody(jsonRequest))

        if (response.isSuccessful) {
            // A null body throws here and is posted as an error under the same apitype.
            val apiResponse = response.body()!!.string()

            mailforward.postValue(
                ApiResponse.success( apiType = apitype,data=mailForwardApiResponse(apiResponse),extrainfo =  mailList))
        } else {
            mailforward.postValue(ApiResponse.error( apiType = apitype,error = handleAPIErrorResponse(apierrorEvent, response.errorBody())))
        }
    } catch (exception: Exception) {
        mailforward.postValue(ApiResponse.error( apiType = apitype,error = handleApiException(apierrorEvent, exception)))
    } catch (throwable : Throwable) {
        mailforward.postValue(ApiResponse.error( apiType = apitype,error = handleApiException(apierrorEvent, throwable)))
    }
}
