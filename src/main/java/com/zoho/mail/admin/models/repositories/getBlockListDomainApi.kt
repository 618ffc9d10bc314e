/*
 * Fetches block-list domain data with a call that takes only the URL and no request body. It posts
 * the parsed result to LiveData under the given api type. Non-2xx replies and thrown failures
 * become error responses.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.BlockedListDomainHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

import retrofit2.Response

internal suspend fun getBlockListDomainApi(
    apiInterface: ApiService,
    spamUrl: String,
    blocklistMaildata: MutableLiveData<ApiResponse<BlockedListDomainHelper>>,
    apitype: String,
    apiErrorLog: String
) {
    try {
        val response: Response<BlockedListDomainHelper> = apiInterface.getBlockListDomainData(spamUrl)
        if (response.isSuccessful) {
            val responseData: BlockedListDomainHelper? = response.body()
            // An empty successful body is posted as success with null data, so observers must
            // handle a null payload.
            blocklistMaildata.postValue(ApiResponse.success(apitype, responseData, null))
        } else {
            blocklistMaildata.postValue(ApiResponse.error(apitype, handleAPIErrorResponse(apiErrorLog, response.errorBody())))
        }
    } catch (e: Exception) {
        blocklistMaildata.postValue(ApiResponse.error(apitype, handleApiException(apiErrorLog, e)))
    }catch (e: Throwable){
        blocklistMaildata.postValue(ApiResponse.error(apitype, handleApiException(apiErrorLog, e)))
    }
}
