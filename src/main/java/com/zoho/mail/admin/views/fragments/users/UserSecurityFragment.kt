/*
 * Runs the security actions for one user on an admin screen: resetting the password, turning the
 * user's TFA on or off, resetting it, and prompting the admin to turn TFA on for the whole org.
 * Each request goes through the activity-scoped UserViewmodel, and the LiveData results are
 * observed here and turned into loader, toast, dialog and layout changes. Confirmation dialogs
 * call back into onConfirmDialogClick with a type string such as "tfaenable", "tfadisable",
 * "orgtfaenable" or "resettfa", or one of these with "-cancel" added; that string picks the API
 * call to make or the toggle state to restore. The org TFA result decides whether the org prompt
 * layout or the per-user TFA layout is shown, and the fields orgTFAStatus and tfaOrgStatus carry
 * that state between observers. onCreate registers the observers that last as long as the fragment
 * and starts the first requests, while onResume registers the observers that need the view.
 */
package com.zoho.mail.admin.views.fragments.users

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentUserSecurityBinding
import com.zoho.mail.admin.models.db.getBasePlan
import com.zoho.mail.admin.models.db.getLoggedInUserrole
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.models.helpers.OrgTFAStatus
import com.zoho.mail.admin.models.helpers.PasswordPolicyHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.utils.MailAdminUtil
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.bottomsheets.UserSaaviResetBottomSheet
import com.zoho.mail.admin.views.dialogs.ConfirmDialogParamsWithSaaviLayout
import com.zoho.mail.admin.views.dialogs.ConfirmDialogWithSaaviListener
import com.zoho.mail.admin.views.dialogs.ConfirmationDialogWithSaaviLayout
import com.zoho.mail.admin.views.dialogs.InforDialogPrams
import com.zoho.mail.admin.views.dialogs.MailAdminInfoDialog
import com.zoho.mail.admin.views.utils.getstring
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.orFalse
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.longToastShow
import com.zoho.mail.admin.views.utils.returnErrorToast
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.isZohoOneOrg
import com.zoho.mail.admin.views.utils.isBasePlanFamily
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import java.util.Locale

/**
 * Implements the click, reset, confirm-dialog and checked-change listener interfaces, so every
 * view, bottom sheet and dialog callback comes back to this one instance and shares its fields.
 */
class UserSecurityFragment: BaseFragment<FragmentUserSecurityBinding>(), View.OnClickListener, ResetSaaviListener, ConfirmDialogWithSaaviListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned in setupViewModel from the activity's ViewModelProvider, so its LiveData outlive
     * this fragment. That is why onDestroy clears two of them.
     */
    private var viewModel: UserViewmodel? = null
    /**
     * Activity-scoped as well. Each value its getUserdetail1 LiveData emits replaces
     * userDetailHelper.
     */
    private val userdetViewModel: LoginViewmodel by activityViewModels()
    /**
     * The user whose security settings are being changed. onClick ignores every click while this
     * is null, and several request calls dereference it with !!.
     */
    private var userDetailHelper: UserDetailHelper? = null
    var userpasswordBottomsheet: UserSaaviResetBottomSheet? = null
    /**
     * Boolean copy of the org-wide TFA flag, false until an org status SUCCESS arrives. While it
     * is true, onCheckedChanged keeps the user toggle switched on.
     */
    private var orgTFAStatus = false
    private var passwordPolicyHelper: PasswordPolicyHelper? = null
    var orgTFAEnableDialog: ConfirmationDialogWithSaaviLayout? = null
    var resetTFADialog: ConfirmationDialogWithSaaviLayout? = null
    var userTFAEnableDialog: ConfirmationDialogWithSaaviLayout? = null
    var userTFADisableDialog: ConfirmationDialogWithSaaviLayout?=null
    /**
     * The full org status object. It is only stored when the org status response carries code
     * "200". onViewCreated, loadTFADisableResponse and orgTFAenableApi read or update it.
     */
    private var tfaOrgStatus: OrgTFAStatus? = null
    /**
     * The three fields below hold the arguments of the last onResetSaaviClick, so that
     * handlePasswordResetReAuth can send the same reset request again after re-authentication.
     */
    private var newSaAvi: String? = null
    private var forceChangeSaAvi: Boolean? = null
    private var isSignOutAllDevices: Boolean? = null

    companion object {
        fun newInstance() = UserSecurityFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_security
    }

    /**
     * These observers use the fragment itself as lifecycle owner because the view does not exist
     * yet. Registering them once here keeps one observer per fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
        userDetailHelper = viewModel?.getUserDetailHelper()
        resetpasswordObserver()
        tfaStatusUpdate()
        // Both requests start here. Their results are picked up later by the observers registered
        // in onResume, because LiveData hands its latest stored value to an observer when it is
        // registered.
        callPasswordPolicyApi()
        getOrgTfaStatus()
    }

    /**
     * These observers need viewLifecycleOwner, so they are registered after onViewCreated has run,
     * and again on every resume.
     */
    override fun onResume() {
        super.onResume()
        getUserdetailObserver()
        orgtfaStatusUpdate()
        loadPasswordPolicy()
    }

    /**
     * Each user detail that arrives becomes the current userDetailHelper, and the TFA toggle is
     * set to match its tfaEnabled flag. Setting isChecked from code fires onCheckedChanged with
     * the button not pressed, so no dialog opens.
     */
    fun getUserdetailObserver() {
        userdetViewModel.getUserdetail1()?.observe(viewLifecycleOwner) { event ->
            event?.let {
                userDetailHelper = it
                userDetailHelper?.let {
                    binding?.toggleTfa?.isChecked = userDetailHelper!!.tfaEnabled
                }
            }
        }
    }
    /**
     * Wires every clickable row and the toggle to this fragment and fills in the org TFA texts.
     * The layout can only be chosen here if tfaOrgStatus is already known.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            resetpasswordLayout.setOnClickListener(this@UserSecurityFragment)
            tfaTxt.setOnClickListener(this@UserSecurityFragment)
            tfadescTxt.setOnClickListener(this@UserSecurityFragment)
            toggleTfa.setOnCheckedChangeListener(this@UserSecurityFragment)
            tfatoggleTxt.setOnClickListener(this@UserSecurityFragment)
            resettfaLayout.setOnClickListener(this@UserSecurityFragment)
            loginEmailAddressLayout.setOnClickListener(this@UserSecurityFragment)

            orgtfaDesc.isSelected = true
            orgtfaTxtHeader.text = resources.getstring(orgtfaTxtHeader.text.toString(), requireContext())
            // The plan check ignores case, so a base plan such as "Family Plan" selects the family
            // wording. The first format argument is the lowercased label and the second is the
            // label as written.
            orgtfaDesc.text = if (getBasePlan(requireContext()).contains("family", true))
                getString(
                    R.string.user_securityOrgTfaDesc,
                    getString(R.string.user_family).lowercase(Locale.ROOT),getString(
                        R.string.user_family)
                ) else getString(
                R.string.user_securityOrgTfaDesc,getString(
                    R.string.user_organization).lowercase(Locale.ROOT),getString(R.string.user_organization)
            )

            // On a first creation this is usually still null, because tfaOrgStatus is only set by
            // the orgtfaStatus observer registered in onResume. It takes effect when the view is
            // created again while the fragment instance keeps the field.
            tfaOrgStatus?.let {
                if(it.tfaStatus){
                    orgtfaLayout.visibility = View.GONE
                    userTfaLayout.visibility = View.VISIBLE
                }
                else {
                    orgtfaLayout.visibility = View.VISIBLE
                    // The org row only gets a click listener when it is shown, here or in
                    // showOrgTfALayout.
                    orgtfaLayout.setOnClickListener(this@UserSecurityFragment)
                    userTfaLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Posts null into the two activity-scoped LiveData so that a later instance of this fragment
     * does not act on an old result when it registers its observers. Those observers skip null
     * values.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.resetpasswordUpdate!!.postValue(null)
        viewModel?.tfaStatusUpdate!!.postValue(null)
    }

    fun getOrgTfaStatus(){
        // requireContext throws when the fragment is not attached, so the request is only started
        // while isAdded is true.
        if(isAdded){
            viewModel?.getOrgTFAStatus(requireContext())
        }
    }

    private fun callPasswordPolicyApi() {
        if (isAdded){
            viewModel?.getPasswordPolicy(requireContext(),"")
        }

    }

    /**
     * Caches the password policy once it loads successfully. onClick only opens the reset sheet
     * when this cache is non-null, so tapping reset before it loads shows nothing. Results that
     * arrive while the fragment is not visible are dropped.
     */
    private fun loadPasswordPolicy() {
        logger("UserSecurityFragment -> ", "PasswordPolicyLoaded")
        viewModel?.passwordPolicy?.observe(viewLifecycleOwner) { it1 ->
            if (isVisible && it1 != null) {
                when (it1.status) {
                    ApiStatus.SUCCESS -> {
                        it1.data?.let {
                            logger("UserSecurityFragment -> ", "PasswordPolicyLoadedSuccess")
                            passwordPolicyHelper = it
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Turns the org status result into orgTFAStatus and tfaOrgStatus and picks the layout. LOADING
     * and ERROR are only logged.
     */
    fun orgtfaStatusUpdate(){
        viewModel?.orgtfaStatus?.observe(viewLifecycleOwner) { orgtfa ->
            if (isVisible && orgtfa != null) {
                when (orgtfa.status) {
                    ApiStatus.SUCCESS -> {
                        // Set on every SUCCESS whatever the response code, and orFalse maps a
                        // missing status to false. The layout and tfaOrgStatus below only change
                        // when the code is "200".
                        orgTFAStatus = orgtfa.data?.orgTFAStatus?.tfaStatus.orFalse()
                        logger("SUCCESS", orgtfa.apitype ?: "")

                        if (orgtfa.data?.successResponse != null && orgtfa.data?.successResponse?.code == "200") {
                            tfaOrgStatus = orgtfa.data?.orgTFAStatus
                            logger("orgtfastatus" ,"" + tfaOrgStatus!!.tfaStatus)

                            // The user layout is shown with the toggle checked if either the org
                            // flag or the user's own flag is on. For example, org off and user on
                            // gives the user layout with the toggle on.
                            if(orgtfa.data?.orgTFAStatus?.tfaStatus.orFalse() || userDetailHelper?.tfaEnabled.orFalse()){
                                showUserTFALayout()
                                // This is a change made from code, so onCheckedChanged sees an
                                // unpressed button and opens no dialog.
                                binding.toggleTfa.isChecked = true
                            }

                            else if (userDetailHelper != null) {
                                if(userDetailHelper!!.tfaEnabled) showUserTFALayout()
                                else showOrgTfALayout() }

                            else showOrgTfALayout()
                        }
                    }
                    ApiStatus.LOADING -> {
                        logger("loading", orgtfa.apitype ?: "")

                    }
                    ApiStatus.ERROR -> {
                        logger("ERROR", orgtfa.apitype ?: "")
                    }
                    else -> {}
                }

            }
        }
    }

    /**
     * Shows the org prompt row and attaches its click listener. onViewCreated attaches that
     * listener only in its own org branch, so it is attached here again.
     */
    fun showOrgTfALayout(){
        binding.apply {
            orgtfaLayout.visibility = View.VISIBLE
            orgtfaLayout.setOnClickListener(this@UserSecurityFragment)
            userTfaLayout.visibility = View.GONE
        }
    }

    fun showUserTFALayout(){
        binding.apply {
            orgtfaLayout.visibility = View.GONE
            userTfaLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the activity as the store, so this fragment and others hosted by the same activity
     * share one UserViewmodel.
     */
    fun setupViewModel() {
        viewModel =
            ViewModelProvider(requireActivity()).get(UserViewmodel::class.java)
    }

    /**
     * Handles password reset results for as long as the fragment lives. SUCCESS closes the sheet
     * and refreshes the user. A Z223 error goes to re-authentication. Other errors either reopen
     * the sheet or call back into it, depending on the message.
     */
    fun resetpasswordObserver() {
        viewModel?.resetpasswordUpdate?.observe(this) { it ->
            if (isVisible && it != null) {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        if(userpasswordBottomsheet != null){
                            userpasswordBottomsheet?.dismiss()
                        }
                        dismissLoader()
                        logger("SUCCESS", it.apitype ?: "")

                        if (it.data?.successResponse != null && it.data?.successResponse?.code == "200") {
                            logger("success", it.data?.successResponse?.desCription.orEmpty())
                            shortToastShow(resources.getString(R.string.reset_password_success),
                                requireContext()
                            )
                            (parentFragment as UserDetailFragment).getUserdetailApi()
                        }
                    }
                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("loading", it.apitype ?: "")

                    }
                    ApiStatus.ERROR -> {
                        // "Z223" asks for the admin to re-authenticate first
                        val iamCode = it.errorResponse?.iamCode
                        if(iamCode == "Z223"){
                            // Returns without dismissing the loader. handlePasswordResetReAuth
                            // either sends the request again or dismisses the loader itself.
                            handlePasswordResetReAuth()
                            return@observe
                        }
                        dismissLoader()
                        // The error text returned here is compared against known messages below to
                        // decide what happens to the bottom sheet.
                        val errorStr = returnErrorToast(it.errorResponse,requireContext(),requireActivity(),viewLifecycleOwner.lifecycleScope)
                        logger("ERROR", errorStr)
                        // The comparison ignores case. A pattern mismatch reopens the sheet's
                        // dialog and shows the password requirements instead of the raw message.
                        if (errorStr.equals("zoho-inputstream Input does not match the given pattern", true)) {
                            if(userpasswordBottomsheet != null){
                                userpasswordBottomsheet?.dialog?.show()
                            }
                            shortToastShow(
                                R.string.user_passwordRequirements,
                                requireContext()
                            )
                        } else if(errorStr == "Invalid Credentials"){
                            if(userpasswordBottomsheet != null){
                                userpasswordBottomsheet!!.resetpasswordcallback()
                            }
                            shortToastShow(
                                errorStr,
                                requireContext()
                            )
                        } else {
                            if(userpasswordBottomsheet != null){
                                userpasswordBottomsheet?.dialog?.show()
                            }
                            shortToastShow(
                                errorStr,
                                requireContext()
                            )
                        }

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Asks MailAdminUtil to re-authenticate and, when that succeeds, sends the reset again with
     * the stored values, using empty-string and false fallbacks when they are null. The result
     * arrives through resetpasswordObserver again. On failure it shows a re-auth error. Exceptions
     * raised while starting are sent to AppticsUtil instead of being thrown.
     */
    private fun handlePasswordResetReAuth() {
        try {
            showLoader()
            MailAdminUtil.tryReAuthenticate(requireContext()){ status, _ ->
                if(isAdded) {
                    userpasswordBottomsheet?.dismiss()
                    if (status) {
                        viewModel?.resetPasswordApi(
                            requireContext(),
                            userDetailHelper?.userzuid ?: "",
                            userDetailHelper?.userAccountId ?: "",
                            newSaAvi ?: "",
                            forceChangeSaAvi ?: false,
                            isSignOutAllDevices ?: false
                        )
                    } else {
                        dismissLoader()
                        val errorResp = ErrorResponse(
                            errormsg = getString(R.string.error_reauth_failed),
                            errorDescription = getString(R.string.error_reauth_failed_desc)
                        )
                        printErrorToast(
                            errorResp, requireContext(), requireActivity(),
                            viewLifecycleOwner.lifecycleScope
                        )
                    }
                }
            }
        } catch (e: Exception) {
            AppticsUtil.appticsFatalException(e)
        }
    }


    /**
     * One LiveData carries both enable and disable results, and apitype tells them apart. Any
     * other apitype is ignored.
     */
    fun tfaStatusUpdate() {
        viewModel?.tfaStatusUpdate?.observe(this) { it ->
            if (isVisible && it != null) {
                when (it?.apitype) {
                    "tfaenable" -> {
                        loadTFAEnableResponse(it)
                    }
                    "tfadisable" -> {
                        loadTFADisableResponse(it)
                    }
                }
            }
        }
    }

    /**
     * SUCCESS with code "200" marks the local user as TFA-enabled. A successResponse with any
     * other code does nothing, and a missing successResponse prints the error. ERROR unchecks the
     * toggle and reopens the enable dialog so the admin can retry.
     */
    fun loadTFAEnableResponse(it: ApiResponse<RetrofitResponse>) {
        when (it.status) {
            ApiStatus.SUCCESS -> {
                if (userTFAEnableDialog != null) {
                    userTFAEnableDialog?.dismiss()
                }
                dismissLoader()
                logger("SUCCESS", it.apitype ?: "")

                if (it.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        logger("success", it.data?.successResponse?.desCription.orEmpty())
                        // Only the cached helper is updated. The toggle was already switched on by
                        // tfaActionPopup when the dialog opened.
                        userDetailHelper!!.tfaEnabled = true
                        shortToastShow(resources.getString(R.string.tfa_enabled), requireContext())

                    }
                } else {
                    printErrorToast(
                        it.errorResponse, requireContext(), requireActivity(),
                        viewLifecycleOwner.lifecycleScope
                    )
                }
            }
            ApiStatus.LOADING -> {
                showLoader()
                logger("loading", it.apitype ?: "")

            }
            ApiStatus.ERROR -> {
                dismissLoader()
                // If orgTFAStatus is true, onCheckedChanged switches the toggle straight back on,
                // so the toggle only stays off while org TFA is off.
                binding.toggleTfa.isChecked = false
                userTFAEnableDialog?.show()
                val errorStr = returnErrorToast(it.errorResponse,requireContext(),requireActivity(),viewLifecycleOwner.lifecycleScope)
                if (errorStr.equals("zoho-inputstream Input does not match the given pattern", true)) {
                    shortToastShow(R.string.label_invalid_password, requireContext())
                } else {
                    shortToastShow(errorStr, requireContext())
                }
                logger("ERROR", it.apitype ?: "")
            }
            else -> {}
        }
    }

    /**
     * Unlike the enable handler, a non-"200" code here prints the error and a missing
     * successResponse does nothing. A Z223 error goes to re-authentication. Other errors switch
     * the toggle back on and reopen the disable dialog.
     */
    fun loadTFADisableResponse(it: ApiResponse<RetrofitResponse>) {
        when (it.status) {
            ApiStatus.SUCCESS -> {
                if (userTFADisableDialog != null) {
                    userTFADisableDialog?.dismiss()
                }
                dismissLoader()
                logger("SUCCESS", it.apitype ?: "")

                if (it.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        logger("success", it.data?.successResponse?.desCription.orEmpty())
                        userDetailHelper!!.tfaEnabled = false
                        shortToastShow(resources.getString(R.string.tfa_disabled), requireContext())

                        // After disabling, the org prompt replaces the user layout only when the
                        // stored org status says org TFA is off. If tfaOrgStatus is still null,
                        // the layout stays as it is.
                        if(tfaOrgStatus != null) {
                            if (!tfaOrgStatus!!.tfaStatus) showOrgTfALayout()
                        }
                    }
                    else {
                        printErrorToast(it.errorResponse,requireContext(),requireActivity(),viewLifecycleOwner.lifecycleScope)
                    }
                }

            }
            ApiStatus.LOADING -> {
                showLoader()
                logger("loading", it.apitype ?: "")

            }
            ApiStatus.ERROR -> {
                val iamCode = it.errorResponse?.iamCode
                if(iamCode == "Z223"){
                    handleReAuthDisableUserTfa()
                    // Returns before dismissLoader, so the loader stays up while
                    // handleReAuthDisableUserTfa works. That method either sends the disable again
                    // or dismisses it.
                    return
                }
                dismissLoader()
                binding.toggleTfa.isChecked = true
                userTFADisableDialog?.show()
                logger("ERROR", it.apitype ?: "")
                val errorStr = returnErrorToast(it.errorResponse,requireContext(),requireActivity(),viewLifecycleOwner.lifecycleScope)
                if (errorStr.equals("zoho-inputstream Input does not match the given pattern", true)) {
                    shortToastShow(R.string.label_invalid_password, requireContext())
                } else {
                    shortToastShow(errorStr, requireContext())
                }
            }
            else -> {}
        }
    }

    /**
     * Same re-authentication flow as for the password reset, but on success it sends tfaDisabe
     * again with the user's ids, or "" when they are missing. The new result comes back through
     * tfaStatusUpdate.
     */
    private fun handleReAuthDisableUserTfa() {
        try {
            showLoader()
            MailAdminUtil.tryReAuthenticate(requireContext()){ status, _ ->
                if(isAdded) {
                    userpasswordBottomsheet?.dismiss()
                    if (status) {
                        viewModel?.tfaDisabe(
                            requireContext(),userDetailHelper?.userzuid ?: "",userDetailHelper?.userAccountId ?: "")
                    } else {
                        dismissLoader()
                        val errorResp = ErrorResponse(
                            errormsg = getString(R.string.error_reauth_failed),
                            errorDescription = getString(R.string.error_reauth_failed_desc)
                        )
                        printErrorToast(
                            errorResp, requireContext(), requireActivity(),
                            viewLifecycleOwner.lifecycleScope
                        )
                    }
                }
            }
        } catch (e: Exception) {
            AppticsUtil.appticsFatalException(e)
        }
    }


    /**
     * Builds an info dialog with an OK button, header and description. The parameters are assigned
     * before show so the dialog opens with them.
     */
    private fun showOrgTFAAlertBox() {
        val bottomInforDialog: MailAdminInfoDialog = MailAdminInfoDialog(requireContext(), "", "", null)
        var inforDialogPrams = InforDialogPrams()
        inforDialogPrams.let {
            it.okButtonText = resources.getString(R.string.label_ok)
            it.headertext = getString(R.string.org_tfa_required)
            it.descriptiontext = getString(R.string.user_enableOrg_tfa_desc)
            bottomInforDialog.dialogparams = (inforDialogPrams)
        }
        bottomInforDialog.show()
    }

    /**
     * Every click is ignored while userDetailHelper is null, so rows do nothing until user details
     * are available.
     */
    override fun onClick(v: View?) {
        if (userDetailHelper != null) {
            when (v?.id) {
                R.id.resetpassword_layout -> {
                    // Role matching is case-sensitive. A logged-in "admin" may reset any user
                    // except one whose role is "super_admin". A "super_admin" may reset anyone.
                    // Any other role gets no action.
                    if (this.getLoggedInUserrole(requireContext()).equals("admin", false)) {
                        if(userDetailHelper!!.userRole.equals("super_admin",false)) {
                            longToastShow(R.string.user_adminCannotChangeSuperAdminStatus,requireContext()
                            )
                        }
                        else{
                            userpasswordBottomsheet = UserSaaviResetBottomSheet()
                                .apply { setPasswordPolicyHelper(this@UserSecurityFragment.passwordPolicyHelper) }
                            userpasswordBottomsheet?.setBottomSheetFragmentListener(this)
                            // The sheet is created and given the listener either way, but it is
                            // only shown once the password policy has loaded.
                            if(passwordPolicyHelper!=null){
                                userpasswordBottomsheet?.show(childFragmentManager, "")
                            }
                        }
                    }

                    else if (this.getLoggedInUserrole(requireContext()).equals("super_admin", false)) {
                        userpasswordBottomsheet = UserSaaviResetBottomSheet()
                            .apply { setPasswordPolicyHelper(this@UserSecurityFragment.passwordPolicyHelper) }
                        userpasswordBottomsheet?.setBottomSheetFragmentListener(this)
                        if(passwordPolicyHelper!=null) {
                            userpasswordBottomsheet?.show(childFragmentManager, "")
                        }
                    }
                }
                // These rows have no click action here. Toggle changes are handled by
                // onCheckedChanged.
                R.id.tfa_txt, R.id.tfadesc_txt,R.id.tfatoggle_txt -> {

                }

                R.id.resettfa_layout -> {
                   resetTFAPopup()
                }

                R.id.orgtfa_layout->{
                    // An org that matches the isZohoOneOrg check gets a restriction toast instead
                    // of the org TFA info dialog.
                    if (isZohoOneOrg(requireContext())) {
                        var toastMessage: String =
                            String.format(
                                resources.getString(R.string.zoho_one_restriction),
                                resources.getString(R.string.company_name)
                            )
                        shortToastShow(toastMessage, requireContext())
                    } else {
                        showOrgTFAAlertBox()
                    }
                }
                R.id.loginEmailAddress_layout -> {
                    openLoginEmailAddressScreen()
                }
            }
        }
    }

    /**
     * Stores the current user in the shared view model and then navigates. Nothing happens while
     * userDetailHelper is null.
     */
    private fun openLoginEmailAddressScreen() {
        userDetailHelper?.let {
            viewModel?.updateUserDetailHelper(it)
            findNavController().navigate(R.id.loginEmailAddressFragment)
        }
    }

    /**
     * Called by the bottom sheet. The arguments are stored first so that a Z223 re-authentication
     * can send the same request again. confirmSaavi is not passed to the API.
     */
    override fun onResetSaaviClick(
        newSaavi: String,
        confirmSaavi: String,
        forceChangeSaavi: Boolean,
        isSignoutAlldevices: Boolean
    ) {
        // Shows the loader straight away. The LOADING result from the view model shows it again.
        showLoader()
        newSaAvi = newSaavi
        forceChangeSaAvi = forceChangeSaavi
        isSignOutAllDevices = isSignoutAlldevices
        userpasswordBottomsheet?.dismiss()
        viewModel?.resetPasswordApi(
            requireContext(),
            userDetailHelper!!.userzuid,
            userDetailHelper!!.userAccountId ,newSaavi ,forceChangeSaavi ,isSignoutAlldevices
        )
    }

    /**
     * Runs both for user taps and for isChecked changes made from code, and isPressed tells the
     * two apart. While org TFA is on, the toggle is forced back on and only a tap gets the
     * explanation toast. With org TFA off, only a tap on toggle_tfa opens the enable or disable
     * flow.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        if(orgTFAStatus) {
            binding.toggleTfa.isChecked = true
            if(buttonView?.isPressed.orFalse()) {
                val message: String = resources.getString(R.string.cant_disable_tfa)
                shortToastShow(message, requireContext())
            }
        } else {
            if (buttonView?.isPressed.orFalse()) {
                when(buttonView?.id){
                    R.id.toggle_tfa->{ tfaActionPopup() }
                }
            }
        }
    }

    /**
     * Each call observes the LiveData returned by resetTFAApi with the fragment as owner. SUCCESS
     * dismisses the dialog, ERROR reopens it, and a Z223 error goes to re-authentication, which
     * calls this method again.
     */
    fun resetTFApi(){
        viewModel?.resetTFAApi(requireContext(), userDetailHelper!!.userAccountId, userDetailHelper!!.userzuid)?.observe(this){
            if (isVisible && it != null) {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        resetTFADialog?.dismiss()
                        dismissLoader()
                        logger("SUCCESS", it.apitype ?: "")
                        if(it.data?.successResponse!=null){
                            // With org TFA off, the org prompt layout replaces the user layout as
                            // soon as any successResponse arrives, before the "200" check that
                            // controls the toast.
                            if(!orgTFAStatus) {
                                binding.userTfaLayout.visibility = View.GONE
                                binding.orgtfaLayout.visibility = View.VISIBLE
                            }
                            if (it.data?.successResponse?.code == "200") {
                                logger("success", it.data?.successResponse?.desCription.orEmpty())
                                shortToastShow(resources.getString(R.string.tfa_reseted), requireContext())
                            }
                        }
                    }
                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("loading", it.apitype ?: "")
                    }
                    ApiStatus.ERROR -> {
                        val iamCode = it.errorResponse?.iamCode
                        if(iamCode == "Z223"){
                            handleUserTfaReAuth()
                            return@observe
                        }
                        dismissLoader()
                        resetTFADialog?.show()
                        val errorStr = returnErrorToast(it.errorResponse,requireContext(),requireActivity(),viewLifecycleOwner.lifecycleScope)
                        if (errorStr.equals("zoho-inputstream Input does not match the given pattern", true)) {
                            shortToastShow(R.string.label_invalid_password, requireContext())
                        } else {
                            shortToastShow(errorStr, requireContext())
                        }
                        logger("ERROR", it.apitype ?: "")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Re-authenticates and, on success, runs resetTFApi again, which registers a new observer for
     * the new request. On failure it dismisses the loader and shows a re-auth error.
     */
    private fun handleUserTfaReAuth() {
        try {
            showLoader()
            MailAdminUtil.tryReAuthenticate(requireContext()){ status, _ ->
                if(isAdded) {
                    userpasswordBottomsheet?.dismiss()
                    if (status) {
                        resetTFApi()
                    } else {
                        dismissLoader()
                        val errorResp = ErrorResponse(
                            errormsg = getString(R.string.error_reauth_failed),
                            errorDescription = getString(R.string.error_reauth_failed_desc)
                        )
                        printErrorToast(
                            errorResp, requireContext(), requireActivity(),
                            viewLifecycleOwner.lifecycleScope
                        )
                    }
                }
            }
        } catch (e: Exception) {
            AppticsUtil.appticsFatalException(e)
        }
    }

    /**
     * A new dialog is created on every open and kept in resetTFADialog, so the result handlers in
     * resetTFApi can dismiss it or reopen it. Confirming it reaches onConfirmDialogClick as
     * "resettfa".
     */
    private fun resetTFAPopup() {
        resetTFADialog=ConfirmationDialogWithSaaviLayout(
            requireContext(),
            false,
            "resettfa",
            this
        )
        val popupParams = ConfirmDialogParamsWithSaaviLayout()
        popupParams.let {
            it.cancelButtonText = resources.getString(R.string.label_cancel)
            it.confirmButtonText = resources.getString(R.string.label_reset)

            it.dialogHeaderText =resources.getString(R.string.user_security_resetTfa)
            it.dialogDescriptionText = resources.getString(R.string.group_resetTFADescription)
            resetTFADialog?.setCustomParams(it)

        }
        resetTFADialog?.show()
    }

    /**
     * details is the value the org enable dialog passes to onConfirmDialogClick. SUCCESS with code
     * "200" shows a message worded for family or organization plans, marks tfaOrgStatus as on and
     * shows the user layout. The orgTFAStatus flag is not changed here.
     */
    fun orgTFAenableApi(details: String){
        viewModel?.orgtfaEnableApi(requireContext(), details)?.observe(this){
            if (isVisible && it != null) {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        if(orgTFAEnableDialog!=null) {
                            orgTFAEnableDialog?.dismiss()
                        }
                        dismissLoader()
                        logger("SUCCESS", it.apitype ?: "")

                        if (it.data?.successResponse != null && it.data?.successResponse?.code == "200") {
                            logger("success", it.data?.successResponse?.desCription.orEmpty())

                            val msg: String = if (requireContext().isBasePlanFamily())
                                resources.getString(R.string.compliance_tfaEnabled,getString(R.string.user_family))
                            else resources.getString(R.string.compliance_tfaEnabled,getString(R.string.user_organization))
                            shortToastShow(msg, requireContext())
                            // The !! means this success path needs an earlier org status result
                            // with code "200" to have set tfaOrgStatus.
                            tfaOrgStatus!!.tfaStatus = true
                            binding.userTfaLayout.visibility = View.VISIBLE
                            binding.orgtfaLayout.visibility = View.GONE
                        }
                    }
                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("loading", it.apitype ?: "")

                    }
                    ApiStatus.ERROR -> {
                        dismissLoader()
                        binding.toggleTfa.isChecked = false
                        if(orgTFAEnableDialog!=null) {
                            orgTFAEnableDialog?.show()
                        }
                        val errorStr = returnErrorToast(it.errorResponse,requireContext(),requireActivity(),viewLifecycleOwner.lifecycleScope)
                        if (errorStr.equals("zoho-inputstream Input does not match the given pattern", true)) {
                            shortToastShow(R.string.label_invalid_password, requireContext())
                        } else {
                            shortToastShow(errorStr, requireContext())
                        }
                        logger("ERROR", it.apitype ?: "")

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Builds the org enable confirmation with type "orgtfaenable". Family plans get the members
     * wording and all other plans get the users wording, with the lowercased label first and the
     * label as written second.
     */
    private fun enableOrgTfaPopup() {
        orgTFAEnableDialog=ConfirmationDialogWithSaaviLayout(
            requireContext(),
            false, "orgtfaenable", this
        )

        val popupParams = ConfirmDialogParamsWithSaaviLayout()
        popupParams.let {
            it.cancelButtonText = resources.getString(R.string.label_cancel)
            it.confirmButtonText = resources.getString(R.string.label_enable)
            it.dialogHeaderText =resources.getString(R.string.user_enable_orgtfa)
            it.dialogDescriptionText = if (getBasePlan(requireContext()).contains("family", true))
                String.format(getString(R.string.user_tfaEnable),getString(R.string.user_members).lowercase(Locale.ROOT),getString(R.string.user_members)) else String.format(getString(R.string.user_tfaEnable),getString(R.string.user_users).lowercase(Locale.ROOT) ,getString(R.string.user_users))
            orgTFAEnableDialog?.setCustomParams(it)

        }
        orgTFAEnableDialog?.show()
    }

    /**
     * Called only for a real tap on the toggle, so by the time it runs the tap has already flipped
     * the toggle. For an org matching the isZohoOneOrg check, the toggle is inverted to undo the
     * tap: off, tapped to on, set back to off. Otherwise the dialog that matches the cached
     * tfaEnabled flag opens, and the toggle shows the requested state until the dialog's result or
     * cancel sets it.
     */
    fun tfaActionPopup(){
        if (isZohoOneOrg(requireContext())) {
            var toastMessage: String =
                String.format(
                    resources.getString(R.string.zoho_one_restriction),
                    resources.getString(R.string.company_name)
                )
            shortToastShow(toastMessage, requireContext())
            if (binding.toggleTfa.isChecked)
                binding.toggleTfa.isChecked = false
            else
                binding.toggleTfa.isChecked = true
        } else {
            // Without a loaded user nothing opens, and the toggle keeps the value the tap gave it.
            userDetailHelper?.let {
                if (userDetailHelper?.tfaEnabled.orFalse()) {
                    disableUserTFAPopup()
                    binding.toggleTfa.isChecked = false
                } else {
                    enableUserTFAPopup()
                    binding.toggleTfa.isChecked = true
                }
            }
        }
    }

    /**
     * Kept in userTFAEnableDialog so loadTFAEnableResponse can dismiss it on success or reopen it
     * on error. Confirming it reaches onConfirmDialogClick as "tfaenable".
     */
    private fun enableUserTFAPopup() {
        userTFAEnableDialog=ConfirmationDialogWithSaaviLayout(
            requireContext(),
            false, "tfaenable", this
        )

        val popupParams = ConfirmDialogParamsWithSaaviLayout()
        popupParams.let {
            it.cancelButtonText = resources.getString(R.string.label_cancel)
            it.confirmButtonText = resources.getString(R.string.label_enable)
            it.dialogHeaderText =resources.getString(R.string.user_tfa_enable)
            it.dialogDescriptionText = resources.getString(R.string.user_tfaEnable_alert_description)
            userTFAEnableDialog?.setCustomParams(it)
        }
        userTFAEnableDialog?.show()

    }

    /**
     * Kept in userTFADisableDialog for the same dismiss and reopen handling in
     * loadTFADisableResponse. Confirming it reaches onConfirmDialogClick as "tfadisable".
     */
    private fun disableUserTFAPopup() {
        userTFADisableDialog=ConfirmationDialogWithSaaviLayout(
            requireContext(),
            false,"tfadisable", this
        )

        val popupParams = ConfirmDialogParamsWithSaaviLayout()
        popupParams.let {
            it.cancelButtonText = resources.getString(R.string.label_cancel)
            it.confirmButtonText = resources.getString(R.string.label_disable)
            it.dialogHeaderText =resources.getString(R.string.user_tfa_disable)
            it.dialogDescriptionText =  resources.getString(R.string.user_tfaDisable_alert_description)
            userTFADisableDialog?.setCustomParams(it)

        }
        userTFADisableDialog?.show()
    }

    /**
     * Dispatches on the dialog type string. Each matching branch returns, so at most one action
     * runs per click.
     */
    override fun onConfirmDialogClick(dialogType: String, adminSaavi: String) {
        // Enabling goes through only when tfaEnabled is currently false, which is the state in
        // which tfaActionPopup opens the enable dialog.
        if (dialogType == "tfaenable" && userDetailHelper?.tfaEnabled == false) {
            viewModel?.tfaEnableApi(
                requireContext(),
                userDetailHelper!!.userzuid,
                userDetailHelper!!.userAccountId)
            return
        }
        // This condition needs tfaEnabled already true, a state in which the enable dialog is not
        // opened, so this branch is not expected to run.
        if (dialogType == "tfaenable" && userDetailHelper?.tfaEnabled == true && orgTFAStatus) {
            viewModel?.tfaEnableApi(
                requireContext(),
                userDetailHelper!!.userzuid,
                userDetailHelper!!.userAccountId)
            return
        }
        // Disabling needs the cached flag to be true, which is the state in which tfaActionPopup
        // opens the disable dialog.
        if (dialogType == "tfadisable" && userDetailHelper?.tfaEnabled == true) {
            viewModel?.tfaDisabe(requireContext(),
                    userDetailHelper!!.userzuid,
                    userDetailHelper!!.userAccountId)
            return
        }
        if (dialogType == "tfadisable" && userDetailHelper?.tfaEnabled == true && orgTFAStatus) {
            viewModel?.tfaDisabe(requireContext(),
                    userDetailHelper!!.userzuid,
                    userDetailHelper!!.userAccountId)
            return
        }
        // Cancelling a disable restores the toggle to on, undoing the tap that opened the dialog.
        if (dialogType == "tfadisable-cancel") {
            binding.toggleTfa.isChecked = true
            return
        }
        // Cancelling an enable restores the toggle to off.
        if (dialogType == "tfaenable-cancel") {
            binding.toggleTfa.isChecked = false
            return
        }
        if (dialogType == "orgtfaenable-cancel") {
            binding.toggleTfa.isChecked = false
            return
        }
        // adminSaavi comes from the dialog's input and is passed on as the details argument.
        if (dialogType == "orgtfaenable") {
            orgTFAenableApi(adminSaavi)
            return
        }
        // Cancelling a TFA reset leaves nothing to restore, because opening that dialog does not
        // change the toggle.
        if (dialogType == "resettfa-cancel") {
            return
        }
        if (dialogType == "resettfa") {
            resetTFApi()
        }
    }
}
