/*
 * Runs a screen for picking organisation users to add to one group, with debounced search, paged
 * loading and a running selection. onCreate reads the group id, requests the first page and
 * registers three observers on the activity-scoped GroupViewmodel: member pages, the add-members
 * result and the shared selected list. onViewCreated then attaches the adapter already built in
 * onCreate, wires the search box, buttons and the scroll-based load-more. Each page request
 * carries an apitype tag, and the page observer uses it to choose between replacing rows,
 * appending rows or toggling loaders. The selection lives in selectedmemberList and is passed to
 * and from the view model, so other screens can edit it and the done button can submit it.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentGroupMemberAddBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.GroupMemberData
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.GroupViewmodel
import com.zoho.mail.admin.views.adapters.GroupMemberAddAdapter
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.disableMulticlick
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import android.os.Handler
import android.os.Looper
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.zoho.mail.admin.models.helpers.RetrofitResponse

class GroupMemberListAddFragment : BaseFragment<FragmentGroupMemberAddBinding>(),
    AdapterClickListener, SearchView.OnCloseListener, View.OnClickListener {

    /**
     * Scroll bookkeeping refreshed on every onScrolled call and compared to decide whether the
     * list bottom has been reached.
     */
    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    private var groupMemberAddAdapter: GroupMemberAddAdapter? = null
    private var mLinearLayoutManger: LinearLayoutManager? = null
    private var groupId: String? = ""
    /**
     * Offset of the next page; each successful page adds its size, so after a first page of 25
     * rows the next load-more asks from 25. A new search or closing the search box resets it to 0.
     */
    private var startIndex = 0
    private val groupViewModel: GroupViewmodel by activityViewModels()
    /**
     * Members picked so far, matched to rows by zuid; replaced wholesale when the view model
     * publishes a new selected list.
     */
    private var selectedmemberList: MutableList<GroupMemberData> = ArrayList()
    private var pageNumber = 1
    private var searchDisposable: Disposable? = null

    companion object {

        /**
         * The group id is stored under "groupid", the same key onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            GroupMemberListAddFragment().apply {
                arguments = Bundle().apply {
                    putString("groupid", param1)

                }
            }
    }

    /**
     * Observers registered here use the fragment itself as lifecycle owner, so they outlive view
     * recreation and are set up only once per instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            groupId = it.getString("groupid")

        }
        groupMemberAddApiSetup()
        getGroupMemberChangesUpdates()
        groupSelectedlistObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycleViews()
        setupSearchview()
        binding?.selectedmemberText?.setOnClickListener(this)
        binding?.grpMemberDonebutton?.setOnClickListener(this)
        binding?.closeAddgrpmember?.setOnClickListener(this)
        selectedListShow()
        setUpLoadMoreListener()
    }

    private fun setupRecycleViews() {
        mLinearLayoutManger = LinearLayoutManager(requireActivity())
        binding?.groupmemberRecycle?.layoutManager = mLinearLayoutManger
        binding?.groupmemberRecycle?.adapter = groupMemberAddAdapter
    }

    /**
     * Asks for the first unfiltered page (offset 0, empty query, tag "all") only when a group id
     * is present. The adapter is created here, before any view exists, so setupRecycleViews can
     * attach it later.
     */
    private fun groupMemberAddApiSetup() {
        groupId?.let {

            groupViewModel.getGroupMemberAddList(
                requireContext(),
                0,
                "",
                it,
                "all",
                AppticsEvents.ErrorGroups.errorGroups_groupCreation_addUser_loadmore
            )
        }
        getgroupmemberAddlistObserver()
        groupMemberAddAdapter = GroupMemberAddAdapter(requireContext(), this)
    }

    /**
     * Routes page results by the apitype tag. A "loadmore-search" tag contains both "loadmore" and
     * "search", but the loadmore branch is tested first, so such pages are appended rather than
     * replacing the list.
     */
    private fun getgroupmemberAddlistObserver() {
        groupViewModel?.groupmemberAddselection?.observe(this, Observer {
            when (it?.status) {
                ApiStatus.SUCCESS -> {

                    dismissLoader()
                    logger("getuserlistapi", "" + it?.data?.groupmemberDataList?.size)
                    it?.data?.successResponse?.let { successResponse ->
                        if (successResponse.code.equals("200")) {
                            // Advanced before the rows are shown so the next load-more starts
                            // after this page.
                            startIndex += it?.data?.groupmemberDataList?.size ?: 0

                            var list = it?.data?.groupmemberDataList!!

                            // Keep already selected members checked in the freshly loaded page
                            selectedmemberList.forEach { item ->
                                list.find { mem -> mem.zuid == item.zuid }?.let { member ->
                                    member.isSelected = true
                                }
                            }

                            // The debounced search also sends the tag "all", so search results
                            // land here and go through addSearchItems and the empty-screen check.
                            if (it?.apitype == "all") {
                                groupMemberAddAdapter?.addSearchItems(list)
                                loadSearchGroupmemberEmptyScreen(list)
                            } else if (it?.apitype?.contains("loadmore") == true) {
                                groupMemberAddAdapter?.removeloader()
                                groupMemberAddAdapter?.addItems(list)
                            }
                            else if (it?.apitype?.contains("search") == true){
                                groupMemberAddAdapter?.clearandAddUserlistiems(list)
                                loadSearchGroupmemberEmptyScreen(list)
                            }
                            (list as MutableList<GroupMemberData>).clear()
                        } else {
                            LoggerUtil.instance.printLog(1, "createorg", successResponse.code)
                        }
                    }
                }
                // Load-more failures only drop the footer loader so existing rows stay, other
                // failures dismiss the full-screen loader.
                ApiStatus.ERROR -> {

                    if (it?.apitype?.contains("loadmore") == true) {
                        groupMemberAddAdapter?.removeloader()
                    } else {
                        dismissLoader()
                    }
                    logger("getuserlistapi", "error")
                }
                // Load-more shows a footer row in the list, while first loads and searches block
                // the screen with the loader.
                ApiStatus.LOADING -> {
                    if (it?.apitype?.contains("loadmore") == true) {
                        groupMemberAddAdapter?.addloader()
                    } else {
                        showLoader()
                    }
                    logger("getuserlistapi", "Loading")
                }
                ApiStatus.DBVALUE -> {
                    showLoader()
                }
                else -> {}
            }
        })
    }

    /**
     * Turns query-text callbacks into an Rx stream. Non-empty text is lowercased and trimmed,
     * debounced for 300 ms so one request follows a pause in typing, blank values are dropped, and
     * the result is delivered on the main thread through a Handler because debounce emits on a
     * background scheduler and the subscriber touches binding.
     */
    fun setupSearchview() {
        binding.addmemberSearch.queryHint = getString(R.string.label_search)
        binding.addmemberSearch.setOnCloseListener(this)
        this.disablePasteMDM(binding.addmemberSearch)
        this.disableSelectionMDM(binding.addmemberSearch)
        searchDisposable = Observable.create<String> { subscriber ->
            binding.addmemberSearch.setOnQueryTextListener(object :
                androidx.appcompat.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    val userinput = (newText ?: "").trim()
                    // An emptied query emits nothing, so clearing the field does not reload the
                    // list; the full list comes back through onClose.
                    if (binding.addmemberSearch.query.isEmpty()) {
                        logger("nullsearch", userinput)
                    } else {
                        subscriber?.onNext(userinput)
                    }

                    return true
                }
            })
        }
            .map { text -> text.lowercase(Locale.ROOT).trim() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .filter { return@filter it.isNotBlank() }
            .observeOn(Schedulers.from { command -> Handler(Looper.getMainLooper()).post(command) })
            .subscribe { filter ->
                if (binding.addmemberSearch.query.isNotEmpty()) {
                    logger("searhtexapicall", filter)
                    // A new search starts paging again from the first row.
                    startIndex = 0
                    groupId?.let {
                        groupViewModel!!.getGroupMemberAddList(
                            requireContext(),
                            0,
                            filter,
                            it,
                            "all",
                            AppticsEvents.ErrorGroups.errorGroups_groupCreation_addUser
                        )
                    }

                }


            }

    }

    /**
     * Handles the result of the done button. Only a "addorg-groupmember" success with code "200"
     * leaves the screen, and before leaving it posts the selection for the previous screen and
     * posts null to grpMemberAdded. Errors keep the user here with a toast.
     */
    private fun getGroupMemberChangesUpdates() {

        groupViewModel.addGroupMemberChanges().observe(this) {
            if (it != null) {
                when (it.status) {

                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        if (it.apitype == "addorg-groupmember") {
                            if (it.data?.successResponse != null) {
                                if ((it.data.successResponse as RetrofitResponse.SuccessResponse).code.equals("200")) {
                                    val userlist = it.data.memblist


                                    // When the server returns members, every selected entry whose
                                    // zuid equals a returned memberId is removed. For example,
                                    // with A, B, C selected and B returned, A and C are passed on.
                                    // With an empty list the full selection is passed on.
                                    if (userlist.size > 0) {
                                        // Members returned by the server are dropped from the selection
                                        val returnedMembers = userlist.groupBy { it.memberId }
                                        val remainingList = selectedmemberList
                                            .filter { !returnedMembers.containsKey(it.zuid) }
                                            .toMutableList()
                                        groupViewModel.setGroupMemberlist(remainingList)
                                        groupViewModel.grpMemberAdded.postValue(null)
                                        findNavController().navigateUp()
                                    } else {
                                        groupViewModel.setGroupMemberlist(selectedmemberList)
                                        groupViewModel.grpMemberAdded.postValue(null)
                                        findNavController().navigateUp()

                                    }

                                }
                            }
                        }
                    }

                    ApiStatus.ERROR -> {

                        dismissLoader()
                        printErrorToast(it.errorResponse, 
                            requireContext(),
                            requireActivity(),
                            viewLifecycleOwner.lifecycleScope
                        )
                    }

                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("loading", it.apitype ?: "")
                    }
                    else -> {}
                }
            }else{
                logger("nullvalue","getGroupMemberChangesUpdates")
            }
        }

    }

    /**
     * Takes over selections edited elsewhere, such as on the selected-members screen. Every loaded
     * row is first unmarked and then only matching zuids are marked again, so removed members lose
     * their check before the full redraw. Null values, which onDestroy posts, are ignored.
     */
    private fun groupSelectedlistObserver() {
        groupViewModel.grouopMemberSelectedlist.observe(this, Observer {
            if (it != null) {
                selectedmemberList = it.toMutableList()
                groupMemberAddAdapter?.grpMembrAddlist?.forEach {
                    it?.isSelected = false
                }
                selectedmemberList.forEach { item ->
                    groupMemberAddAdapter?.grpMembrAddlist?.find { mem -> mem?.zuid == item.zuid }?.let {
                        it.isSelected = true
                    }
                }
                groupMemberAddAdapter?.notifyDataSetChanged()
                selectedListShow()

            }


        })
    }

    /**
     * An empty result shows the no-results view and also empties the adapter, so rows from an
     * earlier query are not left under it.
     */
    private fun loadSearchGroupmemberEmptyScreen(list: List<Any?>) {
        if (list.isNotEmpty()) {
            hideEmptyView()
        } else {
            showEmptyView(
                getString(R.string.group_noResultsFound),
                R.drawable.empty_screen
            )
            groupMemberAddAdapter?.clear()
        }
    }

    /**
     * Every click item is cast to GroupMemberData whatever the type. "delete" uses single, which
     * throws unless exactly one selected entry has the zuid, so the selection must hold each
     * member once.
     */
    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {

        val groupitem = item as GroupMemberData
        if (type.equals("delete")) {
            var deletegrpMember = selectedmemberList.single { it.zuid == groupitem.zuid }
            selectedmemberList.remove(deletegrpMember)
            selectedListShow()
        } else if (type.equals("add")) {
            var addedGrpMember = item
            selectedmemberList.add(addedGrpMember)
            selectedListShow()
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the layout space when nothing is selected. Three picks show
     * as "3 " followed by the selected label.
     */
    private fun selectedListShow() {
        if (selectedmemberList.size > 0) {
            binding?.grpMemberDonebutton?.visibility = View.VISIBLE
            binding?.selectedmemberText?.visibility = View.VISIBLE
            binding?.selectedmemberText?.text =
                "${selectedmemberList.size} ${getString(R.string.label_selected)}"
        } else {
            binding?.selectedmemberText?.visibility = View.INVISIBLE
            binding?.grpMemberDonebutton?.visibility = View.INVISIBLE
        }
    }

    /**
     * Closing search resets paging and reloads the unfiltered list. Returning false lets
     * SearchView run its default close handling as well.
     */
    override fun onClose(): Boolean {
        startIndex = 0
        groupId?.let {
            groupViewModel!!.getGroupMemberAddList(
                requireContext(),
                0,
                "",
                it,
                "all",
                AppticsEvents.ErrorGroups.errorGroups_groupCreation_addUser
            )
        }
        return false
    }

    override fun onClick(v: View?) {

        // The counter text opens the selected-members screen only when something is selected,
        // after first publishing the selection to the view model for that screen.
        when (v?.id) {
            R.id.selectedmember_text -> {
                if (selectedmemberList.size > 0) {
                    groupViewModel.grouopMemberSelectedlist.postValue(selectedmemberList)
                    val navOptions =
                        NavOptions.Builder().setEnterAnim(R.anim.right_to_left_enter)
                            .setExitAnim(R.anim.right_to_left_exit)
                            .build()
                    findNavController().navigate(
                        R.id.groupmemberselectedshow_dest,
                        null,
                        navOptions
                    )
                }

            }

            R.id.grp_member_donebutton -> {

                // Guards against repeat taps sending the add request twice. The result arrives in
                // getGroupMemberChangesUpdates, and a missing group id is sent as an empty string.
                v.disableMulticlick()
                if (selectedmemberList.size > 0) {
                    groupViewModel.addGroupMembers(
                        requireContext(),
                        groupId ?: "",
                        selectedmemberList,
                        AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_addUser
                    )
                } else {
                    shortToastShow(resources.getString(R.string.user_select_members),
                        requireContext())
                }
            }

            R.id.close_addgrpmember -> {
                val view = requireView()
                view.hideKeyboard()
                // The keyboard is hidden first so it does not stay open over the previous screen.
                NavHostFragment.findNavController(this).popBackStack()
            }
        }
    }

    /**
     * Starts a load-more when the user scrolls down, no load is running and the last row is
     * visible. With 25 rows and last visible position 24, 25 <= 25 holds and a page is requested.
     * Position -1, meaning no row is visible, is ignored.
     */
    private fun setUpLoadMoreListener() {

        binding.groupmemberRecycle?.addOnScrollListener((object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = mLinearLayoutManger?.getItemCount() ?: 0
                lastVisibleItem = mLinearLayoutManger?.findLastVisibleItemPosition() ?: 0
                if (lastVisibleItem != -1) {

                    if (dy > 0 && groupMemberAddAdapter?.isLoading() != true) {
                        if (totalItemCount <= lastVisibleItem + 1) {
                            pageNumber++
                            logger(
                                "lastVisibleItems: $lastVisibleItem",
                                "totalItemCount: $totalItemCount"
                            )

                            // More rows are fetched only while the adapter reports the
                            // "searchlist" list type.
                            if (groupMemberAddAdapter?.listTypes == "searchlist") {
                                usersLoadMoreApiCall()
                            }

                        }
                    }
                }
            }
        }))
    }

    /**
     * Continues whichever listing is shown, from startIndex. With text in the box it tags the call
     * "loadmore-search" and sends the raw query, which unlike the debounced search is not
     * lowercased; otherwise it tags "loadmore-all".
     */
    fun usersLoadMoreApiCall() {
        var query = binding.addmemberSearch.query
        groupId?.let {
            if (query.isNotEmpty()) {
                groupViewModel.getGroupMemberAddList(
                    requireContext(),
                    startIndex,
                    query.toString(),
                    it,
                    "loadmore-search",
                    AppticsEvents.ErrorGroups.errorGroups_groupCreation_addUser_search_loadmore
                )
            } else {
                groupViewModel.getGroupMemberAddList(
                    requireContext(),
                    startIndex,
                    "",
                    it,
                    "loadmore-all",
                    AppticsEvents.ErrorGroups.errorGroups_groupCreation_addUser_loadmore
                )
            }
        }
    }

    override fun onDestroyView() {
        // The search subscriber reads binding, so it is disposed together with the view.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both values are reset to null, which the observers here treat as no-ops, so a later
        // instance does not reapply the old selection or the old page.
        groupViewModel.grouopMemberSelectedlist.postValue(null)
        groupViewModel.groupmemberAddselection?.postValue(null)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_group_member_add
    }
}
