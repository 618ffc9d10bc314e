/*
 * Shows the admin's groups as a paged list that can be filtered and searched, backed by a
 * GroupViewmodel shared across the activity. Filter picks, search text and scrolling near the end
 * all call groupViewmodel.getGroupList with a start index, a filter string and an apitype tag. The
 * grouplist observer sends each result to one loader per list kind, using that tag and the current
 * filter. Each loader handles the LOADING, SUCCESS and ERROR states by showing or hiding the
 * loader and replacing or appending adapter rows. Other LiveData streams bring in newly added
 * groups, count changes from the detail screen and mailing-group conversions. Each handler posts
 * null after it consumes a value, and onDestroy resets the shared streams.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.widget.SearchView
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
import com.zoho.mail.admin.databinding.FragmentGroupsBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.GroupDetailHelper
import com.zoho.mail.admin.models.helpers.GroupListHelper
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.GroupViewmodel
import com.zoho.mail.admin.views.activities.SplashScreenActivity
import com.zoho.mail.admin.views.adapters.GroupListAdapter
import com.zoho.mail.admin.views.bottomsheets.GroupFilterBottomsheet
import com.zoho.mail.admin.views.dialogs.CreateMailGroupDialog
import com.zoho.mail.admin.views.dialogs.CreatemailDialogListener
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.orFalse
import com.zoho.mail.admin.views.utils.printErrorToast
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import com.zoho.mail.admin.models.helpers.RetrofitResponse

/**
 * Also acts as the listener for the row adapter, the filter bottom sheet, the search view's close
 * event and the create-mail dialog, so all of their callbacks arrive back in this class.
 */
class GroupsFragment : BaseFragment<FragmentGroupsBinding>(), View.OnClickListener,
    SearchView.OnCloseListener, AdapterClickListener, BottomSheetClickListener, CreatemailDialogListener {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Created in onCreate, before any view exists, so the observers registered there have a
     * target. Because the fragment instance holds it, the rows survive view recreation, for
     * example when returning from the detail screen.
     */
    private var grouplistAdapter: GroupListAdapter? = null
    /**
     * Rebuilt on every setupRecycleView call. The load-more scroll listener reads the item count
     * and the last visible position from it.
     */
    private var grouplinearLayoutManger: LinearLayoutManager? = null
    /**
     * Scoped to the activity, so values posted here outlive this fragment and are seen by other
     * screens. That is why each consumer posts null once it has handled a value.
     */
    private val groupViewmodel: GroupViewmodel by activityViewModels()
    /**
     * Overwritten on every scroll event with the layout manager's item count, which includes any
     * loader row.
     */
    var grouptotalItemCount: Int = 0
    /**
     * Offset sent with the next load-more request; set from grouptotalItemCount just before
     * groupLoadMoreApiCall runs.
     */
    var groupstartIndex: Int = 0
    private var lastVisibleItem = 0
    /**
     * Raw, untrimmed query text; empty means no search is active. It decides whether the title,
     * add button and filter bar are shown, and whether the search view collapses before
     * navigation.
     */
    var searchtext: String = ""
    /**
     * Set once non-empty text is typed. onClose checks it to decide whether to reload the filtered
     * list, then clears it.
     */
    var isSearchInProcess: Boolean = false
    private var pageNumber: Int = 1
    /**
     * Readable from outside but set only inside this class. Null means no filter has been chosen
     * yet; the label, the filter mappings and load-more all treat null as ALL.
     */
    var currentFilter: GroupFilter? = null
        private set

    /**
     * Does the work that has to outlive view recreation: the sign-in check, reading arguments,
     * creating the adapter, the first list request and the observers tied to the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val iam = IAMOAuth2SDK.getInstance(requireContext())
        // A signed-out user is popped off this screen. The early return means the adapter is never
        // created and the onCreate observers are never registered.
        if (!iam.isUserSignedIn) {
            findNavController().popBackStack()
            return
        }

        // Records an analytics event each time the fragment instance is created, not each time its
        // view is created.
        AppticsUtil.addAppticsEvent(AppticsEvents.Groups.groups_access)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
            // currentFilter is only initialised when arguments are present. Without arguments it
            // stays null, which the filter mappings and the list observer treat as "all".
            currentFilter = GroupFilter.ALL
        }

        // Passing this as the AdapterClickListener routes row taps to onAdapterClick.
        grouplistAdapter = GroupListAdapter(requireContext(), this)

        // When the activity was started with a data URI, handleIntentData in onViewCreated chooses
        // the first load instead; otherwise the full list, unfiltered and from index 0, is
        // requested right away.
        if(requireActivity().intent.data == null) {
            getGroupListFragment()
        }

        // These observers use the fragment as owner, so they stay registered from here until
        // onDestroy, across view recreation. Their handlers check isVisible, or clear values,
        // because the view may be absent.
        getgrouplistObserver()
        iamToMailGroupObserver()
        getNewGroupDet()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The filter image, the arrow and the filter label all lead to openGroupFilterSheet
        // through onClick.
        binding.groupfilterImg.setOnClickListener(this)
        binding.alltextDownarrow.setOnClickListener(this)
        binding.groupFilterText.setOnClickListener(this)

        // Shortcut URIs are handled after the click listeners are set, because the moderation
        // shortcut goes through onBottomSheetClick, which writes the filter label through binding.
        if(requireActivity().intent.data != null)  {
            handleIntentData()

        }

        // The recycler view gets its layout manager and adapter before the scroll listener is
        // attached, because the listener reads grouplinearLayoutManger.
        setupRecycleView()
        setUpLoadMoreListener()
        getSingleGroupUpdates()
        setRefreshObserver()
        setupSearchview()

        binding.addgrpBtn.setOnClickListener(this)//add group


        // searchtext is a fragment field, so it survives a rebuilt view. A search still in
        // progress keeps the title and add button hidden; otherwise the query is cleared without
        // submitting.
        if (searchtext.isNotEmpty()) {
            binding.groupToolbarTitle.visibility = View.GONE
            binding.addgrpBtn.visibility = View.GONE
        } else {
            binding.groupSearchview.setQuery("", false)
        }
        // Rewrites the filter label from currentFilter, which also survives view recreation.
        setcurrentFilterText()
        // Registers the back handler, which closes the activity rather than popping this screen.
        closeAppOnBackPress()
    }

    /**
     * Wires the search view: its close listener, hint, full width, focus behaviour and a debounced
     * text stream that sends search requests. The last step sets the toolbar visibility to match
     * searchtext.
     */
    fun setupSearchview() {
        binding.groupSearchview.setOnCloseListener(this)
        binding.groupSearchview.queryHint = resources.getString(R.string.label_search)
        // Integer.MAX_VALUE removes the width cap, so the expanded search view can fill the
        // toolbar.
        binding.groupSearchview.maxWidth = Integer.MAX_VALUE
        disablePasteMDM(binding.groupSearchview)
        disableSelectionMDM(binding.groupSearchview)

        // Gaining focus hides the title, add button, bottom navigation and filter bar. Losing
        // focus restores only the bottom navigation, and only while this fragment is the current
        // destination, so moving focus while leaving does not show it on another screen. onClose
        // restores the title and add button.
        binding.groupSearchview.setOnQueryTextFocusChangeListener { _, hasfocus ->
            if (hasfocus) {
                binding.groupToolbarTitle.visibility = View.GONE
                binding.addgrpBtn.visibility = View.GONE
                (activity as SplashScreenActivity?)?.setBottomnavigationInvisible()
                binding.groupFilterLayout.visibility = View.GONE
            } else {
                val currentDestination = findNavController().currentDestination?.id

                if (currentDestination == R.id.groupstfragment_dest) {
                    (activity as SplashScreenActivity?)?.setBottomNavigationVisible()
                }
            }
        }

        // Observable.create runs its block when subscribe is called below, so the query listener
        // is installed at that moment. Each emission is trimmed and lowercased, debounced by 500
        // ms and deduplicated. For example, typing "Sales " and then "sales" gives the same value
        // and only one request.
        Observable.create<String> { searchviewsubcriber ->
            binding.groupSearchview.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    // Returning false leaves the submit action to the SearchView's default
                    // handling; requests come only from the text stream.
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }

                    // Every keystroke goes into the stream, including clearing the text. The raw
                    // value is stored so visibility checks elsewhere see exactly what was typed.
                    override fun onQueryTextChange(newText: String?): Boolean {
                        searchtext = newText ?: ""
                        if (searchtext.isNotEmpty()) {
                            isSearchInProcess = true
                        }
                        searchviewsubcriber.onNext(searchtext)
                        return false
                    }
                }
            )
        }
            .map { it.trim().lowercase() }
            .debounce(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMap { searchtext ->
                Observable.just(searchtext)
            }
            .subscribe { searchtext ->
                LoggerUtil.instance
                    .printLog(1, "searchtext", searchtext)
                // debounce emits on RxJava's computation scheduler, so this block runs off the
                // main thread. Any exception, such as requireContext failing once the fragment is
                // detached, is caught and dropped.
                try {
                    // An empty query sends nothing here; the unfiltered list is restored by the
                    // reload in onClose.
                    if (searchtext.isNotEmpty()) {
                        // Searches from index 0 with the "all" filter string. The "search" tag
                        // sends the result to loadSearchGrouplist, whatever filter is active.
                        groupViewmodel.getGroupList(
                            requireContext(), 0,
                            searchtext, "all", "search", AppticsEvents.ErrorGroups.errorGroups_search
                        )
                    }
                } catch (e: Exception) {
                }
            }
        // Sets the toolbar to match the current text, so a view rebuilt in the middle of a search
        // stays in search mode.
        if (searchtext.isNotEmpty()) {
            binding.groupToolbarTitle.visibility = View.GONE
            binding.addgrpBtn.visibility = View.GONE
            binding.groupFilterLayout.visibility = View.GONE
        } else {
            logger("searchviewopen", "open")
            binding.groupFilterLayout.visibility = View.VISIBLE
            binding.groupToolbarTitle.visibility = View.VISIBLE
            binding.addgrpBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Handles a newly added group posted to the shared viewmodel. Unless it is a shared group, it
     * is put at the top of the list, the value is cleared and its detail screen opens with the
     * group id and mail id.
     */
    private fun getNewGroupDet() {
        groupViewmodel.addedGroupObject.observe(this) {
            if (!groupViewmodel.isSharedGroup.orFalse() && it != null) {
                grouplistAdapter?.grouplist?.add(0, it)
                grouplistAdapter?.notifyItemInserted(0)
                // postValue applies later. Until then, another delivery of the same object is
                // still possible, and a null later is skipped by the it != null check.
                groupViewmodel.addedGroupObject.postValue(null)
                val bundle = Bundle()
                bundle.putString("groupid", it.zgid)
                bundle.putString("mailid", it.groupemaild)
                // Clears any pending single-group update so the detail screen does not start from
                // an old value.
                groupViewmodel.singleGroupUpdate.postValue(null)
                Navigation.findNavController(
                    requireActivity(),
                    R.id.my_nav_host_fragment
                )
                    .navigate(R.id.groupdetailfragment_dest, bundle)
                requireView().hideKeyboard()
            }
        }
    }

    /**
     * Runs each time the view is created, attaching the adapter kept by the fragment. The rows
     * loaded earlier therefore reappear without a new request.
     */
    fun setupRecycleView() {
        grouplinearLayoutManger =
            LinearLayoutManager(requireContext())
        binding.grouprecycleview.layoutManager = grouplinearLayoutManger
        binding.grouprecycleview.adapter = grouplistAdapter

        // An empty adapter shows the no-results view until the first result, or a DBVALUE list for
        // the all view, replaces it.
        if (grouplistAdapter?.grouplist?.size == 0) {
            loadEmptyScreen(arrayListOf())
        }
    }

    private fun getGroupListFragment() {
        // Requests the first page of every group: start 0, no query, an empty filter string and
        // the "all" tag that loadALLGrouplist handles.
        groupViewmodel.getGroupList(requireContext(), 0, "", "", "all", AppticsEvents.ErrorGroups.errorGroups_allFilter)
    }

    /**
     * Only two shortcut URIs are recognised. The moderation shortcut switches the filter through
     * onBottomSheetClick, like a pick in the sheet. The list shortcut loads every group. Any other
     * URI starts no load here, because onCreate already skipped the default load.
     */
    private fun handleIntentData() {

        logger("GroupsFragment", "handleIntentData -> " + requireActivity().intent?.data)

        if (requireActivity().intent?.data?.toString() == "mailadmin://app_action_group_awaiting_moderations") {
               AppticsUtil.addAppticsEvent(AppticsEvents.MobileFeatures.shortcut_groupAwaitingModeration_clicked)
               onBottomSheetClick(GroupFilter.AWAITINGMODERATION, "")
        }else if (requireActivity().intent?.data?.toString() == "mailadmin://app_action_group_list") {
            getGroupListFragment()
        }

        // Clears the intent data one second later, so a later recreation of this fragment loads
        // normally instead of replaying the shortcut. The isAdded check keeps requireActivity from
        // throwing once the fragment is detached.
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            if (isAdded) {
                requireActivity().intent?.data = null
            }
        }
    }

    /**
     * Hands the create-mail dialog's choice to the viewmodel. The outcome comes back through
     * iamToMailGroupupdate.
     */
    private fun iamToMailGroup(mailid: String, isstream: Boolean, data: GroupDetailHelper) {
        groupViewmodel.iamToMailGroup(mailid, isstream, data, requireContext())
    }

    private fun iamToMailGroupObserver() {
        // Handles the result of turning a group into a mailing group. On code "200" it redraws the
        // list and opens the group's detail screen. A null value, or a delivery while the fragment
        // is not visible, is ignored.
        groupViewmodel.iamToMailGroupupdate.distinctUntilChanged().observe(this) {

            if (!isVisible || it == null) {
                return@observe

            }
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    logger("getgrouplist", it.apitype ?: "")
                    dismissLoader()
                    if (it.data?.successResponse != null) {
                        // The successResponse is cast to RetrofitResponse.SuccessResponse. A
                        // different subtype stored there would throw ClassCastException here,
                        // before the code check.
                        if ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                            // extraInfo is taken to be the GroupDetailHelper of the converted
                            // group; its zgid and groupemaild fill the navigation bundle.
                            val addgroup = it.extraInfo as GroupDetailHelper
                            // The list is redrawn only under the NONMAIL and ALL filters.
                            if (currentFilter == GroupFilter.NONMAIL) {
                                val groupObj =
                                    grouplistAdapter?.grouplist
                                        ?.firstOrNull { groupObj -> groupObj?.zgid == addgroup.zgid }
                                grouplistAdapter?.notifyDataSetChanged()
                            } else if (currentFilter == GroupFilter.ALL) {
                                val groupObj =
                                    grouplistAdapter?.grouplist
                                        ?.firstOrNull { groupObj -> groupObj?.zgid == addgroup.zgid }

                                grouplistAdapter?.notifyDataSetChanged()
                            }

                            val bundle = Bundle()
                            bundle.putString("groupid", addgroup.zgid)
                            bundle.putString("mailid", addgroup.groupemaild)
                            requireView().hideKeyboard()
                            // The search view is collapsed only when no text is typed, so an
                            // active search is still there after returning from the detail screen.
                            if (searchtext.isEmpty()) {
                                binding.groupSearchview.isIconified = true
                            }
                            val options = NavOptions.Builder()
                                .setEnterAnim(com.zoho.mail.admin.R.anim.slide_up)
                                .setExitAnim(com.zoho.mail.admin.R.anim.slide_down).build()

                            Navigation.findNavController(
                                requireActivity(),
                                R.id.my_nav_host_fragment
                            )
                                .navigate(R.id.groupdetailfragment_dest, bundle, options)
                        } else {
                            logger("createorg", "${(it.data!!.successResponse as RetrofitResponse.SuccessResponse).code}")
                        }
                    } else {
                        // Without a successResponse, the response's moreinfo text is shown as a
                        // long toast.
                        Toast.makeText(
                            context,
                            it.data?.moreinfo,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // Cleared after SUCCESS and after ERROR, but not after LOADING, so a finished
                    // result is not handled again on a later delivery.
                    groupViewmodel.iamToMailGroupupdate.postValue(null)
                }
                ApiStatus.LOADING -> {
                    logger("getgrouplist", "Loading")
                    showLoader()
                }
                ApiStatus.ERROR -> {
                    logger("getgrouplist", "error")
                    dismissLoader()
                    // printErrorToast gets the view's lifecycle scope, so any work it launches
                    // there ends with the view.
                    printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                    groupViewmodel.iamToMailGroupupdate.postValue(null)
                }
                else -> {
                }
            }
        }
    }

    private fun getSingleGroupUpdates() {
        // Registered in onViewCreated, so it uses viewLifecycleOwner and is re-registered for
        // every new view. It copies count changes for one group onto the matching row, found by
        // zgid.
        groupViewmodel.singleGroupUpdate.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (!isVisible || it == null) {
                return@observe
            }
            try {
                val groupObj = grouplistAdapter?.grouplist
                    ?.firstOrNull { groupObj -> groupObj?.zgid == it.zgid }
                if (groupObj != null) {
                    when (currentFilter) {
                        // Under the moderation filter, a group whose moderation count reaches zero
                        // no longer belongs in the list. For example, "3" going to "0" removes the
                        // row, while "3" going to "1" updates it.
                        GroupFilter.AWAITINGMODERATION -> {
                            if (it.mailModerationcount.toInt() == 0) {
                                grouplistAdapter?.grouplist?.remove(groupObj)
                            } else {
                                groupObj.mailModerationcount = it.mailModerationcount
                            }
                        }
                        // Under the inactive filter, a group that gains any member is removed. For
                        // example, a member count going from "0" to "2" drops the row.
                        GroupFilter.INACTIVEGROUP -> {
                            if (it.groupMemberCount.toInt() > 0) {
                                grouplistAdapter?.grouplist?.remove(groupObj)
                            } else {
                                groupObj.groupMemberCount = it.groupMemberCount
                            }
                        }
                        else -> {
                            groupObj.mailModerationcount = it.mailModerationcount
                            groupObj.groupMemberCount = it.groupMemberCount
                        }
                    }
                    grouplistAdapter?.notifyDataSetChanged()
                    // Shows the empty view if the removal left the list empty.
                    loadEmptyScreen(grouplistAdapter?.grouplist ?: emptyList())
                }
                // Cleared whether or not a matching row was found, so an update for a group not on
                // screen is dropped.
                groupViewmodel.singleGroupUpdate.postValue(null)
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * Sends each list response to the loader for its apitype. Responses that arrive while the
     * fragment is not visible are ignored.
     */
    private fun getgrouplistObserver() {

        groupViewmodel.grouplist.observe(this) {
            logger("getgrouplistObserver", "invisible")
            if (!isVisible) {
                return@observe
            }
            logger("getgrouplistObserver", "visible")
            if (it != null) {
                val apiType = it.apitype
                when {
                    // Search results are applied whatever filter is active.
                    apiType == "search" || apiType == "search-loadmore" -> {
                        loadSearchGrouplist(it)

                    }
                    // A null filter counts as ALL here, so the first load on a screen opened
                    // without arguments is still shown.
                    apiType == "all" || apiType == "all-loadmore" -> {
                        // no filter chosen yet (the screen opened with no arguments) is ALL
                        if ((currentFilter ?: GroupFilter.ALL) == GroupFilter.ALL) {
                            loadALLGrouplist(it)
                        }
                    }
                    // Filtered responses are applied only while their filter is still active. A
                    // late response for a filter the user has switched away from is dropped.
                    apiType == "blockedGroups" || apiType == "blockedGroups-loadmore" -> {
                        if (currentFilter == GroupFilter.BLOCKEDGROUP) {
                            loadBlockedgrouplist(it)
                        }
                    }
                    apiType == "iamGroup" || apiType == "iamGroup-loadmore" -> {
                        if (currentFilter == GroupFilter.NONMAIL) {
                            loadnonmailgrouplist(it)
                        }
                    }
                    apiType == "inactiveGroups" || apiType == "inactiveGroups-loadmore" -> {
                        if (currentFilter == GroupFilter.INACTIVEGROUP) {
                            loadinactivegrouplist(it)
                        }
                    }
                    apiType == "withModerationMail" || apiType == "withModerationMail-loadmore" -> {
                        if (currentFilter == GroupFilter.AWAITINGMODERATION) {
                            loadwaitingModerationlist(it)
                        }
                    }
                    else -> {
                        loadALLGrouplist(it)
                    }
                }
            }
        }
    }

    /**
     * The loaders for search, non-mail and inactive groups share one pattern. On LOADING, a first
     * page shows the full-screen loader and a load-more appends a loader row. On SUCCESS with code
     * "200", a first page replaces the rows and a load-more removes the loader row and appends. On
     * ERROR, a toast is shown and the loader is undone.
     */
    private fun loadSearchGrouplist(it: ApiResponse<GroupListHelper>?) {
        when (it?.status) {
            ApiStatus.SUCCESS -> {
                logger("getgrouplist", it.apitype ?: "")
                if (it.data?.successResponse != null) {
                    if ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                        val groupList = it.data?.response?.grouplist
                        if (groupList != null) {
                            // The loader row comes out before appending; otherwise the new rows
                            // would land after it.
                            if (it.apitype == "search-loadmore") {
                                grouplistAdapter?.removeLastPosition()
                                grouplistAdapter?.addItems(groupList)
                            } else {
                                dismissLoader()
                                grouplistAdapter?.clearandAddUserlistiems(groupList)
                                // Shows the no-results view when the first page is empty.
                                loadEmptyScreen(groupList)
                            }
                        }
                    } else {
                        binding.grouprecycleview.visibility = View.GONE
                        logger("createorg", "${(it.data!!.successResponse as RetrofitResponse.SuccessResponse).code}")
                    }
                } else {
                    Toast.makeText(
                        context,
                        it.data?.moreinfo,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            ApiStatus.LOADING -> {
                logger("getgrouplist", "Loading")
                // contains("loadmore") matches every "-loadmore" tag, so the same check works in
                // all loaders.
                if (it.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.addloader() // loader
                } else {
                    // The empty view is hidden before the loader appears, so the two are not shown
                    // together.
                    hideEmptyView()
                    showLoader()
                }
            }
            ApiStatus.ERROR -> {
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                if (it.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.removeLastPosition()
                } else {
                    dismissLoader()
                }
                logger("getgrouplist", "error")
            }
            else -> {
            }
        }
    }

    /**
     * Takes a non-null response, because the observer calls it only with non-null values. It also
     * handles DBVALUE, which the filtered loaders ignore.
     */
    private fun loadALLGrouplist(it: ApiResponse<GroupListHelper>) {
        when (it.status) {
            ApiStatus.SUCCESS -> {
                if (it.data?.successResponse != null) {
                    if ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                        val groupList = it.data?.response?.grouplist
                        if (groupList != null) {
                            if (it.apitype == "all-loadmore") {
                                grouplistAdapter?.removeLastPosition()
                                grouplistAdapter?.addItems(groupList)
                            } else {
                                dismissLoader()
                                // Here the empty check runs before the rows are replaced; both
                                // steps read the same groupList, so the order makes no difference
                                // to the result.
                                loadEmptyScreen(groupList)
                                grouplistAdapter?.clearandAddUserlistiems(groupList)
                            }
                        }
                    } else {
                        binding.grouprecycleview.visibility = View.GONE
                        logger("createorg", "${(it.data!!.successResponse as RetrofitResponse.SuccessResponse).code}")
                    }
                } else {
                    Toast.makeText(
                        context,
                        it.data?.moreinfo,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            ApiStatus.LOADING -> {
                logger("getgrouplist", "Loading")
                if (it.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.addloader() // loader
                } else {
                    hideEmptyView()
                    showLoader()
                }
            }
            ApiStatus.ERROR -> {

                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                if (it.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.removeLastPosition()
                } else {
                    dismissLoader()
                }
            }
            // A cached list passed in extraInfo is shown at once. The loader stays up until a
            // later SUCCESS or ERROR for the first page dismisses it.
            ApiStatus.DBVALUE -> {
                showLoader()
                // The cast to List<GroupDetailHelper> is unchecked because of generic erasure.
                // Element types are only checked when an element is used.
                val dblist = it.extraInfo as List<GroupDetailHelper>
                logger("dblistsize", "${dblist.size}")
                hideEmptyView()
                grouplistAdapter?.clearandAddUserlistiems(dblist.toMutableList())
            }
            else -> {
            }
        }
    }

    /**
     * Same pattern as the search loader. The difference is that only groups with at least one
     * message awaiting moderation are kept.
     */
    private fun loadwaitingModerationlist(it: ApiResponse<GroupListHelper>?) {
        when (it?.status) {
            ApiStatus.SUCCESS -> {
                logger("getgrouplist", it.apitype ?: "")
                if (it.data?.successResponse != null) {
                    if ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                        // Drops rows with a zero count. For example, a page of 20 where 5 groups
                        // have a count of 0 adds 15 rows. A non-numeric count makes toInt throw.
                        val groupList =
                            it.data?.response?.grouplist?.filter {
                                groupObj -> groupObj.mailModerationcount.toInt() > 0
                            }
                        if (groupList != null) {
                            if (it.apitype == "withModerationMail-loadmore") {
                                grouplistAdapter?.removeLastPosition()
                                grouplistAdapter?.addItems(groupList)
                            } else {
                                dismissLoader()
                                grouplistAdapter?.clearandAddUserlistiems(groupList)
                                loadEmptyScreen(groupList)
                            }
                        }
                    } else {
                        binding.grouprecycleview.visibility = View.GONE
                        logger("createorg", "${(it.data!!.successResponse as RetrofitResponse.SuccessResponse).code}")
                    }
                } else {
                    Toast.makeText(
                        context,
                        it.data?.moreinfo,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // On a first-page load this loader does not hide the empty view itself;
            // onBottomSheetClick hides it before sending the request.
            ApiStatus.LOADING -> {
                logger("getgrouplist", "Loading")
                if (it.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.addloader() // loader
                } else {
                    showLoader()
                }
            }
            ApiStatus.ERROR -> {
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                logger("getgrouplist", "error")
                if (it.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.removeLastPosition()
                } else {
                    dismissLoader()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Same pattern as the search loader, for the inactive-groups filter.
     */
    private fun loadinactivegrouplist(it: ApiResponse<GroupListHelper>?) {
        when (it?.status) {
            ApiStatus.SUCCESS -> {
                logger("getgrouplist", it.apitype ?: "")
                if (it.data?.successResponse != null) {
                    if ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                        val groupList =
                            it.data?.response?.grouplist
                        if (groupList != null) {
                            if (it.apitype == "inactiveGroups-loadmore") {
                                grouplistAdapter?.removeLastPosition()
                                grouplistAdapter?.addItems(groupList)
                            } else {
                                dismissLoader()
                                grouplistAdapter?.clearandAddUserlistiems(groupList)
                                loadEmptyScreen(groupList)
                            }
                        }
                    } else {
                        binding.grouprecycleview.visibility = View.GONE
                        logger("createorg", "${(it.data!!.successResponse as RetrofitResponse.SuccessResponse).code}")
                    }
                } else {
                    Toast.makeText(
                        context,
                        it.data?.moreinfo,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            ApiStatus.LOADING -> {
                logger("getgrouplist", "Loading")
                if (it.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.addloader() // loader
                } else {
                    showLoader()
                }
            }
            ApiStatus.ERROR -> {
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                logger("getgrouplist", "error")
                if (it.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.removeLastPosition()
                } else {
                    dismissLoader()
                }
            }
            else -> {
            }
        }

    }

    /**
     * For blocked groups, it uses the adapter's WithoutDuplicates variants. Unlike the other
     * loaders, it also clears the rows when the page has no list.
     */
    private fun loadBlockedgrouplist(it: ApiResponse<GroupListHelper>?) {
        when (it?.status) {
            ApiStatus.SUCCESS -> {
                logger("getgrouplist", it.apitype ?: "")
                if (it.data?.successResponse != null) {
                    if ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                        val groupList =
                            it.data?.response?.grouplist
                        if (groupList != null) {
                            // For a load-more, the loader row is removed before the rows are
                            // added.
                            if (it.apitype == "blockedGroups-loadmore") {
                                grouplistAdapter?.removeLastPosition()
                            }
                            // This groupList shadows the outer one. It reads the same page again
                            // after casting response to GroupListHelper.GroupDetail, which throws
                            // if response is another subtype.
                            val groupList =
                                (it.data!!.response as GroupListHelper.GroupDetail).grouplist!!
                            if (it.apitype == "blockedGroups-loadmore") {
                                grouplistAdapter?.addItemWithoutDuplicates(groupList)
                            } else {
                                dismissLoader()
                                grouplistAdapter?.clearandAddUserlistWithoutDuplicates(groupList)
                                loadEmptyScreen(groupList)
                            }
                        } else {
                            dismissLoader()
                            grouplistAdapter?.clearandAddUserlistWithoutDuplicates(arrayListOf())
                            loadEmptyScreen(ArrayList())
                        }
                    } else {
                        binding.grouprecycleview.visibility = View.GONE
                        logger("createorg", "${(it.data!!.successResponse as RetrofitResponse.SuccessResponse).code}")
                    }
                } else {
                    Toast.makeText(
                        context,
                        it.data?.moreinfo,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            ApiStatus.LOADING -> {
                logger("getgrouplist", "Loading")
                if (it.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.addloader() // loader
                } else {
                    showLoader()
                }
            }
            ApiStatus.ERROR -> {
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                logger("getgrouplist", "error")
                if (it.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.removeLastPosition()
                } else {
                    dismissLoader()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Same pattern as the search loader, for the non-mail groups filter.
     */
    private fun loadnonmailgrouplist(it: ApiResponse<GroupListHelper>?) {
        when (it?.status) {
            ApiStatus.SUCCESS -> {
                logger("getgrouplist", it.apitype ?: "")
                if (it.data?.successResponse != null) {
                    if ((it.data!!.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                        val groupList =
                            it.data?.response?.grouplist
                        if (groupList != null) {
                            if (it.apitype == "iamGroup-loadmore") {
                                grouplistAdapter?.removeLastPosition()
                                grouplistAdapter?.addItems(groupList)
                            } else {
                                dismissLoader()
                                grouplistAdapter?.clearandAddUserlistiems(groupList)
                                loadEmptyScreen(groupList)
                            }
                        }
                    } else {
                        binding.grouprecycleview.visibility = View.GONE
                        logger("createorg", "${(it.data!!.successResponse as RetrofitResponse.SuccessResponse).code}")
                    }
                } else {
                    Toast.makeText(
                        context,
                        it.data?.moreinfo,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            ApiStatus.LOADING -> {
                logger("getgrouplist", "Loading")
                if (it.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.addloader() // loader
                } else {
                    showLoader()
                }
            }
            ApiStatus.ERROR -> {
                printErrorToast(it.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                logger("getgrouplist", "error")
                if (it.apitype?.contains("loadmore") == true) {
                    grouplistAdapter?.removeLastPosition()
                } else {
                    dismissLoader()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Opens the add-group screen with usertype "member" and slide animations, or opens the filter
     * sheet from any of its three trigger views.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            com.zoho.mail.admin.R.id.addgrp_btn -> {
                val bundle = Bundle()
                bundle.putString("usertype", "member")
                val options = NavOptions.Builder()
                    .setEnterAnim(com.zoho.mail.admin.R.anim.slide_up)
                    .setExitAnim(com.zoho.mail.admin.R.anim.slide_down).build()

                Navigation.findNavController(
                    requireActivity(),
                    R.id.my_nav_host_fragment
                )
                    .navigate(R.id.addgroupfragment_dest, bundle, options)
            }

            com.zoho.mail.admin.R.id.group_filter_text, com.zoho.mail.admin.R.id.alltext_downarrow, com.zoho.mail.admin.R.id.groupfilter_img -> {
                openGroupFilterSheet()
            }
        }
    }

    /**
     * Runs when the search view is closed. It restores the title and add button, and the bottom
     * navigation only while this is the current destination.
     */
    override fun onClose(): Boolean {
        binding.groupToolbarTitle.visibility = View.VISIBLE
        binding.addgrpBtn.visibility = View.VISIBLE
        val currentDestination = findNavController().currentDestination?.id
        if (currentDestination == R.id.groupstfragment_dest) {
            (activity as SplashScreenActivity?)?.setBottomNavigationVisible()
        }
        // Reloads only if a search ran. For example, under INACTIVEGROUP it sends the filter
        // "withoutUsers" and the tag "inactiveGroups", so the observer routes the result to
        // loadinactivegrouplist. "all" becomes an empty filter string, as in getGroupListFragment.
        if (isSearchInProcess) {
            val filter = if (getGroupsFilter() == "all") "" else getGroupsFilter()
            groupViewmodel.getGroupList(requireContext(), 0, "", filter, getGroupsApitype())
            isSearchInProcess = false
        }

        binding.groupFilterLayout.visibility = View.VISIBLE
        searchtext = ""
        // Returning false lets the SearchView carry out its default close, clearing the query and
        // collapsing.
        return false
    }


    /**
     * data is cast to GroupDetailHelper without a check, so every row click must send one. Any
     * type other than the two handled here does nothing.
     */
    override fun onAdapterClick(view: View?, position: Int, data: Any?, type: String?) {
        val groupData = data as GroupDetailHelper
        if (type == "viewgroupmember") {
            val bundle = Bundle()
            bundle.putString("groupid", groupData.zgid)
            bundle.putString("mailid", groupData.groupemaild)
            bundle.putString("groupAccessType", groupData.accessType)
            // Clears any pending single-group update before opening the detail screen, which also
            // receives the group's access type.
            groupViewmodel.singleGroupUpdate.postValue(null)
            requireView().hideKeyboard()
            if (searchtext.isEmpty()) {
                binding.groupSearchview.isIconified = true
            }
            val options = NavOptions.Builder()
                .setEnterAnim(com.zoho.mail.admin.R.anim.slide_up)
                .setExitAnim(com.zoho.mail.admin.R.anim.slide_down).build()

            Navigation.findNavController(
                requireActivity(),
                R.id.my_nav_host_fragment
            )
                .navigate(R.id.groupdetailfragment_dest, bundle, options)
        } else if (type == "creategroup") {
            // The dialog gets the group as a parcelable and reports its confirmation back through
            // onComfirmDialogClick.
            val createMailDialog = CreateMailGroupDialog()

            val bundle = Bundle()
            bundle.putParcelable("groupdetail", data)
            createMailDialog.setDialogListner(this)
            createMailDialog.arguments = bundle
            createMailDialog.show(childFragmentManager, "")
        }
    }

    /**
     * Creating the fragment through newInstance sets arguments, which also makes onCreate start
     * currentFilter as ALL instead of null.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GroupsFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Both null and ALL show the label_all string.
     */
    private fun setcurrentFilterText() {
        val filterText = when (currentFilter) {
            GroupFilter.AWAITINGMODERATION -> R.string.group_awaitingModeration
            GroupFilter.INACTIVEGROUP -> R.string.group_inactiveGroups
            GroupFilter.NONMAIL -> R.string.group_nonMailGroups
            GroupFilter.BLOCKEDGROUP -> R.string.group_blockedGroups
            else -> R.string.label_all
        }
        binding.groupFilterText.text = resources.getString(filterText)
    }

    /**
     * details must be a GroupFilter; type is not used. Choosing the filter already active does
     * nothing. A null filter differs from ALL, so choosing ALL on a screen opened without
     * arguments still reloads.
     */
    override fun onBottomSheetClick(details: Any?, type: Any) {
        val currentFilter = details as GroupFilter
        if (this.currentFilter != currentFilter) {
            hideEmptyView()
            // Each branch stores the filter, updates the label and requests the first page. The
            // filter string and tag match getGroupsFilter and getGroupsApitype; for example,
            // INACTIVEGROUP sends "withoutUsers" and "inactiveGroups".
            when (currentFilter) {
                GroupFilter.AWAITINGMODERATION -> {
                    this.currentFilter = GroupFilter.AWAITINGMODERATION
                    setcurrentFilterText()
                    groupViewmodel.getGroupList(requireContext(), 0, "", "withModerationMail", "withModerationMail", AppticsEvents.ErrorGroups.errorGroups_moderationFilter)
                }
                GroupFilter.INACTIVEGROUP -> {
                    this.currentFilter = GroupFilter.INACTIVEGROUP
                    setcurrentFilterText()
                    groupViewmodel.getGroupList(requireContext(), 0, "", "withoutUsers", "inactiveGroups", AppticsEvents.ErrorGroups.errorGroups_inActiveFilter)
                }
                GroupFilter.NONMAIL -> {
                    this.currentFilter = GroupFilter.NONMAIL
                    setcurrentFilterText()
                    groupViewmodel.getGroupList(requireContext(), 0, "", "iamGroup", "iamGroup", AppticsEvents.ErrorGroups.errorGroups_nonMailFilter)
                }
                GroupFilter.BLOCKEDGROUP -> {
                    this.currentFilter = GroupFilter.BLOCKEDGROUP
                    setcurrentFilterText()
                    groupViewmodel.getGroupList(requireContext(), 0, "", "blockedGroups", "blockedGroups", AppticsEvents.ErrorGroups.errorGroups_blockedFilter)
                }
                GroupFilter.ALL -> {
                    this.currentFilter = GroupFilter.ALL
                    setcurrentFilterText()
                    groupViewmodel.getGroupList(requireContext(), 0, "", "", "all", AppticsEvents.ErrorGroups.errorGroups_allFilter)
                }
            }
        }
    }

    /**
     * Gives the apitype tag for the current filter, used by onClose for its reload; null maps to
     * "all".
     */
    private fun getGroupsApitype(): String {
        return when (currentFilter) {
            GroupFilter.AWAITINGMODERATION -> "withModerationMail"
            GroupFilter.INACTIVEGROUP -> "inactiveGroups"
            GroupFilter.NONMAIL -> "iamGroup"
            GroupFilter.BLOCKEDGROUP -> "blockedGroups"
            else -> "all"
        }
    }

    /**
     * Gives the server filter string for the current filter. It differs from getGroupsApitype only
     * for INACTIVEGROUP, which maps to "withoutUsers".
     */
    private fun getGroupsFilter(): String {
        return when (currentFilter) {
            GroupFilter.AWAITINGMODERATION -> "withModerationMail"
            GroupFilter.INACTIVEGROUP -> "withoutUsers"
            GroupFilter.NONMAIL -> "iamGroup"
            GroupFilter.BLOCKEDGROUP -> "blockedGroups"
            else -> "all"
        }
    }

    /**
     * Hides the keyboard before the sheet opens. The sheet's choice comes back through
     * onBottomSheetClick.
     */
    private fun openGroupFilterSheet() {
        ViewCompat.getWindowInsetsController(requireView())?.hide(WindowInsetsCompat.Type.ime())
        val bundle = Bundle()
        // none chosen yet is ALL, which the sheet marks
        bundle.putParcelable("groupfilter", currentFilter ?: GroupFilter.ALL)
        val bottomsheet = GroupFilterBottomsheet()
        bottomsheet.arguments = bundle
        bottomsheet.setBottomSheetFragmentListener(this)
        bottomsheet.show(childFragmentManager, "")
    }

    /**
     * Requests the next page when a downward scroll shows the last row.
     */
    private fun setUpLoadMoreListener() {
        binding.grouprecycleview.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                this@GroupsFragment.grouptotalItemCount =
                    grouplinearLayoutManger?.itemCount ?: 0
                logger("totalItemCounts:", "" + this@GroupsFragment.grouptotalItemCount)
                //lastVisibleItem shows position
                this@GroupsFragment.lastVisibleItem =
                    grouplinearLayoutManger?.findLastVisibleItemPosition() ?: 0
                logger("lastVisibleItem:", "" + this@GroupsFragment.lastVisibleItem)
                // Four conditions must all hold: a known position, a downward scroll, no load
                // already running and the last row on screen. For example, 20 items with last
                // visible position 19 gives 20 <= 20 and triggers. isLoading != true is also true
                // when the adapter is null.
                if (this@GroupsFragment.lastVisibleItem != -1 && dy > 0 && grouplistAdapter?.isLoading() != true && (this@GroupsFragment.grouptotalItemCount <= (this@GroupsFragment
                        .lastVisibleItem + 1))) {
                    pageNumber += 1
                    logger("lastVisibleItems: " + this@GroupsFragment.lastVisibleItem, "totalItemCount: " + this@GroupsFragment.grouptotalItemCount)
                    // The next page starts at the current item count. Example: 20 rows
                    // loaded gives a start index of 20. The count includes any loader row already
                    // in the adapter.
                    groupstartIndex = grouptotalItemCount
                    groupLoadMoreApiCall()
                }
            }
        })
    }

    /**
     * Reads the query from the search view rather than searchtext, and sends it untrimmed.
     */
    fun groupLoadMoreApiCall() {
        val query = binding.groupSearchview.query

        // A non-empty query pages the search results; otherwise the active filter pages. A null
        // filter (none chosen yet) pages as ALL.
        if (binding.groupSearchview.query.isNotEmpty()) {
            groupViewmodel.getGroupList(requireContext(), groupstartIndex, query.toString(), "", "search-loadmore", AppticsEvents.ErrorGroups.errorGroups_search_loadmore)
        } else {
            // Each filter sends its "-loadmore" tag, so the loader appends rows instead of
            // replacing them.
            when (currentFilter ?: GroupFilter.ALL) {
                GroupFilter.AWAITINGMODERATION -> {
                    groupViewmodel.getGroupList(requireContext(), groupstartIndex, "", "withModerationMail", "withModerationMail-loadmore", AppticsEvents.ErrorGroups.errorGroups_moderationFilter_loadMore)
                }
                GroupFilter.INACTIVEGROUP -> {
                    groupViewmodel.getGroupList(requireContext(), groupstartIndex, "", "withoutUsers", "inactiveGroups-loadmore", AppticsEvents.ErrorGroups.errorGroups_inActiveFilter_loadMore)
                }
                GroupFilter.NONMAIL -> {
                    groupViewmodel.getGroupList(requireContext(), groupstartIndex, "", "iamGroup", "iamGroup-loadmore", AppticsEvents.ErrorGroups.errorGroups_nonMailFilter_loadMore)
                }
                GroupFilter.BLOCKEDGROUP -> {
                    groupViewmodel.getGroupList(requireContext(), groupstartIndex, "", "blockedGroups", "blockedGroups-loadmore", AppticsEvents.ErrorGroups.errorGroups_blockedFilter_loadMore)
                }
                GroupFilter.ALL -> {
                    groupViewmodel.getGroupList(requireContext(), groupstartIndex, "", "", "all-loadmore", AppticsEvents.ErrorGroups.errorGroups_allFilter_loadMore)
                }
                else -> {}
            }
        }
    }

    /**
     * Counts null elements as items, so a list holding only nulls hides the empty view.
     */
    fun loadEmptyScreen(list: List<GroupDetailHelper?>) {
        if (list.isNotEmpty()) {
            hideEmptyView()
        } else {
            showEmptyView(getString(com.zoho.mail.admin.R.string.group_noResultsFound))
        }
    }

    /**
     * The create-mail dialog's callback; data is cast to GroupDetailHelper before the conversion
     * request is sent.
     */
    override fun onComfirmDialogClick(mailid: String, isstream: Boolean, data: Any) {
        iamToMailGroup(mailid, isstream, data as GroupDetailHelper)
    }

    /**
     * Clears the shared list, conversion and single-group streams, so a later instance of this
     * fragment in the same activity does not replay old results.
     */
    override fun onDestroy() {
        super.onDestroy()
        groupViewmodel.grouplist.postValue(null)
        groupViewmodel.iamToMailGroupupdate.postValue(null)
        groupViewmodel.singleGroupUpdate.postValue(null)
    }

    /**
     * Owned by the fragment, so it is active only while the fragment is at least started. It
     * finishes the whole activity.
     */
    private fun closeAppOnBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            logger("onbackpressclick", "onbackpressclick")
            requireActivity().finish()
        }
    }

    /**
     * Reads the "group_changed" value that another destination can set on this back stack entry's
     * SavedStateHandle. The value has the form "count_id": for example, "4_x" gives count "4" and
     * id "x". A value without "_" makes split[1] throw; the error is caught and its stack trace
     * printed.
     */
    private fun setRefreshObserver() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("group_changed")?.observe(viewLifecycleOwner) {
            if (!isAdded) return@observe
            it?.let {
                val split = it.split("_")
                try {

                    val count = split[0]
                    val groupEmailId = split[1]
                    groupViewmodel.updateModerationCountInGroup(count, groupEmailId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Public so other classes can hide the filter bar. isAdded keeps binding from being touched
     * while the fragment is detached.
     */
    fun hideGroupFilterView() {
        if (isAdded) {
            binding.groupFilterLayout.visibility = View.GONE
        }
    }

    /**
     * Shows the filter bar again, with the same isAdded check.
     */
    fun showGroupFilterView() {
        if (isAdded) {
            binding.groupFilterLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the layout resource id through the BaseFragment override.
     */
    override fun getLayoutId(): Int {
        return com.zoho.mail.admin.R.layout.fragment_groups
    }

}

/**
 * The same strings as the argument keys written in newInstance and read in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
