/*
 * Shows a paged list of blocked top-level-domain entries and lets the user add, remove or
 * recategorise them. onViewCreated either loads the list straight away or shows a Compose retry
 * screen while offline. Loading attaches the adapter and a scroll listener, which requests the
 * next page using the current item count as the start index. The bottom-sheet callbacks each
 * launch a coroutine on the view lifecycle scope, call BlockedTLDViewModel and then edit the
 * adapter's list in place. The isBottomSheetShown flag is shared by the tap handler and those
 * callbacks, so only one change sheet opens at a time.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentBlockedMailListBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.BlockListMail
import com.zoho.mail.admin.models.helpers.BlockedTLDListDataHelper
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.BlockedTLDViewModel
import com.zoho.mail.admin.views.adapters.BlockListMailAdapter
import com.zoho.mail.admin.views.bottomsheets.BlockTLDListChangeBottomSheet
import com.zoho.mail.admin.views.bottomsheets.BlockedTLDListBottomSheet
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.SecurityComplianceBottomSheetListener
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.returnErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.addspamcategory
import com.zoho.mail.admin.views.utils.changeBlockListMail
import com.zoho.mail.admin.views.utils.getAllowedListData
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's click target and as the listener for both bottom sheets it opens, so all
 * list changes come back through this class.
 */
class BlockedTLDListFragment : BaseFragment<FragmentBlockedMailListBinding>(),
    AdapterClickListener, SecurityComplianceBottomSheetListener, IBottomSheetAction {

    internal val blockedTLDViewModel: BlockedTLDViewModel by viewModels()
    /**
     * Set to true when a change sheet opens and cleared by the remove, change and close callbacks;
     * while it is true, row taps are ignored.
     */
    private var isBottomSheetShown: Boolean = false
    private var pageNumber: Int = 0
    private var blockMailTotalItemCount = 0
    private var blockMailVisibleItem = 0
    /**
     * Start index sent with the next list request; it begins at 0 and is set to the loaded item
     * count each time the scroll listener asks for another page.
     */
    private var blockMailStartIndex = 0
    private var blockedListAdapter: BlockListMailAdapter? = null
    private var blockedListLinearLayoutManger: LinearLayoutManager? = null

    override fun getLayoutId() = R.layout.fragment_blocked_mail_list

    companion object {
        @JvmStatic
        fun newInstance() = BlockedTLDListFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built before the connectivity check so it already exists when the retry
        // path or a later callback uses it; the "blackListTLD" key is the same list type passed to
        // getAllowedListData.
        blockedListAdapter =
            BlockListMailAdapter(requireContext(), this, "blackListTLD")
        if (hasInternetConnections(requireContext())) {
            initBlockedTLDList()
        } else {
            binding.composeView.apply {
                visibility = View.VISIBLE
                setContent {
                    ZMATheme {
                        // The retry action re-checks connectivity itself, and hides the retry
                        // screen and loads the list only when a connection is present.
                        NoInternetConnection {
                            if (hasInternetConnections(requireContext())){
                                visibility = View.GONE
                                initBlockedTLDList()
                            }
                            else{
                                shortToastShow(R.string.label_noNetwork,requireContext())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The fetch only launches a coroutine and returns, so the RecyclerView and scroll listener are
     * attached before the first page arrives.
     */
    internal fun initBlockedTLDList() {
        getBlockedListEmail(blockMailStartIndex)
        setRecycleView()
        setUpLoadMoreListener()
    }

    private fun getBlockedListEmail(startingIndex: Int) {
        if (hasInternetConnections(requireContext())) {
            binding.composeView.visibility = View.GONE
            viewLifecycleOwner.lifecycleScope.launch {
                // The block runs while the view lifecycle is at least CREATED and is cancelled
                // when the view is destroyed, so a late response cannot touch a dead binding.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    showLoader()
                    val allowedListTypeBuilder = getAllowedListData(
                        requireContext(),
                        "blackListTLD",
                        startingIndex
                    )
                    // The non-null assertion means a null result from the view model throws
                    // instead of reaching the status check.
                    val blockedTLDListResponse =
                        blockedTLDViewModel.getBlockedListWithStartingIndex(
                            allowedListTypeBuilder
                        )!!

                    // SUCCESS hands the data to onApiSuccess, LOADING keeps the loader visible,
                    // and every other status, including ERROR, goes to onApiError.
                    when (blockedTLDListResponse.status) {
                        ApiStatus.SUCCESS -> {
                            dismissLoader()
                            blockedTLDListResponse.data?.let {
                                onApiSuccess(
                                    blockedTLDListResponse,
                                    it
                                )
                            }
                        }
                        ApiStatus.LOADING -> {
                            showLoader()
                            logger(
                                "loading",
                                blockedTLDListResponse.apitype.orEmpty()
                            )
                        }
                        else -> {
                            onApiError(blockedTLDListResponse)
                        }
                    }
                }
            }
        } else {
            shortToastShow(R.string.label_noNetwork, requireContext())
        }
    }

    /**
     * Rows are appended only when a success body is present and its code is "200". Because each
     * page is added to the existing rows, the list grows page by page, and the empty view is
     * judged from the adapter's full list rather than the latest page.
     */
    internal fun onApiSuccess(
        blockedTLDListResponse: ApiResponse<BlockedTLDListDataHelper?>,
        data: BlockedTLDListDataHelper
    ) {
        if (blockedTLDListResponse.data?.successResponse != null) {
            if (data.getSuccessResponse().code == "200") {
                val blockListDataHelper = data
                val blockDataHelper = blockListDataHelper.blackListData
                val blockDataMail = blockDataHelper.blockListTLD
                blockedListAdapter?.addItems(blockDataMail)
                loadEmptyScreen(blockedListAdapter?.blocklistdata ?: emptyList())
            }
        }
    }

    internal fun onApiError(blockedTLDListResponse: ApiResponse<BlockedTLDListDataHelper?>) {
        dismissLoader()
        logger("ERROR", blockedTLDListResponse.apitype.orEmpty())
        // The error text comes from returnErrorToast and is then shown here, not by that call.
        val toastString = returnErrorToast(
            blockedTLDListResponse.errorResponse,
            requireContext(),
            requireActivity(),
            viewLifecycleOwner.lifecycleScope
        )

        // "whitelist" is checked before "blacklist", so a message containing both only has the
        // first term rewritten.
        if (toastString.contains("whitelist", ignoreCase = true)) {
            val modifiedString = toastString.replace("whitelist", "allowed list", ignoreCase = false)
            shortToastShow(modifiedString, requireContext())
        } else if (toastString.contains("blacklist", ignoreCase = true)) {
            val modifiedString = toastString.replace("blacklist", "blocked list", ignoreCase = false)
            shortToastShow(modifiedString, requireContext())
        } else {
            shortToastShow(toastString, requireContext())
        }
    }


    /**
     * An empty list shows the no-results view; any entry hides it.
     */
    private fun loadEmptyScreen(
        blockListMail: List<Any?>
    ) {
        if (blockListMail.isNotEmpty()) {
            hideEmptyView()
        } else
            showEmptyView(getString(R.string.group_noResultsFound))
    }

    private fun setRecycleView() {
        blockedListLinearLayoutManger = LinearLayoutManager(requireActivity())
        binding.blockedListMailListRecycle.layoutManager = blockedListLinearLayoutManger
        binding.blockedListMailListRecycle.adapter = blockedListAdapter
    }

    override fun showBottomSheet() {
        if (isAdded) {
            val blockedMailListBottomSheet =
                BlockedTLDListBottomSheet()
            blockedMailListBottomSheet.setBottomSheetFragmentListener(this)
            blockedMailListBottomSheet.show(childFragmentManager, "")
        }
    }

    /**
     * The tapped data is cast to BlockListMail, and a tap is ignored while a change sheet is
     * already open.
     */
    override fun onAdapterClick(view: View?, position: Int, adapterData: Any?, type: String?) {
        if (!isBottomSheetShown) {
            openChangeBlockMailListSheet(adapterData as BlockListMail)
        }
    }

    private fun openChangeBlockMailListSheet(blockedMail: BlockListMail) {
        isBottomSheetShown = true
        val bundle = Bundle()
        // The selected entry is passed to the sheet as a Parcelable under the "block_tld" key.
        bundle.putParcelable("block_tld", blockedMail)
        val blockMailListChangeBottomSheet =
            BlockTLDListChangeBottomSheet()
        blockMailListChangeBottomSheet.arguments = bundle
        blockMailListChangeBottomSheet.setBottomSheetFragmentListener(this)
        blockMailListChangeBottomSheet.show(childFragmentManager, "")
    }

    /**
     * Requests the next page when the user scrolls down to the last row. For example, with 20 rows
     * loaded and row 19 as the last visible one, 20 <= 19 + 1 holds, so the start index becomes 20
     * and the next page is fetched.
     */
    private fun setUpLoadMoreListener() {
        binding.blockedListMailListRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                blockMailTotalItemCount = blockedListLinearLayoutManger?.itemCount ?: 0

                logger("totalItemCounts:", "" + blockMailTotalItemCount)
                blockMailVisibleItem = blockedListLinearLayoutManger?.findLastVisibleItemPosition()
                    ?: 0

                logger("lastVisibleItem:", "" + blockMailVisibleItem)
                // Ensure we have valid values before checking for the last-scrolled edge
                if (blockMailVisibleItem != RecyclerView.NO_POSITION && dy > 0) {
                    // Skipping while the adapter reports loading prevents several scroll events
                    // from requesting the same page twice.
                    if (blockedListAdapter?.isLoading() != true) {
                        if (blockMailTotalItemCount <= blockMailVisibleItem + 1) {
                            pageNumber++
                            logger(
                                "lastVisibleItems: $blockMailVisibleItem",
                                "totalItemCount: $blockMailTotalItemCount"
                            )
                            blockMailStartIndex = blockMailTotalItemCount
                            getBlockedListEmail(blockMailStartIndex)
                        }
                    }
                }
            }
        })
    }

    /**
     * Removes the entry remotely and then in the adapter. The token comes from addspamcategory,
     * the same helper used when adding, and the local row is found by its email with indexOfFirst.
     */
    private suspend fun removeTLD(emailId: String) {
        val authorisationToken = addspamcategory(requireContext())
        val removeBlockedTLDResponse = blockedTLDViewModel.removeTLD(authorisationToken, emailId)!!

        when (removeBlockedTLDResponse.status) {
            ApiStatus.LOADING -> showLoader()
            ApiStatus.SUCCESS -> {
                dismissLoader()
                val blockMails = blockedListAdapter?.blocklistdata
                blockMails?.let {
                    val index = it.indexOfFirst { it?.email == emailId }
                    it.removeAt(index)
                    // Notifying only the removed index animates that one row instead of rebinding
                    // the whole list.
                    blockedListAdapter?.notifyItemRemoved(index)
                }
                // Removing the last row switches the screen to the empty view.
                loadEmptyScreen(blockedListAdapter?.blocklistdata ?: emptyList())
            }
            else -> {
                dismissLoader()
                // An error status is expected to carry an error body; the assertion throws if it
                // does not.
                val errorResponse = removeBlockedTLDResponse.errorResponse!!
                printErrorToast(errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
            }
        }
    }


    /**
     * Changes an entry's category remotely, using a token built from the target category. Only a
     * "200" success code updates the matching row's category in place and redraws that single row;
     * other codes leave the list unchanged.
     */
    private suspend fun changeTLDCategory(category: String, emailId: String) {
        val authorizationToken = changeBlockListMail(requireContext(), category)
        val changeTLDCategoryResponse =
            blockedTLDViewModel.changeBlackListMail(authorizationToken, emailId, category)!!

        when (changeTLDCategoryResponse.status) {
            ApiStatus.LOADING -> showLoader()
            ApiStatus.SUCCESS -> {
                dismissLoader()
                // A success status with no data ends the method here, with the loader already
                // dismissed.
                changeTLDCategoryResponse.data?:return
                if (changeTLDCategoryResponse.data?.successResponse != null) {
                    val successResponse = changeTLDCategoryResponse.data?.successResponse!!
                    when (successResponse.code) {
                        "200" -> {
                            blockedListAdapter?.let { adapter ->
                                val mails = adapter.blocklistdata
                                val index = mails.indexOfFirst { it?.email == emailId }
                                val blockListMail = mails[index]
                                blockListMail?.category = category
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
            ApiStatus.ERROR -> {
                dismissLoader()
                val errorResponse = changeTLDCategoryResponse.errorResponse
                printErrorToast(errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
            }
            else -> {}
        }
    }

    /**
     * Called when the add sheet reports a new entry. Connectivity is checked before any loader is
     * shown, so an offline attempt only shows a toast.
     */
    override fun onAddSuccess(mailId: String, category: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Check for internet connectivity
            if (!hasInternetConnections(requireContext())) {
                shortToastShow(R.string.label_noNetwork, requireContext())
                return@launch
            }
            val authorizationToken = addspamcategory(requireContext())

            showLoader() // Show loader before making the API call
            val addBlockTLDResponse = blockedTLDViewModel.addTLD(authorizationToken, category, mailId)!!

            when (addBlockTLDResponse.status) {
                ApiStatus.LOADING -> showLoader()
                ApiStatus.ERROR -> {
                    dismissLoader()
                    val toastString = returnErrorToast(
                        addBlockTLDResponse.errorResponse,
                        requireContext(),
                        requireActivity(),
                        viewLifecycleOwner.lifecycleScope
                    )
                    // A PATTERN_NOT_MATCHED error shows a fixed local message instead of the
                    // server-derived text.
                    when (addBlockTLDResponse.errorResponse?.errorcode) {
                        "PATTERN_NOT_MATCHED" -> {
                            shortToastShow(
                                getString(R.string.msg_pattern_not_matched),
                                requireContext()
                            )
                        }
                        else -> {
                            shortToastShow(toastString, requireContext())
                        }
                    }
                }
                ApiStatus.SUCCESS -> {
                    dismissLoader()
                    val newEntry = BlockListMail(
                        category,
                        mailId,
                    )
                    // The new entry is built locally from the submitted category and mail ID, not
                    // from the server response, and is added through addSingleItem.
                    blockedListAdapter?.addSingleItem(newEntry)
                    loadEmptyScreen(blockedListAdapter?.blocklistdata ?: emptyList())
                    // Scroll to the top of the RecyclerView
                    view?.findViewById<RecyclerView>(R.id.blocked_list_mail_list_recycle)?.let { recyclerView ->
                        recyclerView.post {
                            recyclerView.smoothScrollToPosition(0)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The sheet flag is cleared before the network check, so rows can be tapped again even when
     * the removal is not sent.
     */
    override fun onRemoveSuccess(mailId: String) {
        isBottomSheetShown = false
        viewLifecycleOwner.lifecycleScope.launch {
            if (hasInternetConnections(requireContext())) {
                showLoader()
                removeTLD(mailId)
            } else {
                shortToastShow(R.string.label_noNetwork, requireContext())
            }
        }
    }

    override fun onChangeActionSuccess(
        mailId: String,
        category: String,
        blockListMail: BlockListMail?
    ) {
        isBottomSheetShown = false
        viewLifecycleOwner.lifecycleScope.launch {
            if (hasInternetConnections(requireContext())) {
                // No request is made when the chosen category equals the entry's current one; a
                // null entry always counts as a change.
                if (blockListMail?.category != category) {
                    showLoader()
                    changeTLDCategory(category, mailId)
                }
            } else {
                shortToastShow(R.string.label_noNetwork, requireContext())
            }
        }
    }

    /**
     * Closing a sheet without an action only re-enables row taps.
     */
    override fun onCloseOfBottomSheet() {
        isBottomSheetShown = false
    }
}

private const val VISIBLE_THRESHOLD = 1
