/*
 * Fetches the organization's two-factor status from the given URL and reports the result through
 * one LiveData, with every post tagged "getOrgTFAstatus". A successful response posts its body; an
 * unsuccessful one posts an error that handleAPIErrorResponse builds from the error body; a thrown
 * failure posts an error from handleApiException. apierrorEvent is passed to whichever error
 * helper runs.
 */
package com.zoho.mail.admin.models.repositories

import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.OrgTFAStatusHelper
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.views.utils.logger

internal class OrgTfaStatusTask(
    private val apiInterface: ApiService, private val apiUrl: String,
    private val tfaStatus: MutableLiveData<ApiResponse<OrgTFAStatusHelper>>,
    private val apierrorEvent: String
) {

    /**
     * To get the org two factor status
     */
    suspend operator fun invoke() {
        try {
            val response = apiInterface.getOrgTfaStatus(apiUrl)
            if (response.isSuccessful) {
                val body = response.body()
                // The body can be null; the code is then logged as an empty string and null is
                // still posted as the success value.
                logger("apiresponse", body?.successResponse?.code.orEmpty())
                tfaStatus.postValue(ApiResponse.success("getOrgTFAstatus", body))

            } else {
                tfaStatus.postValue(
                    ApiResponse.error("getOrgTFAstatus",
                        handleAPIErrorResponse(apierrorEvent, response.errorBody()))
                )
            }

        } catch (e: Exception) {
            tfaStatus.postValue(
                ApiResponse.error("getOrgTFAstatus", handleApiException(apierrorEvent, e))
            )
        } catch (e: Throwable){
            tfaStatus.postValue(
                ApiResponse.error("getOrgTFAstatus", handleApiException(apierrorEvent, e))
            )
        }
    }
}
