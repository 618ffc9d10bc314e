/*
 * Fetches mail service details from apiUrl and posts the outcome to mailService. Every result is
 * tagged with the fixed type "getMailservice", not a caller-supplied one. A successful reply logs
 * its success code before posting the body, while failed replies and thrown exceptions are turned
 * into errors through the shared handlers with apiErrorEvent.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.MailserviceHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.views.utils.logger

// fetch mail service
internal suspend fun fetchMailService(
    apiInterface: ApiService,
    apiUrl: String, mailService: MutableLiveData<ApiResponse<MailserviceHelper>>,
    apiErrorEvent: String
) {
    try {
        val res = apiInterface.getmailservice(apiUrl)
        if (res.isSuccessful) {
            val model: MailserviceHelper? = res.body()
            // Falls back to an empty string when the body or its successResponse is null; the code
            // is only logged and does not change what is posted.
            var code = model?.successResponse?.code ?:""
            logger("apiresponse", code)
            mailService.postValue(ApiResponse.success("getMailservice", model, null))
        } else {
            mailService.postValue(ApiResponse.error("getMailservice",handleAPIErrorResponse(apiErrorEvent,res.errorBody())))
        }
    } catch (e: Exception) {
        mailService.postValue(ApiResponse.error("getMailservice",handleApiException(apiErrorEvent,e)))
    } catch (e: Throwable) {
        mailService.postValue(ApiResponse.error("getMailservice",handleApiException(apiErrorEvent,e)))
    }
}
