/*
 * Asks the service to reset two-factor authentication for the request described by jsonRequest,
 * then reports the result through incomingstatus. It follows the same three-way flow as the
 * password-reset call. A 2xx reply posts the parsed RetrofitResponse body, other status codes go
 * through handleAPIErrorResponse, and anything thrown goes through handleApiException. Each result
 * is tagged with apitype.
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

internal suspend fun resetTfaApiCall(
    service: ApiService,
    apiUrl: String,
    jsonRequest: String,
    incomingstatus: MutableLiveData<ApiResponse<RetrofitResponse>>,
    apitype: String,
    apierrorevent: String
) {
    try {
        val response = service.resetTFA(apiUrl, getRequestBody(jsonRequest))
        if (response.isSuccessful) {
            // SUCCESS CASE
            val apiResponse: RetrofitResponse? = response.body()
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
        // Failures from building the body, from the network call or from converting the response
        // land here and are posted as an error result, so the caller's observer gets an outcome
        // instead of the failure propagating.
        incomingstatus.postValue(ApiResponse.error(apiType = apitype, handleApiException(apierrorevent, e)))
    } catch (e: Throwable) {
        // EXCEPTION CASE
        incomingstatus.postValue(ApiResponse.error(apiType = apitype, handleApiException(apierrorevent, e)))
    }
}
