/*
 * Adds a mail forwarding address and reports through LiveData, tagging every posted ApiResponse
 * addMailForward. On success the raw body text and mailId go to mailForwardApiResponse to build
 * the helper. An unsuccessful status hands the error body to handleAPIErrorResponse, and thrown
 * failures go to handleApiException, both under apierrorEvent.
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
import com.zoho.mail.admin.views.utils.logger

internal suspend fun addMailForwardApi(
    apiInterface: ApiService,
    apiUrl: String,
    jsonRequest: String,
    mailforward: MutableLiveData<ApiResponse<MailForwardApiHelper>>,
    mailId: String,
    apierrorEvent: String) {
    try {
        val response = apiInterface.addMailAlias(apiUrl, getRequestBody(jsonRequest))

        if (response.isSuccessful) {
            val apiResponse = response.body()!!.string()
            // The raw body is logged before parsing, so it is still visible if
            // mailForwardApiResponse then throws.
            logger("apiresponse", "" + apiResponse)
            mailforward.postValue(
                ApiResponse.success( apiType = "addMailForward",data=mailForwardApiResponse(apiResponse,mailId)))
        } else {
            mailforward.postValue(ApiResponse.error( apiType = "addMailForward",error = handleAPIErrorResponse(apierrorEvent, response.errorBody())))
        }
    } catch (exception: Exception) {
        mailforward.postValue(ApiResponse.error( apiType = "addMailForward",error = handleApiException(apierrorEvent, exception)))
    } catch (throwable : Throwable) {
        mailforward.postValue(ApiResponse.error( apiType = "addMailForward",error = handleApiException(apierrorEvent, throwable)))
    }
}
