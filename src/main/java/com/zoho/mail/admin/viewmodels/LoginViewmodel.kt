/*
 * Backs the sign-in and domain-setup flows. Each request method builds a JSON body with a helper
 * from models.utils and hands it, with a MutableLiveData, to LoginRepository or UserRepository. It
 * then returns that LiveData for the caller to observe. Some methods write into LiveData fields
 * kept on the ViewModel, so every call feeds the same stream, while others create a fresh LiveData
 * per call. Signed-in accounts are stored in InAppSignedInUserDatabase through
 * InAppSignedInUserRepository, and a StateFlow flag records whether the domain list may be
 * reloaded.
 */
package com.zoho.mail.admin.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.mail.admin.models.db.InAppSignedInUserDatabase
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.helpers.DkimDetailHelper
import com.zoho.mail.admin.models.helpers.DkimHelper
import com.zoho.mail.admin.models.helpers.DomainHelper
import com.zoho.mail.admin.models.helpers.DomainVerificationHelper
import com.zoho.mail.admin.models.helpers.InAppSignedInUser
import com.zoho.mail.admin.models.helpers.OrgCreationHelper
import com.zoho.mail.admin.models.helpers.OrgDetailHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.SingleDomainDetail
import com.zoho.mail.admin.models.helpers.SubscriptionHelper
import com.zoho.mail.admin.models.helpers.SubscriptionPaymentHelper
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.repositories.InAppSignedInUserRepository
import com.zoho.mail.admin.models.repositories.LoginRepository
import com.zoho.mail.admin.models.repositories.UserRepository
import com.zoho.mail.admin.models.utils.addDkim
import com.zoho.mail.admin.models.utils.createMailboxAccount
import com.zoho.mail.admin.models.utils.deleteDkim
import com.zoho.mail.admin.models.utils.enableMailHosting
import com.zoho.mail.admin.models.utils.orgCreationJson
import com.zoho.mail.admin.models.utils.setStatus
import com.zoho.mail.admin.models.utils.verifydkimkey
import com.zoho.mail.admin.models.utils.verifydomain
import com.zoho.mail.admin.models.utils.verifymxrecordJson
import com.zoho.mail.admin.models.utils.verifyspfrecord
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Takes the Application so the database and the IAM SDK are opened with the application context
 * rather than a screen's context.
 */
class LoginViewmodel(val app: Application) : AndroidViewModel(app) {
    /**
     * These fields are shared result streams: a method that writes into one returns the same
     * object on each call, so observers of an earlier call also receive later answers.
     */
    var orgdetailhelper: MutableLiveData<ApiResponse<OrgDetailHelper>> = MutableLiveData()
    var addDkimselector: MutableLiveData<ApiResponse<DkimHelper>> = MutableLiveData()
    var deleteDkim: MutableLiveData<ApiResponse<RetrofitResponse>> = MutableLiveData()
    var domainlist: MutableLiveData<ApiResponse<DomainHelper>> = MutableLiveData()
    var dnsVerification: MutableLiveData<ApiResponse<DNSVerificationHelper>> = MutableLiveData()
    var superAdminObject: MutableLiveData<ApiResponse<UserHelper>> = MutableLiveData()
    var userdetail: MutableLiveData<ApiResponse<UserHelper>> = MutableLiveData()
    var storeageDetail: MutableLiveData<ApiResponse<SubscriptionHelper>> = MutableLiveData()
    var subscriptionDetail: MutableLiveData<ApiResponse<SubscriptionPaymentHelper>> =
        MutableLiveData()
    var domaindetail: MutableLiveData<ApiResponse<SingleDomainDetail>> = MutableLiveData()
    var userdetailLivedata: MutableLiveData<UserDetailHelper> = MutableLiveData()
    /**
     * Both are obtained once per ViewModel and reused by getAllUsers and hasAnySignedInUser.
     */
    private val instance = InAppSignedInUserDatabase.getInstance(getApplication<Application>().applicationContext)
    private val iamoAuth2SDK = IAMOAuth2SDK.getInstance(getApplication<Application>().applicationContext)
    /**
     * Starts false, so getDomainListRefreshStatus reports false until
     * setDomainListRefreshStatus(true) is called.
     */
    private val _canReloadDomainsList = MutableStateFlow(false)

    /**
     * Most methods dereference this with !!, so a null from getInstance makes them throw
     * NullPointerException. getSingleAccountDetail and getUserRole use ?. instead and simply leave
     * their LiveData without a value.
     */
    private var mRepo: LoginRepository? = LoginRepository.getInstance()

    fun verifyDomain(
        verifytype: String, domainName: String, context: Context
    ): MutableLiveData<ApiResponse<DomainVerificationHelper>> {
        // This local shadows the dnsVerification field, so domain-verification results reach only
        // the returned object, never observers of the field.
        val dnsVerification = MutableLiveData<ApiResponse<DomainVerificationHelper>>()
        mRepo!!.verifyDomain(
            verifydomain(verifytype), verifytype, domainName, context, dnsVerification
        )
        return dnsVerification
    }

    /**
     * The MX, SPF and DKIM checks all post into the shared dnsVerification field and return
     * nothing, so callers must observe that field to see their results.
     */
    fun verifyMxRecord(domainName: String, context: Context) {
        mRepo!!.verifyMxrecords(
            verifymxrecordJson(), domainName, context, dnsVerification
        )
    }

    fun addDkimselector(
        selector: String, domainName: String, context: Context
    ): MutableLiveData<ApiResponse<DkimHelper>> {
        // The result lands in the addDkimselector field, which is also returned, so repeated calls
        // hand back the same LiveData.
        mRepo!!.addDkimSelctor(
            addDkim(selector), domainName, context, addDkimselector
        )
        return addDkimselector
    }

    fun deleteDkim(
        dkim: DkimDetailHelper, domainName: String, context: Context
    ): MutableLiveData<ApiResponse<RetrofitResponse>> {
        // The DKIM detail object is passed along with a body built from its dkimId, and the answer
        // goes to the shared deleteDkim field.
        mRepo!!.deleteDkim(
            dkim, deleteDkim(dkim.dkimId), domainName, context, deleteDkim
        )
        return deleteDkim
    }

    fun verifySPFrecord(domainName: String, context: Context) {
        mRepo!!.verifySPFrecords(
            verifyspfrecord(),
            domainName,
            context,
            dnsVerification,
        )
    }

    /**
     * dkimid is sent twice: on its own and inside the body built by verifydkimkey.
     */
    fun verifyDKIMrecord(dkimid: String, domainName: String, context: Context) {
        mRepo!!.verifydkimRecord(
            dkimid,
            verifydkimkey(dkimid),
            domainName,
            context,
            dnsVerification,
        )
    }


    fun getAllDomainApi(
        context: Context, type: String
    ): MutableLiveData<ApiResponse<DomainHelper>> {
        // type is passed to the repository unchanged, and each call refreshes the shared
        // domainlist.
        mRepo!!.getAllDomainApi(context, type, domainlist)
        return domainlist
    }

    

    fun getSingleDomainApi(
        context: Context, domainName: String, type: String
    ): MutableLiveData<ApiResponse<SingleDomainDetail>> {
        // Follows the same pattern as getAllDomainApi, but for a single domain and into the shared
        // domaindetail field.
        mRepo!!.getSingleDomainApi(
            context, domainName, type, domaindetail
        )
        return domaindetail
    }


    /**
     * zuid defaults to null, which is also what getUserRole passes.
     */
    fun getSingleAccountDetail(
        context: Context, mailid: String, zuid: String? = null

    ): MutableLiveData<ApiResponse<UserHelper>> {
        mRepo?.getSingleUserApi(
            context, mailid, zuid, userdetail
        )
        return userdetail
    }


    /** The role of the account with this address, from its account details. */
    fun getUserRole(context: Context, emailid: String): LiveData<ApiResponse<String>> =
        MutableLiveData<ApiResponse<UserHelper>>().also { mRepo?.getSingleUserApi(context, emailid, null, it) }.map { ApiResponse(it.status, it.data?.userdetail?.userRole, it.apitype, it.errorResponse, it.extraInfo) }

    /**
     * Only returns the field; values reach it through setUserdetail.
     */
    fun getUserdetail1(): MutableLiveData<UserDetailHelper> {
        return userdetailLivedata
    }

    /**
     * A null argument is ignored and the previous value kept. postValue allows calls off the main
     * thread; if several posts arrive before the main thread runs, observers see only the latest
     * one.
     */
    fun setUserdetail(userdethelper: UserDetailHelper?) {
        userdethelper?.let {
            userdetailLivedata.postValue(it)
        }
    }

    fun enablemailHosting(
        domainName: String, context: Context
    ): MutableLiveData<ApiResponse<RetrofitResponse>> {
        // A new LiveData is created per call, so separate enable requests never share results.
        val enableMailhosting = MutableLiveData<ApiResponse<RetrofitResponse>>()
        mRepo!!.enableMailHosting(
            enableMailHosting(), domainName, context, enableMailhosting,
        )
        return enableMailhosting
    }


    /**
     * Gives the signed-up user (zuid) a mailbox for mailid; the result comes in the returned
     * LiveData under "createmailbox".
     */
    fun createmailbox(context: Context, mailid: String, zuid: String): MutableLiveData<ApiResponse<UserHelper>> {
        val mailbox = MutableLiveData<ApiResponse<UserHelper>>()
        // If UserRepository.instance is null, nothing is sent and the returned LiveData never gets
        // a value. The AppticsEvents.apiError.createdMailAccount value is handed to the repository
        // along with the request.
        UserRepository.instance?.createMailbox(createMailboxAccount(mailid, zuid), zuid, context, mailbox, AppticsEvents.apiError.createdMailAccount)
        return mailbox
    }

    /**
     * Creates the organization for domainName under planName; the result comes in the returned
     * LiveData under "createOrg".
     */
    fun createOrg(domainName: String, orgName: String, planName: String, context: Context): MutableLiveData<ApiResponse<OrgCreationHelper>> {
        val orgCreation = MutableLiveData<ApiResponse<OrgCreationHelper>>()
        // orgCreationJson takes orgName first, then domainName, then planName, which differs from
        // this method's parameter order.
        mRepo!!.createOrg(orgCreationJson(orgName, domainName, planName), context, orgCreation)
        return orgCreation
    }

    /**
     * Sends statusval as the signup status; the server's answer comes in the returned LiveData.
     */
    fun setSignupStatus(context: Context, statusval: Int): MutableLiveData<RetrofitResponse>? {
        val signupStatus = MutableLiveData<RetrofitResponse>()
        // statusval is wrapped into a request body by setStatus before it is sent.
        mRepo!!.setSignupStatus(setStatus(statusval), context, signupStatus)
        return signupStatus
    }

    fun saveUserToLocalDB(user: UserData) {
        val dao = InAppSignedInUserDatabase.getInstance(app.applicationContext).inAppSignedInUsersDao()
        viewModelScope.launch {
            // The new row takes the last recorded Apptics consent result. That result is read
            // first in the same coroutine, so the insert always uses it.
            val acceptedLastAppticsContent = AppticsUtil.getLastAppticsConsentResult(dao)
            InAppSignedInUserRepository(dao).signInNewUser(InAppSignedInUser(user.zuid, user.email, acceptedLastAppticsContent))
        }
    }

    fun removeUserFromLocalDB(email: String) {
        // Runs in viewModelScope, so the delete is cancelled if the ViewModel is cleared before it
        // finishes; the same applies to saveUserToLocalDB.
        viewModelScope.launch {
            val dao = InAppSignedInUserDatabase.getInstance(app.applicationContext).inAppSignedInUsersDao()
            InAppSignedInUserRepository(dao).deleteUser(email)
        }
    }

    /**
     * Must be called from a coroutine; the ViewModel's own IAM SDK instance is passed to the
     * repository.
     */
    suspend fun getAllUsers(): List<UserData> {
        val dao = instance.inAppSignedInUsersDao()
        return InAppSignedInUserRepository(dao).getAllUsers(iamoAuth2SDK)
    }

    /**
     * The parameter shadows the iamoAuth2SDK field, so the caller's SDK instance is used here, not
     * the cached one.
     */
    suspend fun hasAnySignedInUser(iamoAuth2SDK: IAMOAuth2SDK): Boolean {
        val dao = instance.inAppSignedInUsersDao()
        return InAppSignedInUserRepository(dao).hasSignedInUser(iamoAuth2SDK)
    }

    fun setDomainListRefreshStatus(enabled : Boolean){
        _canReloadDomainsList.value = enabled
    }

    /**
     * Reads the StateFlow's current value directly; nothing in this class collects the flow.
     */
    fun getDomainListRefreshStatus(): Boolean{
        return _canReloadDomainsList.value
    }

}
