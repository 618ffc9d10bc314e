/*
 * Shows the domain's blocked email list, lets the admin add, recategorise or remove entries
 * through bottom sheets, and loads more rows as the list is scrolled. Each request goes through an
 * activity-scoped SpamViewModel, and its LOADING, SUCCESS and error states come back through four
 * LiveData observers that update the adapter in place. The view model must be fetched before any
 * observer is registered or request sent, and every observer must be registered before the first
 * page is requested. The isBottomSheetShown flag is shared between the click handler and the
 * bottom-sheet callbacks so that only one change sheet opens at a time.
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
import com.zoho.mail.admin.databinding.FragmentBlockedMailListBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.BlockListMail
import com.zoho.mail.admin.models.helpers.BlockedListDataHelper
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.SpamViewModel
import com.zoho.mail.admin.views.adapters.BlockListMailAdapter
import com.zoho.mail.admin.views.bottomsheets.BlockMailListBottomSheet
import com.zoho.mail.admin.views.bottomsheets.BlockMailListChangeBottomSheet
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.SecurityComplianceBottomSheetListener
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.returnErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.models.helpers.RetrofitResponse

class BlockedMailListFragment : BaseFragment<FragmentBlockedMailListBinding>(), AdapterClickListener,
    SecurityComplianceBottomSheetListener, IBottomSheetAction {

    companion object {
        @JvmStatic
        fun newInstance() = BlockedMailListFragment()
    }

    private var blockedListLinearLayoutManger: LinearLayoutManager? = null
    private var blockedListAdapter: BlockListMailAdapter? = null
    /**
     * Last row the user tapped, kept while its change sheet is open.
     */
    private var blockMail: BlockListMail? = null

    override fun getLayoutId() = R.layout.fragment_blocked_mail_list
    private var spamViewModel: SpamViewModel? = null
    /**
     * Offset sent with the next load-more request, set from the layout manager's item count just
     * before that call.
     */
    var blockMailStartIndex = 0
    private var blockMailVisibleItem = 0
    var blockMailTotalItemCount = 0
    /**
     * Set when the change sheet opens and cleared by each sheet callback, so repeated taps cannot
     * stack sheets.
     */
    private var isBottomSheetShown = false
    private var pageNumber = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built before the connectivity check so it exists whichever path later
        // calls initBlockedMailList.
        blockedListAdapter = BlockListMailAdapter(requireContext(), this, "blackListEmail")
        if (requireContext().hasInternetConnections()) initBlockedMailList() else {
            binding.composeView.visibility = View.VISIBLE
            // While offline, the list is not set up at all; the retry button runs the same setup
            // only once a connection is present.
            binding.composeView.setContent {
                ZMATheme() {
                    NoInternetConnection() {
                        if (requireContext().hasInternetConnections()) {
                            binding.composeView.visibility = View.GONE
                            initBlockedMailList()
                        } else shortToastShow(R.string.label_noNetwork, requireContext())
                    }
                }
            }
        }
    }

    private fun initBlockedMailList() {
        // The view model must be set first, because every later call uses it through a safe call
        // and would quietly do nothing while it is null.
        setupViewModel()
        blockedListDataUpdates()
        // The first page is requested only after the observers above are attached, so its LOADING
        // and SUCCESS states are observed.
        getBlockedListEmail()
        getAddedBlocklist()
        getRemovedBlockList()
        getChangedBlockListMail()
        setUpLoadMoreListener()
        setRecycleView()
    }

    override fun showBottomSheet() {
        // The sheet is shown on childFragmentManager, which is only usable while the fragment is
        // attached.
        if (isAdded) {
            BlockMailListBottomSheet().apply {
                setBottomSheetFragmentListener(this@BlockedMailListFragment)
            }.show(childFragmentManager, "")
        }
    }

    private fun getBlockedListEmail() {
        // Start index 0 with apitype "blackListEmail" marks this as the first page, so
        // loadBlockListEmail replaces the adapter's rows.
        spamViewModel?.getBlockListMail(requireContext(), "blackListEmail", 0, "blackListEmail")
    }

    private fun getAddedBlocklist() {
        spamViewModel?.addBlockListMail?.observe(viewLifecycleOwner) {
            it?.let { apiResponse ->
                when (apiResponse.status) {
                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("loading", apiResponse.apitype.orEmpty())
                    }
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        val response = apiResponse.data
                        if (response?.successResponse != null &&
                            (response.successResponse as RetrofitResponse.SuccessResponse).code == "200"
                        ) {
                            logger("success", response.apiresponseId)
                            val blockListMail = BlockListMail(
                                apiResponse.apitype, response.apiresponseId
                            )
                            // The new entry goes into the existing rows without a reload, and the
                            // empty view is rechecked because the list may have been empty.
                            blockedListAdapter?.addSingleItem(blockListMail)
                            loadEmptyScreen(blockedListAdapter?.blocklistdata.orEmpty())
                            view?.findViewById<RecyclerView>(R.id.blocked_list_mail_list_recycle)?.let { recyclerView ->
                                recyclerView.post {
                                    recyclerView.smoothScrollToPosition(0)
                                }
                            }
                        }
                    }
                    else -> {
                        dismissLoader()
                        logger("ERROR", apiResponse.apitype.orEmpty())
                        val errorMessage = returnErrorToast(
                            apiResponse.errorResponse, requireContext(),
                            requireActivity(), viewLifecycleOwner.lifecycleScope
                        )
                        // Server wording is shown with the app's names for the lists
                        if (errorMessage.contains("whitelist", true)) {
                            val replacedString = errorMessage.replace("whitelist", "allowed list")
                            shortToastShow(replacedString, requireContext())
                        } else if (errorMessage.contains("blacklist", true)) {
                            val replacedString = errorMessage.replace("blacklist", "blocked list")
                            shortToastShow(replacedString, requireContext())
                        } else shortToastShow(errorMessage, requireContext())
                    }
                }
            }
        }
    }

    private fun getChangedBlockListMail() {
        spamViewModel?.changedBlockListMail?.observe(viewLifecycleOwner) {
            it?.let { apiResponse ->
                when (apiResponse.status) {
                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("loading", apiResponse.apitype.orEmpty())
                    }
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        val response = apiResponse.data
                        if (response?.successResponse != null &&
                            (response.successResponse as RetrofitResponse.SuccessResponse).code == "200"
                        ) {
                            // The entry is matched by its email against apiresponseId with a
                            // case-sensitive comparison. Only the first match has its category
                            // replaced with extraInfo.
                            blockedListAdapter?.blocklistdata?.let { data ->
                                for (entity in data) {
                                    if (entity?.email.equals(response.apiresponseId, false)) {
                                        entity?.category = apiResponse.extraInfo.toString()
                                        break
                                    }
                                }
                            }
                            // A full redraw, since the position of the changed row is not tracked.
                            blockedListAdapter?.notifyDataSetChanged()
                        }
                    }
                    else -> {
                        dismissLoader()
                        printErrorToast(
                            apiResponse.errorResponse, requireContext(),
                            requireActivity(), viewLifecycleOwner.lifecycleScope
                        )
                        logger("ERROR", apiResponse.apitype.orEmpty())
                    }
                }
            }
        }
    }

    private fun getRemovedBlockList() {
        spamViewModel?.removeBlockListMail?.observe(viewLifecycleOwner) {
            it?.let { apiResponse ->
                when (apiResponse.status) {
                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("loading", apiResponse.apitype.orEmpty())
                    }
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        val response = apiResponse.data
                        if (response?.successResponse != null &&
                            (response.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                            val email = response.apiresponseId
                            val findLocale =
                                blockedListAdapter?.blocklistdata?.singleOrNull { it?.email.equals(email, false) }
                            if (findLocale != null) blockedListAdapter?.blocklistdata?.remove(findLocale)
                            blockedListAdapter?.notifyDataSetChanged()
                            // Rechecked so removing the last entry shows the empty view.
                            loadEmptyScreen(blockedListAdapter?.blocklistdata.orEmpty())
                        }
                    }
                    else -> {
                        dismissLoader()
                        printErrorToast(
                            apiResponse.errorResponse, requireContext(),
                            requireActivity(), viewLifecycleOwner.lifecycleScope
                        )
                        logger("ERROR", apiResponse.apitype.orEmpty())
                    }
                }
            }
        }
    }

    private fun blockedListDataUpdates() {
        spamViewModel?.blockListMailData?.observe(viewLifecycleOwner) {
            it?.let { apiResponse ->
                if (apiResponse.apitype == "blackListEmail" ||
                    apiResponse.apitype == "loadmore-blackListEmail") {
                    loadBlockListEmail(apiResponse)
                }
            }
        }
    }

    fun setupViewModel() {
        // Scoped to the activity, so other fragments of the same activity get this same view model
        // and its LiveData.
        spamViewModel = ViewModelProvider(requireActivity())
            .get(SpamViewModel(requireActivity().application)::class.java)
    }

    fun loadEmptyScreen(list: List<BlockListMail?>) {
        // Null entries still count as content, so a list holding only nulls hides the empty view.
        if (list.isNotEmpty()) hideEmptyView()
        else showEmptyView(getString(R.string.group_noResultsFound))
    }

    fun setRecycleView() {
        blockedListLinearLayoutManger = LinearLayoutManager(requireContext())
        binding.blockedListMailListRecycle.layoutManager = blockedListLinearLayoutManger
        binding.blockedListMailListRecycle.adapter = blockedListAdapter
    }

    private fun loadBlockListEmail(apiResponse: ApiResponse<BlockedListDataHelper>) {
        // Load-more requests are recognised by the "loadmore" prefix set in
        // blockMailLoadMoreApiCall. They use a footer loader row instead of the full-screen
        // loader.
        val isLoadMore = apiResponse.apitype?.contains("loadmore") == true
        when (apiResponse.status) {
            ApiStatus.LOADING -> {
                if (isLoadMore) blockedListAdapter?.addloader() else showLoader()
                logger("loading", apiResponse.apitype.orEmpty())
            }
            ApiStatus.SUCCESS -> {
                dismissLoader()
                val response = apiResponse.data
                if (response?.successResponse != null && (response.successResponse as RetrofitResponse.SuccessResponse).code == "200") {
                    // Load-more results are appended after the loader row is removed. A first-page
                    // result replaces all rows and is the only case that updates the empty view.
                    if (isLoadMore) {
                        blockedListAdapter?.removeloader()
                        blockedListAdapter?.addItems(response.blackListData.blockListMail)
                    } else {
                        blockedListAdapter?.clearandAddUserlistiems(response.blackListData.blockListMail)
                        loadEmptyScreen(response.blackListData.blockListMail.orEmpty())
                    }
                }
            }
            else -> {
                // On error, whichever loader this request showed is taken away before the toast.
                if (isLoadMore) blockedListAdapter?.removeloader() else dismissLoader()
                printErrorToast(
                    apiResponse.errorResponse, requireContext(),
                    requireActivity(), viewLifecycleOwner.lifecycleScope
                )
                logger("ERROR", apiResponse.apitype.orEmpty())
            }
        }
    }

    override fun onAdapterClick(view: View?, itemPosition: Int, item: Any?, tag: String?) {
        // Ignores taps while a change sheet is already open.
        if (isBottomSheetShown) return
        blockMail = item as BlockListMail
        openChangeBlockMailListSheet(blockMail!!)
    }

    private fun openChangeBlockMailListSheet(apiResponse: BlockListMail) {
        isBottomSheetShown = true
        // The sheet reads the tapped entry from its arguments under the key "blockmail".
        val bundle = Bundle().apply { putParcelable("blockmail", apiResponse) }
        BlockMailListChangeBottomSheet().apply {
            arguments = bundle
            setBottomSheetFragmentListener(this@BlockedMailListFragment)
        }.show(childFragmentManager, "")
    }

    private fun setUpLoadMoreListener() {
        binding.blockedListMailListRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The load-more check runs on every scroll event. It compares the adapter's
                    // item count with the last visible position.
                    blockMailTotalItemCount = blockedListLinearLayoutManger?.itemCount ?: 0
                    logger("totalItemCounts:", blockMailTotalItemCount.toString())
                    blockMailVisibleItem =
                        blockedListLinearLayoutManger?.findLastVisibleItemPosition() ?: 0
                    logger("lastVisibleItem:", blockMailVisibleItem.toString())
                    // Fires only on a downward scroll (dy > 0), when a row is visible (-1 means
                    // none), when no page is already loading, and when the last row is in view.
                    // For example, with 20 rows and last visible position 19, 20 <= 20 triggers a
                    // request.
                    if (blockMailVisibleItem != -1 && dy > 0 && blockedListAdapter?.isLoading() != true &&
                        blockMailTotalItemCount <= blockMailVisibleItem + 1
                    ) {
                        pageNumber += 1
                        logger("lastVisibleItems: $blockMailVisibleItem",
                            "totalItemCount: $blockMailTotalItemCount")
                        // The next page starts at the current row count, so with 20 rows
                        // loaded the request asks for index 20. The isLoading check above keeps a
                        // footer loader row from being counted here.
                        blockMailStartIndex = blockMailTotalItemCount
                        blockMailLoadMoreApiCall()
                    }
                }
            })
    }

    fun blockMailLoadMoreApiCall() {
        // Sends the same request as the first page, but with the current offset and the
        // "loadmore-" apitype so the result is appended.
        spamViewModel?.getBlockListMail(
            requireContext(), "blackListEmail", blockMailStartIndex,
            "loadmore-blackListEmail"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives this fragment, so each LiveData is cleared. Otherwise a new
        // instance would replay the last result when it observes. The observers skip null through
        // it?.let.
        spamViewModel?.removeBlockListMail?.postValue(null)
        spamViewModel?.changedBlockListMail?.postValue(null)
        spamViewModel?.addBlockListMail?.postValue(null)
        spamViewModel?.blockListMailData?.postValue(null)
    }

    override fun onAddSuccess(mailId: String, category: String) {
        // The chosen category and address go straight to the view model. The new row appears only
        // when the add observer sees a 200 response.
        spamViewModel?.addBlackListMail(requireContext(), category, mailId)
    }

    override fun onRemoveSuccess(mailId: String) {
        // Clears the flag because the sheet closes after a remove. The removed row disappears only
        // once the remove observer sees success.
        isBottomSheetShown = false
        spamViewModel?.removeBlackListMail(requireContext(), "blackListEmail", mailId)
    }

    override fun onChangeActionSuccess(mailId: String, category: String, blockListMail: BlockListMail?) {
        isBottomSheetShown = false
        // No request is sent when the chosen category equals the current one, compared
        // case-sensitively. A null entry never matches, so its change is always sent.
        if (!blockListMail?.category.equals(category, false)) {
            spamViewModel?.changeBlackListMail(requireContext(), category, mailId)
        }
    }

    override fun onCloseOfBottomSheet() {
        // Called when the sheet is dismissed without an action, so taps open sheets again.
        isBottomSheetShown = false
    }
}

private lateinit var blockedlistAdapter: BlockListMailAdapter
private lateinit var spamviewModel: SpamViewModel
/**
 * Inside the fragment, the name pageNumber resolves to the class's own property, which shadows
 * this file-level one.
 */
private var pageNumber = 1
var blockmailtotalItemCount = 0
var blockmailstartIndex = 0
private var blockmailVisibleItem = 0
private val VISIBLE_THRESHOLD = 1
lateinit var blockedlistLinearLayoutManger: LinearLayoutManager
private lateinit var blocklistmail: BlockListMail
