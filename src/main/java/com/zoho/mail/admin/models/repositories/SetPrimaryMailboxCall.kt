package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.MailAliasApiHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.removemailAliasApiResponse
import com.zoho.mail.admin.views.utils.logger
import okhttp3.ResponseBody
import retrofit2.Response

/**
 *  Retrofit api call for for setting primary mailbox,
 *  1. the responses from the network is handled and livedata mailalias is set to handle the state of the response
 *  2. Error is posted in the livedata if the api response is not successful.
 */
suspend fun setPrimaryMailboxCall(
    apiInterface: ApiService,
    apiUrl: String,
    jsonRequest: String,
    mailAlias: MutableLiveData<ApiResponse<MailAliasApiHelper>>,
    mailId: String,
    apierrorEvent: String
){
    // Any failure from building the body, the network call or reading the response is caught here,
    // so the caller only ever sees a posted error.
    try {
        val reqBody = jsonRequest.getRequestBody()
        val response: Response<ResponseBody> = apiInterface.addMailAlias(apiUrl, reqBody)
        if (response.isSuccessful) {
            val responseBody = response.body()
            // The body stream can be read once; responseBodyJson is reused rather than calling
            // string() again.
            val responseBodyJson = responseBody?.string()
            // A successful response with no body makes this throw, which the catch below turns
            // into an error post.
            logger("apiresponse", responseBodyJson!!)
            // The raw JSON is passed through removemailAliasApiResponse with mailId before posting
            // under the "changemailbox" type.
            mailAlias.postValue(ApiResponse.success("changemailbox", removemailAliasApiResponse(responseBodyJson, mailId), null))
        } else {
            mailAlias.postValue(ApiResponse.error("changemailbox", handleAPIErrorResponse(apierrorEvent, response.errorBody())))
        }
    } catch (e: Throwable) {
        mailAlias.postValue(ApiResponse.error("changemailbox", handleApiException(apierrorEvent, e)))
    }
}
