/*
 * Runs the app's domain, DKIM, MX/SPF, account, organization and signup-status API calls, handing
 * each result to a caller-supplied MutableLiveData. Most public methods follow one path: check
 * connectivity, post a loading state tagged with a call name, build an ApiService from the shared
 * Retrofit client, resolve the request URL from the Context, then launch the request on an IO
 * coroutine. That launched request posts the success or error state later. When offline, most
 * methods post an error built by notConnectedInternet with their analytics event name. The class
 * keeps no per-call state, so calls can be made in any order and from any thread, because
 * postValue is thread-safe.
 */
package com.zoho.mail.admin.models.repositories

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.helpers.DkimDetailHelper
import com.zoho.mail.admin.models.helpers.DkimHelper
import com.zoho.mail.admin.models.helpers.DomainHelper
import com.zoho.mail.admin.models.helpers.DomainVerificationHelper
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.models.helpers.OrgCreationHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.SingleDomainDetail
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.models.utils.notConnectedInternet
import com.zoho.mail.admin.views.utils.getDomainListUrl
import com.zoho.mail.admin.views.utils.getDomainUrl
import com.zoho.mail.admin.views.utils.getOrgUrl
import com.zoho.mail.admin.views.utils.getSingleAccountUrlWithZuid
import com.zoho.mail.admin.views.utils.getSingleDomain
import com.zoho.mail.admin.views.utils.getSingleaccountUrl
import com.zoho.mail.admin.views.utils.getsignupStatus
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

/**
 * Singleton repository with no instance fields: each call builds its own ApiService and coroutine
 * scope, so the one shared instance carries no state between requests.
 */
class LoginRepository {

    // Holds the single repository instance handed out by the companion
    private object LOGINHOLDER {
        /**
         * Created when the holder object is first touched; JVM class initialisation makes this
         * happen once, even if several threads call getInstance at the same moment.
         */
        val INSTANCE = LoginRepository()
    }

    companion object {
        /**
         * Every call returns the same LoginRepository, resolved through the lazy property below.
         */
        fun getInstance(): LoginRepository {
            return instance
        }

        /**
         * The private delegated property would compile to a getter named getInstance, which
         * clashes at JVM level with the function above; renaming the getter to lazyInstance avoids
         * that clash.
         */
        @get:JvmName("lazyInstance")
        private val instance: LoginRepository by lazy { LOGINHOLDER.INSTANCE }
    }


    /**
     * apitype is the tag carried by both the loading and the offline error states, so observers
     * can tell several verification calls apart on one LiveData. A null LiveData still sends the
     * request, but nothing is posted from here.
     */
    fun verifyDomain(jsonrequest: String, apitype: String, domainname: String, context: Context, verifyDomainLiveData: MutableLiveData<ApiResponse<DomainVerificationHelper>>?, apiErrorLog: String = AppticsEvents.apiError.verifyDomain) {
        if (hasInternetConnections(context)) {
            if (verifyDomainLiveData != null) {
                verifyDomainLiveData.postValue(ApiResponse.loading(apitype, null))
            }
            // If getClient returns null, or the service cannot be created, this method posts
            // nothing further, so an observer keeps the loading state it was just sent.
            val retrofitObject = ApiClient.getClient()
            if (retrofitObject != null) {
                val apiInterface = retrofitObject.create(ApiService::class.java)
                if (apiInterface != null) {
                    val domainUrl = getDomainUrl(context,domainname)
                    // A fresh CoroutineScope on the IO dispatcher is made per call and is not tied
                    // to any lifecycle. The request keeps running if the screen that started it
                    // goes away.
                    CoroutineScope(IO).launch {
                        verifyDomainCoroutine(apiInterface, domainUrl, jsonrequest, verifyDomainLiveData, apitype, apiErrorLog)
                    }
                }
            }
        } else {
            if (verifyDomainLiveData != null) {
                verifyDomainLiveData.postValue(ApiResponse.error(apitype,notConnectedInternet(apiErrorLog)))
            }
        }
    }

    /**
     * Uses the fixed tag "enablemailshosting" and hands the LiveData to the
     * enableMailHostingRequest extension on ApiService, which posts the outcome.
     */
    fun enableMailHosting(jsonrequest: String, domainname: String, context: Context, enablehostingLiveData: MutableLiveData<ApiResponse<RetrofitResponse>>?, apiErrorLog: String = AppticsEvents.DomainsAPIError.enableMailHosting) {
        if (hasInternetConnections(context)) {
            if (enablehostingLiveData != null) {
                enablehostingLiveData.postValue(ApiResponse.loading("enablemailshosting", null))
            }
            val retrofitObject = ApiClient.getClient()
            if (retrofitObject != null) {
                val apiInterface = retrofitObject.create(ApiService::class.java)
                if (apiInterface != null) {
                    val domainUrl = getDomainUrl(context,domainname)
                    CoroutineScope(IO).launch {
                        apiInterface.enableMailHostingRequest(domainUrl, jsonrequest, enablehostingLiveData, apiErrorLog)
                    }
                }
            }
        } else {
            // Unlike the online branch, this path dereferences the LiveData with !!, so calling
            // offline with null throws a NullPointerException.
            enablehostingLiveData!!.postValue(ApiResponse.error("enablemailshosting",notConnectedInternet()))
        }
    }

    /**
     * Posts bare DNSVerificationHelper values rather than ApiResponse wrappers, and posts no
     * loading state. It returns the same LiveData it was given, so the argument must be non-null
     * or the final !! throws.
     */
    fun verifymxrecord(jsonrequest: String, domainname: String, context: Context, verifyMxRecordDomainLiveData: MutableLiveData<DNSVerificationHelper>?, apiErrorLog: String = AppticsEvents.DomainsAPIError.verifyMXAPIFailure): MutableLiveData<DNSVerificationHelper> {
        if (hasInternetConnections((context))) {

            val retrofitObject = ApiClient.getClient()
            if (retrofitObject != null) {
                val apiInterface = retrofitObject.create(ApiService::class.java)
                if (apiInterface != null) {
                    val domainUrl = getDomainUrl(context, domainname)
                    CoroutineScope(IO).launch {
                        verifyMxRecordRequest(apiInterface, domainUrl, jsonrequest, verifyMxRecordDomainLiveData, apiErrorLog)
                    }
                }
            }
        } else {
            notConnectedInternet(apiErrorLog)

        }
        // Returned after the request is only launched, so the caller gets the LiveData right away
        // and sees the result when the coroutine posts it.
        return verifyMxRecordDomainLiveData!!
    }

    /**
     * ApiResponse-wrapped variant of the MX check. Loading and offline error both use the tag
     * "verifymxrecord", and the launched request fills in the outcome.
     */
    fun verifyMxrecords(jsonrequest: String, domainname: String, context: Context,verifyMxRecordDomainLiveData: MutableLiveData<ApiResponse<DNSVerificationHelper>>?, apiErrorLog: String = AppticsEvents.DomainsAPIError.verifyMXAPIFailure) {
        if (hasInternetConnections((context))) {
            if (verifyMxRecordDomainLiveData!= null) {
                verifyMxRecordDomainLiveData.postValue(ApiResponse.loading("verifymxrecord"))
            }
            val retrofitObject = ApiClient.getClient()
            if (retrofitObject != null) {
                val apiInterface = retrofitObject.create(ApiService::class.java)
                if (apiInterface != null) {
                    val domainUrl = getDomainUrl(context, domainname)
                    CoroutineScope(IO).launch {
                        verifyMxrecordsCoroutine(apiInterface, domainUrl, jsonrequest, verifyMxRecordDomainLiveData, apiErrorLog)
                    }
                }
            }
        } else {
            verifyMxRecordDomainLiveData?.postValue(ApiResponse.error("verifymxrecord", notConnectedInternet(apiErrorLog)))

        }
    }

    /**
     * Sends the DKIM selector JSON to the domain URL. The LiveData is both filled by
     * addDkimSelctorRequest and returned, so a null argument reaches the !! at the end and throws
     * after the request was launched.
     */
    fun addDkimSelctor(jsonrequest: String, domainname: String, context: Context, domainDkimLiveData: MutableLiveData<ApiResponse<DkimHelper>>?, apiErrorLog: String = AppticsEvents.DomainsAPIError.addDkimSelctor): MutableLiveData<ApiResponse<DkimHelper>> {
        if (hasInternetConnections(context)) {
            if (domainDkimLiveData != null) {
                domainDkimLiveData.postValue(ApiResponse.loading("addDkim", null))
            }
            val retrofitObject = ApiClient.getClient()
            if (retrofitObject != null) {
                val apiInterface = retrofitObject.create(ApiService::class.java)
                if (apiInterface != null) {
                    val domainUrl = getDomainUrl(context, domainname)
                    CoroutineScope(IO).launch {
                        apiInterface.addDkimSelctorRequest(domainUrl, jsonrequest, domainDkimLiveData, apiErrorLog)
                    }
                }
            }
        } else {
            domainDkimLiveData?.postValue(ApiResponse.error("addDKim", notConnectedInternet(apiErrorLog)))
        }
        return domainDkimLiveData!!
    }

    /**
     * dkim is passed through to deleteDkimRequest together with the JSON body, and all states use
     * the tag "deleteDkim". Like the other returning methods, this one requires a non-null
     * LiveData because of the final !!.
     */
    fun deleteDkim(dkim: DkimDetailHelper, jsonrequest: String, domainname: String, context: Context, apiResponse: MutableLiveData<ApiResponse<RetrofitResponse>>?, apiErrorLog: String = AppticsEvents.DomainsAPIError.deleteDKIMAPIFailure): MutableLiveData<ApiResponse<RetrofitResponse>> {
        if (hasInternetConnections(context)) {
            if (apiResponse != null) {
                apiResponse.postValue(ApiResponse.loading("deleteDkim", null))
            }
            val retrofitObject = ApiClient.getClient()
            if (retrofitObject != null) {
                val apiInterface = retrofitObject.create(ApiService::class.java)
                if (apiInterface != null) {
                    val domainUrl = getDomainUrl(context, domainname)
                    CoroutineScope(IO).launch {
                        apiInterface.deleteDkimRequest(domainUrl, jsonrequest, apiResponse, dkim, apiErrorLog)
                    }
                }
            }
        } else {
            if (apiResponse != null) {
                apiResponse.postValue(ApiResponse.error("deleteDkim", notConnectedInternet(apiErrorLog)))
            }
        }
        return apiResponse!!
    }

    /**
     * Checks the SPF record for domainname. Loading and offline error use the tag
     * "spfVerifyRecord", and verifySPFrecordsCoroutine posts the server outcome.
     */
    fun verifySPFrecords(jsonrequest: String, domainname: String, context: Context, spfRecordLiveData: MutableLiveData<ApiResponse<DNSVerificationHelper>>?, apiErrorLog: String = AppticsEvents.DomainsAPIError.verifySPFAPIFailure) {
        if (hasInternetConnections(context)) {
            if (spfRecordLiveData != null) {
                spfRecordLiveData.postValue(ApiResponse.loading("spfVerifyRecord"))
            }
            val retrofitObject = ApiClient.getClient()
            if (retrofitObject != null) {
                val apiInterface = retrofitObject.create(ApiService::class.java)
                if (apiInterface != null) {
                    val domainUrl = getDomainUrl(context,domainname)
                    CoroutineScope(IO).launch {
                        verifySPFrecordsCoroutine(apiInterface, domainUrl, jsonrequest, spfRecordLiveData, apiErrorLog)
                    }
                }
            }
        } else {
            spfRecordLiveData?.postValue(ApiResponse.error("spfVerifyRecord",notConnectedInternet(apiErrorLog)))

        }
    }

    /**
     * dkimKey is not part of the URL or body built here; it is handed to verifyDkimRecordRequest
     * along with the LiveData. States are tagged "verifydkimKey".
     */
    fun verifydkimRecord(dkimKey: String, jsonrequest: String, domainname: String, context: Context, dkimVerifyLiveData: MutableLiveData<ApiResponse<DNSVerificationHelper>>?, apiErrorLog: String = AppticsEvents.DomainsAPIError.verifyDKIMAPIFailure) {
        if (hasInternetConnections(context)) {
            if (dkimVerifyLiveData != null) {
                dkimVerifyLiveData.postValue(ApiResponse.loading("verifydkimKey"))
            }
            val retrofitObject = ApiClient.getClient()
            if (retrofitObject != null) {
                val apiInterface = retrofitObject.create(ApiService::class.java)
                if (apiInterface != null) {
                    val domainUrl = getDomainUrl(context,domainname)
                    CoroutineScope(IO).launch {
                        verifyDkimRecordRequest(apiInterface, domainUrl, jsonrequest, dkimVerifyLiveData, dkimKey, apiErrorLog)
                    }
                }
            }
        } else {
            dkimVerifyLiveData?.postValue(ApiResponse.error("verifydkimKey",notConnectedInternet(apiErrorLog)))
        }
    }

    /**
     * Fetches one domain's details from the URL built by getSingleDomain. The caller picks the tag
     * through type, so one LiveData can serve several screens or refresh modes.
     */
    fun getSingleDomainApi(context: Context, domainname: String, type: String, domaindetail: MutableLiveData<ApiResponse<SingleDomainDetail>>?, apiErrorLog: String = AppticsEvents.apiError.getSingleDomainDetail): MutableLiveData<ApiResponse<SingleDomainDetail>> {
        if (hasInternetConnections(context)) {
            if (domaindetail != null) {
                domaindetail.postValue(ApiResponse.loading(type))
            }
            val retrofitObject = ApiClient.getClient()
            if (retrofitObject != null) {
                val apiInterface = retrofitObject.create(ApiService::class.java)
                if (apiInterface != null) {
                    val singleDomainUrl = getSingleDomain(context,domainname)
                    CoroutineScope(IO).launch {
                        apiInterface.getSingleDomainApiRequest(singleDomainUrl, domaindetail, type, apiErrorLog)
                    }
                }
            }
        } else {
            domaindetail?.postValue(ApiResponse.error(type,notConnectedInternet(apiErrorLog)))
        }
        return domaindetail!!
    }

    /**
     * Lists all domains. Null-safe calls mean a null LiveData posts nothing, yet the request is
     * still launched.
     */
    fun getAllDomainApi(context: Context, type: String, domaindetail: MutableLiveData<ApiResponse<DomainHelper>>?, apiErrorLog: String = AppticsEvents.DomainsAPIError.getAllDomainsAPIFailure): MutableLiveData<ApiResponse<DomainHelper>> {
        if (hasInternetConnections(context)) {
            domaindetail?.postValue(ApiResponse.loading(type))
            val retrofitObject = ApiClient.getClient()
            if (retrofitObject != null) {
                val apiInterface = retrofitObject.create(ApiService::class.java)
                if (apiInterface != null) {

                    val domainListUrl = getDomainListUrl(context)
                    CoroutineScope(IO).launch {
                        apiInterface.getAllDomainApiRequest(domainListUrl, domaindetail, type, apiErrorLog)
                    }
                }
            }
        } else {
            domaindetail?.postValue(ApiResponse.error(type,notConnectedInternet(apiErrorLog)))

        }
        // When no LiveData was passed, a new empty MutableLiveData is returned. It is not the one
        // handed to the request, so it never receives a value.
        return domaindetail ?: MutableLiveData()
    }

    /**
     * zuid defaults to null, so callers that know only the mail address can omit it. States use
     * the tag "getsingleUserapi", and the final !! makes a non-null LiveData mandatory.
     */
    fun getSingleUserApi(context: Context, mailid: String, zuid: String? = null, userdetail: MutableLiveData<ApiResponse<UserHelper>>?, apiErrorLog: String = AppticsEvents.UsersAPIError.getSingleUserApiFailure): MutableLiveData<ApiResponse<UserHelper>> {
        if (hasInternetConnections(context)) {
            userdetail?.postValue(ApiResponse.loading("getsingleUserapi", null))
            val retrofitObject = ApiClient.getClient()
            if (retrofitObject != null) {
                val apiInterface = retrofitObject.create(ApiService::class.java)
                if (apiInterface != null) {
                    // Prefer the zuid based url, fall back to the mail id
                    val singleAccountUrl = zuid?.let { getSingleAccountUrlWithZuid(context, it) }
                            ?: getSingleaccountUrl(context,mailid)
                    CoroutineScope(IO).launch {
                        getSingleUserApiCoroutine(apiInterface, singleAccountUrl, userdetail, apiErrorLog)
                    }
                }
            }
        } else {
            userdetail?.postValue(ApiResponse.error("getsingleUserapi",notConnectedInternet(apiErrorLog)))
        }
        return userdetail!!
    }

    /**
     * Posts the organization-creation request to the organization URL; loading, the server's
     * answer and offline errors all arrive in orgCreationLiveData under "createOrg".
     */
    fun createOrg(jsonrequest: String, context: Context, orgCreationLiveData: MutableLiveData<ApiResponse<OrgCreationHelper>>, apiErrorLog: String = AppticsEvents.apiError.createOrgApi) {
        if (hasInternetConnections(context)) {
            orgCreationLiveData.postValue(ApiResponse.loading("createOrg", null))
            val retrofitObject = ApiClient.getClient()
            if (retrofitObject != null) {
                val apiInterface = retrofitObject.create(ApiService::class.java)
                if (apiInterface != null) {
                    val orgUrl = getOrgUrl(context)
                    CoroutineScope(IO).launch {
                        try {
                            // The JSON string is wrapped by getRequestBody before sending, and the
                            // call suspends on this IO coroutine until the server answers.
                            val response = apiInterface.createOrgApi(orgUrl, getRequestBody(jsonrequest))
                            // isSuccessful is true for HTTP 2xx. The body is posted as returned,
                            // so a 2xx with an empty body yields a success state holding null.
                            if (response.isSuccessful) {
                                orgCreationLiveData.postValue(ApiResponse.success("createOrg", response.body(), null))
                            } else {
                                // For non-2xx replies, the error body is turned into an
                                // ErrorResponse by handleAPIErrorResponse, which also receives the
                                // event name used for error logging.
                                orgCreationLiveData.postValue(ApiResponse.error("createOrg", handleAPIErrorResponse(apiErrorLog, response.errorBody())))
                            }
                        } catch (t: Throwable) {
                            orgCreationLiveData.postValue(ApiResponse.error("createOrg", handleApiException(apiErrorLog, t)))
                        }
                    }
                }
            }
        } else {
            orgCreationLiveData.postValue(ApiResponse.error("createOrg", notConnectedInternet(apiErrorLog)))
        }
    }

    /**
     * Sends the signup status to the setup-status URL; the server's answer is posted bare into
     * signupStatusLiveData. A failure posts a response with no "200" code and the error message,
     * so the caller's non-200 branch shows it.
     */
    fun setSignupStatus(jsonrequest: String, context: Context, signupStatusLiveData: MutableLiveData<RetrofitResponse>, apiErrorLog: String = AppticsEvents.UsersAPIError.setSignupStatus) {
        // No loading state is posted here; the LiveData receives only the final RetrofitResponse
        // or an error converted into one.
        if (hasInternetConnections(context)) {
            val retrofitObject = ApiClient.getClient()
            if (retrofitObject != null) {
                val apiInterface = retrofitObject.create(ApiService::class.java)
                if (apiInterface != null) {
                    val statusUrl = getsignupStatus(context)
                    CoroutineScope(IO).launch {
                        try {
                            val response = apiInterface.setSignupStatus(statusUrl, getRequestBody(jsonrequest))
                            // Success needs both a 2xx status and a non-null body. A 2xx with no
                            // body falls to the error branch, where errorBody() is null.
                            if (response.isSuccessful && response.body() != null) {
                                signupStatusLiveData.postValue(response.body())
                            } else {
                                signupStatusLiveData.postValue(signupStatusError(handleAPIErrorResponse(apiErrorLog, response.errorBody())))
                            }
                        } catch (t: Throwable) {
                            signupStatusLiveData.postValue(signupStatusError(handleApiException(apiErrorLog, t)))
                        }
                    }
                }
            }
        } else {
            // Offline failures go through the same conversion as server errors, so the observer
            // handles all three failure kinds in one way.
            signupStatusLiveData.postValue(signupStatusError(notConnectedInternet(apiErrorLog)))
        }
    }

    /**
     * Adapts an ErrorResponse into the RetrofitResponse shape that signupStatusLiveData carries.
     * Error code, error message and extra info are copied field by field onto a fresh object.
     */
    private fun signupStatusError(error: ErrorResponse): RetrofitResponse {
        val response = RetrofitResponse()
        response.errorcode = error.errorcode
        response.errormsg = error.errormsg
        response.moreinfo = error.moreinfo
        // message falls back to errormsg when empty. For example, message "" with errormsg
        // "Network error" gives message "Network error", so screens that read only message still
        // show text.
        response.message = error.message.ifEmpty { error.errormsg }
        return response
    }

}
