/*
 * Shows an admin "more" menu that is built from the bundled moremenu.json asset, and lets the
 * admin move down into submenus and open feature screens. It also lets the admin switch between
 * signed-in accounts and turn organization-wide two-factor authentication on or off. onCreate
 * parses the asset into moredetaillist and hands the top-level entries (parentid "0") to
 * MoreListAdapter. currentParentmoduleId records which level is on screen; taps move it down and
 * the back press or back button move it up. Picking an account asks loginViewModel for its
 * details, and the answer returns through observeAccountLogin and AddAdminAccountUseCase into the
 * handle* callbacks. Tapping the TFA row opens a confirmation dialog, whose onConfirmDialogClick
 * result calls the enable or disable API that is observed here.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentMailAdminMoreBinding
import com.zoho.mail.admin.models.db.SharedPrefHelper
import com.zoho.mail.admin.models.db.getBasePlan
import com.zoho.mail.admin.models.db.setLoggedInUserDetail
import com.zoho.mail.admin.models.helpers.AddAdminAccountUseCase
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.models.helpers.ModuleDetail
import com.zoho.mail.admin.models.helpers.MoreDetailHelper
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.helpers.setCurrentUserExt
import com.zoho.mail.admin.viewmodels.AppticsViewModel
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.viewmodels.MailAdminMoreFragmentViewModel
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.adapters.MoreListAdapter
import com.zoho.mail.admin.views.dialogs.ConfirmDialogParamsWithSaaviLayout
import com.zoho.mail.admin.views.dialogs.ConfirmDialogWithSaaviListener
import com.zoho.mail.admin.views.dialogs.ConfirmationDialogWithSaaviLayout
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.hide
import com.zoho.mail.admin.views.utils.isBasePlanFamily
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.openLiveChat
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.returnErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.show
import com.zoho.mail.admin.views.utils.toggleVisibility
import com.zoho.mail.admin.views.utils.turnUpSideDown
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.widgets.dashboradWidget.DashboardActionWidgetReceiver
import java.io.IOException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.zoho.mail.admin.models.helpers.RetrofitResponse

/**
 * The fragment is its own adapter, click, account-detail and dialog listener, so list taps, the
 * live chat and back buttons, account check results and dialog confirmations all come back into
 * this instance.
 */
class MailAdminMoreFragment : BaseFragment<FragmentMailAdminMoreBinding>(),
    AdapterClickListener, View.OnClickListener, AddAdminAccountUseCase.OnUserDetailFetch, ConfirmDialogWithSaaviListener {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Created once in onCreate and attached to the new RecyclerView in each onViewCreated, so the
     * level it shows lasts beyond a view being rebuilt.
     */
    private var moreMenuListAdapter: MoreListAdapter? = null
    private var morelistlinearLayoutManger: LinearLayoutManager? = null
    /**
     * Id of the module whose children are listed now; "0" is the top level. morelistActions moves
     * it down, backToParentView moves it up, and setupToolbar and the back handler read it to
     * decide what to show.
     */
    var currentParentmoduleId = "0"

    /**
     * Every entry from moremenu.json at every level, kept flat; a level's children are found by
     * filtering on parentid, and a module by matching its id.
     */
    var moredetaillist: List<ModuleDetail> = ArrayList()
    private var viewModel: UserViewmodel? = null
    /**
     * Kept in fields so the TFA API observers can dismiss the dialog on success or show it again
     * on error.
     */
    private var orgTFADisableDialog: ConfirmationDialogWithSaaviLayout? = null
    private var orgTFAEnableDialog: ConfirmationDialogWithSaaviLayout? = null
    /**
     * Shared slide-in animation for most feature screens; the settings and security compliance
     * screens build their own slide-up options.
     */
    private val options = navOptions {
        anim {
            enter = R.anim.right_to_left_enter
            exit = R.anim.right_to_left_exit
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mail_admin_more
    }

    /**
     * Scoped to this fragment, unlike appticsViewModel, which is shared with the activity.
     */
    val loginViewModel: LoginViewmodel by viewModels()
    private val appticsViewModel: AppticsViewModel by activityViewModels()
    val mailAdminMoreFragmentViewModel: MailAdminMoreFragmentViewModel by viewModels()

    @RequiresApi(Build.VERSION_CODES.S)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // The adapter must exist before setlistapdapter runs, because items are added through a
        // safe call that would add nothing if it were null.
        moreMenuListAdapter = MoreListAdapter(this)
        setlistapdapter()
        // viewModel is assigned here; getOrgTfaStatus and orgtfaStatusUpdate reach it through safe
        // calls and would do nothing if they ran first.
        setupViewModel()
        // Requests the organization TFA status; the next line registers the observer that puts the
        // result into the adapter.
        getOrgTfaStatus()
        orgtfaStatusUpdate()
        observeAccountLogin()
    }

    /**
     * Bound to the activity's lifecycle, not the fragment's. The isVisible check drops
     * account-detail results that arrive while this fragment is not on screen.
     */
    private fun observeAccountLogin() {
        loginViewModel.userdetail?.observe(requireActivity()){ apiResponse ->
            if(isVisible) {
                // A new use case for each response reads it and reports back through onFetching,
                // handleAdminUser, handleNonAdminUser or handleError on this fragment.
                val ua = AddAdminAccountUseCase()
                ua.handleUserDetailResponse(apiResponse, this@MailAdminMoreFragment)
            }
        }
    }

    override fun onFetching() {
        showLoader()
    }

    /**
     * Stores the fetched detail and picks the signed-in IAM account whose email matches its
     * usermailid. It then saves that account, makes it current and opens the dashboard. Example:
     * with signed-in a@x and b@x and usermailid b@x, b@x is used; with usermailid c@x the lookup
     * fails and a@x is used. With no signed-in users, only the detail is stored.
     */
    override fun handleAdminUser(userHelper: UserHelper) {
        setLoggedInUserDetail(requireContext(), userHelper)
        IAMOAuth2SDK.getInstance(requireContext())?.let { iamOAuth2Sdk ->
            val signedInUsers = iamOAuth2Sdk.allSignedInUsers
            signedInUsers?.let { users ->
                var user: UserData? = null
                try {
                    // first throws when no email matches; the catch reports it and leaves user
                    // null, so the first signed-in user is used below.
                    user = users.first { userald ->
                        userald?.email == userHelper.userdetail?.usermailid
                    }
                } catch (e: Exception) {
                    AppticsUtil.appticsFatalException(e)
                }
                // The fallback users[0] needs a non-empty list, so nothing is switched or opened
                // when none are signed in.
                if (users.isNotEmpty()) {
                    saveUserToLocalDB(user ?: users[0])
                    changeUser((user ?: users[0]))
                    redirectToDashboard()
                }
            }
        }
    }

    /**
     * A null account does nothing; otherwise every dashboard widget is refreshed for this account
     * before it is saved through loginViewModel.
     */
    private fun saveUserToLocalDB(userData: UserData?) {
        userData?.run {
            DashboardActionWidgetReceiver().updateAllWidget(requireContext(), this)
            loginViewModel.saveUserToLocalDB(this)
        }
    }

    /**
     * Denies access to an account that is not an admin. It hides the loader, shows the admin-only
     * toast, and then logs out and removes that account from the IAM SDK. A successful logout
     * sends the user to the login screen; a failed one is only logged.
     */
    override fun handleNonAdminUser(userHelper: UserHelper?) {
        dismissLoader()
        val iam = IAMOAuth2SDK.getInstance(requireContext())
        iam?.let { iamOAuth2Sdk ->
            iamOAuth2Sdk.allSignedInUsers?.let { users ->
                val user = if (userHelper != null) {
                    // With a helper, the account is the signed-in user whose email matches the
                    // fetched mail id; without one, it is the SDK's current user.
                    users.first { userald ->
                        userald?.email == userHelper.userdetail?.usermailid
                    }
                } else iamOAuth2Sdk.currentUser
                shortToastShow(R.string.login_onlyAdminOrSuperAdminHaveAccess, requireContext())
                user?.run {
                    iamOAuth2Sdk.logoutAndRemove(this, object : IAMOAuth2SDK.OnLogoutListener {
                        override fun onLogoutSuccess() {
                            try {
                                // The logout result arrives later; isAdded skips the redirect once
                                // the fragment is detached, and the catch handles
                                // viewLifecycleOwner throwing when the view is already gone.
                                if(this@MailAdminMoreFragment.isAdded) {
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        redirectToLoginScreen()
                                    }
                                }
                            } catch (e: Exception) {
                                logger(e.toString())
                                AppticsUtil.appticsFatalException(e)
                            }
                        }

                        override fun onLogoutFailed() {
                            logger("onLogoutFailed -> after non admin verification")
                        }
                    })
                }
            }
        }
    }

    override fun handleError(errorResponse: ErrorResponse) {
        // Errors are shown as a toast by the shared helper, using the view lifecycle scope.
        printErrorToast(errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Waits until the fragment is at least CREATED. It then clears every widget (null user) and
     * the app-lock data, and moves to the first screen with action_lastFragment_to_firstFragment.
     * The current destination is read only for the log line.
     */
    fun redirectToLoginScreen() {
        lifecycleScope.launchWhenCreated {
            DashboardActionWidgetReceiver().updateAllWidget(requireContext(), null)
            MailAdminApplication.appLockInstance?.clearAllAppLockData()
            try {
                val navController =
                    Navigation.findNavController(
                        requireActivity(),
                        R.id.my_nav_host_fragment
                    )
                val currentBackStackEntry = navController.currentDestination

                logger(
                    "redirectToLoginScreenfromSettingsScreen",
                    currentBackStackEntry?.id.toString()
                )
                Navigation.findNavController(
                    requireActivity(),
                    R.id.my_nav_host_fragment
                ).navigate(R.id.action_lastFragment_to_firstFragment)
            } catch (e: Exception) {
                logger(e.toString())
                AppticsUtil.appticsFatalException(e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.livechat.setOnClickListener(this)
        binding.moreBackButton.setOnClickListener(this)
        // The live chat listener is set, but the button starts GONE, so it only responds if
        // something makes it visible later.
        binding.livechat.visibility = View.GONE

        // The adapter is attached before setupToolbar, and currentParentmoduleId outlives the
        // view, so a rebuilt view shows a toolbar that matches the level the adapter already
        // holds.
        setupRecycleView()
        setUpBackListener()
        setupToolbar()
        setupUserProfile()
    }

    /**
     * At the top level only the profile header is shown. Below it, the current module is looked
     * up, the header is hidden, and the app bar shows the module's name, or the security and
     * compliance title for id "3".
     */
    fun setupToolbar() {
        when (currentParentmoduleId == "0") {
            false -> {
                // single throws unless exactly one entry has the current id, so
                // currentParentmoduleId must always be an id taken from moredetaillist.
                var currentmoduleDetail = moredetaillist.single { moduleDetail ->
                    moduleDetail.id == currentParentmoduleId
                }

                when (currentParentmoduleId == "0") {
                    true -> {
                        binding.userprofile.show()
                        binding.moremenuAppbarLayout.hide()
                    }
                    false -> {
                        binding.userprofile.hide()
                        binding.moreToolbarTitle.text =
                            if (currentmoduleDetail.id == "3")
                                getString(R.string.compliance_securityAndCompliance)
                            else currentmoduleDetail.name
                        binding.moremenuAppbarLayout.show()
                    }
                }
            }
            true -> {
                binding.userprofile.show()
            }
        }


    }

    fun setupViewModel() {
        // Scoped to this fragment; used for the org TFA status, enable and disable calls.
        viewModel = ViewModelProvider(this).get(UserViewmodel::class.java)
    }

    /**
     * Builds a token callback and an account-click handler, and passes them with each current user
     * emitted by mailAdminMoreFragmentViewModel to setupUserProfileData. collectLatest drops work
     * for an older user when a newer one arrives. launchWhenStarted stops collecting while the
     * view is below STARTED.
     */
    fun setupUserProfile() {
        val iAMTokenCallback = object : IAMTokenCallback() {
            override fun onTokenFetchInitiated() {}

            // An added account is checked like a chosen one; the answer arrives through observeAccountLogin.
            override fun onTokenFetchComplete(iamToken: IAMToken?) {
                IAMOAuth2SDK.getInstance(requireContext()).currentUser?.let {
                    loginViewModel.getSingleAccountDetail(requireContext(), it.email, it.zuid)
                }
            }

            override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes?) {
                this@MailAdminMoreFragment.logger("onTokenFetchFailed -> ${iamErrorCodes?.name}")
            }
        }

        // Makes the tapped account current in the IAM SDK and asks for its details; the admin
        // check finishes in observeAccountLogin. The account list is then closed.
        val onClick: (UserData) -> Unit = { clickedUser: UserData ->
            val iamOAuth2SDK = IAMOAuth2SDK.getInstance(requireContext())
            iamOAuth2SDK.setCurrentUserExt(clickedUser)
            loginViewModel.getSingleAccountDetail(
                requireContext(),
                clickedUser.email, clickedUser.zuid
            )
            toggleAllSignedAccountListVisibility()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mailAdminMoreFragmentViewModel.currentUser.collectLatest {
                setupUserProfileData(it, iAMTokenCallback, onClick)
            }
        }
    }

    fun redirectToDashboard() {
        // Skips navigation when the fragment is hidden, since account results can arrive after it
        // has left the screen.
        if(!isVisible) return
        appticsViewModel.setShowAppticsRegistrationNextTimeStatus(true)
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.dashboard_dest)
    }

    /**
     * Toggles the account list and the module list together and flips the expand arrow. The back
     * handler reads userProfileList visibility to decide whether a back press only closes this
     * list.
     */
    fun toggleAllSignedAccountListVisibility() {
        binding.userProfileList.toggleVisibility()
        binding.modulerecycle.toggleVisibility()

        binding.moreMenuProfileViewLayout?.expandArrow?.turnUpSideDown()
    }

    /**
     * A null account does nothing. Otherwise the account goes to the view model and the IAM SDK,
     * and the org TFA status is requested again after the switch so the adapter gets the status
     * fetched for the new account.
     */
    fun changeUser(clickedUser: UserData?) {
        clickedUser?.run {
            mailAdminMoreFragmentViewModel.apply {
                updateCurrentUser(this@run)
            }
            IAMOAuth2SDK.getInstance(requireContext()).setCurrentUserExt(this@run)
            getOrgTfaStatus()
            AppticsUtil.znalyticSetuser(email, requireContext())
        }
    }

    /**
     * The callback is tied to this fragment's lifecycle. Order of checks: an open account list is
     * closed first, the top level finishes the activity, and any deeper level goes up one step.
     */
    fun setUpBackListener() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            logger("onbackpressclick", (binding.userProfileList.visibility == View.VISIBLE).toString())

            if (binding.userProfileList.visibility == View.VISIBLE) {
                toggleAllSignedAccountListVisibility()
            } else {
                when (currentParentmoduleId == "0") {
                    true -> {
                        closeCurrentFragment()
                    }
                    false -> {
                        backToParentView()
                    }
                }
            }
        }
    }


    fun closeCurrentFragment() {
        // Finishes the whole activity rather than popping only this destination.
        requireActivity().finish()
    }

    fun getOrgTfaStatus() {
        viewModel?.getOrgTFAStatus(requireContext())
    }

    /**
     * Only a SUCCESS response whose SuccessResponse code is "200" changes the adapter; LOADING is
     * logged and ERROR shows a toast. Responses are ignored while the fragment is hidden.
     */
    fun orgtfaStatusUpdate() {
        viewModel?.orgtfaStatus?.observe(
            this
        ) { response ->
            if(isVisible) {
                response?.let {
                    when (it.status) {
                        ApiStatus.SUCCESS -> {
                            logger("SUCCESS", response.apitype ?: "")
                            response.data?.let {
                                if (it.successResponse != null && (it.successResponse as RetrofitResponse.SuccessResponse).code == "200"
                                ) {
                                    // On a "200" response orgTFAStatus must be non-null, because
                                    // !! throws otherwise.
                                    moreMenuListAdapter?.setorgTfaStatus(it.orgTFAStatus!!)
                                }
                            }
                        }
                        ApiStatus.LOADING -> {
                            logger("loading", response.apitype ?: "")
                        }
                        ApiStatus.ERROR -> {
                            printErrorToast(
                                response.errorResponse,
                                requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope
                            )
                            logger("ERROR", response.apitype ?: "")
                        }
                        else -> {}
                    }

                }
            }

        }
    }

    fun setupRecycleView() {
        // A new layout manager is made for each view, since each onViewCreated gives a new
        // RecyclerView.
        morelistlinearLayoutManger = LinearLayoutManager(
            requireContext()
        )
        binding.modulerecycle.layoutManager = morelistlinearLayoutManger

        binding.modulerecycle.adapter = moreMenuListAdapter

    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8; an
     * IOException is printed and an empty string is returned.
     */
    private fun getJson(): String {
        return try {
            val file = requireActivity().assets.open("moremenu.json")
            val size = file.available()
            val buffer = ByteArray(size)
            file.read(buffer)
            file.close()
            val json = String(buffer, Charsets.UTF_8)
            json
        } catch (ex: IOException) {
            ex.printStackTrace()
            ""
        }
    }

    /**
     * Keeps every parsed entry in moredetaillist but gives the adapter only the top level
     * (parentid "0"). Example: top-level ids "1", "3" and "19" with audit log off leave "1" and
     * "3" in the list.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun setlistapdapter() {
        val helper = Gson().fromJson(getJson(), MoreDetailHelper::class.java)
        moredetaillist = helper.moduledetailist
        val sublist = helper.moduledetailist.filter {
            it.parentid == "0"
        }

        val mutablesublist = sublist.toMutableList()
        if (SharedPrefHelper.isAuditLogEnabled(requireContext()).not()) {
            // Audit log entry is hidden when the feature is disabled
            mutablesublist.removeIf { it.id == "19" }
        }

        moreMenuListAdapter?.addItems(mutablesublist)

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {
        val clickeditem = item as ModuleDetail
        logger("onAdapterClick", type!!)


        when (clickeditem.id == "11"){
            true -> {
                // Found through the whole fragment view; a checked switch opens the enable dialog
                // and an unchecked one opens the disable dialog.
                val switchCompat = requireView().findViewById<SwitchCompat>(R.id.toggle_tfa)
                if(switchCompat.isChecked){
                    enableOrgTfaPopup()
                }
                else {
                    disableOrgTfaPopup()
                }
            }
            false -> {
                morelistActions(clickeditem)
            }
        }
    }


    @RequiresApi(Build.VERSION_CODES.M)
    fun backToParentView() {
        val moduleDetail = moredetaillist.single { moduleDetail ->
            moduleDetail.id == currentParentmoduleId
        }
        val morelist = moredetaillist.filter {
            it.parentid == moduleDetail.parentid &&
                !(it.id == "19" && SharedPrefHelper.isAuditLogEnabled(requireContext()).not())
        }


        var mutablemorlelist = morelist.toMutableList()

        // With no siblings the level, toolbar and list stay as they were.
        if (mutablemorlelist.isNotEmpty()) {
            currentParentmoduleId = moduleDetail.parentid
            when (currentParentmoduleId == "0") {
                true -> {
                    binding.userprofile.show()
                    binding.moremenuAppbarLayout.hide()
                }
                false -> {
                    binding.userprofile.hide()
                    binding.moreToolbarTitle.text =
                        if (moduleDetail.id == "3")
                            getString(R.string.compliance_securityAndCompliance)
                        else moduleDetail.name
                    binding.moremenuAppbarLayout.show()
                }
            }
            moreMenuListAdapter?.clearandAddUserlistiems(mutablemorlelist)
        }
    }


    @RequiresApi(Build.VERSION_CODES.M)
    fun morelistActions(moduleDetail: ModuleDetail) {
        if(moduleDetail.id=="3"){
            openSecurityComplianceScreen()
            return
        }
        val morelist = moredetaillist.filter {
            it.parentid == moduleDetail.id
        }

        var mutablemorlelist = morelist.toMutableList()

        if (mutablemorlelist.isNotEmpty()) {
            currentParentmoduleId = moduleDetail.id
            moreMenuListAdapter?.clearandAddUserlistiems(mutablemorlelist)
            binding.userprofile.hide()
            binding.moreToolbarTitle.text =
                if (moduleDetail.id == "3")
                    getString(R.string.compliance_securityAndCompliance)
                else moduleDetail.name
            binding.moremenuAppbarLayout.show()
        } else {
            // Ids missing from this when (including "11", which onAdapterClick handles) do
            // nothing.
            when (moduleDetail.id) {
                "4" -> {
                    subscriptionscreen()
                }
                "5" -> {
                    openSettingsScreen()
                }
                "6" -> {
                    spamVerificationScreen()
                }
                "7" -> {
                    blockedListScreen()
                }
                "8" -> {
                    allowedListScreen()
                }

                "9" -> {
                    quarantinescreen()
                }
                "10" -> {
                    quarantineNotificationScreen()
                }
                "12" -> {
                    trustedListScreen()
                }
                "13" -> {
                    reportScreen()
                }
                "19" -> {
                    auditLogScreen()
                }
            }
        }
    }

    private fun openSettingsScreen() {
        // Local options take the place of the shared field, so this screen slides up instead of in
        // from the right.
        val options = navOptions {
            anim {
                enter = R.anim.slide_up
                exit = R.anim.slide_down
            }
        }
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.settings_dest, null, options)
    }

    private fun openSecurityComplianceScreen() {
        val options = navOptions {
            anim {
                enter = R.anim.slide_up
                exit = R.anim.slide_down
            }
        }
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.security_compliance_dest, null, options)
    }

    fun spamVerificationScreen() {
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.spamverificationfragment_dest,null, options)
    }

    fun subscriptionscreen() {
        // The analytics event is recorded before navigating, so it is counted even if navigation
        // throws.
        AppticsUtil.addAppticsEvent(AppticsEvents.Settings.settings_subscription_click)
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.subscriptonfragment_dest,null, options)
    }

    fun blockedListScreen() {
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.blocklistfragment_dest,null, options)
    }


    fun allowedListScreen() {
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.allowedlistfragment_dest, null, options)
    }


    fun trustedListScreen() {
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.trustedlistfragment_dest, null, options)
    }

    fun quarantinescreen() {
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.quarantinefragment_dest,null, options)
    }

    fun quarantineNotificationScreen() {
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.quarantinenotificationfragment_dest,null, options)
    }
    fun auditLogScreen() {
        AppticsUtil.addAppticsEvent(AppticsEvents.Settings.settings_auditlog_access)
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.auditlogcomposefragment_dest, null, options)
    }

    private fun reportScreen() {
        AppticsUtil.addAppticsEvent(AppticsEvents.Settings.settings_report_access)
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.chart_reports_dest, null, options)
    }
    /**
     * newInstance puts both strings into arguments under these keys, and onCreate reads them back.
     */
    companion object {
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MailAdminMoreFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * The app bar back button goes straight to backToParentView, without the account-list check
     * that the system back press makes first.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.livechat -> openLiveChat(requireContext())
            R.id.more_backButton -> backToParentView()
        }
    }

    /**
     * Each call observes the LiveData that orgtfaEnableApi returns, with the fragment as owner,
     * and ignores responses whose apitype is not "orgtfaenable". On a "200" success the dialog
     * closes, a toast worded for a family or an organization is shown, and the adapter's stored
     * TFA status becomes true. On error the dialog is shown again so the input can be retried.
     */
    fun orgTFAenableApi(details: String) {
        viewModel?.orgtfaEnableApi(requireContext(), details)
            ?.observe(this) { response ->
                if(isVisible) {
                    response?.let {
                        when (response?.apitype == "orgtfaenable") {
                            true -> {
                                when (it.status) {
                                    ApiStatus.SUCCESS -> {
                                        orgTFAEnableDialog?.dismiss()
                                        dismissLoader()
                                        logger("SUCCESS", response.apitype ?: "")
                                        response.data?.let {
                                            if (it.successResponse != null && (it.successResponse as RetrofitResponse.SuccessResponse).code == "200"
                                            ) {
                                                logger(
                                                    "success",
                                                    response.data.getSuccessResponse().desCription
                                                )
                                                shortToastShow(
                                                    if (requireContext().isBasePlanFamily()
                                                    ) resources.getString(
                                                        R.string.compliance_tfaEnabled,
                                                        getString(R.string.user_family)
                                                    )
                                                    else resources.getString(
                                                        R.string.compliance_tfaEnabled,
                                                        getString(R.string.user_organization)
                                                    ),
                                                    requireContext()
                                                )
                                                // tfaOrgStatus must already be set, normally by
                                                // orgtfaStatusUpdate, because !! throws if it is
                                                // null.
                                                moreMenuListAdapter?.tfaOrgStatus!!.tfaStatus = true
                                                moreMenuListAdapter?.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                    ApiStatus.LOADING -> {
                                        showLoader()
                                        logger("loading", response.apitype ?: "")
                                    }
                                    ApiStatus.ERROR -> {
                                        orgTFAEnableDialog?.show()
                                        dismissLoader()
                                        logger("ERROR", response.apitype ?: "")
                                        val errorMessage = returnErrorToast(
                                            response.errorResponse,
                                            requireContext(), requireActivity(),
                                            viewLifecycleOwner.lifecycleScope
                                        )
                                        // The server's pattern-mismatch message becomes the
                                        // localized invalid-password toast; any other error text
                                        // is shown as returned.
                                        if ("zoho-inputstream Input does not match the given pattern".equals(
                                                errorMessage,
                                                ignoreCase = true
                                            )
                                        ) {
                                            shortToastShow(
                                                R.string.label_invalid_password,
                                                requireContext()
                                            )
                                        } else {
                                            shortToastShow(errorMessage, requireContext())
                                        }
                                    }
                                    else -> {}
                                }
                            }
                            false -> {}
                        }
                    }
                }

            }
    }

    /**
     * Mirrors orgTFAenableApi for the "orgtfadisable" response type: success closes the disable
     * dialog and sets the stored status to false, and errors show the dialog again.
     */
    fun orgTFAdisableApi(details: String) {
        viewModel?.orgtfaDisableApi(requireContext(), details)?.observe(
            this
        ) { response ->
            if(isVisible) {
                response?.let {
                    when (response?.apitype == "orgtfadisable") {
                        true -> {
                            when (it.status) {
                                ApiStatus.SUCCESS -> {
                                    orgTFADisableDialog?.dismiss()
                                    dismissLoader()
                                    logger("SUCCESS", response.apitype ?: "")
                                    response.data?.let {
                                        if (it.successResponse != null && (it.successResponse as RetrofitResponse.SuccessResponse).code == "200"
                                        ) {
                                            logger(
                                                "success",
                                                response.data.getSuccessResponse().desCription
                                            )
                                            shortToastShow(
                                                if (requireContext().isBasePlanFamily()
                                                ) resources.getString(
                                                    R.string.compliance_tfaDisabled,
                                                    getString(R.string.user_family)
                                                )
                                                else resources.getString(
                                                    R.string.compliance_tfaDisabled,
                                                    getString(R.string.user_organization)
                                                ),
                                                requireContext()
                                            )
                                            moreMenuListAdapter?.tfaOrgStatus!!.tfaStatus = false
                                            moreMenuListAdapter?.notifyDataSetChanged()
                                        }
                                    }
                                }
                                ApiStatus.LOADING -> {
                                    showLoader()
                                    logger("loading", response.apitype ?: "")
                                }
                                ApiStatus.ERROR -> {
                                    orgTFADisableDialog?.show()
                                    dismissLoader()
                                    logger("ERROR", response.apitype ?: "")
                                    var errorMessage = returnErrorToast(
                                        response.errorResponse,
                                        requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope
                                    )
                                    // The same pattern-mismatch text maps to the invalid-password
                                    // toast here as well.
                                    if ("zoho-inputstream Input does not match the given pattern".equals(
                                            errorMessage,
                                            ignoreCase = true
                                        )
                                    ) {
                                        shortToastShow(
                                            R.string.label_invalid_password,
                                            requireContext()
                                        )
                                    } else {
                                        shortToastShow(errorMessage, requireContext())
                                    }
                                }
                                else -> {}
                            }
                        }
                        false -> {}
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun disableOrgTfaPopup() {
        orgTFADisableDialog =
            ConfirmationDialogWithSaaviLayout(requireContext(), true, "orgtfadisable", this)
        val confirmDialogParams= ConfirmDialogParamsWithSaaviLayout()
        confirmDialogParams.cancelButtonText=resources.getString(R.string.label_cancel)
        confirmDialogParams.confirmButtonText=resources.getString(R.string.label_disable)
        confirmDialogParams.dialogHeaderText=resources.getString(R.string.user_disable_orgtfa)
        confirmDialogParams.dialogDescriptionText=resources.getString(R.string.user_tfaDisable_org)
        orgTFADisableDialog!!.setCustomParams(confirmDialogParams)

        orgTFADisableDialog!!.show()
    }

    /**
     * Uses the "orgtfaenable" type. The description says members when the base plan text contains
     * "family" in any case, and users otherwise; each form is passed once in lower case and once
     * as written.
     */
    fun enableOrgTfaPopup() {
        orgTFAEnableDialog =
            ConfirmationDialogWithSaaviLayout(requireContext(), true, "orgtfaenable", this)
        val confirmDialogParams= ConfirmDialogParamsWithSaaviLayout()
        confirmDialogParams.cancelButtonText=resources.getString(R.string.label_cancel)
        confirmDialogParams.confirmButtonText=resources.getString(R.string.label_enable)
        confirmDialogParams.dialogHeaderText=resources.getString(R.string.user_enable_orgtfa)
        confirmDialogParams.dialogDescriptionText=
            if (getBasePlan(requireContext()).contains(
                    "family",
                    true
                )
            ) String.format(
                getString(R.string.user_tfaEnable),
                getString(R.string.user_members).lowercase(),
                getString(R.string.user_members)
            ) else String.format(
                getString(R.string.user_tfaEnable),
                getString(R.string.user_users).lowercase(),
                getString(R.string.user_users)
            )
        orgTFAEnableDialog!!.setCustomParams(confirmDialogParams)
        orgTFAEnableDialog!!.show()
    }


    /**
     * dialogType is the type string given to the dialog, with "-cancel" added when it was
     * cancelled. A confirm passes adminSaavi to the matching API call; a cancel only rebinds the
     * list rows, leaving the stored TFA status as it was.
     */
    override fun onConfirmDialogClick(dialogType: String, adminSaavi: String) {
        logger("type", dialogType)
        when (dialogType) {
            "orgtfaenable" -> {
                orgTFAenableApi(adminSaavi)
            }
            "orgtfadisable" -> {
                orgTFAdisableApi(adminSaavi)
            }
            "orgtfadisable-cancel"->{
                moreMenuListAdapter?.notifyDataSetChanged()
            }
            "orgtfaenable-cancel"->{
                moreMenuListAdapter?.notifyDataSetChanged()
            }
            else -> {}
        }
    }

}

/**
 * File-private keys with the same values as the ones in the companion object.
 */
private const val ARG_PARAM1 = "param1"

    private const val ARG_PARAM2 = "param2"
