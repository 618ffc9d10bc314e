/*
 * Wraps the user-administration REST calls and the local user table behind one shared repository
 * object. Two calling styles sit side by side. The suspend functions check connectivity, get the
 * Retrofit service, make one request and return an ApiResponse directly. The other functions post
 * a loading ApiResponse to a MutableLiveData the caller supplies, build the URL on the calling
 * thread, then launch a helper on Dispatchers.IO to carry the result forward. The database readers
 * follow the second style against MailAdminDatabase, and callers reach the whole class through
 * UserRepository.instance.
 */
package com.zoho.mail.admin.models.repositories

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zoho.mail.admin.models.db.MailAdminDatabase
import com.zoho.mail.admin.models.helpers.AdHocSettingsHelper
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.helpers.MailAliasApiHelper
import com.zoho.mail.admin.models.helpers.MailForwardApiHelper
import com.zoho.mail.admin.models.helpers.MailserviceHelper
import com.zoho.mail.admin.models.helpers.OrgTFAStatusHelper
import com.zoho.mail.admin.models.helpers.PasswordPolicyHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.SendMailDetails
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.helpers.UserListHelper
import com.zoho.mail.admin.models.helpers.UserRolePrivilageHelper
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.*
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.fragments.users.MailForwardApiType
import com.zoho.mail.admin.views.fragments.users.UserRoleSelector
import com.zoho.mail.admin.views.utils.*
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Holds no fields of its own. Each method receives its inputs and its output LiveData as
 * arguments, so the one shared instance carries no per-screen state between calls.
 */
class UserRepository {

    companion object {
        /**
         * The lazy delegate reads Holder.INSTANCE on first access and hands back that same object
         * afterwards. Kotlin's default lazy mode synchronizes the first read, so concurrent first
         * callers still get one repository.
         */
        val instance: UserRepository by lazy { Holder.INSTANCE }
    }

    /**
     * Sends jsonBodyRequest to the primary-address URL built from zoId and zuId, and returns the
     * outcome tagged "updatePrimaryEmailAddress". It returns null, not an error response, when
     * ApiClient yields no client or the service cannot be created, so callers must treat null as
     * its own case. apiErrorEvent goes to every error helper, so each kind of failure is reported
     * under the caller's event name.
     */
    suspend fun setPrimaryEmailAddress(
        jsonBodyRequest: String,
        zoId: String,
        zuId: String,
        apiErrorEvent: String,
    ): ApiResponse<ResponseBody>? {
        // The check uses the application context rather than one passed in, so these suspend
        // variants need no Context argument. When offline, the function returns at once and no
        // request is built.
        if (!hasInternetConnections(MailAdminApplication.applicationContext())) {
            return ApiResponse.error(
                "updatePrimaryEmailAddress",
                notConnectedInternet()
            )
        }
        // Either elvis ends the call with null and reports nothing on this path. That is why the
        // return type is nullable even though every other outcome is wrapped in an ApiResponse.
        val client = ApiClient.getClient() ?: return null
        val service = client.create(ApiService::class.java) ?: return null

        try {
            // The body string is turned into a request body by getRequestBody. The call suspends
            // until the response arrives, and transport failures such as timeouts surface as
            // exceptions caught below rather than as a returned result.
            val result = service.updatePrimaryEmailAddress(
                ComposeUrlUtil.updatePrimaryEmailAddressUrl(zoId, zuId),
                jsonBodyRequest.getRequestBody()
            )
            // isSuccessful is true for any 2xx status. The body can still be null on such a
            // response, for example a 204, and is passed through unchanged as the success payload.
            return if (result.isSuccessful) {
                ApiResponse.success(
                    "updatePrimaryEmailAddress",
                    result.body(), null
                )
            } else {
                // For a non-2xx status, the raw error body and the event name go to
                // handleAPIErrorResponse, and its result becomes the error payload under the same
                // tag.
                ApiResponse.error(
                    "updatePrimaryEmailAddress",
                    handleAPIErrorResponse(apiErrorLog = apiErrorEvent, result.errorBody())
                )
            }

        } catch (e: IAMTokenException) {
            // This catch must stay ahead of the Throwable one. The broader clause would otherwise
            // take IAMTokenException too, and its iamErrorCodes would never reach handleIAMError.
            return ApiResponse.error(
                "updatePrimaryEmailAddress",
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            // Any other failure inside the try, such as a parse error, is turned into an error
            // response. Failures in the request therefore come back as a value instead of escaping
            // to the caller.
            return ApiResponse.error(
                "updatePrimaryEmailAddress",
                handleApiException(apiErrorEvent, e)
            )
        }
    }

    /**
     * Same four-step flow as setPrimaryEmailAddress: offline check, client and service lookup, one
     * request, then success or one of three error routes. It targets the resend-verification URL,
     * and every response carries the tag "resendVerificationMail".
     */
    suspend fun resendVerificationMail(
        jsonBodyRequest: String,
        zoId: String,
        zuId: String,
        apiErrorEvent: String,
    ): ApiResponse<ResponseBody>? {
        if (!hasInternetConnections(MailAdminApplication.applicationContext())) {
            return ApiResponse.error(
                "resendVerificationMail",
                notConnectedInternet()
            )
        }
        val client = ApiClient.getClient() ?: return null
        val service = client.create(ApiService::class.java) ?: return null

        try {
            // zoId and zuId only shape the URL through ComposeUrlUtil. Everything else the server
            // receives is whatever jsonBodyRequest holds.
            val result = service.resendVerificationMail(
                ComposeUrlUtil.resendVerificationMailUrl(zoId, zuId),
                jsonBodyRequest.getRequestBody()
            )
            // The tag here must match the offline and exception branches. Callers that compare the
            // tag see the same string whichever way the call ends.
            return if (result.isSuccessful) {
                ApiResponse.success(
                    "resendVerificationMail",
                    result.body(), null
                )
            } else {
                ApiResponse.error(
                    "resendVerificationMail",
                    handleAPIErrorResponse(apiErrorLog = apiErrorEvent, result.errorBody())
                )
            }

        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                "resendVerificationMail",
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(
                "resendVerificationMail",
                handleApiException(apiErrorEvent, e)
            )
        }
    }

    /**
     * Sends jsonBodyRequest to the delete-login-address URL for zoId and zuId. Results are tagged
     * "deleteLoginEmailAddress", and null again means no client or service was available.
     */
    suspend fun deleteLoginEmailAddress(
        jsonBodyRequest: String,
        zoId: String,
        zuId: String,
        apiErrorEvent: String,
    ): ApiResponse<ResponseBody>? {
        if (!hasInternetConnections(MailAdminApplication.applicationContext())) {
            return ApiResponse.error(
                "deleteLoginEmailAddress",
                notConnectedInternet()
            )
        }
        val client = ApiClient.getClient() ?: return null
        val service = client.create(ApiService::class.java) ?: return null

        try {
            // The JSON body is sent with this request as well. That means the address being
            // removed can travel in the body rather than in the URL, which carries only the two
            // ids.
            val result = service.deleteLoginEmailAddress(
                ComposeUrlUtil.deleteLoginEmailAddressUrl(zoId, zuId),
                jsonBodyRequest.getRequestBody()
            )
            return if (result.isSuccessful) {
                ApiResponse.success(
                    "deleteLoginEmailAddress",
                    result.body(), null
                )
            } else {
                ApiResponse.error(
                    "deleteLoginEmailAddress",
                    handleAPIErrorResponse(apiErrorLog = apiErrorEvent, result.errorBody())
                )
            }

        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                "deleteLoginEmailAddress",
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(
                "deleteLoginEmailAddress",
                handleApiException(apiErrorEvent, e)
            )
        }
    }

    /**
     * Adds a login address by sending jsonBodyRequest to the URL built from zoId and zuId. Every
     * outcome is tagged "addLoginEmailAddress", following the same order of checks as the three
     * functions above.
     */
    suspend fun addLoginEmailAddress(
        jsonBodyRequest: String,
        zoId: String,
        zuId: String,
        apiErrorEvent: String,
    ): ApiResponse<ResponseBody>? {
        if (!hasInternetConnections(MailAdminApplication.applicationContext())) {
            return ApiResponse.error(
                "addLoginEmailAddress",
                notConnectedInternet()
            )
        }
        val client = ApiClient.getClient() ?: return null
        val service = client.create(ApiService::class.java) ?: return null

        try {
            // ComposeUrlUtil.addLoginEmailAddressUrl gets the same two ids as the delete variant.
            // The add and delete calls are told apart by the service method they use, not by the
            // URL arguments.
            val result = service.addLoginEmailAddress(
                ComposeUrlUtil.addLoginEmailAddressUrl(zoId, zuId),
                jsonBodyRequest.getRequestBody()
            )
            return if (result.isSuccessful) {
                ApiResponse.success(
                    "addLoginEmailAddress",
                    result.body(), null
                )
            } else {
                ApiResponse.error(
                    "addLoginEmailAddress",
                    handleAPIErrorResponse(apiErrorLog = apiErrorEvent, result.errorBody())
                )
            }

        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                "addLoginEmailAddress",
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(
                "addLoginEmailAddress",
                handleApiException(apiErrorEvent, e)
            )
        }
    }
    /**
     * Reads the TFA status and sends no request body. apiErrorEvent defaults to
     * AppticsEvents.apiError.changedTFAStatus, so callers that omit it report failures under that
     * event.
     */
    suspend fun getUserOrgTfaStatus(
        apiErrorEvent: String = AppticsEvents.apiError.changedTFAStatus,
    ): ApiResponse<OrgTFAStatusHelper>? {
        if (!hasInternetConnections(MailAdminApplication.applicationContext())) {
            return ApiResponse.error(
                "getUserOrgTfaStatus",
                notConnectedInternet()
            )
        }
        val client = ApiClient.getClient() ?: return null
        val service = client.create(ApiService::class.java) ?: return null

        try {
            // getOrgTfaStatusUrl takes no arguments, so the request depends on no caller input.
            // This is why the function has only the logging parameter.
            val result = service.getOrgTfaStatus(url = ComposeUrlUtil.getOrgTfaStatusUrl())
            return if (result.isSuccessful) {
                ApiResponse.success(
                    "getUserOrgTfaStatus",
                    result.body(), null
                )
            } else {
                ApiResponse.error(
                    "getUserOrgTfaStatus",
                    handleAPIErrorResponse(apiErrorLog = apiErrorEvent, result.errorBody())
                )
            }

        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                "getUserOrgTfaStatus",
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(
                "getUserOrgTfaStatus",
                handleApiException(apiErrorEvent, e)
            )
        }
    }

    /**
     * Enable and disable share the same service call, orgTFA, and the same URL from
     * getOrgTfaReAuthUrl. Only jsonRequest and the response tag ("orgtfaenable" versus
     * "orgtfadisable") differ, so the body alone tells the server which change to make.
     */
    suspend fun enableOrgTfaStatus(
        jsonRequest: String,
        apiErrorEvent: String = AppticsEvents.apiError.changedTFAStatus,
    ): ApiResponse<RetrofitResponse>? {
        if (!hasInternetConnections(MailAdminApplication.applicationContext())) {
            return ApiResponse.error(
                "orgtfaenable",
                notConnectedInternet()
            )
        }
        val client = ApiClient.getClient() ?: return null
        val service = client.create(ApiService::class.java) ?: return null

        try {
            // getOrgTfaReAuthUrl is called without a context, unlike orgtfastatus(context), which
            // the LiveData variant orgTFAEnableApi uses for its URL.
            val result = service.orgTFA(
                url = getOrgTfaReAuthUrl(),
                jsonRequest.getRequestBody()
            )
            return if (result.isSuccessful) {
                ApiResponse.success(
                    "orgtfaenable",
                    result.body(), null
                )
            } else {
                ApiResponse.error(
                    "orgtfaenable",
                    handleAPIErrorResponse(apiErrorLog = apiErrorEvent, result.errorBody())
                )
            }

        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                "orgtfaenable",
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(
                "orgtfaenable",
                handleApiException(apiErrorEvent, e)
            )
        }
    }

    /**
     * Mirror of enableOrgTfaStatus with the tag "orgtfadisable". Because the request is identical
     * apart from jsonRequest, passing an enable body here would still be sent, just reported under
     * the disable tag.
     */
    suspend fun disableOrgTfaStatus(
        jsonRequest: String,
        apiErrorEvent: String = AppticsEvents.apiError.changedTFAStatus,
    ): ApiResponse<RetrofitResponse>? {
        if (!hasInternetConnections(MailAdminApplication.applicationContext())) {
            return ApiResponse.error(
                "orgtfadisable",
                notConnectedInternet()
            )
        }
        val client = ApiClient.getClient() ?: return null
        val service = client.create(ApiService::class.java) ?: return null

        try {
            val result = service.orgTFA(
                url = getOrgTfaReAuthUrl(),
                jsonRequest.getRequestBody()
            )
            return if (result.isSuccessful) {
                ApiResponse.success(
                    "orgtfadisable",
                    result.body(), null
                )
            } else {
                ApiResponse.error(
                    "orgtfadisable",
                    handleAPIErrorResponse(apiErrorLog = apiErrorEvent, result.errorBody())
                )
            }

        } catch (e: IAMTokenException) {
            return ApiResponse.error(
                "orgtfadisable",
                handleIAMError(apiErrorEvent, e.iamErrorCodes)
            )
        } catch (e: Throwable) {
            return ApiResponse.error(
                "orgtfadisable",
                handleApiException(apiErrorEvent, e)
            )
        }
    }

    /**
     * Starts user creation and reports through userDetails: a loading state first, then whatever
     * the IO helper posts. userDetails is declared nullable but dereferenced with !!, so a null
     * argument throws NullPointerException before any work starts.
     */
    fun createUserApi(
        jsonRequest: String,
        context: Context,
        userDetails: MutableLiveData<ApiResponse<UserHelper>>?,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            // postValue rather than setValue lets this run on any thread. Observers receive the
            // value later on the main thread, and if several posts land before then, only the last
            // one is delivered.
            userDetails!!.postValue(ApiResponse.loading("addUser",null))
            val client  = ApiClient.getClient()
            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                // The URL is built here on the calling thread from context. Only the request
                // itself moves to the IO dispatcher.
                val userUrl: String = createUserUrl(context)
                // A new CoroutineScope is created for every call and not stored. Nothing in this
                // class can cancel the launched request, so it runs to the end even if the
                // observing screen has gone.
                CoroutineScope(Dispatchers.IO).launch {
                    // This resolves to the helper overload that takes the service and URL first,
                    // not a recursive call to this function, because the argument types differ.
                    createUserApi(
                        service,
                        userUrl,
                        jsonRequest,
                        userDetails,
                        apierrorEvent
                    )
                }
                }
            }
        } else {
            userDetails!!.postValue(ApiResponse.error("addUser", notConnectedInternet()))
        }
    }

    /**
     * Uses createUserUrl, the same builder as createUserApi, so both post to one URL. The
     * difference is that zuid goes to the helper rather than into the URL, and progress is tagged
     * "createmailbox".
     */
    fun createMailbox(
        jsonRequest: String,
            zuid : String,
        context: Context,
        userDetails: MutableLiveData<ApiResponse<UserHelper>>?,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            userDetails!!.postValue(ApiResponse.loading("createmailbox",null))
            val client  = ApiClient.getClient()
            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = createUserUrl(context)
                    CoroutineScope(Dispatchers.IO).launch {
                        createMailbox(
                            service,
                            userUrl,
                            jsonRequest,
                            userDetails,
                                zuid,
                            apierrorEvent
                        )
                    }
                }
            }
        } else {
            // Even offline, the error is posted under "createmailbox", so observers see one tag
            // for every outcome of this call.
            userDetails!!.postValue(ApiResponse.error("createmailbox", notConnectedInternet()))
        }
    }

    /**
     * Uploads the file at filepath to the URL built from accounId and zoid. The path string is
     * only handed to the helper, so nothing here checks that the file exists before the IO work is
     * launched.
     */
    fun fileuploadApi(
        context: Context,
        accounId: String,
        zoid: String,
        filepath: String,
        fileuploadStatus: MutableLiveData<ApiResponse<RetrofitResponse>>?,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            fileuploadStatus!!.postValue(ApiResponse.loading("fileupload",null))
            val client  = ApiClient.getClient()
            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                // fileuploadUrl takes both accounId and zoid, while most other builders here take
                // one id. Passing them in the wrong order yields a different URL without any
                // error.
                val userUrl: String = fileuploadUrl(context, accounId, zoid)
                CoroutineScope(Dispatchers.IO).launch {
                    fileuploadApi(
                        filepath,
                        service,
                        userUrl,
                        fileuploadStatus,
                        apierrorEvent
                    )
                }
                }
            }
        } else {
            fileuploadStatus!!.postValue(
                ApiResponse.error(
                    "fileupload",
                    notConnectedInternet()
                )
            )
        }
    }

    /**
     * Returns the same userlist it was given, so callers may observe either the return value or
     * their own reference. The steps run in a fixed order: post loading, start the optional cache
     * read, choose the URL, then run the network fetch, which waits for the cache job. apiErrorLog
     * defaults to the getAllUsers event.
     */
    fun getAllUserslistApi(
        context: Context,
        startindex: Int,
        searchval: String,
        filter: String,
        userlist: MutableLiveData<ApiResponse<UserListHelper>>,
        apitype: String,
        apiErrorLog: String = AppticsEvents.apiError.getAllUsers
    ): MutableLiveData<ApiResponse<UserListHelper>> {
        if (hasInternetConnections(context)) {
            userlist.postValue(ApiResponse.loading(apitype,null))
            // First unfiltered page: also load the locally stored list; the network fetch below
            // waits for it, so cached rows never arrive after (and hide) the fresh list.
            val cached = if (apitype == "all" && startindex == 0 && searchval.isEmpty()) {
                getuserlist(userlist, apitype, context)
            } else null
            // Search takes priority over filter. With searchval "ann" and a filter set,
            // getUserlistApiSearchFilter receives both; a filter alone uses getUserlistApifilter;
            // with neither, the plain paged URL is used. startindex reaches all three.
            val userurl: String = if (searchval.isNotEmpty()) {
                getUserlistApiSearchFilter(context, startindex, searchval, filter)
            } else if (filter.isNotEmpty()) {
                getUserlistApifilter(context, startindex, filter)
            } else {
                getUserlistApi(context, startindex)
            }

            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    CoroutineScope(Dispatchers.IO).launch {
                        // cached is null on later pages and searches, and the safe call then skips
                        // the wait. When it is a Job, join suspends until that database read
                        // completes, whether it ended normally or failed, and does not cancel it.
                        cached?.join()
                        // Unlike the blocked-list path, startindex, searchval and context are
                        // forwarded with the URL. The helper therefore has the same inputs that
                        // decided whether the cache was read.
                        fetchAllUserslist(
                            service,
                            userurl,
                            userlist,
                            apitype,
                            startindex,
                            searchval,
                            context,
                            apiErrorLog
                        )
                    }
                }
            }
        } else {
            // The offline error passes apiErrorLog to notConnectedInternet, unlike most functions
            // here, which call it with no argument.
            userlist.postValue(
                ApiResponse.error(
                    apitype,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
        // The function returns straight away. Loading is already posted, and the results arrive
        // later through postValue from the IO coroutines.
        return userlist
    }

    /**
     * Pages the blocked-user list into userlist under the caller's apitype. startindex is a Long
     * here, unlike the Int in getAllUserslistApi, and no cached read is started.
     */
    fun getBlockedUserslistApi(
        context: Context,
        startindex: Long,
        searchval: String,
        filter: String,
        userlist: MutableLiveData<ApiResponse<UserListHelper>>,
        apitype: String,
        apiErrorLog: String = AppticsEvents.apiError.getAllUsers
    ): MutableLiveData<ApiResponse<UserListHelper>> {
        if (hasInternetConnections(context)) {
            userlist.postValue(ApiResponse.loading(apitype,null))
            // The first page, startindex 0, goes through getUserlistApifilter with a literal 0,
            // the same builder the filtered all-users path uses. A later page such as startindex
            // 50 goes through getUserlistBlockfilter with the Long index.
            val userurl: String = if (startindex == 0L) {
                getUserlistApifilter(
                    context,
                    0, filter
                )
            } else {
                getUserlistBlockfilter(context, startindex, filter)
            }
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    CoroutineScope(Dispatchers.IO).launch {
                        // Only the URL, the output LiveData, apitype and the log event are
                        // forwarded, so the helper cannot tell the first page from later ones
                        // except through the URL.
                        fetchBlockedUserslist(
                            service,
                            userurl,
                            userlist,
                            apitype,
                            apiErrorLog
                        )
                    }
                }
            }
        } else {
            userlist.postValue(
                ApiResponse.error(
                    apitype,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
        return userlist
    }


    /**
     * Adds an alias to accounId through the account URL from addMailAlias. sendMailDetails goes
     * only to the IO helper, and progress is tagged "addMailAlias".
     */
    fun addMailAliasApi(
        jsonRequest: String,
        accounId: String,
        sendMailDetails: SendMailDetails,
        context: Context,
        mailAlias: MutableLiveData<ApiResponse<MailAliasApiHelper>>?,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            mailAlias!!.postValue(ApiResponse.loading("addMailAlias",null))
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    // addMailAlias is the account URL builder shared by the alias,
                    // primary-mailbox, mail-copy and forward calls below. Those calls differ in
                    // their helper and body, not in this URL.
                    val userUrl: String = addMailAlias(context, accounId)
                    CoroutineScope(Dispatchers.IO).launch {
                        addMailAliasApi(
                            service,
                            userUrl,
                            jsonRequest,
                            mailAlias,
                            sendMailDetails,
                            apierrorEvent
                        )
                    }
                }
            }
        } else {
            mailAlias!!.postValue(
                ApiResponse.error(
                    "addMailAlias",
                    notConnectedInternet()
                )
            )
        }
    }

    /**
     * Changes the primary mailbox through the same account URL as the alias edits. mailId goes to
     * setPrimaryMailboxCall, and every state posted from here is tagged "changemailbox".
     */
    fun setPrimaryMailbox(
        jsonRequest: String,
        accounId: String,
        mailId: String,
        context: Context,
        mailAlias: MutableLiveData<ApiResponse<MailAliasApiHelper>>?,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            // mailAlias must be non-null because of the !!. It is the same LiveData type that
            // addMailAliasApi and removeMailAliasApi post to, so a shared instance would be told
            // apart only by the tag.
            mailAlias!!.postValue(ApiResponse.loading("changemailbox",null))
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = addMailAlias(context, accounId)
                    CoroutineScope(Dispatchers.IO).launch {
                        setPrimaryMailboxCall(
                            service,
                            userUrl,
                            jsonRequest,
                            mailAlias,
                            mailId,
                            apierrorEvent
                        )
                    }
                }
            }
        } else {
            mailAlias!!.postValue(
                ApiResponse.error(
                    "changemailbox",
                    notConnectedInternet()
                )
            )
        }
    }


    /**
     * Removes an alias from accounId's account. mailId is passed to the helper, and the tag is
     * "removeMailAlias".
     */
    fun removeMailAliasApi(
        jsonRequest: String,
        accounId: String,
        mailId: String,
        context: Context,
        mailAlias: MutableLiveData<ApiResponse<MailAliasApiHelper>>?,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            mailAlias!!.postValue(ApiResponse.loading("removeMailAlias",null))
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = addMailAlias(context, accounId)
                    CoroutineScope(Dispatchers.IO).launch {
                        removeMailAlias(
                            service,
                            userUrl,
                            jsonRequest,
                            mailAlias,
                            mailId,
                            apierrorEvent
                        )
                    }
                }
            }
        } else {
            mailAlias!!.postValue(
                ApiResponse.error(
                    "removeMailAlias",
                    notConnectedInternet()
                )
            )
        }
    }

    /**
     * The tag on both loading and error is apitype.toString(), so observers must match on the
     * string form of the MailForwardApiType value passed in.
     */
    fun deleteZohoMailcopyApi(
        jsonRequest: String,
        accounId: String,
        apitype: MailForwardApiType,
        context: Context,
        mailforward: MutableLiveData<ApiResponse<MailForwardApiHelper>>?,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            // loading is called here with only the named apiType argument, so the data parameter
            // takes its default.
            mailforward!!.postValue(ApiResponse.loading(apiType = apitype.toString()))
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = addMailAlias(context, accounId)
                    CoroutineScope(Dispatchers.IO).launch {
                        deleteZohoMailcopyApi(
                            service,
                            userUrl,
                            jsonRequest,
                            mailforward,
                            apitype,
                            apierrorEvent
                        )
                    }
                }
            }
        } else {
            mailforward!!.postValue(
                ApiResponse.error(
                    apitype.toString(),
                    notConnectedInternet()
                )
            )
        }
    }

    /**
     * Verification for a forwarding address. mailforwardTo is given only to the helper, and the
     * URL depends on accounId alone, so two different targets for one account share a URL.
     */
    fun verifyMailforwardApi(
        jsonRequest: String,
        accounId: String,
        mailforwardTo: String,
        apitype: MailForwardApiType,
        context: Context,
        mailforward: MutableLiveData<ApiResponse<MailForwardApiHelper>>?,
        apierrorEvent: String,
    ) {
        if (hasInternetConnections(context)) {
            mailforward!!.postValue(ApiResponse.loading(apiType = apitype.toString()))
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = addMailAlias(context, accounId)
                    CoroutineScope(Dispatchers.IO).launch {
                        verifyMailforwardApi(
                            service,
                            userUrl,
                            jsonRequest,
                            mailforward,
                            apitype,
                            mailforwardTo,
                            apierrorEvent
                        )
                    }
                }
            }
        } else {
            mailforward!!.postValue(
                ApiResponse.error(
                    apitype.toString(),
                    notConnectedInternet()
                )
            )
        }
    }


    /**
     * Fetches role privileges for zuid into userrolePrivilage. The tag "rolechangeapi" is the same
     * string rolechangeApi uses, though the two post to LiveData of different types.
     */
    fun getUserCustomRoleApi(
        context: Context,
        userrolePrivilage: MutableLiveData<ApiResponse<UserRolePrivilageHelper>>,
        zuid: String,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            userrolePrivilage.postValue(ApiResponse.loading("rolechangeapi",null))
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = getUserroleApi(context, zuid)
                    CoroutineScope(Dispatchers.IO).launch {
                        // The trailing () invokes the value built by UserCustomRoleTask(...)
                        // inside the coroutine. Leaving it out would build that value and never
                        // run it.
                        UserCustomRoleTask(
                            service,
                            userUrl,
                            userrolePrivilage,
                            apierrorEvent
                        )()
                    }
                }
            }
        } else {
            userrolePrivilage.postValue(
                ApiResponse.error(
                    "rolechangeapi",
                    notConnectedInternet()
                )
            )
        }
    }

    /**
     * Results go to the non-null mailforward under "rolechangeapi". selecter decides both the URL
     * and what the helper receives.
     */
    fun rolechangeApi(
        jsonRequest: String,
        context: Context,
        mailforward:MutableLiveData<ApiResponse<RetrofitResponse>>,
        selecter: UserRoleSelector,
        zuid: String,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            mailforward.postValue(ApiResponse.loading("rolechangeapi" ,null))
            val client  = ApiClient.getClient()
            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    // CUSTOMADMIN goes to the rolechangeApi URL builder. Every other selector
                    // value uses singleUserEdit, the same builder used by updatePopaccessTimeApi
                    // and updateIncomingStatusApi.
                    val userUrl: String = if (selecter== UserRoleSelector.CUSTOMADMIN) {
                        rolechangeApi(context, zuid)
                    } else {
                        singleUserEdit(context, zuid)
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        roleChangeApiCall(
                            service,
                            userUrl,
                            jsonRequest,
                            mailforward,
                            selecter,
                            apierrorEvent
                        )
                    }
                }
            }
        } else {
            mailforward.postValue(
                ApiResponse.error(
                    "rolechangeapi",
                    notConnectedInternet()
                )
            )
        }
    }

    /**
     * Adds a single forwarding address, mailId, for accounId. The tag is fixed at
     * "addMailForward", and mailforward must be non-null because of the !!.
     */
    fun addMailForwardApi(
        jsonRequest: String,
        accounId: String,
        mailId: String,
        context: Context,
        mailforward: MutableLiveData<ApiResponse<MailForwardApiHelper>>?,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            mailforward!!.postValue(ApiResponse.loading("addMailForward",null))
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = addMailAlias(context, accounId)
                    CoroutineScope(Dispatchers.IO).launch {
                        addMailForwardApi(
                            service,
                            userUrl,
                            jsonRequest,
                            mailforward,
                            mailId,
                            apierrorEvent
                        )
                    }
                }
            }
        } else {
            mailforward!!.postValue(
                ApiResponse.error(
                    "addMailForward",
                    notConnectedInternet()
                )
            )
        }
    }

    /**
     * Batch form of addMailForwardApi. mailList goes to the helper, and the caller picks the tag
     * through apitype instead of the fixed "addMailForward". Here mailforward is non-null, so no
     * !! is needed.
     */
    fun addMailForwardApiList(
        jsonRequest: String,
        accounId: String,
        mailList: List<String>,
        context: Context,
        mailforward: MutableLiveData<ApiResponse<MailForwardApiHelper>>,
        apitype: String,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            mailforward.postValue(ApiResponse.loading(apitype,null))
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = addMailAlias(context, accounId)
                    CoroutineScope(Dispatchers.IO).launch {
                        addMailForwardApiList(
                            service,
                            userUrl,
                            jsonRequest,
                            mailforward,
                            apitype,
                            mailList,
                            apierrorEvent
                        )
                    }
                }
            }
        } else {
            mailforward.postValue(
                ApiResponse.error(
                    apitype,
                    notConnectedInternet()
                )
            )
        }
    }

    /**
     * Results go to the parameter named mailAlias, which carries MailForwardApiHelper responses
     * tagged "removeMailForward".
     */
    fun removeMailForwardApi(
        jsonRequest: String,
        accounId: String,
        mailId: String,
        context: Context,
        mailAlias: MutableLiveData<ApiResponse<MailForwardApiHelper>>?,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            mailAlias!!.postValue(ApiResponse.loading("removeMailForward",null))
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = addMailAlias(context, accounId)
                    CoroutineScope(Dispatchers.IO).launch {
                        removeMailForwardApiCall(
                            service,
                            userUrl,
                            jsonRequest,
                            mailAlias,
                            mailId,
                            apierrorEvent
                        )
                    }
                }
            }
        } else {
            mailAlias!!.postValue(
                ApiResponse.error(
                    "removeMailForward",
                    notConnectedInternet()
                )
            )
        }
    }

    /**
     * accounId is passed to singleUserEdit to build the URL. popfetchtime is handed only to the
     * helper, and apitype names every state posted from here.
     */
    fun updatePopaccessTimeApi(
        apitype: String,
        jsonRequest: String,
        accounId: String,
        context: Context,
        popfetchtime: String,
        incomingStatus: MutableLiveData<ApiResponse<RetrofitResponse>>?,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            incomingStatus!!.postValue(ApiResponse.loading(apitype,null))
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = singleUserEdit(context, accounId)
                    CoroutineScope(Dispatchers.IO).launch {
                        updatePopaccessTimeCall(
                            service,
                            userUrl,
                            jsonRequest,
                            incomingStatus,
                            apitype,
                            popfetchtime,
                            apierrorEvent
                        )
                    }
                }
            }
        } else {
            incomingStatus!!.postValue(
                ApiResponse.error(
                    apitype,
                    notConnectedInternet()
                )
            )
        }
    }

    /**
     * Builds its URL with resetPasswordReAuthUrl, the same builder resetPasswordApi uses. For a
     * given accounId both requests go to the same URL and differ in jsonRequest and helper.
     */
    fun useractveOrInactiveApi(
        apitype: String,
        jsonRequest: String,
        accounId: String,
        context: Context,
        incomingStatus: MutableLiveData<ApiResponse<RetrofitResponse>>?,
        apiErrorLog: String
    ) {
        if (hasInternetConnections(context)) {
            incomingStatus!!.postValue(ApiResponse.loading(apitype,null))
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = resetPasswordReAuthUrl(context, accounId)
                    CoroutineScope(Dispatchers.IO).launch {
                        useractveOrInactiveCall(
                            service,
                            userUrl,
                            jsonRequest,
                            incomingStatus,
                            apitype,
                            apiErrorLog
                        )
                    }
                }
            }
        } else {
            incomingStatus!!.postValue(
                ApiResponse.error(
                    apitype,
                    notConnectedInternet()
                )
            )
        }
    }

    /**
     * Uses singleUserEdit with accounId, like updatePopaccessTimeApi, and tags each state with
     * apitype. The single-user edit URL is therefore shared by several unrelated updates.
     */
    fun updateIncomingStatusApi(
        apitype: String,
        jsonRequest: String,
        accounId: String,
        context: Context,
        incomingStatus: MutableLiveData<ApiResponse<RetrofitResponse>>?,
        apiErrorLog: String
    ) {
        if (hasInternetConnections(context)) {
            incomingStatus!!.postValue(ApiResponse.loading(apitype,null))
            val client  = ApiClient.getClient()
            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = singleUserEdit(context, accounId)
                    CoroutineScope(Dispatchers.IO).launch {
                        updateIncomingStatusCall(
                            service,
                            userUrl,
                            jsonRequest,
                            incomingStatus,
                            apitype,
                            apiErrorLog
                        )
                    }
                }
            }
        } else {
            incomingStatus!!.postValue(
                ApiResponse.error(
                    apitype,
                    notConnectedInternet()
                )
            )
        }
    }


    /**
     * Sends no body. The enable flag is built into the URL by mailserviceUpdate(context, zuid,
     * isenable), so true and false give two different URLs for the same zuid.
     */
    fun mailserviceUpdatesApi(
        apitype: String,
        isenable: Boolean,
        zuid: String,
        context: Context,
        incomingStatus: MutableLiveData<ApiResponse<RetrofitResponse>>?,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            incomingStatus!!.postValue(ApiResponse.loading(apitype,null))
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = mailserviceUpdate(context, zuid, isenable)
                    CoroutineScope(Dispatchers.IO).launch {
                        mailserviceUpdates(
                            service,
                            userUrl,
                            incomingStatus,
                            apitype,
                            apierrorEvent
                        )
                    }
                }
            }
        } else {
            incomingStatus!!.postValue(
                ApiResponse.error(
                    apitype,
                    notConnectedInternet()
                )
            )
        }
    }


    /**
     * Resets TFA for accounId through resetUserTfaReAuthUrl. jsonRequest and apitype go to
     * resetTfaApiCall, and the offline error carries apitype as well.
     */
    fun resetTFAeApi(
        apitype: String,
        accounId: String,
        jsonRequest: String,
        context: Context,
        incomingStatus: MutableLiveData<ApiResponse<RetrofitResponse>>?,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            incomingStatus!!.postValue(ApiResponse.loading(apitype,null))
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = resetUserTfaReAuthUrl(context, accounId)
                    CoroutineScope(Dispatchers.IO).launch {
                        resetTfaApiCall(
                            service,
                            userUrl,
                            jsonRequest,
                            incomingStatus,
                            apitype,
                            apierrorEvent
                        )
                    }
                }
            }
        } else {
            incomingStatus!!.postValue(
                ApiResponse.error(
                    apitype,
                    notConnectedInternet()
                )
            )
        }
    }

    /**
     * LiveData counterpart to enableOrgTfaStatus. It builds its URL with orgtfastatus(context),
     * the same builder getOrgTFAStatusApi reads from, rather than getOrgTfaReAuthUrl.
     */
    fun orgTFAEnableApi(
        apitype: String,
        jsonRequest: String,
        context: Context,
        incomingStatus: MutableLiveData<ApiResponse<RetrofitResponse>>?,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            incomingStatus!!.postValue(ApiResponse.loading(apitype,null))
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = orgtfastatus(context)
                    CoroutineScope(Dispatchers.IO).launch {
                        orgTFAEnable(
                            service,
                            userUrl,
                            jsonRequest,
                            incomingStatus,
                            apitype,
                            apierrorEvent
                        )
                    }
                }
            }
        } else {
            incomingStatus!!.postValue(
                ApiResponse.error(
                    apitype,
                    notConnectedInternet()
                )
            )
        }
    }

    /**
     * Resets a password using the URL from resetPasswordReAuthUrl for accounId. Each state is
     * tagged with the caller's apitype.
     */
    fun resetPasswordApi(
        apitype: String,
        jsonRequest: String,
        accounId: String,
        context: Context,
        incomingStatus: MutableLiveData<ApiResponse<RetrofitResponse>>?,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            incomingStatus!!.postValue(ApiResponse.loading(apitype,null))
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = resetPasswordReAuthUrl(context, accounId)
                    CoroutineScope(Dispatchers.IO).launch {
                        resetPasswordApiCall(
                            service,
                            userUrl,
                            jsonRequest,
                            incomingStatus,
                            apitype,
                            apierrorEvent
                        )
                    }
                }
            }
        } else {
            incomingStatus!!.postValue(
                ApiResponse.error(
                    apitype,
                    notConnectedInternet()
                )
            )
        }
    }



    /**
     * Loads mail service details for zuid into mailService under the tag "getMailservice".
     * mailService must be non-null because of the !!.
     */
    fun getMailServiceApi(
        zuid: String,
        context: Context,
        mailService: MutableLiveData<ApiResponse<MailserviceHelper>>?,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            mailService!!.postValue(ApiResponse.loading("getMailservice",null))
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    // zuid is passed by name into mailservicepi, so the call stays correct even if
                    // that builder has other optional parameters before it.
                    val userUrl: String = mailservicepi(context, zuid = zuid)
                    CoroutineScope(Dispatchers.IO).launch {
                        fetchMailService(
                            service,
                            userUrl,
                            mailService,
                            apierrorEvent
                        )
                    }
                }
            }
        } else {
            mailService!!.postValue(ApiResponse.error("getMailservice", notConnectedInternet()))
        }
    }


    /**
     * LiveData counterpart of getUserOrgTfaStatus, tagged "getOrgTFAstatus". It builds its URL
     * from orgtfastatus(context), while the suspend variant uses
     * ComposeUrlUtil.getOrgTfaStatusUrl.
     */
    fun getOrgTFAStatusApi(
        context: Context,
        tfaSTatus: MutableLiveData<ApiResponse<OrgTFAStatusHelper>>?,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            tfaSTatus!!.postValue(ApiResponse.loading("getOrgTFAstatus",null))
            val client  = ApiClient.getClient()

            if (client != null) {
                    val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = orgtfastatus(context)
                    CoroutineScope(Dispatchers.IO).launch {
                        // As with UserCustomRoleTask, the final () runs the built task inside the
                        // coroutine; the construction alone does nothing.
                        OrgTfaStatusTask(
                            service,
                            userUrl,
                            tfaSTatus,
                            apierrorEvent
                        )()
                    }
                }
            }
        } else {
            tfaSTatus!!.postValue(ApiResponse.error("getOrgTFAstatus", notConnectedInternet()))
        }
    }

    /**
     * The inner getPasswordPolicyApi(context) call resolves to the one-argument URL builder, not
     * back to this four-argument function, so there is no recursion.
     */
    fun getPasswordPolicyApi(
        context: Context,
        apitype: String,
        passwordPolicydata: MutableLiveData<ApiResponse<PasswordPolicyHelper>>,
        apierrorEvent: String
    ) {
        if (hasInternetConnections(context)) {
            passwordPolicydata.postValue(ApiResponse.loading(apitype,null))
            val client  = ApiClient.getClient()

            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = getPasswordPolicyApi(context)
                    CoroutineScope(Dispatchers.IO).launch {
                        PasswordPolicyTask(
                            service,
                            userUrl,
                            passwordPolicydata,
                            apitype,
                            apierrorEvent
                        )()
                    }
                }
            }
        } else {
            passwordPolicydata.postValue(ApiResponse.error(apitype, notConnectedInternet()))
        }
    }

    /**
     * Fetches ad hoc settings into the parameter named userrolePrivilage. The inner
     * getAdHocSettingsApi call inside launch takes the service first, so overload resolution picks
     * the helper rather than this function.
     */
    fun getAdHocSettingsApi(
        context: Context,
        apitype: String,
        userrolePrivilage: MutableLiveData<ApiResponse<AdHocSettingsHelper>>,
        apierrorEvent: String,
    ) {
        if (hasInternetConnections(context)) {
            userrolePrivilage.postValue(ApiResponse.loading(apitype,null))
            val client  = ApiClient.getClient()
            if (client != null) {
                val service  =  client.create(ApiService::class.java)
                if(service!=null){
                    val userUrl: String = getAdhocSettingsApi(context)
                    CoroutineScope(Dispatchers.IO).launch {
                        getAdHocSettingsApi(
                            service,
                            userUrl,
                            userrolePrivilage,
                            apitype,
                            apierrorEvent
                        )
                    }
                }
            }
        } else {
            userrolePrivilage.postValue(ApiResponse.error(apitype, notConnectedInternet()))
        }
    }

    /**
     * Hands userHelper and context to the addUserlist overload that takes Context first, on the IO
     * dispatcher. The qualified this@UserRepository call resolves there, not back to this
     * function, and a null userHelper is passed through unchanged.
     */
    fun addUserlist(
        userHelper: UserListHelper?,
        context : Context
    ) {
        CoroutineScope(Dispatchers.IO).launch { this@UserRepository.addUserlist(context, userHelper) }
    }


    /**
     * Runs on the calling thread with no dispatcher switch, unlike the other database methods
     * here. The caller supplies db and chooses the thread.
     */
    fun deleteAllUserlist(db: MailAdminDatabase) {
        db.userDao().deleteAllUsers()
    }

    /**
     * Returns the launched Job so that getAllUserslistApi can join it before its network fetch. It
     * posts no loading state itself, leaving that to the caller.
     */
    fun getuserlist(
        userlist: MutableLiveData<ApiResponse<UserListHelper>>,
        apitype: String,
        context: Context,
    ): Job {
        // getDatabase runs on the caller's thread. Only loadUserList runs on the IO dispatcher.
        val database = MailAdminDatabase.getDatabase(context)
        return CoroutineScope(Dispatchers.IO).launch { loadUserList(database,userlist,apitype) }
    }


    /**
     * Each database reader below follows the same three steps: post loading with apitype, get the
     * database, then launch one read on IO. They differ only in the reader they launch.
     */
    fun getUseradminlistDB(
        userlist: MutableLiveData<ApiResponse<UserListHelper>>,
        apitype: String,
        context: Context,
        filter: String,
    ) {
        userlist.postValue(ApiResponse.loading(apitype,null))
        val database = MailAdminDatabase.getDatabase(context)
        // AdminListDbTask(...) is followed by (), which runs the built value; the same pattern
        // appears in getUserWithoutMailboxDB and getMemberlistDB.
        CoroutineScope(Dispatchers.IO).launch { AdminListDbTask(database,userlist,apitype)() }
    }

    fun getCustomadminlistDB(
        userlist: MutableLiveData<ApiResponse<UserListHelper>>,
        apitype: String,
        context: Context,
        filter: String,
    ) {
        userlist.postValue(ApiResponse.loading(apitype,null))
        val database = MailAdminDatabase.getDatabase(context)
        // fetchCustomAdminListDb is called as a plain function inside the coroutine, with the
        // database, the output LiveData and the tag.
        CoroutineScope(Dispatchers.IO).launch { fetchCustomAdminListDb(database,userlist,apitype) }
    }

    fun getUserWithoutMailboxDB(
        userlist: MutableLiveData<ApiResponse<UserListHelper>>,
        apitype: String,
        context: Context,
        filter: String,
    ) {
        userlist.postValue(ApiResponse.loading(apitype,null))
        val database = MailAdminDatabase.getDatabase(context)
        // As with AdminListDbTask, omitting the trailing () would build the task without ever
        // reading the table.
        CoroutineScope(Dispatchers.IO).launch { UserWithoutMailboxDbTask(database,userlist,apitype)() }
    }

    fun getActiveUserstDB(
        userlist: MutableLiveData<ApiResponse<UserListHelper>>,
        apitype: String,
        context: Context,
        filter: String,
    ) {
        userlist.postValue(ApiResponse.loading(apitype,null))
        val database = MailAdminDatabase.getDatabase(context)
        // The call inside launch passes the database first, so it resolves to a different overload
        // from this Context-taking function.
        CoroutineScope(Dispatchers.IO).launch { getActiveUserstDB(database,userlist,apitype) }
    }


    fun getInactiveUsersDB(
        userlist: MutableLiveData<ApiResponse<UserListHelper>>,
        apitype: String,
        context: Context,
        filter: String,
    ) {
        userlist.postValue(ApiResponse.loading(apitype,null))
        val database = MailAdminDatabase.getDatabase(context)
        // Inactive users are read by fetchInactiveUsersDb, with results posted under the same
        // apitype as the loading state above.
        CoroutineScope(Dispatchers.IO).launch { fetchInactiveUsersDb(database,userlist,apitype) }
    }


    fun getBlockedUsersDB(
        userlist: MutableLiveData<ApiResponse<UserListHelper>>,
        apitype: String,
        context: Context,
        filter: String,
    ) {
        userlist.postValue(ApiResponse.loading(apitype,null))
        val database = MailAdminDatabase.getDatabase(context)
        // Blocked users come from the local table here, while getBlockedUserslistApi fetches them
        // from the network into the same LiveData type.
        CoroutineScope(Dispatchers.IO).launch { fetchBlockedUsersDb(database,userlist,apitype) }
    }

    fun getMemberlistDB(
        userlist: MutableLiveData<ApiResponse<UserListHelper>>,
        apitype: String,
        context: Context,
        filter: String,
    ) {
        userlist.postValue(ApiResponse.loading(apitype,null))
        val database = MailAdminDatabase.getDatabase(context)
        // MemberlistDbTask is built and invoked within the same coroutine, just like the admin and
        // no-mailbox readers.
        CoroutineScope(Dispatchers.IO).launch { MemberlistDbTask(database,userlist,apitype)() }
    }


     /**
      * Writes userListHelper through updateSingleUserCall on IO and returns at once. Nothing is
      * posted, so callers get no completion or failure signal from this method.
      */
     fun updateSingleUser(userListHelper: UserDetailHelper,context: Context) {
        val database = MailAdminDatabase.getDatabase(context)
        CoroutineScope(Dispatchers.IO).launch { updateSingleUserCall(database,userListHelper) }
    }

    /**
     * Holds the single instance that the lazy instance property returns. Holder is public, so
     * Holder.INSTANCE and UserRepository.instance refer to the same object.
     */
    object Holder {
        val INSTANCE = UserRepository()
    }

}
