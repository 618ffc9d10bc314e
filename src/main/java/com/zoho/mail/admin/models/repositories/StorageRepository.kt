/*
 * Wraps four storage and subscription calls on the admin API into ApiResponse values, so callers
 * get a result object instead of a raw Retrofit response or exception. Each suspend method takes
 * the same path: check connectivity, build an ApiService from ApiClient, build the request URL
 * from the context (plus a zuid where one is given), and call the endpoint. A successful reply
 * becomes a success result and is logged to AppticsUtil. A non-successful reply or a thrown error
 * becomes an error result labelled with apiErrorLog. The class keeps no state, so the methods can
 * be called in any order.
 */
package com.zoho.mail.admin.models.repositories

import android.content.Context

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.SubscriptionInfoDataClass
import com.zoho.mail.admin.models.helpers.UserOrdDetailsHelper
import com.zoho.mail.admin.models.helpers.UserStorageAddon
import com.zoho.mail.admin.models.helpers.UserStorageDetails
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.handleIAMError
import com.zoho.mail.admin.models.utils.notConnectedInternet
import com.zoho.mail.admin.views.utils.getSingleAccountUrlWithZuid
import com.zoho.mail.admin.views.utils.getSubscriptionInfoWithZoid
import com.zoho.mail.admin.views.utils.getUserStorageInfoWithZuid
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil

class StorageRepository {

    /**
     * Returns the whole response body for one account, found by zuid. apiType is only passed
     * through to the ApiResponse as a tag, and apiErrorLog picks the analytics name used in every
     * failure branch.
     */
    suspend fun fetchUserOrgDetails(context: Context, zuid: String,apiType: String = "all", apiErrorLog: String =  AppticsEvents.apiError.getOrgAccountsWithZOrgAndUserIdAPIFailure): ApiResponse<UserOrdDetailsHelper>? {
        // When the device is offline, the method returns here before any client is built, so no
        // request is attempted.
        if(!hasInternetConnections(context)){
            return ApiResponse.error(apiType, notConnectedInternet(apiErrorLog))
        }
        // If getClient() returns null, the let block below is skipped and the method falls through
        // to return null instead of an error result.
        val retrofitApiService: ApiService? = ApiClient.getClient()?.create(ApiService::class.java)
        try {
            retrofitApiService?.let{ apiService ->
                val url = getSingleAccountUrlWithZuid(context, zuid)
                val apiResponse = apiService.getAccountsDetailWithZuid(url)
                // isSuccessful is the Retrofit check for a 2xx status. Any other status is sent to
                // the error branch together with its error body.
                if (apiResponse.isSuccessful) {
                    AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.getOrgAccountsWithZOrgAndUserId)
                    // The body can be null even on a 2xx reply, and that null is wrapped as
                    // success data unchanged.
                    return ApiResponse.success(apiType, apiResponse.body(), null)
                } else {
                    return ApiResponse.error(
                        apiType,
                        handleAPIErrorResponse(apiErrorLog, apiResponse.errorBody())
                    )
                }
            }
        } catch (iamException: IAMTokenException) {
            // A token failure is checked before the general Exception and Throwable clauses, so
            // its IAM error codes reach handleIAMError rather than the generic exception handler.
            return ApiResponse.error(apiType, handleIAMError(apiErrorLog, iamException.iamErrorCodes))
        } catch (e: Exception) {
            return ApiResponse.error(apiType, handleApiException(apiErrorLog, e))
        } catch (t: Throwable) {
            return ApiResponse.error(apiType, handleApiException(apiErrorLog, t))
        }
        // This is reached only when retrofitApiService is null, because every branch inside let
        // returns. Callers must therefore handle a null result as well as success and error.
        return null
    }

    /**
     * Takes no zoid argument. The subscription URL is built from the context alone by
     * getSubscriptionInfoWithZoid.
     */
    suspend fun fetchUserSubscriptionInfoWithZoid(
            context: Context,
            apiType: String = "all",
            apiErrorLog: String = AppticsEvents.UserDetailAPIError.getUserStorageAddonsAPIFailure
    ): ApiResponse<SubscriptionInfoDataClass>? {
        if(!hasInternetConnections(context)){
            return ApiResponse.error(apiType, notConnectedInternet(apiErrorLog))
        }
        val retrofitApiService: ApiService? = ApiClient.getClient()?.create(ApiService::class.java)
        try {
            retrofitApiService?.let{ apiService ->
                val apiResponse = apiService.getUserSubscriptionInfoWithZoid(getSubscriptionInfoWithZoid(context))
                if (apiResponse.isSuccessful) {
                    AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.getUserStorageAddons)
                    // Only the data field of the body is passed on. If the body is null, the
                    // success result carries null data.
                    return ApiResponse.success(apiType, apiResponse.body()?.data, null)
                } else {
                    return ApiResponse.error(
                        apiType,
                        handleAPIErrorResponse(apiErrorLog, apiResponse.errorBody())
                    )
                }
            }
        } catch (iamException: IAMTokenException) {
            return ApiResponse.error(apiType, handleIAMError(apiErrorLog, iamException.iamErrorCodes))
        } catch (e: Exception) {
            return ApiResponse.error(apiType, handleApiException(apiErrorLog, e))
        } catch (t: Throwable) {
            return ApiResponse.error(apiType, handleApiException(apiErrorLog, t))
        }
        return null
    }

    /**
     * Despite its name, this reads the storage details of the user identified by zuid and returns
     * only the userStorageDetails part of the reply.
     */
    suspend fun fetchSubscriptionInfoWithZuid(context: Context, zuid: String, apiType: String = "all", apiErrorLog: String = AppticsEvents.UserDetailAPIError.storageDetailAPIFailure): ApiResponse<UserStorageDetails>? {
        if(!hasInternetConnections(context)){
            return ApiResponse.error(apiType, notConnectedInternet(apiErrorLog))
        }
        val retrofitApiService: ApiService? = ApiClient.getClient()?.create(ApiService::class.java)
        try {
            retrofitApiService?.let{ apiService ->
                val apiResponse = apiService.getUserSubscriptionInfoWithZuid(getUserStorageInfoWithZuid(context, zuid))
                if (apiResponse.isSuccessful) {
                    AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.getStorageDetails)
                    // A null body, or a body without userStorageDetails, gives a success result
                    // with null data rather than an error.
                    return ApiResponse.success(apiType, apiResponse.body()?.userStorageDetails, null)
                } else {
                    return ApiResponse.error(
                        apiType,
                        handleAPIErrorResponse(apiErrorLog, apiResponse.errorBody())
                    )
                }
            }
        } catch (iamException: IAMTokenException) {
            return ApiResponse.error(apiType, handleIAMError(apiErrorLog, iamException.iamErrorCodes))
        } catch (e: Exception) {
            return ApiResponse.error(apiType, handleApiException(apiErrorLog, e))
        } catch (t: Throwable) {
            return ApiResponse.error(apiType, handleApiException(apiErrorLog, t))
        }
        return null
    }


    /**
     * Sends userStorageAddon to the same URL that fetchSubscriptionInfoWithZuid reads from. The
     * reply body is returned whole as a RetrofitResponse.
     */
    suspend fun updateStorageAllocation(context: Context, zuid: String,  userStorageAddon: UserStorageAddon, apiType: String = "all", apiErrorLog: String = AppticsEvents.UserDetailAPIError.updateStorageAddonAPIFailure):ApiResponse<RetrofitResponse>? {
        if(!hasInternetConnections(context)){
            return ApiResponse.error(apiType, notConnectedInternet(apiErrorLog))
        }
        val retrofitApiService: ApiService? = ApiClient.getClient()?.create(ApiService::class.java)
        try {
            retrofitApiService?.let{ apiService ->
                val apiResponse = apiService.updateUserStorageDetails(getUserStorageInfoWithZuid(context, zuid),userStorageAddon)
                if (apiResponse.isSuccessful) {
                    AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.updateStorageAddons)
                    return ApiResponse.success(apiType, apiResponse.body(), null)
                } else {
                    return ApiResponse.error(
                        apiType,
                        handleAPIErrorResponse(apiErrorLog, apiResponse.errorBody())
                    )
                }
            }
        } catch (iamException: IAMTokenException) {
            return ApiResponse.error(apiType, handleIAMError(apiErrorLog, iamException.iamErrorCodes))
        } catch (e: Exception) {
            return ApiResponse.error(apiType, handleApiException(apiErrorLog, e))
        } catch (t: Throwable) {
            return ApiResponse.error(apiType, handleApiException(apiErrorLog, t))
        }
        // As in the other methods, a null result here means no ApiService could be created, so no
        // update was sent.
        return null
    }

}
