/*
 * Requests password policies from the given URL and posts the outcome to the caller's LiveData,
 * tagged with the caller's apitype. Success posts the response body, which may be null; an
 * unsuccessful status posts an error built by handleAPIErrorResponse from the error body and
 * apierrorEvent; a thrown failure is turned into an error by handleApiException.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.PasswordPolicyHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import kotlin.jvm.internal.Ref

internal class PasswordPolicyTask(
    private val apiInterface: ApiService, private val apiUrl: String,
    private val passwordPolicydata: MutableLiveData<ApiResponse<PasswordPolicyHelper>>,
    private val apitype: String, private val apierrorEvent: String
) {

    /**
     * To fetch password policies
     */
    suspend operator fun invoke() {
        try {
            val response = apiInterface.getPasswordPolicyApi(apiUrl)
            if (response.isSuccessful) {
                passwordPolicydata.postValue(
                    ApiResponse.success(
                        apitype,
                        response.body(),
                    )
                )
            } else {
                // Building this error runs inside the try, so if handleAPIErrorResponse throws,
                // the catch blocks still post an error.
                passwordPolicydata.postValue(
                    ApiResponse.error(
                        apitype,
                        handleAPIErrorResponse(apierrorEvent, response.errorBody())
                    )
                )
            }
        } catch (e: Exception) {
            passwordPolicydata.postValue(
                ApiResponse.error(
                    apitype,
                    handleApiException(
                        apierrorEvent,
                        e
                    )
                )
            )
        } catch (e: Throwable) {
            // Catches Errors and other throwables that are not Exceptions, so those also end as an
            // error post.
            passwordPolicydata.postValue(
                ApiResponse.error(
                    apitype,
                    handleApiException(apierrorEvent, e)
                )
            )
        }
    }
}
