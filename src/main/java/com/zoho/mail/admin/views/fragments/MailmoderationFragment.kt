/*
 * Shows a group's list of messages awaiting moderation, with paging and search, and lets the admin
 * approve or reject each one. In onCreate it reads the group id and mail id from the arguments,
 * gets the view model held for the activity, observes two LiveData streams and requests the first
 * page. List results come back on the mailmoderation stream, tagged with an apitype string that
 * picks the handler and tells it whether to replace or append. Approve and reject requests come
 * from list buttons or the bottom sheet; their results arrive on the moderationupdate stream,
 * which removes the handled item and lowers the group's moderation count. Because the view model
 * outlives the fragment, onDestroy posts null to both streams, and every observer ignores null.
 */
package com.zoho.mail.admin.views.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentMailmoderationBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.MailModerationListHelper
import com.zoho.mail.admin.models.helpers.MailModerationtHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.GroupViewmodel
import com.zoho.mail.admin.views.adapters.ModerationListAdapter
import com.zoho.mail.admin.views.bottomsheets.MailModerationActionBottomsheet
import com.zoho.mail.admin.views.fragments.groups.GroupDetailFragment
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.views.utils.logger
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Acts as the click listener for the list adapter and the action bottom sheet, and as the
 * SearchView close listener, so all user actions route back into this fragment.
 */
class MailmoderationFragment : BaseFragment<FragmentMailmoderationBinding>(),
    AdapterClickListener, BottomSheetClickListener, SearchView.OnCloseListener {

    /**
     * Sent as the group id in every list, approve and reject request; a null value is sent as "".
     */
    private var groupId: String? = null
    /**
     * Only gates list loading: when it is null or empty, no list request is made, but the value
     * itself is never sent.
     */
    private var groupMailid: String? = ""
    private var pageNumber = 1


    private var groupViewmodel: GroupViewmodel? = null


    private var moderationListAdapter: ModerationListAdapter? = null
    private var moderationlinearLayoutManger: LinearLayoutManager? = null
    private var lastVisibleItem = 0
    /**
     * Item count of the layout manager at the last downward scroll; it becomes the start index of
     * the next page.
     */
    var modertationmailtotalItemCount = 0
    var modertationstartIndex = 0
    var moderationlist = mutableListOf<MailModerationListHelper>()

    /**
     * Set true on any text change and false only on close; while true, an empty result keeps the
     * search view visible so the query can still be edited.
     */
    var isSearchInProcess = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_mailmoderation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mContext = requireContext()
        // The adapter is built here, before any view exists, so it and its list survive view
        // recreation; onViewCreated attaches it to each new RecyclerView.
        moderationListAdapter = ModerationListAdapter(context = mContext, this)
        // The view model, observers and first request are set up only when arguments are present.
        arguments?.let {
            groupId = it.getString("groupid")
            groupMailid = it.getString("mailid")

            // Must run first, because the observer setup below dereferences groupViewmodel with
            // !!.
            setupViewModel()
            getModerationUpdates()
            getModerationListObserver()
            // Requests the unfiltered first page at start index 0.
            getMailmoderationlist()

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycleView()
        setupSearchview()
        setUpLoadMoreListener()


    }

    override fun onDestroy() {
        super.onDestroy()
        // The streams belong to the activity-scoped view model, so clearing them stops the last
        // response from reaching a later instance of this fragment.
        groupViewmodel!!.mailmoderation!!.postValue(null)
        groupViewmodel!!.moderationupdate!!.postValue(null)
    }

    fun setupViewModel() {

        // Only the class of the new GroupViewmodel is used, as the key; the provider returns the
        // instance held for the activity, shared with other fragments there.
        groupViewmodel =
            ViewModelProvider(requireActivity()).get(
                GroupViewmodel(
                    application = requireActivity().application
                ).javaClass
            )
    }

    fun setupRecycleView() {
        moderationlinearLayoutManger = LinearLayoutManager(requireContext())
        binding.mailmoderationrecycle.layoutManager = moderationlinearLayoutManger
        binding.mailmoderationrecycle.adapter = moderationListAdapter
    }

    fun setupSearchview() {
        binding.moderationSearchview.queryHint = getString(R.string.label_search)
        binding.moderationSearchview.setOnCloseListener(this)
        // Lets the expanded search view take the full available width instead of SearchView's
        // default maximum.
        binding.moderationSearchview.maxWidth = Int.MAX_VALUE
        this.disablePasteMDM(binding.moderationSearchview)
        this.disableSelectionMDM(binding.moderationSearchview)

        // Makes the SearchView's inner query plate transparent so the field shows no plate
        // background.
        val search_plate = binding.moderationSearchview.findViewById(R.id.search_plate) as View
        search_plate.setBackgroundColor(Color.TRANSPARENT)

        // Assumes the fragment sits inside GroupDetailFragment; with any other parent the cast
        // throws when the field gains focus.
        binding.moderationSearchview.setOnQueryTextFocusChangeListener { view, b ->
            if (b) {
                ((parentFragment) as GroupDetailFragment).scrollAppbar()
            }

        }

        // The query listener is installed only when this Observable is subscribed below, and each
        // text change or submit becomes an emitted string.
        val observable = Observable.create<String> { subscribe ->
            binding.moderationSearchview.setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    isSearchInProcess = true
                    subscribe.onNext(newText!!)
                    return false
                }

                override fun onQueryTextSubmit(query: String?): Boolean {

                    subscribe.onNext(query!!)

                    return false
                }

            })

        }

        // Lowercases and trims, waits for 300 ms of quiet, drops repeats and blanks. Typing "Ab"
        // then " ab" inside 300 ms sends one request for "ab". Clearing the text sends nothing, so
        // the full list returns only through onClose.
        observable
            .map { s -> s.lowercase().trim() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .filter { s -> s.isNotBlank() }.subscribe { s ->
                LoggerUtil.instance.printLog(1, "searchtext", s)
                if (!groupMailid.isNullOrEmpty()) {
                    // A new search always starts at index 0, and the "searchmoderation" tag routes
                    // the result to loadsearchModerationResults.
                    groupViewmodel?.getModerationList(
                        requireContext(),
                        0,
                        s,
                        groupId ?: "",
                        "searchmoderation",
                        AppticsEvents.ErrorGroupDetail.errorGroupDetail_mailModerations_search
                    )
                }

            }
    }


    /**
     * Clears the search flag and reloads the unfiltered first page; returning false lets
     * SearchView do its own close handling.
     */
    override fun onClose(): Boolean {
        isSearchInProcess = false
        getMailmoderationlist()
        return false
    }


    fun getMailmoderationlist() {
        if (!groupMailid.isNullOrEmpty()) {
            // The "mailmoderation" tag marks a first, unfiltered page, which replaces the list
            // rather than appending.
            groupViewmodel?.getModerationList(
                requireContext(),
                0,
                "",
                groupId ?: "",
                "mailmoderation",
                AppticsEvents.ErrorGroupDetail.errorGroupDetail_mailmoderaions
            )
        }
    }

    fun getModerationListObserver() {
        // Responses that arrive while the fragment is not visible are ignored. Each loadmore
        // variant shares its handler with the base tag, and the handler checks the suffix itself.
        groupViewmodel!!.mailmoderation?.observe(this) {

            if (isVisible && it != null) {
                when (it.apitype) {
                    "searchmoderation" -> {
                        loadsearchModerationResults(it)
                    }
                    "mailmoderation" -> {
                        loadmoderationApiresults(it)
                    }
                    "searchmoderation-loadmore" -> {
                        loadsearchModerationResults(it)
                    }
                    "mailmoderation-loadmore" -> {
                        loadmoderationApiresults(it)
                    }
                }
            }
        }
    }

    /**
     * For loadmore, LOADING and ERROR only add or remove the adapter's footer loader; for a first
     * page they use the full-screen loader, and an error shows the empty screen. On SUCCESS only
     * code "200" changes the list: loadmore appends, anything else replaces.
     */
    fun loadmoderationApiresults(apiResponse: ApiResponse<MailModerationtHelper>) {
        when (apiResponse.status) {
            ApiStatus.LOADING -> {
                logger("getgrouplist", "Loading")
                if (apiResponse.apitype?.contains("loadmore") == true) {
                    moderationListAdapter?.addloader()
                } else {
                    showLoader()
                }

            }
            ApiStatus.ERROR -> {
                logger("getgrouplist", "error")
                if (apiResponse.apitype?.contains("loadmore") == true) {
                    moderationListAdapter?.removeloader()
                } else {
                    dismissLoader()
                    loadEmptyScreen(null)
                }
            }
            ApiStatus.SUCCESS -> {
                dismissLoader()

                if (apiResponse.data?.successResponse?.code == "200") {
                    val grouplist = apiResponse.data?.grouplist!!

                    // The footer loader is removed before appending so the new items follow the
                    // last real row.
                    if (apiResponse.apitype?.contains("loadmore") == true) {
                        moderationListAdapter?.removeloader()
                        moderationListAdapter?.addItems(grouplist)
                    } else {
                        moderationListAdapter?.clearandAddUserlistiems(grouplist)
                        loadEmptyScreen(grouplist.toMutableList())

                        if (grouplist.isEmpty()) {
                            // Forces the search view hidden even while a search is flagged, which
                            // loadEmptyScreen alone would not do; an empty unfiltered list leaves
                            // nothing to search.
                            binding.moderationSearchview.visibility = View.GONE
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Unlike the plain list handler, it clears the empty view while loading and shows no empty
     * screen on error. An empty search result keeps the search view visible, because
     * isSearchInProcess is true.
     */
    fun loadsearchModerationResults(apiResponse: ApiResponse<MailModerationtHelper>) {
        when (apiResponse.status) {
            ApiStatus.LOADING -> {
                logger("getgrouplist", "Loading")
                if (apiResponse.apitype?.contains("loadmore") == true) {
                    moderationListAdapter?.addloader()
                } else {
                    showLoader()
                    binding.moderationEmptyscreen.visibility = View.GONE
                    hideEmptyView()
                }

            }
            ApiStatus.ERROR -> {
                logger("getgrouplist", "error")
                if (apiResponse.apitype?.contains("loadmore") == true) {
                    moderationListAdapter?.removeloader()
                } else {
                    dismissLoader()
                }
            }
            ApiStatus.SUCCESS -> {
                dismissLoader()

                if (apiResponse.data?.successResponse?.code == "200") {
                    val grouplist = apiResponse.data?.grouplist!!

                    grouplist.let {
                        if (apiResponse.apitype?.contains("loadmore") == true) {
                            moderationListAdapter?.removeloader()
                            moderationListAdapter?.addItems(grouplist)
                        } else {
                            moderationListAdapter?.clearandAddUserlistiems(grouplist)
                            loadEmptyScreen(grouplist.toMutableList())
                        }
                    }

                }
            }
            else -> {}
        }
    }

    /**
     * Receives approve and reject results; null values from clearing the stream are only logged.
     */
    fun getModerationUpdates() {
        groupViewmodel?.getModerationUpdates()?.observe(this) {
            if (it != null) {
                logger("SUCCESS", it.apitype ?: "")
                when (it.apitype) {
                    "ModerationApprove" -> {
                        approveMailContentResponse(it)

                    }
                    "ModerationReject" -> {
                        rejectMailContentResponse(it)
                    }

                }
            } else {
                logger("nullvalue", "getModerationUpdates")
            }
        }
    }

    /**
     * On a "200" success, the stream is cleared and the removed message is found by matching
     * messageId against apiresponseId with single.
     */
    fun approveMailContentResponse(apiResponse: ApiResponse<RetrofitResponse>) {
        when (apiResponse.status) {
            ApiStatus.LOADING -> {
                showLoader()
                logger("loading", apiResponse.apitype ?: "")
            }
            ApiStatus.ERROR -> {
                dismissLoader()
                logger("ERROR", apiResponse.apitype ?: "")
            }
            ApiStatus.SUCCESS -> {
                dismissLoader()
                val data = apiResponse.data
                if (data?.successResponse?.code == "200") {
                    // postValue delivers later, so this response is handled once and the observer
                    // then receives null.
                    groupViewmodel!!.moderationupdate.postValue(null)
                    val id = data.apiresponseId
                    var item: MailModerationListHelper? = null
                    try {
                        // single throws unless exactly one item matches, so the count is lowered
                        // and the item removed only in that case; otherwise the exception is
                        // reported and the list stays unchanged.
                        item =
                            moderationListAdapter?.moderationlist?.single { it?.messageId.equals(id) }
                        removeModerationcount()
                        moderationListAdapter?.moderationlist?.remove(item)
                        moderationListAdapter?.notifyDataSetChanged()

                    } catch (e: Exception) {
                        AppticsUtil.appticsFatalException(e)
                    }

                    // Rechecks the remaining list, so removing the last item switches to the empty
                    // screen.
                    loadEmptyScreen(moderationListAdapter!!.moderationlist)
                }
            }
            else -> {}
        }
    }

    /**
     * Same removal flow as approveMailContentResponse, reached through the "ModerationReject" tag.
     */
    fun rejectMailContentResponse(apiResponse: ApiResponse<RetrofitResponse>) {
        when (apiResponse.status) {
            ApiStatus.LOADING -> {
                showLoader()
                logger("loading", apiResponse.apitype ?: "")
            }
            ApiStatus.ERROR -> {
                dismissLoader()
                logger("ERROR", apiResponse.apitype ?: "")
            }
            ApiStatus.SUCCESS -> {
                dismissLoader()
                val data = apiResponse.data
                if (data?.successResponse?.code == "200") {
                    groupViewmodel!!.moderationupdate.postValue(null)
                    val id = data.apiresponseId
                    var item: MailModerationListHelper? = null
                    try {
                        item =
                            moderationListAdapter?.moderationlist?.single { it?.messageId.equals(id) }
                        removeModerationcount()
                        moderationListAdapter?.moderationlist?.remove(item)
                        moderationListAdapter?.notifyDataSetChanged()

                    } catch (e: Exception) {
                        AppticsUtil.appticsFatalException(e)
                    }

                    loadEmptyScreen(moderationListAdapter!!.moderationlist)
                }
            }
            else -> {}
        }
    }

    /**
     * A null list and an empty list give the same result: the empty screen with the no-results
     * text, and the search view hidden unless a search is running. A non-empty list hides the
     * empty screen and shows the search view.
     */
    fun loadEmptyScreen(list: List<MailModerationListHelper?>?) {
        if (list != null) {
            if (list.size > 0) {
                hideEmptyView()
                binding.moderationEmptyscreen.visibility = View.GONE
                binding.moderationSearchview.visibility = View.VISIBLE
            } else {

                if (!isSearchInProcess) {
                    binding.moderationSearchview.visibility = View.GONE
                }
                binding.moderationEmptyscreen.visibility = View.VISIBLE
                showEmptyView(getString(R.string.group_noResultsFound))
            }
        } else {
            if (!isSearchInProcess) {
                binding.moderationSearchview.visibility = View.GONE
            }
            binding.moderationEmptyscreen.visibility = View.VISIBLE
            showEmptyView(getString(R.string.group_noResultsFound))
        }

    }

    /**
     * Loads the next page when a downward scroll reaches the last item. With 20 items and the last
     * visible position at 19, 20 <= 19 + 1 holds, and the request starts at index 20.
     */
    private fun setUpLoadMoreListener() {

        binding.mailmoderationrecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                modertationmailtotalItemCount = moderationlinearLayoutManger!!.itemCount
                logger("totalItemCounts:", "" + modertationmailtotalItemCount)

                lastVisibleItem = moderationlinearLayoutManger!!.findLastVisibleItemPosition()
                logger("lastVisibleItem:", "" + lastVisibleItem)
                // A position of -1 means no item is laid out, and dy > 0 limits loading to
                // downward scrolls.
                if (lastVisibleItem != -1 && dy > 0) {

                    // No new page is requested while the adapter reports it is loading, which
                    // stops repeated scroll events from sending duplicate requests.
                    if (moderationListAdapter?.isLoading() != true) {
                        if (modertationmailtotalItemCount <= lastVisibleItem + 1) {
                            pageNumber++
                            logger(
                                "lastVisibleItems: $lastVisibleItem",
                                "totalItemCount: $modertationmailtotalItemCount"
                            )

                            // The next page starts at the current count. For example, 20
                            // loaded items give a start index of 20.
                            modertationstartIndex = modertationmailtotalItemCount
                            moderationLoadMoreApiCall()
                        }
                    }
                }
            }
        })
    }

    fun moderationLoadMoreApiCall() {

        // Picks search or plain paging by whether the search field currently holds text, not by
        // isSearchInProcess.
        val query = binding.moderationSearchview.query
        if (query.isNotEmpty()) {
            groupViewmodel?.getModerationList(
                requireContext(),
                modertationstartIndex,
                query.toString(),
                groupId ?: "",
                "searchmoderation-loadmore"
                , AppticsEvents.ErrorGroupDetail.errorGroupDetail_mailModerations_loadMore
            )
        } else {
            groupViewmodel?.getModerationList(
                requireContext(),
                modertationstartIndex,
                "",
                groupId ?: "",
                "mailmoderation-loadmore"
                , AppticsEvents.ErrorGroupDetail.errorGroupDetail_mailModerations_loadMore
            )
        }

    }

    /*
  invoked when an item or one of its actions is tapped in the moderation list
*/
    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {
        // "frontview" opens the message content screen with the group id and item.
        // "more_mailmoderatioin" opens the action sheet. "Approve" and "Reject" call the API at
        // once, sending "" for a null messageId. Any other type is ignored.
        when (type) {
            "frontview" -> {
                val bundle = Bundle()
                val moderation = item as MailModerationListHelper
                bundle.putString("groupid", groupId)
                bundle.putParcelable("moderation", moderation)
                Navigation.findNavController(
                    requireActivity(),
                    R.id.my_nav_host_fragment
                ).navigate(R.id.moderationcontentfragment_dest, bundle)
            }
            "more_mailmoderatioin" -> {

                openMailmoderationActionBottomSheet(item as MailModerationListHelper)
            }
            "Approve" -> {
                val moderation = item as MailModerationListHelper
                groupViewmodel?.approveMailModerationApi(
                    requireContext(), groupId
                        ?: "", moderation.messageId ?: "",
                    AppticsEvents.ErrorGroupDetail.errorGroupDetail_mailModeration_deliver
                )
            }
            "Reject" -> {
                val moderation = item as MailModerationListHelper
                groupViewmodel?.rejectMailModerationApi(
                    requireContext(), groupId
                        ?: "", moderation.messageId ?: "",
                    AppticsEvents.ErrorGroupDetail.errorGroupDetail_mailModeration_deny
                )
            }


        }
    }

    /**
     * The sheet receives the item as a parcelable and this fragment as its listener, so the chosen
     * action comes back through onBottomSheetClick.
     */
    fun openMailmoderationActionBottomSheet(mailmoderation: MailModerationListHelper) {
        val bundle = Bundle()
        bundle.putParcelable("mailmoderation", mailmoderation)
        val bottomSheet = MailModerationActionBottomsheet()
        bottomSheet.arguments = bundle
        bottomSheet.setBottomSheetFragmentListener(this)
        bottomSheet.show(childFragmentManager, "")
    }

    /*
        invoked when an item of the bottom sheet is clicked
    */
    override fun onBottomSheetClick(details: Any?, type: Any) {

        // Here type carries the tapped item and details the chosen action; unlike the list
        // buttons, a null messageId sends no request.
        val item = type as MailModerationListHelper

        if (details == MailModerationAction.APPROVE) {
            item.messageId?.let {
                groupViewmodel?.approveMailModerationApi(
                    requireContext(), groupId
                        ?: "", it,
                    AppticsEvents.ErrorGroupDetail.errorGroupDetail_mailModeration_deliver
                )
            }
        } else if (details == MailModerationAction.REJECT) {
            item.messageId?.let {
                groupViewmodel?.rejectMailModerationApi(
                    requireContext(), groupId
                        ?: "", it,
                    AppticsEvents.ErrorGroupDetail.errorGroupDetail_mailModeration_deny
                )
            }
        }
    }

    /**
     * Reads the current group from singleGroupUpdate, parses its count, writes it back one lower
     * and publishes it: "5" becomes "4", and "0" becomes "-1". A missing group or a non-numeric
     * count is only logged.
     */
    fun removeModerationcount() {
        try {
            val item = groupViewmodel!!.singleGroupUpdate.value!!
            val value = item.mailModerationcount.toInt()
            item.mailModerationcount = (value - 1).toString()
            groupViewmodel?.singleGroupChanges(item)
        } catch (e: Exception) {
            logger("moderationcountexce", e.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the empty or non-empty state from the adapter's retained list, since the view
        // may have been recreated while the adapter kept its items.
        loadEmptyScreen(moderationListAdapter?.moderationlist)
    }

    companion object {

        /**
         * Writes the same "groupid" and "mailid" keys that onCreate reads: param1 is the group id
         * and param2 the mail id.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MailmoderationFragment().apply {
                arguments = Bundle().apply {
                    putString("groupid", param1)
                    putString("mailid", param2)
                }
            }
    }
}
