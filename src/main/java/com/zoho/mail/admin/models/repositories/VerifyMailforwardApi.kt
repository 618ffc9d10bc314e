/*
 * Sends a mail-forward verification request and posts the outcome to the given LiveData. A
 * successful response is parsed with mailForwardApiResponse and posted as success, tagged with
 * apiType's text and mailforwardid. An HTTP error or any thrown exception or error is posted as an
 * error result built from errorlog, so observers always get a value.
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
import com.zoho.mail.admin.views.fragments.users.MailForwardApiType
import com.zoho.mail.admin.views.utils.logger

internal suspend fun verifyMailforwardApi(apiInterface:ApiService, apiurl:String, jsonRequestBody:String, verifyMailforward:MutableLiveData<ApiResponse<MailForwardApiHelper>>, apiType:MailForwardApiType, mailforwardid:String, errorlog:String){
    try {
        val apiResponse = apiInterface.veriryMailForward(apiurl,
            getRequestBody(jsonRequestBody)
        )
        if (apiResponse.isSuccessful) {
            // The body can only be read once, so keep the string for logging and parsing
            val responseString = apiResponse.body()?.string()!!
            logger("apiresponse", responseString)
            verifyMailforward.postValue(ApiResponse.success(apiType.toString(), mailForwardApiResponse(responseString),mailforwardid))
        } else{
            // A non-2xx status lands here, and the error body is converted with the errorlog tag.
            verifyMailforward.postValue(ApiResponse.error(apiType.toString(),handleAPIErrorResponse(errorlog, apiResponse.errorBody())))
        }
    } catch (e: Exception) {
        verifyMailforward.postValue(ApiResponse.error(apiType.toString(),handleApiException(errorlog, e)))
    } catch (e: Throwable) {
        verifyMailforward.postValue(ApiResponse.error(apiType.toString(),handleApiException(errorlog, e)))
    }
}
