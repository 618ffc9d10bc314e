/*
 * Provides the server-facing operations for the recipient email block list: a paged stream for
 * listing, plus suspend functions that delete, update and add entries. Each mutating call follows
 * the same path. It checks connectivity first, builds an ApiService from ApiClient, forms the URL
 * and JSON body, and sends the request. The result is mapped to an ApiResponse tagged with a fixed
 * type string, and an analytics event is logged on success. The class holds no state, so calls are
 * independent and can run in any order.
 */
package com.zoho.mail.admin.models.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.zoho.mail.admin.compose.securityCompliance.blockedList.recipientEmails.paging.RecipientEmailListPagingSource
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.securityCompliance.recipientEmails.RecipientEmail
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.handleIAMError
import com.zoho.mail.admin.models.utils.notConnectedInternet
import com.zoho.mail.admin.models.utils.JsonBodyUtil
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.ComposeUrlUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil

import kotlinx.coroutines.flow.Flow

class RecipientEmailRepository {
    /*------------------------- Get Recipient Emails -------------------------*/
    fun getRecipientEmails(): Flow<PagingData<RecipientEmail>> {
        // Pages are requested 30 items at a time, and the next load starts once the user is within
        // 2 items of the end of loaded data. The factory makes a fresh paging source each time the
        // pager needs one, such as after an invalidation.
        return Pager(
                config = PagingConfig(pageSize = 30, prefetchDistance = 2),
                pagingSourceFactory = { RecipientEmailListPagingSource() }
        ).flow
    }

    /*------------------------- Delete Recipient Emails -------------------------*/
    suspend fun deleteRecipientEmail(ipAddress: String, apiErrorEvent: String = AppticsEvents.apiError.deleteRecipientEmails): ApiResponse<out RetrofitResponse>? {
        // When offline, the call returns an error straight away and never builds a client or sends
        // a request.
        if (!MailAdminApplication.applicationContext().hasInternetConnections()) {
            return ApiResponse.error("deleteRecipientEmailType", notConnectedInternet())
        }
        // A missing client gives a null result rather than an error ApiResponse, so callers must
        // handle null separately from failure.
        val apiService = ApiClient.getClient()?.create(ApiService::class.java) ?: return null
        try {
            val url = ComposeUrlUtil.deleteRecipientEmailUrl()
            val body = JsonBodyUtil.deleteRecipientEmail(ipAddress).getRequestBody()
            // The requested address is sent in the request body, not in the URL.
            val response = apiService.deleteIpAddress(url, body)
            return if (response.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.deleteRecipientEmail)
                // The response body is passed through as is and may be null even on success.
                ApiResponse.success("deleteRecipientEmailType", response.body(), null)
            } else {
                // The tag string lets observers tell which operation this error belongs to.
                ApiResponse.error("deleteRecipientEmailType", handleAPIErrorResponse(apiErrorEvent, response.errorBody()))
            }
        } catch (ie: IAMTokenException) {
            // An IAMTokenException is caught before Throwable. The generic handler below would
            // otherwise take it, and its IAM error codes would not reach handleIAMError.
            return ApiResponse.error("deleteRecipientEmailType",
                    handleIAMError(apiErrorEvent, ie.iamErrorCodes))
        } catch (t: Throwable) {
            // Any other failure from building the URL, the body or the request ends here as an
            // error response, so this method does not throw.
            return ApiResponse.error("deleteRecipientEmailType",
                    handleApiException(apiErrorEvent, t))
        }
    }

    /*------------------------- Update Recipient Emails -------------------------*/
    suspend fun updateRecipientEmail(ipAddress: String, ipCategory: String, apiErrorEvent: String = AppticsEvents.apiError.updateRecipientEmail): ApiResponse<out RetrofitResponse>? {
        if (!MailAdminApplication.applicationContext().hasInternetConnections()) {
            return ApiResponse.error("updateRecipientEmailType", notConnectedInternet())
        }
        val apiService = ApiClient.getClient()?.create(ApiService::class.java) ?: return null
        try {
            // Update uses the same URL and service call as addRecipientEmail; only the JSON body
            // differs, because it is built from the address and category.
            val url = ComposeUrlUtil.addBlockedIpAddressUrl()
            val body = JsonBodyUtil.updateRecipientEmail(ipAddress, ipCategory).getRequestBody()
            val response = apiService.updateBlockedIpAddress(url, body)
            return if (response.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.updateRecipientEmail)
                // The tag ends in "Type" here, unlike the add operation's tag, so observers must
                // match each exact string.
                ApiResponse.success("updateRecipientEmailType", response.body(), null)
            } else {
                ApiResponse.error("updateRecipientEmailType", handleAPIErrorResponse(apiErrorEvent, response.errorBody()))
            }
        } catch (ie: IAMTokenException) {
            return ApiResponse.error("updateRecipientEmailType",
                    handleIAMError(apiErrorEvent, ie.iamErrorCodes))
        } catch (t: Throwable) {
            return ApiResponse.error("updateRecipientEmailType",
                    handleApiException(apiErrorEvent, t))
        }
    }

    /*------------------------- Add Recipient Emails -------------------------*/
    suspend fun addRecipientEmail(email: String, ipCategory: String, apiErrorEvent: String = AppticsEvents.apiError.addRecipientEmail): ApiResponse<out RetrofitResponse>? {
        if (!MailAdminApplication.applicationContext().hasInternetConnections()) {
            return ApiResponse.error("addRecipientEmail", notConnectedInternet())
        }
        val apiService = ApiClient.getClient()?.create(ApiService::class.java) ?: return null
        try {
            val url = ComposeUrlUtil.addBlockedIpAddressUrl()
            // The body is built from the email and category, then sent through the same update
            // endpoint as updateRecipientEmail.
            val body = JsonBodyUtil.addRecipientEmail(email, ipCategory).getRequestBody()
            val response = apiService.updateBlockedIpAddress(url, body)
            return if (response.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.addRecipientEmail)
                // Success and error results for adding share the tag "addRecipientEmail".
                ApiResponse.success("addRecipientEmail", response.body(), null)
            } else {
                ApiResponse.error("addRecipientEmail", handleAPIErrorResponse(apiErrorEvent, response.errorBody()))
            }
        } catch (ie: IAMTokenException) {
            return ApiResponse.error("addRecipientEmail",
                    handleIAMError(apiErrorEvent, ie.iamErrorCodes))
        } catch (t: Throwable) {
            return ApiResponse.error("addRecipientEmail",
                    handleApiException(apiErrorEvent, t))
        }
    }

}
