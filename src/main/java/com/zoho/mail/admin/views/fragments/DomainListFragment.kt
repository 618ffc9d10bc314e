/*
 * Shows the admin's domains from a LoginViewmodel LiveData, lets the user narrow them with a
 * filter bottom sheet, and routes a tapped domain to a detail, alias-detail or verification
 * screen. onCreate builds the adapter and starts both the request and the observer before any view
 * exists, so the observer must check visibility before touching views. Each time the observer
 * receives a list, it links alias domains to their parent domains, moves primary domains to the
 * front and hands the list to the adapter. The list and the active filter sit in file-level
 * variables that onBottomSheetClick reads to rebuild filtered views without another request.
 * setupFilter runs after each view creation to show the label of the active filter again.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener as BottomsheetClickListener
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.adapters.DomainListAdapter
import com.zoho.mail.admin.views.bottomsheets.DomainListFilterBottomsheet

/**
 * File-level state, shared by every instance of the fragment and kept across view recreation;
 * setupFilter and onBottomSheetClick rely on it persisting between callbacks.
 */
lateinit var domainRecycle: RecyclerView
lateinit var mLinearLayoutManger: LinearLayoutManager
lateinit var doaminlistadapter: DomainListAdapter
/**
 * Stays uninitialised until the observer receives a DBVALUE or SUCCESS list; onBottomSheetClick
 * checks isInitialized before filtering it.
 */
lateinit var domainlist: MutableList<DomainPojo>
lateinit var currentDomainFilter: DomainListFilter

class DomainListFragment : Fragment(), AdapterClickListener, BottomsheetClickListener,
    View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null
    private val loginViewmodel: LoginViewmodel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // The adapter is built here, before onCreateView runs, so the RecyclerView can be given
        // the same instance every time its view is recreated.
        doaminlistadapter = DomainListAdapter(requireContext(), this, this)
        // Every new fragment instance starts with the ALL filter, whatever filter an earlier
        // instance left in the shared variable.
        currentDomainFilter = DomainListFilter.ALL
        // The request is started before the observer is registered; the observer still receives
        // the latest value once the fragment reaches the started state.
        loaddmainlst()
        loadDomainlistObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_domain_list, container, false)
        // Layout manager and adapter are attached on every view inflation, because the
        // RecyclerView is new each time while the adapter is reused.
        domainRecycle = view.findViewById(R.id.domainrecycle)
        mLinearLayoutManger = LinearLayoutManager(requireActivity())
        domainRecycle.layoutManager = mLinearLayoutManger
        domainRecycle.adapter = doaminlistadapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ConstraintLayout>(R.id.domain_filter_layout)
            .setOnClickListener(this)
        // The back callback and the filter label both need the view-created stage: setupFilter
        // calls requireView().
        closeAppOnBackPress()
        setupFilter()
    }


    /**
     * This restores the label for the current filter when the view is recreated. The list content
     * itself is refreshed only by the observer or by onBottomSheetClick.
     */
    fun setupFilter() {
        when (currentDomainFilter) {
            DomainListFilter.ALL -> {
                requireView().findViewById<TextView>(R.id.filter_text).text =
                    resources.getString(R.string.label_all)
            }
            DomainListFilter.BYZOHO -> {
                requireView().findViewById<TextView>(R.id.filter_text).text =
                    resources.getString(R.string.domain_byZoho)
            }
            DomainListFilter.UNVERIFIED -> {
                requireView().findViewById<TextView>(R.id.filter_text).text =
                    resources.getString(R.string.domain_unverified)
            }
            DomainListFilter.WITHOUTMX -> {
                requireView().findViewById<TextView>(R.id.filter_text).text =
                    resources.getString(R.string.domain_withoumx)
            }
            DomainListFilter.ALIAS -> {
                requireView().findViewById<TextView>(R.id.filter_text).text =
                    resources.getString(R.string.domain_alias)
            }
        }
    }

    /**
     * The empty string is passed straight through to getAllDomainApi; the results arrive through
     * the domainlist LiveData, not as a return value.
     */
    fun loaddmainlst() {
        loginViewmodel.getAllDomainApi(requireContext(), "")
    }

    fun loadDomainlistObserver() {
        // The observer is bound to this fragment's lifecycle, not its view. Updates
        // that arrive while the fragment is not visible are dropped, and a null value, posted in
        // onDestroy, is ignored.
        loginViewmodel.domainlist?.observe(this, Observer { response ->
            if (isVisible) {
                response?.let {
                    when (response.status) {
                        ApiStatus.ERROR -> {
                            // The error toast is given the view lifecycle's coroutine scope, so
                            // any work it launches ends when the view is destroyed.
                            printErrorToast(response.errorResponse,requireContext(),requireActivity(),this.viewLifecycleOwner.lifecycleScope)
                            requireView().findViewById<View>(R.id.domainlistloaderlayout).visibility =
                                View.GONE
                        }
                        // Under this status the loader stays visible while the list is shown; only
                        // ERROR and SUCCESS hide it. Unlike SUCCESS, this path does not copy
                        // mxstatus to aliases and does not update the empty screen.
                        ApiStatus.DBVALUE -> {
                            requireView().findViewById<View>(R.id.domainlistloaderlayout).visibility =
                                View.VISIBLE
                            domainlist =
                                response.extraInfo as MutableList<DomainPojo>
                            val aliases = domainlist.filter {
                                it.domainAlias.length > 0
                            }
                            LoggerUtil.instance
                                .printLog(1, "aliascount", "" + aliases.size)
                            for (domain in aliases) {
                                // A domainAlias such as "a.com,b.com" splits into "a.com" and
                                // "b.com"; each domain in the list whose name matches exactly gets
                                // this domain as its parentDomain. A name with no match is skipped
                                // by firstOrNull.
                                for (alias in domain.domainAlias.split(",", ignoreCase = true)) {
                                    var value = domainlist.filter {
                                        it.domainName == alias
                                    }.firstOrNull()
                                    value?.parentDomain = domain.domainName
                                }
                            }
                            if (domainlist.size > 1) {
                                // sortBy is stable and false sorts before true, so primary domains
                                // come first in their original order. Example: [b, a(primary), c]
                                // becomes [a, b, c].
                                domainlist.sortBy { !it.primary }
                            }
                            doaminlistadapter.clearandAddUserlistiems(domainlist)
                        }
                        ApiStatus.LOADING -> {
                            requireView().findViewById<View>(R.id.domainlistloaderlayout).visibility =
                                View.VISIBLE
                        }
                        ApiStatus.SUCCESS -> {
                            requireView().findViewById<View>(R.id.domainlistloaderlayout).visibility =
                                View.GONE
                            response.data?.response?.let { res ->
                                res.domainlist?.let {
                                    domainlist = it as MutableList<DomainPojo>
                                    val aliases = domainlist.filter {
                                        it.domainAlias.length > 0
                                    }
                                    for (domain in aliases) {
                                        for (alias in domain.domainAlias.split(
                                            ",",
                                            ignoreCase = true
                                        )) {
                                            // single() throws when zero or more than one domain
                                            // has the alias name; the catch shows a toast and the
                                            // loop continues with the next alias, leaving that
                                            // entry unlinked.
                                            try {
                                                val value = domainlist.filter {
                                                    it.domainName == alias
                                                }.single() as DomainPojo
                                                value.parentDomain = domain.domainName
                                                // The alias takes its parent's mxstatus, which
                                                // onAdapterClick and the WITHOUTMX filter then read
                                                // for the alias row.
                                                value.mxstatus=domain.mxstatus
                                            }catch (e:Exception){
                                                shortToastShow("exception",requireContext())
                                            }

                                        }
                                    }
                                    if (domainlist.size > 1) {
                                        domainlist.sortBy { !it.primary }
                                    }
                                    // The empty screen is updated before the adapter is refilled,
                                    // so an empty response shows the "no results" text at once.
                                    loadEmptyScreen(domainlist)
                                    doaminlistadapter.clearandAddUserlistiems(domainlist)
                                }
                                // A response with no domain list shows the empty screen; the
                                // adapter keeps whatever items it already held.
                                if (res.domainlist == null) {
                                    loadEmptyScreen(mutableListOf())
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posting null replaces the last stored list, so a later observer is not handed the old
        // response; the observer's null check skips it.
        loginViewmodel.domainlist!!.postValue(null)
    }

    /**
     * Routing goes by alias, expiry, verification and mxstatus. Example: a non-alias domain that
     * is not expired, verified, with mxstatus "expired" and isRegisteredByZoho true fails the
     * first check and passes the second, so it opens the detail screen; with isRegisteredByZoho
     * false it goes to verification.
     */
    override fun onAdapterClick(view: View?, position: Int, `object`: Any?, type: String?) {
        if (hasInternetConnections(requireContext())) {
            val navOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_up)
                .setExitAnim(R.anim.slide_down)
                .build()
            // The cast assumes the adapter always passes a DomainPojo; anything else throws before
            // any navigation.
            val obj = `object` as DomainPojo
            if (obj.isDomainAlias && (obj.parentDomain == null || obj.parentDomain.length == 0)) {
                // An alias without a resolved parent domain still needs verification
                val bundle = Bundle()
                bundle.putString("domainname", (`object` as? DomainPojo)?.domainName)
                Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                    .navigate(R.id.domainverificationfragment_dest, bundle, navOptions)
            } else {
                // An expired domain, alias or not, always goes to the verification screen in the
                // outer else branch.
                if (!obj.isExpired) {
                    if (obj.isDomainAlias && obj.parentDomain.length > 0) {
                        val bundle = Bundle()
                        // An alias with a parent opens verification only when its mxstatus, copied
                        // from the parent, is "expired" and it is not registered by Zoho;
                        // otherwise it opens the alias detail screen.
                        if (obj.mxstatus.equals("expired") && !obj.isRegisteredByZoho) {
                            bundle.putString("domainname", obj.domainName)
                            Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                                .navigate(R.id.domainverificationfragment_dest, bundle, navOptions)
                        } else {
                            // The whole DomainPojo is passed as a Parcelable, so the detail screen
                            // reads the same field values the list holds, including parentDomain
                            // and mxstatus.
                            bundle.putParcelable("domaindetail", `object`)
                            Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                                .navigate(R.id.domainaliasdetfragment_dest, bundle, navOptions)
                        }
                    } else {
                        if (obj.verificationStatus && !obj.mxstatus.equals("expired")) {
                            val bundle = Bundle()
                            bundle.putParcelable("domaindetail", `object`)
                            Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                                .navigate(R.id.domaindetailfragment_dest, bundle, navOptions)
                        } else if (obj.verificationStatus && obj.isRegisteredByZoho) {
                            val bundle = Bundle()
                            bundle.putParcelable("domaindetail", `object`)
                            Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                                .navigate(R.id.domaindetailfragment_dest, bundle, navOptions)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("domainname", (`object` as? DomainPojo)?.domainName)
                            Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                                .navigate(R.id.domainverificationfragment_dest, bundle, navOptions)
                        }
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putString("domainname", (`object` as? DomainPojo)?.domainName)
                    Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                        .navigate(R.id.domainverificationfragment_dest, bundle, navOptions)
                }
            }
        } else {
            shortToastShow(R.string.label_noNetwork, requireContext())
        }
    }

    override fun onBottomSheetClick(details: Any?, type: Any) {
        // The cast assumes the bottom sheet reports a DomainListFilter; the type argument is
        // ignored.
        val filter = details as DomainListFilter
        // Choosing the filter that is already active, or any filter before a list has arrived,
        // does nothing, so the list is not rebuilt.
        if (currentDomainFilter != filter && ::domainlist.isInitialized) {
            when (filter) {
                DomainListFilter.ALL -> {
                    currentDomainFilter = DomainListFilter.ALL
                    requireView().findViewById<TextView>(R.id.filter_text).text =
                        resources.getString(R.string.label_all)
                    // ALL reuses the full stored list, already sorted with primaries first and
                    // alias parents linked.
                    loadEmptyScreen(domainlist)
                    doaminlistadapter.clearandAddUserlistiems(domainlist)
                }
                DomainListFilter.BYZOHO -> {
                    currentDomainFilter = DomainListFilter.BYZOHO
                    requireView().findViewById<TextView>(R.id.filter_text).text =
                        resources.getString(R.string.domain_byZoho)
                    val list = domainlist.filter {
                        it.isRegisteredByZoho
                    }.toMutableList()
                    loadEmptyScreen(list)
                    doaminlistadapter.clearandAddUserlistiems(list)
                }
                DomainListFilter.UNVERIFIED -> {
                    currentDomainFilter = DomainListFilter.UNVERIFIED
                    requireView().findViewById<TextView>(R.id.filter_text).text =
                        resources.getString(R.string.domain_unverified)
                    val unverifiedDomains = domainlist.filter {
                        // A domain counts as verified only when verificationStatus is true,
                        // mxstatus is not "expired" and isExpired is false; every other domain is
                        // kept. Example: verified but isExpired true is kept here.
                        !((it.verificationStatus && !it.mxstatus.equals("expired") && !it.isExpired))
                    }.toMutableList()
                    val aliasDomains = domainlist.filter {
                        it.isDomainAlias && (it.parentDomain == null || it.parentDomain.length == 0)
                    }
                    // Aliases with no resolved parent are appended after the first filter's
                    // results, so they come at the end of the shown list.
                    unverifiedDomains.addAll(aliasDomains)
                    loadEmptyScreen(unverifiedDomains)
                    doaminlistadapter.clearandAddUserlistiems(unverifiedDomains)
                }
                DomainListFilter.WITHOUTMX -> {
                    currentDomainFilter = DomainListFilter.WITHOUTMX
                    requireView().findViewById<TextView>(R.id.filter_text).text =
                        resources.getString(R.string.domain_withoumx)
                    // Keeps a domain when mxstatus is "disabled", or when it is registered by Zoho
                    // and mxstatus is "expired". Example: mxstatus "expired" and not registered by
                    // Zoho is dropped.
                    val list = domainlist.filter {
                        !(
                                (it.mxstatus != "disabled" && (!it.isRegisteredByZoho || it.mxstatus != "expired"))
                                )
                    }.toMutableList()
                    loadEmptyScreen(list)
                    doaminlistadapter.clearandAddUserlistiems(list)
                }
                DomainListFilter.ALIAS -> {
                    currentDomainFilter = DomainListFilter.ALIAS
                    requireView().findViewById<TextView>(R.id.filter_text).text =
                        resources.getString(R.string.domain_alias)
                    val list = domainlist.filter {
                        it.isDomainAlias
                    }.toMutableList()
                    loadEmptyScreen(list)
                    doaminlistadapter.clearandAddUserlistiems(list)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.domain_filter_layout) {
            openDomainFilterSheet()
        }
    }

    fun openDomainFilterSheet() {
        val bundle = Bundle()
        // The current filter is sent so the sheet can mark the active choice; this requires
        // DomainListFilter to be Parcelable.
        bundle.putParcelable("domainfilter", currentDomainFilter)
        var bottomsheet = DomainListFilterBottomsheet()
        bottomsheet.arguments = bundle
        bottomsheet.setBottomSheetFragmentListener(this)
        // Using the child fragment manager ties the sheet to this fragment, and the sheet reports
        // back through onBottomSheetClick.
        bottomsheet.show(this.childFragmentManager, "")
    }

    /**
     * Zero items show the shared "no results" text; one or more hide the empty screen. Only the
     * empty-screen view changes here; the adapter is filled by the caller.
     */
    fun loadEmptyScreen(list: List<DomainPojo>) {
        if (list.size > 0) {
            requireView().findViewById<View>(R.id.domainlist_emptyscreen).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.domainlist_emptyscreen).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.emptytext).text =
                this.getString(R.string.group_noResultsFound)
        }
    }

    fun closeAppOnBackPress() {
        // The callback is tied to this fragment's lifecycle, so it is active only while the
        // fragment is at least started and is removed when the fragment is destroyed. It finishes
        // the activity instead of going back in the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {

            logger("onbackpressclick", "onbackpressclick")
            requireActivity().finish()


        }
    }

    companion object {
        /**
         * Stores the two values under the same "param1" and "param2" keys that onCreate reads.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DomainListFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}

/**
 * Same strings as the literal keys used in onCreate and newInstance, which read and write the
 * literals directly.
 */
private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"






