/*
 * Starts the app's spam and quarantine admin requests and reports their progress through LiveData
 * objects that the caller supplies. Every public method follows the same path. It checks
 * connectivity on the calling thread and posts a loading state tagged with a string from the
 * caller. It then creates an ApiService from ApiClient, builds the endpoint from the Context with
 * a URL helper, and launches a coroutine on Dispatchers.IO that hands the service, URL, request
 * body and LiveData to a worker function or call object. With no connection it instead posts one
 * error, built by notConnectedInternet from the analytics event name, and makes no request. The
 * only state shared across calls is the lazily created singleton.
 */
package com.zoho.mail.admin.models.repositories

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.AllowedListDataHelper
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.BlockedListDataHelper
import com.zoho.mail.admin.models.helpers.BlockedListDomainHelper
import com.zoho.mail.admin.models.helpers.QuarantineContentHelper
import com.zoho.mail.admin.models.helpers.QuarantineListHelper
import com.zoho.mail.admin.models.helpers.QuarantineNotificationHelper
import com.zoho.mail.admin.models.helpers.QuarantineStatsHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.ScheduleQuarantineResponse
import com.zoho.mail.admin.models.helpers.SpamUpdateHelper
import com.zoho.mail.admin.models.helpers.SpamVerificationHelper
import com.zoho.mail.admin.models.helpers.UpdateQuarantineStatHelper
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.models.utils.notConnectedInternet
import com.zoho.mail.admin.views.fragments.compliance.SPFVerificationAction
import com.zoho.mail.admin.views.fragments.compliance.SPFVerificationType
import com.zoho.mail.admin.views.utils.addnotificationadmin
import com.zoho.mail.admin.views.utils.addspamcategory
import com.zoho.mail.admin.views.utils.changeBlockListMail
import com.zoho.mail.admin.views.utils.getAllowedListData
import com.zoho.mail.admin.views.utils.getSpamOptonapi
import com.zoho.mail.admin.views.utils.quarantineCheck
import com.zoho.mail.admin.views.utils.quarantineMessage
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Declares no fields, so the single instance carries no request state between calls; each
 * request's progress lives only in the LiveData passed to that method.
 */
class SpamRepository {

    /**
     * Holder object whose INSTANCE is created when SPAMHOLDER is first initialized, which the JVM
     * does once and thread-safely.
     */
    object SPAMHOLDER { val INSTANCE = SpamRepository() }

    companion object {
        /**
         * Entry point for callers. The lazy delegate uses synchronized initialization by default,
         * so every read returns the same SPAMHOLDER.INSTANCE. The public constructor still allows
         * other instances, and they act the same because the class holds no state.
         */
        val instance: SpamRepository by lazy { SPAMHOLDER.INSTANCE }
    }

    /**
     * Fetches spam options, sending jsonVal to the endpoint from getSpamOptonapi. Unlike most
     * methods here, both the loading and the error state use the fixed tag "SpamOptionsapi" rather
     * than a caller-given value, so every state this method posts on spamHelper carries that same
     * tag.
     */
    fun getSpamOptionApi(
        context: Context,
        jsonVal: String,
        spamHelper: MutableLiveData<ApiResponse<SpamVerificationHelper>>,
        apiErrorLog: String = AppticsEvents.apiError.getAllSpamDetails
    ) {
        // Connectivity is checked once, before anything is posted; a connection dropped after this
        // point is not rechecked in this method.
        if (context.hasInternetConnections()) {
            // postValue works from any thread and delivers on the main thread. If a later
            // postValue lands before delivery, observers see only the later value, so a fast
            // response can replace this loading state before anyone observes it.
            spamHelper.postValue(ApiResponse.loading("SpamOptionsapi", null))
            // Creates a Retrofit service proxy from the shared client. Because of the safe calls,
            // the URL is built and the coroutine launched only when getClient returns a client.
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val spamOptonapi = getSpamOptonapi(context)
                    // A new scope is built for each call and no reference to it is kept, so the
                    // request is not cancelled when the calling screen goes away. The IO
                    // dispatcher keeps the network work off the main thread. The URL is computed
                    // before launch, so the coroutine body never touches the Context.
                    CoroutineScope(Dispatchers.IO).launch {
                        SpamOptionApiCall(
                            apiService,
                            spamOptonapi,
                            jsonVal,
                            spamHelper,
                            apiErrorLog
                        ).run()
                    }
                }
        } else {
            // Offline path: posts one error under the same tag the loading state would have used,
            // with the message from notConnectedInternet(apiErrorLog). No loading state comes
            // before it.
            spamHelper.postValue(
                ApiResponse.error(
                    "SpamOptionsapi",
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
    }

    /**
     * Sends a spam verification update to the same endpoint getSpamOptionApi reads, since both
     * build it with getSpamOptonapi, and passes spfAction and spfType through to the worker.
     * approveobject may be null. In that case neither loading nor error is posted, yet the request
     * still launches when online.
     */
    fun spamDataUpdates(
        jsonRequest: String,
        category: String,
        context: Context,
        approveobject: MutableLiveData<ApiResponse<SpamUpdateHelper>>?,
        spfAction: SPFVerificationAction,
        spfType: SPFVerificationType,
        apiErrorLog: String = AppticsEvents.SecurityAndCompliance.spam_verification_updated,
    ) {
        if (context.hasInternetConnections()) {
            approveobject?.postValue(ApiResponse.loading(category, null))
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val spamOptonapi = getSpamOptonapi(context)
                    // Several parameters here are Strings, so passing them in the wrong order
                    // would still compile. The order is: service, URL, body, action, type,
                    // LiveData, tag, event name.
                    CoroutineScope(Dispatchers.IO).launch {
                        spamDataUpdateRequest(
                            apiService, spamOptonapi,
                            jsonRequest, spfAction, spfType, approveobject, category, apiErrorLog
                        )
                    }
                }
        } else {
            // The safe call makes the offline path post nothing when no LiveData was given.
            approveobject?.postValue(
                ApiResponse.error(
                    category,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
    }

    /**
     * Loads one page of the allowed list. category and startIndex go into the URL through
     * getAllowedListData, the same builder both blocked-list loaders use; the three loaders differ
     * only in worker and result type. Here category is also forwarded to WhiteListDataApiCall, and
     * the states are tagged with apitype rather than category.
     */
    fun getWhiteListDataApi(
        context: Context,
        category: String,
        startIndex: Int,
        whitListData: MutableLiveData<ApiResponse<AllowedListDataHelper>>,
        apitype: String,
        apiErrorLog: String = AppticsEvents.SecurityAndCompliance.spam_trustedList_view
    ) {
        if (context.hasInternetConnections()) {
            // Tagged with apitype, not category, so observers of whitListData match states by
            // apitype.
            whitListData.postValue(ApiResponse.loading(apitype, null))
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val allowedListData = getAllowedListData(context, category, startIndex)
                    CoroutineScope(Dispatchers.IO).launch {
                        WhiteListDataApiCall(
                            apiService,
                            allowedListData,
                            whitListData,
                            apitype,
                            category,
                            apiErrorLog
                        ).run()
                    }
                }
        } else {
            // Example: getWhiteListDataApi(ctx, c, 0, live, "page") with no connection posts
            // exactly one value, an error tagged "page", and never builds a URL or contacts the
            // server.
            whitListData.postValue(
                ApiResponse.error(
                    apitype,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
    }

    /**
     * Loads one page of blocked mail addresses. The URL is built by getAllowedListData exactly as
     * in getWhiteListDataApi; only the worker, postBlockListMailData, and the
     * BlockedListDataHelper result type differ. category shapes the URL but, unlike in the
     * allowed-list loader, is not passed to the worker.
     */
    fun getBlockListMailApi(
        context: Context,
        category: String,
        startIndex: Int,
        blocklistMaildata: MutableLiveData<ApiResponse<BlockedListDataHelper>>,
        apitype: String,
        apiErrorLog: String = AppticsEvents.SecurityAndCompliance.spam_blockedList_view
    ) {
        if (context.hasInternetConnections()) {
            blocklistMaildata.postValue(ApiResponse.loading(apitype, null))
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val allowedListData = getAllowedListData(context, category, startIndex)
                    CoroutineScope(Dispatchers.IO).launch {
                        postBlockListMailData(
                            apiService,
                            allowedListData,
                            blocklistMaildata,
                            apitype,
                            apiErrorLog
                        )
                    }
                }
        } else {
            blocklistMaildata.postValue(
                ApiResponse.error(
                    apitype,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
    }

    /**
     * Same flow as getBlockListMailApi but typed with BlockedListDomainHelper, and with the states
     * posted on the LiveData named blocklistMaildata.
     */
    fun getBlockListDomainApi(
        context: Context,
        category: String,
        startIndex: Int,
        blocklistMaildata: MutableLiveData<ApiResponse<BlockedListDomainHelper>>,
        apitype: String,
        apiErrorLog: String = AppticsEvents.SecurityAndCompliance.spam_blockedDomainList_view
    ) {
        if (context.hasInternetConnections()) {
            blocklistMaildata.postValue(ApiResponse.loading(apitype, null))
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val allowedListData = getAllowedListData(context, category, startIndex)
                    CoroutineScope(Dispatchers.IO).launch {
                        // This call is not recursive. Its first argument is an ApiService rather
                        // than a Context, so overload resolution picks the worker function with
                        // the same name.
                        getBlockListDomainApi(
                            apiService,
                            allowedListData,
                            blocklistMaildata,
                            apitype,
                            apiErrorLog
                        )
                    }
                }
        } else {
            blocklistMaildata.postValue(
                ApiResponse.error(
                    apitype,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
    }

    /**
     * Sends jsonval to the URL from addspamcategory, which takes only the Context. mailid is not
     * used in the URL and is only forwarded to the worker. Loading and error are tagged with
     * category.
     */
    fun addAllowedListDataDataApi(
        context: Context,
        category: String,
        jsonval: String,
        mailid: String,
        whitListData: MutableLiveData<ApiResponse<RetrofitResponse>>,
        apiErrorLog: String = AppticsEvents.SecurityAndCompliance.spam_allowed_email_added
    ) {
        if (context.hasInternetConnections()) {
            whitListData.postValue(ApiResponse.loading(category, null))
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val url = addspamcategory(context)
                    CoroutineScope(Dispatchers.IO).launch {
                        // Not recursive: the ApiService and URL arguments select the worker
                        // overload with the same name.
                        addAllowedListDataDataApi(
                            apiService,
                            url,
                            jsonval,
                            mailid,
                            whitListData,
                            category,
                            apiErrorLog
                        )
                    }
                }
        } else {
            whitListData.postValue(
                ApiResponse.error(
                    category,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
    }

    /**
     * Unlike addAllowedListDataDataApi, the URL here depends on category through
     * changeBlockListMail. category therefore both shapes the endpoint and tags the states.
     */
    fun changeBlockListMailApi(
        context: Context,
        category: String,
        jsonval: String,
        mailid: String,
        whitListData: MutableLiveData<ApiResponse<RetrofitResponse>>,
        apiErrorLog: String = AppticsEvents.SecurityAndCompliance.spam_blocked_email_updated
    ) {
        if (context.hasInternetConnections()) {
            whitListData.postValue(ApiResponse.loading(category, null))
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val url = changeBlockListMail(context, category)
                    CoroutineScope(Dispatchers.IO).launch {
                        // Not recursive; it calls the ApiService overload with the same argument
                        // order as the allowed-list add: URL, body, mailid, LiveData, tag, event
                        // name.
                        changeBlockListMailApi(
                            apiService,
                            url,
                            jsonval,
                            mailid, whitListData, category, apiErrorLog
                        )
                    }
                }
        } else {
            whitListData.postValue(
                ApiResponse.error(
                    category,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
    }

    /**
     * Sends jsonval to the URL built by quarantineCheck from zuid. getQuarantineStats uses the
     * same builder, so for a given zuid both methods reach one endpoint; they differ only in
     * worker and result type.
     */
    fun setQuarantineStat(
        context: Context,
        category: String,
        jsonval: String,
        zuid: String,
        whitListData: MutableLiveData<ApiResponse<UpdateQuarantineStatHelper>>,
        apiErrorLog: String = AppticsEvents.SecurityAndCompliance.setQuarantineState
    ) {
        if (context.hasInternetConnections()) {
            whitListData.postValue(ApiResponse.loading(category, null))
            // The zuid is baked into the URL here, on the calling thread, before the coroutine
            // starts.
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val url = quarantineCheck(context, zuid)
                    CoroutineScope(Dispatchers.IO).launch {
                        setQuarantineStatRequest(
                            apiService,
                            url,
                            jsonval,
                            whitListData,
                            category,
                            apiErrorLog
                        )
                    }
                }
        } else {
            whitListData.postValue(
                ApiResponse.error(
                    category,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
    }

    /**
     * Reading counterpart of setQuarantineStat: same URL from quarantineCheck(context, zuid), with
     * the result typed QuarantineStatsHelper and the work handed to postQuarantineStats.
     */
    fun getQuarantineStats(
        context: Context,
        category: String,
        jsonval: String,
        zuid: String,
        whitListData: MutableLiveData<ApiResponse<QuarantineStatsHelper>>,
        apiErrorLog: String = AppticsEvents.SecurityAndCompliance.getQuarantineState
    ) {
        if (context.hasInternetConnections()) {
            whitListData.postValue(ApiResponse.loading(category, null))
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val url = quarantineCheck(context, zuid)
                    CoroutineScope(Dispatchers.IO).launch {
                        postQuarantineStats(
                            apiService,
                            url,
                            jsonval,
                            whitListData,
                            category,
                            apiErrorLog
                        )
                    }
                }
        } else {
            whitListData.postValue(
                ApiResponse.error(
                    category,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
    }

    /**
     * quarantineMessage takes only the Context. This method and the content, approve, reject,
     * notification and scheduling methods below therefore all send to one URL and differ only in
     * request body, worker and result type.
     */
    fun getQuarantinemessage(
        context: Context,
        category: String,
        jsonval: String,
        whitListData: MutableLiveData<ApiResponse<QuarantineListHelper>>,
        apiErrorLog: String = AppticsEvents.SecurityAndCompliance.getQuarantineMessage
    ) {
        if (context.hasInternetConnections()) {
            whitListData.postValue(ApiResponse.loading(category, null))
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val url = quarantineMessage(context)
                    CoroutineScope(Dispatchers.IO).launch {
                        postQuarantineMessage(
                            apiService,
                            url,
                            jsonval,
                            whitListData,
                            category,
                            apiErrorLog
                        )
                    }
                }
        } else {
            whitListData.postValue(
                ApiResponse.error(
                    category,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
    }

    /**
     * Same URL as getQuarantinemessage. The states are tagged with apitype, and the default event
     * name comes from the apiError group rather than SecurityAndCompliance.
     */
    fun getQuarantineContent(
        context: Context,
        apitype: String,
        jsonval: String,
        quarantineContent: MutableLiveData<ApiResponse<QuarantineContentHelper>>,
        apiErrorLog: String = AppticsEvents.apiError.getQuarantineMailcontent
    ) {
        if (context.hasInternetConnections()) {
            quarantineContent.postValue(ApiResponse.loading(apitype, null))
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val url = quarantineMessage(context)
                    CoroutineScope(Dispatchers.IO).launch {
                        postQuarantineContent(
                            apiService,
                            url,
                            jsonval,
                            quarantineContent,
                            apitype,
                            apiErrorLog
                        )
                    }
                }
        } else {
            quarantineContent.postValue(
                ApiResponse.error(
                    apitype,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
    }

    /**
     * Sends jsonRequest for message msgid to the shared quarantine URL; msgid is forwarded to the
     * worker, not put in the URL. The default event name is quarantine_mail_delivered.
     */
    fun approveQuarantine(
        jsonRequest: String,
        category: String,
        msgid: String,
        context: Context,
        approveobject: MutableLiveData<ApiResponse<UpdateQuarantineStatHelper>>?,
        apiErrorLog: String = AppticsEvents.SecurityAndCompliance.quarantine_mail_delivered
    ) {
        if (context.hasInternetConnections()) {
            // Precondition: approveobject must be non-null when online, because !! throws a
            // NullPointerException here before any request starts; the offline branch accepts
            // null. After !!, the compiler treats the parameter as non-null, which lets it pass
            // into the coroutine below.
            approveobject!!.postValue(ApiResponse.loading(category, null))
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val url = quarantineMessage(context)
                    CoroutineScope(Dispatchers.IO).launch {
                        // Not recursive: an ApiService as the first argument selects the worker
                        // overload.
                        approveQuarantine(
                            apiService, url,
                            jsonRequest, msgid, approveobject, category, apiErrorLog
                        )
                    }
                }
        } else {
            approveobject?.postValue(
                ApiResponse.error(
                    category,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
    }

    /**
     * Same flow and the same non-null rule as approveQuarantine, but the work goes to a
     * RejectQuarantineCall object. The default event name is quarantine_mail_deleted.
     */
    fun rejectQuarantine(
        jsonRequest: String,
        category: String,
        msgid: String,
        context: Context,
        approveobject: MutableLiveData<ApiResponse<UpdateQuarantineStatHelper>>?,
        apiErrorLog: String = AppticsEvents.SecurityAndCompliance.quarantine_mail_deleted
    ) {
        if (context.hasInternetConnections()) {
            approveobject!!.postValue(ApiResponse.loading(category, null))
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val url = quarantineMessage(context)
                    CoroutineScope(Dispatchers.IO).launch {
                        // run() is called right after construction inside the IO coroutine, so the
                        // call object does its work off the main thread.
                        RejectQuarantineCall(
                            apiService, url,
                            jsonRequest, msgid, approveobject, category, apiErrorLog
                        ).run()
                    }
                }
        } else {
            approveobject?.postValue(
                ApiResponse.error(
                    category,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
    }

    /**
     * Fetches quarantine notification settings from the shared quarantine URL. The states are
     * tagged with category, and the result is typed QuarantineNotificationHelper.
     */
    fun getQuarantineNotification(
        context: Context,
        category: String,
        jsonval: String,
        whitListData: MutableLiveData<ApiResponse<QuarantineNotificationHelper>>,
        apiErrorLog: String = AppticsEvents.apiError.getQuarantineNotification
    ) {
        if (context.hasInternetConnections()) {
            whitListData.postValue(ApiResponse.loading(category, null))
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val url = quarantineMessage(context)
                    CoroutineScope(Dispatchers.IO).launch {
                        postQuarantineNotification(
                            apiService, url,
                            jsonval, whitListData, category, apiErrorLog
                        )
                    }
                }
        } else {
            whitListData.postValue(
                ApiResponse.error(
                    category,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
    }

    /**
     * Paired with scheduleQuarantineNotification. Both send to the shared quarantine URL and
     * expect a ScheduleQuarantineResponse; only the worker and the default event name differ.
     */
    fun unscheduleQuarantineNotification(
        context: Context,
        category: String,
        jsonval: String,
        responseval: MutableLiveData<ApiResponse<ScheduleQuarantineResponse>>,
        apiErrorLog: String = AppticsEvents.apiError.unscheduleQuarantine
    ) {
        if (context.hasInternetConnections()) {
            responseval.postValue(ApiResponse.loading(category, null))
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val url = quarantineMessage(context)
                    CoroutineScope(Dispatchers.IO).launch {
                        unscheduleQuarantineNotificationRequest(
                            apiService, url,
                            jsonval, responseval, category, apiErrorLog
                        )
                    }
                }
        } else {
            responseval.postValue(
                ApiResponse.error(
                    category,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
    }

    /**
     * Same shape as unscheduleQuarantineNotification, with a ScheduleQuarantineNotificationCall
     * object doing the work.
     */
    fun scheduleQuarantineNotification(
        context: Context,
        category: String,
        jsonval: String,
        responseval: MutableLiveData<ApiResponse<ScheduleQuarantineResponse>>,
        apiErrorLog: String = AppticsEvents.apiError.scheduleQuarantine
    ) {
        if (context.hasInternetConnections()) {
            responseval.postValue(ApiResponse.loading(category, null))
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val url = quarantineMessage(context)
                    CoroutineScope(Dispatchers.IO).launch {
                        ScheduleQuarantineNotificationCall(
                            apiService, url,
                            jsonval, responseval, category, apiErrorLog
                        ).run()
                    }
                }
        } else {
            responseval.postValue(
                ApiResponse.error(
                    category,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
    }

    /**
     * Sends jsonval to the URL from addnotificationadmin, the same builder
     * removeQuarantineAdminlist uses, so both reach one endpoint and differ in body and worker.
     */
    fun addQuarantineAdminlist(
        context: Context,
        category: String,
        jsonval: String,
        responseval: MutableLiveData<ApiResponse<RetrofitResponse>>,
        apiErrorLog: String = AppticsEvents.SecurityAndCompliance.quarantine_notification_admin_added
    ) {
        if (context.hasInternetConnections()) {
            responseval.postValue(ApiResponse.loading(category, null))
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val url = addnotificationadmin(context)
                    CoroutineScope(Dispatchers.IO).launch {
                        addQuarantineAdminlist(
                            apiService,
                            url,
                            jsonval, responseval, category, apiErrorLog
                        )
                    }
                }
        } else {
            responseval.postValue(
                ApiResponse.error(
                    category,
                    notConnectedInternet(apiErrorLog)
                )
            )
        }
    }

    /**
     * Like addQuarantineAdminlist, but adminobject is also forwarded to
     * RemoveQuarantineAdminlistCall; it plays no part in building the URL or the tag.
     */
    fun removeQuarantineAdminlist(
        context: Context,
        category: String,
        jsonval: String,
        adminobject: String,
        responseval: MutableLiveData<ApiResponse<RetrofitResponse>>,
        apiErrorLog: String = AppticsEvents.SecurityAndCompliance.quarantine_notification_admin_deleted
    ) {
        if (context.hasInternetConnections()) {
            responseval.postValue(ApiResponse.loading(category, null))
            ApiClient.getClient()?.create(ApiService::class.java)
                ?.let { apiService ->
                    val url = addnotificationadmin(context)
                    CoroutineScope(Dispatchers.IO).launch {
                        RemoveQuarantineAdminlistCall(
                            apiService, url,
                            jsonval, responseval, category, adminobject, apiErrorLog
                        ).run()
                    }
                }
        } else {
            // Offline path, same as in the other methods: one error tagged with category and no
            // request.
            responseval.postValue(
                ApiResponse.error(
                    category,
                    notConnectedInternet(apiErrorLog),
                )
            )
        }
    }
}
