/*
 * Sends a JSON payload to the allowed-list endpoint and reports the outcome through LiveData. Each
 * call builds a request body, awaits the service, and posts an ApiResponse tagged with the
 * category: success on a 2xx reply, and error on a non-2xx reply or on anything thrown along the
 * way.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

import okhttp3.RequestBody

import retrofit2.Response

internal suspend fun addAllowedListDataDataApi(
    apiInterface: ApiService,
    spamUrl: String,
    jsonval: String,
    mailid: String,
    whitListData: MutableLiveData<ApiResponse<RetrofitResponse>>,
    category: String,
    apiErrorLog: String
) {

    try {
        val requestBody: RequestBody = getRequestBody(jsonval)
        val response: Response<RetrofitResponse> =
            apiInterface.addAllowedListData(spamUrl, requestBody)
        if (response.isSuccessful) {
            val responseData: RetrofitResponse? = response.body()
            // Stamps the mail id onto the parsed body. If the body is null this is skipped, and
            // the success is still posted carrying null data.
            responseData?.apiresponseId = mailid

            whitListData.postValue(ApiResponse.success(category, responseData, null))
        } else {
            whitListData.postValue(
                ApiResponse.error(category, handleAPIErrorResponse(apiErrorLog, response.errorBody()))
            )
        }
    } catch (e: Exception) {
        whitListData.postValue(ApiResponse.error(category, handleApiException(apiErrorLog, e)))
    }catch (e: Throwable) {
        whitListData.postValue(ApiResponse.error(category, handleApiException(apiErrorLog, e)))
    }
}
