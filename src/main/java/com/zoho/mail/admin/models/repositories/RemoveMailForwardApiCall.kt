/*
 * Sends a mail-forward removal request and reports the outcome through a LiveData holder instead
 * of a return value. The JSON string is wrapped by getRequestBody and posted to apiUrl through the
 * service's addMailAlias method. A 2xx reply is parsed by mailForwardApiResponse together with
 * forwardTo. Non-2xx replies and thrown failures become error results built with apierrorevent.
 * Every branch tags its result with the same "removeMailForward" type string, so observers can
 * tell which call produced it.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.MailForwardApiHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.mailForwardApiResponse
import com.zoho.mail.admin.views.utils.logger

internal suspend fun removeMailForwardApiCall(
    service: ApiService,
    apiUrl: String,
    jsonRequest: String,
    mailforwardapi: MutableLiveData<ApiResponse<MailForwardApiHelper>>,
    forwardTo: String,
    apierrorevent: String
) {
    try {
        val response = service.addMailAlias(apiUrl, getRequestBody(jsonRequest))
        if (response.isSuccessful) {
            // Because of the !!, a 2xx reply with no body throws here, and the catch below turns
            // that into an error result rather than a success.
            val apiResponse = response.body()?.string()!!
            logger("apiresponse", apiResponse)
            // postValue lets this suspend function publish from any thread. Observers receive the
            // value later on the main thread, and if several posts land before then, only the
            // latest is delivered.
            mailforwardapi.postValue(
                ApiResponse.success(
                    "removeMailForward",
                    mailForwardApiResponse(apiResponse, forwardTo),
                    null
                )
            )
            // SUCCESS CASE
        } else {
            // ERROR CASE
            mailforwardapi.postValue(
                ApiResponse.error(
                    "removeMailForward", handleAPIErrorResponse(
                        apierrorevent, response.errorBody()
                    )
                )
            )
        }
    } catch (e: Exception) {
        mailforwardapi.postValue(
            ApiResponse.error(
                "removeMailForward", handleApiException(
                    apierrorevent, e
                )
            )
        )
        // EXCEPTION CASE
    } catch (e: Throwable) {
        // Catching Throwable as well means Errors, not only Exceptions, end up as a posted error
        // result instead of escaping the coroutine.
        mailforwardapi.postValue(
            ApiResponse.error(
                "removeMailForward", handleApiException(
                    apierrorevent, e
                )
            )
        )
        // EXCEPTION CASE
    }
}
