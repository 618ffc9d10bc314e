/*
 * Shows a paged list of trusted email entries and lets the user add or remove entries through
 * bottom sheets. onCreate gets a SpamViewModel, registers three LiveData observers and requests
 * the first page; the RecyclerView and its scroll listener are set up later, in onViewCreated.
 * Both the first page and later pages reach one observer and are told apart by apitype
 * "trustedEmail" versus "loadmore-trustedEmail", while add and remove results arrive through their
 * own observers and edit the adapter's list in place. The isBottomSheetShown flag keeps repeated
 * taps from opening a second action sheet. onDestroy posts null into three view-model LiveData
 * fields, and every observer here returns early on a null value.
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
import com.zoho.mail.admin.databinding.FragmentTrustedMailListBinding
import com.zoho.mail.admin.models.helpers.AllowedListDataHelper
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.BlockListMail
import com.zoho.mail.admin.viewmodels.SpamViewModel
import com.zoho.mail.admin.views.adapters.AllowedListAdapter
import com.zoho.mail.admin.views.bottomsheets.AllowedListActionBottomSheet
import com.zoho.mail.admin.views.bottomsheets.TrustedMailBottomsheet
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.SecurityComplianceBottomSheetListener
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast

class TrustedMailListFragment : BaseFragment<FragmentTrustedMailListBinding>(),
    AdapterClickListener, View.OnClickListener, TrustedMailBottomsheetListener,
    SecurityComplianceBottomSheetListener, IBottomSheetAction {
    /**
     * Set in setupViewModel; every use goes through ?., so any call made while it is null does
     * nothing.
     */
    private var trustedlistViewmodel: SpamViewModel? = null
    private var param1: String? = null
    private var param2: String? = null
    private var trustedlistAdapter: AllowedListAdapter? = null
    private var trustedlistLinearLayoutManger: LinearLayoutManager? = null
    /**
     * Set true when the action sheet opens; only onRemoveSuccess and onCloseOfBottomSheet set it
     * back to false.
     */
    private var isBottomSheetShown = false
    private var trustedmailVisibleItem: Int = 0
    /**
     * Offset sent with the next load-more request, taken from the layout manager's item count when
     * the last row comes into view.
     */
    var trustedmailstartIndex: Int = 0
    var trustedmailtotalItemCount: Int = 0
    private var pageNumber: Int = 1

    companion object {

        /**
         * Packs both strings under "param1" and "param2", which onCreate reads back into the
         * matching fields.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TrustedMailListFragment().apply {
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
        // Must come first: the observer and request calls below all go through
        // trustedlistViewmodel?. and would silently do nothing if it were still null.
        setupViewModel()
        allowedListDataUpdates()
        // The first page asks from offset 0 with apitype "trustedEmail", so its result takes the
        // replace-all branch in loadWhiteListEmail.
        geAllowedListEmail()
        getAddedMaillist()
        getRemovedMailList()
        // Created here, before any view exists; setRecycleView attaches it once onViewCreated
        // runs.
        trustedlistAdapter = AllowedListAdapter(requireContext(), this, "trustedEmail")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecycleView()
        // The scroll listener reads trustedlistLinearLayoutManger, so it is registered after
        // setRecycleView has created it.
        setUpLoadMoreListener()
    }

    override fun getLayoutId(): Int = R.layout.fragment_trusted_mail_list

    override fun onChangeActionSuccess(mailId: String, category: String, blockListMail: BlockListMail?) {

    }

    override fun onAddSuccess(mailId: String, category: String) {
        TODO("Not yet implemented")
    }

    override fun onRemoveSuccess(mailId: String) {
        // Clears the flag before starting the request, so another row can open the action sheet
        // while the removal is in flight.
        isBottomSheetShown = false
        removeMailList(mailId)
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onCloseOfBottomSheet() {
        isBottomSheetShown = false
    }
    fun setupViewModel() {
        val viewModel = SpamViewModel(requireActivity().application)
        // The provider returns the instance scoped to this fragment for that class, creating it on
        // first use; the instance built on the line above only supplies the class.
        trustedlistViewmodel = ViewModelProvider(this).get(viewModel::class.java)
    }

    private fun geAllowedListEmail() {

        trustedlistViewmodel?.getTrustedListMail(
            requireContext(), "trustedEmail", 0,
            "trustedEmail"
        )

    }

    private fun allowedListDataUpdates() {

        // Observed with the fragment, not its view, as owner, so the observer stays registered
        // across view recreation; apitypes other than the two list types are ignored.
        trustedlistViewmodel?.updateWhiteListMail()?.observe(this) { response ->
            if (response == null) {
                return@observe
            }
            when (response.apitype) {
                "trustedEmail", "loadmore-trustedEmail" -> loadWhiteListEmail(
                    response
                )
            }
        }

    }

    fun setRecycleView() {
        trustedlistLinearLayoutManger = LinearLayoutManager(requireActivity())
        binding.trustedlistmailListRecycle.layoutManager = trustedlistLinearLayoutManger
        binding.trustedlistmailListRecycle.adapter = trustedlistAdapter
    }

    private fun loadWhiteListEmail(response: ApiResponse<AllowedListDataHelper>) {
        // Results that arrive while the fragment has no view are dropped. Nothing replays them
        // later, so the list keeps whatever it showed before.
        if (view == null) {
            return
        }
        when (ApiStatus.valueOf(response.status.name)) {
            ApiStatus.SUCCESS -> {
                dismissLoader()
                val data = response.data
                // Only a success body whose code is "200" changes the list; any other code just
                // dismisses the loader.
                if (data?.successResponse != null) {
                    if (response.data?.successResponse?.code == "200") {
                        logger("success", response?.apitype ?: "")
                        logger("listsize", "" + response.data?.whiteList?.size)
                        // A load-more page drops the footer loader and is appended, so 20 rows
                        // plus a page of 20 gives 40. A first-page result replaces the whole list
                        // and is the only branch here that updates the empty view.
                        if (response?.apitype?.contains("loadmore") == true) {
                            trustedlistAdapter?.removeloader()
                            trustedlistAdapter?.addItems((response.data?.whiteList as List<String>).toMutableList())
                        } else {
                            trustedlistAdapter?.clearandAddUserlistiems((response.data?.whiteList as List<String>).toMutableList())
                            loadEmptyScreen((response.data?.whiteList as List<String>).toMutableList())
                        }
                    }

                }

            }
            ApiStatus.LOADING -> {
                // A load-more request shows a loader row inside the list, while a first-page
                // request shows the full-screen loader.
                if (response?.apitype?.contains("loadmore") == true) {
                    trustedlistAdapter?.addloader()
                } else {
                    showLoader()
                }
                logger("loading", response?.apitype ?: "")
            }
            ApiStatus.ERROR -> {
                // Removes whichever loader the LOADING branch showed for the same apitype, then
                // shows the error.
                if (response?.apitype?.contains("loadmore") == true) {
                    trustedlistAdapter?.removeloader()
                } else {
                    dismissLoader()
                }

                logger("ERROR", response?.apitype ?: "")
                printErrorToast(
                    response.errorResponse,
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
            }
            else -> {}
        }
    }

    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {
        // Rows in this adapter are plain strings, so the clicked item is taken as the entry's mail
        // id.
        val mailid = item as String
        if (!isBottomSheetShown) {
            removeMailListBottomsheet(mailid)
        }
    }

    /**
     * Hands the sheet the entry under "allowedlistdata" plus a title, and registers this fragment
     * as its listener.
     */
    private fun removeMailListBottomsheet(mailid: String) {
        isBottomSheetShown = true
        val bottomsheet = AllowedListActionBottomSheet()
        bottomsheet.setBottomSheetFragmentListener(this)
        val args = Bundle()
        args?.putString("allowedlistdata", mailid)
        args?.putString("title", this.resources.getString(R.string.compliance_action))
        bottomsheet.arguments = args
        bottomsheet.show(childFragmentManager, "")
    }

    override fun showBottomSheet() {
        // childFragmentManager needs the fragment to be attached, so the add sheet is shown only
        // while the fragment is added.
        if (isAdded) {
            val bottomsheet = TrustedMailBottomsheet()
            bottomsheet.setBottomSheetFragmentListener(this)
            bottomsheet.show(childFragmentManager, "")
        }

    }

    private fun removeMailList(mailid: String) {
        // Only sends the request; the list changes when getRemovedMailList sees a success for
        // "trustedEmail".
        trustedlistViewmodel?.removeWthiteListMail(requireContext(), "trustedEmail", mailid)
    }

    private fun getAddedMaillist() {
        trustedlistViewmodel?.getaddAllowedListMail()?.observe(this) { response ->
            if (!isVisible || response == null) {
                return@observe
            }
            if (response.apitype == "trustedEmail") {
                when (ApiStatus.valueOf(response.status.name)) {
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        val data = response.data
                        if (data?.successResponse != null) {
                            if (response.data?.successResponse?.code == "200") {
                                // Appends the id the server returns in apiresponseId, then decides
                                // the empty view from the adapter's whole list rather than from
                                // the response.
                                trustedlistAdapter?.addSingleItem(response.data?.apiresponseId)
                                loadEmptyScreen(trustedlistAdapter?.allowedListData ?: emptyList())
                            }

                        }

                    }
                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("loading", response.apitype ?: "")
                    }
                    ApiStatus.ERROR -> {
                        dismissLoader()
                        printErrorToast(
                            response.errorResponse,
                            requireContext(),
                            requireActivity(),
                            viewLifecycleOwner.lifecycleScope
                        )
                        logger("ERROR", response.apitype ?: "")
                    }
                    else -> {}
                }
            }
        }
    }

    private fun getRemovedMailList() {
        trustedlistViewmodel?.getRemoveWhietListMail()?.observe(this) { response ->

            if (!isVisible || response == null) {
                return@observe
            }
            if (response.apitype == "trustedEmail") {
                when (ApiStatus.valueOf(response.status.name)) {
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        val data = response.data
                        if (data?.successResponse != null && response.data?.successResponse?.code == "200") {
                            // Removes the entry equal to the returned apiresponseId; if nothing
                            // matches, the list stays the same but is still redrawn.
                            trustedlistAdapter?.allowedListData?.remove(response?.data?.apiresponseId)
                            trustedlistAdapter?.notifyDataSetChanged()
                            loadEmptyScreen(trustedlistAdapter?.allowedListData ?: emptyList())

                        }

                    }
                    ApiStatus.LOADING -> {
                        showLoader()
                        logger("loading", response.apitype ?: "")
                    }
                    ApiStatus.ERROR -> {
                        dismissLoader()
                        printErrorToast(
                            response.errorResponse,
                            requireContext(),
                            requireActivity(),
                            viewLifecycleOwner.lifecycleScope
                        )
                        logger("ERROR", response.apitype ?: "")
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * An empty list shows the "no results" view and any other list hides it; callers pass either a
     * fresh page or the adapter's current list.
     */
    fun loadEmptyScreen(list: List<String>) {

        if (list.isNotEmpty()) {
            hideEmptyView()
        } else {
            showEmptyView(getString(R.string.group_noResultsFound))

        }

    }

    private fun setUpLoadMoreListener() {

        binding.trustedlistmailListRecycle.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                trustedmailtotalItemCount =
                    trustedlistLinearLayoutManger?.getItemCount() ?: 0
                logger("totalItemCounts:", "" + trustedmailtotalItemCount)
                trustedmailVisibleItem =
                    trustedlistLinearLayoutManger?.findLastVisibleItemPosition() ?: 0
                logger("lastVisibleItem:", "" + trustedmailVisibleItem)
                // Pages only on a downward scroll, and only when a last visible position exists,
                // which is not the case in an empty list.
                if (trustedmailVisibleItem != RecyclerView.NO_POSITION && dy > 0) {
                    if (trustedlistAdapter?.isLoading != true) {
                        // Fires once the last row is visible: with 20 items and last visible
                        // position 19, 20 <= 20 holds and the next request starts at offset 20.
                        // The isLoading check above skips this while the adapter reports a load in
                        // progress.
                        if (trustedmailtotalItemCount <= (trustedmailVisibleItem + 1)) {
                            pageNumber++
                            trustedmailstartIndex = trustedmailtotalItemCount
                            allowedMailLoadMoreApiCall()
                        }
                    }
                }
            }
        })
    }
    fun allowedMailLoadMoreApiCall() {
        // Uses apitype "loadmore-trustedEmail" so the result takes the append and footer-loader
        // branches in loadWhiteListEmail.
        trustedlistViewmodel?.getTrustedListMail(requireContext(), "trustedEmail", trustedmailstartIndex, "loadmore-trustedEmail")
    }

    /**
     * Called back by TrustedMailBottomsheet, which showBottomSheet registers this fragment with;
     * the new entry appears only when getAddedMaillist sees the success.
     */
    override fun onAddBottomsheetClick(mailid: String) {
        trustedlistViewmodel?.addWthiteListMail(requireContext(),"trustedEmail",mailid)

    }
    override fun onDestroy() {
        super.onDestroy()
        // Puts null into the three fields so that any observer reading them gets a value it skips
        // rather than an earlier result.
        trustedlistViewmodel?.allowedListMail?.postValue(null)
        trustedlistViewmodel?.addWhiteListMail?.postValue(null)
        trustedlistViewmodel?.removeWhiteListMail?.postValue(null)
    }

}
