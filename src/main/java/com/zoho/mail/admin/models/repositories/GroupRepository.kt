/*
 * Repository for mail-group administration that turns UI requests into REST calls and reports each
 * outcome through LiveData or a returned ApiResponse. Most public methods follow one pattern:
 * check connectivity, post a loading state, build a Retrofit ApiService, pick a URL from the
 * inputs, and hand the work to a request helper on a fresh IO coroutine that receives the caller's
 * LiveData. The first page of the unfiltered group list is read from the local database first, and
 * the network fetch waits for that read to finish. The suspend methods instead return an
 * ApiResponse directly, or null when no Retrofit client is available. A single shared instance is
 * reached through the companion's lazy property.
 */
package com.zoho.mail.admin.models.repositories

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.db.MailAdminDatabase
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.GroupDetailHelper
import com.zoho.mail.admin.models.helpers.GroupHelper
import com.zoho.mail.admin.models.helpers.GroupListHelper
import com.zoho.mail.admin.models.helpers.GroupMemberAddSelectionHelper
import com.zoho.mail.admin.models.helpers.GroupMemberAddedHelper
import com.zoho.mail.admin.models.helpers.IAMTokenException
import com.zoho.mail.admin.models.helpers.MailModerationtHelper
import com.zoho.mail.admin.models.helpers.ModerationContentHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.group.GroupAdminSettings
import com.zoho.mail.admin.models.helpers.group.SingleGroupDetailResponse
import com.zoho.mail.admin.models.network.ApiClient
import com.zoho.mail.admin.models.network.ApiService
import com.zoho.mail.admin.models.utils.JsonBodyUtil
import com.zoho.mail.admin.models.utils.getRequestBody
import com.zoho.mail.admin.models.utils.handleAPIErrorResponse
import com.zoho.mail.admin.models.utils.handleApiException
import com.zoho.mail.admin.models.utils.handleIAMError
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.models.utils.notConnectedInternet
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.ComposeUrlUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.views.utils.getGroupListApi
import com.zoho.mail.admin.views.utils.getGroupListMemberSearchApi
import com.zoho.mail.admin.views.utils.getGroupListMemberSearchFilterApi
import com.zoho.mail.admin.views.utils.getGroupListMemberSelectionApi
import com.zoho.mail.admin.views.utils.getGroupListMemberSelectionSearchApi
import com.zoho.mail.admin.views.utils.getGroupListMemberfilterApi
import com.zoho.mail.admin.views.utils.getGroupListSearchFilterApi
import com.zoho.mail.admin.views.utils.getGroupListfilterApi
import com.zoho.mail.admin.views.utils.getGroupModerationSearchapi
import com.zoho.mail.admin.views.utils.getGroupModerationapi
import com.zoho.mail.admin.views.utils.getModerationOperationApi
import com.zoho.mail.admin.views.utils.getSingleGroupApi
import com.zoho.mail.admin.views.utils.getSingleGroupApis
import com.zoho.mail.admin.views.utils.createGroupApiUrl
import com.zoho.mail.admin.views.utils.iamtoMailGroupUrl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds no state of its own, so each call depends only on its arguments, the shared ApiClient and
 * the database. The LiveData objects belong to the caller and are written from background threads
 * through postValue.
 */
class GroupRepository {

    /**
     * Loads one page of the group list into groupList. The URL is chosen by searchText, then
     * filter, then falls back to the plain list. When apiType is "all" and index is 0, the cached
     * database copy is posted before the request is sent.
     */
    fun getAllGroupListApi(
        context: Context,
        index: Int,
        searchText: String,
        filter: String,
        groupList: MutableLiveData<ApiResponse<GroupListHelper>>,
        apiType: String,
        apiErrorLog: String = AppticsEvents.ErrorGroups.errorGroups_allFilter
    ) {
        // hasInternetConnections returns a Boolean, so the true and false branches cover every
        // case. When offline, no client is built and only the error state is posted.
        when (hasInternetConnections(context)) {
            true -> {
                // show Loading loading
                groupList.postValue(ApiResponse.loading(apiType, null))

                // load current from db
                // The database read runs on its own IO coroutine; the network fetch below waits
                // for it, so cached data never arrives after (and hides) fresh data.
                val cached = if (apiType == "all" && index == 0) {
                    // Only the first page of the "all" list is served from the cache. Other pages,
                    // or other apiType values, skip the database so that cached rows are not mixed
                    // into paging or filtered results. Example: index 20 with apiType "all" gives
                    // cached = null, and the network job starts without waiting.
                    getGroupList(groupList, apiType, context)
                } else null

                // A new ApiService proxy is created from the shared client on every call. Nothing
                // is kept between requests.
                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                // If ApiClient.getClient() is null, nothing beyond the loading state is posted.
                // Observers stay in loading with no later success or error.
                service?.let {
                    // searchText takes precedence over filter. Example: searchText "sales" with
                    // filter "mail" uses the search-filter URL. An empty searchText with filter
                    // "mail" uses the filter URL. Both empty use the plain list URL for that
                    // index.
                    val url = when {
                        searchText.isNotEmpty() -> {
                            getGroupListSearchFilterApi(
                                context,
                                index,
                                searchText,
                                filter
                            )
                        }

                        filter.isNotEmpty() -> {
                            getGroupListfilterApi(
                                context,
                                index,
                                filter
                            )
                        }

                        else -> {
                            getGroupListApi(
                                context,
                                index
                            )
                        }
                    }
                    // Each call launches into its own new CoroutineScope, so nothing here cancels
                    // the job. It keeps running, and keeps posting to groupList, even after the
                    // caller stops observing.
                    CoroutineScope(Dispatchers.IO).launch {
                        cached?.join()
                        // this@GroupRepository is passed so the request helper can reach
                        // repository methods such as addGroupList or deleteAllGroupList without
                        // going through the singleton.
                        getAllGroupListRequest(
                            service,
                            url,
                            apiType,
                            index, this@GroupRepository,
                            context,
                            groupList,
                            apiErrorLog
                        )
                    }
                }
            }
            false -> {
                // The offline error is built from apiErrorLog, so each caller's analytics tag
                // travels with the failure.
                groupList.postValue(ApiResponse.error(apiType, notConnectedInternet(apiErrorLog)))
            }
        }
    }

    /**
     * Same flow as getAllGroupListApi for the shared group list, but with no search text and no
     * database cache. The network request starts right away on its own IO coroutine.
     */
    fun getAllSharedGroupListApi(
        context: Context,
        index: Int,
        filter: String,
        sharedGroupList: MutableLiveData<ApiResponse<GroupListHelper>>,
        apiType: String,
        apiErrorLog: String = AppticsEvents.ErrorGroups.errorGroups_allFilter
    ) {

        when (hasInternetConnections(context)) {
            true -> {
                // show Loading loading
                sharedGroupList.postValue(ApiResponse.loading(apiType, null))


                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {
                    // The trailing true is passed to the same URL builders the full list uses.
                    // This call site does not show what the flag selects.
                    val url = when {
                        filter.isNotEmpty() -> {
                            getGroupListfilterApi(
                                context,
                                index,
                                filter,
                                true
                            )
                        }

                        else -> {
                            getGroupListApi(
                                context,
                                index,
                                true
                            )
                        }
                    }
                    // No join is needed here, because no cached job is launched for this list.
                    CoroutineScope(Dispatchers.IO).launch {
                        getAllSharedGroupListRequest(
                            service,
                            url,
                            apiType,
                            index, this@GroupRepository,
                            context,
                            sharedGroupList,
                            apiErrorLog
                        )
                    }
                }
            }
            false -> {
                sharedGroupList.postValue(ApiResponse.error(apiType, notConnectedInternet(apiErrorLog)))
            }
        }
    }

    /*
    getSingle Grpup api
     */
    fun getSingleGroupApi(
        context: Context,
        groupId: String,
        groupHelper: MutableLiveData<ApiResponse<GroupHelper>>,
        apiType: String,
        apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_access
    ) : MutableLiveData<ApiResponse<GroupHelper>> {
        // Fetches one group's details into groupHelper and returns the same LiveData instance, so
        // a caller can pass it in and observe the result in one expression. The loading state is
        // posted before the connectivity-dependent work begins.
        when (hasInternetConnections(context)) {
            true -> {
                // show Loading loading
                groupHelper.postValue(ApiResponse.loading(apiType, null))
                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {
                    // The member getSingleGroupApi needs groupHelper and apiType as well. With
                    // only a Context and a String, this call resolves to the imported URL builder
                    // of the same name, not to this method. Giving those parameters defaults would
                    // change which function this line calls.
                    val url = getSingleGroupApi(
                        context,
                        groupId
                    )
                    CoroutineScope(Dispatchers.IO).launch {
                        fetchSingleGroup(
                            service,
                            url,
                            groupHelper,
                            apiType,
                            apiErrorLog
                        )
                    }
                }
            }

            else -> {
                groupHelper.postValue(ApiResponse.error(apiType, notConnectedInternet(apiErrorLog)))
            }

        }

        // The same object is returned whether the request was started or the offline error was
        // posted.
        return groupHelper
    }


    /*
    get group member api
   */
    fun getGroupMemberApi(
        context: Context,
        startIndex: Int,
        searchText: String,
        filter: String,
        groupId: String,
        groupHelper: MutableLiveData<ApiResponse<GroupHelper>>,
        apiType: String,
        apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_allFilter
    ) : MutableLiveData<ApiResponse<GroupHelper>>{
        // Loads one page of a group's members. The URL depends on which of searchText and filter
        // are set, and the helper receives groupHelper to post the outcome.
        when (hasInternetConnections(context)) {
            true -> {
                // show Loading loading
                groupHelper.postValue(ApiResponse.loading(apiType, null))
                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {
                    // Four cases, checked in order. Example: searchText "ann" with filter "admin"
                    // uses the search-filter URL. searchText "ann" with an empty filter uses the
                    // search URL. An empty search with filter "admin" uses the filter URL. Both
                    // empty fall to the last branch.
                    val url = when {
                        searchText.isNotEmpty() && filter.isNotEmpty() -> {
                            getGroupListMemberSearchFilterApi(
                                context,
                                startIndex,
                                filter,
                                searchText,
                                groupId
                            )
                        }

                        searchText.isNotEmpty() -> {
                            getGroupListMemberSearchApi(
                                context,
                                startIndex,
                                searchText,
                                groupId
                            )
                        }

                        filter.isNotEmpty() -> {
                            getGroupListMemberfilterApi(
                                context,
                                startIndex,
                                filter,
                                groupId
                            )
                        }

                        else -> {
                            // With no search and no filter, the filter URL is still used, with the
                            // literal "all", rather than a separate unfiltered endpoint.
                            getGroupListMemberfilterApi(
                                context,
                                startIndex,
                                "all",
                                groupId
                            )
                        }
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        fetchGroupMember(
                            service,
                            url,
                            groupHelper,
                            apiType,
                            apiErrorLog
                        )
                    }
                }
            }

            else -> {
                groupHelper.postValue(ApiResponse.error(apiType, notConnectedInternet(apiErrorLog)))
            }

        }
        return groupHelper
    }

    /*
    get group member to add
   */
    fun getGroupMemberAddApi(
        context: Context,
        startIndex: Int,
        searchText: String,
        groupId: String,
        groupMemberAddHelper: MutableLiveData<ApiResponse<GroupMemberAddSelectionHelper>>,
        apiType: String,
        apiErrorLog: String = AppticsEvents.ErrorGroups.errorGroups_groupCreation_addUser
    ) : MutableLiveData<ApiResponse<GroupMemberAddSelectionHelper>>{
        // Loads candidate users who can be added to group groupId, one page at a time from
        // startIndex. A non-empty searchText switches to the search variant of the selection URL.
        when (hasInternetConnections(context)) {
            true -> {
                // show Loading loading
                groupMemberAddHelper.postValue(ApiResponse.loading(apiType, null))
                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {
                    // Only searchText decides the URL here. There is no filter parameter, unlike
                    // the member list.
                    val url = when {
                        searchText.isNotEmpty() -> {
                            getGroupListMemberSelectionSearchApi(
                                context,
                                startIndex,
                                searchText,
                                groupId
                            )
                        }

                        else -> {
                            getGroupListMemberSelectionApi(
                                context,
                                startIndex,
                                groupId
                            )
                        }
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        fetchGroupMemberAdd(
                            service,
                            url,
                            groupMemberAddHelper,
                            apiType,
                            apiErrorLog

                        )
                    }
                }
            }

            else -> {
                groupMemberAddHelper.postValue(ApiResponse.error(apiType, notConnectedInternet(apiErrorLog)))
            }

        }

        return groupMemberAddHelper

    }

    fun getMailModerationApi(
        context: Context,
        startIndex: Int,
        searchText: String,
        groupId: String,
        apiType: String,
        mailModerationHelper: MutableLiveData<ApiResponse<MailModerationtHelper>>,
        apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_mailmoderaions
    ): MutableLiveData<ApiResponse<MailModerationtHelper>> {
        // Loads the moderation queue of a group page by page into mailModerationHelper and returns
        // that LiveData. An empty searchText lists the queue, and a non-empty one searches it.
        when (hasInternetConnections(context)) {
            true -> {
                // show Loading loading
                mailModerationHelper.postValue(ApiResponse.loading(apiType, null))

                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {
                    // Both branches take startIndex, so searching pages through results the same
                    // way the plain listing does.
                    val url = if (searchText.isNotEmpty()) {
                        getGroupModerationSearchapi(
                            context,
                            startIndex,
                            searchText,
                            groupId
                        )
                    } else {
                        getGroupModerationapi(
                            context,
                            startIndex,
                            groupId
                        )
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        fetchMailModeration(
                            service,
                            url,
                            mailModerationHelper,
                            apiType,
                            apiErrorLog
                        )
                    }
                }
            }

            false -> {
                mailModerationHelper.postValue(ApiResponse.error(apiType, notConnectedInternet(apiErrorLog)))
            }
        }
        return mailModerationHelper
    }

    /**
     * Sends a promote request for group groupId with the caller-built jsonRequest body. The
     * loading and offline states are tagged "PromoteGroupMember".
     */
    fun promoteGroupMember(
        jsonRequest: String,
        groupId: String,
        msgId: String,
        context: Context,
        approveObject: MutableLiveData<ApiResponse<RetrofitResponse>>?,
        apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_member_promote
    ) {
        when (hasInternetConnections(context)) {
            true -> {
                // show Loading loading
                approveObject?.postValue(ApiResponse.loading("PromoteGroupMember", null))

                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {

                    // The member-change calls use getSingleGroupApis, while the detail fetch above
                    // uses getSingleGroupApi. The two builders are kept distinct here.
                    val url = getSingleGroupApis(
                        context,
                        groupId
                    )

                    CoroutineScope(Dispatchers.IO).launch {
                        // msgId is forwarded to the helper unchanged. The JSON body in jsonRequest
                        // is what the server receives.
                        promoteGroupMemberCall(
                            service,
                            url,
                            jsonRequest,
                            msgId,
                            approveObject,
                            apiErrorLog
                        )
                    }
                }
            }

            false -> {
                approveObject?.postValue(ApiResponse.error("PromoteGroupMember",
                    notConnectedInternet(apiErrorLog)
                ))
            }
        }
    }

    /**
     * Demote counterpart of promoteGroupMember. It uses the same group URL and a caller-supplied
     * JSON body, and its states are tagged "DemoteGroupMember".
     */
    fun demoteGroupMember(
        jsonRequest: String,
        groupId: String,
        mailId: String,
        context: Context,
        apiObject: MutableLiveData<ApiResponse<RetrofitResponse>>?,
        apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_member_demote
    ) {
        when (hasInternetConnections(context)) {
            true -> {
                // show Loading loading
                apiObject?.postValue(ApiResponse.loading("DemoteGroupMember", null))

                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {
                    val url = getSingleGroupApis(
                        context,
                        groupId
                    )

                    CoroutineScope(Dispatchers.IO).launch {
                        demoteGroupMemberRequest(
                            service,
                            url,
                            jsonRequest,
                            mailId,
                            apiObject,
                            apiErrorLog
                        )
                    }
                }
            }

            false -> {
                apiObject?.postValue(ApiResponse.error("DemoteGroupMember",
                    notConnectedInternet(apiErrorLog)
                ))
            }
        }
    }

    /**
     * Removes a member through the same group URL, with states tagged "DeleteGroupMember". The
     * operation is defined only by jsonRequest, since the URL matches promote and demote.
     */
    fun deleteGroupMember(
        jsonRequest: String,
        groupId: String,
        mailId: String,
        context: Context,
        apiObject: MutableLiveData<ApiResponse<RetrofitResponse>>?,
        apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_member_demote
    ) {
        when (hasInternetConnections(context)) {
            true -> {
                // show Loading loading
                apiObject?.postValue(ApiResponse.loading("DeleteGroupMember", null))

                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {
                    val url = getSingleGroupApis(
                        context,
                        groupId
                    )

                    CoroutineScope(Dispatchers.IO).launch {
                        deleteGroupMemberRequest(
                            service,
                            url,
                            jsonRequest,
                            mailId,
                            apiObject,
                            apiErrorLog
                        )
                    }
                }
            }

            false -> {
                apiObject?.postValue(ApiResponse.error("DeleteGroupMember",
                    notConnectedInternet(apiErrorLog)
                ))
            }
        }
    }

    /**
     * Adds internal members to a group. Unlike the other member actions, approveObject is non-null
     * and the state tag comes from the caller's apiType instead of a fixed string.
     */
    fun addGroupMember(
        jsonRequest: String,
        groupId: String,
        context: Context,
        approveObject: MutableLiveData<ApiResponse<GroupMemberAddedHelper>>,
        apiType: String,
        apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_addUser
    ) {
        when (hasInternetConnections(context)) {
            true -> {
                // show Loading loading
                approveObject.postValue(ApiResponse.loading(apiType, null))

                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {

                    val url = getSingleGroupApis(
                        context,
                        groupId
                    )

                    // apiErrorLog comes before approveObject in this helper's argument order,
                    // unlike promote, demote and delete, where the LiveData comes first.
                    CoroutineScope(Dispatchers.IO).launch {
                        addGroupMemberRequest(
                            service,
                            url,
                            jsonRequest,
                            apiErrorLog,
                            approveObject,
                            apiType
                        )
                    }
                }
            }

            false -> {
                approveObject.postValue(ApiResponse.error(apiType, notConnectedInternet(apiErrorLog)))
            }
        }
    }

    /**
     * Adds an external address to a group. Its states are tagged "add-externalmember", and mailId
     * is handed to the request helper along with the body.
     */
    fun addExternalGroupMember(
        jsonRequest: String,
        groupId: String,
        context: Context,
        approveObject: MutableLiveData<ApiResponse<GroupMemberAddedHelper>>,
        mailId: String,
        apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_addExternalUser
    ) {
        when (hasInternetConnections(context)) {
            true -> {
                // show Loading loading
                approveObject.postValue(ApiResponse.loading("add-externalmember", null))

                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {

                    val url = getSingleGroupApis(
                        context,
                        groupId
                    )

                    CoroutineScope(Dispatchers.IO).launch {
                        // The helper gets mailId in addition to the JSON body. The body alone is
                        // what goes to the server, so the helper can use mailId when it reports
                        // the result.
                        addExternalGroupMemberRequest(
                            service,
                            url,
                            jsonRequest,
                            apiErrorLog,
                            approveObject,
                            mailId
                        )
                    }
                }
            }

            false -> {
                approveObject.postValue(ApiResponse.error("add-externalmember",
                    notConnectedInternet(apiErrorLog)
                ))
            }
        }
    }

    /*
    get content of a moderated mail
     */
    fun getModerationContent(
        context: Context,
        groupId: String,
        msgId: String,
        mailModerationHelper: MutableLiveData<ApiResponse<ModerationContentHelper>>,
        apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_mailModeration_detail
    ) : MutableLiveData<ApiResponse<ModerationContentHelper>>{
        // Fetches the content of one held message, identified by groupId and msgId, and returns
        // the same LiveData it was given.
        when (hasInternetConnections(context)) {
            true -> {
                // show Loading loading
                mailModerationHelper.postValue(ApiResponse.loading("", null))
                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {
                    // This call passes two Strings after the context. The moderation list passes
                    // an Int startIndex and a groupId, so the two calls resolve to different
                    // overloads of getGroupModerationapi.
                    val url = getGroupModerationapi(
                        context,
                        groupId,
                        msgId
                    )
                    CoroutineScope(Dispatchers.IO).launch {
                        fetchModerationContent(
                            service,
                            url,
                            mailModerationHelper,
                            apiErrorLog
                        )
                    }
                }
            }

            else -> {
                mailModerationHelper.postValue(ApiResponse.error("MailModerationapi", notConnectedInternet(
                    apiErrorLog)))
            }

        }

        return mailModerationHelper
    }

    /**
     * Approves a held message through the moderation-operation URL for the group. The action and
     * msgId are carried by the caller's JSON body and the helper arguments, and the states are
     * tagged "ModerationApprove".
     */
    fun approveModeration(
        jsonRequest: String,
        groupId: String,
        msgId: String,
        context: Context,
        approveObject: MutableLiveData<ApiResponse<RetrofitResponse>>?,
        apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_mailModeration_deliver
    ) {
        when (hasInternetConnections(context)) {
            true -> {
                // show Loading loading
                approveObject?.postValue(ApiResponse.loading("ModerationApprove", null))

                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {
                    // Approve and reject share this URL. Only jsonRequest tells the two operations
                    // apart.
                    val url = getModerationOperationApi(
                        context,
                        groupId
                    )

                    CoroutineScope(Dispatchers.IO).launch {
                        approveModerationRequest(
                            service,
                            url,
                            jsonRequest,
                            msgId,
                            approveObject,
                            apiErrorLog
                        )
                    }
                }
            }

            false -> {
                approveObject?.postValue(ApiResponse.error("ModerationApprove", notConnectedInternet(
                    apiErrorLog)))
            }
        }
    }

    /**
     * Rejects a held message, mirroring approveModeration with states tagged "ModerationReject". A
     * null approveObject suppresses the posts, but the request is still sent.
     */
    fun rejectModeration(
        jsonRequest: String,
        groupId: String,
        msgId: String,
        context: Context,
        approveObject: MutableLiveData<ApiResponse<RetrofitResponse>>?,
        apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_mailModeration_deny
    ) {
        when (hasInternetConnections(context)) {
            true -> {
                // show Loading loading
                approveObject?.postValue(ApiResponse.loading("ModerationReject", null))

                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {
                    val url = getModerationOperationApi(
                        context,
                        groupId
                    )

                    CoroutineScope(Dispatchers.IO).launch {
                        rejectModerationCall(
                            service,
                            url,
                            jsonRequest,
                            msgId,
                            approveObject,
                            apiErrorLog
                        )
                    }
                }
            }

            false -> {
                approveObject?.postValue(ApiResponse.error("ModerationReject", notConnectedInternet(
                    apiErrorLog)))
            }
        }
    }

    /*
    create group detail api
    */

    fun createGroupApi(
        jsonRequest: String,
        context: Context,
        groupDetail: MutableLiveData<ApiResponse<GroupHelper>>?,
        apiErrorLog: String = AppticsEvents.ErrorGroups.errorGroups_groupCreation
    ) {
        // Creates a group from the caller-built jsonRequest. The URL depends only on the context,
        // and a null groupDetail makes the request run without posting any state.
        when (hasInternetConnections(context)) {
            true -> {
                // show Loading loading
                groupDetail?.postValue(ApiResponse.loading("cretegroup", null))
                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {
                    // The create URL takes no group id, because the group does not exist yet.
                    val url = createGroupApiUrl(
                        context
                    )
                    CoroutineScope(Dispatchers.IO).launch {
                        createGroupRequest(
                            service,
                            url,
                            jsonRequest,
                            groupDetail,
                            apiErrorLog
                        )
                    }
                }
            }
            false -> {
                groupDetail?.postValue(ApiResponse.error("cretegroup", notConnectedInternet(
                    apiErrorLog)))
            }
        }
    }

    /**
     * Converts the group described by groupObject through the URL built from groupObject.zgid. It
     * returns groupDetail so the caller can observe the same object it passed in.
     */
    fun iamToMailGroup(
        jsonRequest: String,
        groupObject: GroupDetailHelper,
        context: Context,
        groupDetail: MutableLiveData<ApiResponse<RetrofitResponse>>,
        apiErrorLog: String = AppticsEvents.ErrorGroups.errorGroups_nonMail_accountCreation
    ): MutableLiveData<ApiResponse<RetrofitResponse>> {
        when (hasInternetConnections(context)) {
            true -> {
                // show Loading loading
                groupDetail.postValue(ApiResponse.loading("mailgroupupdate", null))
                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {

                    // Only zgid goes into the URL, but the whole groupObject is also passed to the
                    // helper along with the body.
                    val url =
                        iamtoMailGroupUrl(
                            groupObject.zgid, context
                        )
                    CoroutineScope(Dispatchers.IO).launch {
                        iamToMailGroupCall(
                            service,
                            url,
                            jsonRequest,
                            groupDetail,
                            groupObject,
                            apiErrorLog
                        )
                    }
                }
            }

            else -> {
                groupDetail.postValue(ApiResponse.error("mailgroupupdate", notConnectedInternet(
                    apiErrorLog)))
            }
        }

        // Returned in every branch, even after the offline error has been posted.
        return groupDetail
    }

    /**
     * Reads the stored group list on an IO coroutine and hands the database, the LiveData and
     * apiType to getGroupListRequest.
     */
    fun getGroupList(
        groupList:MutableLiveData<ApiResponse<GroupListHelper>>,
        apiType:String,
        context: Context
    ): Job {
        val db = MailAdminDatabase.getDatabase(context)

        // The Job is returned so that getAllGroupListApi can join it before sending the network
        // request. Callers that ignore it get a fire-and-forget read.
        return CoroutineScope(Dispatchers.IO).launch {
            getGroupListRequest(db,groupList,apiType)
        }

    }

    /**
     * Stores a fetched page in the database without waiting. groupHelper may be null and is passed
     * through as is, and no result or Job is returned.
     */
    fun addGroupList(groupHelper: GroupListHelper?, context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            addGroupListRecords(context,this@GroupRepository,groupHelper)
        }
    }

    /**
     * Runs the DAO delete on whatever thread calls this method. No dispatcher switch happens here,
     * so callers decide where it runs.
     */
    fun deleteAllGroupList(db: MailAdminDatabase){
        db.GroupDAO().deleteALLGroups()
    }

    /**
     * Saves a group's admin settings and returns the outcome directly instead of through LiveData.
     * It returns null when no Retrofit client is available, and an error response when offline or
     * when the call fails.
     */
    suspend fun updateGroupPermission(
        groupId : String,
        groupAdminSettings : GroupAdminSettings?,
        apiErrorEvent : String = AppticsEvents.apiError.updateGroupPermissions
    ) : ApiResponse<RetrofitResponse>? {
        // The suspend methods take no Context parameter, so connectivity is checked through the
        // application context.
        when(hasInternetConnections(MailAdminApplication.applicationContext())){
            true -> {
                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {
                    val apiName = "updateGroupPermission"
                    // Building the URL and the body is inside the try, so a failure while building
                    // them becomes an error response instead of an exception thrown to the caller.
                    try {
                        val url = ComposeUrlUtil.singleGroupUrl(groupId)
                        // Settings are serialized by JsonBodyUtil, and a null groupAdminSettings
                        // is passed to it unchanged.
                        val requestBody = JsonBodyUtil.updateGroupPermission(groupAdminSettings).getRequestBody()
                        val jsonRequest = service.updateGroupAdvanceSettings(url, requestBody)
                        // Only a successful HTTP status returns success. Any other status is
                        // turned into an error from the error body, and success may still carry a
                        // null body.
                        if(jsonRequest.isSuccessful){
                            AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.getSpamProcessType)
                            return ApiResponse.success(apiName,jsonRequest.body(), null)
                        }
                        return ApiResponse.error(apiName,
                            handleAPIErrorResponse(apiErrorEvent, jsonRequest.errorBody()))
                    } catch (e: IAMTokenException) {
                        return ApiResponse.error(apiName, handleIAMError(apiErrorEvent, e.iamErrorCodes))
                    } catch (e:Throwable){
                        return ApiResponse.error(apiName, handleApiException(apiErrorEvent, e))
                    }
                }
                // Reached only when ApiClient.getClient() or create returns null. Callers must
                // treat null as "no request made", separately from an error response.
                return null
            }
            else -> return ApiResponse.error("updateGroupPermission", notConnectedInternet())
        }
    }

    /**
     * Fetches a group's full detail, which includes its admin settings, from the same single-group
     * URL that the update methods write to. It returns a success, an error, or null when no client
     * exists.
     */
    suspend fun getGroupDetailAdminSettings(
        groupId: String,
        apiErrorEvent : String = AppticsEvents.apiError.getSingleGroupDetailData
    ) : ApiResponse<SingleGroupDetailResponse>? {
        when(hasInternetConnections(MailAdminApplication.applicationContext())){
            true -> {
                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {
                    val apiName = "getGroupDetailAdminSettings"
                    try {
                        val url = ComposeUrlUtil.singleGroupUrl(groupId)
                        // This is the only suspend method here that sends no request body. It
                        // reads from the URL instead of writing through
                        // updateGroupAdvanceSettings.
                        val jsonRequest = service.getSingleGroupData(
                            url
                        )
                        if(jsonRequest.isSuccessful){
                            AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.getSingleGroupDetailData)
                            return ApiResponse.success(apiName, jsonRequest.body(), null)
                        }
                        return ApiResponse.error(apiName, handleAPIErrorResponse(apiErrorEvent, jsonRequest.errorBody()))
                    } catch (e: IAMTokenException) {
                        return ApiResponse.error(apiName, handleIAMError(apiErrorEvent, e.iamErrorCodes))
                    } catch (e:Throwable){
                        return ApiResponse.error(apiName, handleApiException(apiErrorEvent, e))
                    }
                }
                // Null here means the service could not be created, not that the group was
                // missing.
                return null
            }
            else -> return ApiResponse.error("getGroupDetailAdminSettings", notConnectedInternet())
        }
    }

    /**
     * Marks aliasAddress as the group's default address. It uses the same settings endpoint as the
     * permission update, and only the body differs.
     */
    suspend fun updateGroupAliasAddressToDefault(
        groupId:String,
        aliasAddress : String,
        apiErrorEvent: String = AppticsEvents.apiError.updateGroupAliasAddressToDefault
    ) : ApiResponse<RetrofitResponse>? {
        when(hasInternetConnections(MailAdminApplication.applicationContext())){
            true -> {
                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {
                    val apiName = "updateGroupAliasAddressToDefault"
                    try {
                        val url = ComposeUrlUtil.singleGroupUrl(groupId)
                        // The body comes from JsonBodyUtil.updateGroupAliasAddress. Sharing the
                        // URL and the service method with the other three writes works only
                        // because each body states its own operation.
                        val requestBody = JsonBodyUtil.updateGroupAliasAddress(aliasAddress).getRequestBody()
                        val jsonRequest = service.updateGroupAdvanceSettings(url, requestBody)
                        if(jsonRequest.isSuccessful){
                            AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.updateGroupAliasAddressToDefault)
                            return ApiResponse.success(apiName,jsonRequest.body(), null)
                        }
                        return ApiResponse.error(apiName,
                            handleAPIErrorResponse(apiErrorEvent, jsonRequest.errorBody()))
                    } catch (e: IAMTokenException) {
                        return ApiResponse.error(apiName, handleIAMError(apiErrorEvent, e.iamErrorCodes))
                    } catch (e:Throwable){
                        return ApiResponse.error(apiName, handleApiException(apiErrorEvent, e))
                    }
                }
                return null
            }
            else -> return ApiResponse.error("updateGroupAliasAddressToDefault", notConnectedInternet())
        }
    }

    /**
     * Removes aliasAddress from group groupId through the shared settings update call. It returns
     * null when no client can be built.
     */
    suspend fun deleteGroupAliasAddress(
        groupId:String,
        aliasAddress : String,
        apiErrorEvent: String = AppticsEvents.apiError.deleteGroupAliasAddress

    ) : ApiResponse<RetrofitResponse>? {
        when(hasInternetConnections(MailAdminApplication.applicationContext())){
            true -> {
                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {
                    val apiName = "deleteGroupAliasAddress"
                    try {
                        val url = ComposeUrlUtil.singleGroupUrl(groupId)
                        // The delete operation is expressed in the body. The request still goes
                        // through updateGroupAdvanceSettings, the same service method used for add
                        // and set-default.
                        val requestBody = JsonBodyUtil.deleteGroupAliasAddress(aliasAddress).getRequestBody()
                        val jsonRequest = service.updateGroupAdvanceSettings(url, requestBody)
                        if(jsonRequest.isSuccessful){
                            AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.deleteGroupAliasAddress)
                            return ApiResponse.success(apiName,jsonRequest.body(), null)
                        }
                        return ApiResponse.error(apiName,
                            handleAPIErrorResponse(apiErrorEvent, jsonRequest.errorBody()))
                    } catch (e: IAMTokenException) {
                        return ApiResponse.error(apiName, handleIAMError(apiErrorEvent, e.iamErrorCodes))
                    } catch (e:Throwable){
                        return ApiResponse.error(apiName, handleApiException(apiErrorEvent, e))
                    }
                }
                return null
            }
            else -> return ApiResponse.error("deleteGroupAliasAddress", notConnectedInternet())
        }
    }

    /**
     * Adds aliasAddress to the group. It is the last of the four writes that go through the same
     * endpoint and the same error handling.
     */
    suspend fun addGroupAliasAddress(
        groupId:String,
        aliasAddress : String,
        apiErrorEvent: String = AppticsEvents.apiError.addGroupAliasAddress
    ) : ApiResponse<RetrofitResponse>? {
        when(hasInternetConnections(MailAdminApplication.applicationContext())){
            true -> {
                val retrofit = ApiClient.getClient()
                val service = retrofit?.create(ApiService::class.java)
                service?.let {
                    val apiName = "addGroupAliasAddress"
                    try {
                        val url = ComposeUrlUtil.singleGroupUrl(groupId)
                        // The body comes from JsonBodyUtil.addGroupAliasAddress. Any exception
                        // while building it is caught below and reported under apiErrorEvent.
                        val requestBody = JsonBodyUtil.addGroupAliasAddress(aliasAddress).getRequestBody()
                        val jsonRequest = service.updateGroupAdvanceSettings(url, requestBody)
                        if(jsonRequest.isSuccessful){
                            AppticsUtil.addAppticsEvent(AppticsEvents.apiSuccess.addGroupAliasAddress)
                            return ApiResponse.success(apiName,jsonRequest.body(), null)
                        }
                        return ApiResponse.error(apiName,
                            handleAPIErrorResponse(apiErrorEvent, jsonRequest.errorBody()))
                    } catch (e: IAMTokenException) {
                        return ApiResponse.error(apiName, handleIAMError(apiErrorEvent, e.iamErrorCodes))
                    } catch (e:Throwable){
                        return ApiResponse.error(apiName, handleApiException(apiErrorEvent, e))
                    }
                }
                return null
            }
            else -> return ApiResponse.error("addGroupAliasAddress", notConnectedInternet())
        }
    }

    /**
     * GroupRepository.instance is how callers reach the shared repository.
     */
    companion object {
        /**
         * lazy defers touching Holder until first use, and it returns the same Holder.INSTANCE on
         * every later access.
         */
        val instance: GroupRepository by lazy { Holder.INSTANCE }
    }

    /**
     * Holder.INSTANCE is created once, when the Holder object is first initialized, which happens
     * on the first read of instance.
     */
    object Holder {
        val INSTANCE = GroupRepository()
    }
}
