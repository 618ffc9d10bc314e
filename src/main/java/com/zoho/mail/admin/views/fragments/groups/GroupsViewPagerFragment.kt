/*
 * Hosts a two-tab pager of distribution groups and shared groups, with a search field and an
 * add-group button above it. onViewCreated builds the pager first and then wires up search. Typed
 * queries pass through an RxJava chain and then go to the activity-scoped GroupViewmodel as
 * group-list requests. Closing the search restores the toolbar and, if a search ran, reloads the
 * list using a filter string built from the distribution tab's filter. The add button records on
 * the view model which tab is showing before it navigates.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentGroupsViewPagerBinding
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.viewmodels.GroupViewmodel
import com.zoho.mail.admin.views.activities.SplashScreenActivity
import com.zoho.mail.admin.views.adapters.ViewpagerFragmentAdatper
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.views.utils.logger
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import java.util.Locale
import java.util.concurrent.TimeUnit

class GroupsViewPagerFragment : BaseFragment<FragmentGroupsViewPagerBinding>(),
    View.OnClickListener,SearchView.OnCloseListener{
    override fun getLayoutId(): Int {
        return R.layout.fragment_groups_view_pager
    }

    /**
     * Scoped to the host activity, so it outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    private val groupViewmodel: GroupViewmodel by activityViewModels()
    private var mDistributionGroupFragment:GroupsFragment? = null
    private var mSharedGroupFragment:SharedGroupsFragment? = null
    private var param1: String? = null
    private var param2: String? = null
    private var viewPagerAdapter:ViewpagerFragmentAdatper?=null
    /**
     * Kept in the same order as the adapter's pages, because TabLayoutMediator looks up each tab
     * title by page position.
     */
    private val mFragmentTitleList: MutableList<String> = ArrayList()
    /**
     * Latest raw query text. onDestroyView does not clear it, so it can still be set when the view
     * is created again.
     */
    var searchtext = ""
    /**
     * Set once a non-empty query is typed; onClose reloads the unfiltered list only when this is
     * true.
     */
    var isSearchInProcess: Boolean = false
    /**
     * Only set in onClick, so onClose uses the filter seen at the last add-button press; before
     * any press it is null, which maps to "all".
     */
    private var distributionFilter: GroupFilter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A signed-out user is popped back, and the early return skips the analytics event and
        // argument parsing.
        if (!IAMOAuth2SDK.getInstance(requireContext()).isUserSignedIn) {
            findNavController().popBackStack()
            return
        }
        AppticsUtil.addAppticsEvent(AppticsEvents.Groups.groups_access)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager(view)
        binding.addgrpBtn.setOnClickListener(this)
        setupSearchview()
    }
    private fun setupViewPager(view: View){
        viewPagerAdapter = ViewpagerFragmentAdatper(this)
        mDistributionGroupFragment =GroupsFragment.newInstance("","")
        mSharedGroupFragment =SharedGroupsFragment.newInstance("","")

        // The order of addFragment calls fixes the page positions: 0 is distribution and 1 is
        // shared. onPageSelected and onClick both rely on these indexes.
        viewPagerAdapter?.addFragment(mDistributionGroupFragment!!, resources.getString(R.string.group_distribution_list))
        viewPagerAdapter?.addFragment(mSharedGroupFragment!!, resources.getString(R.string.group_shared_group))
        mFragmentTitleList.add(resources.getString(R.string.group_distribution_list))
        mFragmentTitleList.add(resources.getString(R.string.group_shared_group))

        binding.groupsViewpager.adapter=viewPagerAdapter
        val tabLayout = view.findViewById<TabLayout>(R.id.tabs)
        TabLayoutMediator(tabLayout, binding.groupsViewpager) { tab: TabLayout.Tab, position: Int -> tab.text = mFragmentTitleList[position] }.attach()
        binding.groupsViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // On the shared tab, search is closed through onClose, which resets the toolbar
                // and may reload, and then the field is hidden.
                if (position == 1) {
                    onClose()
                    binding.groupSearchview.visibility = View.GONE
                } else {
                    binding.groupSearchview.visibility = View.VISIBLE
                    binding.groupSearchview.onActionViewCollapsed()
                }
            }
        })
    }
    private fun setupSearchview(){
        binding.groupSearchview.setOnCloseListener(this)
        binding.groupSearchview.queryHint = resources.getString(R.string.label_search)
        binding.groupSearchview.maxWidth = Int.MAX_VALUE
        this.disablePasteMDM(binding.groupSearchview)
        this.disableSelectionMDM(binding.groupSearchview)
        // Gaining focus hides the title, the add button, the bottom navigation and the filter
        // view. Losing focus restores only the bottom navigation, and only when the current
        // destination is groupstfragment_dest.
        binding.groupSearchview.setOnQueryTextFocusChangeListener { v, hasFocus ->
            if (hasFocus) {

                binding.groupToolbarTitle.visibility = View.GONE
                binding.addgrpBtn.visibility = View.GONE
                (activity as SplashScreenActivity?)?.setBottomnavigationInvisible()
                mDistributionGroupFragment?.hideGroupFilterView()
            } else {
                findNavController().currentDestination?.id?.let {
                    if (it == R.id.groupstfragment_dest) {
                        (activity as SplashScreenActivity?)?.setBottomNavigationVisible()
                    }
                }

            }
        }
        // The query listener is installed only when the observable is subscribed, which happens
        // straight away below. From then on, every text change and every submit is emitted.
        val observable = io.reactivex.Observable.create(ObservableOnSubscribe<String> { subscriber ->
            binding.groupSearchview.setOnQueryTextListener(object:SearchView.OnQueryTextListener{
                override fun onQueryTextChange(query: String): Boolean {
                    // Clearing the text does not reset isSearchInProcess; only onClose does that.
                    searchtext = query as String;
                    if (searchtext.isNotEmpty()) {

                        binding.addgrpBtn.visibility = View.GONE
                        isSearchInProcess = true
                    }
                    subscriber.onNext(query)
                    // Returning false leaves the SearchView's default handling in place.
                    return false
                }
                // A submitted query that normalizes to the last emitted value is dropped by
                // distinctUntilChanged, so it does not repeat the search.
                override fun onQueryTextSubmit(query: String): Boolean {
                    (activity as SplashScreenActivity?)?.setBottomNavigationVisible()
                    subscriber.onNext(query)
                    return false
                }

            })
        })

        // Normalize the query and debounce keystrokes before searching
        val observer =
            observable.map { t: String ->
                t.lowercase(Locale.ROOT)
                    .trim()
            }
                .debounce(500,TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap { s: String ->
                    (io.reactivex.Observable.just(s)
                        .delay(100,TimeUnit.MILLISECONDS))
                }

        // Example: typing "Sales " and pausing emits "sales" 500 ms after the last keystroke. If a
        // newer value arrives during the extra 100 ms delay, switchMap drops the pending one. By
        // default, debounce and delay deliver on RxJava's computation scheduler. The returned
        // Disposable is not kept.
        observer
            .subscribe { text: String ->
                LoggerUtil.instance.printLog(1,"searchtext",text)
                // requireContext throws if the fragment is detached, and the empty catch swallows
                // that. Empty text sends nothing; restoring the list is left to onClose.
                try{
                    if (text.isNotEmpty()) {
                        val context = requireContext()
                        groupViewmodel.getGroupList(context,0,text,"all","search",AppticsEvents.ErrorGroups.errorGroups_search)
                    }

                }catch (e:Exception){}
            }
        // Restores the searching layout when a retained query survived view recreation; otherwise
        // it shows the normal title, add button and filter view.
        if(searchtext.isNotEmpty()){
            binding.groupToolbarTitle.visibility = View.GONE
            binding.addgrpBtn.visibility = View.GONE
            mDistributionGroupFragment?.hideGroupFilterView()

        }else{
            logger("searchviewopen","open")
            mDistributionGroupFragment?.showGroupFilterView()
            binding.groupToolbarTitle.visibility = View.VISIBLE
            binding.addgrpBtn.visibility = View.VISIBLE

        }

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the destroyed pager no longer references it.
        binding.groupsViewpager.adapter = null

    }

    override fun onClick(v: View?) {
        if(v?.id == R.id.addgrp_btn){
            // Captured here for getGroupsFilter, which onClose uses later.
            distributionFilter = mDistributionGroupFragment?.currentFilter
            val currentFragmentItemPos = binding.groupsViewpager.currentItem
            val bundle = Bundle()
            // Tab 0 marks a distribution group. Any other tab sets isSharedGroup on the view model
            // and also passes it in the bundle.
            if(currentFragmentItemPos == 0){
                groupViewmodel.isSharedGroup = false
                bundle.putString("usertype", "member")

            }else{
                groupViewmodel.isSharedGroup = true
                bundle.putString("usertype", "member")
                bundle.putBoolean("isSharedGroup",true)
            }
            val navOptions = NavOptions.Builder().setEnterAnim(R.anim.slide_up).setExitAnim(R.anim.slide_down).build()

            // Navigates through the activity's nav host rather than this fragment's controller,
            // using slide-up and slide-down animations.
            Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.addgroupfragment_dest,bundle,navOptions)
        }
    }
    override fun onClose(): Boolean {
        binding.groupToolbarTitle.visibility = View.VISIBLE
        binding.addgrpBtn.visibility = View.VISIBLE
        // The bottom navigation is restored only when the current destination is
        // groups_view_pager_fragment_dest.
        findNavController().currentDestination?.id?.let {
            if (it == R.id.groups_view_pager_fragment_dest) {
                (activity as SplashScreenActivity?)?.setBottomNavigationVisible()
            }
        }

        // For example, BLOCKEDGROUP maps to "blockedGroups", which is passed in both filter
        // arguments. "all" becomes an empty string in the first of them and stays "all" in the
        // second.
        if (isSearchInProcess) {
            val filter = getGroupsFilter()
            val activity = requireContext()
            groupViewmodel.getGroupList(activity, 0, "",
                    if (filter == "all") "" else filter,
                    filter)
            isSearchInProcess = false
        }
        mDistributionGroupFragment?.showGroupFilterView()
        searchtext=""
        // Returning false lets the SearchView run its own close handling after this reset.
        return false
    }
    /**
     * Maps the captured filter to request strings; null or any unlisted value gives "all".
     */
    private fun getGroupsFilter(): String {
        return when (distributionFilter) {
            GroupFilter.AWAITINGMODERATION -> "withModerationMail"

            GroupFilter.BLOCKEDGROUP -> "blockedGroups"

            GroupFilter.INACTIVEGROUP -> "withoutUsers"

            GroupFilter.NONMAIL -> "iamGroup"

            else -> "all"
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives this fragment, so the flag is reset here so that it does not
        // carry over after the fragment is destroyed.
        groupViewmodel.isSharedGroup = false

    }

}
