/*
 * Shows one domain's DKIM selectors in a list and lets the user add a selector through a bottom
 * sheet, delete one after a confirmation dialog, or open its detail screen. Requests go through
 * the activity-scoped LoginViewmodel, and the results come back as ApiResponse values to LiveData
 * observers registered in onCreate. Each successful add or delete updates both the adapter's list
 * and the domain's dkimdetaillist, so the list can be rebuilt from the domain at any time. Swiping
 * is detached while a deletion awaits confirmation and reattached when the dialog is cancelled or
 * a delete or verify result arrives.
 */
package com.zoho.mail.admin.views.fragments.domains

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentDkimListBottomsheetBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.helpers.DkimDetailHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.adapters.DkimListAdapter
import com.zoho.mail.admin.views.bottomsheets.AddDkimListBottomSheet
import com.zoho.mail.admin.views.dialogs.ConfirmDialogListener
import com.zoho.mail.admin.views.dialogs.ConfirmDialogParams
import com.zoho.mail.admin.views.dialogs.ConfirmationDialog
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.SwipeToDeleteCallBack
import com.zoho.mail.admin.views.utils.boldTextvalue
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.models.helpers.RetrofitResponse

/**
 * Acts as the click listener for the adapter, the buttons, the add bottom sheet and the
 * confirmation dialog, so each of those callbacks lands in this class.
 */
class DkimListFragment : BaseFragment<FragmentDkimListBottomsheetBinding>(), AdapterClickListener,
    View.OnClickListener, AddDKimListener, ConfirmDialogListener {
    companion object{
        /**
         * Stores the domain under the "domaindetail" key, which is the key onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: DomainPojo) =
            DkimListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("domaindetail", param1)
                }
            }
    }

    /**
     * Created in onCreate, not with the view, so it outlives view recreation and keeps its rows.
     */
    var dkimListAdapter: DkimListAdapter? = null
    /**
     * Assigned in setupRecycleview; the delete and verify observers and the dialog callback use
     * it, so they must not run before the view is set up.
     */
    lateinit var itemTouchHelper : ItemTouchHelper
    private var domaindetail: DomainPojo? = null
    private var viewmodel: LoginViewmodel? = null
    private var dkimlayoutmanager: LinearLayoutManager? = null

    /**
     * The viewmodel must be fetched before the observers are registered; with a null viewmodel the
     * safe calls would skip registration without any error.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            domaindetail = it.getParcelable("domaindetail")
        }
        dkimListAdapter = DkimListAdapter(this@DkimListFragment)
        setupviewmodels()
        // The observers use the fragment as lifecycle owner, so they stay registered across view
        // recreation and are registered only once.
        addDkimObserver()
        deleteDkimObserver()
        dkimVerifyObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addDkimBtn.setOnClickListener(this)
        binding.dkimlistBackButton.setOnClickListener(this)
        setupRecycleview()
    }

    fun setupviewmodels(){
        viewmodel = ViewModelProvider(requireActivity()).get(LoginViewmodel::class.java)
    }

    /**
     * An empty list shows the "no results" view and any other list hides it; the elements are only
     * counted.
     */
    fun loadEmptyScreen(dkimListData: List<Any>){
        if(dkimListData.isNotEmpty()){
            hideEmptyView()
        }else{
            showEmptyView(getString(R.string.group_noResultsFound))
        }
    }

    private fun addDkimObserver(){
        viewmodel?.addDkimselector?.observe(this, Observer { apiResponses ->
            apiResponses?.let {
                when (apiResponses.status) {
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        // Only code "200" counts as success; any other code shows the server's
                        // moreinfo text in a toast.
                        if(apiResponses.data?.successResponse?.code=="200"){
                            apiResponses.data.dkimdetailhelper?.let { dkimdetail ->
                                (domaindetail?.dkimdetaillist as MutableList<DkimDetailHelper>?)?.add(0, dkimdetail)
                                dkimListAdapter?.addSingleItem(dkimdetail)
                            }
                            // Clearing the LiveData stops the same result being handled again when
                            // it is observed later; the null check above ignores the cleared
                            // value.
                            viewmodel?.addDkimselector?.postValue(null)
                            loadEmptyScreen(dkimListAdapter?.dkimlistData ?: emptyList())
                        }else{
                            Toast.makeText(context, apiResponses.data?.moreinfo, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                    ApiStatus.ERROR -> {
                        dismissLoader()
                        viewmodel?.addDkimselector?.postValue(null)
                        printErrorToast(apiResponses.errorResponse, requireContext(), requireActivity(), viewLifecycleOwner.lifecycleScope)
                    }
                    ApiStatus.LOADING -> {
                        showLoader()
                    }
                    else -> {}
                }
            }
        })
    }

    private fun deleteDkimObserver(){
        viewmodel?.deleteDkim?.observe(this, Observer { apiResponses ->
            apiResponses?.let {
                when (apiResponses.status) {
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        // Swiping was detached in onSwiped, so the delete result turns it back on.
                        itemTouchHelper.attachToRecyclerView(binding.dkimrecycleview)
                        if(apiResponses.data?.successResponse?.code=="200"){
                            (apiResponses.extraInfo as DkimDetailHelper).also { dkimdetail ->
                                (domaindetail?.dkimdetaillist as MutableList<DkimDetailHelper>?)?.remove(dkimdetail)
                                dkimListAdapter?.dkimlistData?.remove(dkimdetail)
                            }
                            // The item was removed straight from the adapter's backing list, so
                            // the whole list has to be redrawn.
                            dkimListAdapter?.notifyDataSetChanged()
                            loadEmptyScreen(dkimListAdapter?.dkimlistData ?: emptyList())
                        }else{
                            Toast.makeText(context, apiResponses.data?.moreinfo, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                    ApiStatus.ERROR -> {
                        dismissLoader()
                    }
                    ApiStatus.LOADING -> {
                        showLoader()
                    }
                    else -> {}
                }
            }
        })
    }

    fun setupRecycleview(){
        dkimlayoutmanager = LinearLayoutManager(requireContext())
        binding.dkimrecycleview.layoutManager = dkimlayoutmanager
        binding.dkimrecycleview.adapter = dkimListAdapter
        // The adapter's rows are filled from the domain's own list, which the observers keep up to
        // date.
        dkimListAdapter?.clearandAddUserlistiems(domaindetail?.dkimdetaillist?:emptyList())
        loadEmptyScreen(domaindetail?.dkimdetaillist ?:emptyList())
        val swipeHandler = object : SwipeToDeleteCallBack(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The item is only looked up here; notifyDataSetChanged redraws the swiped row
                // back in place until the user confirms.
                var dkimhelper = dkimListAdapter?.dkimlistData?.get(viewHolder.bindingAdapterPosition)
                dkimListAdapter?.notifyDataSetChanged()
                dkimhelper?.let {
                    deleteDkimConfirmPopup(dkimhelper)
                }
                // Swiping stays off until the confirmation dialog is answered
                itemTouchHelper.attachToRecyclerView(null)
            }
        }


        itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.dkimrecycleview)
    }

    /**
     * "frontview" opens the detail screen with the selector and domain name; "removedkim" asks for
     * deletion just like a swipe; other types do nothing.
     */
    override fun onAdapterClick(v: View?, position: Int, data: Any?, type: String?) {
        if(type == "frontview"){
            val extrainfo = Bundle().apply {
                putParcelable("dkim_helper", data as DkimDetailHelper)
                putString("domain_name", domaindetail?.domainName?:"")
            }
            findNavController().navigate(R.id.dkimdetailfragment_dest, extrainfo)
        }else if(type == "removedkim"){
            deleteDkimConfirmPopup(data as DkimDetailHelper)
        }
    }

    /**
     * The dialog is tagged "deleteDkim" and carries the helper, which onComfirmDialogClick gets
     * back as its data.
     */
    fun deleteDkimConfirmPopup(dkimhelper : DkimDetailHelper){
        val customParams = ConfirmDialogParams()
        val deletedomainpopup = ConfirmationDialog(requireContext(), "deleteDkim", dkimhelper, this)
        // The description puts the selector name in bold inside the confirmation text.
        val description = String.format(
            resources.getString(
                    R.string.user_delete_confirmation,
                dkimhelper.selector.boldTextvalue()
            )
        )
        customParams.cancelbuttontext = resources.getString(R.string.label_cancel)
        customParams.confirmbuttontext = resources.getString(R.string.label_confirm)
        customParams.headertext = resources.getString(R.string.domain_deleteDkimSelector)
        customParams.descriptiontext = description
        deletedomainpopup.setcustomParams(customParams)
        deletedomainpopup.show()
    }

    /**
     * The add button opens the bottom sheet with this fragment as its listener; the back button
     * pops the navigation stack.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.add_dkim_btn ->{
                AddDkimListBottomSheet().apply {
                    setBottomSheetFragmentListener(this@DkimListFragment)
                    show(this@DkimListFragment.childFragmentManager,"")
                }
            }
            R.id.dkimlist_back_button ->{
                findNavController().popBackStack()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dkim_list_bottomsheet
    }

    /**
     * A missing domain name is sent as an empty string; the result arrives in addDkimObserver.
     */
    override fun onAddDKimBottomsheetClick(dkim: String) {
        viewmodel?.let {
            viewmodel?.addDkimselector(dkim, domaindetail?.domainName?:"", requireContext())
        }
    }

    override fun onComfirmDialogClick(dialogtype: String, data: Any) {
        // The data is cast before the type is checked, so every dialog type must carry a
        // DkimDetailHelper.
        var dkimhelper = data as DkimDetailHelper
        if(dialogtype=="deleteDkim"){
            viewmodel?.let {
                viewmodel?.deleteDkim(dkimhelper, domaindetail?.domainName ?: "", requireContext())
            }
        }else if(dialogtype=="deleteDkim-cancel"){
            itemTouchHelper.attachToRecyclerView(binding.dkimrecycleview)
            // Rebuilding from the domain's list undoes any change the swipe made to how the rows
            // are drawn, because nothing was removed yet.
            dkimListAdapter?.clearandAddUserlistiems(domaindetail?.dkimdetaillist?:emptyList())
        }
    }

    /**
     * dnsVerification is shared with other screens, so only responses whose apitype is
     * "verifydkimKey" are handled here.
     */
    private fun dkimVerifyObserver(){
        viewmodel?.dnsVerification?.observe(this@DkimListFragment, Observer { apiResponses ->
            apiResponses?.let {
                if(it.apitype == "verifydkimKey" ) dkimVerificationResponse(apiResponses)
            }
        })
    }

    /**
     * Both ERROR and SUCCESS turn swiping back on; a LOADING response changes nothing.
     */
    private fun dkimVerificationResponse(apiResponses : ApiResponse<DNSVerificationHelper>){
        when(apiResponses.status){
            ApiStatus.ERROR->{
                itemTouchHelper.attachToRecyclerView(binding.dkimrecycleview)
            }
            ApiStatus.SUCCESS->{
                itemTouchHelper.attachToRecyclerView(binding.dkimrecycleview)
                if(apiResponses.data?.successResponse!=null){
                    // The cast assumes the success response is a RetrofitResponse.SuccessResponse,
                    // and only code "200" goes on.
                    if((apiResponses.data.successResponse as RetrofitResponse.SuccessResponse).code == "200"){
                        if(apiResponses.data?.domainstatus?.dkimstatus == true){
                            // extraInfo carries the dkimId of the selector that was verified, as a
                            // String.
                            val dkimid = apiResponses.extraInfo as String
                            // Nothing is marked unless exactly one row has this dkimId, e.g. a
                            // verify result for a selector missing from the list, or held twice.
                            dkimListAdapter?.dkimlistData?.singleOrNull {
                                it.dkimId == dkimid
                            }?.also { it ->
                                it.isVerified = true
                            }
                            dkimListAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            else->{}
        }
    }

}
