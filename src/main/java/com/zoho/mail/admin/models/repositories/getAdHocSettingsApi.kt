/*
 * Fetches ad hoc settings from apiUrl and posts the result to the given LiveData under the
 * caller's apitype tag. An HTTP success posts the body as it is, even when null. An HTTP error is
 * turned into an error response by handleAPIErrorResponse using the raw error body. Any thrown
 * exception or throwable goes through handleApiException, and both error paths are tagged with
 * apierrorEvent.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.AdHocSettingsHelper
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException

suspend fun getAdHocSettingsApi(
    service:ApiService,
    apiUrl:String,
    userrolePrivilage:MutableLiveData<ApiResponse<AdHocSettingsHelper>>,
    apitype: String,
    apierrorEvent: String
){
    try {
        val response = service.getAdhocApi(apiUrl)
        if (response.isSuccessful) {
            userrolePrivilage.postValue(
                ApiResponse.success(apitype, response.body(), null)
            )
        } else {
            userrolePrivilage.postValue(
                ApiResponse.error(
                    apitype,
                    handleAPIErrorResponse(apierrorEvent, response.errorBody())
                )
            )
        }
    } catch (e: Exception) {
        userrolePrivilage.postValue(
            ApiResponse.error(
                apitype,
                handleApiException(apierrorEvent, e)
            )
        )
    } catch (e: Throwable) {
        userrolePrivilage.postValue(
            ApiResponse.error(
                apitype,
                handleApiException(apierrorEvent, e)
            )
        )
    }
}
