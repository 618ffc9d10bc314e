/*
 * Shows the shared mail groups of the signed-in account as a paged list and lets the user switch
 * between five filters: all, awaiting moderation, inactive, non-mail and blocked. onCreate
 * registers observers on the activity-scoped GroupViewmodel and, unless the activity carries
 * intent data, requests the first page of the "all" filter. Each request carries a tag that comes
 * back as response.apitype. The list observer uses that tag to hand the response to the loader for
 * the active filter and drops responses tagged for any other filter. Scrolling to the end sends
 * the same query with a "-loadmore" tag, which makes the loaders append instead of replace.
 * Handled one-shot results in the shared view model are reset to null with postValue so they are
 * not applied again.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentSharedGroupsBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.GroupDetailHelper
import com.zoho.mail.admin.models.helpers.GroupListHelper
import com.zoho.mail.admin.viewmodels.GroupViewmodel
import com.zoho.mail.admin.views.adapters.GroupListAdapter
import com.zoho.mail.admin.views.bottomsheets.GroupFilterBottomsheet
import com.zoho.mail.admin.views.dialogs.CreateMailGroupDialog
import com.zoho.mail.admin.views.dialogs.CreatemailDialogListener
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.orFalse
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil

/**
 * Acts as the listener for its own filter views, for list row actions from GroupListAdapter, for
 * the filter bottom sheet and for the create-mail-group dialog, so every user choice comes back to
 * a method of this class.
 */
class SharedGroupsFragment : BaseFragment<FragmentSharedGroupsBinding>(), View.OnClickListener,
    AdapterClickListener, BottomSheetClickListener,CreatemailDialogListener {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Kept as a field so the scroll listener can read the item count and the last visible position
     * from the same manager the RecyclerView uses.
     */
    private var grouplinearLayoutManger: LinearLayoutManager? = null
    /**
     * Created in onCreate rather than with the view, so loaded rows stay in the fragment while its
     * view is destroyed and rebuilt, and setupRecycleView reattaches them.
     */
    private var grouplistAdapter: GroupListAdapter? = null
    /**
     * Item count the layout manager reported at the last scroll event; load-more compares it with
     * the last visible position.
     */
    var grouptotalItemCount = 0
    /**
     * Start offset sent with the next load-more request; the scroll listener sets it to the
     * current item count just before calling groupLoadMoreApiCall.
     */
    var groupstartIndex = 0
    /**
     * Scoped to the activity, so other fragments post into the same LiveData (new groups,
     * single-group updates); this is why handled values are cleared with postValue(null).
     */
    private val groupsViewModel : GroupViewmodel by activityViewModels()
    /**
     * Set to ALL in onCreate only when the fragment has arguments; it decides which response tags
     * the list observer accepts and which query load-more sends.
     */
    private var currentFilter: GroupFilter? = null
    /**
     * Adapter position of the last visible row; findLastVisibleItemPosition gives -1 when no row
     * is shown.
     */
    private var lastVisibleItem = 0
    private var pageNumber = 1


    /**
     * Observers here are bound to the fragment lifecycle, not the view lifecycle, so they outlive
     * view recreation; their handlers check isVisible before touching the view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A signed-out user leaves the screen at once, before any analytics event, request or
        // observer is set up.
        if(!IAMOAuth2SDK.getInstance(requireContext()).isUserSignedIn){
            findNavController().popBackStack()
            return
        }
        AppticsUtil.addAppticsEvent(AppticsEvents.Groups.groups_access)
        // Only a non-null arguments bundle sets the starting filter; newInstance always supplies
        // one.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
            currentFilter = GroupFilter.ALL
        }
        grouplistAdapter = GroupListAdapter(requireContext(),this)
        // The first "all" page is requested only when the activity was not started with a data
        // URI.
        if(requireActivity().intent.data==null){
            getSharedGroupListFragment()
        }
        // Registering the observers after the request still catches its result, because LiveData
        // delivers the latest value to an observer once the fragment is started.
        getgrouplistObserver()
        iamToMailGroupObserver()
        getNewGroupDet()
    }

    /**
     * Watches the shared addedGroupObject for a newly created group. When the shared-group flag is
     * set, it puts the group at the top of this list, consumes the value and opens the group's
     * detail screen.
     */
    private fun getNewGroupDet() {
        groupsViewModel.addedGroupObject.observe(this){
            // orFalse treats a null flag as false, so a group posted while the flag is unset or
            // null is left in the LiveData for another screen.
            if(groupsViewModel.isSharedGroup.orFalse() && it!=null) {
                grouplistAdapter?.grouplist?.add(0, it)
                grouplistAdapter?.notifyItemChanged(0)
                // Resetting to null consumes the event, so a later delivery of the same LiveData
                // does not insert the group a second time.
                groupsViewModel.addedGroupObject.postValue(null)

                val bundle = Bundle()
                bundle.putString("groupid", it.zgid)
                bundle.putString("mailid", it.groupemaild)

                // Cleared before the detail screen opens, so that only an update posted after this
                // point reaches getSingleGroupUpdates when the list is shown again.
                groupsViewModel.singleGroupUpdate.postValue(null)
                Navigation.findNavController(
                    requireActivity(),
                    R.id.my_nav_host_fragment
                ).navigate(R.id.groupdetailfragment_dest, bundle)
                requireView().hideKeyboard()

            }
        }
    }

    /**
     * View-dependent setup runs here because binding is only valid between onViewCreated and view
     * destruction; setcurrentFilterText restores the filter label after the view is rebuilt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three views open the same filter sheet through onClick.
        binding.groupfilterImg.setOnClickListener(this)
        binding.alltextDownarrow.setOnClickListener(this)
        binding.groupFilterText.setOnClickListener(this)
        setupRecycleView()
        setUpLoadMoreListener()
        getSingleGroupUpdates()
        setcurrentFilterText()
        closeAppOnBackPress()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shared_groups
    }

    /**
     * Attaches the adapter created in onCreate. If it holds no rows yet, for example on first
     * display before the first page arrives, the "no results" empty view is shown until a loader
     * hides it.
     */
    fun setupRecycleView() {
        grouplinearLayoutManger = LinearLayoutManager(requireContext())
        binding.grouprecycleview.setLayoutManager(grouplinearLayoutManger)
        binding.grouprecycleview.setAdapter(grouplistAdapter)
        if (grouplistAdapter?.grouplist?.isEmpty() == true) {
            loadEmptyScreen(ArrayList())
        }
    }

    /**
     * First page of the "all" filter: start offset 0, an empty query value, and the tag "all",
     * which the list observer matches against response.apitype.
     */
    private fun getSharedGroupListFragment() {
        groupsViewModel.getSharedGroupList(
            requireContext(),
            0,
            "",
            "all",
            AppticsEvents.ErrorGroups.errorGroups_allFilter
        )
    }

    /**
     * Asks the view model to turn the given group into a mail group with the chosen address; the
     * result arrives through iamToMailGroupObserver.
     */
    private fun iamToMailGroup(mailId :String,isStream : Boolean,groupObject:GroupDetailHelper){
        groupsViewModel.iamToMailGroup(mailId, isStream, groupObject,requireContext())
    }

    /**
     * Handles the result of iamToMailGroup. A loading state shows the full-screen loader. An error
     * shows a toast. A "200" success opens the converted group's detail screen with a slide
     * animation. distinctUntilChanged skips a re-delivery of an equal value, and both error and
     * success reset the LiveData to null so the result is handled once.
     */
    private fun iamToMailGroupObserver() {
        groupsViewModel.iamToMailGroupupdate.distinctUntilChanged().observe(this) { response ->
            if (isVisible && response != null) {

                when (response.status) {
                    ApiStatus.LOADING -> {
                        logger("getgrouplist", "Loading")
                        showLoader()
                    }

                    ApiStatus.ERROR -> {
                        logger("getgrouplist", "error")
                        dismissLoader()
                        printErrorToast(response.errorResponse, 
                                requireContext(),requireActivity(),
                            viewLifecycleOwner.lifecycleScope)
                            // Clearing after an error keeps the same failure from producing a
                            // second toast when the observer becomes active again.
                            groupsViewModel.iamToMailGroupupdate.postValue(null)
                    }

                    ApiStatus.SUCCESS -> {
                        logger("getgrouplist", response.apitype.orEmpty())
                        dismissLoader()
                        if (response.data?.successResponse != null) {
                            if (response.data?.successResponse?.code == "200") {
                                // extraInfo must hold the GroupDetailHelper that was passed to
                                // iamToMailGroup; any other type makes this cast throw.
                                var iamgroup = (response.extraInfo as GroupDetailHelper)
                                if (currentFilter == GroupFilter.NONMAIL) {
                                    grouplistAdapter?.grouplist?.firstOrNull { it?.zgid == iamgroup?.zgid }
                                    grouplistAdapter?.notifyDataSetChanged()
                                }else if(currentFilter == GroupFilter.ALL){
                                    grouplistAdapter?.grouplist?.firstOrNull { it?.zgid == iamgroup?.zgid }
                                    grouplistAdapter?.notifyDataSetChanged()
                                }

                                // The detail screen reads the group id and mail address from these
                                // bundle keys.
                                val bundle = Bundle()
                                bundle.putString("groupid", iamgroup?.zgid)
                                bundle.putString("mailid", iamgroup?.groupemaild)

                                var navOptions : NavOptions = NavOptions.Builder()
                                    .setEnterAnim(R.anim.slide_up)
                                    .setExitAnim(R.anim.slide_down)
                                    .build()

                                Navigation.findNavController(
                                    requireActivity(),
                                    R.id.my_nav_host_fragment
                                ).navigate(R.id.groupdetailfragment_dest, bundle,navOptions)

                            } else {
                                // A success body with a code other than "200" is only logged; no
                                // navigation happens.
                                logger(
                                    "createorg",
                                    response.data?.successResponse?.code!!
                                )
                            }

                        } else {
                            // A response without successResponse shows the server's moreinfo text
                            // as a long toast.
                            Toast.makeText(
                                context,
                                response.data?.moreinfo,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                            // Runs after both the "200" path and the fallback paths, so every
                            // success response is consumed exactly once.
                            groupsViewModel.iamToMailGroupupdate.postValue(null)
                    }

                    else -> {}
                }
            }}
    }

    /**
     * Applies a single changed group posted by other screens to the matching row, found by zgid.
     * Rows that no longer match the active filter are removed: an inactive group that now has
     * members (count > 0) leaves the inactive list, and a group whose moderation count reaches 0
     * leaves the awaiting-moderation list. Otherwise only the counts are copied. For example, with
     * AWAITINGMODERATION active and an update carrying mailModerationcount "0", the row is
     * removed, and if it was the last row the empty view appears.
     */
    private fun getSingleGroupUpdates(){
        // Bound to the view lifecycle, unlike the other observers, because the handler touches the
        // adapter and the empty view directly.
        groupsViewModel.singleGroupUpdate.distinctUntilChanged().observe(viewLifecycleOwner){
            if(isVisible && it!=null) {
                try {
                    val updateObject =
                        grouplistAdapter?.grouplist?.firstOrNull { detail -> detail?.zgid == it.zgid }
                    // An update for a group not in the current list changes nothing but is still
                    // consumed below.
                    if (updateObject != null) {
                        when (currentFilter) {
                            GroupFilter.INACTIVEGROUP -> {
                                // Counts are strings; toInt throws on non-numeric text, and the
                                // surrounding try then ends the handling with the list and the
                                // LiveData left unchanged.
                                if(it.groupMemberCount.toInt() > 0){
                                    grouplistAdapter?.grouplist?.remove(updateObject)
                                }else{
                                    updateObject.groupMemberCount = it.groupMemberCount
                                }
                            }

                            GroupFilter.AWAITINGMODERATION -> {
                                if(it.mailModerationcount.toInt() == 0){
                                    grouplistAdapter?.grouplist?.remove(updateObject)
                                }else{
                                    updateObject.mailModerationcount =
                                        it.mailModerationcount
                                }

                            }

                            GroupFilter.ALL -> {
                                updateObject.mailModerationcount =
                                    it.mailModerationcount
                                updateObject.groupMemberCount = it.groupMemberCount
                            }

                            else -> {
                                updateObject.mailModerationcount =
                                    it.mailModerationcount
                                updateObject.groupMemberCount = it.groupMemberCount
                            }
                        }

                        grouplistAdapter?.notifyDataSetChanged()
                        // Re-checks the empty state, since a removal may have emptied the filtered
                        // list.
                        loadEmptyScreen(grouplistAdapter?.grouplist ?: emptyList())
                    }
                    groupsViewModel.singleGroupUpdate.postValue(null)
                } catch (e: Exception) {
                }
            }}
    }


    /**
     * Routes every sharedGroupList response to the loader of the filter that issued it, using the
     * apitype tag. A tag belonging to another filter is dropped, so a late page from the previous
     * filter cannot overwrite the list after a switch. A null or unknown tag goes to the "all"
     * loader whatever the current filter is. Responses that arrive while the fragment is not
     * visible are ignored.
     */
    private fun getgrouplistObserver() {
        groupsViewModel.sharedGroupList.observe(this) { response ->
            logger("getgrouplistObserver", "invisible")
            if (isVisible) {
                logger("getgrouplistObserver", "visible")
                if (response != null) {
                    when (response.apitype) {
                        "all", "all-loadmore" -> {
                            if (currentFilter == GroupFilter.ALL) {
                                loadAllSharedGroupList(response)
                            }
                        }

                        "inactiveGroups","inactiveGroups-loadmore"-> {
                            if(currentFilter == GroupFilter.INACTIVEGROUP){
                                loadinactivegrouplist(response)

                            }
                        }

                        "iamGroup","iamGroup-loadmore"-> {
                            if(currentFilter == GroupFilter.NONMAIL) {
                                loadnonmailgrouplist(response)
                            }
                        }

                        "withModerationMail","withModerationMail-loadmore"-> {
                            if(currentFilter == GroupFilter.AWAITINGMODERATION){
                                loadwaitingModerationlist(response)
                            }
                        }

                        "blockedGroups","blockedGroups-loadmore"-> {
                            if(currentFilter ==GroupFilter.BLOCKEDGROUP) {
                                loadBlockedgrouplist(response)
                            }
                        }

                        else -> {
                            loadAllSharedGroupList(response)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loader for the "all" filter and the fallback for unknown tags. A tag containing "loadmore"
     * works on the footer row: it adds a footer while loading, removes it on error or success, and
     * appends the page on success. Any other tag works on the full-screen loader and replaces the
     * whole list. This is the only loader that handles DBVALUE, which shows locally stored rows
     * while the network request is still running.
     */
    private fun loadAllSharedGroupList(response: ApiResponse<GroupListHelper>){
        when (response.status) {
            ApiStatus.LOADING -> {
                logger("getsharedgrouplist", "Loading")
                // A load-more shows a loader row at the end of the list instead of covering the
                // screen, and the empty view stays hidden from the first page.
                if (response.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.addloader()
                } else {
                    hideEmptyView()
                    showLoader()
                }
            }

            ApiStatus.ERROR -> {
                printErrorToast(response.errorResponse, 
                    requireContext(),requireActivity(),
                    viewLifecycleOwner.lifecycleScope)
                if (response.apitype?.contains("loadmore") == true) {
                    // Drops the footer added in LOADING so the user can scroll again to retry the
                    // same page.
                    grouplistAdapter?.removeLastPosition()

                } else {
                    dismissLoader()
                }
            }

            ApiStatus.SUCCESS -> {
                if (response.data?.successResponse != null) {
                    if (response.data?.successResponse?.code == "200") {
                        response.data?.response?.grouplist?.let { list ->
                            if(response.apitype.equals("all-loadmore")){
                                grouplistAdapter?.removeLastPosition()
                                grouplistAdapter?.addItems(list)
                            }else{
                                dismissLoader()
                                // The empty-state check uses the page just received, so a first
                                // page with zero rows shows "no results".
                                loadEmptyScreen(list.toMutableList())
                                grouplistAdapter?.clearandAddUserlistiems(list)
                            }

                        }

                    } else {
                        // A non-"200" code hides the list entirely; nothing in these loaders makes
                        // it visible again.
                        binding.grouprecycleview.visibility = View.GONE
                        logger("createorg", response.data?.successResponse?.code!!)
                    }

                } else {
                    Toast.makeText(
                        context,
                        response.data?.moreinfo,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // Cached rows from extraInfo, which must be a List<GroupDetailHelper>, replace the
            // list at once. The loader stays up until the network response for the same request
            // arrives and dismisses it.
            ApiStatus.DBVALUE -> {
                showLoader()
                var list = response.extraInfo as List<GroupDetailHelper>
                logger("dblistsize", "" + list.size)
                hideEmptyView()
                grouplistAdapter?.clearandAddUserlistiems(list.toMutableList())
            }
        }
    }

    /**
     * Loader for the awaiting-moderation filter. It has the same LOADING and ERROR handling as the
     * "all" loader, but keeps only rows whose mailModerationcount is above zero. For example, a
     * page of 25 rows with 3 zero-count rows shows 22. Statuses other than loading, error and
     * success, including DBVALUE, are ignored.
     */
    private fun loadwaitingModerationlist(response: ApiResponse<GroupListHelper>){
        when (response.status) {
            ApiStatus.LOADING -> {
                logger("getsharedgrouplist", "Loading")
                if (response.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.addloader()
                } else {
                    showLoader()
                }
            }

            ApiStatus.ERROR -> {
                printErrorToast(response.errorResponse, 
                    requireContext(), requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                logger("getgrouplist", "error")
                if (response.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.removeLastPosition()

                } else {
                    dismissLoader()
                }

            }

            ApiStatus.SUCCESS -> {
                logger("getgrouplist", response.apitype.orEmpty())
                if (response.data?.successResponse != null) {
                    if (response.data?.successResponse?.code == "200") {

                        // toInt throws on a non-numeric count; there is no catch here, unlike
                        // getSingleGroupUpdates.
                        response.data?.response?.grouplist?.filter {
                            it.mailModerationcount.toInt() > 0
                        }?.let { list->
                            if(response.apitype.equals("withModerationMail-loadmore")){
                                grouplistAdapter?.removeLastPosition()
                                grouplistAdapter?.addItems(list)
                            }else{
                                dismissLoader()
                                // Here the adapter is filled before the empty check, the reverse
                                // of the "all" loader; both read the same list, so the result is
                                // the same.
                                grouplistAdapter?.clearandAddUserlistiems(list)
                                loadEmptyScreen(list.toMutableList())
                            }

                        }
                    }else {
                        binding.grouprecycleview.visibility = View.GONE
                        logger("createorg", response.data?.successResponse?.code!!)
                    }

                } else {
                    Toast.makeText(
                        context,
                        response.data?.moreinfo,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }


            else -> {}
        }
    }

    /**
     * Loader for the inactive filter, whose request uses the query value "withoutUsers" and the
     * tag "inactiveGroups". Rows are shown as received; the first page replaces the list, and
     * "inactiveGroups-loadmore" appends after removing the footer.
     */
    private fun loadinactivegrouplist(response: ApiResponse<GroupListHelper>){
        when (response.status) {
            ApiStatus.LOADING -> {
                logger("getsharedgrouplist", "Loading")
                if (response.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.addloader()
                } else {
                    showLoader()
                }
            }

            ApiStatus.ERROR -> {
                printErrorToast(response.errorResponse, 
                    requireContext(), requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                logger("getgrouplist", "error")
                if (response.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.removeLastPosition()

                } else {
                    dismissLoader()
                }

            }


            ApiStatus.SUCCESS -> {
                logger("getsharedgrouplist", response.apitype.orEmpty())
                if (response.data?.successResponse != null) {
                    if (response.data?.successResponse?.code == "200") {
                        response.data?.response?.grouplist?.let { list ->
                            if(response.apitype.equals("inactiveGroups-loadmore")){
                                grouplistAdapter?.removeLastPosition()
                                grouplistAdapter?.addItems(list)
                            }else{
                                dismissLoader()
                                grouplistAdapter?.clearandAddUserlistiems(list)
                                loadEmptyScreen(list.toMutableList())
                            }

                        }
                    }else {
                        binding.grouprecycleview.visibility = View.GONE
                        logger("createorg", response.data?.successResponse?.code!!)
                    }

                } else {
                    Toast.makeText(
                        context,
                        response.data?.moreinfo,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> {}
        }
    }

    /**
     * Loader for the blocked filter. It uses the adapter methods that skip rows already present,
     * both when replacing and when appending. Unlike the other loaders, a "200" response with no
     * group list clears the rows and shows the empty view instead of keeping the previous rows.
     */
    private fun loadBlockedgrouplist(response: ApiResponse<GroupListHelper>){
        when (response.status) {
            ApiStatus.LOADING -> {
                logger("getsharedgrouplist", "Loading")
                if (response.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.addloader()
                } else {
                    showLoader()
                }
            }

            ApiStatus.ERROR -> {
                printErrorToast(response.errorResponse, 
                    requireContext(), requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                logger("getgrouplist", "error")
                if (response.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.removeLastPosition()

                } else {
                    dismissLoader()
                }

            }

            ApiStatus.SUCCESS -> {
                logger("getgrouplist", response.apitype.orEmpty())
                if (response.data?.successResponse != null) {
                    if (response.data?.successResponse?.code == "200") {

                        response.data?.response?.grouplist?.let { list ->
                            if(response.apitype.equals("blockedGroups-loadmore")){
                                grouplistAdapter?.removeLastPosition()
                                grouplistAdapter?.addItemWithoutDuplicates(list)
                            }else{
                                dismissLoader()
                                grouplistAdapter?.clearandAddUserlistWithoutDuplicates(list)
                                loadEmptyScreen(list.toMutableList())
                            }

                        } ?:run{
                            dismissLoader()
                            grouplistAdapter?.clearandAddUserlistWithoutDuplicates(arrayListOf())
                            loadEmptyScreen(arrayListOf())
                        }

                    }else {
                        binding.grouprecycleview.visibility = View.GONE
                        logger("createorg", response.data?.successResponse?.code!!)
                    }

                } else {
                    Toast.makeText(
                        context,
                        response.data?.moreinfo,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            else -> {}
        }
    }

    /**
     * Loader for the non-mail filter (tag "iamGroup"). Rows from this list can be turned into mail
     * groups through the "creategroup" row action; replacement and append follow the same rules as
     * the other loaders.
     */
    private fun loadnonmailgrouplist(response: ApiResponse<GroupListHelper>){
        when (response.status) {
            ApiStatus.LOADING -> {
                logger("getgrouplist", "Loading")
                if (response.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.addloader()
                } else {
                    showLoader()
                }

            }

            ApiStatus.ERROR -> {
                printErrorToast(response.errorResponse, 
                    requireContext(), requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                logger("getgrouplist", "error")
                if (response.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.removeLastPosition()

                } else {
                    dismissLoader()
                }

            }

            ApiStatus.SUCCESS -> {
                logger("getsharedgrouplist", response.apitype.orEmpty())
                if (response.data?.successResponse != null) {
                    if (response.data?.successResponse?.code == "200") {
                        response.data?.response?.grouplist?.let { list ->
                            if(response.apitype.equals("iamGroup-loadmore")){
                                grouplistAdapter?.removeLastPosition()
                                grouplistAdapter?.addItems(list)
                            }else{
                                dismissLoader()
                                grouplistAdapter?.clearandAddUserlistiems(list)
                                loadEmptyScreen(list.toMutableList())
                            }

                        }
                    }else {
                        binding.grouprecycleview.visibility = View.GONE
                        logger("createorg", response.data?.successResponse?.code!!)
                    }

                } else {
                    Toast.makeText(
                        context,
                        response.data?.moreinfo,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            else -> {}
        }
    }

    /**
     * Every view registered in onViewCreated opens the filter sheet; a click from any other view
     * id does nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.groupfilter_img,
            R.id.alltext_downarrow,
            R.id.group_filter_text->{
                openGroupFilterSheet()
            }
        }
    }

    /**
     * Handles row actions from GroupListAdapter; item must be a GroupDetailHelper.
     * "viewgroupmember" opens the group detail screen with the group's id, mail address and access
     * type. "creategroup" opens CreateMailGroupDialog for the row, and its confirmation comes back
     * through onComfirmDialogClick. Other type values are ignored.
     */
    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {
        val item = (item as GroupDetailHelper)
        when (type) {
            "viewgroupmember" -> {
                val bundle = Bundle()
                bundle.putString("groupid", item?.zgid)
                bundle.putString("mailid", item?.groupemaild)
                bundle.putString("groupAccessType", item?.accessType)
                // Cleared before navigating, so only updates the detail screen posts after this
                // point are applied to the list on return.
                groupsViewModel.singleGroupUpdate.postValue(null)
                requireView().hideKeyboard()

               var navOptions : NavOptions = NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_up)
                    .setExitAnim(R.anim.slide_down)
                    .build()


                Navigation.findNavController(
                    requireActivity(),
                    R.id.my_nav_host_fragment
                ).navigate(R.id.groupdetailfragment_dest, bundle,navOptions)

            }
            "creategroup"->{
                val createMailGroupDialog = CreateMailGroupDialog()
                val bundle = Bundle()
                // GroupDetailHelper must be Parcelable for this cast to succeed.
                bundle.putParcelable("groupdetail",item as Parcelable?)
                // The dialog reports confirmation to this fragment's onComfirmDialogClick.
                createMailGroupDialog.setDialogListner(this)
                createMailGroupDialog.arguments = bundle
                createMailGroupDialog.show(childFragmentManager,"")
            }

        }
    }

    /**
     * Requests the next page when the user scrolls down and the last visible position reaches the
     * final item. It does nothing on upward scrolls (dy <= 0), when no row is visible (-1), or
     * while the adapter reports it is loading, which stops a second request for the same page. For
     * example, with 25 items and position 24 visible, 25 <= 24 + 1 holds and a load-more starts.
     */
    private fun setUpLoadMoreListener() {
        binding.grouprecycleview!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                grouptotalItemCount = grouplinearLayoutManger?.itemCount ?: 0
                logger("totalItemCounts:", "" + grouptotalItemCount)
                lastVisibleItem = grouplinearLayoutManger?.findLastVisibleItemPosition() ?: 0
                logger("lastVisibleItem:", "" + lastVisibleItem)
                if (lastVisibleItem != -1 && dy > 0) {
                    if (!(grouplistAdapter?.isLoading() ?: false)
                        && grouptotalItemCount <= (lastVisibleItem + 1)) {
                        pageNumber++
                        logger(
                            "lastVisibleItems: $lastVisibleItem",
                            "totalItemCount: $grouptotalItemCount"
                        )
                        // The next start index is the current count. With 25 rows loaded,
                        // the next request starts at 25.
                        groupstartIndex = grouptotalItemCount
                        groupLoadMoreApiCall()
                    }
                }
            }
        })
    }

    /**
     * Shows the label of the active filter; a null filter falls to else and shows the "All" label.
     */
    private fun setcurrentFilterText(){
        when(currentFilter){
            GroupFilter.ALL->{
                binding.groupFilterText.text = resources.getString(R.string.label_all)
            }

            GroupFilter.AWAITINGMODERATION ->{
                binding.groupFilterText.text = resources.getString(R.string.group_awaitingModeration)
            }
            GroupFilter.INACTIVEGROUP ->{
                binding.groupFilterText.text = resources.getString(R.string.group_inactiveGroups)
            }
            GroupFilter.NONMAIL ->{
                binding.groupFilterText.text = resources.getString(R.string.group_nonMailGroups)
            }
            GroupFilter.BLOCKEDGROUP ->{
                binding.groupFilterText.text = resources.getString(R.string.group_blockedGroups)
            }

            else -> {
                binding.groupFilterText.text = resources.getString(R.string.label_all)
            }
        }
    }

    /**
     * Receives the filter chosen in the bottom sheet; details must be a GroupFilter. Choosing the
     * filter that is already active does nothing. Otherwise currentFilter changes before the
     * request is sent, so the list observer accepts the new tag even for a LOADING value delivered
     * right away. Each new filter loads from offset 0 and replaces the list.
     */
    override fun onBottomSheetClick(details: Any?, type: Any) {
        (details as GroupFilter).let {
            if(currentFilter!=details) {
                // Hides the empty view from the previous filter while the new filter's first page
                // loads.
                hideEmptyView()
                when (it) {
                    GroupFilter.ALL -> {
                        currentFilter = GroupFilter.ALL
                        setcurrentFilterText()
                        groupsViewModel.getSharedGroupList(
                            requireContext(),
                            0,
                            "",
                            "all",
                            AppticsEvents.ErrorGroups.errorGroups_allFilter
                        )
                    }

                    GroupFilter.AWAITINGMODERATION -> {
                        currentFilter = GroupFilter.AWAITINGMODERATION
                        setcurrentFilterText()
                        groupsViewModel.getSharedGroupList(
                            requireContext(),
                            0,
                            "withModerationMail",
                            "withModerationMail",
                            AppticsEvents.ErrorGroups.errorGroups_moderationFilter
                        )
                    }

                    GroupFilter.INACTIVEGROUP -> {
                        currentFilter = GroupFilter.INACTIVEGROUP
                        setcurrentFilterText()
                        // For the inactive filter the server query value ("withoutUsers") differs
                        // from the tag ("inactiveGroups"); the observer and loaders match only the
                        // tag.
                        groupsViewModel.getSharedGroupList(
                            requireContext(),
                            0,
                            "withoutUsers",
                            "inactiveGroups",
                            AppticsEvents.ErrorGroups.errorGroups_inActiveFilter
                        )
                    }

                    GroupFilter.NONMAIL -> {
                        currentFilter = GroupFilter.NONMAIL
                        setcurrentFilterText()
                        groupsViewModel.getSharedGroupList(
                            requireContext(),
                            0,
                            "iamGroup",
                            "iamGroup",
                            AppticsEvents.ErrorGroups.errorGroups_nonMailFilter
                        )
                    }

                    GroupFilter.BLOCKEDGROUP -> {
                        currentFilter = GroupFilter.BLOCKEDGROUP
                        setcurrentFilterText()
                        groupsViewModel.getSharedGroupList(
                            requireContext(),
                            0,
                            "blockedGroups",
                            "blockedGroups",
                            AppticsEvents.ErrorGroups.errorGroups_blockedFilter
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Sends the next-page request for the active filter, using the same query values as
     * onBottomSheetClick with the offset in groupstartIndex and the filter's tag plus "-loadmore".
     * A null filter sends nothing.
     */
    fun groupLoadMoreApiCall() {
                when (currentFilter) {
                    GroupFilter.ALL -> {
                        groupsViewModel.getSharedGroupList(
                            requireContext(),
                            groupstartIndex,
                            "",
                            "all-loadmore",
                            AppticsEvents.ErrorGroups.errorGroups_allFilter_loadMore
                        )
                    }

                    GroupFilter.AWAITINGMODERATION -> {
                        groupsViewModel.getSharedGroupList(
                            requireContext(),
                            groupstartIndex,
                            "withModerationMail",
                            "withModerationMail-loadmore",
                            AppticsEvents.ErrorGroups.errorGroups_moderationFilter_loadMore
                        )
                    }

                    GroupFilter.INACTIVEGROUP -> {
                        groupsViewModel.getSharedGroupList(
                            requireContext(),
                            groupstartIndex,
                            "withoutUsers",
                            "inactiveGroups-loadmore",
                            AppticsEvents.ErrorGroups.errorGroups_inActiveFilter_loadMore
                        )
                    }

                    GroupFilter.NONMAIL -> {
                        groupsViewModel.getSharedGroupList(
                            requireContext(),
                            groupstartIndex,
                            "iamGroup",
                            "iamGroup-loadmore",
                            AppticsEvents.ErrorGroups.errorGroups_nonMailFilter_loadMore
                        )
                    }

                    GroupFilter.BLOCKEDGROUP -> {
                        groupsViewModel.getSharedGroupList(
                            requireContext(),
                            groupstartIndex,
                            "blockedGroups",
                            "blockedGroups-loadmore",
                            AppticsEvents.ErrorGroups.errorGroups_blockedFilter_loadMore
                        )
                    }
                    else -> {}
                }

    }

    /**
     * Hides the empty view when the list has rows; otherwise shows the "no results found" message.
     */
    fun  loadEmptyScreen(list:List<GroupDetailHelper?>){
        if(list.isNotEmpty()){
            hideEmptyView()
        }else{
            val emptyViewMsg = getString(R.string.group_noResultsFound)
            showEmptyView(emptyViewMsg)
        }
    }

    /**
     * Confirmation from CreateMailGroupDialog; data must be the GroupDetailHelper the dialog
     * received in its "groupdetail" argument.
     */
    override fun onComfirmDialogClick(mailid: String, isStream: Boolean, data: Any) {
        iamToMailGroup(mailid,isStream,data as GroupDetailHelper)
    }

    /**
     * Clears these shared LiveData when the fragment is destroyed, so a new instance does not
     * replay an old list, conversion result or single-group update.
     */
    override fun onDestroy() {
        super.onDestroy()
        groupsViewModel.grouplist.postValue(null)
        groupsViewModel.iamToMailGroupupdate.postValue(null)
        groupsViewModel.singleGroupUpdate.postValue(null)
    }

    /**
     * Registers a back-press callback tied to this fragment's lifecycle, so it stops intercepting
     * once the fragment is destroyed. While active, it replaces the default back handling with
     * navigateUp.
     */
    private fun closeAppOnBackPress(){
        requireActivity().onBackPressedDispatcher.addCallback(
            this@SharedGroupsFragment
        ) {
            logger("onbackpressclick","onbackpressclick")
            findNavController().navigateUp()
        }

    }

    /**
     * Hides the on-screen keyboard through the window insets controller and opens
     * GroupFilterBottomsheet with the current filter. The current filter must be Parcelable (null
     * is allowed), and the choice comes back through onBottomSheetClick.
     */
    private fun openGroupFilterSheet(){
        val windowInsetsController = requireView().let {
            ViewCompat.getWindowInsetsController(it)
        }
        windowInsetsController?.hide(WindowInsetsCompat.Type.ime())
        val bundle = Bundle()
        bundle.putParcelable("groupfilter", currentFilter as Parcelable?)
        val bottomsheet = GroupFilterBottomsheet(true)
        bottomsheet.arguments = bundle
        bottomsheet.setBottomSheetFragmentListener(this)
        bottomsheet.show(childFragmentManager, "")
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SharedGroupsFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): SharedGroupsFragment {
            val fragment = SharedGroupsFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            // Passing any arguments bundle makes onCreate start with the ALL filter.
            fragment.arguments = args
            return fragment
        }
    }

}
