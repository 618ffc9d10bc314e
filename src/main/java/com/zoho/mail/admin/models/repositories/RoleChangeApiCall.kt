/*
 * Sends a user role change request and posts its outcome to the LiveData passed as mailforwardapi.
 * Unlike the other call helpers, it does not log the response. On success it passes the chosen
 * UserRoleSelector as the third value of ApiResponse.success, so the observer receives the
 * selected role alongside the body. All results use the fixed type string "rolechangeapi".
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.views.fragments.users.UserRoleSelector

import kotlin.jvm.internal.Ref

internal suspend fun roleChangeApiCall(
    service: ApiService,
    apiUrl: String,
    jsonRequest: String,
    mailforwardapi: MutableLiveData<ApiResponse<RetrofitResponse>>,
    selectedrole: UserRoleSelector,
    apierrorevent: String
) {
    try {
        val response =
            service.roleChangeApi(apiUrl, getRequestBody(jsonRequest))
        // isSuccessful is true for 2xx status codes. The body may still be null, and it is posted
        // as is.
        if (response.isSuccessful) {
            // SUCCESS CASE
            mailforwardapi.postValue(
                ApiResponse.success(
                    "rolechangeapi",
                    response.body(),
                    selectedrole
                )
            )
        } else {
            // ERROR CASE
            mailforwardapi.postValue(
                ApiResponse.error(
                    "rolechangeapi", handleAPIErrorResponse(
                        apierrorevent, response.errorBody()
                    )
                )
            )
        }
    } catch (e: Exception) {
        // Error results carry no UserRoleSelector, only the error built by handleApiException from
        // apierrorevent and the exception.
        mailforwardapi.postValue(
            ApiResponse.error(
                "rolechangeapi", handleApiException(
                    apierrorevent, e
                )
            )
        )
        // EXCEPTION CASE
    } catch (e: Throwable) {
        mailforwardapi.postValue(
            ApiResponse.error(
                "rolechangeapi", handleApiException(
                    apierrorevent, e
                )
            )
        )
        // EXCEPTION CASE
    }
}
