/*
 * Wraps five spam-processing server calls keyed by zoId: two reads and three updates, all built on
 * one pattern. Each method checks connectivity first and, when offline, returns an error result
 * without touching the network. Otherwise it gets an ApiService from ApiClient, sends a JSON body
 * to a URL from ComposeUrlUtil, and wraps the reply in an ApiResponse tagged with a fixed string.
 * Success logs an analytics event, while error replies and thrown exceptions become error results
 * reported under the caller's apiErrorEvent. The class keeps no state, so the calls need no
 * particular order.
 */
package com.zoho.mail.admin.models.repositories

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.spamProcessing.SpamProcessingSettingOptionHelperResponse
import com.zoho.mail.admin.models.helpers.spamProcessing.SpamProcessingTypeHelperResponse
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

class SpamProcessingRepository {

    /**
     * Fetches the current spam process type. apiErrorEvent is only used on failure paths, so
     * callers can override it to attribute errors to their own screen without changing the success
     * event.
     */
    suspend fun getSpamProcessType(zoId: String, apiErrorEvent: String = AppticsEvents.apiError.getSpamProcessType): ApiResponse<SpamProcessingTypeHelperResponse>? {
        if (!hasInternetConnections(MailAdminApplication.applicationContext())) {
            return ApiResponse.error("getSpamProcessType", notConnectedInternet())
        }
        // When ApiClient.getClient() returns null, the safe-call chain skips the whole block and
        // the method returns null instead of an ApiResponse, so callers must handle both null and
        // error results.
        return ApiClient.getClient()?.create(ApiService::class.java)?.let { apiService ->
            try {
                // The request body comes from JsonBodyUtil rather than from the caller, so every
                // read for this zoId sends the same payload.
                val apiResponse =
                    apiService.getSpamProcessTypeData(
                        ComposeUrlUtil.getSpamProcessTypeUrl(zoId),
                        getRequestBody(JsonBodyUtil.getSpamProcessingTypeJson()),
                    )
                // Only the isSuccessful branch records the success event. body() is passed through
                // without a null check, so a successful result can still carry a null payload.
                if (apiResponse.isSuccessful) {
                    AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.getSpamProcessType)
                    ApiResponse.success("getSpamProcessType", apiResponse.body(), null)
                } else {
                    ApiResponse.error("getSpamProcessType", handleAPIErrorResponse(apiErrorEvent, apiResponse.errorBody()))
                }
            } catch (e: IAMTokenException) {
                ApiResponse.error("getSpamProcessType", handleIAMError(apiErrorEvent, e.iamErrorCodes))
            } catch (e: Throwable) {
                ApiResponse.error("getSpamProcessType", handleApiException(apiErrorEvent, e))
            }
        }
    }

    /**
     * Reads the selectable spam-processing options. Every result from this method, success or
     * error, is tagged "getSpamProcessingOptions", not the method's own name, so callers that
     * match on the tag must use that string.
     */
    suspend fun getOthersSpamProcessingOptions(zoId: String, apiErrorEvent: String = AppticsEvents.apiError.getOthersSpamProcessType): ApiResponse<SpamProcessingSettingOptionHelperResponse>? {
        if (!hasInternetConnections(MailAdminApplication.applicationContext())) {
            return ApiResponse.error("getSpamProcessingOptions", notConnectedInternet())
        }
        return ApiClient.getClient()?.create(ApiService::class.java)?.let { apiService ->
            try {
                val apiResponse =
                    apiService.getOthersSpamProcessingOptions(
                        ComposeUrlUtil.getOthersSpamProcessingOptionUrl(zoId),
                        getRequestBody(JsonBodyUtil.getSpamProcessingSettingsOptionJson()),
                    )
                if (apiResponse.isSuccessful) {
                    AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.getOthersSpamProcessType)
                    ApiResponse.success("getSpamProcessingOptions", apiResponse.body(), null)
                } else {
                    ApiResponse.error("getSpamProcessingOptions", handleAPIErrorResponse(apiErrorEvent, apiResponse.errorBody()))
                }
            } catch (e: IAMTokenException) {
                ApiResponse.error("getSpamProcessingOptions", handleIAMError(apiErrorEvent, e.iamErrorCodes))
            } catch (e: Throwable) {
                ApiResponse.error("getSpamProcessingOptions", handleApiException(apiErrorEvent, e))
            }
        }
    }

    /**
     * Sends caller-built JSON unchanged; no validation happens here, so a malformed body only
     * surfaces as a server error result.
     */
    suspend fun updateSpamProcessingRejection(zoId: String, jsonRequestBody: String, apiErrorEvent: String = AppticsEvents.apiError.updateSpamProcessingRejection): ApiResponse<RetrofitResponse>? {
        if (!hasInternetConnections(MailAdminApplication.applicationContext())) {
            return ApiResponse.error("updateSpamProcessingRejection", notConnectedInternet())
        }
        return ApiClient.getClient()?.create(ApiService::class.java)?.let { apiService ->
            try {
                // All three update methods call the same ApiService.updateSpamProcessingOptions
                // endpoint method; only the URL from ComposeUrlUtil decides which setting the
                // server changes.
                val apiResponse =
                    apiService.updateSpamProcessingOptions(
                        ComposeUrlUtil.updateSpamProcessingRejectionUrl(zoId),
                        getRequestBody(jsonRequestBody),
                    )
                if (apiResponse.isSuccessful) {
                    AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.updateSpamProcessingRejection)
                    ApiResponse.success("updateSpamProcessingRejection", apiResponse.body(), null)
                } else {
                    ApiResponse.error("updateSpamProcessingRejection", handleAPIErrorResponse(apiErrorEvent, apiResponse.errorBody()))
                }
            } catch (e: IAMTokenException) {
                ApiResponse.error("updateSpamProcessingRejection", handleIAMError(apiErrorEvent, e.iamErrorCodes))
            } catch (e: Throwable) {
                ApiResponse.error("updateSpamProcessingRejection", handleApiException(apiErrorEvent, e))
            }
        }
    }

    /**
     * Updates the spam process type with the caller's JSON, following the same offline check,
     * null-client, and error mapping as the other calls.
     */
    suspend fun updateSpamProcessType(zoId: String, jsonRequestBody: String, apiErrorEvent: String = AppticsEvents.apiError.updateSpamProcessType): ApiResponse<RetrofitResponse>? {
        if (!hasInternetConnections(MailAdminApplication.applicationContext())) {
            return ApiResponse.error("updateSpamProcessType", notConnectedInternet())
        }
        return ApiClient.getClient()?.create(ApiService::class.java)?.let { apiService ->
            try {
                val apiResponse =
                    apiService.updateSpamProcessingOptions(
                        ComposeUrlUtil.updateSpamProcessTypeUrl(zoId),
                        getRequestBody(jsonRequestBody)
                    )
                if (apiResponse.isSuccessful) {
                    AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.updateSpamProcessType)
                    ApiResponse.success("updateSpamProcessType", apiResponse.body(), null)
                } else {
                    ApiResponse.error("updateSpamProcessType", handleAPIErrorResponse(apiErrorEvent, apiResponse.errorBody()))
                }
            } catch (e: IAMTokenException) {
                ApiResponse.error("updateSpamProcessType", handleIAMError(apiErrorEvent, e.iamErrorCodes))
            } catch (e: Throwable) {
                ApiResponse.error("updateSpamProcessType", handleApiException(apiErrorEvent, e))
            }
        }
    }

    /**
     * Updates the other spam-processing option. Its URL comes from
     * updateOthersSpamProcessingOptionUrl, the same family used by getOthersSpamProcessingOptions,
     * so a read followed by this update targets matching settings for the same zoId.
     */
    suspend fun updateOthersSpamProcessType(zoId: String, jsonRequestBody: String, apiErrorEvent: String = AppticsEvents.apiError.updateOthersSpamProcessType): ApiResponse<RetrofitResponse>? {
        if (!hasInternetConnections(MailAdminApplication.applicationContext())) {
            return ApiResponse.error("updateOthersSpamProcessType", notConnectedInternet())
        }
        return ApiClient.getClient()?.create(ApiService::class.java)?.let { apiService ->
            try {
                val apiResponse = apiService.updateSpamProcessingOptions(
                    ComposeUrlUtil.updateOthersSpamProcessingOptionUrl(zoId),
                    getRequestBody(jsonRequestBody)
                )
                // Logs updateOthersSpamProcessType on success. Failures are reported under the
                // apiErrorEvent parameter, whose default differs from this success event only by
                // its apiError group.
                if (apiResponse.isSuccessful) {
                    AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.updateOthersSpamProcessType)
                    ApiResponse.success("updateOthersSpamProcessType", apiResponse.body(), null)
                } else {
                    ApiResponse.error("updateOthersSpamProcessType", handleAPIErrorResponse(apiErrorEvent, apiResponse.errorBody()))
                }
            } catch (e: IAMTokenException) {
                ApiResponse.error("updateOthersSpamProcessType", handleIAMError(apiErrorEvent, e.iamErrorCodes))
            } catch (e: Throwable) {
                ApiResponse.error("updateOthersSpamProcessType", handleApiException(apiErrorEvent, e))
            }
        }
    }
}
