/*
 * Lists blocklist domain entries in a paged RecyclerView and sends add, remove and category-change
 * actions from bottom sheets to a SpamViewModel shared with the activity. In onCreate the view
 * model is fetched, four observers are registered against the fragment's lifecycle, and the first
 * page is requested from index 0. Once the view exists, the adapter and a scroll listener that
 * asks for further pages are attached. Each observer handles LOADING, SUCCESS and error states,
 * shows either the full-screen loader or the adapter's loader row, and on success updates the
 * adapter's list. onDestroy posts null to the four observed values so a later instance does not
 * replay old results.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentBlockedDomainListBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.BlockListDomain
import com.zoho.mail.admin.models.helpers.BlockListMail
import com.zoho.mail.admin.models.helpers.BlockedListDomainHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.SpamViewModel
import com.zoho.mail.admin.views.adapters.BlockedListDomainAdapter
import com.zoho.mail.admin.views.bottomsheets.BlockedDomainListBottomSheet
import com.zoho.mail.admin.views.bottomsheets.BlocklistDomainChangeBottomSheet
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.SecurityComplianceBottomSheetListener
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.returnErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow

class BlockedDomainListFragment : BaseFragment<FragmentBlockedDomainListBinding>(),
    AdapterClickListener, SecurityComplianceBottomSheetListener, IBottomSheetAction {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Incremented on each load-more trigger, but the request offset comes from
     * blockDomainStartIndex, not from this counter.
     */
    private var pageNumber = 1
    private var blockedListAdapter: BlockedListDomainAdapter? = null
    /**
     * Blocks a second change sheet from opening on repeated taps. openChangeBlockDomainListSheet
     * sets it, and the remove, change and close callbacks clear it.
     */
    private var isBottomSheetShown: Boolean = false
    private var spamViewModel: SpamViewModel? = null
    private var blockedDomainListLinearLayoutManger: LinearLayoutManager? = null
    /**
     * Adapter item count read on each scroll. It also becomes the next start index.
     */
    var blockDomainTotalItemCount = 0
    var blockDomainStartIndex = 0
    private var blockDomainVisibleItem = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_blocked_domain_list
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): BlockedDomainListFragment {
            val fragment = BlockedDomainListFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // Runs here rather than in onViewCreated, so observers and the adapter exist once per
        // fragment instance and survive view recreation. requireContext is valid because the
        // fragment is attached by onCreate.
        initBlockedDomainList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When offline, the list and scroll listener are not attached at all. The retry action
        // attaches them only after a fresh connectivity check passes.
        if (hasInternetConnections(requireContext())) {
            setRecycleView()
            setUpLoadMoreListener()
        } else {
            binding.apply {
                composeView.setVisibility(View.VISIBLE)
                composeView.setContent {
                    ZMATheme(false) {
                        NoInternetConnection {
                            if (hasInternetConnections(requireContext())) {
                                composeView.setVisibility(View.GONE)

                                // initBlockedDomainList already ran in onCreate and registered
                                // all four observers, so only the list request is repeated here.
                                geBlockedListDomain()
                                setRecycleView()
                                setUpLoadMoreListener()
                            } else {
                                shortToastShow(
                                    R.string.label_noNetwork,
                                    requireContext()
                                );
                            }
                        }
                    }
                }
            }
        }
    }

    internal fun initBlockedDomainList() {
        // Must run first, because every later call goes through spamViewModel?. and does nothing
        // while it is null.
        setupViewModel()
        allowedListDataUpdates()
        geBlockedListDomain()
        getAddedBlocklistDomain()
        getRemovedBlocklistDomain()
        getChangedBlocklistDomain()
        // Created before the view exists. setRecycleView attaches it to the RecyclerView later, so
        // both the online path and the retry path share this one adapter.
        blockedListAdapter = BlockedListDomainAdapter(
            requireContext(),
            this@BlockedDomainListFragment,
            "blackListDomain"
        )


    }

    fun setupViewModel() {
        // Scoped to the activity, so other fragments of that activity share the same view model
        // and its data. The constructed instance only supplies the class to look up.
        spamViewModel = ViewModelProvider(requireActivity()).get(
            SpamViewModel(requireActivity().application)::class.java
        )
    }

    private fun geBlockedListDomain() {
        // Requests the first page from offset 0. The last argument is the apitype tag that the
        // list observer matches to replace the list rather than append to it.
        spamViewModel?.getBlackListDomain(
            requireContext(),
            "blackListDomain",
            0,
            "blackListDomain"
        )
    }

    private fun allowedListDataUpdates() {
        // One observer serves both the first page and later pages. The apitype tag decides the
        // route, and a null value, such as the one posted in onDestroy, is skipped. Both tags
        // reach the same loader; any other apitype is only logged.
        spamViewModel?.blockListDomainData?.observe(this, Observer { response ->
            response?.let {
                logger("SUCCESS", it.apitype ?: "")
                when (it.apitype) {
                    "blackListDomain" -> loadBlackListDomain(
                        response
                    )

                    "loadmore-blackListDomain" -> loadBlackListDomain(
                        response
                    )
                }
            }
        })
    }

    fun setRecycleView() {
        // A new layout manager is built on each call. The scroll listener reads item counts from
        // this field, so it must be set before any scroll event arrives.
        blockedDomainListLinearLayoutManger = LinearLayoutManager(requireActivity())
        binding.blockeddomainlistRecycle.layoutManager = blockedDomainListLinearLayoutManger
        binding.blockeddomainlistRecycle.adapter = blockedListAdapter
    }

    private fun loadBlackListDomain(response: ApiResponse<BlockedListDomainHelper>) {
        when (response.status) {
            ApiStatus.SUCCESS -> {
                // Only a success with code "200" changes the list. The cast assumes
                // successResponse is a RetrofitResponse.SuccessResponse.
                if (response.data?.successResponse != null &&
                    (response.data.successResponse as RetrofitResponse.SuccessResponse).code == "200"
                ) {
                    // A load-more result removes the loader row and appends its items. A
                    // first-page result replaces the whole list, refreshes the empty view and
                    // hides the full-screen loader.
                    if (response.apitype?.contains("loadmore") == true) {
                        blockedListAdapter?.removeloader()
                        blockedListAdapter?.addItems(
                            response.data.blackListDomainData.blockListDomain
                        )
                    } else {
                        blockedListAdapter?.clearandAddUserlistiems(
                            response.data.blackListDomainData.blockListDomain
                        )
                        loadEmptyScreen(blockedListAdapter?.blocklistdata ?: emptyList())
                        dismissLoader()
                    }
                }

            }

            ApiStatus.LOADING -> {
                // Load-more requests show a loader row inside the list instead of the full-screen
                // loader, so the items already shown stay visible.
                if (response.apitype?.contains("loadmore") == true) {
                    blockedListAdapter?.addloader()
                } else {
                    showLoader()
                }
                logger("loading", response.apitype ?: "")
            }

            else -> {
                // Undoes whichever loader the matching LOADING state showed, then reports the
                // error.
                if (response.apitype?.contains("loadmore") == true) {
                    blockedListAdapter?.removeloader()
                } else {
                    dismissLoader()
                }
                printErrorToast(
                    response.errorResponse,
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                logger("ERROR", response.apitype ?: "")
            }
        }
    }

    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {
        // Throws a ClassCastException if the adapter passes anything other than a BlockListDomain.
        val blockDomain = item as BlockListDomain
        if (!isBottomSheetShown) {
            openChangeBlockDomainListSheet(blockDomain)
        }
    }

    private fun getAddedBlocklistDomain() {
        spamViewModel?.addBlockListDomain?.observe(this, Observer { response ->
            response?.let {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        if (it.data?.successResponse != null &&
                            (it.data.successResponse as RetrofitResponse.SuccessResponse).code == "200"
                        ) {
                            // The new row is built from the response's apitype and apiresponseId,
                            // not from the values typed in the add sheet.
                            val addBlockListDomain = BlockListDomain(
                                it.apitype,
                                it.data.apiresponseId
                            )
                            blockedListAdapter?.addSingleItem(addBlockListDomain)
                            loadEmptyScreen(blockedListAdapter?.blocklistdata ?: emptyList())
                            view?.findViewById<RecyclerView>(R.id.blockeddomainlist_recycle)
                                ?.apply {
                                    // Posted so the scroll runs after the RecyclerView has handled
                                    // the inserted item, which brings the new entry into view.
                                    post {
                                        smoothScrollToPosition(0)
                                    }
                                }
                        }
                    }

                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("loading", it.apitype ?: "")
                    }

                    else -> {
                        dismissLoader()
                        logger("ERROR", it.apitype ?: "")
                        val returnError = returnErrorToast(
                            response.errorResponse, requireContext(),
                            requireActivity(),
                            viewLifecycleOwner.lifecycleScope
                        )
                        // The error text is rewritten to the allowedlist/blocklist wording before
                        // being shown. The "whitelist" check runs first, so a message containing
                        // both terms gets only that replacement.
                        if (returnError.contains("whitelist", ignoreCase = true)) {
                            val error = returnError.replace("whitelist", "Allowedlist")
                            shortToastShow(error, requireContext())
                        } else if (returnError.contains("blacklist", ignoreCase = true)) {
                            val error = returnError.replace("blacklist", "blocklist")
                            shortToastShow(error, requireContext())
                        } else {
                            shortToastShow(returnError, requireContext())
                        }

                    }
                }
            }
        })
    }

    private fun getRemovedBlocklistDomain() {
        spamViewModel?.removeBlockListDomain?.observe(this, Observer { response ->
            response?.let {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        if (it.data?.successResponse != null &&
                            (it.data.successResponse as RetrofitResponse.SuccessResponse).code == "200"
                        ) {
                            // For example, with rows a.com and b.com and an apiresponseId of
                            // b.com, b.com is removed and one row remains.
                            val emailId = it.data.apiresponseId
                            // Only a single unambiguous match is removed
                            val existingBlocklist =
                                blockedListAdapter?.blocklistdata?.singleOrNull { mailId ->
                                    mailId?.email.equals(emailId)
                                }
                            if (existingBlocklist != null) {
                                blockedListAdapter?.blocklistdata?.remove(existingBlocklist)
                            }
                            // Refreshes the whole list even when no row matched, then shows the
                            // empty view if the last entry is gone.
                            blockedListAdapter?.notifyDataSetChanged()
                            loadEmptyScreen(blockedListAdapter?.blocklistdata ?: emptyList())
                        }
                    }

                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("loading", it.apitype ?: "")
                    }

                    else -> {
                        printErrorToast(
                            response.errorResponse, requireContext(),
                            requireActivity(),
                            viewLifecycleOwner.lifecycleScope
                        )
                        dismissLoader()
                        logger("ERROR", it.apitype ?: "")
                    }
                }
            }
        })
    }

    private fun getChangedBlocklistDomain() {
        spamViewModel?.changedBlockListDomain?.observe(this) { response ->
            response?.let {
                when (response.status) {
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        if (response.data?.successResponse != null &&
                            (response.data.successResponse as RetrofitResponse.SuccessResponse).code == "200"
                        ) {

                            // Only the first row whose email equals apiresponseId is
                            // recategorized. If no row matches, the list is left as it was.
                            val matchedChangeBlocklist =
                                (blockedListAdapter?.blocklistdata ?: emptyList()).firstOrNull { changeBlocklist ->
                                    changeBlocklist?.email.equals(response.data.apiresponseId)
                                }
                            // The new category comes from the response's extraInfo. The row object
                            // is changed in place, so the adapter must be notified to redraw it.
                            matchedChangeBlocklist?.category = response.extraInfo.toString()
                            blockedListAdapter?.notifyDataSetChanged()
                        }
                    }

                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("loading", response.apitype ?: "")
                    }

                    else -> {
                        printErrorToast(
                            response.errorResponse, requireContext(),
                            requireActivity(),
                            viewLifecycleOwner.lifecycleScope
                        )
                        dismissLoader()
                        logger("ERROR", response.apitype ?: "")
                    }
                }
            }
        }
    }

    override fun showBottomSheet() {
        // Skips showing the sheet when the fragment is not attached, since childFragmentManager
        // needs an attached fragment.
        if (isAdded) {
            val blockedDomainListBottomSheet = BlockedDomainListBottomSheet()
            // The add sheet reports back through onAddSuccess, which starts the add request.
            blockedDomainListBottomSheet.setBottomSheetFragmentListener(this)
            blockedDomainListBottomSheet.show(
                childFragmentManager,
                ""
            )
        }
    }

    private fun openChangeBlockDomainListSheet(blockDomainListOption: BlockListDomain) {
        // Set before the sheet is shown, so taps that arrive while it opens are ignored by
        // onAdapterClick.
        isBottomSheetShown = true
        val bundle = Bundle()
        // The change sheet reads the selected entry from its arguments under the "blockdomain"
        // key.
        bundle.putParcelable(
            "blockdomain",
            blockDomainListOption
        )
        val blockDomainListChangeSheet = BlocklistDomainChangeBottomSheet()
        blockDomainListChangeSheet.arguments = bundle
        blockDomainListChangeSheet.setBottomSheetFragmentListener(this)
        blockDomainListChangeSheet.show(
            childFragmentManager,
            ""
        )
    }

    /**
     * Shows the no-results message only when the list is empty. Callers pass an empty list when
     * the adapter is null.
     */
    fun loadEmptyScreen(list: List<BlockListDomain?>) {
        if (list.isNotEmpty()) {
            hideEmptyView()
        } else {
            showEmptyView(getString(R.string.group_noResultsFound))
        }
    }

    internal fun setUpLoadMoreListener() {
        // The listener reads the layout manager set in setRecycleView, so that method must run
        // first, as both call sites in onViewCreated do.
        binding.blockeddomainlistRecycle.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    blockDomainTotalItemCount =
                        blockedDomainListLinearLayoutManger?.itemCount ?: 0
                    logger("totalItemCounts:", "" + blockDomainTotalItemCount)

                    blockDomainVisibleItem =
                        blockedDomainListLinearLayoutManger?.findLastVisibleItemPosition() ?: 0
                    logger("lastVisibleItem:", "" + blockDomainVisibleItem)

                    if (blockDomainVisibleItem != RecyclerView.NO_POSITION) {
                        // Only downward scrolls can request a page, and never while the adapter
                        // reports a page still loading.
                        if (dy > 0) {
                            if (blockedListAdapter?.isLoading() != true) {
                                // Triggers when the last visible position is the final item. With
                                // 20 items, last visible position 19 gives 20 <= 20, so the next
                                // page is requested.
                                if (blockDomainTotalItemCount <= blockDomainVisibleItem + 1) {
                                    pageNumber++
                                    logger(
                                        "lastVisibleItems: $blockDomainVisibleItem",
                                        "totalItems: " + blockDomainTotalItemCount
                                    )
                                    // The next start index is the current adapter count.
                                    // With 20 items loaded, the next request starts at 20. If the
                                    // adapter count includes a loader row, the index shifts with
                                    // it.
                                    blockDomainStartIndex = blockDomainTotalItemCount
                                    blockDomainLoadMoreApiCall()
                                }
                            }
                        }
                    }
                }
            })
    }

    fun blockDomainLoadMoreApiCall() {
        // Uses the "loadmore-blackListDomain" tag, so the list observer appends the result and
        // uses the loader row instead of the full-screen loader.
        spamViewModel?.getBlackListDomain(
            requireContext(),
            "blackListDomain",
            blockDomainStartIndex,
            "loadmore-blackListDomain"
        )
    }

    override fun onAddSuccess(mailId: String, category: String) {
        // The result arrives through the addBlockListDomain observer, which inserts the new row at
        // the top.
        spamViewModel?.addBlackListDomain(
            requireContext(), category, mailId
        )
    }

    override fun onRemoveSuccess(mailId: String) {
        // Cleared before the request is sent, so the list can open another change sheet while the
        // removal is in flight.
        isBottomSheetShown = false
        spamViewModel?.removeBlackListDomain(
            requireContext(),
            "blackListDomain",
            mailId
        )
    }

    override fun onChangeActionSuccess(
        mailId: String,
        category: String,
        blockListMail: BlockListMail?
    ) {
        isBottomSheetShown = false
        // The blockListMail argument is not used; only the email and the new category are sent.
        spamViewModel?.changeBlackListDomain(
            requireContext(), category, mailId
        )

    }


    override fun onCloseOfBottomSheet() {
        // Lets the next row tap open a change sheet again after the user closes one without
        // acting.
        isBottomSheetShown = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives this fragment because it is scoped to the activity. Posting null
        // clears the held results, and every observer ignores null, so a new instance does not
        // re-apply old add, remove, change or list responses.
        spamViewModel?.removeBlockListDomain?.postValue(null)
        spamViewModel?.changedBlockListDomain?.postValue(null)
        spamViewModel?.addBlockListDomain?.postValue(null)
        spamViewModel?.blockListDomainData?.postValue(null)
    }
}

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private lateinit var blockedlistAdapter: BlockedListDomainAdapter
private lateinit var spamviewModel: SpamViewModel
private var pageNumber = 1
var blockdomaintotalItemCount = 0
var blockdomainstartIndex = 0
private var blockdomainVisibleItem = 0
private val VISIBLE_THRESHOLD = 1
lateinit var blockeddomainlistLinearLayoutManger: LinearLayoutManager
