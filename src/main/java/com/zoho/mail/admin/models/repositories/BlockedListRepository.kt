/*
 * Loads blocked IP addresses as a paged stream and sends delete, update and add requests for
 * blocked IPs, turning each outcome into an ApiResponse. The three write methods follow the same
 * path: check connectivity, create an ApiService from the shared ApiClient, build the URL and JSON
 * body, make the call, then map the result to an ApiResponse. Success, HTTP error, IAM token
 * failure and any other throwable each become an ApiResponse tagged with that method's service
 * type string. An analytics event is logged only on success, and error handlers receive the
 * apiErrorEvent name. The repository holds no state between calls.
 */
package com.zoho.mail.admin.models.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.zoho.mail.admin.compose.securityCompliance.blockedList.ipAddress.paging.BlockedListIpAddressPagingSource
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.securityCompliance.blockedList.BlackListIP
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.handleIAMError
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.models.utils.notConnectedInternet
import com.zoho.mail.admin.models.utils.JsonBodyUtil
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.ComposeUrlUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil

import kotlinx.coroutines.flow.Flow

class BlockedListRepository {

    /**
     * Each call builds a new Pager that loads 30 items per page and fetches the next page when the
     * user is within 2 items of the loaded end. The factory lambda makes a fresh paging source
     * every time, so an invalidated source is replaced rather than reused.
     */
    fun getBlockedIpAddress(): Flow<PagingData<BlackListIP>> = Pager(
        config = PagingConfig(pageSize = 30, prefetchDistance = 2), pagingSourceFactory = { BlockedListIpAddressPagingSource() })
        .flow

    /**
     * Returns null only when ApiClient yields no client. Every other path returns an ApiResponse,
     * which is an error when offline, on a non-2xx reply or when the call throws.
     */
    suspend fun deleteAllowedIpAddress(
        ipAddress: String,
        apiErrorEvent: String = AppticsEvents.apiError.deleteBlockedIpAddress
    ): ApiResponse<RetrofitResponse?>? {

        // Tags every ApiResponse this method returns, whether success or error.
        val serviceType = "deleteBlockedIpAddressType"
        val context =  MailAdminApplication.applicationContext()
        // The check runs before the client is built, so no request is attempted offline, and the
        // result is an error rather than null.
        if (!context.hasInternetConnections()) {
            return ApiResponse.error(serviceType, notConnectedInternet())
        }

        // A missing client ends the call with null, before the try block, so no error handler or
        // analytics event runs.
        val apiService = ApiClient.getClient()?.create(ApiService::class.java) ?: return null
        return try {
            val url = ComposeUrlUtil.deleteBlockedIpAddressUrl()
            val requestBody = JsonBodyUtil.deleteBlockedIpAddress(ipAddress).getRequestBody()
            val response = apiService.deleteIpAddress(url, requestBody)
            // Retrofit treats any 2xx status as successful, and the body can still be null, for
            // example on an empty reply, which gives a success with null data.
            if (response.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.deleteBlockedIpAddress)
                ApiResponse.success(serviceType, response.body(), null)
            } else {
                ApiResponse.error(
                    serviceType,
                    handleAPIErrorResponse(apiErrorEvent, response.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            ApiResponse.error(serviceType, handleIAMError(apiErrorEvent, e.iamErrorCodes))
        } catch (e: Throwable) {
            ApiResponse.error(serviceType, handleApiException(apiErrorEvent, e))
        }
    }

    suspend fun updateBlockedIpAddress(
        ipAddress: String,
        ipCategory: String,
        apiErrorEvent: String = AppticsEvents.apiError.updateBlockedIpAddress
    ): ApiResponse<RetrofitResponse?>? {

        val serviceType = "updateAllowedIpAddressType"
        val context = MailAdminApplication.applicationContext()
        if (!context.hasInternetConnections()) {
            return ApiResponse.error(serviceType, notConnectedInternet())
        }

        val apiService = ApiClient.getClient()?.create(ApiService::class.java) ?: return null
        return try {
            // Posts to the same URL, through the same service method, as addIpAddress.
            val url = ComposeUrlUtil.addBlockedIpAddressUrl()
            // The JSON body builder is the only difference in the request between this update and
            // an add.
            val requestBody = JsonBodyUtil.updateBlockedIpAddress(ipAddress, ipCategory).getRequestBody()
            val response = apiService.updateBlockedIpAddress(url, requestBody)
            if (response.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.updateBlockedIpAddress)
                ApiResponse.success(serviceType, response.body(), null)
            } else {
                ApiResponse.error(
                    serviceType,
                    handleAPIErrorResponse(apiErrorEvent, response.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            ApiResponse.error(serviceType, handleIAMError(apiErrorEvent, e.iamErrorCodes))
        } catch (e: Throwable) {
            ApiResponse.error(serviceType, handleApiException(apiErrorEvent, e))
        }
    }


    /**
     * Follows the same connectivity check, null-client return and error mapping as the two methods
     * above.
     */
    suspend fun addIpAddress(
        ipAddress: String,
        ipCategory: String,
        apiErrorEvent: String = AppticsEvents.apiError.addIpAddress
    ): ApiResponse<RetrofitResponse?>? {

        val serviceType = "addIpAddress"
        val context = MailAdminApplication.applicationContext()
        if (!context.hasInternetConnections()) {
            return ApiResponse.error(serviceType, notConnectedInternet())
        }

        val apiService = ApiClient.getClient()?.create(ApiService::class.java) ?: return null
        return try {
            val url = ComposeUrlUtil.addBlockedIpAddressUrl()
            val requestBody = JsonBodyUtil.addBlockedIpAddress(ipAddress, ipCategory).getRequestBody()
            // Shares the update endpoint, so the server tells an add from an update only by the
            // body built on the line above.
            val response = apiService.updateBlockedIpAddress(url, requestBody)
            if (response.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.addIpAddress)
                ApiResponse.success(serviceType, response.body(), null)
            } else {
                ApiResponse.error(
                    serviceType,
                    handleAPIErrorResponse(apiErrorEvent, response.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            ApiResponse.error(serviceType, handleIAMError(apiErrorEvent, e.iamErrorCodes))
        } catch (e: Throwable) {
            ApiResponse.error(serviceType, handleApiException(apiErrorEvent, e))
        }
    }

}
