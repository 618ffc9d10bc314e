/*
 * Posts a JSON body to spamurl through getSpamOption and reports the result through the supplied
 * LiveData. Unlike the other calls here, it takes no category parameter. Every result it posts,
 * whether success or error, is tagged with the fixed key SpamOptionsapi, so that string is what
 * separates these results from others sharing a holder type.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.SpamVerificationHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

internal class SpamOptionApiCall (apiInterface: ApiService, spamurl:String,jsonval:String,spamhelper:MutableLiveData<ApiResponse<SpamVerificationHelper>>,apiErrorLog:String) {

    private var apiInterface = apiInterface
    private var spamUrl = spamurl
    private var jsonVal = jsonval
    private var spamHelper = spamhelper
    private var apiErrorLog = apiErrorLog

    suspend fun run() {
        try {
            var  body = jsonVal.getRequestBody()
            val response = apiInterface.getSpamOption(spamUrl,body)
            if (response.isSuccessful) {
                var data = response.body()
                // A 2xx reply is published as success with the parsed SpamVerificationHelper,
                // which may be null, and no extra payload.
                spamHelper.postValue(ApiResponse.success("SpamOptionsapi", data, null))
            } else {
                spamHelper.postValue(ApiResponse.error("SpamOptionsapi", handleAPIErrorResponse(apiErrorLog, response.errorBody())))
            }
        } catch (e: Exception) {
            // Both catch clauses produce the same error post, so a failure inside the try never
            // escapes run.
            spamHelper.postValue(ApiResponse.error("SpamOptionsapi", handleApiException(apiErrorLog, e)))
        } catch (e: Throwable) {
            spamHelper.postValue(ApiResponse.error("SpamOptionsapi", handleApiException(apiErrorLog, e)))
        }
    }

}
