/*
 * Shows an audit log list that is fetched page by page through ReportsViewmodel and narrowed by a
 * time-range filter or an event category. The first page is requested in onCreate. Later requests
 * come either from a choice made in a bottom sheet, which replaces the whole list, or from the
 * scroll listener, which appends the next page. Both kinds of response arrive on the same auditLog
 * LiveData and are routed by their apitype string. Each successful response overwrites the paging
 * cursor (lastIndexTime, lastEntityId), and the next load-more request sends that cursor along
 * with time bounds chosen by currentFilter.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentAuditLogBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.Audit
import com.zoho.mail.admin.models.helpers.AuditLogHelperclass
import com.zoho.mail.admin.viewmodels.ReportsViewmodel
import com.zoho.mail.admin.views.adapters.AuditLogAdapter
import com.zoho.mail.admin.views.bottomsheets.AuditLogEventCategoryBottomsheet
import com.zoho.mail.admin.views.bottomsheets.AuditLogFilterBottomsheet
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.*

class AuditLogFragment : BaseFragment<FragmentAuditLogBinding>(),
    AdapterClickListener,
    View.OnClickListener, BottomSheetClickListener {

    private var param1: String? = null
    private var param2: String? = null


    // Created in onCreate so the observer can fill it before the view exists, and attached to the
    // RecyclerView in onViewCreated. Its isLoading flag gates further load-more requests.
    private var audtiLogdapter: AuditLogAdapter? = null
    private var auditlogLinearLayoutManger: LinearLayoutManager? = null

    private var auditlogViewmodel: ReportsViewmodel? = null
    // Refreshed from the layout manager on every scroll event and compared with the last visible
    // position to decide when to fetch the next page.
    var auditLogTotalItemCount: Int = 0
    var indexStart: Int = 0
    private var lastVisibleItem: Int = 0
    // Paging cursor. Every successful first-page or load-more response overwrites both values, and
    // auditLogLoadMoreApiCall sends them back. After a filter or category change, the cursor
    // therefore comes from that new first page.
    private var lastIndexTime: String = ""
    private var lastEntityId: String = ""
    // Set to ALL in onCreate, which must run before setcurrentFilterText or
    // auditLogLoadMoreApiCall read it. The shown code only ever assigns the plain filter values,
    // never the LOADMORE variants.
    lateinit var currentFilter: AuditLogFilter
    // Sent as the time bounds of load-more requests only while the filter is ALL.
    private var startime: String = ""
    private var endtime: String = ""

    // Starts as USERS. A category pick equal to this value is ignored, so no duplicate request is
    // made.
    lateinit var currentEventCategory: EventCategoryFilter

    private var pageNumber = 1

    // Load more fires once the last visible position is within this many rows of the end. With 20
    // items, position 19 gives 20 <= 20 and triggers a request, while position 18 gives 20 <= 19
    // and does not.
    private val VISIBLE_THRESHOLD = 1


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AuditLogFragment().apply {
                // The argument keys must match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    // The first page is requested here, before any view exists. The observer is tied to this
    // fragment's lifecycle, so the response is delivered once the fragment is started.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // Scoped to this fragment, so the view model and its auditLog LiveData are shared by every
        // request and by the single observer registered below.
        auditlogViewmodel = ViewModelProvider(this).get(ReportsViewmodel::class.java)


        audtiLogdapter = AuditLogAdapter(this@AuditLogFragment)
        currentFilter = AuditLogFilter.ALL
        currentEventCategory = EventCategoryFilter.USERS
        // Asks for the first page with the ALL filter and no time bounds. Its response goes
        // through loadAuditLogApiresone and replaces the list.
        loadNotificationlist()
        loadNotificationObserver()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.auditlogFilterLayout.setOnClickListener(this)
        // Must be assigned before setUpLoadMoreListener runs, because the scroll callback
        // dereferences it with !!.
        auditlogLinearLayoutManger = LinearLayoutManager(requireActivity())

        binding.auditlogRecycle.layoutManager = auditlogLinearLayoutManger
        binding.auditlogRecycle.adapter = audtiLogdapter
        binding.auditlogBackButton.setOnClickListener(this)
        setUpLoadMoreListener()
        // Shows the label for currentFilter, which onCreate has already set.
        setcurrentFilterText()

    }


    // Registers a scroll listener that requests the next page when the user scrolls down to the
    // last row while no page is loading.
    private fun setUpLoadMoreListener() {

        binding.auditlogRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                auditLogTotalItemCount = auditlogLinearLayoutManger!!.itemCount
                logger("totalItemCounts:", auditLogTotalItemCount.toString() + "")

                lastVisibleItem =
                    auditlogLinearLayoutManger!!.findLastVisibleItemPosition()

                logger("lastVisibleItem:", lastVisibleItem.toString() + "")


                // Only downward scrolls with a real last position count. NO_POSITION is returned
                // while the list has no visible rows.
                if (lastVisibleItem != RecyclerView.NO_POSITION && dy > 0) {
                    // scroll down
                    if (  audtiLogdapter?.isLoading != true) {
                        if (auditLogTotalItemCount <= lastVisibleItem + VISIBLE_THRESHOLD) {
                            pageNumber += 1
                            logger(
                                "lastVisibleItems: $lastVisibleItem",
                                "totalItemCount: $auditLogTotalItemCount"
                            )

                            indexStart = auditLogTotalItemCount + 1
                            // Sends the cursor from the latest response together with bounds for
                            // currentFilter.
                            auditLogLoadMoreApiCall()


                        }
                    }
                }
            }
        })


    }

    // Issues the next-page request for currentFilter and tags it with the matching LOADMORE
    // apitype, so the observer routes the response to the append handler. Relative bounds such as
    // today, yesterday, the last seven days and the months are recomputed by the utils helpers at
    // each call, not kept from the first page. CUSTOMRANGE sends empty bounds.
    fun auditLogLoadMoreApiCall() {

        when (currentFilter) {

            AuditLogFilter.ALL -> {
                currentFilter = AuditLogFilter.ALL
                setcurrentFilterText()
                auditlogViewmodel!!.getauditLogsLoadmore(requireContext(), lastIndexTime, lastEntityId, startime, endtime, AuditLogFilter.ALLLOADMORE)

            }

            AuditLogFilter.TODAY -> {
                currentFilter = AuditLogFilter.TODAY
                setcurrentFilterText()
                auditlogViewmodel!!.getauditLogsLoadmore(requireContext(), lastIndexTime, lastEntityId, getTodaystartimeStamp(), getTodayCurrentTimeTimeStamp(), AuditLogFilter.TODAYLOADMORE)

            }

            AuditLogFilter.YESTERDAY -> {
                currentFilter = AuditLogFilter.YESTERDAY
                setcurrentFilterText()
                auditlogViewmodel!!.getauditLogsLoadmore(requireContext(), lastIndexTime, lastEntityId, getyesterdayStartTimestamp(), getyesterdayEndTimestamp(), AuditLogFilter.YESTERDAYLOADMORE)

            }

            AuditLogFilter.LASTWEEK -> {
                currentFilter = AuditLogFilter.LASTWEEK
                setcurrentFilterText()
                auditlogViewmodel!!.getauditLogsLoadmore(requireContext(), lastIndexTime, lastEntityId, getLastsevendayStartTimestamp(), getTodayCurrentTimeTimeStamp(), AuditLogFilter.LASTWEEKLOADMORE)

            }

            AuditLogFilter.THISMONTH -> {
                currentFilter = AuditLogFilter.THISMONTH
                setcurrentFilterText()
                auditlogViewmodel!!.getauditLogsLoadmore(requireContext(), lastIndexTime, lastEntityId, getthismonthStartTime(), getTodayCurrentTimeTimeStamp(), AuditLogFilter.THISMONTHLOADMORE)

            }

            AuditLogFilter.LASTMONTH -> {
                currentFilter = AuditLogFilter.LASTMONTH
                setcurrentFilterText()
                auditlogViewmodel!!.getauditLogsLoadmore(requireContext(), lastIndexTime, lastEntityId, getLastmonthStartTime(), getLastmonthEndTime(), AuditLogFilter.LASTMONTHLOADMORE)

            }

            AuditLogFilter.CUSTOMRANGE -> {
                currentFilter = AuditLogFilter.CUSTOMRANGE
                setcurrentFilterText()
                auditlogViewmodel!!.getauditLogsLoadmore(requireContext(), lastIndexTime, lastEntityId, "", "", AuditLogFilter.CUSTOMRANGELOADMORE)

            }

            else -> {}

        }

    }


    // Fetches the unfiltered first page, tagged ALL.
    fun loadNotificationlist() {
        auditlogViewmodel!!.getauditLogs(requireContext(), AuditLogFilter.ALL, "", "", "")
    }

    // Routes each response by its apitype string. Any of the seven plain filter names goes to the
    // replacing handler, any LOADMORE name goes to the appending handler, and any other value is
    // ignored.
    fun loadNotificationObserver() {
        auditlogViewmodel!!.auditLog?.observe(this) {
            // Responses that arrive while the fragment is not visible, or that are null, are
            // dropped, including their LOADING and ERROR states.
            if (isVisible && it != null) {
                val apitype = it.apitype
                if (apitype == AuditLogFilter.ALL.toString()) {
                    loadAuditLogApiresone(it)
                } else if (apitype == AuditLogFilter.TODAY.toString()) {
                    loadAuditLogApiresone(it)
                } else if (apitype == AuditLogFilter.YESTERDAY.toString()) {
                    loadAuditLogApiresone(it)
                } else if (apitype == AuditLogFilter.LASTWEEK.toString()) {
                    loadAuditLogApiresone(it)
                } else if (apitype == AuditLogFilter.THISMONTH.toString()) {
                    loadAuditLogApiresone(it)
                } else if (apitype == AuditLogFilter.LASTMONTH.toString()) {
                    loadAuditLogApiresone(it)
                } else if (apitype == AuditLogFilter.CUSTOMRANGE.toString()) {
                    loadAuditLogApiresone(it)
                }
                else if (apitype == AuditLogFilter.ALLLOADMORE.toString()) {
                    loadAuditLogLoadmoreApiresone(it)
                } else if (apitype == AuditLogFilter.TODAYLOADMORE.toString()) {
                    loadAuditLogLoadmoreApiresone(it)
                } else if (apitype == AuditLogFilter.YESTERDAYLOADMORE.toString()) {
                    loadAuditLogLoadmoreApiresone(it)
                } else if (apitype == AuditLogFilter.LASTWEEKLOADMORE.toString()) {
                    loadAuditLogLoadmoreApiresone(it)
                } else if (apitype == AuditLogFilter.THISMONTHLOADMORE.toString()) {
                    loadAuditLogLoadmoreApiresone(it)
                } else if (apitype == AuditLogFilter.LASTMONTHLOADMORE.toString()) {
                    loadAuditLogLoadmoreApiresone(it)
                } else if (apitype == AuditLogFilter.CUSTOMRANGELOADMORE.toString()) {
                    loadAuditLogLoadmoreApiresone(it)
                }
            }
        }

    }

    // Handles a first-page response. ERROR hides the full-screen loader, shows the error toast and
    // the empty message. LOADING shows the loader. SUCCESS stores the cursor, toggles the empty
    // view and replaces every adapter item with the new list.
    fun loadAuditLogApiresone(apiResponses: ApiResponse<AuditLogHelperclass>) {
        when (apiResponses.status) {
            ApiStatus.ERROR -> {
                logger("notifyapp", "error")
                dismissLoader()
                printErrorToast(apiResponses.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                loadEmptyScreen(null)

            }
            ApiStatus.LOADING -> {
                showLoader()
            }
            ApiStatus.SUCCESS -> {
                dismissLoader()
                // The cursor from a first page starts paging afresh for the current filter or
                // category.
                lastEntityId = apiResponses!!.data!!.data.lastEntityId

                lastIndexTime = apiResponses!!.data!!.data.lastIndexTime

                val list = apiResponses!!.data!!.data.auditlogList
                // An empty list shows the no-results message, and a non-empty list hides it,
                // before the adapter is updated.
                loadEmptyScreen(list as MutableList<Any>)

                apiResponses.data!!.data.auditlogList.let { item ->
                    if (item != null) {
                        audtiLogdapter.let { adapter ->
                            if (adapter != null) {
                                // Clears and refills the adapter, so rows from an earlier filter
                                // do not remain.
                                adapter.clearandAddUserlistiems(item)
                                return

                            }
                        }
                    }
                    return
                }
            }
            else -> {}
        }

    }

    // Handles a load-more response using a loader row inside the list instead of the full-screen
    // loader. LOADING adds the row, ERROR removes it after the toast, and SUCCESS removes it,
    // updates the cursor and appends the page. The empty view is not touched here.
    fun loadAuditLogLoadmoreApiresone(apiResponses: ApiResponse<AuditLogHelperclass>) {
        when (apiResponses.status) {
            ApiStatus.ERROR -> {
                logger("notifyapp", "error")
                printErrorToast(apiResponses.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                audtiLogdapter?.removeloader()

            }
            ApiStatus.LOADING -> {
                audtiLogdapter?.addloader()

            }
            ApiStatus.SUCCESS -> {
                dismissLoader()
                lastEntityId = apiResponses!!.data!!.data.lastEntityId

                lastIndexTime = apiResponses!!.data!!.data.lastIndexTime

                // The loader row is removed before the new rows are added.
                audtiLogdapter?.removeloader()


                apiResponses.data.let { item ->
                    if (item != null) {
                        apiResponses.data!!.data.auditlogList.let { listitems ->
                            if (listitems != null) {
                                // Appends to the existing rows instead of replacing them.
                                audtiLogdapter.let { adapter -> if (adapter != null) adapter.addItems(listitems) }
                            }
                        }
                    }
                }
            }
            else -> {}
        }

    }

    // A null list and a zero-size list both show the no-results message; only a list with at least
    // one item hides it.
    fun loadEmptyScreen(list: MutableList<Any>?) {
        if (list != null) {
            if (list!!.size > 0)
                hideEmptyView() else showEmptyView(getString(R.string.group_noResultsFound))


        } else showEmptyView(getString(R.string.group_noResultsFound))

    }


    // Opens the detail screen for a row, passing the whole item as a Parcelable under
    // "auditmoredetail". It goes there when moredetailholderlist has entries, or, when that list
    // is null, when moredetaillist has entries.
    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {

        // Assumes every clicked row item is an Audit.
        val item1 = item as Audit
        if (item1.moredetailholderlist != null) {
            if (item.moredetailholderlist!!.size > 0) {
                val bundle = Bundle()

                bundle.putParcelable("auditmoredetail", item as Parcelable?)
                Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.auditlogmorefragment_dest, bundle)
            }
        } else if (item1.moredetaillist != null && (item1.moredetaillist!!.size > 0)) {

            val bundle = Bundle()

            bundle.putParcelable("auditmoredetail", item as Parcelable?)
            Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.auditlogmorefragment_dest, bundle)
        }


    }

    // The filter row opens the time-filter sheet, and the back button pops this screen from the
    // navigation stack.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.auditlog_filter_layout -> {
                openAuditLogFilterBottomsheet()
            }

            R.id.auditlog_back_button -> {
                findNavController().popBackStack()

            }
        }
    }

    // Maps each plain filter to its label. The LOADMORE values fall into else and leave the text
    // as it was.
    fun setcurrentFilterText() {

        when (currentFilter) {
            AuditLogFilter.ALL -> binding.auditFilterText.text = resources.getString(R.string.label_all)
            AuditLogFilter.TODAY -> binding.auditFilterText.text = resources.getString(R.string.label_today)
            AuditLogFilter.YESTERDAY -> binding.auditFilterText.text = resources.getString(R.string.label_yesterday)
            AuditLogFilter.LASTWEEK -> binding.auditFilterText.text = resources.getString(R.string.label_las7days)
            AuditLogFilter.THISMONTH -> binding.auditFilterText.text = resources.getString(R.string.label_this_month)
            AuditLogFilter.LASTMONTH -> binding.auditFilterText.text = resources.getString(R.string.label_last_month)
            AuditLogFilter.CUSTOMRANGE -> binding.auditFilterText.text = resources.getString(R.string.auditlog_filter_customRange)
            else -> {}

        }
    }

    // Opens the category sheet with currentEventCategory under "eventfilter". The pick returns
    // through onBottomSheetClick.
    fun openEventCategoryBottomsheet() {
        val args = Bundle()
        args.putParcelable("eventfilter", currentEventCategory)
        val bottomsheetFragment = AuditLogEventCategoryBottomsheet()
        bottomsheetFragment.arguments = args
        bottomsheetFragment.setBottomSheetFragmentListener(this)
        bottomsheetFragment.show(childFragmentManager, "")
    }

    // Opens the time-filter sheet with currentFilter under "auditfilter". This fragment is
    // registered as its listener, so the choice returns through onBottomSheetClick.
    fun openAuditLogFilterBottomsheet() {
        val args = Bundle()
        args.putParcelable("auditfilter", currentFilter)
        val bottomsheetFragment = AuditLogFilterBottomsheet()
        bottomsheetFragment.arguments = args
        bottomsheetFragment.setBottomSheetFragmentListener(this)
        bottomsheetFragment.show(childFragmentManager, "")
    }

    // Dispatches on the type of the picked value. Time filters go to loadAuditLogFilterSelection,
    // a new event category triggers a fresh first page, and any other value is ignored.
    override fun onBottomSheetClick(details: Any?, type: Any) {

        when (details) {

            is AuditLogFilter -> {
                loadAuditLogFilterSelection(details as AuditLogFilter)
            }

            is EventCategoryFilter -> {
                if (details != currentEventCategory) {
                    currentEventCategory = details

                    // Builds a query fragment, for example "&searchKey=" followed by the key for
                    // the chosen category.
                    val category = "&searchKey=${getEventCatergoriesSearchKey(currentEventCategory)}"
                    // Tagged with currentFilter, so the response replaces the list. Empty time
                    // bounds are passed whatever filter is active.
                    auditlogViewmodel!!.getauditLogs(requireContext(), currentFilter, "", "", category)
                }

            }

        }


    }

    fun loadEventCategorySelection(details: EventCategoryFilter) {

        when (details) {
            EventCategoryFilter.USERS -> {}
            else -> {}


        }


    }

    // Switches to a new time filter. It updates the label and requests that filter's first page
    // with freshly computed bounds. Reselecting the current filter sends no request.
    fun loadAuditLogFilterSelection(details: AuditLogFilter) {
        // Runs before the equality check, so the empty message is hidden even when the same filter
        // is picked again.
        hideEmptyView()
        if (currentFilter != details) {
            when (details) {
                AuditLogFilter.ALL -> {
                    // currentFilter changes before the request goes out, so any load-more that
                    // follows uses the new filter's bounds.
                    currentFilter = AuditLogFilter.ALL
                    setcurrentFilterText()
                    auditlogViewmodel!!.getauditLogs(requireContext(), AuditLogFilter.ALL, "", "", "")

                }

                AuditLogFilter.TODAY -> {
                    currentFilter = AuditLogFilter.TODAY
                    setcurrentFilterText()
                    auditlogViewmodel!!.getauditLogs(requireContext(), AuditLogFilter.TODAY, getTodaystartimeStamp(), getTodayCurrentTimeTimeStamp(), "")

                }

                AuditLogFilter.YESTERDAY -> {
                    currentFilter = AuditLogFilter.YESTERDAY
                    setcurrentFilterText()
                    auditlogViewmodel!!.getauditLogs(requireContext(), AuditLogFilter.YESTERDAY, getyesterdayStartTimestamp(), getyesterdayEndTimestamp(), "")

                }

                AuditLogFilter.LASTWEEK -> {
                    currentFilter = AuditLogFilter.LASTWEEK
                    setcurrentFilterText()
                    auditlogViewmodel!!.getauditLogs(requireContext(), AuditLogFilter.LASTWEEK, getLastsevendayStartTimestamp(), getTodayCurrentTimeTimeStamp(), "")

                }

                AuditLogFilter.THISMONTH -> {
                    currentFilter = AuditLogFilter.THISMONTH
                    setcurrentFilterText()
                    auditlogViewmodel!!.getauditLogs(requireContext(), AuditLogFilter.THISMONTH, getthismonthStartTime(), getTodayCurrentTimeTimeStamp(), "")

                }

                AuditLogFilter.LASTMONTH -> {
                    currentFilter = AuditLogFilter.LASTMONTH
                    setcurrentFilterText()
                    auditlogViewmodel!!.getauditLogs(requireContext(), AuditLogFilter.LASTMONTH, getLastmonthStartTime(), getLastmonthEndTime(), "")

                }
                AuditLogFilter.CUSTOMRANGE -> {
                    currentFilter = AuditLogFilter.CUSTOMRANGE
                    setcurrentFilterText()
                    auditlogViewmodel!!.getauditLogs(requireContext(), AuditLogFilter.CUSTOMRANGE, "", "", "")

                }

                else -> {}

            }
        }


    }

    // Layout resource for this screen.
    override fun getLayoutId(): Int {
        return R.layout.fragment_audit_log
    }
}
