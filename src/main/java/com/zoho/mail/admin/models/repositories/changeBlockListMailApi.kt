/*
 * Changes a block-list entry by posting a JSON payload and reporting the result through LiveData.
 * It goes through the same addAllowedListData service call as the allowed-list function, with the
 * target set by the URL passed in. It posts an ApiResponse per call, tagged with the category.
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

internal suspend fun changeBlockListMailApi(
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
            // The mail id is set on the body only when one was parsed.
            responseData?.apiresponseId = mailid
            // Unlike the allowed-list variant, success receives the category as its third argument
            // rather than null.
            whitListData.postValue(ApiResponse.success(category, responseData, category))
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
