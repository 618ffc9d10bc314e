/*
 * Exposes a paged stream of suspicious-login history for the organisation given by zoId, plus two
 * network calls that read and update that organisation's suspicious-login alert setting. Paging is
 * delegated to SuspiciousLoginPagingSource, which the Pager builds on demand. Both network calls
 * follow the same sequence: check connectivity, build an ApiService from ApiClient, send the JSON
 * body to a URL derived from zoId, and wrap the outcome in an ApiResponse tagged with an action
 * name. A success logs an analytics event, and every failure path routes through an error handler
 * keyed by apiErrorEvent.
 */
package com.zoho.mail.admin.models.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.zoho.mail.admin.compose.securityCompliance.suspiciousLogin.paging.SuspiciousLoginPagingSource
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.suspiciousLogin.SuspiciousLoginAlertHelperResponse
import com.zoho.mail.admin.models.helpers.suspiciousLogin.SuspiciousLoginData
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.handleIAMError
import com.zoho.mail.admin.models.utils.notConnectedInternet
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.ComposeUrlUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil

import kotlinx.coroutines.flow.Flow

class SuspiciousLoginRepository {
    fun getSuspiciousLoginHistoryPagingData(zoId: String): Flow<PagingData<SuspiciousLoginData>> {
        // Pages hold 50 items, and the next page is requested once the list is within 2 items of
        // its loaded end. With placeholders off, the list holds only loaded items. The factory
        // lambda returns a fresh source each time Paging needs one, for example after an
        // invalidation, because a source cannot be reused.
        return Pager(
            config = PagingConfig(
                pageSize = 50,
                prefetchDistance = 2,
                enablePlaceholders = false),
            pagingSourceFactory = {
                SuspiciousLoginPagingSource(zoId)
            }
        ).flow
    }

    /**
     * Returns null only when no ApiService can be built. Every other outcome, including offline
     * and thrown errors, comes back as an ApiResponse. Callers may override apiErrorEvent to
     * change the analytics label used for failures.
     */
    suspend fun getSuspiciousLoginAlertStatus(
        jsonBodyRequest: String,
        zoId: String,
        apiErrorEvent: String = AppticsEvents.apiError.getSuspiciousLoginAlertStatus
    ): ApiResponse<SuspiciousLoginAlertHelperResponse>? {
        val actionName: String = "Suspicious Login Alert Status"
        // Connectivity is checked before any client is created, so an offline device gets an error
        // response rather than a network exception.
        if (!hasInternetConnections(MailAdminApplication.applicationContext())) {
            return ApiResponse.error(
                apiType = actionName,
                error = notConnectedInternet()
            )
        }
        // No client or service available: nothing is returned
        val apiService = ApiClient.getClient()?.create(ApiService::class.java) ?: return null

        return try {
            val apiResponse = apiService.getSuspiciousLoginAlertStatus(
                ComposeUrlUtil.getSuspiciousLoginAlertStatusUrl(zoId),
                jsonBodyRequest.getRequestBody()
            )
            // isSuccessful covers HTTP 2xx. The body is passed through as is and may be null if
            // the server sent none.
            if (apiResponse.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.suspiciousLoginAlertStatus)
                ApiResponse.success(
                    data = apiResponse.body(),
                    apiType = actionName,
                    extrainfo = null
                )
            } else {
                // A non-2xx status is converted from the raw error body, which the handler parses
                // under apiErrorEvent.
                ApiResponse.error(
                    apiType = actionName,
                    error = handleAPIErrorResponse(apiErrorEvent, apiResponse.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            // This catch must stay ahead of the Throwable catch. Otherwise token failures would
            // lose their IAM-specific error codes and be treated as generic exceptions.
            ApiResponse.error(
                apiType = actionName,
                error = handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            // Any other thrown error, such as an I/O or parsing failure, becomes an error response
            // instead of propagating to the caller.
            ApiResponse.error(
                apiType = actionName,
                error = handleApiException(apiErrorEvent, e)
            )
        }
    }

    /**
     * Mirrors the status read, but it yields a RetrofitResponse and logs a separate success event.
     * Its null and error behaviour are identical.
     */
    suspend fun updateSuspiciousLoginAlertStatus(
        jsonBodyRequest: String,
        zoId: String,
        apiErrorEvent: String = AppticsEvents.apiError.updateSuspiciousLoginAlertStatus
    ): ApiResponse<RetrofitResponse>? {
        val actionName: String = "Update Suspicious Login Alert Status"
        if (!hasInternetConnections(MailAdminApplication.applicationContext())) {
            return ApiResponse.error(
                apiType = actionName,
                error = notConnectedInternet()
            )
        }
        // No client or service available: nothing is returned
        val apiService = ApiClient.getClient()?.create(ApiService::class.java) ?: return null

        return try {
            val apiResponse = apiService.updateSuspiciousLoginAlertStatus(
                ComposeUrlUtil.updateSuspiciousLoginAlertStatusUrl(zoId),
                jsonBodyRequest.getRequestBody()
            )
            if (apiResponse.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.updateSuspiciousLoginAlertStatus)
                ApiResponse.success(
                    data = apiResponse.body(),
                    apiType = actionName,
                    extrainfo = null
                )
            } else {
                ApiResponse.error(
                    apiType = actionName,
                    error = handleAPIErrorResponse(apiErrorEvent, apiResponse.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            // Kept ahead of the Throwable catch for the same reason as in the read call, so IAM
            // error codes reach handleIAMError.
            ApiResponse.error(
                apiType = actionName,
                error = handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            ApiResponse.error(
                apiType = actionName,
                error = handleApiException(apiErrorEvent, e)
            )
        }
    }
}
