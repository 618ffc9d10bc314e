/*
 * Shows the groups step of a signup flow: it lists the organisation's groups and lets the admin
 * add a group or move on to DNS mapping. onCreate builds the adapter, subscribes to two LiveData
 * values on the shared group view model, and starts the group-list request before any view exists.
 * The observers then toggle the loader, fill the adapter and switch the empty screen. Base-class
 * hooks inflate the group bottom sheet, set the footer buttons, the header and the step indicator.
 * onDestroy posts null to the list LiveData so a finished result is not kept for later observers.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.GroupDetailHelper
import com.zoho.mail.admin.models.utils.handleAPIResponseHelperNull
import com.zoho.mail.admin.models.utils.handleSuccessResponseNull
import com.zoho.mail.admin.views.fragments.mLinearLayoutManger
import com.zoho.mail.admin.views.fragments.SignupFlowBaseFragment
import com.zoho.mail.admin.views.fragments.bottomSheetBehavior
import com.zoho.mail.admin.views.fragments.bottomsheet
import com.zoho.mail.admin.views.fragments.groupviewmodel
import com.zoho.mail.admin.views.fragments.loginViewModel
import com.zoho.mail.admin.views.fragments.userviewmodel
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.setStatus
import com.zoho.mail.admin.views.adapters.GroupListAdapter

/**
 * Registers itself as the click listener for its own buttons and as the adapter's listener;
 * onAdapterClick has no body, so row taps do nothing here.
 */
class GroupListFragment : SignupFlowBaseFragment(), View.OnClickListener, AdapterClickListener {
    private val TAG = "GroupListFragment"
    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {

    }

    /**
     * Assigned in onCreate, before either observer can run and before onViewCreated attaches it to
     * the RecyclerView.
     */
    private lateinit var grouplistAdapter: GroupListAdapter

    companion object {
        /**
         * Both parameters are ignored and the arguments Bundle is left empty.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                GroupListFragment().apply {
                    arguments = Bundle().apply {

                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

        }

        // The lateinit adapter must be assigned before the observers are registered, because their
        // callbacks add to it directly.
        grouplistAdapter = GroupListAdapter(requireContext(), this)
        getGrouplistObserver()
        getGroupListFragment()
        getNewGroupDet()

        // Runs before any view exists; loginViewModel is the shared one that super.onCreate set.
        setStatus(120, this, loginViewModel!!, requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mLinearLayoutManger = LinearLayoutManager(requireContext())
        // this.view is the same view passed to onViewCreated, so the RecyclerView is looked up
        // once per property that is set.
        this.view!!.findViewById<RecyclerView>(R.id.grouprecycleview).layoutManager = mLinearLayoutManger
        this.view!!.findViewById<RecyclerView>(R.id.grouprecycleview).adapter = grouplistAdapter
        this.view!!.findViewById<ImageView>(R.id.toolbar_close_btn).setOnClickListener(this)
        this.view!!.findViewById<AppCompatButton>(R.id.verifytext).setOnClickListener(this)
        this.view!!.findViewById<AppCompatButton>(R.id.backtext).setOnClickListener(this)
    }

    override fun setOncreateViews(view: View) {
        // Inflates the group bottom sheet into the signup stub and keeps the inflated sheet in the
        // shared bottomsheet property.
        val stub = view.findViewById<View>(R.id.viewstup_signup) as ViewStub
        stub.layoutResource = R.layout.group_bottomsheet
        stub.inflate()
        bottomsheet = view.findViewById(R.id.group_bottom_sheet)
    }

    override fun setSignupFooter() {
        // Shows the second footer and hides the default one, then relabels its add button for
        // adding a group.
        view!!.findViewById<View>(R.id.bottomlayout2).visibility = View.VISIBLE
        view!!.findViewById<View>(R.id.signup_bottomlayout).visibility = View.GONE
        view!!.findViewById<AppCompatButton>(R.id.nextstepbutton).setOnClickListener(this)
        view!!.findViewById<AppCompatButton>(R.id.addbutton).setOnClickListener(this)
        view!!.findViewById<AppCompatButton>(R.id.addbutton).text = getString(R.string.group_addGroup)

    }

    override fun setSignupState() {
        // Marks the hosting and users steps as done (grey text, completed icon, number cleared),
        // highlights the groups step in white on a blue circle, and leaves DNS mapping grey as
        // still to come.
        view!!.findViewById<TextView>(R.id.hostingtext).setTextColor(Color.parseColor("#85888C"))
        view!!.findViewById<TextView>(R.id.hostingnumber).setBackgroundResource(R.drawable.ic_completed)
        view!!.findViewById<TextView>(R.id.hostingnumber).text = ""
        view!!.findViewById<TextView>(R.id.userstext).setTextColor(Color.parseColor("#85888C"))
        view!!.findViewById<TextView>(R.id.usernumber).setBackgroundResource(R.drawable.ic_completed)
        view!!.findViewById<TextView>(R.id.usernumber).text = ""
        view!!.findViewById<TextView>(R.id.groupstext).setTextColor(Color.parseColor("#FFFFFF"))
        view!!.findViewById<TextView>(R.id.groupnumbner).setTextColor(Color.parseColor("#FFFFFF"))
        view!!.findViewById<TextView>(R.id.groupnumbner).setBackgroundResource(R.drawable.round_circle_blue)
        view!!.findViewById<TextView>(R.id.dnsmappingtext).setTextColor(Color.parseColor("#85888C"))
        view!!.findViewById<TextView>(R.id.dnsmappingnumber).setTextColor(Color.parseColor("#85888C"))
        view!!.findViewById<TextView>(R.id.dnsmappingnumber).setBackgroundResource(R.drawable.round_circle_grey)
    }

    override fun setSignupHeader() {
        // The toolbar title uses the hosting string on this step as well.
        view!!.findViewById<TextView>(R.id.txt_toolbar_title).text = getString(R.string.hosting)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    fun getNewGroupDet() {
        // Receives a group just created elsewhere and places it at the top of the list without
        // reloading from the server.
        groupviewmodel!!.addedGroupObject.observe(this, Observer { addedGrpObjectHelper ->
            if (isVisible) {
                if (addedGrpObjectHelper != null) {
                    // Inserting at index 0 and notifying that same position keeps the adapter data
                    // and the RecyclerView in step; for example, three rows become four, with the
                    // new group first.
                    grouplistAdapter.grouplist.add(0, addedGrpObjectHelper)
                    grouplistAdapter.notifyItemInserted(0)
                    userviewmodel!!.userHelper.postValue(null)
                }
            }
        })
    }

    fun getGrouplistObserver() {
        // Built from the analytics event name plus "-apiError" and passed to the handlers for a
        // null response or a null success body.
        val getAllGroupsLog = ZAEvents.apiError.getAllGroups.name + "-apiError"
        if (groupviewmodel != null) {
            groupviewmodel?.grouplist?.observe(this, Observer { grouplistresourcehelper ->
                if (isVisible) {
                    if (grouplistresourcehelper != null) {
                        when (grouplistresourcehelper.status) {
                            ApiStatus.LOADING -> {
                                // The shared signup loader stays visible until an ERROR or SUCCESS
                                // value hides it.
                                view!!.findViewById<View>(R.id.signupflow_loader).visibility = View.VISIBLE
                            }
                            ApiStatus.ERROR -> {
                                view!!.findViewById<View>(R.id.signupflow_loader).visibility = View.GONE
                                printErrorToast(grouplistresourcehelper.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                            }
                            ApiStatus.SUCCESS -> {
                                view!!.findViewById<View>(R.id.signupflow_loader).visibility = View.GONE
                                // A SUCCESS without a successResponse counts as a failure and goes
                                // to handleSuccessResponseNull instead of touching the list.
                                if (grouplistresourcehelper?.data?.successResponse != null) {
                                    // A non-empty list is added and then passed to
                                    // loadEmptyScreen, which hides the empty view. A null or empty
                                    // list shows the empty view with the no-results text.
                                    if (!grouplistresourcehelper.data?.response?.grouplist.isNullOrEmpty()) {
                                        grouplistAdapter.addItems(grouplistresourcehelper?.data?.response?.grouplist
                                                ?: ArrayList())
                                        loadEmptyScreen(grouplistresourcehelper?.data?.response?.grouplist)

                                    } else {
                                        loadEmptyScreen(ArrayList<GroupDetailHelper>())
                                    }
                                } else {
                                    handleSuccessResponseNull(getAllGroupsLog, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                                }
                            }
                            else -> {}
                        }
                    } else {
                        // A null resource while visible is handled as a missing API response,
                        // using the same log tag.
                        handleAPIResponseHelperNull(getAllGroupsLog, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                    }
                }
            })
        }
    }

    private fun getGroupListFragment() {
        if (groupviewmodel != null) {
            // Starts the request only when the shared view model exists; its result comes back
            // through the grouplist observer registered just before.
            groupviewmodel!!.getGroupList(requireContext(), 0, "", "","", AppticsEvents.ErrorGroups.errorGroups_allFilter)
        }
    }

    override fun onClick(v: View?) {
        // Throws if the click reaches this method with a null view.
        when (v!!.id) {
            R.id.verifytext -> {
                // Hides the signup app bar, shows the completion flow, and collapses the shared
                // bottom sheet behaviour.
                view!!.findViewById<View>(R.id.signup_appbarid).visibility = View.GONE
                view!!.findViewById<View>(R.id.signupcomplete_flow).visibility = View.VISIBLE
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            R.id.addbutton -> {
                addGroupScreen()

            }
            // The next button and the toolbar close button both lead to the DNS mapping
            // destination.
            R.id.nextstepbutton -> dnsmappingscreen()
            R.id.toolbar_close_btn -> dnsmappingscreen()
        }
    }

    fun dnsmappingscreen() {
        // Both navigation helpers resolve the controller from the activity's nav host and not from
        // this fragment.
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                .navigate(R.id.mxbottomsheet_dest)
    }

    fun addGroupScreen() {
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                .navigate(R.id.addgroupfragment_dest)
    }

    /**
     * With null, nothing changes; with one or more groups, the empty screen is hidden; with zero,
     * it is shown with the no-results text.
     */
    fun loadEmptyScreen(grouplists: List<GroupDetailHelper>?) {
        if (grouplists != null) {
            if (grouplists.size > 0)
                view!!.findViewById<View>(R.id.grouplists_emptyscreen).visibility = View.GONE
            else {
                view!!.findViewById<View>(R.id.grouplists_emptyscreen).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.emptytext).text = getString(R.string.group_noResultsFound)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts null so the last list result is replaced and not replayed to whatever observes
        // this LiveData next; it assumes groupviewmodel is still set.
        groupviewmodel!!.grouplist.postValue(null)
    }

}
