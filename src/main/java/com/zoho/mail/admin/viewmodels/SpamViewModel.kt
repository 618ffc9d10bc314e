/*
 * Backs the spam-control screens: allowed lists, block lists, spam-check options and quarantine.
 * Each action method builds a JSON request body with a helper from models.utils, then hands it to
 * a SpamRepository method together with a target MutableLiveData. Screens observe those LiveData
 * objects, either through the public fields or through getters that return the same instances.
 * Several actions share one LiveData, so the latest result replaces the earlier one for every
 * observer of it. The repository comes from SpamRepository.instance in init and must be non-null
 * before any action runs.
 */
package com.zoho.mail.admin.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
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
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.models.repositories.SpamRepository
import com.zoho.mail.admin.models.utils.acceptQuarantine
import com.zoho.mail.admin.models.utils.addAllowedListJson
import com.zoho.mail.admin.models.utils.addQuarantineAdmin
import com.zoho.mail.admin.models.utils.changeBlocklistmailjson
import com.zoho.mail.admin.models.utils.deleteQuarantine
import com.zoho.mail.admin.models.utils.disablequarantinestats
import com.zoho.mail.admin.models.utils.enablequarantinestats
import com.zoho.mail.admin.models.utils.getQuarantineContentjson
import com.zoho.mail.admin.models.utils.getQuarantineList
import com.zoho.mail.admin.models.utils.getQuarantineSearchList
import com.zoho.mail.admin.models.utils.getQuarantineStats
import com.zoho.mail.admin.models.utils.getspamOption
import com.zoho.mail.admin.models.utils.quarantineNotification
import com.zoho.mail.admin.models.utils.removeAllowedListJson
import com.zoho.mail.admin.models.utils.removeQuarantineAdmin
import com.zoho.mail.admin.models.utils.scheduleQuarantineNotification
import com.zoho.mail.admin.models.utils.unScheduleQuarantineNotification
import com.zoho.mail.admin.models.utils.updatespamOption
import com.zoho.mail.admin.views.fragments.compliance.SPFVerificationAction
import com.zoho.mail.admin.views.fragments.compliance.SPFVerificationType

/**
 * Extends AndroidViewModel, so an instance and its LiveData fields survive configuration changes.
 * The Context each action needs is passed in by the caller rather than taken from the application.
 */
class SpamViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Target of getSpamOptions and the instance that updateSpamDetails returns.
     */
    var spamData: MutableLiveData<ApiResponse<SpamVerificationHelper>> =
        MutableLiveData<ApiResponse<SpamVerificationHelper>>()
    /**
     * Target of updateSpamOption. It is kept apart from spamData so that an update result does not
     * replace the loaded options for their observers.
     */
    var spamDataUpdates: MutableLiveData<ApiResponse<SpamUpdateHelper>> =
        MutableLiveData<ApiResponse<SpamUpdateHelper>>()
    /**
     * Shared by getTrustedListMail and getWhiteListMail, which make the same repository call, so
     * either one refreshes the same observers. updateWhiteListMail returns this instance.
     */
    var allowedListMail: MutableLiveData<ApiResponse<AllowedListDataHelper>> =
        MutableLiveData<ApiResponse<AllowedListDataHelper>>()
    /**
     * Shared in the same way by getTrustedListDomain and getWhiteListDomain. updateWhiteListDomain
     * returns this instance.
     */
    var allowedListDomain: MutableLiveData<ApiResponse<AllowedListDataHelper>> =
        MutableLiveData<ApiResponse<AllowedListDataHelper>>()

    /**
     * Each allowed-list add or remove action has its own LiveData, so an observer of an add never
     * sees a remove result. All four are still passed to the same repository method.
     */
    var addWhiteListMail: MutableLiveData<ApiResponse<RetrofitResponse>> =
        MutableLiveData<ApiResponse<RetrofitResponse>>()
    var removeWhiteListMail: MutableLiveData<ApiResponse<RetrofitResponse>> =
        MutableLiveData<ApiResponse<RetrofitResponse>>()
    var addWhiteListDomain: MutableLiveData<ApiResponse<RetrofitResponse>> =
        MutableLiveData<ApiResponse<RetrofitResponse>>()
    var removeWhiteListDomain: MutableLiveData<ApiResponse<RetrofitResponse>> =
        MutableLiveData<ApiResponse<RetrofitResponse>>()

    /**
     * Separate targets for block-list mail adds and removes, which also go through
     * addAllowedListDataDataApi.
     */
    var addBlockListMail: MutableLiveData<ApiResponse<RetrofitResponse>> =
        MutableLiveData<ApiResponse<RetrofitResponse>>()
    var removeBlockListMail: MutableLiveData<ApiResponse<RetrofitResponse>> =
        MutableLiveData<ApiResponse<RetrofitResponse>>()

    /**
     * Target of changeBlackListMail. The domain variant uses changedBlockListDomain with the same
     * repository call.
     */
    var changedBlockListMail: MutableLiveData<ApiResponse<RetrofitResponse>> =
        MutableLiveData<ApiResponse<RetrofitResponse>>()

    var addBlockListDomain: MutableLiveData<ApiResponse<RetrofitResponse>> =
        MutableLiveData<ApiResponse<RetrofitResponse>>()

    var removeBlockListDomain: MutableLiveData<ApiResponse<RetrofitResponse>> =
        MutableLiveData<ApiResponse<RetrofitResponse>>()

    /**
     * Target of getBlockListMail, loaded with the category, index and apitype the caller passes.
     */
    var blockListMailData: MutableLiveData<ApiResponse<BlockedListDataHelper>> =
        MutableLiveData<ApiResponse<BlockedListDataHelper>>()

    /**
     * Target of getBlackListDomain. Its element type differs from blockListMailData, so mail and
     * domain block lists are read through different helpers.
     */
    var blockListDomainData: MutableLiveData<ApiResponse<BlockedListDomainHelper>> =
        MutableLiveData<ApiResponse<BlockedListDomainHelper>>()
    var changedBlockListDomain: MutableLiveData<ApiResponse<RetrofitResponse>> =
        MutableLiveData<ApiResponse<RetrofitResponse>>()

    /**
     * Shared by the quarantine list and the quarantine search, so a search result replaces the
     * last list result for observers, and the reverse.
     */
    var quarantinedet: MutableLiveData<ApiResponse<QuarantineListHelper>> =
        MutableLiveData<ApiResponse<QuarantineListHelper>>()

    /**
     * Target of getQuarantineStats. Enable and disable results go to quarantineStateupdate
     * instead, so a toggle does not overwrite the fetched stats.
     */
    var quarantineState: MutableLiveData<ApiResponse<QuarantineStatsHelper>> =
        MutableLiveData<ApiResponse<QuarantineStatsHelper>>()
    var quarantineStateupdate: MutableLiveData<ApiResponse<UpdateQuarantineStatHelper>> =
        MutableLiveData<ApiResponse<UpdateQuarantineStatHelper>>()
    var quarantineContent: MutableLiveData<ApiResponse<QuarantineContentHelper>> =
        MutableLiveData<ApiResponse<QuarantineContentHelper>>()
    /**
     * Shared by deliverQuarantine and rejectQuarantine, so observers cannot tell from the LiveData
     * alone which of the two produced a result.
     */
    var quarantinemailChanges: MutableLiveData<ApiResponse<UpdateQuarantineStatHelper>> =
        MutableLiveData<ApiResponse<UpdateQuarantineStatHelper>>()

    var quarantineNotification: MutableLiveData<ApiResponse<QuarantineNotificationHelper>> =
        MutableLiveData<ApiResponse<QuarantineNotificationHelper>>()
    /**
     * Shared by scheduleQuarantine and unscheduleQuarantine.
     */
    var quarantineScheduleChanges: MutableLiveData<ApiResponse<ScheduleQuarantineResponse>> =
        MutableLiveData<ApiResponse<ScheduleQuarantineResponse>>()



    /**
     * Assigned only in init from SpamRepository.instance; every method dereferences it with
     * !!, so a null instance throws NullPointerException on the first call.
     */
    private var mRepo: SpamRepository?

    fun getSpamOptions(context: Context){
        // The body helper takes no arguments, so every load sends the same body, with spamData as
        // the target.
        val json = getspamOption()
        spamData?.let {
            mRepo!!.getSpamOptionApi(context,json, spamData)
        }
    }
    /**
     * Makes the same call as getWhiteListMail. Category, indexval and apitype go to the repository
     * unchanged, and allowedListMail is the target.
     */
    fun getTrustedListMail(context: Context, category: String, indexval: Int, apitype: String){
        allowedListMail?.let {
            mRepo!!.getWhiteListDataApi(context, category, indexval, allowedListMail, apitype)
        }

    }

    fun getTrustedListDomain(context: Context, category: String, indexval: Int, apitype: String){
        allowedListDomain?.let {
            mRepo!!.getWhiteListDataApi(context, category, indexval, allowedListDomain, apitype)
        }
    }
    fun getWhiteListMail(context: Context, category: String, indexval: Int,apitype: String){
        allowedListMail?.let {
            mRepo!!.getWhiteListDataApi(context, category, indexval, allowedListMail,apitype)
        }
    }
    fun getWhiteListDomain(context: Context, category: String, indexval: Int,apitype: String){
        allowedListDomain?.let {
            mRepo!!.getWhiteListDataApi(context, category, indexval, allowedListDomain, apitype)
        }
    }
    /**
     * Category, indexval and apitype are passed through to the repository unchanged, with
     * blockListMailData as the target.
     */
    fun getBlockListMail(context: Context, category: String, indexval: Int,apitype: String){
            blockListMailData?.let {
                mRepo!!.getBlockListMailApi(context,category,indexval,blockListMailData,apitype)

            }
    }

    /**
     * Builds the body from the mail id and category. The same helper and repository method serve
     * the block-list adds and the allowed-domain add; the category and the target LiveData are the
     * only arguments that differ.
     */
    fun addWthiteListMail(context: Context, category : String, mailid: String){
        val json = addAllowedListJson(mailid,category)
        addWhiteListMail?.let {
            mRepo!!.addAllowedListDataDataApi(context,category,json,mailid,addWhiteListMail)
        }
    }

    fun addBlackListMail(context: Context, category : String, mailid: String){
        val json = addAllowedListJson(mailid,category)
        addBlockListMail?.let {
            mRepo!!.addAllowedListDataDataApi(context,category,json,mailid, addBlockListMail)
        }
    }

    /**
     * changeBlocklistmailjson builds the body, and changeBlockListMailApi receives the mail id
     * beside it as well.
     */
    fun changeBlackListMail(context: Context, category: String, mailid: String){
        val json = changeBlocklistmailjson(mailid, category)
        changedBlockListMail.let {
            mRepo!!.changeBlockListMailApi(context, category, json, mailid, changedBlockListMail)
        }
    }

    /**
     * Calls the same repository method as the add actions. What differs from addBlackListMail is
     * the body, built by removeAllowedListJson, and the target LiveData.
     */
    fun removeBlackListMail(context: Context,category:String,mailid:String){
        val json = removeAllowedListJson(mailid,category)
        removeBlockListMail?.let {
            mRepo!!.addAllowedListDataDataApi(context, category, json, mailid, removeBlockListMail)
        }
    }

    fun getBlackListDomain(context: Context, category: String, indexval: Int,apitype:String){
            blockListDomainData?.let {
               mRepo!!.getBlockListDomainApi(context,category, indexval, blockListDomainData,apitype)
            }
    }

    fun addBlackListDomain(context: Context,category: String,mailid: String){
        val json = addAllowedListJson(mailid, category)
        addBlockListDomain?.let {
            mRepo!!.addAllowedListDataDataApi(context,category,json,mailid,addBlockListDomain)
        }
    }

    fun removeBlackListDomain(context: Context,category:String,mailid:String){
        val json = removeAllowedListJson(mailid,category)
        removeBlockListDomain?.let {
            mRepo!!.addAllowedListDataDataApi(context, category, json, mailid, removeBlockListDomain)
        }
    }

    /**
     * Same body helper and repository call as changeBlackListMail. Only the target LiveData
     * differs, so domain and mail changes reach different observers.
     */
    fun changeBlackListDomain(context: Context, category: String, mailid: String){
        val json = changeBlocklistmailjson(mailid, category)
        changedBlockListDomain.let {
            mRepo!!.changeBlockListMailApi(context, category, json, mailid, changedBlockListDomain)
        }
    }

    /**
     * Returns the instance that addWthiteListMail targets, so an observer registered here sees
     * each later add result.
     */
    fun getaddAllowedListMail():MutableLiveData<ApiResponse<RetrofitResponse>>{
        return addWhiteListMail
    }

    fun removeWthiteListMail(context: Context, category : String, mailid: String){
        val json = removeAllowedListJson(mailid,category)
        removeWhiteListMail?.let {
            mRepo!!.addAllowedListDataDataApi(context,category,json,mailid,removeWhiteListMail)
        }
    }

    /**
     * Returns the instance that removeWthiteListMail targets.
     */
    fun getRemoveWhietListMail():MutableLiveData<ApiResponse<RetrofitResponse>>{
        return removeWhiteListMail
    }

    fun removeWthiteListDomain(context: Context, category : String, mailid: String){
        val json = removeAllowedListJson(mailid,category)
        removeWhiteListDomain?.let {
            mRepo!!.addAllowedListDataDataApi(context,category,json,mailid,removeWhiteListDomain)
        }
    }
    fun addWthiteListDomain(context: Context, category : String, domainval: String){
        val json = addAllowedListJson(domainval,category)
        addWhiteListDomain?.let {
            mRepo!!.addAllowedListDataDataApi(context,category,json,domainval,addWhiteListDomain)
        }
    }
    /**
     * Triggers no request; it only exposes allowedListMail to observers.
     */
    fun updateWhiteListMail(): MutableLiveData<ApiResponse<AllowedListDataHelper>> {
        return allowedListMail
    }
    fun updateWhiteListDomain(): MutableLiveData<ApiResponse<AllowedListDataHelper>> {
        return allowedListDomain
    }

    /**
     * Triggers no request; it only exposes spamData, which getSpamOptions targets.
     */
    fun updateSpamDetails():MutableLiveData<ApiResponse<SpamVerificationHelper>>{
        return spamData

    }

    /**
     * Only details and type go into the body. Details, spfAction and spfDetail are also passed to
     * the repository beside it, and spamDataUpdates is the target.
     */
    fun updateSpamOption(context: Context, type :String, details: String, spfAction: SPFVerificationAction, spfDetail: SPFVerificationType){
        val json = updatespamOption(details,type)
        spamDataUpdates?.let {
                mRepo!!.spamDataUpdates(json,details,context,spamDataUpdates,spfAction,spfDetail)
        }
    }

    /**
     * The stats body helper takes no arguments, so zuid reaches the repository only as a separate
     * argument.
     */
    fun getQuarantineStats(context: Context, category: String, zuid: String){
        val json = getQuarantineStats()
        quarantineState?.let {
            mRepo!!.getQuarantineStats(context,category,json, zuid, quarantineState)
        }
    }
    /**
     * Enable and disable differ only in their body helper. Both pass zuid separately and both
     * target quarantineStateupdate.
     */
    fun enableQuarantine(context: Context, category: String, zuid: String){
        val json = enablequarantinestats()
        quarantineStateupdate?.let {
            mRepo!!.setQuarantineStat(context,category, json, zuid, quarantineStateupdate)
        }

    }
    fun disableQuarantine(context: Context, category: String, zuid: String){
        val json = disablequarantinestats()
        quarantineStateupdate?.let {
            mRepo!!.setQuarantineStat(context,category,json, zuid, quarantineStateupdate)
        }
    }


    /**
     * Builds the body from index and mode. getQuaratntineSearchList uses the same repository call
     * and target with a search body instead.
     */
    fun getQuarntinemessage(context: Context, category: String, index: Int,mode: String){
        val json = getQuarantineList(index,mode)
        quarantinedet?.let {
            mRepo!!.getQuarantinemessage(context,category, json ,quarantinedet)
        }

    }

    /**
     * Here apitype fills the category slot of the repository call, and the body carries index,
     * search type and search string.
     */
    fun getQuaratntineSearchList(context: Context,apitype: String,index: Int,searchtype: String,searchString:String){
        val json = getQuarantineSearchList(index,searchtype,searchString)
        quarantinedet?.let {
            mRepo!!.getQuarantinemessage(context,apitype,json,quarantinedet)

        }
    }

    /**
     * The body carries only the uid, and apitype fills the category slot; quarantineContent is the
     * target.
     */
    fun getQuarntineContent(context: Context, apitype: String, uid: String){
        val json = getQuarantineContentjson(uid)
        quarantineContent?.let {
            mRepo!!.getQuarantineContent(context,apitype,json,quarantineContent)
        }
    }

    /**
     * msgid goes into the body and is also passed to the repository as its own argument.
     */
    fun deliverQuarantine(context: Context,category: String, msgid: String){
        val json = acceptQuarantine(msgid)

        quarantinemailChanges?.let {
            mRepo!!.approveQuarantine(json,category, msgid, context,quarantinemailChanges)

        }

    }

    /**
     * Mirrors deliverQuarantine with a different body helper and repository method, but writes to
     * the same quarantinemailChanges.
     */
    fun rejectQuarantine(context: Context, category: String, msgid: String){
        val json = deleteQuarantine(msgid)
        quarantinemailChanges?.let {
            mRepo!!.rejectQuarantine(json,category, msgid, context,quarantinemailChanges)

        }
    }

    /**
     * The body helper takes no arguments, so each fetch sends the same body for the given
     * category.
     */
    fun getQuarntineNotification(context: Context, category: String){
        val json  = quarantineNotification()
        quarantineNotification?.let {
            mRepo!!.getQuarantineNotification(context,category,json,quarantineNotification)
        }
    }

    /**
     * The body carries the mail list and delay exactly as passed; an empty list is passed on as it
     * is.
     */
    fun scheduleQuarantine(context: Context, category: String, maillist: List<String>, delay:String){
        val json = scheduleQuarantineNotification(maillist, delay)
        quarantineScheduleChanges.let {
            mRepo!!.scheduleQuarantineNotification(context,category,json,quarantineScheduleChanges)
        }
    }

    fun unscheduleQuarantine(context: Context, category: String){
        val json = unScheduleQuarantineNotification()
        quarantineScheduleChanges.let {
            mRepo!!.unscheduleQuarantineNotification(context,category,json,quarantineScheduleChanges)
        }
    }

    /**
     * Creates a new LiveData on each call and returns it, so the caller must observe the returned
     * instance. Overlapping calls do not overwrite each other, and the view model keeps no
     * reference to the result.
     */
    fun addNotificatinAdminlist(
        context: Context,
        category: String,
        adminlist: UserDetailHelper
    ): MutableLiveData<ApiResponse<RetrofitResponse>> {
        val json = addQuarantineAdmin(adminlist)
        val adminlistData = MutableLiveData<ApiResponse<RetrofitResponse>>()
        mRepo!!.addQuarantineAdminlist(context, category, json, adminlistData)
        return adminlistData
    }

    /**
     * Follows the same per-call LiveData pattern as addNotificatinAdminlist. admin is built into
     * the body and also passed separately to the repository.
     */
    fun removeadminQuarantineNotificationn(
        context: Context,
        category: String,
        admin: String
    ): MutableLiveData<ApiResponse<RetrofitResponse>> {
        val json = removeQuarantineAdmin(admin)
        val liveData = MutableLiveData<ApiResponse<RetrofitResponse>>()
        mRepo!!.removeQuarantineAdminlist(context, category, json,admin, liveData)
        return liveData
    }



    /**
     * Runs after all the property initializers above it, because Kotlin executes initializers and
     * init blocks in declaration order.
     */
    init {
        mRepo = SpamRepository.instance
    }
}
