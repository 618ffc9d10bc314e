/*
 * Shows an empty-account screen whose button starts the IAM add-account flow and then routes the
 * newly signed-in user by admin status. Once a token arrives, the view model fetches that
 * account's detail. The observed result goes to AddAdminAccountUseCase with this fragment as its
 * OnUserDetailFetch listener, and this fragment implements the admin, non-admin and error
 * callbacks. Admins are saved locally, made current and sent to the dashboard. Non-admins are
 * logged out and removed, and the app then switches to the first remaining stored user or goes
 * back to login.
 */
package com.zoho.mail.admin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentAddAccountBinding
import com.zoho.mail.admin.models.db.clearSharedPref
import com.zoho.mail.admin.models.db.setLoggedInUserDetail
import com.zoho.mail.admin.models.helpers.AddAdminAccountUseCase
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.helpers.setCurrentUserExt
import com.zoho.mail.admin.utils.MDM.reInitializeMdmConfig
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.hide
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.show
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.widgets.dashboradWidget.DashboardActionWidgetReceiver
import kotlinx.coroutines.launch

class AddAccountFragment : BaseFragment<FragmentAddAccountBinding>(),
    AddAdminAccountUseCase.OnUserDetailFetch {


    private val loginViewModel by viewModels<LoginViewmodel>()


    override fun getLayoutId(): Int {
        return R.layout.fragment_add_account
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAccountLogin()
        view.findViewById<TextView>(R.id.addAccount).setOnClickListener(addNewAccount())
        // The app name fills the placeholder in error_accountNotExist.
        view.findViewById<TextView>(R.id.noAccountLabel).text =
            String.format(getString(R.string.error_accountNotExist), resources.getString(R.string.app_name))
    }

    private fun observeAccountLogin()
    {
        // userdetail is nullable, so no observer is attached when it is null; the isVisible check
        // drops results that arrive while the fragment is hidden.
        loginViewModel.userdetail?.observe(viewLifecycleOwner) { userDetailResponse ->
            if(userDetailResponse !=  null && isVisible) {
                AddAdminAccountUseCase().handleUserDetailResponse(userDetailResponse,this)
            }
        }
    }


    /**
     * The helper's details are stored first; the rest runs only if the SDK reports a current user,
     * and with none there is no local save and no navigation.
     */
    override fun handleAdminUser(userHelper: UserHelper) {
        setLoggedInUserDetail(requireContext(), userHelper)
        val currentUser = IAMOAuth2SDK.getInstance(requireContext().applicationContext).currentUser
        currentUser?.let {
            saveUserToLocalDB(it)
            changeUser(it)
            redirectToDashboard()
        }
    }
    private fun saveUserToLocalDB(currentUser: UserData) {
        // Widgets are refreshed with the new user before the view model stores it.
        DashboardActionWidgetReceiver().updateAllWidget(requireContext(),currentUser)
        loginViewModel.saveUserToLocalDB(currentUser)
    }

    fun changeUser(userData: UserData) {
        IAMOAuth2SDK.getInstance(requireContext()).setCurrentUserExt(userData)
    }
    internal fun redirectToDashboard() {

        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
            .navigate(R.id.dashboard_dest)


    }


    // Non-admin users are signed out; switch to another stored account if one remains, else go to login
    override fun handleNonAdminUser(userHelper: UserHelper?) {
        IAMOAuth2SDK.getInstance(requireContext()).apply {
           // If the SDK has no current user or that user has no email, this returns with no toast
           // and no logout.
           val currentUserEmail = this.currentUser?.email?:return
                shortToastShow(R.string.login_onlyAdminOrSuperAdminHaveAccess, requireContext())
            this.logoutAndRemoveCurrentUser(object : IAMOAuth2SDK.OnLogoutListener {
                override fun onLogoutSuccess() {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The block restarts each time the view lifecycle re-enters STARTED, until
                        // that lifecycle is destroyed.
                        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                            // The stored list is read before the signed-out email is removed, and
                            // its first entry, if any, becomes the current user below.
                            val allUsers = loginViewModel.getAllUsers()
                            loginViewModel.removeUserFromLocalDB(currentUserEmail)
                            // Whichever user the SDK reports as current after logout has its
                            // shared preferences cleared and its MDM config re-initialised.
                            IAMOAuth2SDK.getInstance(requireActivity()).currentUser?.let {
                                clearSharedPref(requireContext(), it.zuid)
                                reInitializeMdmConfig(requireContext())
                            }

                            if (allUsers.isNotEmpty()){
                                    allUsers[0]?.let { changeUser(it) }
                                redirectToDashboard()
                            }else{
                                redirectToLoginScreen()
                            }

                        }
                    }
                    // This log runs as soon as the coroutine is launched, before the user-list
                    // work has finished.
                    this@AddAccountFragment.logger("onLogoutSuccess -> after non admin verification")

                }

                override fun onLogoutFailed() {
                    this@AddAccountFragment.logger("onLogoutFailed -> after non admin verification")
                }
            })
        }

    }

    override fun handleError(errorResponse: ErrorResponse) {
        printErrorToast(errorResponse,requireContext(),requireActivity(),viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Returns a click-listener lambda, so every tap starts a fresh IAM add-account flow.
     */
    private fun addNewAccount() = {_ : View ->
                IAMOAuth2SDK.getInstance(requireContext())
                    .addNewAccount(requireActivity(), object : IAMTokenCallback() {
                        override fun onTokenFetchInitiated() {
                            onFetching()
                        }

                        override fun onTokenFetchComplete(iamToken: IAMToken) {
                            IAMOAuth2SDK.getInstance(requireContext()).currentUser?.let {
                                // The detail lookup uses the new user's email and zuid, and its
                                // result comes back through the userdetail observer.
                                loginViewModel.getSingleAccountDetail(requireContext(), it.email,it.zuid)
                            }

                        }

                        override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {
                            // Any token failure, whatever its error code, leads to the dashboard.
                            redirectToDashboard()
                        }
                    })

            }

    override fun onFetching() {
        // view is null once the fragment's view is destroyed, and then nothing is toggled.
        view?.let {
            it.findViewById<View>(R.id.progressBar).show()
            it.findViewById<View>(R.id.noAccountLabel).hide()
            it.findViewById<View>(R.id.addAccount).hide()
        }
    }

    internal fun redirectToLoginScreen() {
        // The widget reset, the app-lock clearing and the navigation run once the fragment's own
        // lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            DashboardActionWidgetReceiver().updateAllWidget(requireContext(),null)
            MailAdminApplication.appLockInstance?.clearAllAppLockData()
            Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                .navigate(R.id.action_lastFragment_to_firstFragment)

        }
    }
}
