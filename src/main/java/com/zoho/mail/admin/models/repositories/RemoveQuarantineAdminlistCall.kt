/*
 * Sends a JSON body to spamurl through the service's delete-quarantine-notification call and
 * publishes the result to the caller's LiveData. run builds the request body, awaits the call, and
 * posts one ApiResponse under category. A success carries the response body with adminobject as
 * the extra third argument. A non-2xx reply or a thrown failure becomes an error built with
 * apiErrorLog.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

internal class RemoveQuarantineAdminlistCall(apiInterface: ApiService, spamurl:String,jsonval:String,responseval:MutableLiveData<ApiResponse<RetrofitResponse>>,category:String,adminobject:String,apiErrorLog:String) {

    private var apiInterface = apiInterface
    private var spamUrl = spamurl
    private var jsonval = jsonval
    private var responseval = responseval
    private var category = category
    private var adminobject =adminobject
    private var apiErrorLog = apiErrorLog

    suspend fun run() {
        try {
            var  body = jsonval.getRequestBody()
            val response = apiInterface.deleteQuarantineNotificaiton(spamUrl,body)
            if (response.isSuccessful) {
                // Shadows the outer Response with its parsed body, which may be null, so the
                // Response object itself is unreachable below this line.
                val response = response.body()
                responseval.postValue( ApiResponse.success(category,response,adminobject))
            } else {
                responseval.postValue(ApiResponse.error(category, handleAPIErrorResponse(apiErrorLog, response.errorBody())))
            }
        } catch (e: Exception) {
            // Any Exception or other Throwable from building the body or making the call ends
            // here, so failures reach observers as error values instead of propagating out of run.
            responseval.postValue(ApiResponse.error(category, handleApiException(apiErrorLog, e)))
        } catch (e: Throwable) {
            responseval.postValue(ApiResponse.error(category, handleApiException(apiErrorLog, e)))
        }
    }
}
