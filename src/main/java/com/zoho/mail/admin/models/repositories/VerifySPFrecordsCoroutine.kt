/*
 * Sends an SPF record check, whose body is built from a JSON string, to the given URL. The outcome
 * is posted as an ApiResponse tagged "spfVerifyRecord" on the caller's LiveData. The result type
 * matches the MX check, so observers rely on the tag to tell the two apart. A null LiveData means
 * the request still runs but nothing is posted.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun verifySPFrecordsCoroutine(
    apiInterface: ApiService,
    domainverifyurl: String,
    jsonRequest: String,
    responseval: MutableLiveData<ApiResponse<DNSVerificationHelper>>?,
    apiErrorLog: String,
) {
    try {
        // Body creation sits inside the try, so a failure here is posted as an error too.
        val requestBody = getRequestBody(jsonRequest)
        val response = apiInterface.verifyspfrecord(domainverifyurl, requestBody)
        if (response.isSuccessful) {
            var responseObj: DNSVerificationHelper? = response.body()
            // As in the MX check, the extra info is an empty string rather than null.
            responseval?.postValue(ApiResponse.success(apiType = "spfVerifyRecord", responseObj, ""))
        } else {
            // Observers get an error instead of a success whenever the response reports failure,
            // even when the server replied.
            responseval?.postValue(ApiResponse.error(apiType = "spfVerifyRecord", handleAPIErrorResponse(apiErrorLog, response.errorBody())))
        }
    } catch (e: Exception) {
        responseval?.postValue(ApiResponse.error(apiType = "spfVerifyRecord", handleApiException(apiErrorLog, e)))
    } catch (t: Throwable) {
        // Throwable is caught after Exception, so any remaining failure is still reported under
        // the same tag.
        responseval?.postValue(ApiResponse.error(apiType = "spfVerifyRecord", handleApiException(apiErrorLog, t)))
    }

}
