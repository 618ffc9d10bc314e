/*
 * Shows the account's domains in a list under a filter label, fetching them through the
 * activity-scoped LoginViewmodel and drawing whatever its domainlist LiveData reports. onCreate
 * builds the adapter, starts the fetch and subscribes, and onViewCreated then attaches the
 * RecyclerView and the filter row. A SUCCESS or DBVALUE response is kept in domainlist as the full
 * set, with alias domains linked to their parent and primary domains moved to the front; every
 * filter picked in the bottom sheet takes its subset from that full set. Tapping a row opens the
 * verification screen or a detail screen, chosen from the domain's flags, and onResume reloads
 * when the view model's refresh flag is set.
 */
package com.zoho.mail.admin.views.fragments.domains

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentDomainListBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.adapters.DomainListAdapter
import com.zoho.mail.admin.views.bottomsheets.DomainListFilterBottomsheet
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.shortToastShow

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DomainListFragment : BaseFragment<FragmentDomainListBinding>(), AdapterClickListener ,
    BottomSheetClickListener, View.OnClickListener{
    private val loginViewmodel: LoginViewmodel by activityViewModels()
    private var param1: String? = null
    private var param2: String? = null
    private var doaminlistadapter: DomainListAdapter? = null
    private var mLinearLayoutManger: LinearLayoutManager? = null
    /**
     * Full, unfiltered list from the latest response. Filters always read from here, while the
     * adapter may be showing only a subset of it.
     */
    private var domainlist: MutableList<DomainPojo> = mutableListOf()
    /**
     * Held by the fragment rather than the view, so the chosen filter survives view recreation. It
     * is null only until onCreate sets it to ALL.
     */
    private var currentDomainFilter: DomainListFilter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_domain_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // Built once here rather than per view, so the same adapter and its rows are attached
        // again to each new RecyclerView in onViewCreated.
        doaminlistadapter = DomainListAdapter(requireContext(), this, this)
        currentDomainFilter = DomainListFilter.ALL
        // The request starts before any view exists. Its result is handled by the observer
        // registered on the next line.
        loaddmainlst()
        loadDomainlistObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLinearLayoutManger = LinearLayoutManager(requireActivity())
        binding.domainrecycle.layoutManager = mLinearLayoutManger
        binding.domainrecycle.adapter = doaminlistadapter
        binding.domainFilterLayout.setOnClickListener(this)
        closeAppOnBackPress()
        // Restores the label for the filter kept in currentDomainFilter, which matters when the
        // view is rebuilt with a non-ALL filter still active.
        setupFilter()
    }

    private fun setupFilter() {
        // Both ALL and a null filter fall through to the else branch and show the "all" label.
        var str: String = when (currentDomainFilter) {
            DomainListFilter.ALIAS -> {
                getString(R.string.domain_alias)
            }
            DomainListFilter.UNVERIFIED -> {
                getString(R.string.domain_unverified)
            }
            DomainListFilter.WITHOUTMX -> {
                getString(R.string.domain_withoumx)
            }
            DomainListFilter.BYZOHO -> {
                getString(R.string.domain_byZoho)
            }
            else -> {
                getString(R.string.label_all)
            }
        }
        binding.filterText.text = str
    }

    private fun loaddmainlst() {
        // The result is not returned here; it arrives later through loginViewmodel.domainlist.
        loginViewmodel.getAllDomainApi(requireContext(), "")
    }

    private fun loadDomainlistObserver() {
        loginViewmodel.domainlist?.apply {
            observe(requireActivity()) {
                // The observer is bound to the activity, not this fragment's view, so updates that
                // arrive while the fragment has no view are dropped here rather than applied to a
                // detached view. One that arrives before the window shows the view (a link's
                // restarted activity) is applied.
                if (view != null)
                    // The null posted in onDestroy lands here and is ignored.
                    it?.let { response ->
                        when (response.status) {
                            ApiStatus.SUCCESS -> {
                                dismissLoader()
                                response.data?.response?.let {
                                    it.domainlist?.let {
                                        // This is a new list of the same DomainPojo objects.
                                        // Sorting it leaves the response's own list order alone,
                                        // but the parentDomain and mxstatus assignments below
                                        // change the shared objects.
                                        this@DomainListFragment.domainlist = it.toMutableList()
                                        // Link every alias domain to its parent domain
                                        val aliaslist =
                                            this@DomainListFragment.domainlist?.filter { it.domainAlias.isNotEmpty() }
                                        // Example: if "a.com" has domainAlias "b.com,c.com", then
                                        // the entries for b.com and c.com get parentDomain "a.com"
                                        // and take a.com's mxstatus.
                                        aliaslist?.forEach { x ->
                                            x.domainAlias.split(",", ignoreCase = true).forEach {
                                                // single throws when no entry, or more than one
                                                // entry, has that name. The catch shows a toast and
                                                // moves on to the next alias name, so one bad name
                                                // does not stop the rest from being linked.
                                                try {
                                                    this@DomainListFragment.domainlist.single { y -> y.domainName == it }.parentDomain =
                                                        x.domainName
                                                    this@DomainListFragment.domainlist.single { y -> y.domainName == it }.mxstatus =
                                                        x.mxstatus
                                                } catch (e: java.lang.Exception) {
                                                    shortToastShow(
                                                        "exception",
                                                        requireContext()
                                                    )
                                                }
                                            }
                                        }
                                        // The sort key !primary is false for primary domains, so
                                        // they sort first. sortBy is stable, so all other entries
                                        // keep the order they had in the response.
                                        if(this@DomainListFragment.domainlist.size > 1) {
                                            this@DomainListFragment.domainlist.sortBy { !it.primary }
                                        }
                                        loadEmptyScreen(this@DomainListFragment.domainlist!!)
                                        doaminlistadapter?.clearandAddUserlistiems(this@DomainListFragment.domainlist)
                                        // Keep the active filter applied to the freshly loaded list.
                                        val activeFilter = currentDomainFilter
                                        // The active filter is first set back to ALL because
                                        // onBottomSheetClick does nothing when it receives the
                                        // filter that is already current.
                                        if (activeFilter != null && activeFilter != DomainListFilter.ALL) {
                                            currentDomainFilter = DomainListFilter.ALL
                                            onBottomSheetClick(activeFilter, "")
                                        }
                                    }
                                    // A response with no domainlist shows the empty view but
                                    // leaves the adapter's previous rows in place.
                                    if (it.domainlist == null)
                                        loadEmptyScreen(mutableListOf())
                                }
                            }
                            ApiStatus.DBVALUE -> {
                                // The loader stays up while these rows are shown; only a later
                                // SUCCESS or ERROR dismisses it.
                                showLoader()
                                domainlist = response.extraInfo as MutableList<DomainPojo>
                                val aliaslist = domainlist.filter { it.domainAlias.isNotEmpty() }
                                LoggerUtil.instance.printLog(1, "aliascount", aliaslist.size.toString())
                                aliaslist.forEach { x ->
                                    x.domainAlias.split(",", ignoreCase = true).forEach {
                                        // Unlike the SUCCESS branch, this links the first match
                                        // directly; an alias name with no matching domain is
                                        // skipped.
                                        domainlist.firstOrNull { y -> y.domainName == it }?.parentDomain =
                                            x.domainName
                                    }
                                }
                                // Same primary-first ordering as the SUCCESS branch. This branch
                                // does not reapply the active filter, so the adapter shows the
                                // whole list.
                                if(domainlist.size > 1) {
                                    domainlist.sortBy { !it.primary }
                                }
                                doaminlistadapter?.clearandAddUserlistiems(domainlist)
                            }
                            ApiStatus.ERROR -> {
                                // viewLifecycleOwner can be read here because the view was checked
                                // to be non-null above.
                                printErrorToast(
                                    response.errorResponse,
                                    requireContext(),
                                    requireActivity(),
                                    viewLifecycleOwner.lifecycleScope
                                )
                                dismissLoader()
                            }
                            ApiStatus.LOADING -> {
                                showLoader()
                            }
                            else -> {
                            }
                        }
                    }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData keeps its last value and hands it to each new observer. Posting null means the
        // next instance of this fragment receives null, which it ignores, instead of an earlier
        // response.
        loginViewmodel.domainlist?.postValue(null)
    }

    override fun onAdapterClick(view: View?, position: Int, item: Any?, type: String?) {
        // With no connection, the tap only shows a toast and nothing is opened.
        if (hasInternetConnections(requireContext())) {
            val options = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_up)
                .setExitAnim(R.anim.slide_down)
                .build()
            // && binds tighter than ||, so this means (alias without a parent) or expired. An
            // expired domain goes to verification whatever its other flags are.
            if ((item as DomainPojo).isDomainAlias && item.parentDomain.isEmpty() || item.isExpired) {
                val args = Bundle()
                args.putString("domainname", item.domainName)
                Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                    .navigate(R.id.domainverificationfragment_dest, args, options)
            } else {
                // An alias with a linked parent goes to verification only when its mxstatus is
                // "expired" and it is not registered by Zoho; otherwise it opens the detail
                // screen.
                if (item.isDomainAlias && item.parentDomain.isNotEmpty()) {
                    val args = Bundle()
                    if (item.mxstatus == "expired" && !item.isRegisteredByZoho) {
                        args.putString("domainname", item.domainName)
                        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                            .navigate(R.id.domainverificationfragment_dest, args, options)
                    } else {
                        if(item.isDomainAlias){
                            val detailArgs = Bundle()
                            detailArgs.putParcelable("domaindetail", item as Parcelable)
                            Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                                .navigate(R.id.domaindetailfragment_dest, detailArgs, options)
                        }else{
                            args.putParcelable("domaindetail", item as Parcelable)
                            Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                                .navigate(R.id.domainaliasdetfragment_dest, args, options)
                        }
                    }
                } else if (item.verificationStatus && item.mxstatus != "expired") {
                    // Reached for a non-alias, or an alias with no parent, that is verified and
                    // whose mxstatus is not "expired".
                    val args = Bundle()
                    args.putParcelable("domaindetail", item as Parcelable)
                    Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                        .navigate(R.id.domaindetailfragment_dest, args, options)
                } else if (item.verificationStatus && item.isRegisteredByZoho) {
                    // Because the previous test failed, this branch means verified with mxstatus
                    // "expired"; it still opens details when the domain is registered by Zoho.
                    val args = Bundle()
                    args.putParcelable("domaindetail", item as Parcelable)
                    Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                        .navigate(R.id.domaindetailfragment_dest, args, options)
                } else {
                    // The remaining cases are unverified domains and verified ones with mxstatus
                    // "expired" that are not registered by Zoho.
                    val args = Bundle()
                    args.putString("domainname", item.domainName)

                    Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
                        .navigate(R.id.domainverificationfragment_dest, args, options)
                }
            }
        } else {
            shortToastShow(R.string.label_noNetwork, requireContext())
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DomainListFragment().apply {
                // These arguments are read back into param1 and param2 in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onBottomSheetClick(details: Any?, type: Any) {
        val filter = details as DomainListFilter
        // Choosing the filter that is already active does nothing, so the list is not rebuilt.
        if (currentDomainFilter != details) {
            when (filter) {
                DomainListFilter.ALL -> {
                    currentDomainFilter = DomainListFilter.ALL
                    binding.filterText.text = getString(R.string.label_all)
                    // Shows the stored full list again, with nothing filtered out.
                    loadEmptyScreen(domainlist)
                    doaminlistadapter?.clearandAddUserlistiems(domainlist)
                }
                DomainListFilter.ALIAS -> {
                    currentDomainFilter = DomainListFilter.ALIAS
                    binding.filterText.text = getString(R.string.domain_alias)
                    val filterlst = domainlist.filter {
                        it.isDomainAlias
                    }
                    loadEmptyScreen(filterlst.toMutableList())
                    doaminlistadapter?.clearandAddUserlistiems(filterlst.toMutableList())
                }
                DomainListFilter.UNVERIFIED -> {
                    currentDomainFilter = DomainListFilter.UNVERIFIED
                    binding.filterText.text = getString(R.string.domain_unverified)
                    val filterlst = domainlist.filter {
                        // Keeps every domain except the fully healthy ones. Example: a verified
                        // domain with mxstatus "enabled" and isExpired false is dropped, while a
                        // verified domain with mxstatus "expired" is kept.
                        !(it.verificationStatus && it.mxstatus != "expired" && !it.isExpired)
                    }.toMutableList()
                    // Aliases with no linked parent are appended after the first group, so they
                    // appear at the end of the filtered list.
                    filterlst.addAll(domainlist.filter {
                        it.isDomainAlias && it.parentDomain.isEmpty()
                    })
                    loadEmptyScreen(filterlst)
                    doaminlistadapter?.clearandAddUserlistiems(filterlst)
                }
                DomainListFilter.WITHOUTMX -> {
                    currentDomainFilter = DomainListFilter.WITHOUTMX
                    binding.filterText.text = getString(R.string.domain_withoumx)
                    val filterlst = domainlist.filter {
                        // By De Morgan this keeps a domain when mxstatus is "disabled", or when it
                        // is registered by Zoho with mxstatus "expired". An "expired" domain not
                        // registered by Zoho is dropped.
                        !(it.mxstatus != "disabled" && (!it.isRegisteredByZoho || it.mxstatus != "expired"))
                    }
                    loadEmptyScreen(filterlst.toMutableList())
                    doaminlistadapter?.clearandAddUserlistiems(filterlst.toMutableList())
                }
                DomainListFilter.BYZOHO -> {
                    currentDomainFilter = DomainListFilter.BYZOHO
                    binding.filterText.text = getString(R.string.domain_byZoho)
                    val filterlst = domainlist.filter {
                        // Keeps only the domains registered by Zoho.
                        it.isRegisteredByZoho
                    }.toMutableList()
                    loadEmptyScreen(filterlst)
                    doaminlistadapter?.clearandAddUserlistiems(filterlst)
                }
                else -> {

                }
            }

        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.domain_filter_layout -> {
                openDomainFilterSheet()
            }
        }
    }

    private fun openDomainFilterSheet() {
        val domaininfo = Bundle()
        // The current filter is passed under "domainfilter". The user's choice comes back through
        // onBottomSheetClick, because this fragment is registered as the sheet's listener.
        domaininfo.putParcelable("domainfilter", currentDomainFilter)
        val bottomsheet = DomainListFilterBottomsheet()
        bottomsheet.arguments = domaininfo
        bottomsheet.setBottomSheetFragmentListener(this)
        bottomsheet.show(childFragmentManager, "")
    }

    fun loadEmptyScreen(list: MutableList<DomainPojo>) {
        // An empty list shows the no-results message; any non-empty list hides it.
        if (list.size > 0) {
            hideEmptyView()
        } else
            showEmptyView(getString(R.string.group_noResultsFound))
    }

    private fun closeAppOnBackPress() {

        // The callback is tied to this fragment's lifecycle and is removed when the fragment is
        // destroyed. When it runs, it finishes the activity instead of going back a screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            false
        ) { // Handle the back button in fragment
            logger("onbackpressclick", "onbackpressclick")
            requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        handleDomainListRefresh()
    }

    private fun handleDomainListRefresh(){
        if(loginViewmodel.getDomainListRefreshStatus()){
            // The flag is cleared before reloading, so later resumes do not fetch again until the
            // flag is set once more.
            loginViewmodel.setDomainListRefreshStatus(false)
            loaddmainlst()
        }
    }

}
