/*
 * Submits a quarantine-notification schedule as a JSON body to spamurl and publishes the outcome
 * to the caller's LiveData. run converts the string to a request body, awaits the service, and
 * posts one ApiResponse under category. On a 2xx reply this is the parsed
 * ScheduleQuarantineResponse. Otherwise it is an error derived from the error body, or from any
 * exception or throwable raised while building or sending the request.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ScheduleQuarantineResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

internal class ScheduleQuarantineNotificationCall(apiInterface: ApiService,spamurl:String,jsonval:String,responseval:MutableLiveData<ApiResponse<ScheduleQuarantineResponse>>,category:String,apiErrorLog:String) {

    private var apiInterface = apiInterface
    private var spamUrl = spamurl
    private var jsonval = jsonval
    private var responseval = responseval
    private var category = category
    private var apiErrorLog = apiErrorLog

    suspend fun run() {
        try {
            var  body = jsonval.getRequestBody()
            val response = apiInterface.scheduleQuarantineNotification(spamUrl,body)
            if (response.isSuccessful) {
                // The body may be null even on success; it is passed through unchanged and no
                // extra payload is attached.
                val response = response.body()
                responseval.postValue( ApiResponse.success(category,response, null))
            } else {
                responseval.postValue(ApiResponse.error( category,  handleAPIErrorResponse(apiErrorLog, response.errorBody())))
            }
        } catch (e: Exception) {
            responseval.postValue(ApiResponse.error( category,  handleApiException(apiErrorLog, e)))
        } catch (e: Throwable) {
            responseval.postValue(ApiResponse.error( category,  handleApiException(apiErrorLog, e)))
        }
    }
}
