/*
 * Fetches three report datasets from the admin API (email traffic, organisation user summary and
 * security) and wraps each outcome in an ApiResponse tagged "Stats". All three methods share one
 * path: check connectivity, get the ApiClient, create an ApiService, build the report URL from the
 * context, call the endpoint, then map the HTTP result or any thrown error to a success or error
 * ApiResponse. Only a successful HTTP response logs an Apptics success event, and each failure
 * path passes the caller's apiErrorLog key to an error helper. A null result means no client or
 * service was available, which differs from an error response.
 */
package com.zoho.mail.admin.models.repositories

import android.content.Context
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.helpers.reports.EmailTrafficStatsResponseHelper
import com.zoho.mail.admin.models.helpers.reports.OrgUserSummaryReportResponseHelper
import com.zoho.mail.admin.models.helpers.reports.SecurityReportResponseHelper
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.handleIAMError
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.models.utils.notConnectedInternet
import com.zoho.mail.admin.models.utils.emailTrafficRequest
import com.zoho.mail.admin.views.utils.emailTrafficStatUrl
import com.zoho.mail.admin.views.utils.orgUserSummaryReportUrl
import com.zoho.mail.admin.views.utils.securityReportUrl
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil

/**
 * Holds no state besides the constant type tag, so one instance can serve any number of concurrent
 * suspend calls.
 */
public class ReportsChartRepository {
    /**
     * Every success and error response from this repository carries this same tag, so callers
     * cannot tell the three reports apart by apiType alone.
     */
    private val apiType = "Stats"
    /**
     * fromDate and toDate are passed through untouched into the request body; no format or
     * ordering check happens here, so an invalid range only shows up as an API error response.
     */
    suspend fun getEmailTrafficData(
        context: Context,
        fromDate: String,
        toDate: String,
        apiErrorLog: String = AppticsEvents.apiError.getReportEmailTrafficStatsAPIFailure
    ): ApiResponse<EmailTrafficStatsResponseHelper>? {
        // When hasInternetConnections reports false, no client is created and no request is sent;
        // the error is built from apiErrorLog alone.
        if (!hasInternetConnections(context)) {
            return ApiResponse.Companion.error(
                apiType,
                notConnectedInternet(apiErrorLog),
            )
        } else {
            // Every branch inside this block returns, so execution falls through to the trailing
            // return null only when getClient() yields null.
            ApiClient.getClient()?.let {
                // The elvis return leaves the whole function rather than just the lambda, because
                // let is inline, so a null service also gives the caller null.
                val request = it.create(ApiService::class.java) ?: return null
                return try {
                    val serviceUrl = emailTrafficStatUrl(context)
                    // The two fixed arguments are sent exactly as written, alongside the caller's
                    // dates, for every traffic request.
                    val requestBody = getRequestBody(
                        emailTrafficRequest(
                            "overAllStats",
                            "5",
                            fromDate,
                            toDate
                        )
                    )
                    // This suspending call runs inside the try, so network failures thrown here
                    // are mapped by the catch clauses below rather than escaping to the caller.
                    val response = request.getEmailTrafficStats(serviceUrl, requestBody)
                    if (response.isSuccessful) {
                        AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.getReportEmailTrafficStats)
                        // response.body() may be null even on success, so callers must still
                        // null-check the data inside a success ApiResponse.
                        ApiResponse.Companion.success(apiType, response.body(), null)
                    } else {
                        // The error body is handed to the helper unread, so any status outside the
                        // successful range becomes an error response and no success event is
                        // recorded.
                        ApiResponse.Companion.error(
                            apiType,
                            handleAPIErrorResponse(apiErrorLog, response.errorBody())
                        )
                    }
                } catch (e: IAMTokenException) {
                    // Catch clauses are tried in order, so an IAMTokenException reaches this
                    // clause first and its iamErrorCodes go to handleIAMError instead of the
                    // generic exception handler.
                    ApiResponse.Companion.error(
                        apiType,
                        handleIAMError(apiErrorLog, e.iamErrorCodes)
                    )
                } catch (e: Exception) {
                    ApiResponse.Companion.error(
                        apiType,
                        handleApiException(apiErrorLog, e)
                    )
                } catch (e: Throwable) {
                    // This clause catches throwables that are not Exceptions, so errors raised
                    // during the call also come back as error responses instead of propagating.
                    ApiResponse.Companion.error(
                        apiType,
                        handleApiException(apiErrorLog, e)
                    )
                }
            }
            return null
        }
    }

    /**
     * Same flow as the traffic method, but the request is a URL-only call with no body and no date
     * range.
     */
    suspend fun getOrgUserSummaryData(context: Context, apiErrorLog: String = AppticsEvents.apiError.getReportOrgUserSummaryStatsAPIFailure): ApiResponse<OrgUserSummaryReportResponseHelper>? {
        if (!hasInternetConnections(context)) {
            return ApiResponse.Companion.error(
                apiType,
                notConnectedInternet(apiErrorLog)
            )
        } else {
            ApiClient.getClient()?.let {
                val request = it.create(ApiService::class.java) ?: return null
                return try {
                    val serviceUrl = orgUserSummaryReportUrl(context)
                    val response = request.getOrgUserSummaryReports(serviceUrl)
                    if (response.isSuccessful) {
                        AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.getReportOrgUserSummaryStats)
                        ApiResponse.Companion.success(apiType, response.body(), null)
                    } else {
                        ApiResponse.Companion.error(
                            apiType,
                            handleAPIErrorResponse(apiErrorLog, response.errorBody())
                        )
                    }
                } catch (e: IAMTokenException) {
                    ApiResponse.Companion.error(
                        apiType,
                        handleIAMError(apiErrorLog, e.iamErrorCodes)
                    )
                } catch (e: Exception) {
                    ApiResponse.Companion.error(
                        apiType,
                        handleApiException(apiErrorLog, e)
                    )
                } catch (e: Throwable) {
                    ApiResponse.Companion.error(
                        apiType,
                        handleApiException(apiErrorLog, e)
                    )
                }
            }
            // Reached only when ApiClient.getClient() returns null.
            return null
        }
    }

    /**
     * Follows the same connectivity, client and catch sequence as the other two methods, differing
     * only in URL, endpoint and Apptics event names.
     */
    suspend fun getSecurityChartData(context: Context, apiErrorLog: String = AppticsEvents.apiError.getReportSecurityStatsAPIFailure): ApiResponse<SecurityReportResponseHelper>? {
        if (!hasInternetConnections(context)) {
            return ApiResponse.Companion.error(
                apiType,
                notConnectedInternet(apiErrorLog)
            )
        } else {
            ApiClient.getClient()?.let {
                val request = it.create(ApiService::class.java) ?: return null
                return try {
                    val serviceUrl = securityReportUrl(context)
                    val response = request.getSecurityReports(serviceUrl)
                    if (response.isSuccessful) {
                        AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.getReportSecurityStats)
                        ApiResponse.Companion.success(apiType, response.body(), null)
                    } else {
                        ApiResponse.Companion.error(
                            apiType,
                            handleAPIErrorResponse(apiErrorLog, response.errorBody())
                        )
                    }
                } catch (e: IAMTokenException) {
                    ApiResponse.Companion.error(
                        apiType,
                        handleIAMError(apiErrorLog, e.iamErrorCodes)
                    )
                } catch (e: Exception) {
                    ApiResponse.Companion.error(
                        apiType,
                        handleApiException(apiErrorLog, e)
                    )
                } catch (e: Throwable) {
                    ApiResponse.Companion.error(
                        apiType,
                        handleApiException(apiErrorLog, e)
                    )
                }
            }
            // As above, null here means no ApiClient was available, not that the security request
            // failed.
            return null
        }
    }
}
