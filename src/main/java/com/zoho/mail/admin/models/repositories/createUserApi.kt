/*
 * Sends a create-user request and reports the outcome through the given LiveData, tagging every
 * posted ApiResponse with "addUser". A successful HTTP reply can still carry a failure code in its
 * body, so the body is checked before it is posted as success. HTTP errors and thrown exceptions
 * become error responses built with apiErrorEvent.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun createUserApi(
    service: ApiService,
    orgCreateUrl: String,
    jsonRequest: String,
    userdetails: MutableLiveData<ApiResponse<UserHelper>>,
    apiErrorEvent: String
) {
    try {
        // The JSON string is wrapped into a request body by getRequestBody before the call.
        val response = service.createUser(orgCreateUrl, getRequestBody(jsonRequest))
        if (response.isSuccessful) {
            response.body()?.let {
                // An HTTP success whose body reports code "400" is posted as an error, built from
                // the user detail's moreInfo text or an empty string when that is absent.
                if (it.successResponse?.code == "400") {
                    userdetails.postValue(
                        ApiResponse.error(
                            "addUser",
                            handleAPIErrorResponse(apiErrorEvent, null, it.userdetail?.moreInfo ?: "")
                        )
                    )
                } else
                    userdetails.postValue(ApiResponse.success("addUser", it, null))
                }
        } else {
            userdetails.postValue(
                ApiResponse.error(
                    "addUser",
                    handleAPIErrorResponse(apiErrorEvent, response.errorBody())
                )
            )
        }
    }
    catch (e: Exception) {
        userdetails.postValue(ApiResponse.error("addUser", handleApiException(apiErrorEvent, e)))
    }
    catch (e: Throwable) {
        userdetails.postValue(ApiResponse.error("addUser", handleApiException(apiErrorEvent, e)))
    }
}
