/*
 * Holds the LiveData that group screens observe and forwards each request to the shared
 * GroupRepository, handing it the holder the repository is to fill. Write calls first build a
 * request body string with a helper from models.utils, then pass that body, the ids and a holder
 * to the matching repository method. Several actions share one holder: approve and reject both
 * report into moderationupdate, promote, demote and delete share grpMemberRolechange, and both
 * add-member calls share grpMemberAdded. Fetch methods reuse one long-lived holder each, while
 * createGroup makes a new holder per call.
 */
package com.zoho.mail.admin.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.GroupDetailHelper
import com.zoho.mail.admin.models.helpers.GroupHelper
import com.zoho.mail.admin.models.helpers.GroupListHelper
import com.zoho.mail.admin.models.helpers.GroupMemberAddSelectionHelper
import com.zoho.mail.admin.models.helpers.GroupMemberAddedHelper
import com.zoho.mail.admin.models.helpers.GroupMemberData
import com.zoho.mail.admin.models.helpers.MailModerationtHelper
import com.zoho.mail.admin.models.helpers.ModerationContentHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.models.repositories.GroupRepository
import com.zoho.mail.admin.models.utils.addExternalUser
import com.zoho.mail.admin.models.utils.addGroupMember
import com.zoho.mail.admin.models.utils.addGroups
import com.zoho.mail.admin.models.utils.approveModeration
import com.zoho.mail.admin.models.utils.deleteGrpMember
import com.zoho.mail.admin.models.utils.demoteGrpMember
import com.zoho.mail.admin.models.utils.iamGroupToMailGroup
import com.zoho.mail.admin.models.utils.promoteGrpMember
import com.zoho.mail.admin.models.utils.rejectModeration
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents

class GroupViewmodel(application: Application): AndroidViewModel(application) {
    var grouplist = MutableLiveData<ApiResponse<GroupListHelper>>()
    var sharedGroupList = MutableLiveData<ApiResponse<GroupListHelper>>()
    /**
     * Nullable and set once in init; every call goes through ?., so while it is null no request is
     * sent and no holder is updated.
     */
    private var mRepo: GroupRepository? = null
    var isSharedGroup: Boolean?=null
    /**
     * Declared nullable but starts non-null; if a caller sets it to null, getSingleGroup skips the
     * repository call and returns null.
     */
    var groupdet: MutableLiveData<ApiResponse<GroupHelper>>? = MutableLiveData()
    /**
     * Filled by getGroupMemberList; it is a different holder from groupdet, so member fetches do
     * not overwrite the single-group details.
     */
    var groupmemberdet: MutableLiveData<ApiResponse<GroupHelper>>? = MutableLiveData()
    var groupmemberAddselection: MutableLiveData<ApiResponse<GroupMemberAddSelectionHelper>>? = MutableLiveData()
    var grouopMemberSelectedlist = MutableLiveData<List<GroupMemberData>>()
    var mailmoderation: MutableLiveData<ApiResponse<MailModerationtHelper>>? = MutableLiveData()
    var moderationContent: MutableLiveData<ApiResponse<ModerationContentHelper>>? = MutableLiveData()
    /**
     * Shared by approve and reject, so an observer cannot tell from the holder alone which action
     * produced a result.
     */
    var moderationupdate = MutableLiveData<ApiResponse<RetrofitResponse>>()
    /**
     * Shared by promote, demote and delete member calls; every role or removal result arrives
     * here.
     */
    var grpMemberRolechange = MutableLiveData<ApiResponse<RetrofitResponse>>()
    /**
     * Shared by addExternalGroupMember and addGroupMembers.
     */
    var grpMemberAdded = MutableLiveData<ApiResponse<GroupMemberAddedHelper>>()
    var grpMemberAddedList = MutableLiveData<List<GroupMemberData>>()
    var addedGroupObject = MutableLiveData<GroupDetailHelper>()
    var singleGroupUpdate = MutableLiveData<GroupDetailHelper>()
    /**
     * Receives the result of iamToMailGroup.
     */
    var iamToMailGroupupdate = MutableLiveData<ApiResponse<RetrofitResponse>>()

    init {
        mRepo = GroupRepository.instance
    }

    /**
     * Results are not returned; the repository posts them into grouplist, which
     * updateModerationCountInGroup later reads and edits. apiErrorLog is the analytics tag passed
     * on for failures and defaults to the all-groups filter tag.
     */
    fun getGroupList(
        context: Context,
        index: Int,
        searchtext: String,
        filter: String,
        apitype:String,
        apiErrorLog: String = AppticsEvents.ErrorGroups.errorGroups_allFilter
    ) {
        mRepo?.getAllGroupListApi(context,
            index,
            searchtext,
            filter,
            grouplist,apitype, apiErrorLog
        )
    }

    /**
     * Same flow as getGroupList but without search text, and results go to sharedGroupList so both
     * lists can be shown at once.
     */
    fun getSharedGroupList(
        context: Context,
        index: Int,
        filter: String,
        apitype:String,
        apiErrorLog: String = AppticsEvents.ErrorGroups.errorGroups_allFilter
    ) {
        mRepo?.getAllSharedGroupListApi(context,
            index,
            filter,
            sharedGroupList,apitype, apiErrorLog
        )
    }


    /**
     * Returns the same groupdet holder on every call, so an observer attached once also sees the
     * results of later calls.
     */
    fun getSingleGroup(context: Context, groupid: String,apitype:String): MutableLiveData<ApiResponse<GroupHelper>>? {
        groupdet?.let {
            mRepo?.getSingleGroupApi(context,
                groupid,
                it,apitype
            )
        }
        return groupdet
    }

    /**
     * startIndex, search text and filter go straight to the repository; results land in
     * groupmemberdet, which is also returned.
     */
    fun getGroupMemberList(
        context: Context,
        startIndex: Int,
        searchText: String,
        filter: String,
        groupId: String,
        apiType:String,
        apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_mebersFilter
    ): MutableLiveData<ApiResponse<GroupHelper>>? {
        groupmemberdet?.let {
            mRepo?.getGroupMemberApi(context,
                startIndex,
                searchText,
                filter,
                groupId,
                it,apiType,apiErrorLog
            )
        }
        return groupmemberdet
    }

    /**
     * Loads the candidates that can be added to the group, into groupmemberAddselection.
     */
    fun getGroupMemberAddList(
        context: Context,
        startIndex: Int,
        searchText: String,
        groupId: String,
        apiType:String,
        apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_addUser
    ): MutableLiveData<ApiResponse<GroupMemberAddSelectionHelper>>? {
        groupmemberAddselection?.let {
            mRepo?.getGroupMemberAddApi(context,
                startIndex,
                searchText,
                groupId,
                it,apiType,apiErrorLog
            )
        }
        return groupmemberAddselection
    }

    /**
     * The repository takes apiType before the holder here, an argument order unlike the other
     * fetch calls.
     */
    fun getModerationList(
        context: Context,
        startIndex: Int,
        searchText: String,
        groupId: String,
        apiType:String,
        apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_mailmoderaions
    ): MutableLiveData<ApiResponse<MailModerationtHelper>>? {
        mailmoderation?.let {
            mRepo?.getMailModerationApi(context,
                startIndex,
                searchText,
                groupId,
                apiType,
                it, apiErrorLog
            )
        }
        return mailmoderation
    }

    /**
     * Fetches one held message's content by group and message id into moderationContent; no error
     * tag is passed.
     */
    fun getModerationContent(
        context: Context,
        groupId: String,
        msgId: String
    ): MutableLiveData<ApiResponse<ModerationContentHelper>>? {
        moderationContent?.let {
            mRepo?.getModerationContent(context, groupId, msgId, it)
        }
        return moderationContent
    }

    /**
     * Creates a new holder on each call, so an observer of one creation never receives the result
     * of an earlier one.
     */
    fun createGroup(
        emailId: String,
        groupName: String,
        groupDescription: String,
        accessType: String,
        isStreams: Boolean,
        isSharedGroup: Boolean,
        memberList: MutableList<UserDetailHelper>,
        moderatorList: MutableList<UserDetailHelper>,
        context: Context,
    ): MutableLiveData<ApiResponse<GroupHelper>> {
        val data: String = addGroups(
            emailId,
            groupName,
            groupDescription,
            accessType,
            isStreams,
            isSharedGroup,
            memberList,
            moderatorList
        )
        var dataobject = MutableLiveData<ApiResponse<GroupHelper>>()
        mRepo?.createGroupApi(
            data,
            context,
            dataobject
        )
        return dataobject
    }

    /**
     * Changes groupObject itself before sending, so the caller's object carries the new email and
     * streams flag whatever the request outcome; the repository receives that edited object.
     */
    fun iamToMailGroup(
        emailId: String,
        isStreams: Boolean,
        groupObject: GroupDetailHelper,
        context: Context
    ) {
        groupObject.groupemaild = emailId
        groupObject.streamsEnabled = isStreams

        val data: String = iamGroupToMailGroup(emailId, isStreams)
        mRepo?.iamToMailGroup(data,
            groupObject,
            context,
            iamToMailGroupupdate
        )
    }

    /**
     * Gives screens the shared holder that both moderation actions report into.
     */
    fun getModerationUpdates(): MutableLiveData<ApiResponse<RetrofitResponse>> {
        return moderationupdate
    }

    /**
     * The body is built from msgId alone; groupId and msgId are also passed separately to the
     * repository.
     */
    fun approveMailModerationApi(
        context: Context,
        groupId: String,
        msgId: String,
        apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_mailModeration_deliver
    ) {
        val data: String = approveModeration(msgId)
        mRepo?.approveModeration(data,
            groupId,
            msgId,
            context,
            moderationupdate, apiErrorLog
        )
    }

    fun rejectMailModerationApi(
        context: Context,
        groupId: String,
        msgId: String,
        apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_mailModeration_deny
    ) {
        val data: String = rejectModeration(msgId)
        mRepo?.rejectModeration(data,
            groupId,
            msgId,
            context,
            moderationupdate, apiErrorLog
        )
    }

    /**
     * The body carries only mailId; the group comes from groupId.
     */
    fun promoteGroupMember(context: Context, groupId: String, mailId: String) {
        val data: String = promoteGrpMember(mailId)
        mRepo?.promoteGroupMember(
            data,
            groupId,
            mailId,
            context,
            grpMemberRolechange
        )
    }

    /**
     * The body carries only mailId; the group comes from groupId.
     */
    fun demoteGroupMember(context: Context, groupId: String, mailId: String) {
        val data: String = demoteGrpMember(mailId)
        mRepo?.demoteGroupMember(
            data,
            groupId,
            mailId,
            context,
            grpMemberRolechange
        )
    }

    /**
     * The body carries only mailId; the group comes from groupId.
     */
    fun deleteGroupMember(context: Context, groupId: String, mailId: String) {
        val data: String = deleteGrpMember(mailId)
        mRepo?.deleteGroupMember(
            data,
            groupId,
            mailId,
            context,
            grpMemberRolechange
        )
    }

    /**
     * The raw externalMailId goes to the repository as well as inside the body.
     */
    fun addExternalGroupMember(context: Context, groupId: String, externalMailId: String, apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_addExternalUser) {
        val data: String = addExternalUser(externalMailId)
        mRepo?.addExternalGroupMember(
            data,
            groupId,
            context,
            grpMemberAdded, externalMailId, apiErrorLog
        )
    }

    /**
     * The whole selected list is put into one body, so one request covers every member; the
     * literal string is the api type passed to the repository.
     */
    fun addGroupMembers(
        context: Context,
        groupId: String,
        list: MutableList<GroupMemberData>, apiErrorLog: String = AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_addUser
    ) {
        val data: String = addGroupMember(list)
        mRepo?.addGroupMember(
            data,
            groupId,
            context,
            grpMemberAdded, "addorg-groupmember", apiErrorLog
        )
    }

    /**
     * Returns the holder shared by both add-member calls.
     */
    fun addGroupMemberChanges(): MutableLiveData<ApiResponse<GroupMemberAddedHelper>> {
        return grpMemberAdded
    }

    /**
     * postValue may be called off the main thread; if several values are posted before the main
     * thread runs, observers get only the last.
     */
    fun setGroupMemberlist(values: List<GroupMemberData>) {
        grpMemberAddedList.postValue(values)
    }

    /**
     * Passes a newly created group to observers, for example a list screen that adds it without
     * fetching again.
     */
    fun setNewGroup(values: GroupDetailHelper) {
        addedGroupObject.postValue(values)
    }

    /**
     * A null argument is ignored, so observers keep the last non-null group.
     */
    fun singleGroupChanges(values: GroupDetailHelper?) {
        values?.let { singleGroupUpdate.postValue(it) }
    }

    /**
     * Edits the loaded list in place and posts the same object again so observers redraw. If no
     * list is loaded or no group has a matching zgid, nothing is posted. Example: if zgID is "g1"
     * and moderationCount is "3", the first group with zgid "g1" gets mailModerationcount "3".
     */
    fun updateModerationCountInGroup(zgID:String,moderationCount:String){
        var model = grouplist.value
        model?.let {
                dt->
            dt.data?.response?.grouplist?.firstOrNull {
                    it.zgid == zgID
            }?.let { group ->
                group.mailModerationcount = moderationCount

                // Posting the same, now edited, object is the step that notifies observers, since
                // changing the field alone triggers nothing.
                grouplist.postValue(model)
            }
        }
    }
}
