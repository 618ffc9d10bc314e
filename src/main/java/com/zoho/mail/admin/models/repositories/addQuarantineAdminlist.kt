/*
 * Asks the server to schedule quarantine notifications from a JSON payload and hands the result to
 * a LiveData holder. The suspend function builds the body, awaits scheduleQuarantineNotification,
 * and posts one ApiResponse under the given category. Unlike the sibling calls, it attaches no id
 * to the response.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.ScheduleQuarantineResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

import okhttp3.RequestBody

import retrofit2.Response

internal suspend fun addQuarantineAdminlist(
    apiInterface: ApiService,
    spamUrl: String,
    jsonval: String,
    responseval: MutableLiveData<ApiResponse<RetrofitResponse>>,
    category: String,
    apiErrorLog: String
) {
    try {
        val requestBody: RequestBody = getRequestBody(jsonval)
        val response: Response<ScheduleQuarantineResponse> =
            apiInterface.scheduleQuarantineNotification(spamUrl, requestBody)

        if (response.isSuccessful) {
            val responseData: ScheduleQuarantineResponse? = response.body()

            // A successful reply with an empty body is still posted as success, carrying null
            // data.
            responseval.postValue(ApiResponse.success(category, responseData, null))
        } else {
            // Non-2xx replies are converted by handleAPIErrorResponse from the error body and the
            // log tag before being posted as an error.
            responseval.postValue(ApiResponse.error(category, handleAPIErrorResponse(apiErrorLog, response.errorBody())))

        }
    } catch (e: Exception) {
        responseval.postValue(ApiResponse.error(category, handleApiException(apiErrorLog, e)))
    }catch (e:Throwable){
        responseval.postValue(ApiResponse.error(category, handleApiException(apiErrorLog, e)))
    }
}
