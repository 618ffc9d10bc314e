/*
 * Wraps the blocked top-level-domain calls of the mail admin API and turns each reply into an
 * ApiResponse tagged with the caller's apiType. Every method gets its ApiService from
 * ApiClient.getClient() and makes one call. A non-2xx reply, a null service, an IAMTokenException
 * or any other Throwable thrown inside the try comes back as ApiResponse.error instead of being
 * rethrown. The three write methods post a JSON body to the same addAllowedListData endpoint, and
 * only the payload builder differs. For them, a reply counts as success only when its body's
 * successResponse.code is "200".
 */
package com.zoho.mail.admin.models.repositories

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.BlockedTLDListDataHelper
import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.handleIAMError
import com.zoho.mail.admin.models.utils.removeAllowedListJson
import com.zoho.mail.admin.models.utils.addAllowedListJson
import com.zoho.mail.admin.models.utils.changeBlocklistmailjson
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import retrofit2.Response

/**
 * Holds no fields, so calls share no state and can run in any order. Each call creates its own
 * service from the client.
 */
class BlockedTLDRepository {

    /**
     * Loads the blocked TLD list from url. On an HTTP success, response.body() is passed as data
     * with no null check, so success can carry null data.
     */
    suspend fun getBlockedTLDList(
        url: String,
        apiType: String,
        apiErrorLog: String = AppticsEvents.apiError.getBlackListTLD
    ): ApiResponse<BlockedTLDListDataHelper> {

        try {
            val client = ApiClient.getClient()
            // getClient() can return null. The safe call then leaves apiService null, and the else
            // branch below reports it.
            val apiService: ApiService? = client?.create(ApiService::class.java)
            if (apiService != null) {
                val response = apiService.getBlockListTLDData(url)
                // isSuccessful is Retrofit's test for a 2xx status code.
                return if (response.isSuccessful) {
                    ApiResponse.success(
                        apiType = apiType,
                        data = response.body()
                    )

                } else {
                    // For a non-2xx status, handleAPIErrorResponse parses the error body, and
                    // apiErrorLog names the analytics error event.
                    ApiResponse.error(
                        apiType = apiType,
                        error = handleAPIErrorResponse(apiErrorLog, response.errorBody())
                    )
                }
            } else {
                // A missing client is reported through the generic exception handler, using a
                // fixed message.
                return ApiResponse.error(
                    apiType = apiType, error = handleApiException(
                        apiErrorLog,
                        Exception("API Service null")
                    )
                )

            }

        } catch (e: IAMTokenException) {
            // This catch must come before the Throwable catch, or that broader clause would take
            // IAM token failures too. Only this method logs the exception before mapping its
            // iamErrorCodes.
            logger("BlockedTLDRepository", e.toString())
            return ApiResponse.error(
                apiType = apiType,
                error = handleIAMError(apiErrorLog, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            // Catches everything else thrown inside the try, such as I/O or body-parsing failures.
            return ApiResponse.error(apiType, error = handleApiException(apiErrorLog, e))
        }

    }

    /**
     * Removes an entry by posting a payload built from mailId and apiType. The request goes to the
     * same addAllowedListData call that addTLD and changeTLDCategory use.
     */
    suspend fun removeTLDFromList(
        url: String,
        mailId: String,
        apiType: String,
        apiErrorLog: String = AppticsEvents.apiError.removeBlacklistTLD
    ): ApiResponse<RetrofitResponse> {
        // The map is built outside the try, so an exception here propagates to the caller and is
        // not wrapped in an ApiResponse.
        val map = removeAllowedListJson(mailId, apiType)
        try {
            val client = ApiClient.getClient()
            val apiService: ApiService? = client?.create(ApiService::class.java)
            if (apiService != null) {
                val response = apiService.addAllowedListData(url, getRequestBody(map))
                return if (response.isSuccessful) {
                    // Success needs two checks to pass: a 2xx status and a body whose
                    // successResponse.code is the string "200". For example, HTTP 200 with code
                    // "400", or with a null successResponse, goes to the error branch and carries
                    // moreinfo.
                    response.body()?.let { retrofitResponse ->
                        if (retrofitResponse.successResponse?.code == "200") {
                            // Stores mailId on the reply, so the caller can tell which entry the
                            // response belongs to.
                            retrofitResponse.apiresponseId = mailId
                            return@let ApiResponse.success(apiType = apiType, data = retrofitResponse)
                        } else {
                            // return@let only leaves the lambda. Its value becomes the result of
                            // the whole if-expression, which the outer return sends back.
                            return@let ApiResponse.error(
                                apiType = apiType,
                                error = handleApiException(
                                    apiErrorLog,
                                    Throwable(retrofitResponse.moreinfo)
                                )
                            )
                        }
                    }
                        ?: getApiErrorResponse(apiType = apiType, apiErrorLog = apiErrorLog, response = response)

                } else {
                    // A non-2xx status and a 2xx reply with a null body both end in the same
                    // helper.
                    getApiErrorResponse(apiType = apiType, apiErrorLog = apiErrorLog, response = response)
                }
            } else {
                return ApiResponse.error(
                    apiType = apiType, error = handleApiException(
                        apiErrorLog,
                        Exception("API Service null")
                    )
                )

            }

        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                apiType = apiType,
                error = handleIAMError(apiErrorLog, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(apiType, error = handleApiException(apiErrorLog, e))
        }

    }

    /**
     * Builds an error from response.errorBody(). For a 2xx reply with a null body, Retrofit's
     * errorBody() is null, so handleAPIErrorResponse receives null in that case.
     */
    private fun getApiErrorResponse(
        apiType: String,
        apiErrorLog: String,
        response: Response<RetrofitResponse>
    ) : ApiResponse<RetrofitResponse> {
        return ApiResponse.error(
            apiType = apiType,
            error = handleAPIErrorResponse(apiErrorLog, response.errorBody())
        )
    }

    /**
     * Adds mailId to the list under category. It shares the two-level success check and the error
     * mapping with removeTLDFromList.
     */
    suspend fun addTLD(
        url: String,
        category: String,
        mailId: String,
        apiType: String,
        apiErrorLog: String = AppticsEvents.apiError.addBlackListTLD
    ): ApiResponse<RetrofitResponse> {
        // The payload is built before the try, so a failure while building it is not caught below.
        val map = addAllowedListJson(mailId, category)
        try {
            val client = ApiClient.getClient()
            val apiService: ApiService? = client?.create(ApiService::class.java)
            if (apiService != null) {
                val response = apiService.addAllowedListData(url, getRequestBody(map))
                return if (response.isSuccessful) {
                    response.body()?.let { retrofitResponse ->
                        if (retrofitResponse.successResponse?.code == "200") {
                            // Tags the successful reply with mailId, just as the removal path
                            // does.
                            retrofitResponse.apiresponseId = mailId
                            return@let ApiResponse.success(apiType = apiType, data = retrofitResponse)
                        } else {
                            return@let ApiResponse.error(
                                apiType = apiType,
                                error = handleApiException(
                                    apiErrorLog,
                                    Throwable(retrofitResponse.moreinfo)
                                )
                            )
                        }
                    }
                        ?: getApiErrorResponse(apiType = apiType, apiErrorLog = apiErrorLog, response = response)
                } else {
                    getApiErrorResponse(apiType = apiType, apiErrorLog = apiErrorLog, response = response)
                }
            } else {
                return ApiResponse.error(
                    apiType = apiType, error = handleApiException(
                        apiErrorLog,
                        Exception("API Service null")
                    )
                )

            }

        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                apiType = apiType,
                error = handleIAMError(apiErrorLog, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(apiType, error = handleApiException(apiErrorLog, e))
        }

    }

    /**
     * Changes the category of an existing mailId entry. Its payload comes from
     * changeBlocklistmailjson, with mailId first and category second.
     */
    suspend fun changeTLDCategory(
        url: String,
        mailId: String,
        category: String,
        apiType: String,
        apiErrorLog: String = AppticsEvents.apiError.changeBlackListTLD
    ): ApiResponse<RetrofitResponse> {
        val map = changeBlocklistmailjson(mailId, category)
        try {
            val client = ApiClient.getClient()
            val apiService: ApiService? = client?.create(ApiService::class.java)
            if (apiService != null) {
                val response = apiService.addAllowedListData(url, getRequestBody(map))
                return if (response.isSuccessful) {
                    response.body()?.let { retrofitResponse ->
                        if (retrofitResponse.successResponse?.code == "200") {
                            // Unlike add and remove, this path does not set apiresponseId, so the
                            // reply keeps whatever value the response body gave it.
                            return@let ApiResponse.success(apiType = apiType, data = retrofitResponse)
                        } else {
                            return@let ApiResponse.error(
                                apiType = apiType,
                                error = handleApiException(
                                    apiErrorLog,
                                    Throwable(retrofitResponse.moreinfo)
                                )
                            )
                        }
                    }
                    ?: getApiErrorResponse(apiType = apiType, apiErrorLog = apiErrorLog, response = response)

                } else {
                    // Non-2xx replies fall through to the shared error helper.
                    getApiErrorResponse(apiType = apiType, apiErrorLog = apiErrorLog, response = response)
                }
            } else {
                return ApiResponse.error(
                    apiType = apiType, error = handleApiException(
                        apiErrorLog,
                        Exception("API Service null")
                    )
                )

            }

        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                apiType = apiType,
                error = handleIAMError(apiErrorLog, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            // The final catch makes any failure inside the try an error result tagged with
            // apiType.
            return ApiResponse.error(apiType, error = handleApiException(apiErrorLog, e))
        }

    }
}
