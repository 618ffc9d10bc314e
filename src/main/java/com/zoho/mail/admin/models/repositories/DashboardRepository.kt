/*
 * Wraps four dashboard REST calls (storage subscription, organisation details, subscription
 * payment and a single user's account) as cold flows that each emit one ApiResponse. Every method
 * follows the same path: check connectivity with the caller's Context, build an ApiService from
 * ApiClient, call an endpoint whose URL comes from a Context-based helper, then turn the outcome
 * into a success or an error response. Failures are mapped by handleAPIErrorResponse,
 * handleIAMError, handleApiException or notConnectedInternet, each given the apiErrorLog label.
 * The class holds no state, so its methods can be called in any order and from any number of
 * callers.
 */
package com.zoho.mail.admin.models.repositories

import android.content.Context
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.helpers.OrgDetailHelper
import com.zoho.mail.admin.models.helpers.SubscriptionHelper
import com.zoho.mail.admin.models.helpers.SubscriptionPaymentHelper
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.handleIAMError
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.models.utils.notConnectedInternet
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.getOrgUrl
import com.zoho.mail.admin.views.utils.getSingleaccountUrl
import com.zoho.mail.admin.views.utils.getStorageApi
import com.zoho.mail.admin.views.utils.getSubscriptionsApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Stateless, so a new instance behaves the same as a shared one; each method gets all of its
 * inputs from its arguments.
 */
class DashboardRepository {
    /**
     * Returns a flow over the storage subscription endpoint; apiErrorLog is only passed to the
     * error mappers, and type is copied unchanged into whatever response is emitted.
     */
    suspend fun getAllStorageApiflow(
        context: Context,
        type: String, apiErrorLog: String = AppticsEvents.apiError.getOrgDetails
    ): Flow<ApiResponse<SubscriptionHelper>> {
        // The body runs only when the flow is collected, and it runs again on each new collection,
        // so collecting twice sends two requests.
        return flow {
            // Connectivity is checked before any client is built, so an offline device never
            // reaches the network call and gets the error emitted in the else branch.
            if (hasInternetConnections(context)) {
                // If ApiClient.getClient() is null, the flow completes without emitting anything, so
                // collectors must not wait for a result in that case.
                ApiClient.getClient()?.create(ApiService::class.java)?.let {
                    try {
                        // Suspends until the call finishes; if it throws, control moves to the
                        // catch blocks below instead of the status check.
                        val response = it.getSubscriptiondetails(getStorageApi(context))
                        // Success means the request completed with a successful HTTP status;
                        // response.body() may still be null and is passed through unchanged.
                        if (response.isSuccessful) {
                            emit(ApiResponse.success(type, response.body(), null))
                        } else {
                            // A completed call with a failing status is not an exception, so its
                            // error body must be converted here rather than in the catch blocks.
                            emit(
                                ApiResponse.error(
                                    type,
                                    handleAPIErrorResponse(
                                        apiErrorLog,
                                        response.errorBody()
                                    )
                                )
                            )
                        }
                    } catch (e: IAMTokenException) {
                        // This catch is checked before the general Exception handler, so token
                        // failures are mapped from their iamErrorCodes and not as a generic
                        // exception.
                        emit(
                            ApiResponse.error(
                                type,
                                handleIAMError(
                                    apiErrorLog,
                                    e.iamErrorCodes
                                )
                            )
                        )
                    } catch (e: Exception) {
                        // Any other exception from the call or from building the response is
                        // mapped by handleApiException.
                        emit(ApiResponse.error(type, handleApiException(apiErrorLog, e)))
                    } catch (t: Throwable) {
                        // Catches throwables that are not Exceptions too, so the collector
                        // receives an error response instead of the flow ending with that
                        // throwable.
                        emit(ApiResponse.error(type, handleApiException(apiErrorLog, t)))
                    }
                }
            } else {
                // The offline case also emits exactly one error, so collectors can stop waiting on
                // it just as they would on a failed request.
                emit(ApiResponse.error(type, notConnectedInternet(apiErrorLog)))
            }
        }
    }

    /**
     * Same flow shape as getAllStorageApiflow, but it calls the organisation detail endpoint at
     * getOrgUrl(context) and parses the result as OrgDetailHelper.
     */
    suspend fun getOrgApiflow(
        context: Context,
        type: String, apiErrorLog: String = AppticsEvents.apiError.getOrgDetails
    ): Flow<ApiResponse<OrgDetailHelper>> {
        return flow {
            if (hasInternetConnections(context)) {
                // As with the storage flow, a null client means this flow finishes without
                // emitting anything.
                ApiClient.getClient()?.create(ApiService::class.java)?.let {
                    try {
                        val response = it.getOrgdetail(getOrgUrl(context))
                        if (response.isSuccessful) {
                            emit(ApiResponse.success(type, response.body(), null))
                        } else {
                            emit(
                                ApiResponse.error(
                                    type,
                                    handleAPIErrorResponse(
                                        apiErrorLog,
                                        response.errorBody()
                                    )
                                )
                            )
                        }
                    } catch (e: IAMTokenException) {
                        emit(
                            ApiResponse.error(
                                type,
                                handleIAMError(
                                    apiErrorLog,
                                    e.iamErrorCodes
                                )
                            )
                        )
                    } catch (e: Exception) {
                        emit(ApiResponse.error(type, handleApiException(apiErrorLog, e)))
                    } catch (t: Throwable) {
                        emit(ApiResponse.error(type, handleApiException(apiErrorLog, t)))
                    }
                }
            } else {
                emit(ApiResponse.error(type, notConnectedInternet(apiErrorLog)))
            }
        }
    }

    /**
     * Same pattern for subscription payment details; its default error label is the payment
     * failure event instead of the organisation details one.
     */
    suspend fun getSubscriptionflow(
        context: Context,
        type: String, apiErrorLog: String =
            AppticsEvents.apiError.getSubscriptionPaymentApiFailure
    ): Flow<ApiResponse<SubscriptionPaymentHelper>> {
        return flow {
            if (hasInternetConnections(context)) {
                ApiClient.getClient()?.create(ApiService::class.java)?.let {
                    try {
                        // The URL comes from getSubscriptionsApi(context), so the Context decides
                        // both the connectivity check and the target endpoint.
                        val response =
                            it.getSubscriptionPaymentdetails(getSubscriptionsApi(context))
                        if (response.isSuccessful) {
                            emit(ApiResponse.success(type, response.body(), null))
                        } else {
                            emit(
                                ApiResponse.error(
                                    type,
                                    handleAPIErrorResponse(
                                        apiErrorLog,
                                        response.errorBody()
                                    )
                                )
                            )
                        }
                    } catch (e: IAMTokenException) {
                        emit(
                            ApiResponse.error(
                                type,
                                handleIAMError(
                                    apiErrorLog,
                                    e.iamErrorCodes
                                )
                            )
                        )
                    } catch (e: Exception) {
                        emit(ApiResponse.error(type, handleApiException(apiErrorLog, e)))
                    } catch (t: Throwable) {
                        emit(ApiResponse.error(type, handleApiException(apiErrorLog, t)))
                    }
                }
            } else {
                emit(ApiResponse.error(type, notConnectedInternet(apiErrorLog)))
            }
        }
    }

    /**
     * Fetches one account; mailid is used only to build the request URL and never appears in the
     * emitted response.
     */
    suspend fun getSingleUserApi(
        context: Context, mailid: String,
        type: String, apiErrorLog: String = AppticsEvents.apiError.getSpecificUser
    ): Flow<ApiResponse<UserHelper>> {
        return flow {
            if (hasInternetConnections(context)) {
                ApiClient.getClient()?.create(ApiService::class.java)?.let {
                    try {
                        // getSingleaccountUrl puts mailid into the request path, so each call is
                        // for exactly one account.
                        val response =
                            it.getSingleUser(getSingleaccountUrl(context, mailid))
                        if (response.isSuccessful) {
                            emit(ApiResponse.success(type, response.body(), null))
                        } else {
                            emit(
                                ApiResponse.error(
                                    type,
                                    handleAPIErrorResponse(
                                        apiErrorLog,
                                        response.errorBody()
                                    )
                                )
                            )
                        }
                    } catch (e: IAMTokenException) {
                        emit(
                            ApiResponse.error(
                                type,
                                handleIAMError(
                                    apiErrorLog,
                                    e.iamErrorCodes
                                )
                            )
                        )
                    } catch (e: Exception) {
                        emit(ApiResponse.error(type, handleApiException(apiErrorLog, e)))
                    } catch (t: Throwable) {
                        emit(ApiResponse.error(type, handleApiException(apiErrorLog, t)))
                    }
                }
            } else {
                // Like the other three flows, emits one error and then completes when there is no
                // connection.
                emit(ApiResponse.error(type, notConnectedInternet(apiErrorLog)))
            }
        }
    }
}
