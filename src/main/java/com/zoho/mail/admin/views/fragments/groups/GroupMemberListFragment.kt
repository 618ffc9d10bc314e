/*
 * Shows the members of one mail group in a paged, filterable and searchable list, and lets an
 * admin promote, demote, remove and add members. Every request goes through the activity-scoped
 * GroupViewmodel, and each result comes back on shared LiveData tagged with an apitype string. The
 * list observer routes each result to a handler by that tag, and a "-loadmore" suffix tells the
 * handler to append to the list instead of replacing it. The observers are registered in onCreate
 * before the first request is sent. currentFilters, the adapter's list and grpMemberList, which
 * holds only rows loaded under the all filter, are read by the paging, search, role-change and add
 * flows.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentGroupMemberListBinding
import com.zoho.mail.admin.models.db.setUsernameFormat
import com.zoho.mail.admin.models.helpers.AdHocSettingsHelper
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.GroupHelper
import com.zoho.mail.admin.models.helpers.GroupMemberHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.GroupViewmodel
import com.zoho.mail.admin.viewmodels.UserViewmodel
import com.zoho.mail.admin.views.adapters.GroupMemberListAdapter
import com.zoho.mail.admin.views.bottomsheets.AddExternalGroupMemberBottomSheet
import com.zoho.mail.admin.views.bottomsheets.AddGroupMemberSelectionBottomSheet
import com.zoho.mail.admin.views.bottomsheets.GroupMemberFilterBottomsheet
import com.zoho.mail.admin.views.bottomsheets.GroupMemberRoleChangeBottomsheet
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the listener for adapter rows, for the filter and add views, for every bottom sheet it
 * opens, and for closing the search view. The bottom-sheet callback tells the sheets apart by the
 * runtime type of the details value.
 */
class GroupMemberListFragment : BaseFragment<FragmentGroupMemberListBinding>(), AdapterClickListener,
    View.OnClickListener, BottomSheetClickListener, SearchView.OnCloseListener {

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity. It is
     * used here only to fetch the ad hoc settings that set the display-name format.
     */
    private val viewmodel: UserViewmodel by activityViewModels()

    private var groupmembersLinearLayoutManger: LinearLayoutManager? = null
    private var groupmemberlistAdapter: GroupMemberListAdapter? = null
    /**
     * Taken from the arguments. When it is null or empty, the add button skips the add-type
     * selection sheet and goes straight to the org-user flow.
     */
    private var groupMailId: String? = null
    private var groupid: String? = null
    private var pageNumber = 1
    /**
     * Holds only rows loaded under the all apitype, first page and appended pages alike. It feeds
     * the last-moderator check when demoting, and it is passed as the existing list when adding
     * org users. Other filters and search results leave it unchanged.
     */
    private var grpMemberList: MutableList<GroupMemberHelper> = mutableListOf()
    /**
     * Starts as an empty helper and is handed to the adapter when the adapter is built. It is
     * replaced, in this field and in the adapter, each time the settings request succeeds.
     */
    private var adhocSettings: AdHocSettingsHelper = AdHocSettingsHelper()
    /**
     * These three fields are written only by the scroll listener. The start index is the offset
     * sent with every load-more request.
     */
    private var lastVisibleItem = 0
    private var groupmembertotalItemCount = 0
    private var groupmembertartIndex = 0
    private var groupViewModel: GroupViewmodel? = null
    /**
     * Null until the end of onCreate sets it to ALL, so getCurrentFilter returns "all" before
     * then. It is changed only from the filter bottom sheet, and only when the chosen filter
     * differs from the current one.
     */
    private var currentFilters: GroupMemberFilter? = null
    /**
     * Compared with "Moderated" when deciding whether a demotion could leave the group without a
     * moderator.
     */
    private var groupAccessType = ""
    /**
     * Kept so that onDestroyView can dispose the search pipeline, whose subscriber reads the view
     * binding.
     */
    private var searchDisposable: Disposable? = null

    companion object {

        /**
         * Packs the group id, the group mail id and the access type under the keys that onCreate
         * reads back. A null id is stored as null, and because every load is guarded by
         * groupid?.let, such an instance never requests members.
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: String? = "", groupAccessType : String?) =
            GroupMemberListFragment().apply {
                arguments = Bundle().apply {
                    putString("groupid", param1)
                    putString("mailid", param2)
                    putString("groupAccessType", groupAccessType)
                }
            }

        /**
         * Creates the fragment with no arguments, so groupid stays null and none of the member
         * requests are ever sent.
         */
        @JvmStatic
        fun newInstance() = GroupMemberListFragment()
    }


    /**
     * Builds the adapter and reads the arguments before anything else. Then it registers the
     * LiveData observers, with the fragment as lifecycle owner so they outlive view recreation,
     * and only after that queues the first all-members request. Because the observers exist before
     * the request goes out, its LOADING and SUCCESS results are not missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupmemberlistAdapter = GroupMemberListAdapter(requireContext(), this, adhocSettings)
        arguments?.let {
            groupid = it.getString("groupid")
            groupMailId = it.getString("mailid")
            groupAccessType = it.getString("groupAccessType") ?: ""
        }
        // A GroupViewmodel instance is built here only to read its class. The provider returns the
        // instance scoped to the activity, so this fragment and its parent share the same
        // LiveData.
        groupViewModel = ViewModelProvider(requireActivity()).get(
            GroupViewmodel(
                requireActivity().application
            )::class.java
        )
        // The role-change, member-list, settings, added-members and external-member observers are
        // all attached before any request they react to is sent.
        getGroupMemberChangesUpdates()
        getGroupMemberlistObserver()
        getdisplaynameFormatApi()
        addedGroupMembers()
        addexternalMemberObserver()
        ///loading default
        CoroutineScope(Dispatchers.IO).launch {
            // The first page request runs on an IO coroutine after 100 ms and only if the fragment
            // is still attached, because requireContext throws once the fragment is detached. It
            // uses offset 0, an empty query, role "all" and apitype "all", so the result reaches
            // loadAllGroupmemberList.
            delay(100)
            if (isAdded) {
                groupid?.let {
                    groupViewModel?.getGroupMemberList(
                        requireContext(), 0, "", "all",
                        it, "all", AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_allFilter
                    )
                }
            }
        }
        // Set after the coroutine is launched. The coroutine waits 100 ms, so the field is
        // normally ALL before any response arrives.
        currentFilters = GroupMemberFilter.ALL
    }

    /**
     * Binding exists only from here on, so the settings observer uses viewLifecycleOwner and the
     * recycler, search view, click listeners, scroll paging and filter label are all wired to this
     * view. setRecycleView must run before setUpLoadMoreListener, because the listener reads the
     * layout manager that setRecycleView creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getdisplayNameFormatObserver()
        setRecycleView()
        binding.groupmemberFilterText.setOnClickListener(this)
        binding.alltextDownarrow.setOnClickListener(this)
        binding.groupfiltermemberImg.setOnClickListener(this)
        binding.addgrpMemberBtn.setOnClickListener(this)
        setupSearchview()
        ViewCompat.setNestedScrollingEnabled(binding.groupmemberrecycle, true)
        setUpLoadMoreListener()
        setcurrentFilterText()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_group_member_list
    }

    /**
     * The search subscription is disposed before the view goes away, because its subscriber reads
     * binding.groupmemberSearchview and would otherwise run against a destroyed view.
     */
    override fun onDestroyView() {
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    /**
     * The role-change and member-list LiveData belong to the activity-scoped view model and keep
     * their last value. Posting null means a later observer receives null, which both observers
     * skip, instead of replaying a stale result.
     */
    override fun onDestroy() {
        super.onDestroy()
        groupViewModel?.grpMemberRolechange?.postValue(null)
        groupViewModel?.groupmemberdet?.postValue(null)
    }

    /**
     * Only starts the request. The result arrives through adchosettings, which
     * getdisplayNameFormatObserver handles.
     */
    private fun getdisplaynameFormatApi() {
        viewmodel.getAdhocSettings(requireContext(), "adhocsettings")
    }

    /**
     * On success it stores the settings in the field and in the adapter, and saves userNameFormat
     * through setUsernameFormat when present. Loading and error only log, so on error the adapter
     * keeps the settings it already had.
     */
    private fun getdisplayNameFormatObserver() {
        viewmodel.adchosettings.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiStatus.LOADING -> {
                    logger("displaynameobserver", "Loading")
                }
                ApiStatus.SUCCESS -> {
                    it?.data?.let { res ->
                        adhocSettings = res
                        // The adapter holds its own reference, so it must be reassigned here or it
                        // keeps the empty helper it was built with.
                        groupmemberlistAdapter?.adHocSettingsHelper = adhocSettings
                        adhocSettings.adhocSettingsData?.let { aData ->
                            aData.userNameFormat?.let { it1 ->
                                logger("displaynameobserver", it1)
                                setUsernameFormat(requireContext(), it1)
                            }
                        }
                    }
                }
                ApiStatus.ERROR -> {
                    logger("displaynameobserver", "error")
                }
                else -> {}
            }
        }
    }

    /**
     * Attaches a new layout manager and the adapter created in onCreate. The empty screen is shown
     * only when the adapter list exists and has size 0. A null list gives null == 0, which is
     * false, so the screen is left as it is.
     */
    fun setRecycleView() {
        groupmembersLinearLayoutManger = LinearLayoutManager(requireActivity())
        binding.groupmemberrecycle.layoutManager = groupmembersLinearLayoutManger
        binding.groupmemberrecycle.adapter = groupmemberlistAdapter
        if (groupmemberlistAdapter?.groupmemberlist?.size == 0)
            loadEmptyScreen(mutableListOf());

    }

    /**
     * Sets up the search view and wires its text events into an RxJava pipeline. maxWidth is set
     * to Int.MAX_VALUE so the view can use the full row width. The focus listener hides the filter
     * row and the add button, and it casts parentFragment to GroupDetailFragment, so this fragment
     * must be hosted inside that fragment or the cast throws.
     */
    fun setupSearchview() {
        binding.groupmemberSearchview.queryHint = getString(R.string.label_search)
        binding.groupmemberSearchview.setOnCloseListener(this)
        binding.groupmemberSearchview.maxWidth = Int.MAX_VALUE
        this.disablePasteMDM(binding.groupmemberSearchview)
        this.disableSelectionMDM(binding.groupmemberSearchview)
        val editText =
            binding.groupmemberSearchview.findViewById<View>(R.id.search_plate)
        editText.setBackgroundColor(Color.TRANSPARENT)
        binding.groupmemberSearchview.setOnQueryTextFocusChangeListener { view, isfocused ->
            if (isfocused) {
                binding.groupmemberFilterlayout.visibility = View.GONE
                binding.addgrpMemberBtn.visibility = View.GONE
                (parentFragment as GroupDetailFragment).scrollAppbar()
            }
        }
        // Turns every submit and text change into a stream of strings. Null text becomes "". Both
        // callbacks return false, so the search view still handles the events in its default way.
        val observable: Observable<String> = Observable.create { subscriber ->
            binding.groupmemberSearchview.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        subscriber.onNext(query ?: "")
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        subscriber.onNext(newText ?: "")
                        return false
                    }
                }
            )
        }

        // Trims each text, waits until typing has paused for 300 ms, drops a repeat of the last
        // value and drops empty text. Each remaining query is delivered on the main thread through
        // a Handler-backed scheduler and triggers a first-page search with the current role. For
        // example, typing "ann" quickly sends one request for "ann", and a later " ann " trims to
        // the same text and is dropped. Clearing the box sends nothing; onClose reloads the list.
        searchDisposable = observable.map { text -> text.trim() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .filter { text -> text.isNotEmpty() }
            .observeOn(Schedulers.from { Handler(Looper.getMainLooper()).post(it) })
            .subscribe { s ->
                LoggerUtil.instance.printLog(1, "searchtext", s)
                groupid?.let {
                    groupViewModel?.getGroupMemberList(
                        requireContext(), 0, s, getCurrentFilter(),
                        it, "search", AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_search
                    )
                }

            }

    }

    /**
     * Maps the filter to the role parameter of the member request. PENDINGINVITATION and a null
     * filter both fall through to "all", so a search made while pending invitations are shown asks
     * for role "all".
     */
    private fun getCurrentFilter() =
        when (currentFilters) {
            GroupMemberFilter.MODERATORS -> "moderator"
            GroupMemberFilter.MEMBERS -> "member"
            else -> "all"
        }

    /**
     * Closing search reloads the first page of the current filter. Pending invitations use the
     * "pendingInvitation" apitype; other filters use the "all" apitype, so the "all" handler
     * processes the result.
     */
    override fun onClose(): Boolean {
        // Returning false at the end lets SearchView carry out its default close, clearing the
        // query and collapsing, after the filter row and add button are shown again and the reload
        // is sent.
        binding.groupmemberFilterlayout.visibility = View.VISIBLE
        binding.addgrpMemberBtn.visibility = View.VISIBLE
        groupid?.let {
            if (currentFilters == GroupMemberFilter.PENDINGINVITATION) {
                groupViewModel?.getGroupMemberList(
                    requireContext(), 0, "", "pendingInvitation", it,
                    "pendingInvitation", AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_allFilter
                )
            } else {
                groupViewModel?.getGroupMemberList(
                    requireContext(), 0, "", getCurrentFilter(), it,
                    "all", AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_allFilter
                )
            }
        }
        return false
    }

    /**
     * Reads the cached group details, parses groupMemberCount as an Int, lowers it by one and
     * pushes the details back through singleGroupChanges. For example, "12" becomes "11". toInt
     * throws on a non-numeric count. With no cached details nothing is written and null is passed
     * on.
     */
    private fun removeGroupMembers() {
        val groupDetails = groupViewModel?.singleGroupUpdate?.value
        var count = groupDetails?.groupMemberCount?.toInt() ?: 0
        count--
        groupDetails?.groupMemberCount = count.toString()
        groupViewModel?.singleGroupChanges(groupDetails)
    }

    /**
     * Same flow as removeGroupMembers, but adds size. For example, a count of "10" and size 3
     * gives "13". Callers pass the number of rows just added.
     */
    private fun groupMembersCount(
        size: Int
    ) {
        val groupDetails = groupViewModel?.singleGroupUpdate?.value
        var count = groupDetails?.groupMemberCount?.toInt() ?: 0
        count += size
        groupDetails?.groupMemberCount = count.toString()
        groupViewModel?.singleGroupChanges(groupDetails)
    }

    /**
     * Routes each member-list result by apitype. Both "Members" and "members-loadmore" go to
     * loadGroupMemberList, and each other pair goes to its own handler. The tags must match
     * exactly what getGroupMemberList is given, so an unknown tag is ignored. Results that arrive
     * while the fragment is not visible are dropped, and because the LiveData keeps its last
     * value, that result is delivered again when the observer next becomes active.
     */
    private fun getGroupMemberlistObserver() {
        groupViewModel?.groupmemberdet?.observe(this) {
            if (isVisible) {
                it?.let {
                    when (it.apitype) {
                        "moderators" -> {
                            loadGroupModeratorList(it)
                        }
                        "Members" -> {
                            loadGroupMemberList(it)
                        }
                        "all" -> {
                            loadAllGroupmemberList(it)
                        }
                        "search" -> {
                            loadSearchGroupmemberList(it)
                        }
                        "pendingInvitation" -> {
                            loadGroupPendingInvitations(it)
                        }
                        "moderators-loadmore" -> {
                            loadGroupModeratorList(it)
                        }
                        "members-loadmore" -> {
                            loadGroupMemberList(it)
                        }
                        "all-loadmore" -> {
                            loadAllGroupmemberList(it)
                        }
                        "search-loadmore" -> {
                            loadSearchGroupmemberList(it)
                        }
                        "pendingInvitation-loadmore" -> {
                            loadGroupPendingInvitations(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles search pages. On LOADING, a load-more request shows a loader row in the adapter
     * while a first page shows the full loader, and the empty screen is hidden in both cases. On
     * ERROR, a toast is shown and the matching loader is removed. On SUCCESS, a first page
     * replaces the list and the empty screen is updated, while a load-more page is appended. A
     * SUCCESS without successResponse changes nothing.
     */
    private fun loadSearchGroupmemberList(it: ApiResponse<GroupHelper>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                if (it.apitype?.contains("loadmore") == true) {
                    groupmemberlistAdapter?.addloader()
                } else {
                    showLoader()
                }
                disableEmptyScreen()
            }

            ApiStatus.ERROR -> {
                printErrorToast(
                    it.errorResponse, requireContext(), requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                if (it.apitype?.contains("loadmore") == true) {
                    groupmemberlistAdapter?.removeloader()
                } else {
                    dismissLoader()
                }
            }
            // dismissLoader also runs for load-more results, where only the adapter's loader row
            // was shown.
            ApiStatus.SUCCESS -> {
                logger("apitype", it.apitype ?: "")
                dismissLoader()
                if (it?.data?.successResponse != null) {
                    it?.data?.response?.grouplist?.let { grouplist ->
                        if (it.apitype == "search-loadmore") {
                            groupmemberlistAdapter?.removeloader()
                            groupmemberlistAdapter?.addItems(grouplist)
                        } else {
                            groupmemberlistAdapter?.clearandAddUserlistiems(grouplist)
                            loadEmptyScreen(grouplist.toMutableList())
                        }
                    }
                }
            }
            else -> {}
        }

    }

    /**
     * Follows the same loading, error and success pattern as the search handler, but also keeps
     * grpMemberList in step with the adapter. A first page clears and refills grpMemberList and
     * requests the ad hoc settings again. A load-more page appends to both the adapter and
     * grpMemberList.
     */
    private fun loadAllGroupmemberList(it: ApiResponse<GroupHelper>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                if (it.apitype?.contains("loadmore") == true) {
                    groupmemberlistAdapter?.addloader()
                } else {
                    showLoader()
                }
                disableEmptyScreen()
            }
            ApiStatus.ERROR -> {
                printErrorToast(
                    it.errorResponse, requireContext(), requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                if (it.apitype?.contains("loadmore") == true) {
                    groupmemberlistAdapter?.removeloader()
                } else {
                    dismissLoader()
                }
            }
            ApiStatus.SUCCESS -> {
                logger("apitype", it.apitype ?: "")
                dismissLoader()
                if (it?.data?.successResponse != null) {
                    it?.data?.response?.grouplist?.let { grouplist ->
                        if (it.apitype == "all-loadmore") {
                            groupmemberlistAdapter?.removeloader()
                            groupmemberlistAdapter?.addItems(grouplist)
                            grpMemberList.addAll(grouplist.toMutableList())
                        } else {
                            getdisplaynameFormatApi()
                            grpMemberList.clear()
                            groupmemberlistAdapter?.clearandAddUserlistiems(grouplist)
                            grpMemberList.addAll(grouplist.toMutableList())
                            loadEmptyScreen(grouplist.toMutableList())
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Handles the members filter, tagged "Members" for a first page and "members-loadmore" for
     * later pages. It uses the same pattern as the other handlers and leaves grpMemberList
     * untouched.
     */
    private fun loadGroupMemberList(it: ApiResponse<GroupHelper>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                if (it.apitype?.contains("loadmore") == true) {
                    groupmemberlistAdapter?.addloader()
                } else {
                    showLoader()
                }
                disableEmptyScreen()
            }
            ApiStatus.ERROR -> {
                printErrorToast(
                    it.errorResponse, requireContext(), requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                if (it.apitype?.contains("loadmore") == true) {
                    groupmemberlistAdapter?.removeloader()
                } else {
                    dismissLoader()
                }
            }
            ApiStatus.SUCCESS -> {
                dismissLoader()
                logger("apitype", it.apitype ?: "")
                if (it?.data?.successResponse != null) {
                    it?.data?.response?.grouplist?.let { grouplist ->
                        if (it.apitype == "members-loadmore") {
                            groupmemberlistAdapter?.removeloader()
                            groupmemberlistAdapter?.addItems(grouplist)
                        } else {
                            groupmemberlistAdapter?.clearandAddUserlistiems(grouplist)
                            loadEmptyScreen(grouplist.toMutableList())
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Handles the moderators filter, using "moderators" and "moderators-loadmore". It leaves
     * grpMemberList untouched, like the members handler.
     */
    private fun loadGroupModeratorList(it: ApiResponse<GroupHelper>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                if (it.apitype?.contains("loadmore") == true) {
                    groupmemberlistAdapter?.addloader()
                } else {
                    showLoader()
                }
                disableEmptyScreen()
            }
            ApiStatus.ERROR -> {
                printErrorToast(
                    it.errorResponse, requireContext(), requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                if (it.apitype?.contains("loadmore") == true) {
                    groupmemberlistAdapter?.removeloader()
                } else {
                    dismissLoader()
                }
            }
            ApiStatus.SUCCESS -> {
                dismissLoader()
                logger("apitype", it.apitype ?: "")
                if (it?.data?.successResponse != null) {
                    it?.data?.response?.grouplist?.let { grouplist ->
                        if (it.apitype == "moderators-loadmore") {
                            groupmemberlistAdapter?.removeloader()
                            groupmemberlistAdapter?.addItems(grouplist)
                        } else {
                            groupmemberlistAdapter?.clearandAddUserlistiems(grouplist)
                            loadEmptyScreen(grouplist.toMutableList())
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Handles pending invitations. Unlike the other list handlers, LOADING does not hide the empty
     * screen, and a SUCCESS without successResponse still shows an error toast built from
     * errorResponse.
     */
    private fun loadGroupPendingInvitations(it: ApiResponse<GroupHelper>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                if (it.apitype?.contains("loadmore") == true) {
                    groupmemberlistAdapter?.addloader()
                } else {
                    showLoader()
                }
            }
            ApiStatus.ERROR -> {
                printErrorToast(
                    it.errorResponse, requireContext(), requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                if (it.apitype?.contains("loadmore") == true) {
                    groupmemberlistAdapter?.removeloader()
                } else {
                    dismissLoader()
                }
            }
            ApiStatus.SUCCESS -> {
                dismissLoader()
                logger("apitype", it.apitype ?: "")
                if (it?.data?.successResponse != null) {
                    it?.data?.response?.grouplist?.let { grouplist ->
                        if (it.apitype == "pendingInvitation-loadmore") {
                            groupmemberlistAdapter?.removeloader()
                            groupmemberlistAdapter?.addItems(grouplist)
                        } else {
                            groupmemberlistAdapter?.clearandAddUserlistiems(grouplist)
                            loadEmptyScreen(grouplist.toMutableList())
                        }
                    }
                } else {
                    printErrorToast(
                        it.errorResponse, requireContext(), requireActivity(),
                        viewLifecycleOwner.lifecycleScope
                    )
                }

            }
            else -> {}
        }

    }

    /**
     * Handles actions coming from the adapter rows. item is cast to GroupMemberHelper, and the
     * cast throws if the adapter sends another type. A null group id is sent as "". Promote,
     * demote and remove go straight to the view model. "frontview" opens the role-change sheet,
     * whose choice comes back through onBottomSheetClick.
     */
    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {
        when (type) {
            "PromoteGroupMember" -> {
                val member = item as GroupMemberHelper
                groupViewModel?.promoteGroupMember(
                    requireContext(),
                    groupid ?: "",
                    member.memberEmailId
                )
            }
            "DemoteGroupMember" -> {
                val member = item as GroupMemberHelper
                groupViewModel?.demoteGroupMember(
                    requireContext(),
                    groupid ?: "",
                    member.memberEmailId
                )
            }
            "RemoveGroupMember" -> {
                val member = item as GroupMemberHelper
                groupViewModel?.deleteGroupMember(
                    requireContext(),
                    groupid ?: "",
                    member.memberEmailId
                )
            }
            "frontview" -> {
                val bundle = Bundle()
                val member = item as GroupMemberHelper
                bundle.putString("accountid", member.groupid)
                bundle.putString("mailid", member.memberEmailId)
                openRoleChangeSheet(member)
            }
        }

    }

    /**
     * Routes promote, demote and delete results by apitype. The try block catches any exception
     * thrown by a handler, including the one single throws when no row, or more than one row,
     * matches the returned id; such a result is then skipped with no visible change.
     */
    private fun getGroupMemberChangesUpdates() {
        groupViewModel?.grpMemberRolechange?.observe(this) {
            try {
                if (isVisible && it != null) {
                    when (it.apitype) {

                        "DemoteGroupMember" -> {
                            demoteGrpMemberApiResponse(it)
                        }
                        "DeleteGroupMember" -> {
                            deleteGrpMemberApiResponse(it)
                        }

                        "PromoteGroupMember" -> {
                            promoteGrpMemberApiResponse(it)
                        }
                    }
                }
            } catch (e: Exception) {

            }

        }
    }

    /**
     * On a SUCCESS with code "200", finds the row whose email equals apiresponseId, lowers the
     * group's member count, removes the row, redraws the list and updates the empty screen. An
     * ERROR only hides the loader and logs, with no toast.
     */
    private fun deleteGrpMemberApiResponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                showLoader()
                logger("loading", it.apitype ?: "")
            }
            ApiStatus.ERROR -> {
                dismissLoader()
                logger("ERROR", it.apitype ?: "")
            }

            ApiStatus.SUCCESS -> {
                dismissLoader()
                logger("success", it.apitype ?: "")
                if (it?.data?.successResponse != null) {
                    // single requires exactly one row with that email. For example, a member
                    // already removed by a refresh makes it throw, and the exception is caught by
                    // the observer's try.
                    if (it.data?.successResponse?.code == "200") {
                        val memberid = it.data?.apiresponseId
                        val item = groupmemberlistAdapter?.groupmemberlist?.single {
                            it?.memberEmailId == memberid
                        }
                        removeGroupMembers()
                        groupmemberlistAdapter?.groupmemberlist?.remove(item)
                        groupmemberlistAdapter?.notifyDataSetChanged()
                        loadEmptyScreen(groupmemberlistAdapter?.groupmemberlist ?: mutableListOf())
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * On a SUCCESS with code "200", marks the matching row as a moderator. Under the members
     * filter the row is removed because it no longer matches; under other filters the row is
     * redrawn in place. The empty screen is then checked, since removing the last row under the
     * members filter leaves the list empty.
     */
    private fun promoteGrpMemberApiResponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                showLoader()
                logger("loading", it.apitype ?: "")
            }
            ApiStatus.ERROR -> {
                dismissLoader()
                logger("ERROR", it.apitype ?: "")
                printErrorToast(
                    it.errorResponse, requireContext(), requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
            }

            ApiStatus.SUCCESS -> {
                logger("success", it.apitype ?: "")
                dismissLoader()
                if (it?.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        val memberid = it.data?.apiresponseId
                        val item = groupmemberlistAdapter?.groupmemberlist?.single {
                            it?.memberEmailId == memberid
                        }
                        item?.role = "moderator"
                        if (currentFilters == GroupMemberFilter.MEMBERS) {
                            groupmemberlistAdapter?.groupmemberlist?.remove(item)
                            groupmemberlistAdapter?.notifyDataSetChanged()
                        } else {
                            groupmemberlistAdapter?.notifyDataSetChanged()

                        }
                        loadEmptyScreen(groupmemberlistAdapter?.groupmemberlist ?: mutableListOf())
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Mirrors the promote handler: the row becomes a member, and it is removed only while the
     * moderators filter is shown. For example, demoting the single moderator shown under that
     * filter empties the list and shows the empty screen.
     */
    private fun demoteGrpMemberApiResponse(it: ApiResponse<out RetrofitResponse>) {
        when (it.status) {
            ApiStatus.LOADING -> {
                showLoader()
                logger("loading", it.apitype ?: "")
            }
            ApiStatus.ERROR -> {
                dismissLoader()
                logger("ERROR", it.apitype ?: "")
                printErrorToast(
                    it.errorResponse, requireContext(), requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
            }

            ApiStatus.SUCCESS -> {
                dismissLoader()
                logger("success", it.apitype ?: "")
                if (it?.data?.successResponse != null) {
                    if (it.data?.successResponse?.code == "200") {
                        val memberid = it.data?.apiresponseId
                        val item = groupmemberlistAdapter?.groupmemberlist?.single {
                            it?.memberEmailId == memberid
                        }
                        item?.role = "member"
                        if (currentFilters == GroupMemberFilter.MODERATORS) {
                            groupmemberlistAdapter?.groupmemberlist?.remove(item)
                            groupmemberlistAdapter?.notifyDataSetChanged()
                        } else {
                            groupmemberlistAdapter?.notifyDataSetChanged()
                        }
                        loadEmptyScreen(groupmemberlistAdapter?.groupmemberlist ?: mutableListOf())
                    }

                }
            }
            else -> {}
        }
    }

    /**
     * Receives the org users chosen on the add screen and converts each into a member row with
     * role "member" and type "orgUser", with the display name built from first and last name. Rows
     * and the group count are updated only under the all or members filter, and under moderators
     * or pending invitations nothing changes locally. The LiveData is then reset to null so a
     * later observer does not add the same users again.
     */
    private fun addedGroupMembers() {
        groupViewModel?.grpMemberAddedList?.observe(this) {
            if (it != null) {
                if (currentFilters == GroupMemberFilter.ALL || currentFilters == GroupMemberFilter.MEMBERS) {
                    val list: MutableList<GroupMemberHelper> = mutableListOf()
                    it.forEach { item ->
                        val groupmemberhelper = GroupMemberHelper()
                        groupmemberhelper.role = "member"
                        groupmemberhelper.firstName = item.firstName
                        groupmemberhelper.lastName = item.lastName
                        groupmemberhelper.displayName = item.firstName + " " + item.lastName
                        groupmemberhelper.memberEmailId = item.primaryEmailAddress
                        groupmemberhelper.zuid = item.zuid
                        groupmemberhelper.groupid = groupid ?: ""
                        groupmemberhelper.memberType = "orgUser"
                        list.add(groupmemberhelper)
                    }
                    groupmemberlistAdapter?.addItems(list)
                    groupmemberlistAdapter?.notifyDataSetChanged()
                    // The count goes up by the number of users converted. For example, three users
                    // picked raise "10" to "13".
                    groupMembersCount(list.size)
                    loadEmptyScreen(groupmemberlistAdapter?.groupmemberlist ?: mutableListOf())
                }
                ///clear data
                groupViewModel?.grpMemberAddedList?.postValue(null)
            } else {
                logger("nullvalue", "addedGroupMembers")
            }
        }
    }

    /**
     * Passes the current filter to the sheet so it can show the current choice. The chosen filter
     * comes back through onBottomSheetClick.
     */
    private fun openGroupFilterSheet() {
        val bundle = Bundle()
        bundle.putParcelable("groupmemberfilter", currentFilters)
        val bottomsheet = GroupMemberFilterBottomsheet()
        bottomsheet.arguments = bundle
        bottomsheet.setBottomSheetFragmentListener(this)
        bottomsheet.show(childFragmentManager, "")
    }

    /**
     * Hides the keyboard first so the sheet is not covered. The member goes to the sheet as a
     * Parcelable, and the sheet hands it back as bottomToSheetType together with the chosen
     * GroupRoleChange.
     */
    private fun openRoleChangeSheet(groupmember: GroupMemberHelper) {
        ViewCompat.getWindowInsetsController(requireView())
            ?.hide(WindowInsetsCompat.Type.ime())
        val bundle = Bundle()
        bundle.putParcelable("groupmember", groupmember)
        val bottomsheet = GroupMemberRoleChangeBottomsheet()
        bottomsheet.arguments = bundle
        bottomsheet.setBottomSheetFragmentListener(this)
        bottomsheet.show(childFragmentManager, "")
    }

    /**
     * The filter label, its arrow and the filter icon all open the same filter sheet.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.groupmember_filter_text,
            R.id.alltext_downarrow,
            R.id.groupfiltermember_img,
            -> {
                openGroupFilterSheet()
            }

            R.id.addgrp_member_btn -> {

                // Without a group mail id the add-type selection sheet is skipped and the org-user
                // flow runs directly, through the same callback the selection sheet would call.
                if (groupMailId.isNullOrEmpty()) {
                    onBottomSheetClick(AddGroupMemberFilter.ADDORGUSER, "addgroupmemberfilter")
                } else {
                    openAddGroupFilterBottomsheet()
                }
            }
        }
    }

    /**
     * Sets the filter label text from currentFilters. A null filter leaves the label unchanged.
     */
    private fun setcurrentFilterText() {
        when (currentFilters) {
            GroupMemberFilter.ALL -> {
                binding.groupmemberFilterText.text = resources.getString(R.string.label_all)
            }
            GroupMemberFilter.MODERATORS -> {
                binding.groupmemberFilterText.text =
                    resources.getString(R.string.group_moderators)
            }
            GroupMemberFilter.MEMBERS -> {
                binding.groupmemberFilterText.text =
                    resources.getString(R.string.user_members)
            }
            GroupMemberFilter.PENDINGINVITATION -> {
                binding.groupmemberFilterText.text =
                    resources.getString(R.string.group_pending_invitation)
            }
            else -> {}
        }
    }

    /**
     * Receives every bottom-sheet result. The runtime type of details tells apart a filter choice,
     * a role change, an add-type choice and an external-member add. bottomToSheetType carries the
     * extra value: the member for a role change and the email for an external add.
     */
    override fun onBottomSheetClick(details: Any?, bottomToSheetType: Any) {
        when (details) {
            is GroupMemberFilter -> {
                // Choosing the filter already shown does nothing. Otherwise the filter and its
                // label are updated, and the first page is requested with a role and apitype pair
                // that the list observer routes to that filter's handler.
                if (currentFilters != details)
                    when (details) {
                        GroupMemberFilter.ALL -> {
                            currentFilters = GroupMemberFilter.ALL
                            setcurrentFilterText()
                            groupid?.let {
                                groupViewModel?.getGroupMemberList(
                                    requireContext(), 0, "", "all", it,
                                    "all", AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_allFilter
                                )
                            }
                        }
                        GroupMemberFilter.MODERATORS -> {
                            currentFilters = GroupMemberFilter.MODERATORS
                            setcurrentFilterText()
                            groupid?.let {
                                groupViewModel?.getGroupMemberList(
                                    requireContext(), 0, "", "moderator", it,
                                    "moderators", AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_moderatorsFilter
                                )
                            }
                        }
                        GroupMemberFilter.MEMBERS -> {
                            currentFilters = GroupMemberFilter.MEMBERS
                            setcurrentFilterText()
                            groupid?.let {
                                groupViewModel?.getGroupMemberList(
                                    requireContext(), 0, "", "member", it,
                                    "Members", AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_mebersFilter
                                )
                            }
                        }
                        GroupMemberFilter.PENDINGINVITATION -> {
                            currentFilters = GroupMemberFilter.PENDINGINVITATION
                            setcurrentFilterText()
                            groupid?.let {
                                groupViewModel?.getGroupMemberList(
                                    requireContext(), 0, "", "pendingInvitation",
                                    it,
                                    "pendingInvitation", AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_allFilter
                                )
                            }
                        }
                    }
            }

            is GroupRoleChange -> {
                // Throws if the sheet returns anything other than a GroupMemberHelper with a
                // GroupRoleChange.
                val groupmemberhelper = bottomToSheetType as GroupMemberHelper
                logger("usertype", groupmemberhelper.memberType)
                when (details) {
                    GroupRoleChange.REMOVE -> {
                        groupViewModel?.deleteGroupMember(
                            requireContext(),
                            groupid ?: "",
                            groupmemberhelper.memberEmailId
                        )
                    }
                    GroupRoleChange.PROMOTE -> {
                        // External members cannot be promoted, and a toast is shown instead of
                        // sending a request.
                        if (groupmemberhelper.memberType != "externalUser") {
                            groupViewModel?.promoteGroupMember(
                                requireContext(),
                                groupid ?: "",
                                groupmemberhelper.memberEmailId
                            )
                        } else {
                            val msg =
                                resources.getString(R.string.user_roleChangeOfExternalMembers)
                            shortToastShow(msg, requireContext())
                        }

                    }
                    GroupRoleChange.DEMOTE -> {
                        // The last-moderator check counts moderators only in grpMemberList, and
                        // only when fewer than 100 rows are loaded. For example, a Moderated group
                        // with 30 loaded rows and one moderator is blocked with a toast. With 100
                        // or more loaded rows, the demote request is sent without the check.
                        if (groupmemberhelper.memberType != "externalUser") {
                            // a moderated group must keep at least one moderator
                            if((grpMemberList.size < 100) && groupAccessType == "Moderated"
                                && grpMemberList.filter { it.role == "moderator" }.size <= 1) {
                                val msg =
                                    resources.getString(R.string.user_roleChangeOfLastModeratorInModeratorGroup)
                                shortToastShow(msg, requireContext())

                            } else {
                                groupViewModel?.demoteGroupMember(
                                    requireContext(),
                                    groupid ?: "",
                                    groupmemberhelper.memberEmailId
                                )
                            }

                        } else {
                            val msg = resources.getString(R.string.user_roleChangeOfExternalMembers)
                            shortToastShow(msg, requireContext())
                        }

                    }
                }
            }

            is AddGroupMemberFilter -> {
                when (details) {
                    AddGroupMemberFilter.ADDORGUSER -> {
                        val bundle = Bundle()
                        bundle.putString("groupid", groupid ?: "")
                        // Passes the loaded all-filter members as the existing list. Under another
                        // filter this is whatever grpMemberList last held.
                        bundle.putParcelableArrayList("existinglist", ArrayList(grpMemberList))
                        findNavController().navigate(R.id.addgroupmemberlistfragment_dest, bundle)
                    }
                    AddGroupMemberFilter.ADDEXTERNALUSER -> {
                        addexternalGroupmemberBottomsheet()
                    }
                }

            }
            is AddExternalGroupmember -> {
                when (details) {
                    AddExternalGroupmember.ADDEXTERNALGROUPMEMBER -> {
                        // Throws if the external-member sheet returns anything other than a String
                        // email.
                        val email = bottomToSheetType as String
                        groupViewModel?.addExternalGroupMember(
                            requireContext(),
                            groupid ?: "",
                            email
                        )
                    }
                }
            }
        }

    }

    /**
     * Handles the result of adding an external member. On ERROR, a pattern mismatch shows the
     * invalid-email text, any other error shows the generic error toast, and grpMemberAdded is
     * reset. On SUCCESS, results are acted on only when the apitype is "add-externalmember" and
     * the code is "200".
     */
    private fun addexternalMemberObserver() {
        groupViewModel?.addGroupMemberChanges()?.observe(this) {
            if (it != null) {
                when (it.status) {
                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("loading", it.apitype ?: "")
                    }
                    ApiStatus.ERROR -> {
                        dismissLoader()
                        logger("ERROR", it.apitype ?: "")
                        if (it.errorResponse?.errorcode == "PATTERN_NOT_MATCHED") {
                            val errormsg = resources.getString(R.string.label_invalid_email)
                            shortToastShow(errormsg, requireContext())
                        } else {
                            printErrorToast(
                                it.errorResponse, requireContext(), requireActivity(),
                                viewLifecycleOwner.lifecycleScope
                            )
                        }
                        groupViewModel?.grpMemberAdded?.postValue(null)
                    }

                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        if ("add-externalmember" == it.apitype) {
                            it?.data?.let { retro ->
                                if (retro.successResponse != null) {
                                    // Casts successResponse to SuccessResponse, so any other
                                    // subtype throws here.
                                    if ((retro.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                                        val memberlist = retro.memblist
                                        // A non-empty member list holds a message about the
                                        // request, and only its first entry is shown. One known
                                        // message is replaced by the cant_add_groupmaild string,
                                        // and any other text is shown as is. In this branch no row
                                        // is added and the count is unchanged.
                                        if (memberlist.size > 0) {
                                            memberlist[0].let { content ->
                                                if (content.memberValue == "Add Group as its own member") {
                                                    shortToastShow(
                                                        R.string.cant_add_groupmaild,
                                                        requireContext()
                                                    )
                                                } else {

                                                    shortToastShow(
                                                        content.memberValue ?: "",
                                                        requireContext()
                                                    )
                                                }
                                            }

                                        } else {
                                            // Outside the all and members filters the new member
                                            // would not appear in the list, so only the group
                                            // count goes up by one.
                                            if (!(currentFilters == GroupMemberFilter.ALL || currentFilters == GroupMemberFilter.MEMBERS)) {
                                                groupMembersCount(1)
                                                loadEmptyScreen(
                                                    groupmemberlistAdapter?.groupmemberlist
                                                        ?: mutableListOf()
                                                )
                                            } else {
                                                // extraInfo is cast to String and used as the email
                                                // of a new unconfirmed external member row, which is
                                                // appended and counted. The cast throws if extraInfo
                                                // holds anything else.
                                                val memberid = it.extraInfo as String
                                                val groupmemberhelper = GroupMemberHelper()
                                                groupmemberhelper.role = "member"
                                                groupmemberhelper.memberType = "externalUser"
                                                groupmemberhelper.status = "unconfirmed"
                                                groupmemberhelper.memberEmailId = memberid
                                                groupmemberhelper.groupid = groupid ?: ""
                                                groupmemberlistAdapter?.addSingleItem(
                                                    groupmemberhelper
                                                )
                                                groupmemberlistAdapter?.notifyDataSetChanged()
                                                groupMembersCount(1)
                                                loadEmptyScreen(
                                                    groupmemberlistAdapter?.groupmemberlist
                                                        ?: mutableListOf()
                                                )
                                            }
                                        }

                                        // Reset only after a "200" success. Success results with
                                        // another code leave the value in place.
                                        groupViewModel?.grpMemberAdded?.postValue(null)
                                    }
                                }
                            }

                        }
                    }
                    else -> {}
                }
            } else {
                logger("nullvalue", "getGroupMemberChangesUpdates")
            }
        }
    }

    /**
     * Requests the next page when the list is scrolled down to its last item and the adapter is
     * not already loading. For example, with 20 items and last visible position 19, 20 <= 19 + 1
     * holds, so the request starts at offset 20.
     */
    private fun setUpLoadMoreListener() {

        binding.groupmemberrecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                groupmembertotalItemCount = groupmembersLinearLayoutManger?.itemCount ?: 0
                logger("totalItemCounts:", "" + groupmembertotalItemCount);

                logger("dyvalue", "" + dy);
                lastVisibleItem =
                    groupmembersLinearLayoutManger?.findLastVisibleItemPosition() ?: 0
                logger("lastVisibleItem:", "" + lastVisibleItem);
                // findLastVisibleItemPosition returns -1 when nothing is visible, and dy > 0
                // restricts paging to downward scrolls, so layout passes and upward scrolls never
                // send a request.
                if (lastVisibleItem != -1 && dy > 0) {
                    if (!(groupmemberlistAdapter?.isLoading() == true)) {
                        if (groupmembertotalItemCount <= lastVisibleItem + 1) {
                            pageNumber++
                            logger(
                                "lastVisibleItems: $lastVisibleItem",
                                "totalItemCount: $groupmembertotalItemCount"
                            )
                            // The next page starts at the current item count. For example,
                            // 20 items gives a start index of 20.
                            groupmembertartIndex = groupmembertotalItemCount
                            groupMemberLoadMoreApiCall()
                        }

                    }
                }
            }
        })
    }

    /**
     * Sends the next page for whatever the list currently shows, with the start index set by the
     * scroll listener. Each apitype ends in "-loadmore" so the handler appends instead of
     * replacing. A null filter sends nothing.
     */
    fun groupMemberLoadMoreApiCall() {
        val query = binding.groupmemberSearchview.query
        groupid?.let {
            // A non-empty search query takes precedence over the filter. Search paging sends the
            // same role as the first search page.
            if (query.isNotEmpty()) {
                groupViewModel?.getGroupMemberList(
                    requireContext(), groupmembertartIndex, query.toString(),
                    getCurrentFilter(), it, "search-loadmore", AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_search
                )
            } else {
                when (currentFilters) {
                    GroupMemberFilter.ALL -> {
                        groupViewModel?.getGroupMemberList(
                            requireContext(),
                            groupmembertartIndex,
                            "",
                            "all",
                            it,
                            "all-loadmore"
                            ,
                            AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_allFilter_loadMore
                        )
                    }
                    GroupMemberFilter.MEMBERS -> {
                        groupViewModel?.getGroupMemberList(
                            requireContext(),
                            groupmembertartIndex,
                            "",
                            "member",
                            it,
                            "members-loadmore",
                            AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_mebersFilter_loadMore
                        )
                    }
                    GroupMemberFilter.MODERATORS -> {
                        groupViewModel?.getGroupMemberList(
                            requireContext(),
                            groupmembertartIndex,
                            "",
                            "moderator",
                            it,
                            "moderators-loadmore",
                            AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_moderationsFilter_loadMore
                        )
                    }
                    GroupMemberFilter.PENDINGINVITATION -> {
                        groupViewModel?.getGroupMemberList(
                            requireContext(),
                            groupmembertartIndex,
                            "",
                            "pendingInvitation",
                            it,
                            "pendingInvitation-loadmore",
                            AppticsEvents.ErrorGroupDetail.errorGroupDetail_members_allFilter_loadMore
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The choice made in this sheet comes back as an AddGroupMemberFilter through
     * onBottomSheetClick.
     */
    private fun openAddGroupFilterBottomsheet() {
        val bottomsheet = AddGroupMemberSelectionBottomSheet()
        bottomsheet.setBottomSheetFragmentListener(this)
        bottomsheet.show(childFragmentManager, "")
    }

    /**
     * The sheet receives the group id and mail id, with "" when null, and returns the entered
     * email as an AddExternalGroupmember result.
     */
    private fun addexternalGroupmemberBottomsheet() {
        val bottomsheet = AddExternalGroupMemberBottomSheet()
        bottomsheet.setBottomSheetFragmentListener(this)
        bottomsheet.setGroupid(groupid ?: "")
        bottomsheet.setGroupmailid(groupMailId ?: "")
        bottomsheet.show(childFragmentManager, "")
    }

    /**
     * Hides both this fragment's empty layout and the base fragment's empty view. Called when a
     * non-pending first or load-more request starts.
     */
    private fun disableEmptyScreen() {
        binding.groupmemberlistEmptyscreen.visibility = View.GONE
        hideEmptyView()

    }

    /**
     * Shows the empty layout and the base empty view with the no-results text when the list is
     * empty, and hides both otherwise. It is called after every change to the list contents so the
     * two stay in step.
     */
    public fun loadEmptyScreen(list: List<GroupMemberHelper?>) {
        if (list.isEmpty()) {
            binding.groupmemberlistEmptyscreen.visibility = View.VISIBLE
            val emptyText = getString(R.string.group_noResultsFound)
            showEmptyView(emptyText)
        } else {
            binding.groupmemberlistEmptyscreen.visibility = View.GONE
            hideEmptyView()
        }
    }
}
