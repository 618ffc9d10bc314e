/*
 * Fetches a single user through ApiService.getSingleUser and reports the outcome by posting an
 * ApiResponse tagged "getsingleUserapi" to the caller's LiveData. Nothing is returned or rethrown,
 * and there is at most one post per call. When userdetail is null, the request still runs but its
 * result is dropped.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun getSingleUserApiCoroutine(
    apiInterface: ApiService,
    domainverifyurl: String,
    userdetail: MutableLiveData<ApiResponse<UserHelper>>?,
    apiErrorLog: String,
) {
    try {
        val response = apiInterface.getSingleUser(domainverifyurl)

        if (response.isSuccessful) {
            // The body can be null even when the call succeeds, and a null body is still posted as
            // a success.
            var responseObj: UserHelper? = response.body()
            userdetail?.postValue(ApiResponse.success(apiType = "getsingleUserapi", responseObj, extrainfo = null))
        } else {
            userdetail?.postValue(ApiResponse.error(apiType = "getsingleUserapi", handleAPIErrorResponse(apiErrorLog, response.errorBody())))
        }

    } catch (e: Exception) {
        userdetail?.postValue(ApiResponse.error(apiType = "getsingleUserapi", handleApiException(apiErrorLog, e)))
    } catch (t: Throwable) {
        // Catching Throwable after Exception also catches Errors, so no failure escapes this
        // coroutine.
        userdetail?.postValue(ApiResponse.error(apiType = "getsingleUserapi", handleApiException(apiErrorLog, t)))
    }
}
