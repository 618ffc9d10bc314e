/*
 * Runs the login and domain-setup API calls through the activity-scoped LoginViewmodel and passes
 * each finished result to one of two listener interfaces. The public constructors decide which
 * listener is set: DNS-record checks report to DNSMappingInterface, while account, hosting and
 * domain-list checks report to CheckUserValidation. The other listener stays null, so its
 * callbacks are skipped. Every request goes through once, which observes the returned LiveData on
 * the fragment until a fresh non-loading answer arrives and then detaches. The three DNS checks
 * share viewModel.dnsVerification and are told apart by apitype.
 */
package com.zoho.mail.admin.views.utils

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.zoho.mail.admin.models.db.setLoggedInUserDetail
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DkimHelper
import com.zoho.mail.admin.models.helpers.DomainHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.viewmodels.LoginViewmodel

/**
 * Reached only through the two secondary constructors, so exactly one listener is non-null.
 */
class InitialApiValidation private constructor(fragments: Fragment, dnsvalidation: DNSMappingInterface?, checkUser: CheckUserValidation?) {
    private  var viewModel: LoginViewmodel
    private var fragment : Fragment? = null
    private var context: Context
    private var dnsvalidation: DNSMappingInterface? ;
    private var checkUser: CheckUserValidation?
    private var userDetail: UserHelper? = null

    constructor(fragments: Fragment, dnsvalidation: DNSMappingInterface) : this(fragments, dnsvalidation, null)
    constructor(fragments: Fragment, checkUser: CheckUserValidation) : this(fragments, null, checkUser)

    init {
        this.dnsvalidation = dnsvalidation
        this.checkUser = checkUser
        context = fragments.requireContext()
        this.fragment = fragments
        // Scoped to the activity, so its LiveData may already hold answers from earlier requests,
        // which once has to skip.
        viewModel = ViewModelProvider(fragment!!.requireActivity()).get(LoginViewmodel::class.java)
    }
    interface DNSMappingInterface {
        fun spfverificationcompleted(isverified: Boolean)
        fun mxverficationcompleted(isenabled: Boolean)
        fun dkimverificationcompleted(isenabled: Boolean)
        fun addDkimlist(domainHelper: DkimHelper)

    }

    /** Callbacks of the setup checks: organisation, primary domain, its hosting and the super admin's mailbox. */
    interface CheckUserValidation {
        fun primaryDomainVerificed(isverified: Boolean)
        fun enableMailHosting(isverified: Boolean)
        fun isSAMailboxExist(isenabled: Boolean)
        fun orgCreated(isOrgCreated: Boolean)
        fun SAMailboxCreated(iscreated: Boolean)
        fun domainlist(domainHelper: DomainHelper)
    }

    /**
     * Returns an empty UserHelper while no lookup has stored one.
     */
    fun getUserDetail(): UserHelper = userDetail ?: UserHelper()

    fun setStatus(statusval: Int) = setStatus(statusval, fragment!!, viewModel, context)

    /** The signed-in user's account: found, the organisation exists (its role is stored); not found, it is still to be created. */
    fun getLoggedInUserAccount(mailid: String) = once(viewModel.getSingleAccountDetail(context, mailid)) {
        val user = it.data?.userdetail
        // Needs both success and a non-null userdetail; otherwise the stored detail is kept and
        // orgCreated gets false.
        if (it.status == ApiStatus.SUCCESS && user != null) {
            userDetail = it.data
            fragment!!.setLoggedInUserDetail(context, it.data)
        }
        checkUser?.orgCreated(it.status == ApiStatus.SUCCESS && user != null)
    }

    /** The super admin's account: whether its mailbox exists yet. */
    fun getSingleAccountApi(mailid: String) = once(viewModel.getSingleAccountDetail(context, mailid)) {
        // Keeps the previous detail when the response has no data; a failed call has no
        // mailboxAddress and so reports false.
        userDetail = it.data ?: userDetail
        checkUser?.isSAMailboxExist(!it.data?.userdetail?.mailboxAddress.isNullOrEmpty())
    }

    fun enableMailHosting(domainName: String) = once(viewModel.enablemailHosting(domainName, context)) {
        // Success needs both SUCCESS status and the string code "200" in the body.
        checkUser?.enableMailHosting(it.status == ApiStatus.SUCCESS && it.data?.successResponse?.code == "200")
    }

    fun domainListApi() = once(viewModel.getAllDomainApi(context, "domainlist")) {
        // A response without data still reaches the listener as an empty DomainHelper.
        checkUser?.domainlist(it.data ?: DomainHelper())
    }

    fun mxverificationapi(domainName: String) = dnsCheck("verifymxrecord") { viewModel.verifyMxRecord(domainName, context) }
    fun spfverificationapi(domainName: String) = dnsCheck("spfVerifyRecord") { viewModel.verifySPFrecord(domainName, context) }
    fun dkimverificationapi(domainName: String, dkimId: String) = dnsCheck("verifydkimKey") { viewModel.verifyDKIMrecord(dkimId, domainName, context) }

    fun addDkimDefault(domain: DomainPojo?) {
        // A null domain sends no request and triggers no callback.
        domain ?: return
        // The listener hears only about responses that carry data; a failure without data gives no
        // callback.
        once(viewModel.addDkimselector("test", domain.domainName, context)) { response ->
            response.data?.let { dnsvalidation?.addDkimlist(it) }
        }
    }

    /**
     * The observer is attached before call() so that stale is captured before this request can
     * change the shared LiveData. If the order were reversed and the value were set at once, the
     * new answer would count as stale and be dropped.
     */
    private fun dnsCheck(apitype: String, call: () -> Unit) {
        once(viewModel.dnsVerification, apitype) {
            val status = it.data?.domainstatus
            val ok = it.status == ApiStatus.SUCCESS && it.data?.successResponse?.code == "200"
            // Any apitype other than the MX and SPF names takes the DKIM branch. Example: an MX
            // answer with code "200" but mxstatus false reports false.
            when (apitype) {
                "verifymxrecord" -> dnsvalidation?.mxverficationcompleted(ok && status?.mxstatus == true)
                "spfVerifyRecord" -> dnsvalidation?.spfverificationcompleted(ok && status?.spfstatus == true)
                else -> dnsvalidation?.dkimverificationcompleted(ok && status?.dkimstatus == true)
            }
        }
        call()
    }

    /** Hands the first finished answer of this request (not one already held by the shared LiveData) on once. */
    private fun <T> once(live: LiveData<ApiResponse<T>>, apitype: String? = null, done: (ApiResponse<T>) -> Unit) {
        // LiveData hands its current value to a new observer at once; remembering it here lets
        // onChanged ignore that replay.
        val stale = live.value
        live.observe(fragment!!, object : Observer<ApiResponse<T>> {
            override fun onChanged(value: ApiResponse<T>) {
                // Compares by identity, so a new but equal response still passes. While answers
                // are loading, or belong to another apitype, the observer stays attached and
                // waits.
                if (value === stale || value.status == ApiStatus.LOADING || (apitype != null && value.apitype != apitype)) return
                // Detaches before done runs, so later values never reach this callback again.
                live.removeObserver(this)
                done(value)
            }
        })
    }

}
