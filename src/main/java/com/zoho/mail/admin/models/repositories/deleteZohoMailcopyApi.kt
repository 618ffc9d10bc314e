/*
 * Sends the JSON request through ApiService.deletezohomailcopy and posts the result to the
 * mail-forward LiveData. Each response is keyed by the string form of apitype, so observers of one
 * LiveData can tell which forwarding action finished.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.MailForwardApiHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.views.fragments.users.MailForwardApiType

suspend fun deleteZohoMailcopyApi(
    service:ApiService,
    apiUrl:String,
    jsonRequest:String,
    mailforward:MutableLiveData<ApiResponse<MailForwardApiHelper>>,
    apitype:MailForwardApiType,
    apierrorEvent:String
){
    try {
        val response = service.deletezohomailcopy(apiUrl, getRequestBody(jsonRequest))
        if (response.isSuccessful) {
            // Any HTTP success is posted as success without inspecting the body, which may be
            // null, and an empty string is passed as the third argument.
            mailforward.postValue(
                ApiResponse.success(apitype.toString(), response.body(), "")
            )
        } else {
            // The raw error body goes to handleAPIErrorResponse together with apierrorEvent to
            // build the error response.
            mailforward.postValue(
                ApiResponse.error(
                    apitype.toString(),
                    handleAPIErrorResponse(apierrorEvent, response.errorBody())
                )
            )
        }
    } catch (e: Exception) {
        mailforward.postValue(ApiResponse.error(apitype.toString(), handleApiException(apierrorEvent, e)))
    } catch (e: Throwable) {
        mailforward.postValue(ApiResponse.error(apitype.toString(), handleApiException(apierrorEvent, e)))
    }
}
