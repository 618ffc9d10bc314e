/*
 * Shows the admin's allowed-domain list in a paged RecyclerView and lets the user add or remove
 * domains through bottom sheets. In onCreate, the fragment gets the activity-scoped SpamViewModel,
 * registers observers for the list, add and remove results, and requests the first page from index
 * 0. onViewCreated then attaches the adapter and a scroll listener, or, when offline, shows a
 * Compose no-network screen with a retry. Each result's ApiStatus drives the loaders, adapter
 * changes, the empty view and error toasts, and results are dropped while the fragment is not
 * visible. The isBottomSheetShown flag stops a second action sheet from opening until the listener
 * callbacks clear it.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentAllowedDomainListBinding
import com.zoho.mail.admin.models.helpers.AllowedListDataHelper
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.BlockListMail
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.SpamViewModel
import com.zoho.mail.admin.views.adapters.AllowedListAdapter
import com.zoho.mail.admin.views.bottomsheets.AllowedDomainBottomSheet
import com.zoho.mail.admin.views.bottomsheets.AllowedListActionBottomSheet
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.SecurityComplianceBottomSheetListener
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow

/**
 * Implements the adapter click and bottom sheet listener interfaces, so the sheets opened here
 * report the user's choice back to this fragment.
 */
class AllowedDomainListFragment : BaseFragment<FragmentAllowedDomainListBinding>(),
    AdapterClickListener,SecurityComplianceBottomSheetListener,IBottomSheetAction {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Refreshed from the layout manager on every scroll and copied into allowedDomainStartIndex
     * when another page is requested.
     */
    var allowedDomainTotalItemCount: Int = 0
    /**
     * Last visible adapter position; the layout manager returns -1 when no row is laid out.
     */
    private var allowedDomainVisibleItem: Int = 0
    private var allowedDomainListLinearLayoutManager: LinearLayoutManager? = null
    private var allowedListAdapter: AllowedListAdapter? = null
    private var spamViewModel: SpamViewModel? = null

    /**
     * Start index sent with the next page request; for example, with 50 rows already loaded, the
     * next request starts at 50.
     */
    var allowedDomainStartIndex = 0
    private var pageNumber = 1
    /**
     * Set when the action sheet opens and cleared by the sheet callbacks, so repeated taps cannot
     * stack sheets.
     */
    private var isBottomSheetShown = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_allowed_domain_list
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AllowedDomainListFragment().apply {
                // Stores the values under the same keys that onCreate reads back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // The observers use this fragment, not the view, as lifecycle owner, so registering them
        // here ties them to the fragment's whole life; the first-page request also goes out before
        // any view exists.
        initAllowedDomainList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // When offline the list is never attached; the adapter and observers already exist, so a
        // successful retry only has to request data and wire the view.
        if (hasInternetConnections(context)) {
            setRecycleView()
            setUpLoadMoreListener()
        } else {
            val composeView = binding.composeView
            composeView.visibility = View.VISIBLE
            composeView.setContent {
                ZMATheme {
                    NoInternetConnection {
                        val context = requireContext()
                        if (hasInternetConnections(context)) {
                            composeView.visibility = View.GONE
                            // The retry path reuses the observers and adapter set up in onCreate
                            // and only issues a fresh first-page request before the list is
                            // attached.
                            geAllowedListDomain()
                            setRecycleView()
                            setUpLoadMoreListener()
                        } else {
                            // While still offline, retry leaves the placeholder visible and only
                            // shows a toast.
                            shortToastShow(R.string.label_noNetwork,requireContext())
                        }
                    }
                }
            }
        }
    }
    /**
     * Order matters: the view model must be set before the observers and requests, which would do
     * nothing through the safe calls if it were still null.
     */
    internal fun initAllowedDomainList() {
        setupViewModel()
        allowedListDataUpdates()
        geAllowedListDomain()
        getAddedAllowedListDomain()
        getRemovedAllowedListDomain()
        allowedListAdapter = AllowedListAdapter(
            requireContext(),
            this,
            "whiteListDomain"
        )
    }

    fun setupViewModel() {
        // The SpamViewModel built here only supplies its class; the provider returns the
        // activity's existing instance, or creates one on the first call, so other fragments in
        // the activity share the same one.
        spamViewModel = ViewModelProvider(requireActivity()).get(
            SpamViewModel(
                requireActivity().application
            ).javaClass
        )
    }

    private fun geAllowedListDomain() {
        // Index 0 with the plain tag asks for the first page; the last argument is the apitype the
        // observer uses to tell a fresh load from a load-more.
        spamViewModel?.getWhiteListDomain(
            requireContext(),
            "whiteListDomain",
            0,
            "whiteListDomain"
        )
    }

    private fun allowedListDataUpdates() {
        spamViewModel?.updateWhiteListDomain()
            ?.observe(this) {
                // Values with any other apitype on this stream are ignored.
                when (it.apitype) {
                    "whiteListDomain", "loadmore-whiteListDomain" -> {
                        loadWhiteListDomain(it)
                    }
                }
            }
    }

    fun setRecycleView() {
        allowedDomainListLinearLayoutManager = LinearLayoutManager(requireActivity())
        binding.alloweddomainlistRecycle.layoutManager = allowedDomainListLinearLayoutManager
        binding.alloweddomainlistRecycle.adapter = allowedListAdapter
    }

    private fun loadWhiteListDomain(it: ApiResponse<AllowedListDataHelper>) {
        // Responses that arrive while the fragment is hidden are discarded by this check.
        if (isVisible) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    dismissLoader()
                    // A success whose code is not "200" only dismisses the loader and leaves the
                    // list as it was.
                    if (it.data?.successResponse != null && it.data?.successResponse?.code == "200") {
                        // Load-more results are appended after the footer loader is removed; a
                        // fresh load replaces the whole list, and only this path re-checks the
                        // empty view.
                        if (it.apitype?.contains("loadmore") == true) {
                            allowedListAdapter?.removeloader()
                            allowedListAdapter?.addItems((it.data as AllowedListDataHelper).whiteList.toMutableList())
                        } else {
                            allowedListAdapter?.clearandAddUserlistiems((it.data as AllowedListDataHelper).whiteList.toMutableList())
                            loadEmptyScreen(allowedListAdapter?.allowedListData.orEmpty())

                        }
                    }
                }
                ApiStatus.LOADING -> {
                    logger("loading", it.apitype ?: "")
                    // The tag picks the spinner: a load-more adds a footer row in the adapter, and
                    // a first load uses the fragment's full-screen loader.
                    if (it.apitype?.contains("loadmore") == true) {
                        allowedListAdapter?.addloader()
                    } else {
                        showLoader()
                    }

                }
                else -> {
                    // Errors remove whichever loader the matching LOADING state showed, then
                    // report through a toast.
                    if (it.apitype?.contains("loadmore") == true) {
                        allowedListAdapter?.removeloader()
                    } else {
                        dismissLoader()
                    }
                    printErrorToast(
                        it.errorResponse,
                        requireContext(),
                        requireActivity(),
                        viewLifecycleOwner.lifecycleScope
                    )
                    logger("ERROR", it.apitype ?: "")
                }
            }
        }
    }

    private fun getAddedAllowedListDomain() {
        spamViewModel?.addWhiteListDomain
            ?.observe(this) {
                if (isVisible && it != null) {
                    when (it.status) {
                        ApiStatus.SUCCESS -> {
                            dismissLoader()
                            if (it.data?.successResponse != null && it.data?.successResponse?.code == "200") {
                                // Adds the apiresponseId from the response, then re-checks the
                                // empty view because the list may have gone from zero items to
                                // one.
                                allowedListAdapter?.addSingleItem((it.data as RetrofitResponse).apiresponseId)
                                loadEmptyScreen(allowedListAdapter?.allowedListData.orEmpty())

                            }
                        }
                        ApiStatus.LOADING -> {
                            showLoader()
                            logger("loading", it.apitype ?: "")

                        }
                        else -> {
                            dismissLoader()
                            printErrorToast(
                                it.errorResponse,
                                requireContext(),
                                requireActivity(),
                                viewLifecycleOwner.lifecycleScope
                            )
                            logger("ERROR", it.apitype ?: "")
                        }
                    }
                }
            }
    }


    private fun getRemovedAllowedListDomain() {
        spamViewModel?.removeWhiteListDomain
            ?.observe(this) {
                if (isVisible && it != null) {
                    when (it.status) {
                        ApiStatus.SUCCESS -> {
                            dismissLoader()
                            if (it.data?.successResponse != null && it.data?.successResponse?.code == "200") {
                                // Removes the entry by the id in the response and redraws the
                                // whole list, because its position is not known here.
                                allowedListAdapter?.allowedListData?.remove((it.data as RetrofitResponse).apiresponseId)
                                allowedListAdapter?.notifyDataSetChanged()
                                loadEmptyScreen(allowedListAdapter?.allowedListData.orEmpty())

                            }
                        }
                        ApiStatus.LOADING -> {
                            showLoader()
                            logger("loading", it.apitype ?: "")
                        }
                        else -> {
                            dismissLoader()
                            printErrorToast(
                                it.errorResponse,
                                requireContext(),
                                requireActivity(),
                                viewLifecycleOwner.lifecycleScope
                            )
                            logger("ERROR", it.apitype ?: "")
                        }
                    }
                }
            }
    }

    /*ALLOWED LIST ADAPTER CALL BACK*/
    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {

        // Items from this adapter are handled as the domain string itself.
        val data = item as String
        if (!isBottomSheetShown) {
            removeMailListBottomSheet(data)
        }

    }

    private fun removeMailListBottomSheet(mailId: String) {
        // Set before the sheet is shown; onAddSuccess, onRemoveSuccess and onCloseOfBottomSheet
        // clear it again.
        isBottomSheetShown = true
        val bottomSheet = AllowedListActionBottomSheet()
        bottomSheet.setBottomSheetFragmentListener(this)
        val bundle = Bundle()
        // The sheet receives the selected domain and a title through its arguments.
        bundle.putString("allowedlistdata", mailId)
        bundle.putString(
            "title",
            resources.getString(R.string.compliance_action)
        )
        bottomSheet.arguments = bundle
        bottomSheet.show(childFragmentManager, "")
    }

    private fun removeWhitelistDomain(mailId: String) {
        spamViewModel?.removeWthiteListDomain(requireContext(), "whiteListDomain", mailId)
    }
    override fun showBottomSheet() {
        // childFragmentManager throws when the fragment is not attached, so the add sheet is shown
        // only while the fragment is added.
        if (this.isAdded) {
            val bottomSheet = AllowedDomainBottomSheet()
            bottomSheet.setBottomSheetFragmentListener(this)
            bottomSheet.show(childFragmentManager, "")
        }
    }
    /*END*/

    fun loadEmptyScreen(list: List<String>) {

        // An empty list shows the "no results" message in place of the list.
        if (list.isNotEmpty()) {
            hideEmptyView()
        }else{
            val errorMsg = getString(R.string.group_noResultsFound)
            showEmptyView(errorMsg)
        }

    }


    /*PAG INATIOIN LISTENERS*/
    internal fun setUpLoadMoreListener() {

        binding.alloweddomainlistRecycle.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                allowedDomainTotalItemCount =
                    allowedDomainListLinearLayoutManager?.itemCount ?: 0
                logger("totalItemCounts:", allowedDomainTotalItemCount.toString() + "")
                allowedDomainVisibleItem =
                    allowedDomainListLinearLayoutManager?.findLastVisibleItemPosition() ?: 0
                logger("lastVisibleItem:", allowedDomainVisibleItem.toString() + "")
                // -1 means nothing is laid out yet, so there is no position to compare.
                if (allowedDomainVisibleItem != -1) {
                    // Only downward scrolls can request a new page.
                    if (dy > 0) {
                        // Fires when the last visible row is the final one; for example, 20 items
                        // with last visible position 19 gives 20 <= 20. The isLoading check keeps
                        // a second request from starting while a page is loading.
                        if (allowedListAdapter?.isLoading != true && allowedDomainTotalItemCount <= allowedDomainVisibleItem + 1) {
                            pageNumber++
                            allowedDomainStartIndex = allowedDomainTotalItemCount
                            allowedDomainLoadMoreApiCall()
                        }
                    }
                }
            }
        })
    }

    fun allowedDomainLoadMoreApiCall() {

        // The load-more tag makes the observer append the result instead of replacing the list.
        spamViewModel?.getWhiteListDomain(
            requireContext(),
            "whiteListDomain",
            allowedDomainStartIndex,
            "loadmore-whiteListDomain"
        )
    }
    /*END*/



    override fun onAddSuccess(mailId: String, category: String) {
        isBottomSheetShown = false
        // Clears the sheet guard, then asks the view model to add the domain; the category
        // argument is not used here.
        spamViewModel?.addWthiteListDomain(requireContext(), "whiteListDomain", mailId)
    }
    override fun onRemoveSuccess(mailId: String) {
        // The guard is cleared before the removal request, so another row can be tapped while it
        // runs.
        isBottomSheetShown = false
        removeWhitelistDomain(mailId)
    }

    override fun onCloseOfBottomSheet() {
        // Closing without a choice sends no request and only allows taps to open a sheet again.
        isBottomSheetShown = false
    }

    override fun onChangeActionSuccess(mailId: String, category: String, blockListMail: BlockListMail?) {
    }
}

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private lateinit var allowedlistAdapter: AllowedListAdapter
lateinit var alloweddomainlistLinearLayoutManger: LinearLayoutManager
private val VISIBLE_THRESHOLD = 1; // number of visible elements to preset data loading
var alloweddomainstartIndex = 0
private var alloweddomainVisibleItem = 0
var alloweddomaintotalItemCount = 0
private var pageNumber = 1
private lateinit var spamviewModel: SpamViewModel
