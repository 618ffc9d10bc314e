/*
 * Sends a password-reset request built from the given JSON string to apiUrl and publishes the
 * result into incomingstatus rather than returning it. A success, an HTTP error and a thrown
 * failure each post one ApiResponse tagged with the caller-supplied apitype, so one LiveData can
 * serve several kinds of call. apierrorevent is handed to the error helpers to label failures.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.views.utils.logger

internal suspend fun resetPasswordApiCall(
    service: ApiService,
    apiUrl: String,
    jsonRequest: String,
    incomingstatus: MutableLiveData<ApiResponse<RetrofitResponse>>,
    apitype: String,
    apierrorevent: String
) {
    try {
        val response =
            service.resetPassword(apiUrl, getRequestBody(jsonRequest))
        if (response.isSuccessful) {
            // SUCCESS CASE
            val apiResponse: RetrofitResponse? = response.body()
            // The body may be null even on success. In that case the log records an empty string,
            // and a null payload is still posted as a success.
            logger("apiresponse", apiResponse?.successResponse?.code ?: "")
            incomingstatus.postValue(
                ApiResponse.success(
                    apitype,
                    apiResponse,
                    null
                )
            )
        } else {
            // ERROR CASE
            incomingstatus.postValue(
                ApiResponse.error(
                    apitype,
                    handleAPIErrorResponse(apierrorevent, response.errorBody())
                )
            )
        }
    } catch (e: Exception) {
        // EXCEPTION CASE
        incomingstatus.postValue(ApiResponse.error(apiType = apitype, handleApiException(apierrorevent, e)))

    } catch (e: Throwable) {
        // EXCEPTION CASE
        incomingstatus.postValue(ApiResponse.error(apiType = apitype, handleApiException(apierrorevent, e)))
    }
}
