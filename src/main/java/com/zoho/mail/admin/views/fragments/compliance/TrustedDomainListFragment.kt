/*
 * Shows a paged list of trusted domains and lets the admin add or remove entries through bottom
 * sheets. onCreate builds the view model, registers observers for list fetches, additions and
 * removals, and requests the first page from index 0. onViewCreated then attaches the adapter and
 * a scroll listener that asks for further pages starting at the current item count. Each observer
 * maps LOADING, SUCCESS and ERROR onto the loader, the adapter and an error toast, and drops
 * updates while the fragment is not visible. Removal goes from a row tap through
 * AllowedListActionBottomSheet to onRemoveSuccess, and isBottomSheetShown keeps a second action
 * sheet from opening.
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
import com.zoho.mail.admin.databinding.FragmentTrustedDomainListBinding
import com.zoho.mail.admin.models.helpers.AllowedListDataHelper
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.BlockListMail
import com.zoho.mail.admin.viewmodels.SpamViewModel
import com.zoho.mail.admin.views.adapters.AllowedListAdapter
import com.zoho.mail.admin.views.bottomsheets.AllowedListActionBottomSheet
import com.zoho.mail.admin.views.bottomsheets.TrustedDomainBottomSheet
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.SecurityComplianceBottomSheetListener
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast

class TrustedDomainListFragment : BaseFragment<FragmentTrustedDomainListBinding>(),
    AdapterClickListener, TrustedDomainBottomsheetListener,
    SecurityComplianceBottomSheetListener, IBottomSheetAction {

    /**
     * The factory stores param1 and param2 in the arguments. onCreate reads them back, but nothing
     * else in this fragment uses them.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TrustedDomainListFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    private var param1: String? = null
    private var param2: String? = null
    private var trustedListAdapter : AllowedListAdapter? = null
    private var trustedDomainListLinearLayoutManager : LinearLayoutManager? = null
    var trustedDomainTotalItemCount = 0
    private var trustedDomainVisibleItem = 0
    private var pageNumber = 1
    var trustedDomainStartIndex = 0
    /**
     * Set when the action sheet opens and cleared by onRemoveSuccess or onCloseOfBottomSheet.
     * While it is true, row taps are ignored.
     */
    private var isBottomSheetShown = false

    private var trustedDomainViewModel: SpamViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // The view model must exist before the observers and the first request, because each of
        // them reaches it through a safe call and would do nothing if it were null. Results that
        // arrive before the view exists are dropped by the isVisible checks in the observers.
        setupViewModel()
        allowedListDataUpdates()
        geAllowedListDomain()
        getAddedAllowedlistDomain()
        getRemovedAllowedlistDomain()
        trustedListAdapter = AllowedListAdapter(requireContext(),this,"trustedDomain")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecycleView()
        setUpLoadMoreListener()
    }

    fun setupViewModel() {
        trustedDomainViewModel = ViewModelProvider(this)[SpamViewModel(requireActivity().application)::class.java]

    }

    override fun getLayoutId(): Int = R.layout.fragment_trusted_domain_list


    private fun geAllowedListDomain() {
        // The first page starts at index 0 with apitype "trustedDomain", which the update observer
        // treats as a full replacement rather than an append.
        trustedDomainViewModel?.getWhiteListDomain(requireContext(),"trustedDomain",0,"trustedDomain")

    }


    private fun allowedListDataUpdates() {
        trustedDomainViewModel?.updateWhiteListDomain()?.observe(this) {
            // Only these two apitype values reach loadWhiteListDomain. Any other apitype coming
            // through this LiveData falls through and is ignored.
            when (it.apitype)
            {
                "trustedDomain","loadmore-trustedDomain" -> {
                    loadWhiteListDomain(it)
                }
            }
        }

    }
    fun setRecycleView(){
        trustedDomainListLinearLayoutManager = LinearLayoutManager(requireActivity())
        binding.trusteddomainlistRecycle.layoutManager = trustedDomainListLinearLayoutManager
        binding.trusteddomainlistRecycle.adapter = trustedListAdapter


    }
    private fun loadWhiteListDomain(it: ApiResponse<AllowedListDataHelper>) {
        // A response that arrives while the fragment is not visible is dropped, so the loader is
        // neither shown nor dismissed for it.
        if (!isVisible) {
            return
        }
        when (it.status) {
            ApiStatus.SUCCESS -> {
                dismissLoader()
                // Only a non-null successResponse with code "200" changes the rows. Any other
                // SUCCESS payload just dismisses the loader and leaves the list as it was.
                if (it.data?.successResponse != null && it.data?.successResponse?.code == "200"){
                    // A load-more response removes the footer loader and appends the page. A
                    // first-page response replaces the list and rechecks the empty view; appending
                    // skips that check.
                    if (it.apitype?.contains("loadmore")==true) {
                        trustedListAdapter?.removeloader()
                        trustedListAdapter?.addItems(it.data!!.whiteList.toMutableList())
                    } else {
                        trustedListAdapter?.clearandAddUserlistiems(it.data!!.whiteList.toMutableList())
                        loadEmptyScreen(trustedListAdapter?.allowedListData?: emptyList())

                    }
                }
            }
            ApiStatus.LOADING -> {
                logger("loading",it.apitype.orEmpty())

                // Load-more shows the adapter's inline loader instead of the full-screen one, so
                // rows already loaded stay on screen.
                if (it.apitype?.contains("loadmore")==true) {
                    trustedListAdapter?.addloader()
                } else {
                    showLoader()
                }
            }
            ApiStatus.ERROR ->  {

                // Each error hides whichever loader the matching LOADING state showed, then
                // reports the error as a toast.
                if (it.apitype?.contains("loadmore")==true) {
                    trustedListAdapter?.removeloader()
                } else {
                    dismissLoader()
                }

                printErrorToast(
                    it.errorResponse,
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
                logger("ERROR",it.apitype.orEmpty())

            }
            else -> {}
        }
    }
    private fun getAddedAllowedlistDomain() {

        trustedDomainViewModel?.addWhiteListDomain?.observe(this) {
            var userSent = it
            if (!isVisible) {
                return@observe
            }
            // The emitted value may be null. In that case no branch matches and nothing happens.
            when (userSent?.status) {
                ApiStatus.SUCCESS -> {
                    dismissLoader()
                    // On success, the apiresponseId from the response is added as a single row.
                    // The empty view is rechecked so that the first added domain hides it.
                    if (userSent.data?.successResponse!= null && it.data?.successResponse?.code == "200") {
                        trustedListAdapter?.addSingleItem(userSent.data?.apiresponseId)
                        loadEmptyScreen(trustedListAdapter?.allowedListData?: emptyList())
                    }
                }
                ApiStatus.LOADING -> {
                    showLoader()
                    logger("loading",userSent.apitype.orEmpty())
                }
                ApiStatus.ERROR -> {
                    dismissLoader()
                    printErrorToast(userSent.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                    logger("ERROR",userSent.apitype.orEmpty())
                }
                else -> {}
            }
        }
    }

    private fun getRemovedAllowedlistDomain() {
        trustedDomainViewModel?.removeWhiteListDomain?.observe(this) {
            var userSent = it
            if (!isVisible) {
                return@observe
            }
            when (userSent?.status) {
                ApiStatus.SUCCESS -> {
                    dismissLoader()
                    if (userSent.data?.successResponse!= null && it.data?.successResponse?.code == "200") {
                        // The row equal to apiresponseId is removed. The whole list is redrawn
                        // because the removed position is not known here.
                        trustedListAdapter?.allowedListData?.remove(userSent.data?.apiresponseId)
                        trustedListAdapter?.notifyDataSetChanged()
                        loadEmptyScreen(trustedListAdapter?.allowedListData?: emptyList())

                    }
                }
                ApiStatus.LOADING -> {
                    showLoader()
                    logger("loading",userSent.apitype.orEmpty())
                }
                ApiStatus.ERROR -> {
                    dismissLoader()
                    printErrorToast(userSent.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                    logger("ERROR",userSent.apitype.orEmpty())

                }
                else -> {}
            }
        }
    }
    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {
        // The adapter hands over the domain string as the item. Any other type would make this
        // cast throw.
        val item = item as String
        if (!isBottomSheetShown) {
            removeMailListBottomsheet(item)
        }
    }

    private fun removeMailListBottomsheet(domainid: String) {
        // The flag is set before the sheet is shown, so further taps are ignored until the sheet
        // reports a removal or a close.
        isBottomSheetShown = true
        val showBottomSheetDialog = AllowedListActionBottomSheet()
        showBottomSheetDialog.setBottomSheetFragmentListener(this)
        val bundle = Bundle()
        // The action sheet receives the domain under "allowedlistdata" and returns it through
        // onRemoveSuccess.
        bundle.putString("allowedlistdata", domainid)
        bundle.putString("title", resources.getString(R.string.compliance_action))
        showBottomSheetDialog.arguments = bundle
        showBottomSheetDialog.show(childFragmentManager, "")
    }
    private fun removeWhitelistDomain(mailid:String) {
        trustedDomainViewModel?.removeWthiteListDomain(requireContext(),"trustedDomain",mailid)
    }

    override fun showBottomSheet() {
        // The sheet is only shown while the fragment is attached, since childFragmentManager
        // requires an attached fragment.
        if (isAdded) {
            val showBottomSheetDialog = TrustedDomainBottomSheet()
            showBottomSheetDialog.setBottomSheetFragmentListener(this)
            showBottomSheetDialog.show(childFragmentManager, "")

        }
    }
    /**
     * Called with the adapter's list after each change. A non-empty list hides the empty view; an
     * empty list shows the "no results" text.
     */
    fun loadEmptyScreen(list : List<String>){
            if (list.isNotEmpty()) {
                hideEmptyView()
            } else {
                val emptyText = "${getString(R.string.group_noResultsFound)}"
                showEmptyView(emptyText)
        }    }

    private fun setUpLoadMoreListener() {
        binding.trusteddomainlistRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The counts are read from the layout manager on every scroll event and logged for
                // tracing.
                trustedDomainTotalItemCount = trustedDomainListLinearLayoutManager?.itemCount ?: 0
                logger("totalItemCounts:","$trustedDomainTotalItemCount")

                trustedDomainVisibleItem = trustedDomainListLinearLayoutManager?.findLastVisibleItemPosition() ?: 0
                logger("lastVisibleItem:","$trustedDomainVisibleItem")

                // A position of -1 means no item has been laid out yet, so no page is requested.
                if (trustedDomainVisibleItem == -1)
                    return
                // Request the next page once the last item is visible while scrolling down
                if (dy > 0) {
                    // For example, with 20 rows loaded and the last visible position at 19, the
                    // test 20 <= 20 passes and the next page is requested. The adapter's isLoading
                    // flag blocks repeat requests while that page is pending.
                    if (!(trustedListAdapter != null && trustedListAdapter?.isLoading ==true) && (trustedDomainTotalItemCount <= (trustedDomainVisibleItem + 1))) {
                        pageNumber +=1
                        // The next request starts at the current count, so with 20 loaded rows
                        // the start index becomes 20; pageNumber is only bumped here and is not
                        // sent with the request.
                        trustedDomainStartIndex = trustedDomainTotalItemCount

                        allowedDomainLoadMoreApiCall()
                    }
                }
            }
        })

    }
    fun allowedDomainLoadMoreApiCall(){
        // This uses the same list source as the first load but with apitype
        // "loadmore-trustedDomain", so the result is appended instead of replacing the rows.
        trustedDomainViewModel?.getWhiteListDomain(requireContext(),"trustedDomain",trustedDomainStartIndex,"loadmore-trustedDomain")
    }

    override fun onAddDomainBottomsheetClick(mailid: String) {
        // Called by TrustedDomainBottomSheet with the entered domain. The outcome arrives through
        // the addWhiteListDomain observer.
        trustedDomainViewModel?.addWthiteListDomain(requireContext(),"trustedDomain",mailid)
    }

    override fun onAddSuccess(mailId: String, category: String) {
        TODO("Not yet implemented")
    }

    override fun onChangeActionSuccess(mailId: String, category: String, blockListMail: BlockListMail?) {
    }

    override fun onRemoveSuccess(mailId: String) {
        // The flag is cleared before the removal request is sent. The outcome arrives through the
        // removeWhiteListDomain observer.
        isBottomSheetShown =false
        removeWhitelistDomain(mailId)
    }

    override fun onCloseOfBottomSheet() {
       // Closing the sheet without an action only re-enables row taps.
       isBottomSheetShown =false
    }
}
