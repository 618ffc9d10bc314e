/*
 * Shows the allowed-list email addresses held by the activity-scoped SpamViewModel in a paged
 * RecyclerView, and lets the user add or remove addresses through bottom sheets. onCreate
 * registers three LiveData observers (list, add, remove) and sends the first-page request before
 * any view exists. onViewCreated then attaches the adapter and the scroll listener, or shows a
 * Compose no-network screen whose retry does the same. List responses are routed by their apitype
 * string, so a "loadmore-" prefix decides whether rows are appended or replaced. onDestroy posts
 * null to the three LiveData objects so the shared view model does not hand stale results to a
 * later instance.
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
import com.zoho.mail.admin.databinding.FragmentAllowedMailListBinding
import com.zoho.mail.admin.models.helpers.AllowedListDataHelper
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.BlockListMail
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.viewmodels.SpamViewModel
import com.zoho.mail.admin.views.adapters.AllowedListAdapter
import com.zoho.mail.admin.views.bottomsheets.AllowedListActionBottomSheet
import com.zoho.mail.admin.views.bottomsheets.AllowedMailBottomSheet
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.SecurityComplianceBottomSheetListener
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.returnErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow

/**
 * A simple [Fragment] subclass.
 * Use the [AllowedMailListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AllowedMailListFragment : BaseFragment<FragmentAllowedMailListBinding>() , AdapterClickListener,SecurityComplianceBottomSheetListener,IBottomSheetAction {
    /**
     * Filled from the "param1"/"param2" argument keys written by newInstance.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Obtained from the activity's ViewModelProvider, so it is the instance shared with other
     * fragments of the same activity; null until setupViewModel runs in onCreate.
     */
    private var spamViewModel: SpamViewModel? = null
    private var allowedListAdapter: AllowedListAdapter?=null
    private var allowedListLinearLayoutManager: LinearLayoutManager? = null
    /**
     * Last visible adapter position from the most recent downward scroll; -1 from the layout
     * manager means nothing is visible.
     */
    private var allowedMailVisibleItem = 0
    var allowedMailTotalItemCount = 0
    /**
     * Offset sent with the next load-more request, copied from the item count when the end of the
     * list is reached.
     */
    var allowedMailStartIndex = 0
    /**
     * Incremented on each load-more trigger; only allowedMailStartIndex is passed to the request.
     */
    private var pageNumber: Int = 1
    /**
     * Set when the action sheet opens and cleared by onRemoveSuccess or onCloseOfBottomSheet, so a
     * second tap cannot stack another sheet.
     */
    private var isBottomSheetShown=false

    /**
     * Data setup runs here rather than in onViewCreated, so observers are tied to the fragment's
     * lifecycle and the first request starts before the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }

        initAllowedMailList()

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_allowed_mail_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Offline, no RecyclerView wiring is done; the retry callback below must do it once the
        // network is back.
        if (hasInternetConnections(requireContext())) {
            setRecycleView()
            setUpLoadMoreListener()
        }else{
            binding.composeView.visibility = View.VISIBLE
            // Compose content is hosted inside the binding's composeView, which is hidden again on
            // a successful retry.
            binding.composeView.setContent {
                ZMATheme(false) {
                    NoInternetConnection {
                        if (hasInternetConnections(requireContext())) {
                            binding.composeView.visibility = View.GONE
                            // Observers were registered in onCreate, so a successful retry only
                            // sends the first-page request again.
                            geAllowedListEmail()
                            setRecycleView()
                            setUpLoadMoreListener()
                        }else{
                            // Retry while still offline only shows a toast and leaves the
                            // no-network screen in place.
                            shortToastShow(R.string.label_noNetwork,requireContext())
                        }
                    }
                }
            }
        }

    }

    /**
     * Order matters: the view model must exist before the observers call into it, and the
     * observers are registered before the request so its LOADING and result emissions are
     * received. The adapter is built here so setRecycleView can attach it later.
     */
    internal fun initAllowedMailList(){
        setupViewModel()
        allowedListDataUpdates()
        geAllowedListEmail()
        getAddedMailList()
        getRemovedMailList()
        allowedListAdapter = AllowedListAdapter(requireContext(),this,"whiteListEmail")
    }

    fun setupViewModel() {
        // The class key comes from a SpamViewModel constructed here only for its javaClass; the
        // provider returns the activity's stored instance of that class.
        spamViewModel = ViewModelProvider(requireActivity())[SpamViewModel(requireActivity().application).javaClass]
    }

    private fun geAllowedListEmail(){
        // First page: start index 0 with apitype "whiteListEmail", which loadWhiteListEmail treats
        // as a full replace.
        spamViewModel?.getWhiteListMail(requireContext(),"whiteListEmail",0,"whiteListEmail")
    }

    private fun allowedListDataUpdates(){
        // Both the first-page and load-more apitypes go to loadWhiteListEmail, which tells them
        // apart by the "loadmore" substring; null values posted in onDestroy are skipped by the
        // let.
        spamViewModel?.updateWhiteListMail()?.observe(this){response->
            response?.let {
                when (response.apitype) {
                    "whiteListEmail" -> {
                        loadWhiteListEmail(response)
                    }
                    "loadmore-whiteListEmail" -> {
                        loadWhiteListEmail(response)
                    }
                }
            }
        }
    }

    fun setRecycleView(){
        // A new layout manager is created on every call, and the scroll listener reads this field,
        // so both must be set up together.
        allowedListLinearLayoutManager=LinearLayoutManager(requireActivity())
        binding.allowedlistmailListRecycle.layoutManager=allowedListLinearLayoutManager
        binding.allowedlistmailListRecycle.adapter=allowedListAdapter
    }

    /**
     * Responses are handled only while the fragment is visible, so results arriving before or
     * after that are dropped. A SUCCESS whose code is not "200" only dismisses the loader and
     * leaves the list unchanged.
     */
    private fun loadWhiteListEmail(response: ApiResponse<AllowedListDataHelper>?){
        if(isVisible) {
            response?.let {
                when (response.status) {
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        if (response.data?.successResponse != null) {
                            if (response.data!!.successResponse!!.code == "200") {
                                logger("success", response.apitype ?: "")
                                logger("listsize", response.data!!.whiteList.size.toString())
                                // Load-more pages drop the adapter's loader row and append; a
                                // first page replaces all rows and then updates the empty view.
                                if (response.apitype?.contains("loadmore") == true) {
                                    allowedListAdapter?.removeloader()
                                    allowedListAdapter?.addItems(response.data!!.whiteList.toMutableList())
                                } else {
                                    allowedListAdapter?.clearandAddUserlistiems(response.data!!.whiteList.toMutableList())
                                    loadEmptyScreen(response.data!!.whiteList.toMutableList())
                                }
                            }

                        }
                    }
                    ApiStatus.LOADING -> {
                        // Paging shows a loader row inside the list, while a first load uses the
                        // full-screen loader; the error branch undoes whichever of the two was
                        // shown.
                        if (response.apitype?.contains("loadmore") == true) {
                            allowedListAdapter?.addloader()
                        } else {
                            showLoader()
                        }
                        logger("loading", response.apitype ?: "")
                    }
                    else -> {
                        if (response.apitype?.contains("loadmore") == true) {
                            allowedListAdapter?.removeloader()
                        } else {
                            dismissLoader()
                        }
                        logger("ERROR", response.apitype ?: "")
                        printErrorToast(response.errorResponse, requireContext(),requireActivity(), coroutineScope=viewLifecycleOwner.lifecycleScope)
                    }
                }

            }
        }


    }

    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {
        // Adapter clicks are expected to carry the email address as a String; any other type
        // throws ClassCastException here.
        val email=item as String
        if(!isBottomSheetShown) {
            removeMailListBottomSheet(email)
        }
    }

    private fun removeMailListBottomSheet(mailId: String){

                // Set before the sheet is shown, so onAdapterClick ignores further taps until the
                // sheet reports back.
                isBottomSheetShown=true
                val bottomSheetFragment = AllowedListActionBottomSheet()
                bottomSheetFragment.setBottomSheetFragmentListener(this)
                val bundle = Bundle()
                // The address travels under "allowedlistdata", and the outcome returns through
                // onRemoveSuccess or onCloseOfBottomSheet.
                bundle.putString("allowedlistdata", mailId)
                bundle.putString("title", resources.getString(R.string.compliance_action))
                bottomSheetFragment.arguments = bundle
                bottomSheetFragment.show(childFragmentManager, "")

    }

    override fun showBottomSheet() {
        // Skipped when the fragment is not attached, because childFragmentManager would not be
        // usable; a confirmed add returns through onAddSuccess.
        if (isAdded) {
            AllowedMailBottomSheet().apply {
                setBottomSheetFragmentListener(this@AllowedMailListFragment)
                show(this@AllowedMailListFragment.childFragmentManager, "")
            }
        }
    }

    private fun removeMailList(mailId: String){
        // The result arrives on the remove LiveData observed in getRemovedMailList.
        spamViewModel?.removeWthiteListMail(requireContext(),"whiteListEmail",mailId)
    }

    private fun getAddedMailList(){
        spamViewModel?.getaddAllowedListMail()?.observe(this){response->
            if(isVisible) {
                response?.let {
                    // Only responses tagged "whiteListEmail" are handled, because the add LiveData
                    // sits in the shared view model and may carry other apitypes.
                    if (response.apitype.toString() == "whiteListEmail") {
                        when (response.status) {
                            ApiStatus.SUCCESS -> {
                                dismissLoader()
                                if (response.data?.successResponse != null) {
                                    if (response.data!!.successResponse!!.code == "200") {
                                        // The server-returned apiresponseId is added as one row
                                        // instead of reloading the list, then the empty view is
                                        // rechecked against the adapter's data.
                                        allowedListAdapter?.addSingleItem(response.data!!.apiresponseId)
                                        loadEmptyScreen(allowedListAdapter?.allowedListData ?:  emptyList())
                                    }

                                }
                            }
                            ApiStatus.LOADING -> {
                                showLoader()
                                logger("loading", response.apitype ?: "")
                            }
                            else -> {
                                dismissLoader()
                                logger("ERROR", response.apitype ?: "")
                                // The returned error text is shown with list wording swapped, e.g.
                                // "already in whitelist" becomes "already in allowed list".
                                val error=returnErrorToast(response.errorResponse, requireContext(),requireActivity(), coroutineScope=viewLifecycleOwner.lifecycleScope)
                                if(error.contains("whitelist", true)){
                                    val msg=error.replace("whitelist","allowed list")
                                    shortToastShow(msg,requireContext())
                                }else if(error.contains("blacklist", true)){
                                    val msg=error.replace("blacklist","blocked list")
                                    shortToastShow(msg,requireContext())
                                }else{
                                    shortToastShow(error,requireContext())
                                }
                            }

                        }

                    }
                }
            }
        }
    }

    private fun getRemovedMailList(){
       spamViewModel?.getRemoveWhietListMail()?.observe(this){response->
           if(isVisible) {
               response?.let {
                   if (response.apitype.toString() == "whiteListEmail") {
                       when (response.status) {
                           ApiStatus.SUCCESS -> {
                               dismissLoader()
                               if (response.data?.successResponse != null) {
                                   if (response.data!!.successResponse!!.code == "200") {
                                       // Removes the entry equal to the returned id from the
                                       // adapter's backing data; the full notifyDataSetChanged
                                       // redraws every row because no position is known.
                                       allowedListAdapter?.allowedListData?.remove(response.data!!.apiresponseId)
                                       allowedListAdapter?.notifyDataSetChanged()
                                       loadEmptyScreen(allowedListAdapter?.allowedListData ?: emptyList())
                                   }

                               }
                           }
                           ApiStatus.LOADING -> {
                               showLoader()
                               logger("loading", response.apitype ?: "")
                           }
                           else -> {
                               dismissLoader()
                               printErrorToast(response.errorResponse, requireContext(),requireActivity(), coroutineScope=viewLifecycleOwner.lifecycleScope)
                               logger("ERROR", response.apitype ?: "")
                           }
                       }
                   }
               }
           }
        }
    }

    /**
     * Called after the first page loads and after each add or remove, so the empty view tracks the
     * current row count.
     */
    fun loadEmptyScreen(list: List<String>){
        if(list.isNotEmpty()){
            hideEmptyView()
        }
        else{
            showEmptyView(getString(R.string.group_noResultsFound))
        }
    }

    internal fun setUpLoadMoreListener(){
        binding.allowedlistmailListRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                allowedMailTotalItemCount = allowedListLinearLayoutManager?.itemCount ?: 0
                logger("totalItemCounts:", allowedMailTotalItemCount.toString())
                allowedMailVisibleItem = allowedListLinearLayoutManager?.findLastVisibleItemPosition() ?: 0
                logger("lastVisibleItem:", allowedMailVisibleItem.toString())
                // Requests only on a downward scroll with a visible item, and not while the
                // adapter reports isLoading, so a page already in flight is not requested twice.
                if (allowedMailVisibleItem != -1 && dy > 0 && allowedListAdapter?.isLoading != true) {
                    // Reached the end of the list: request the next page
                    if (allowedMailTotalItemCount <= (allowedMailVisibleItem + 1)) {
                        // E.g. with 20 rows and the last visible position 19, 20 <= 19 + 1 holds,
                        // so the next page is requested.
                        pageNumber += 1
                        // The next request starts at the current item count, e.g. 20 loaded
                        // items gives a start index of 20; the count can include the adapter's
                        // loader row if one is present.
                        allowedMailStartIndex = allowedMailTotalItemCount
                        allowedMailLoadMoreApiCall()
                    }
                }
            }
        })
    }

    fun allowedMailLoadMoreApiCall(){
        // The "loadmore-whiteListEmail" apitype routes the response to the append path in
        // loadWhiteListEmail.
        spamViewModel?.getWhiteListMail(requireContext(), "whiteListEmail", allowedMailStartIndex,
            "loadmore-whiteListEmail")
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AllowedMailListFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AllowedMailListFragment().apply {
                // The keys match the literals read back in onCreate.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // postValue applies later on the main thread. Because these LiveData objects live in the
        // activity-scoped view model, a new fragment observing them would otherwise get the last
        // value at once; the observers ignore null.
        spamViewModel?.allowedListMail?.postValue(null)
        spamViewModel?.addWhiteListMail?.postValue(null)
        spamViewModel?.removeWhiteListMail?.postValue(null)
    }

    override fun onAddSuccess(mailId: String, category: String) {
        // Category is not used; the "whiteListEmail" apitype is what the getAddedMailList observer
        // filters on.
        spamViewModel?.addWthiteListMail(requireContext(),"whiteListEmail",mailId)
    }

    override fun onRemoveSuccess(mailId: String) {
        // Cleared before the request so the list can be tapped again while the removal is in
        // progress.
        isBottomSheetShown=false
        removeMailList(mailId)
    }

    override fun onCloseOfBottomSheet() {
     isBottomSheetShown=false
    }

    override fun onChangeActionSuccess(
        mailId: String,
        category: String,
        blockListMail: BlockListMail?
    ) {

    }
}

/**
 * Same strings as the argument keys in onCreate and newInstance.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private lateinit var allowedlistAdapter: AllowedListAdapter
private lateinit var spamviewModel: SpamViewModel
/**
 * Top-level, one per process; inside the class, the member of the same name shadows it.
 */
private var pageNumber = 1
var allowedmailtotalItemCount = 0
var allowedmailstartIndex = 0
private var allowedmailVisibleItem = 0
private val VISIBLE_THRESHOLD = 1
lateinit var allowedlistLinearLayoutManger: LinearLayoutManager
