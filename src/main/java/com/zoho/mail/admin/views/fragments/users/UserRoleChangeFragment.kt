/*
 * Lets an admin move a user between the admin, member and custom-admin roles, where a custom admin
 * holds help desk and spam privileges. onCreate reads the user detail from the arguments, creates
 * the fragment-scoped UserViewmodel and registers observers for the custom-privilege fetch and the
 * role-change result. onViewCreated wires the clicks and then observes the user detail shared
 * through the activity's LoginViewmodel; each emission redraws the current role. The chosen role
 * lives in selecter and in the checkboxes, and the update button compares them with userdetail
 * before calling the API. On success the local detail is edited, pushed back to both view models,
 * and the screen pops.
 */
package com.zoho.mail.admin.views.fragments.users

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentUserRoleChangeBinding
import com.zoho.mail.admin.models.db.getBasePlan
import com.zoho.mail.admin.models.db.getPlanType
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.UserDetailHelper
import com.zoho.mail.admin.models.helpers.UserRolePrivilageHelper
import com.zoho.mail.admin.models.helpers.UserrolePrivilagedata
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.utils.getstring
import com.zoho.mail.admin.views.utils.isBasePlanFamily
import com.zoho.mail.admin.views.utils.isFreeOrg
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.models.helpers.RetrofitResponse

class UserRoleChangeFragment : BaseFragment<FragmentUserRoleChangeBinding>(), View.OnClickListener {
    /**
     * Scoped to the activity, so the user detail it emits comes from the screen that opened this
     * one, and the edited detail written back after a successful change reaches that screen too.
     */
    private val userdetViewModel: LoginViewmodel by activityViewModels()
    private var userdetail: UserDetailHelper? =
        null //used for detail update after success
    /**
     * The fragment's own instance; setupViewModel must run before both observer methods in
     * onCreate, because they dereference it with !!.
     */
    private var userviewmodel: UserViewmodel? = null
    /**
     * Reused on every submission: cleared first, then filled with either one role name or the
     * checked privilege names.
     */
    private var roleList: MutableList<String> = ArrayList()
    /**
     * Stays null until a row is tapped or the current role is drawn; while it is null,
     * callUserRolechangeApi does nothing.
     */
    private var selecter: UserRoleSelector? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_role_change
    }
    /**
     * Privileges returned by the custom-role fetch. checkRoleChanged compares the checkboxes with
     * them. While this is null, a custom-admin selection always counts as a change.
     */
    private var userRoleprevilage: UserrolePrivilagedata? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The starting detail; getUserdetailObserver replaces it whenever the shared LiveData
            // emits.
            userdetail = it.getParcelable("userdetail")


        }
        // Creating the view model must come before the two observer registrations that use it.
        setupViewModel()
        userRoleChangeObserver()
        getCustomReoleObserver()
    }

    fun setupViewModel() {
        userviewmodel = ViewModelProvider(this)[UserViewmodel::class.java]
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rolechangeBackButton.setOnClickListener(this)

        binding.adminLayout.setOnClickListener(this)
        binding.userLayout.setOnClickListener(this)

        binding.customadminLayout.setOnClickListener(this)

        binding.updateButton.setOnClickListener(this)

        // Family-plan organisations get different descriptions for the same two rows.
        binding.adminDetail.text = if (requireContext().isBasePlanFamily()) {
            resources.getString(R.string.user_familyAdmin_privileges)
        } else {
            resources.getString(R.string.user_admin_privileges)
        }
        binding.userDetail.text = if (requireContext().isBasePlanFamily()) {
            resources.getString(R.string.user_familyMemberPrivileges)
        } else {
            resources.getString(R.string.user_userPrivileges)
        }
        getUserdetailObserver()
    }

    private fun getUserdetailObserver() {
        // If getUserdetail1 returns null, no observer is attached and the role is drawn from the
        // arguments copy only if something else calls loadChangeRoleUi.
        userdetViewModel.getUserdetail1()?.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Update the UI with the new user details
                userdetail = response
                loadChangeRoleUi()
            }
        }
    }

    fun loadChangeRoleUi() {
        logger("plan", getPlanType(requireContext())!!)

        if (userdetail != null) {

            // Free organisations, and base plans whose name contains "family" (any letter case),
            // get no custom-admin row, and the role is drawn without fetching privileges.
            if (requireContext().isFreeOrg() || getBasePlan(requireContext()).contains(
                    "family",
                    true
                )
            ) {
                hideCustomAdmin()
                updateUserRole()
                return
            }
            logger("plan", userdetail!!.userRole)

            // For a custom admin nothing is drawn here; the fetched privileges reach
            // getCustomReoleObserver, which draws the custom row via customadminselect(response).
            if (userdetail!!.isCustomAdmin) {
                userviewmodel!!.getCustomUserRole(requireContext(), userdetail!!.userzuid)
                return
            }
            updateUserRole()
        }

    }


    fun updateUserRole() {
        // "super_admin" only shows the admin tick and leaves selecter unset, so tapping update
        // does nothing until a row is tapped. Any role string other than the three listed draws
        // nothing.
        when (userdetail!!.userRole) {
            "super_admin" -> {
                binding.adminSelectImg.visibility = View.VISIBLE
            }

            "admin" -> {
                adminselect()
            }

            "member" -> {
                userSelect()
            }
        }
    }


    fun adminselect() {
        binding.adminSelectImg.visibility = View.VISIBLE
        binding.customadminSelectImg.visibility = View.GONE
        binding.userSelectImg.visibility = View.GONE

        binding.updateCustomlayout.visibility = View.GONE

        selecter = UserRoleSelector.ADMIN
    }

    /**
     * Ticks only the privileges the server reports and never unticks a box. It also keeps those
     * privileges so checkRoleChanged can tell whether the boxes differ from them.
     */
    fun customadminselect(apiResponse: ApiResponse<UserRolePrivilageHelper>) {
        binding.adminSelectImg.visibility = View.GONE
        binding.customadminSelectImg.visibility = View.VISIBLE
        binding.userSelectImg.visibility = View.GONE
        binding.updateCustomlayout.visibility = View.VISIBLE
        selecter = UserRoleSelector.CUSTOMADMIN

        if (apiResponse.data!!.data.SpamManagement) {
            binding.spamcontrolAdmin.isChecked = true
        }


        if (apiResponse.data!!.data.HelpDeskManagement) {
            binding.helpdeskAdmin.isChecked = true
        }
        userRoleprevilage = apiResponse.data!!.data


    }

    /**
     * Tap handler variant: it switches to the custom row but leaves the checkboxes and the stored
     * privileges as they are.
     */
    fun customadminselect() {
        binding.adminSelectImg.visibility = View.GONE
        binding.customadminSelectImg.visibility = View.VISIBLE
        binding.userSelectImg.visibility = View.GONE
        binding.updateCustomlayout.visibility = View.VISIBLE
        selecter = UserRoleSelector.CUSTOMADMIN


    }

    fun userSelect() {
        binding.adminSelectImg.visibility = View.GONE
        binding.customadminSelectImg.visibility = View.GONE
        binding.userSelectImg.visibility = View.VISIBLE
        binding.updateCustomlayout.visibility = View.GONE
        selecter = UserRoleSelector.USER
    }


    /**
     * Used only for free and family plans, where custom admin is not offered.
     */
    fun hideCustomAdmin() {
        binding.updateCustomlayout.visibility = View.GONE
        binding.customadminLayout.visibility = View.GONE

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rolechange_back_button -> {
                findNavController().popBackStack()
            }

            R.id.admin_layout -> {
                adminselect()
            }

            R.id.user_layout -> {
                userSelect()
            }

            R.id.customadmin_layout -> {
                customadminselect()
            }

            R.id.update_button -> {
                callUserRolechangeApi()
            }
        }
    }


    fun callUserRolechangeApi() {
        // A null selection is ignored silently, with no toast.
        if (selecter != null) {
            if (checkRoleChanged()) {
                roleList.clear()
                when (selecter) {
                    UserRoleSelector.USER -> {
                        roleList.add("member")
                    }

                    UserRoleSelector.ADMIN -> {
                        roleList.add("admin")
                    }

                    // A custom admin is sent as privilege names rather than a role name. With
                    // neither box checked the list stays empty, and the check below shows a toast
                    // instead of calling the API.
                    UserRoleSelector.CUSTOMADMIN -> {
                        if (binding.helpdeskAdmin.isChecked) {
                            roleList.add("HelpDeskManagement")
                        }

                        if (binding.spamcontrolAdmin.isChecked) {
                            roleList.add("SpamManagement")
                        }


                    }

                    else -> {}

                }



                if (roleList.isEmpty()) {
                    val msg = resources.getString(R.string.user_select_role)
                    shortToastShow(msg, requireContext())
                    return
                }

                // selecter goes along with the request; the result observer later reads a
                // UserRoleSelector from extraInfo to decide how to edit the local copy.
                userviewmodel!!.userrolechange(
                    requireContext(),
                    accoundId = userdetail!!.userAccountId,
                    zuid = userdetail!!.userzuid,
                    rolList = roleList,
                    selecter = selecter!!,
                    isCustomRole = userdetail!!.isCustomAdmin
                )


            } else {
                // An unchanged selection shows the same "select role" message as an empty custom
                // selection.
                val msg = getString(R.string.user_select_role)
                shortToastShow(msg, requireContext())

            }
        }
    }

    /**
     * Returns false only when the selection matches what the user already has; every other case
     * falls through to true. Example for a custom admin: with help desk and spam both held and
     * only spam checked, it returns true because help desk is being removed. With only spam held
     * and only spam checked, it returns false. With only help desk held and spam checked, no inner
     * branch returns, so the result is true.
     */
    fun checkRoleChanged(): Boolean {
        when (selecter) {
            UserRoleSelector.USER -> {
                // A member who is also a custom admin choosing plain user counts as a change,
                // since the custom privileges would be dropped.
                if (userdetail!!.userRole == "member") {
                    if (!userdetail!!.isCustomAdmin) {
                        return false
                    }

                }

            }

            UserRoleSelector.ADMIN -> {
                if (userdetail!!.userRole == "admin") {
                    return false
                }
            }

            // For a user who is not yet a custom admin, choosing custom admin always counts as a
            // change.
            UserRoleSelector.CUSTOMADMIN -> {

                if (userdetail!!.isCustomAdmin) {
                    userRoleprevilage?.let {
                        // With neither box checked no branch matches and the result is true;
                        // callUserRolechangeApi then rejects the empty role list.
                        if (binding.spamcontrolAdmin.isChecked && binding.helpdeskAdmin.isChecked) {
                            if (it.HelpDeskManagement && it.SpamManagement) {
                                //"user has both the roles"
                                return false
                            } else {
                                return true
                            }
                        } else if (binding.spamcontrolAdmin.isChecked) {
                            if (it.HelpDeskManagement && it.SpamManagement) {
                                //"user has both the roles"
                                return true
                            }
                            if (it.SpamManagement) {
                                return false
                            }

                        } else if (binding.helpdeskAdmin.isChecked) {
                            if (it.HelpDeskManagement && it.SpamManagement) {
                                //"user has both the roles"
                                return true
                            }
                            if (it.HelpDeskManagement) {
                                return false
                            }

                        }
                    }


                }
            }

            else -> {}
        }
        return true
    }

    fun getCustomReoleObserver() {

        // Observed with the fragment's own lifecycle because it is registered in onCreate. The
        // isVisible check drops results that arrive while the view is not showing.
        userviewmodel!!.customeUserRole.observe(this) { response ->
            if (isVisible) {
                if (response != null) {
                    when (response.status) {
                        ApiStatus.SUCCESS -> {
                            if (response.data?.successResponse != null) {
                                // Only a success response whose code is "200" draws the custom
                                // row; any other code leaves the screen unchanged, with no
                                // message.
                                if ((response.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                                    customadminselect(response)
                                }


                            }
                        }

                        ApiStatus.ERROR -> {

                            printErrorToast(
                                response.errorResponse,
                                requireContext(),
                                requireActivity(),
                                viewLifecycleOwner.lifecycleScope
                            )

                        }

                        else -> {}
                    }
                }
            }
        }
    }

    fun userRoleChangeObserver() {
        userviewmodel!!.rolchangeUpdates.observe(this) { response ->
            if (isVisible) {
                if (response != null) {
                    when (response.status) {
                        ApiStatus.SUCCESS -> {
                            if (response.data?.successResponse != null) {
                                if ((response.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                                    // The three branches below mirror the new role on the local
                                    // copy. Custom admin is stored as role "member" with
                                    // isCustomAdmin set to true.
                                    val type = response.extraInfo as UserRoleSelector
                                    val message = resources.getstring(
                                        R.string.user_roleChanged,
                                        requireContext()
                                    )

                                    shortToastShow(
                                        message, requireContext()
                                    )

                                    if (type == UserRoleSelector.USER) {
                                        userdetail!!.userRole = "member"
                                        userdetail!!.isCustomAdmin = false
                                    } else if (type == UserRoleSelector.ADMIN) {
                                        userdetail!!.userRole = "admin"
                                        userdetail!!.isCustomAdmin = false
                                    } else if (type == UserRoleSelector.CUSTOMADMIN) {
                                        userdetail!!.userRole = "member"
                                        userdetail!!.isCustomAdmin = true

                                        // The local copy takes the privileges from the checkboxes
                                        // just submitted, so a removed privilege is cleared too.
                                        userdetail?.userPrivillage
                                            ?.HelpDeskManagement = binding.helpdeskAdmin.isChecked
                                        userdetail?.userPrivillage
                                            ?.SpamManagement = binding.spamcontrolAdmin.isChecked


                                    }
                                    // The shared view model is updated first so the previous
                                    // screen sees the new role, then the single-user record is
                                    // updated, then this screen closes.
                                    userdetViewModel.setUserdetail(userdetail!!)
                                    userviewmodel?.updateSingleUser(userdetail!!, requireContext())
                                    findNavController().popBackStack()
                                } else {
                                    // A success status without code "200" is still reported as an
                                    // error.
                                    printErrorToast(
                                        response.errorResponse,
                                        requireContext(),
                                        requireActivity(),
                                        viewLifecycleOwner.lifecycleScope
                                    )


                                }
                            }
                        }

                        ApiStatus.ERROR -> {

                            printErrorToast(
                                response.errorResponse,
                                requireContext(),
                                requireActivity(),
                                viewLifecycleOwner.lifecycleScope
                            )

                        }

                        else -> {}
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): UserRoleChangeFragment {
            // The arguments bundle is empty, so userdetail stays null until the shared LiveData
            // supplies one, and loadChangeRoleUi draws nothing before then.
            val fragment = UserRoleChangeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
