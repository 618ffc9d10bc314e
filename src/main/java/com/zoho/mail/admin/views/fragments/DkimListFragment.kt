/*
 * Shows the DKIM selectors of one domain and lets the user add, delete and open them. The domain
 * arrives as a Parcelable argument, and its dkimdetaillist is kept in step with the adapter's rows
 * by every add and delete. Actions go to an activity-scoped LoginViewmodel, and its LiveData
 * results come back through three observers that are registered in onCreate. Deletion always
 * passes through a ConfirmationDialog whose callback either starts the request or rebinds the rows
 * after a cancel.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiResponses
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.helpers.DkimDetailHelper
import com.zoho.mail.admin.models.helpers.DkimHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.dialogs.ConfirmDialogListener
import com.zoho.mail.admin.views.dialogs.ConfirmDialogParams
import com.zoho.mail.admin.views.dialogs.ConfirmationDialog
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.SwipeToDeleteCallBack
import com.zoho.mail.admin.views.utils.boldTextvalue
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.adapters.DkimListAdapter
import com.zoho.mail.admin.views.bottomsheets.AddDkimListBottomSheet

/**
 * It serves as its own adapter, click, bottom-sheet and confirm-dialog listener, so every callback
 * in this screen lands in one of the overrides below.
 */
class DkimListFragment : Fragment(), AdapterClickListener, View.OnClickListener, AddDKimListener,
    ConfirmDialogListener {

    /**
     * Assigned in setupRecycleview, so it is not set before the view exists.
     */
    internal lateinit var dkimlayoutmanager: LinearLayoutManager
    /**
     * Built in onCreate rather than with the view, so the add and delete observers can update it.
     */
    lateinit var dkimlistAdapter: DkimListAdapter
    /**
     * Scoped to the activity, so its LiveData values are shared with any other fragment that uses
     * the same activity.
     */
    private var viewmodel: LoginViewmodel? = null

    /**
     * The domain's dkimdetaillist is changed in place on add and delete, and the cancel branch
     * rebuilds the adapter from it.
     */
    private var domaindetail: DomainPojo? = null


    companion object {
        @JvmStatic
        fun newInstance(param1: DomainPojo, param2: String): DkimListFragment {
            return DkimListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("domaindetail", param1)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the domain under the same key that newInstance writes it with.
        arguments?.let {
            domaindetail = it.getParcelable("domaindetail")

        }
        dkimlistAdapter = DkimListAdapter(this)

        // This has to run before the three observer calls, because each one dereferences viewmodel
        // with !!.
        setupviewmodels()
        // The observers are tied to the fragment's own lifecycle, not to viewLifecycleOwner.
        addDkimObserver()
        deleteDkimObserver()
        dkimVerifyObserver()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_dkim_list_bottomsheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageButton>(R.id.add_dkim_btn).setOnClickListener(this)
        view.findViewById<ImageButton>(R.id.dkimlist_back_button).setOnClickListener(this)
        setupRecycleview()
    }

    fun setupviewmodels() {
        viewmodel = ViewModelProviders.of(requireActivity()).get(LoginViewmodel::class.java)
    }

    /**
     * A null list and an empty list both show the empty screen with the no-results text. For
     * example, size 0 shows the empty screen and size 2 hides it.
     */
    fun loadEmptyScreen(list: List<Any>?) {
        if (list != null) {
            if (list.size > 0) {
                requireView().findViewById<View>(R.id.dkimlist_emptyscreen).visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.dkimlist_emptyscreen).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.emptytext)
                    .setText(getString(R.string.group_noResultsFound))
            }
        } else {
            requireView().findViewById<View>(R.id.dkimlist_emptyscreen).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.emptytext)
                .setText(getString(R.string.group_noResultsFound))
        }

    }


    fun addDkimObserver() {

        // Null values are skipped, and each handled outcome except a non-200 success posts null
        // back. A later observer then does not get the old response replayed, which could add the
        // same selector twice.
        viewmodel!!.addDkimselector!!.observe(
            this,
            Observer { response ->
                if (response != null) {
                    when (response?.status) {
                        ApiStatus.ERROR -> {
                            requireView().findViewById<View>(R.id.dkimlistloaderlayout).visibility =
                                View.GONE
                            viewmodel!!.addDkimselector!!.postValue(null)
                            printErrorToast(
                                response?.errorResponse,
                                requireContext(),
                                requireActivity(),
                                viewLifecycleOwner.lifecycleScope
                            )
                        }
                        ApiStatus.LOADING -> {
                            requireView().findViewById<View>(R.id.dkimlistloaderlayout).visibility =
                                View.VISIBLE
                        }
                        ApiStatus.SUCCESS -> {
                            requireView().findViewById<View>(R.id.dkimlistloaderlayout).visibility =
                                View.GONE

                            // The response counts as a success only when the body code is the
                            // string "200". Any other code shows the server's moreinfo text as a
                            // toast.
                            val dkimresponse = response?.data as DkimHelper
                            if (dkimresponse.successResponse.code == "200") {
                                // The new entry is put at index 0 of the domain's list, so a
                                // domain with [A, B] ends up with [N, A, B].
                                domaindetail!!.dkimdetaillist.add(
                                    0, (response.data as DkimHelper).dkimdetailhelper!!
                                )

                                dkimlistAdapter.addSingleItem((response.data as DkimHelper).dkimdetailhelper!!)
                                viewmodel!!.addDkimselector!!.postValue(null)
                                loadEmptyScreen(dkimlistAdapter.dkimlistData)
                            } else {
                                Toast.makeText(
                                    context,
                                    (response.data as DkimHelper).moreinfo,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                        else -> {}
                    }
                }
            })

    }

    fun deleteDkimObserver() {
        // Unlike the add observer, this one never resets its LiveData to null.
        viewmodel!!.deleteDkim!!.observe(this, Observer { response ->

            if (response != null) {
                when (response?.status) {
                    ApiStatus.ERROR -> {
                        requireView().findViewById<View>(R.id.dkimlistloaderlayout).visibility =
                            View.GONE

                    }
                    ApiStatus.LOADING -> {
                        requireView().findViewById<View>(R.id.dkimlistloaderlayout).visibility =
                            View.VISIBLE
                    }
                    ApiStatus.SUCCESS -> {
                        requireView().findViewById<View>(R.id.dkimlistloaderlayout).visibility =
                            View.GONE

                        val deletedresponse = response?.data as RetrofitResponse
                        if (deletedresponse.successResponse.code == "200") {
                            // extraInfo carries the DkimDetailHelper that was sent with the delete
                            // request. It is removed from both lists by equality.
                            var removeddkim = response.extraInfo as DkimDetailHelper
                            domaindetail!!.dkimdetaillist.remove(removeddkim)
                            dkimlistAdapter.dkimlistData.remove(removeddkim)
                            // The whole list is redrawn, because the position of the removed row
                            // is not tracked.
                            dkimlistAdapter.notifyDataSetChanged()
                            loadEmptyScreen(dkimlistAdapter.dkimlistData)
                        } else {
                            Toast.makeText(
                                context,
                                (response.data as RetrofitResponse).moreinfo,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    fun setupRecycleview() {
        dkimlayoutmanager = LinearLayoutManager(requireContext())

        // The rows are filled from the domain's list, and the empty screen is worked out from that
        // same list.
        requireView().findViewById<RecyclerView>(R.id.dkimrecycleview)
            .setLayoutManager(dkimlayoutmanager)

        requireView().findViewById<RecyclerView>(R.id.dkimrecycleview).setAdapter(dkimlistAdapter)
        dkimlistAdapter.clearandAddUserlistiems(domaindetail!!.dkimdetaillist)
        loadEmptyScreen(domaindetail!!.dkimdetaillist!!)


        val itemTouchHelper = ItemTouchHelper(object : SwipeToDeleteCallBack(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The row is looked up by adapterPosition at the time of the swipe and cast to
                // DkimDetailHelper.
                val dkimdetailhelper =
                    dkimlistAdapter.dkimlistData[viewHolder.adapterPosition] as DkimDetailHelper
                dkimlistAdapter.notifyDataSetChanged()
                // Restore the swiped row; deletion only happens after confirmation
                deleteDkimConfirmPopup(dkimdetailhelper)
            }
        })
        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.dkimrecycleview))
    }

    /**
     * The type string picks the action: "frontview" opens the detail screen and "removedkim" asks
     * for delete confirmation. Any other type is ignored.
     */
    override fun onAdapterClick(view: View, position: Int, obj: Any?, type: String?) {

        if (type == "frontview") {
            val args = Bundle()
            // The detail screen receives the tapped helper and the domain name as navigation
            // arguments.
            args.putParcelable("dkim_helper", obj as DkimDetailHelper)
            args.putString("domain_name",domaindetail!!.domainName)
            findNavController().navigate(R.id.dkimdetailfragment_dest, args)

        } else if (type == "removedkim") {

            deleteDkimConfirmPopup(obj as DkimDetailHelper)

        }
    }

    fun deleteDkimConfirmPopup(dkimhelper: DkimDetailHelper) {
        // The dialog type "deleteDkim" and the helper are handed back to onComfirmDialogClick,
        // which uses them to decide what to do.
        val deletePopup =
            ConfirmationDialog(requireContext(), "deleteDkim", dkimhelper, this as ConfirmDialogListener)

        // The selector is bolded and put into the confirmation template, so the user sees which
        // selector is about to be deleted.
        val template = resources.getString(
            R.string.user_delete_confirmation,
            dkimhelper.selector.boldTextvalue()
        )

        var userismsg = String.format(template)
        var customparams = ConfirmDialogParams().apply {
            setCancelbuttontext(resources.getString(R.string.label_cancel))
            setConfirmbuttontext(resources.getString(R.string.label_confirm))
            setHeadertext(resources.getString(R.string.domain_deleteDkimSelector))
            setDescriptiontext(userismsg)
        }
        deletePopup.setcustomParams(customparams)
        deletePopup.show()
    }

    override fun onClick(v: View?) {
        // v is dereferenced with !!, so a null view here would throw.
        when (v!!.id) {

            R.id.add_dkim_btn -> {
                // The sheet reports the entered selector back through onAddDKimBottomsheetClick.
                val addDkimListBottomSheet = AddDkimListBottomSheet()
                addDkimListBottomSheet.setBottomSheetFragmentListner(this)
                addDkimListBottomSheet.show(childFragmentManager, "")
            }

            R.id.dkimlist_back_button -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun onAddDKimBottomsheetClick(dkim: String) {
        // This only starts the request; the loader, the list insert and any error are handled in
        // addDkimObserver.
        viewmodel!!.addDkimselector(dkim, domaindetail!!.domainName, requireContext())
    }

    override fun onComfirmDialogClick(dialogtype: String, data: Any) {
        // data is cast before dialogtype is checked, so both branches expect a DkimDetailHelper.
        var dkimdetails=data as DkimDetailHelper
        if (dialogtype == "deleteDkim") {
            // The result comes back through deleteDkimObserver, which uses extraInfo as the helper
            // to remove.
            viewmodel!!.deleteDkim(dkimdetails, domaindetail!!.domainName!!, requireContext())
        }else if(dialogtype == "deleteDkim-cancel"){
            // Rebuilding from the domain's list redraws any row that a swipe or a removal left in
            // a changed state.
            dkimlistAdapter.clearandAddUserlistiems(domaindetail!!.dkimdetaillist)
        }

    }

    fun dkimVerifyObserver() {
        // The dnsVerification LiveData can carry other API types, so only responses with apitype
        // "verifydkimKey" are handled here, through an unchecked cast.
        viewmodel!!.dnsVerification!!.observe(this, Observer {
            if (it != null && it.apitype == "verifydkimKey") {
                dkimVerificationResponse(it as ApiResponses<DNSVerificationHelper>)
            }
        })
    }

    fun dkimVerificationResponse(apiResponses: ApiResponses<DNSVerificationHelper>){
        // Only a SUCCESS with code "200" and a dkimstatus of true changes anything. ERROR, LOADING
        // and a false or null status leave the list as it is.
        when (apiResponses.status) {
            ApiStatus.SUCCESS -> {
                if (apiResponses.data!!.successResponse?.code.equals("200")) {
                    apiResponses.data!!.domainstatus!!.dkimstatus?.let {
                        if (it) {
                            var dkimselector=apiResponses.extraInfo as String
                            // extraInfo holds the id that was verified. Nothing is changed unless
                            // exactly one row in the adapter has that dkimId, for example when
                            // zero rows match or two share the id.
                            var dkimpojo=dkimlistAdapter.dkimlistData.filter { (it as DkimDetailHelper).dkimId==dkimselector }.singleOrNull() as? DkimDetailHelper ?: return
                            dkimpojo.apply {
                                verified=true
                            }
                            dkimlistAdapter.notifyDataSetChanged()
                        }
                    }

                }
            }
            ApiStatus.ERROR -> {
            }
            ApiStatus.LOADING -> {
            }
            else -> {}
        }
    }

}

/**
 * Holds the same key string that the arguments bundle uses literally above.
 */
private const val DOMAIN_DETAIL = "domaindetail"
