/*
 * Lists the allowed IP addresses as paged data and adds or removes one address at a time through
 * the admin API. Paging is handed to a paging source that the Pager creates. Add and delete follow
 * the same steps: check connectivity, build a service from the shared client, send a JSON body
 * built from the address, and log an analytics event on success. Every outcome is wrapped in an
 * ApiResponse tagged with an operation type string. No state is kept between calls.
 */
package com.zoho.mail.admin.models.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.helpers.RetrofitResponse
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
import com.zoho.mail.admin.compose.securityCompliance.allowedList.ipAddress.paging.AllowedListIpAddressPagingSource

import kotlinx.coroutines.flow.Flow

class AllowedListRepository {

    /**
     * Loads pages of 30 addresses and starts fetching the next page when the user is within 2
     * items of the loaded end. The factory builds a new source each time it is called, because a
     * PagingSource cannot be reused once it is invalidated.
     */
    fun getAllowedIpAddress(): Flow<PagingData<String>> = Pager(
        config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 2
        ),
        pagingSourceFactory = { AllowedListIpAddressPagingSource() }
    ).flow

    /**
     * Returns null only when no client is available. Otherwise it returns a success or error
     * ApiResponse tagged "deleteAllowedIpAddressType". apiErrorEvent is the analytics event name
     * passed to every error handler.
     */
    suspend fun deleteAllowedIpAddress(ipAddress: String, apiErrorEvent: String = AppticsEvents.apiError.deleteAllowedIpAddress): ApiResponse<out RetrofitResponse>? {
        val context = MailAdminApplication.applicationContext()
        // Offline is checked before the service is built, so no request is attempted without a
        // connection.
        if (!context.hasInternetConnections()) {
            return ApiResponse.error("deleteAllowedIpAddressType", notConnectedInternet())
        }
        val apiService: ApiService =
            ApiClient.getClient()?.create(ApiService::class.java) ?: return null
        try {
            val url = ComposeUrlUtil.deleteAllowedIpAddressUrl()
            // Uses the same body builder as addAllowedIpAddress, so both endpoints receive the
            // same JSON shape for an address.
            val requestBody = getRequestBody(JsonBodyUtil.addOrDeleteAllowedIpAddress(ipAddress))
            val response = apiService.deleteIpAddress(url, requestBody)
            // The success event is logged only for HTTP 2xx responses. response.body() may still
            // be null in the success wrapper.
            if (response.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.deleteAllowedIpAddress)
                return ApiResponse.success("deleteAllowedIpAddressType", response.body(), null)
            }
            return ApiResponse.error("deleteAllowedIpAddressType", handleAPIErrorResponse(apiErrorEvent, response.errorBody()))
        } catch (exception: IAMTokenException) {
            return ApiResponse.error("deleteAllowedIpAddressType", handleIAMError(apiErrorEvent, exception.iamErrorCodes))
        } catch (throwable: Throwable) {
            return ApiResponse.error("deleteAllowedIpAddressType", handleApiException(apiErrorEvent, throwable))
        }
    }

    /**
     * Mirrors deleteAllowedIpAddress, but with the add URL, endpoint, event names and the
     * "addAllowedIpAddressType" tag.
     */
    suspend fun addAllowedIpAddress(ipAddress: String, apiErrorEvent: String = AppticsEvents.apiError.addAllowedIpAddress): ApiResponse<out RetrofitResponse>? {
        val context = MailAdminApplication.applicationContext()
        if (!context.hasInternetConnections()) {
            return ApiResponse.error("addAllowedIpAddressType", notConnectedInternet())
        }
        val apiService: ApiService =
            ApiClient.getClient()?.create(ApiService::class.java) ?: return null
        try {
            val url = ComposeUrlUtil.addAllowedIpAddressUrl()
            val requestBody = getRequestBody(JsonBodyUtil.addOrDeleteAllowedIpAddress(ipAddress))
            val response = apiService.addAllowedIpAddress(url, requestBody)
            if (response.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.addAllowedIpAddress)
                return ApiResponse.success("addAllowedIpAddressType", response.body(), null)
            }
            return ApiResponse.error("addAllowedIpAddressType", handleAPIErrorResponse(apiErrorEvent, response.errorBody()))
        } catch (exception: IAMTokenException) {
            return ApiResponse.error("addAllowedIpAddressType", handleIAMError(apiErrorEvent, exception.iamErrorCodes))
        } catch (throwable: Throwable) {
            return ApiResponse.error("addAllowedIpAddressType", handleApiException(apiErrorEvent, throwable))
        }
    }
}
