package com.zoho.mail.admin.models.repositories

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.SingleDomainDetail
import com.zoho.mail.admin.models.helpers.domain.DomainAliasingHelperResponse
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

/**
 * Each public method in this repository follows the same sequence: an internet check, a
 * null-client check, then one Retrofit call wrapped in a try block. Every outcome except a missing
 * client comes back as an ApiResponse. A null return therefore means only that ApiClient.getClient()
 * was unavailable. Callers must handle it separately from an error response.
 */
class DomainsRepository {
    /**
     * Enables subdomain(tag) stripping for the provided domain
     * @param zoId the zoId for the domain
     * @param domain the domain name
     * @param apiErrorEvent the api event to handle exception
     * @return returns the [ApiResponse] else null if the client is unavailable
     */
    suspend fun enableSubDomainStripping(
        zoId: String,
        domain: String,
        apiErrorEvent: String = AppticsEvents.DomainsAPIError.enableSubDomainStrippingError
    ): ApiResponse<RetrofitResponse?>? {
        val funcName = "enableSubDomainStripping"
        // The connectivity check comes before the client is created. While offline, the caller
        // gets an error ApiResponse built from notConnectedInternet() rather than null, and no
        // request is attempted.
        if (!MailAdminApplication.applicationContext()
                .hasInternetConnections()
        ) {
            // This error is logged under funcName with no apiErrorEvent. The custom event passed
            // by the caller is used only for failures that happen after a request is attempted.
            return ApiResponse.error(funcName, notConnectedInternet())
        }
        // Get the Retrofit client instance
        val client = ApiClient.getClient()?.create(ApiService::class.java) ?: return null

        // The request-building lines sit inside the try block as well. An exception while building
        // the JSON body or the URL is caught and reported through handleApiException, the same way
        // a network failure is.
        try {
            // Enable and disable send different JSON bodies to the same status URL through the
            // same client call. Only the body decides which state the server sets.
            val subDomainStrippingStatusJson = JsonBodyUtil.getSubDomainStrippingEnableJson()
            val subDomainStrippingStatusUrl = ComposeUrlUtil.getSubDomainStrippingStatusUrl(
                zoId,
                domain
            )
            val requestBody = subDomainStrippingStatusJson.getRequestBody()
            val response = client.updateSubDomainStrippingStatus(
                subDomainStrippingStatusUrl,
                requestBody
            )

            // isSuccessful is true only for HTTP 2xx codes. Any other status is reported from the
            // error body, and the success analytics event is not recorded.
            if (response.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.enableSubDomainStripping)
                // On success the body may still be null, for example when the server sends an
                // empty 2xx response. The null is passed through as the success payload without
                // being checked.
                return ApiResponse.success(funcName, response.body(), null)
            } else {
                return ApiResponse.error(
                    funcName,
                    handleAPIErrorResponse(apiErrorEvent, response.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                funcName,
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(funcName, handleApiException(apiErrorEvent, e))
        }
    }

    /**
     * Disables subdomain(tag) stripping for the provided domain
     * @param zoId the zoId for the domain
     * @param domain the domain name
     * @param apiErrorEvent the api event to handle exception
     * @return returns the [ApiResponse] else null if the client is unavailable
     */
    suspend fun disableSubDomainStripping(
        zoId: String,
        domain: String,
        apiErrorEvent: String = AppticsEvents.DomainsAPIError.disableSubDomainStrippingError
    ):
            ApiResponse<RetrofitResponse?>? {
        // funcName is a fixed string used to tag the response. It has to be changed by hand if the
        // method is renamed, because nothing ties it to the real function name.
        val funcName = "disableSubDomainStripping"
        if (!MailAdminApplication.applicationContext()
                .hasInternetConnections()
        ) {
            return ApiResponse.error(funcName, notConnectedInternet())
        }
        // Get the Retrofit client instance
        val client = ApiClient.getClient()?.create(ApiService::class.java) ?: return null

        try {
            // This body is the counterpart of the enable JSON. The URL and the client method are
            // identical to enableSubDomainStripping.
            val subDomainStrippingStatusJson = JsonBodyUtil.getSubDomainStrippingDisableJson()
            val subDomainStrippingStatusUrl = ComposeUrlUtil.getSubDomainStrippingStatusUrl(
                zoId,
                domain
            )
            val requestBody = subDomainStrippingStatusJson.getRequestBody()
            val response = client.updateSubDomainStrippingStatus(
                subDomainStrippingStatusUrl,
                requestBody
            )

            if (response.isSuccessful) {
                // A success event is recorded only for a 2xx response. Failures are reported
                // through apiErrorEvent inside the error handlers instead.
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.disableSubDomainStripping)
                return ApiResponse.success(funcName, response.body(), null)
            } else {
                return ApiResponse.error(
                    funcName,
                    handleAPIErrorResponse(apiErrorEvent, response.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                funcName,
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(funcName, handleApiException(apiErrorEvent, e))
        }
    }

    /**
     * get the DomainAlias list for the selected primary Domain
     * @param domain the primary domain name
     * @param apiErrorEvent the api event to handle exception
     * @return returns the [SingleDomainDetail] response else null if the client is unavailable
     */
    suspend fun getDomainAliasingList(
        domain: String,
        apiErrorEvent: String = AppticsEvents.DomainsAPIError.getAllDomainsAPIFailure
    ): ApiResponse<SingleDomainDetail>? {
        // The default apiErrorEvent here is the same failure event used for the all-domains list.
        // An error from this call is therefore logged under that shared event unless the caller
        // passes a different one.
        val funcName = "getDomainAliasingList"
        if (!MailAdminApplication.applicationContext()
                .hasInternetConnections()
        ) {
            return ApiResponse.error(funcName, notConnectedInternet())
        }
        // Get the Retrofit client instance
        val client = ApiClient.getClient()?.create(ApiService::class.java) ?: return null

        try {
            val domainAliasListUrl = ComposeUrlUtil.getDomainAliasingListUrl(domain)
            // This is a plain fetch with no request body. Only the primary domain is used to build
            // the URL, and no zoId is needed.
            val response = client.getDomainAliasingList(domainAliasListUrl)

            if (response.isSuccessful) {
                // The success event is the same getAllDomains event that getAddDomainAliasListData
                // logs. Analytics cannot tell the two calls apart.
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.getAllDomains)
                return ApiResponse.success(funcName, response.body(), null)
            } else {
                return ApiResponse.error(
                    funcName,
                    handleAPIErrorResponse(apiErrorEvent, response.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                funcName,
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(funcName, handleApiException(apiErrorEvent, e))
        }
    }

    /**
      * Delete the alias for the selected primary Domain
     * @param zoId the zoId for the primary domain
     * @param domain the primary domain name
     * @param domainMailAliasing the alias domain name to delete
     * @param apiErrorEvent the api event to handle exception
      */
    suspend fun deleteDomainAliasing(
        zoId: String,
        domain: String,
        domainMailAliasing: String,
        apiErrorEvent: String = AppticsEvents.DomainsAPIError.deleteDomainAliasingAPIFailure
    ):
        ApiResponse<RetrofitResponse?>? {
        // This function returns null when the client is unavailable, the same as the other methods
        // in this class. A missing client is not turned into an error ApiResponse.
        val funcName = "deleteDomainAliasing"
        if (!MailAdminApplication.applicationContext()
                .hasInternetConnections()
        ) {
            return ApiResponse.error(funcName,notConnectedInternet())
        }
        // Get the Retrofit client instance
        val client = ApiClient.getClient()?.create(ApiService::class.java) ?: return null

        try {
            // The alias to remove goes in the JSON body, not the URL. The URL is built from the
            // primary domain's zoId and name.
            val deleteDomainAliasingJson = JsonBodyUtil.deleteDomainAliasingJson(domainMailAliasing)
            val deleteDomainAliasingUrl = ComposeUrlUtil.deleteDomainAliasingUrl(
                zoId,
                domain
            )
            val requestBody = deleteDomainAliasingJson.getRequestBody()
            // Nothing is removed on the client side. The caller has to update any local alias list
            // itself after a success.
            val response = client.deleteDomainAliasing(
                deleteDomainAliasingUrl,
                requestBody
            )

            if (response.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.deleteDomainAliasing)
                return ApiResponse.success(funcName, response.body(), null)
            } else {
                return ApiResponse.error(
                    funcName,
                    handleAPIErrorResponse(apiErrorEvent, response.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                funcName,
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(funcName, handleApiException(apiErrorEvent, e))
        }
    }

    /**
     * Enable mail hosting for the provided the domain
     * @param domain the domain name
     * @param apiErrorEvent the api event to handle exception
     * @return returns the [ApiResponse] else null if the client is unavailable
     */
    suspend fun enableMailHosting(
        domain: String,
        apiErrorEvent: String = AppticsEvents.DomainsAPIError.enableMailHosting
    ):
            ApiResponse<RetrofitResponse?>? {
        // Only the domain name is used to build the URL, with no zoId. Enabling and disabling
        // hosting each build their own URL.
        val funcName = "enableMailHosting"
        if (!MailAdminApplication.applicationContext()
                .hasInternetConnections()
        ) {
            return ApiResponse.error(funcName, notConnectedInternet())
        }
        // Get the Retrofit client instance
        val client = ApiClient.getClient()?.create(ApiService::class.java) ?: return null

        try {
            val enableMailHostingJson = JsonBodyUtil.enableMailHostingJson()
            val requestUrl = ComposeUrlUtil.enableMailHostingUrl(domain)
            val requestBody = enableMailHostingJson.getRequestBody()
            // The same client method is shared with disableMailHosting. The request URL and body
            // decide which action runs.
            val response = client.enableMailHostingApi(
                requestUrl,
                requestBody
            )

            if (response.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.enableMailHosting)
                return ApiResponse.success(funcName, response.body(), null)
            } else {
                return ApiResponse.error(
                    funcName,
                    handleAPIErrorResponse(apiErrorEvent, response.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                funcName,
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(funcName, handleApiException(apiErrorEvent, e))
        }
    }

    /**
      * Get the data's required to show the add domain alias view
      */
    suspend fun getAddDomainAliasListData(
        apiErrorEvent: String = AppticsEvents.DomainsAPIError.getAllDomainsAPIFailure
    ):
            ApiResponse<DomainAliasingHelperResponse?>? {
        // This takes no domain argument. The URL comes from
        // ComposeUrlUtil.getDomainDetailsListUrl() with nothing passed in.
        val funcName = "getAddDomainAliasListData"
        if (!MailAdminApplication.applicationContext()
                .hasInternetConnections()
        ) {
            return ApiResponse.error(funcName, notConnectedInternet())
        }
        // Get the Retrofit client instance
        val client = ApiClient.getClient()?.create(ApiService::class.java) ?: return null

        try {
            val apiUrl = ComposeUrlUtil.getDomainDetailsListUrl()
            val response = client.getAddDomainAliasingList(apiUrl)

            if (response.isSuccessful) {
                // A success here is logged as getAllDomains, the same event used by
                // getDomainAliasingList.
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.getAllDomains)
                return ApiResponse.success(funcName, response.body(), null)
            } else {
                return ApiResponse.error(
                    funcName,
                    handleAPIErrorResponse(apiErrorEvent, response.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                funcName,
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(funcName, handleApiException(apiErrorEvent, e))
        }
    }

    /**
      * Add New domain alias
      * @param zoId the zoId for the primary domain
      * @param domain the primary domain name
      * @param aliasDomain the domain name to add as alias
      */
    suspend fun addDomainAliasData(
        zoId: String,
        domain: String,
        aliasDomain: String,
        apiErrorEvent: String = AppticsEvents.DomainsAPIError.addDomainAliasError
    ):
            ApiResponse<RetrofitResponse?>? {
        val funcName = "addDomainAliasData"
        if (!MailAdminApplication.applicationContext()
                .hasInternetConnections()
        ) {
            return ApiResponse.error(funcName, notConnectedInternet())
        }
        // Get the Retrofit client instance
        val client = ApiClient.getClient()?.create(ApiService::class.java) ?: return null

        try {
            // The new alias domain goes in the JSON body. The primary domain's zoId and name make
            // up the URL path.
            val addAliasDomainJson = JsonBodyUtil.addAliasDomainJson(aliasDomain)
            val urlshort = ComposeUrlUtil.addAliasDomainUrl(
                zoId,
                domain
            )
            val requestBody = addAliasDomainJson.getRequestBody()
            val response = client.addAliasDomainApi(
                urlshort,
                requestBody
            )

            if (response.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.addDomainsAlias)
                return ApiResponse.success(funcName, response.body(), null)
            } else {
                return ApiResponse.error(
                    funcName,
                    handleAPIErrorResponse(apiErrorEvent, response.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                funcName,
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(funcName, handleApiException(apiErrorEvent, e))
        }
    }

    /**
     * Disable mail hosting for the provided the domain
     * @param domain the domain name
     * @param apiErrorEvent the api event to handle exception
     * @return returns the [ApiResponse] else null if the client is unavailable
     */
    suspend fun disableMailHosting(
        domain: String,
        apiErrorEvent: String = AppticsEvents.DomainsAPIError.disableMailHosting
    ):
            ApiResponse<RetrofitResponse?>? {
        val funcName = "disableMailHosting"
        if (!MailAdminApplication.applicationContext()
                .hasInternetConnections()
        ) {
            return ApiResponse.error(funcName, notConnectedInternet())
        }
        // Get the Retrofit client instance
        val client = ApiClient.getClient()?.create(ApiService::class.java) ?: return null

        try {
            val disableMailHostingJson = JsonBodyUtil.disableMailHostingJson()
            val requestUrl = ComposeUrlUtil.disableMailHostingUrl(domain)
            val requestBody = disableMailHostingJson.getRequestBody()
            // This call goes through enableMailHostingApi even though it disables hosting. The
            // disable behaviour comes only from disableMailHostingUrl and disableMailHostingJson.
            val response = client.enableMailHostingApi(
                requestUrl,
                requestBody
            )

            if (response.isSuccessful) {
                // This success event is separate from the enable event, even though both go
                // through the same client method.
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.disableMailHosting)
                return ApiResponse.success(funcName, response.body(), null)
            } else {
                return ApiResponse.error(
                    funcName,
                    handleAPIErrorResponse(apiErrorEvent, response.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                funcName,
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(funcName, handleApiException(apiErrorEvent, e))
        }
    }

    /**
     * Add catch all email address for a domain
     * @param zoId the zoId for the domain
     * @param domain the domain name
     * @param emailAddress the email address
     * @param apiErrorEvent the api event to handle exception
     * @return returns the [ApiResponse] else null if the client is unavailable
     */
    suspend fun addCatchAllEmailAddress(
        zoId: String,
        domain: String,
        emailAddress: String,
        apiErrorEvent: String = AppticsEvents.DomainsAPIError.addCatchAllAddressError
    ): ApiResponse<RetrofitResponse?>? {
        val funcName = "addCatchAllEmailAddress"
        if (!MailAdminApplication.applicationContext()
                .hasInternetConnections()
        ) {
            return ApiResponse.error(funcName, notConnectedInternet())
        }
        // Get the Retrofit client instance
        val client = ApiClient.getClient()?.create(ApiService::class.java) ?: return null

        try {
            // Adding and deleting catch-all addresses, and adding and deleting excluded addresses,
            // all hit the same URL and client method. The JSON body is the only thing that tells
            // the four operations apart.
            val catchAllEmailAddressJson = JsonBodyUtil.addCatchAllEmailAddressJson(
                emailAddress
            )
            val catchAllEmailAddressUrl = ComposeUrlUtil.updateCatchAllEmailAddressUrl(
                zoId,
                domain
            )
            val requestBody = catchAllEmailAddressJson.getRequestBody()
            val response = client.updateDomainEmailAddress(
                catchAllEmailAddressUrl,
                requestBody
            )

            if (response.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.addCatchAllAddress)
                return ApiResponse.success(funcName, response.body(), null)
            } else {
                return ApiResponse.error(
                    funcName,
                    handleAPIErrorResponse(apiErrorEvent, response.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                funcName,
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(funcName, handleApiException(apiErrorEvent, e))
        }
    }

    /**
     * Delete catch-all email address for a domain
     * @param zoId the zoId for the domain
     * @param domain the domain name
     * @param apiErrorEvent the api event to handle exception
     * @return returns the [ApiResponse] else null if the client is unavailable
     */
    suspend fun deleteCatchAllEmailAddress(
        zoId: String,
        domain: String,
        apiErrorEvent: String = AppticsEvents.DomainsAPIError.deleteCatchAllAddressError
    ):
            ApiResponse<RetrofitResponse?>? {
        val funcName = "deleteCatchAllEmailAddress"
        if (!MailAdminApplication.applicationContext()
                .hasInternetConnections()
        ) {
            return ApiResponse.error(funcName, notConnectedInternet())
        }
        // Get the Retrofit client instance
        val client = ApiClient.getClient()?.create(ApiService::class.java) ?: return null

        try {
            // The delete body takes no address. Only one catch-all address is addressed per
            // domain, so it is cleared without naming it.
            val deleteCatchAllEmailAddressJson = JsonBodyUtil.deleteCatchAllEmailAddressJson()
            val deleteCatchAllEmailAddressUrl = ComposeUrlUtil.updateCatchAllEmailAddressUrl(
                zoId,
                domain
            )
            val requestBody = deleteCatchAllEmailAddressJson.getRequestBody()
            val response = client.updateDomainEmailAddress(
                deleteCatchAllEmailAddressUrl,
                requestBody
            )

            if (response.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.deleteCatchAllAddress)
                return ApiResponse.success(funcName, response.body(), null)
            } else {
                return ApiResponse.error(
                    funcName,
                    handleAPIErrorResponse(apiErrorEvent, response.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                funcName,
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(funcName, handleApiException(apiErrorEvent, e))
        }
    }

    /**
     * Add excluded email address for a domain
     * @param zoId the zoId for the domain
     * @param domain the domain name
     * @param emailAddress the email address
     * @param apiErrorEvent the api event to handle exception
     * @return returns the [ApiResponse] else null if the client is unavailable
     */
    suspend fun addExcludedEmailAddress(
        zoId: String,
        domain: String,
        emailAddress: String,
        apiErrorEvent: String = AppticsEvents.DomainsAPIError.addExcludedEmailAddressError
    ):
            ApiResponse<RetrofitResponse?>? {
        val funcName = "addExcludedEmailAddress"
        if (!MailAdminApplication.applicationContext()
                .hasInternetConnections()
        ) {
            return ApiResponse.error(funcName, notConnectedInternet())
        }
        // Get the Retrofit client instance
        val client = ApiClient.getClient()?.create(ApiService::class.java) ?: return null

        try {
            // The excluded address is sent to the catch-all URL. The JSON body marks it as an
            // exclusion rather than the catch-all address.
            val catchAllExcludedAddressJson = JsonBodyUtil.addExcludedEmailAddressJson(
                emailAddress
            )
            val addExcludedEmailAddressUrl = ComposeUrlUtil.updateCatchAllEmailAddressUrl(
                zoId,
                domain
            )
            val requestBody = catchAllExcludedAddressJson.getRequestBody()
            val response = client.updateDomainEmailAddress(
                addExcludedEmailAddressUrl,
                requestBody
            )

            if (response.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.addExcludedEmailAddress)
                return ApiResponse.success(funcName, response.body(), null)
            } else {
                return ApiResponse.error(
                    funcName,
                    handleAPIErrorResponse(apiErrorEvent, response.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                funcName,
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(funcName, handleApiException(apiErrorEvent, e))
        }
    }

    /**
     * Delete excluded email address for a domain
     * @param zoId the zoId for the domain
     * @param domain the domain name
     * @param emailAddress the email address to delete
     * @param apiErrorEvent the api event to handle exception
     * @return returns the [ApiResponse] else null if the client is unavailable
     */
    suspend fun deleteExcludedEmailAddress(
        zoId: String,
        domain: String,
        emailAddress: String,
        apiErrorEvent: String = AppticsEvents.DomainsAPIError.deleteExcludedEmailAddressError
    ):
        ApiResponse<RetrofitResponse?>? {
        val funcName = "deleteExcludedEmailAddress"
        if (!MailAdminApplication.applicationContext()
                .hasInternetConnections()
        ) {
            return ApiResponse.error(funcName, notConnectedInternet())
        }
        // Get the Retrofit client instance
        val client = ApiClient.getClient()?.create(ApiService::class.java) ?: return null

        try {
            // To delete, the excluded address must be named in the body, because several excluded
            // addresses can exist on one domain.
            val catchAllExcludedAddressJson = JsonBodyUtil.deleteExcludedEmailAddressJson(
                emailAddress
            )
            val deleteExcludedEmailAddressUrl = ComposeUrlUtil.updateCatchAllEmailAddressUrl(
                zoId,
                domain
            )
            val requestBody = catchAllExcludedAddressJson.getRequestBody()
            val response = client.updateDomainEmailAddress(
                deleteExcludedEmailAddressUrl,
                requestBody
            )

            if (response.isSuccessful) {
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.deleteExcludedEmailAddress)
                return ApiResponse.success(funcName, response.body(), null)
            } else {
                return ApiResponse.error(
                    funcName,
                    handleAPIErrorResponse(apiErrorEvent, response.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                funcName,
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(funcName, handleApiException(apiErrorEvent, e))
        }
    }

    /**
      * Add notification email address for a domain
      * @param zoId the zoId for the domain
      * @param domain the domain name
      * @param emailAddress the email address
      * @param apiErrorEvent the api event to handle exception
     */
    suspend fun addNotificationEmailAddress(
        zoId: String,
        domain: String,
        emailAddress: String,
        apiErrorEvent: String =
            AppticsEvents.DomainsAPIError.addNotificationAddressError
    ):
            ApiResponse<RetrofitResponse?>? {
        val funcName = "addNotificationEmailAddress"
        if (!MailAdminApplication.applicationContext()
                .hasInternetConnections()
        ) {
            return ApiResponse.error(funcName, notConnectedInternet())
        }
        // Get the Retrofit client instance
        val client = ApiClient.getClient()?.create(ApiService::class.java) ?: return null

        try {
        // Notification addresses use their own URL builder but the same updateDomainEmailAddress
        // client call as the catch-all operations.
        val notificationAddEmailJson = JsonBodyUtil.addNotificationEmailAddressJson(
            emailAddress
        )
        val notificationEmailAddressUrl = ComposeUrlUtil
            .updateNotificationEmailAddressUrl(
                zoId,
                domain
            )
        val requestBody = notificationAddEmailJson.getRequestBody()
        val response = client.updateDomainEmailAddress(
            notificationEmailAddressUrl,
            requestBody
        )

        if (response.isSuccessful) {
            AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.addNotificationAddress)
            return ApiResponse.success(funcName, response.body(), null)
        } else {
            return ApiResponse.error(
                funcName,
                handleAPIErrorResponse(apiErrorEvent, response.errorBody())
            )
        }
    } catch (e: IAMTokenException) {
        return ApiResponse.error(
            funcName,
            handleIAMError(apiErrorEvent, e.iamErrorCodes)
        )
    } catch (e: Throwable) {
        return ApiResponse.error(funcName, handleApiException(apiErrorEvent, e))
        }
    }

    /**
      * Delete notification email address for a domain
      * @param zoId the zoId for the domain
     * @param domain the domain name
     * @param apiErrorEvent the api event to handle exception
     */
    suspend fun deleteNotificationEmailAddress(
        zoId: String,
        domain: String,
        apiErrorEvent: String =
            AppticsEvents.DomainsAPIError.deleteNotificationAddressError
    ):
            ApiResponse<RetrofitResponse?>? {
        val funcName = "deleteNotificationEmailAddress"
        if (!MailAdminApplication.applicationContext()
                .hasInternetConnections()
        ) {
            return ApiResponse.error(funcName, notConnectedInternet())
        }
        // Get the Retrofit client instance
        val client = ApiClient.getClient()?.create(ApiService::class.java) ?: return null

        try {
            // Like the catch-all delete, this body names no address. The whole notification
            // address is cleared for the domain.
            val deleteNotificationEmailJson = JsonBodyUtil.deleteNotificationEmailAddressJson()
            val deleteNotificationEmailAddressUrl = ComposeUrlUtil
                .updateNotificationEmailAddressUrl(
                    zoId,
                    domain
                )
            val requestBody = deleteNotificationEmailJson.getRequestBody()
            val response = client.updateDomainEmailAddress(
                deleteNotificationEmailAddressUrl,
                requestBody
            )

            if (response.isSuccessful) {
                // This is logged only on a 2xx response. Error bodies are reported through
                // deleteNotificationAddressError by default.
                AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.deleteNotificationAddress)
                return ApiResponse.success(funcName, response.body(), null)
            } else {
                return ApiResponse.error(
                    funcName,
                    handleAPIErrorResponse(apiErrorEvent, response.errorBody())
                )
            }
        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                funcName,
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(funcName, handleApiException(apiErrorEvent, e))
        }
    }
}
