/*
 * Runs the group-listing step of a signup flow. In onCreate it takes activity-scoped view models,
 * registers observers and requests the group list, so results arrive through observers set up
 * before the view exists. The list observer switches the loader, fills the adapter and toggles the
 * empty view, while a second observer puts newly added groups at the top. Buttons pop back, open
 * the add-group screen or skip to the DNS step. Both observers ignore updates while the fragment
 * is not visible, and onDestroy clears the shared list result.
 */
package com.zoho.mail.admin.views.fragments.signup

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentGroupListSignupBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.GroupDetailHelper
import com.zoho.mail.admin.viewmodels.GroupViewmodel
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.adapters.GroupListAdapter
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents

import java.util.ArrayList
import java.util.Locale

import kotlin.jvm.JvmStatic

/**
 * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
 * strings.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class GroupListSignupFragment : BaseFragment<FragmentGroupListSignupBinding>(),
        View.OnClickListener, AdapterClickListener {
    private var param1: String? = null
    private var param2: String? = null
    private var grouplistAdapter: GroupListAdapter? = null
    private var mLinearLayoutManger: LinearLayoutManager? = null
    private var groupviewmodel: GroupViewmodel? = null
    private var loginViewModel: LoginViewmodel? = null
    private var userviewmodel: UserViewmodel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // The adapter is created in onCreate, before any view exists, so observer callbacks have a
        // target and onViewCreated attaches this same instance to the RecyclerView.
        grouplistAdapter = GroupListAdapter(requireContext(),this)
        // Order matters: view models must be assigned before observers register, and observers
        // before the request; otherwise the safe calls on null fields silently do nothing.
        setupGroupViewmodel()
        getGrouplistObserver()
        getGroupListFragment()
        getNewGroupDet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLinearLayoutManger = LinearLayoutManager(requireContext())
        binding.grouprecycleview.layoutManager = mLinearLayoutManger
        binding.grouprecycleview.adapter = grouplistAdapter
        binding.txtToolbarTitle.text =
            getString(R.string.group_groups).uppercase(Locale.ROOT)
        binding.toolbarCloseBtn.setOnClickListener(this)
        binding.addgrouplistBtn.setOnClickListener(this)
        binding.skiptext.setOnClickListener(this)

    }

    private fun setupGroupViewmodel() {
        // Scoping to the activity means other fragments in the same activity that ask for
        // GroupViewmodel get this same instance and share its LiveData.
        groupviewmodel =
            ViewModelProvider(requireActivity())[GroupViewmodel::class.java]
        loginViewModel = ViewModelProvider(requireActivity())[LoginViewmodel::class.java]
        userviewmodel =
            ViewModelProvider(requireActivity())[UserViewmodel::class.java]
    }

    private fun getNewGroupDet() {
        // Observes with the fragment's lifecycle rather than the view's, so the isVisible check is
        // what stops work when no view is showing.
        groupviewmodel?.addedGroupObject?.observe(this)
        { helper ->
            if (isVisible && helper != null) {
                // Inserting at index 0 and notifying only that position places the new group first
                // without rebinding the rest of the list.
                grouplistAdapter?.grouplist?.add(0, helper)
                grouplistAdapter?.notifyItemInserted(0)
                userviewmodel?.userHelper?.postValue(null)
            }
        }
    }

    private fun getGrouplistObserver() {
        groupviewmodel?.grouplist?.observe(this) { response ->
            if (isVisible && response != null) {
                // LOADING shows the loader; SUCCESS and ERROR both dismiss it, and ERROR does
                // nothing else.
                when (response.status) {
                    ApiStatus.LOADING -> {
                        showLoader()
                    }
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        // A missing successResponse shows moreinfo in a toast; a present one with
                        // a code other than "200" falls through to the empty screen.
                        if (response.data?.successResponse != null) {
                            if (response.data?.successResponse?.code == "200") {
                                response.data?.response?.let { groupListHelper ->
                                    groupListHelper.grouplist?.let {
                                        grouplistAdapter?.addItems(it)
                                        // The empty state follows the received list: zero groups
                                        // shows the no-results text, one or more hides it.
                                        loadEmptyScreen(it)
                                    }
                                }
                            } else {
                                // For example, a code of "500" passes an empty list, so the empty
                                // view appears and the code is logged; a null code is logged as a
                                // blank string.
                                loadEmptyScreen(ArrayList<GroupDetailHelper>())
                                LoggerUtil.instance.printLog(
                                    1,
                                    "createorg",
                                    response.data?.successResponse?.code ?: ""
                                )
                            }
                        } else {
                            Toast.makeText(
                                context,
                                response.data?.moreinfo,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }

                    }
                    ApiStatus.ERROR -> {
                        dismissLoader()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun getGroupListFragment() {
        // The result is not returned here; it is delivered through the grouplist observer
        // registered just before.
        groupviewmodel?.getGroupList(
            requireContext(),
            0,
            "",
            "",
            "",
            AppticsEvents.ErrorGroups.errorGroups_allFilter
        )

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_group_list_signup
    }

    override fun onAdapterClick(view: View?, position: Int, obj: Any?, type: String?) {
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.toolbar_close_btn -> {
                // Close returns to the previous destination on this fragment's back stack.
                findNavController().popBackStack()
            }
            R.id.addgrouplist_btn -> {
                addGroupScreen()
            }
            R.id.nextstepbutton ->{

            }
            R.id.skiptext ->{
                dnsScreen()
            }
        }
    }

    private fun addGroupScreen() {
        // Uses the activity's nav host by id rather than the fragment's own controller.
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.addgroupfragment_dest)
    }

    private fun dnsScreen() {
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.dns_signupflow_dest)
    }


    override fun onDestroy() {
        super.onDestroy()
        // LiveData replays its last value to new observers, so posting null keeps a later instance
        // sharing this activity view model from showing a stale list; the observer skips null.
        groupviewmodel?.grouplist?.postValue(null)


    }


    /**
     * Takes a star-projected list so any element type can decide the empty state.
     */
    fun loadEmptyScreen(list: List<*>) {
        if (list.isNotEmpty()) {
            hideEmptyView()
        } else {

            showEmptyView(getString(R.string.group_noResultsFound))
        }

    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment GroupListSignupFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                GroupListSignupFragment().apply {
                    // Values go into the arguments Bundle, where onCreate reads them back by the
                    // same keys.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}

