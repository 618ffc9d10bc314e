/*
 * Shows an organisation's subscription: plan name, billing period, license usage, renewal price
 * and expiry, extra-storage add-ons, and an upgrade button for free plans. Data comes through two
 * paths that fill the same fields (orgdet, orgName, subscriptiondetail and the add-on adapter).
 * One path is the DashboardViewmodel flows, collected from onViewCreated. The other is the
 * LoginViewmodel LiveData, observed from onCreate, where each successful storage or org-details
 * result requests the next one. After the upgrade button starts the SignupUISDK upgrade,
 * upgradePlanClicked makes onResume request storage, org and subscription data again.
 */
package com.zoho.mail.admin.views.fragments.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentSubscriptionBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.OrgDetailResponse
import com.zoho.mail.admin.models.helpers.SubscriptionPaymentHelper
import com.zoho.mail.admin.models.utils.sendException
import com.zoho.mail.admin.utils.MDM.isMDMInstalled
import com.zoho.mail.admin.viewmodels.DashboardViewmodel
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.adapters.SubscriptionAddonAdapter
import com.zoho.mail.admin.views.dialogs.InforDialogPrams
import com.zoho.mail.admin.views.dialogs.MailAdminInfoDialog
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.expiredaysCalculation
import com.zoho.mail.admin.views.utils.isBeforeCurrentDate
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.timeStampToDateEnglish
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.signupuiframework.SignupUISDK
import java.text.DecimalFormat
import java.util.Currency
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.zoho.mail.admin.models.helpers.RetrofitResponse

class SubscriptionFragment : BaseFragment<FragmentSubscriptionBinding>(),
    View.OnClickListener, AdapterClickListener {

    /**
     * Set only in onCreate from the bundle keys that newInstance writes; nothing else in this
     * class reads it.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Fragment-scoped instance created in setupViewModel; while it is null, the three LiveData
     * observers are skipped through the safe calls.
     */
    private var viewModel: LoginViewmodel? = null
    /**
     * Holds the latest subscription response with code "200" from either path; onClick reads its
     * add-on list size for diagnostics.
     */
    var subscriptiondetail: SubscriptionPaymentHelper? = null
    /**
     * Null until the first org-details response with code "200"; until then loadplanDetails leaves
     * the views untouched and the upgrade user count falls back to 0.
     */
    var orgdet: OrgDetailResponse? = null
    var subscrtiopnaddonadapter: SubscriptionAddonAdapter? = null
    private var subscriptionLinearLayoutManger: LinearLayoutManager? = null
    private val dashboardviewmodel: DashboardViewmodel by viewModels()
    /**
     * Passed to the upgrade flow on click; stays an empty string if org details never arrive or
     * have no name.
     */
    var orgName = ""
    /**
     * Replaced by a new dialog on every callAlertDialog call, so it only refers to the most recent
     * alert.
     */
    private var dialog: MailAdminInfoDialog? = null
    /**
     * Set just before the upgrade flow is opened and cleared in onResume. The first resume after
     * creation therefore does not repeat the requests that onCreate already made.
     */
    private var upgradePlanClicked = false
    /**
     * Largest users count for which the upgrade button opens the in-app upgrade; with 6 or more
     * users an alert is shown instead.
     */
    private val MOBILE_PLAN_USER_COUNT = 5

    override fun getLayoutId(): Int {
        return R.layout.fragment_subscription
    }

    /**
     * setupViewModel must run before the three LiveData observers are registered, because they
     * reach the view model through viewModel. The adapter is created here, so it already exists
     * when setRecycleView attaches it in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        setupViewModel()
        getstorageApi()
        getOrgApi()
        getSubscriptionApi()
        getSubscriptionObserver()
        getStorageObserver()
        getOrgdetailsObserver()
        subscrtiopnaddonadapter =
            SubscriptionAddonAdapter(requireContext(), this, "subscriptonaddon")
    }

    /**
     * The flow collectors start here rather than in onCreate because their handlers write to
     * binding views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subscriptionBackButton.setOnClickListener(this)
        binding.upgradeBtn.setOnClickListener(this)
        getstorageflowObserver()
        getorgflowObserver()
        getSubscriptionflowObserver()
        setRecycleView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but it only reloads after the upgrade flow was opened.
        if(upgradePlanClicked){
            getstorageApi()
            getOrgApi()
            getSubscriptionApi()
            upgradePlanClicked = false
        }
    }

    /**
     * Each storage emission drives the loader. A success with code "200" shows the add-on section
     * and hands the list to the adapter, or hides the section when the list is null or empty.
     */
    fun getstorageflowObserver() {

        lifecycleScope.launch {
            dashboardviewmodel.storageflow.collectLatest {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        logger("SUCCESS", "${it.apitype}")
                        // Only a successResponse whose code is exactly "200" updates the views;
                        // any other code leaves them unchanged apart from dismissing the loader.
                        if (it.data?.successResponse != null && (it.data.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                            // The elvis applies before the comparison, so a null list counts as
                            // size 0 and takes the GONE branch.
                            if (it.data?.data?.addonList?.size ?: 0 > 0) {
                                binding.extraStorageLayout.visibility = View.VISIBLE
                                subscrtiopnaddonadapter?.addItems(it.data?.data?.addonList)
                            } else {
                                binding.extraStorageLayout.visibility = View.GONE
                            }
                        }


                    }

                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("loading", "${it.apitype}")

                    }

                    ApiStatus.ERROR -> {
                        dismissLoader()
                        logger("ERROR", "${it.apitype}")
                    }

                    else -> {}
                }

            }

        }
    }



    /**
     * A successful org-details emission with code "200" stores the response and its name, then
     * redraws the plan section through loadplanDetails.
     */
    fun getorgflowObserver() {

        lifecycleScope.launch {
            dashboardviewmodel.orgdetailflows.collectLatest {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        logger("SUCCESS", "${it.apitype} -> ${it.data?.successResponse}")
                        if (it.data?.successResponse != null && (it.data.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                            orgdet = it.data.response
                            // The label qualifies the receiver because inside the collect lambda
                            // `this` would otherwise resolve to the coroutine scope.
                            this@SubscriptionFragment.orgName = orgdet?.orgName ?: ""
                            loadplanDetails()
                        }


                    }

                    ApiStatus.LOADING -> {
                        showLoader()
                    }

                    ApiStatus.ERROR -> {
                        dismissLoader()
                        logger("ERROR", "${it.apitype}")
                    }

                    else -> {}
                }

            }

        }
    }

    /**
     * Needs subscrtiopnaddonadapter to be created already, which onCreate guarantees; binding must
     * exist, so this only runs from onViewCreated.
     */
    fun setRecycleView() {
        subscriptionLinearLayoutManger = LinearLayoutManager(requireActivity())
        binding.addonRecycleview.layoutManager = subscriptionLinearLayoutManger
        binding.addonRecycleview.adapter = subscrtiopnaddonadapter
    }

    fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(LoginViewmodel::class.java)
    }

    /**
     * The string argument is a tag passed to the view model; the observers only log it back as
     * apitype.
     */
    fun getstorageApi() {
        dashboardviewmodel.getStorageApi(requireContext(), "getstoreageApi")
    }

    fun getSubscriptionApi() {
        dashboardviewmodel.getSubscriptionApiFlow(
            requireContext(),
            "getSubscriptionApi"
        )
    }

    fun getOrgApi() {
        dashboardviewmodel.getOrgApiFlow(requireContext(), "getorgapi")
    }

    /**
     * On a successful "200" response, stores the response and fills the renewal price and expiry
     * views. The price line is shown only when both a price and a currency code are present.
     */
    fun getSubscriptionflowObserver() {
        lifecycleScope.launch {

            dashboardviewmodel.subscriptionflow.collectLatest {

                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        logger("SUCCESS", "${it.apitype}")
                        dismissLoader()

                        if (it.data?.successResponse != null && (it.data.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                            subscriptiondetail = it.data
                            if (!it.data.data?.renewalPrice.isNullOrEmpty()) {
                                if (!it.data.data?.currencyType.isNullOrEmpty()) {
                                    binding.renewalAmountLayout.visibility = View.VISIBLE
                                    val currency =
                                        Currency.getInstance(it.data.data?.currencyType)
                                    // Raw price is shown if it cannot be formatted
                                    var planAmount =
                                        "${currency.symbol}${it.data.data?.renewalPrice}"
                                    try {
                                        val planPriceInteger =
                                            it.data.data?.renewalPrice?.toDouble()
                                        // The "0.#" pattern keeps at most one decimal and drops a
                                        // trailing zero. With the symbol $, a price of 12.00 shows
                                        // "$12", 12.50 shows "$12.5" and 9.99 rounds to "$10".
                                        val decimalFormat = DecimalFormat("0.#")
                                        planAmount =
                                            "${currency.symbol}${decimalFormat.format(planPriceInteger)}"
                                    } catch (e: Exception) {
                                        sendException(e)
                                    }
                                    binding.renewalAmount.text = planAmount
                                }

                            }
                            // This date overwrites the renewalDate that loadplanDetails sets from
                            // orgdet, so whichever response is handled last decides the shown
                            // date.
                            if (!it.data.data?.expiryTime.isNullOrEmpty()) {
                                binding.renewalDate.text =
                                    timeStampToDateEnglish(it.data.data?.expiryTime ?: "")
                                val expirysDAYS =
                                    expiredaysCalculation(
                                        it.data.data?.expiryTime ?: ""
                                    )
                                // A past expiry uses the expired label and the "expired before"
                                // wording; otherwise the same day count fills the "expires in"
                                // wording.
                                if (isBeforeCurrentDate(
                                        it.data.data?.expiryTime ?: ""
                                    )
                                ) {
                                    binding.expiryDays.text = String.format(
                                        resources.getString(
                                            R.string.subscription_expiredBeforeDays,
                                            expirysDAYS
                                        )
                                    )
                                    binding.renewalDateTxt.text =
                                        getString(R.string.subscription_expiredDate)
                                } else {
                                    binding.renewalDateTxt.text =
                                        getString(R.string.domain_expiryDate)
                                    binding.expiryDays.text = String.format(
                                        resources.getString(
                                            R.string.subscription_expiresInDays,
                                            expirysDAYS
                                        )
                                    )
                                }
                            }



                        }


                    }

                    ApiStatus.LOADING -> {
                        showLoader()

                    }

                    ApiStatus.ERROR -> {
                        dismissLoader()
                    }

                    else -> {}
                }

            }

        }
    }

    /**
     * LiveData counterpart of getstorageflowObserver; it is tied to the fragment's lifecycle, so
     * it only delivers while the fragment is at least started.
     */
    private fun getStorageObserver() {
        viewModel?.storeageDetail?.observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    dismissLoader()
                    logger("SUCCESS", "${it.apitype}")
                    if (it.data?.successResponse != null && (it.data.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                        if (it.data?.data?.addonList?.size ?: 0 > 0) {
                            binding.extraStorageLayout.visibility = View.VISIBLE
                            subscrtiopnaddonadapter?.addItems(it.data?.data?.addonList)
                        } else {
                            binding.extraStorageLayout.visibility = View.GONE
                        }
                    }
                    // Org details are loaded next, once storage is done
                    getOrgApi()


                }

                ApiStatus.LOADING -> {
                    showLoader()
                    logger("loading", "${it.apitype}")

                }

                ApiStatus.ERROR -> {
                    dismissLoader()
                    logger("ERROR", "${it.apitype}")
                }

                else -> {}
            }
        }
    }

    /**
     * Same price and expiry handling as getSubscriptionflowObserver, fed from the LoginViewmodel
     * LiveData instead of the flow; it is the last step of the LiveData chain and triggers no
     * further request.
     */
    private fun getSubscriptionObserver() {
        viewModel?.subscriptionDetail?.observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    dismissLoader()
                    if (it.data?.successResponse != null && (it.data.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                        subscriptiondetail = it.data
                        if (!it.data.data?.renewalPrice.isNullOrEmpty()) {
                            if (!it.data.data?.currencyType.isNullOrEmpty()) {
                                binding.renewalAmountLayout.visibility = View.VISIBLE
                                val currency = Currency.getInstance(it.data.data?.currencyType)
                                var planAmount = "${currency.symbol}${it.data.data?.renewalPrice}"
                                try {
                                    val planPriceInteger = it.data.data?.renewalPrice?.toDouble()
                                    val decimalFormat = DecimalFormat("0.#")
                                    planAmount =
                                        "${currency.symbol}${decimalFormat.format(planPriceInteger)}"
                                } catch (e: Exception) {
                                    sendException(e)
                                }
                                binding.renewalAmount.text = planAmount
                            }

                        }
                        if (!it.data.data?.expiryTime.isNullOrEmpty()) {
                            binding.renewalDate.text =
                                timeStampToDateEnglish(it.data.data?.expiryTime ?: "")
                            val expirysDAYS =
                                expiredaysCalculation(it.data.data?.expiryTime ?: "")
                            if (isBeforeCurrentDate(it.data.data?.expiryTime ?: "")) {
                                binding.expiryDays.text = String.format(
                                    resources.getString(
                                        R.string.subscription_expiredBeforeDays,
                                        expirysDAYS
                                    )
                                )
                                binding.renewalDateTxt.text =
                                    getString(R.string.subscription_expiredDate)
                            } else {
                                binding.renewalDateTxt.text = getString(R.string.domain_expiryDate)
                                binding.expiryDays.text = String.format(
                                    resources.getString(
                                        R.string.subscription_expiresInDays,
                                        expirysDAYS
                                    )
                                )
                            }
                        }

                    }

                }

                ApiStatus.LOADING -> {
                    showLoader()

                }

                ApiStatus.ERROR -> {
                    dismissLoader()

                }

                else -> {}
            }
        }
    }

    /**
     * Unlike the flow path, this checks the code through a safe call rather than a cast.
     * getSubscriptionApi is called on any SUCCESS, including responses whose code is not "200".
     */
    fun getOrgdetailsObserver() {
        viewModel?.orgdetailhelper?.observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    dismissLoader()
                    logger("SUCCESS", "${it.apitype ?: ""} -> ${it.data?.successResponse}")
                    if (it.data?.successResponse != null) {
                        logger("SUCCESS", "${it.data?.successResponse}")

                        if (it.data?.successResponse?.code == "200") {
                            logger("SUCCESS", "200 Response")
                            orgdet = it.data?.response

                            logger(
                                this::class.java.name,
                                "orgName -> ${orgdet?.orgName ?: ""}"
                            )
                            this.orgName = orgdet?.orgName ?: ""
                            loadplanDetails()

                        }
                    }
                    // Subscription details are loaded next, once org details are done
                    getSubscriptionApi()


                }

                ApiStatus.LOADING -> {
                    showLoader()
                    logger("loading", "${it.apitype ?: ""}")

                }

                ApiStatus.ERROR -> {
                    dismissLoader()
                    logger("ERROR", "${it.apitype ?: ""}")


                }

                else -> {}
            }
        }

    }

    /**
     * True only when basePlan contains "Free" (case-sensitive) and more mailboxes are in use than
     * licenses exist. For example, 7 mailboxes and 5 licenses gives true. A null count, or a paid
     * plan, gives false.
     */
    private fun isPlanDegraded(): Boolean {
        if (this.orgdet?.basePlan?.contains("Free") == true) {
            val licenseCount = this.orgdet?.licenseCount?.toInt()
            val mailboxCount = this.orgdet?.mailboxCount?.toInt()
            if (mailboxCount != null && licenseCount != null && mailboxCount > licenseCount) {
                return true
            }

        }

        return false
    }
    /**
     * Does nothing while orgdet is null. The license counts are parsed with toInt, so a
     * non-numeric count throws here. Example: licenseCount "10" and mailboxCount "7" show 3
     * available, 7 used and 10 total.
     */
    internal fun loadplanDetails() {
        if (orgdet != null) {
            binding.planname.text = orgdet!!.basePlan
            // The raw period is shown first; for "yearly" or "monthly" it is replaced below by the
            // localized billing text, and any other non-empty value stays as received.
            if (orgdet!!.paymentPeriod.isNotEmpty()) {
                binding.paymentDuration.text = orgdet!!.paymentPeriod
            } else {
                binding.paymentDuration.visibility = View.GONE
            }
            val availableLicenseCount =
                orgdet!!.licenseCount.toInt() - (orgdet!!.mailboxCount.toInt())
            binding.availableLicenseCount.text = "$availableLicenseCount"
            binding.usedLicenseCount.text = orgdet!!.mailboxCount
            binding.totalLicenseCount.text = orgdet!!.licenseCount

            if (orgdet!!.expiryTime.isNotEmpty()) {
                binding.renewalDate.text = timeStampToDateEnglish(orgdet!!.expiryTime)
            }
            if(orgdet!!.paymentPeriod =="yearly") {
                binding.paymentDuration.text = getString(R.string.subscription_billedAnnually)
            }else if(orgdet!!.paymentPeriod=="monthly") {
                binding.paymentDuration.text = getString(R.string.subscription_billedMonthly)
            }

            // The license counts are hidden for a degraded free plan, where the available count
            // computed above would be negative.
            if(isPlanDegraded()){
                binding.licenseLayout.visibility=View.GONE
            }else{
                binding.licenseLayout.visibility=View.VISIBLE
            }

            // This compares planType with lowercase "free", unlike the "Free" substring check on
            // basePlan in isPlanDegraded. The button is shown only for a free plan on a device
            // without MDM installed.
            if(orgdet!!.planType=="free") {if(!requireContext().isMDMInstalled()) showUpgradeButton()
                else hideUpgradeButton()
            }else{
                hideUpgradeButton()
            }

        }

    }
    private fun showUpgradeButton() {
        binding.upgradeBtn.visibility = View.VISIBLE
    }

    private fun hideUpgradeButton() {
        binding.upgradeBtn.visibility = View.GONE
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.subscription_backButton -> {
                findNavController().popBackStack()
            }
            R.id.upgrade_btn -> {
                // A missing org record gives 0 users, which passes the limit check and opens the
                // upgrade flow with that count.
                val userCount = orgdet?.usersCount?.toInt() ?: 0
                // In-app upgrade is only offered up to MOBILE_PLAN_USER_COUNT users
                val isUserCountError = userCount > MOBILE_PLAN_USER_COUNT
                val addonsCount = subscriptiondetail?.data?.addonList?.size ?: 0
                if(!isUserCountError){
                    upgradePlanClicked=true
                    // The flag was set just above, so returning from the SDK screen triggers the
                    // reload in onResume.
                    SignupUISDK.getInstance(requireContext())
                        .upgradePlan(
                            requireActivity(),
                            orgName,
                            userCount,
                            true
                        )
                }else{
                    AppticsUtil.addAppticsDiagnosticInfo(requireContext(),"CurrentPlan",orgdet?.basePlan ?:"")
                    val errorMsg = if(isUserCountError){
                        AppticsUtil.addAppticsDiagnosticInfo(requireContext(),"UserCount",userCount.toString())
                        getString(R.string.zma_subscription_upgradeInvalidUserCount)
                    }else{
                        AppticsUtil.addAppticsDiagnosticInfo(requireContext(),"UserCount",userCount.toString())
                        AppticsUtil.addAppticsDiagnosticInfo(requireContext(),"AddOns",addonsCount.toString())
                        getString(R.string.zma_subscription_upgradeInvalidUserCountAndAddOn)
                    }
                    AppticsUtil.sendAppticsFeedBack("Upgrade Restricted - AutoGenerated",true,true)
                    callAlertDialog(errorMsg)
                }
            }
        }
    }
    override fun onAdapterClick(view: View?, position: Int, data: Any?, source: String?) {

    }
    /**
     * Builds a fresh dialog each call; the params must be assigned before show so the title,
     * message and OK text appear.
     */
    private fun callAlertDialog(errorMsg: String) {
        dialog = MailAdminInfoDialog(requireContext(), "", "", null)
        val infoDialogPrams = InforDialogPrams()
        infoDialogPrams.okButtonText = requireContext().resources.getString(R.string.label_ok)
        infoDialogPrams.headertext = resources.getString(R.string.zma_subscription_upgradeAlertTitle)
        infoDialogPrams.descriptiontext = errorMsg
        if (dialog != null)
            dialog?.dialogparams = infoDialogPrams
        if (dialog != null)
            dialog?.show()
    }

    companion object {
        /**
         * Builds the fragment with the two strings under the same keys that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =

            SubscriptionFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
