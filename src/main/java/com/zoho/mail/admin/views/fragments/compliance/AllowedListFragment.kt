/*
 * Shows a three-tab pager of allowed emails, domains and IP addresses, with an add button and a
 * back button. setupViewPager fills the adapter and a separate title list in the same order, so a
 * tab's position, its adapter index and its title index all match. The add button goes to
 * whichever page is visible and asks it to show its bottom sheet. The adapter is detached from the
 * pager when the view is destroyed.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.compose.securityCompliance.allowedList.ipAddress.AllowedIPAddressListFragment
import com.zoho.mail.admin.databinding.FragmentAllowedListBinding
import com.zoho.mail.admin.views.adapters.ViewpagerFragmentAdatper

class AllowedListFragment : BaseFragment<FragmentAllowedListBinding>(), View.OnClickListener {

    private var viewPagerAdapter: ViewpagerFragmentAdatper? = null
    /**
     * Tab labels that the TabLayoutMediator callback reads by position, so their order must match
     * the order of the adapter's fragments.
     */
    private val mFragmentTitleList: MutableList<String> = ArrayList<String>()

    private val options: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.right_to_left_enter)
        .setExitAnim(R.anim.right_to_left_exit)
        .build()

    override fun getLayoutId(): Int
        = R.layout.fragment_allowed_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the click listeners are set, so the adapter already exists by the time add
        // can be tapped.
        setupViewPager(view)
        val add = view.findViewById<View>(R.id.add)
        add.setOnClickListener(this)
        val backButton = view.findViewById<View>(R.id.backButton)
        backButton.setOnClickListener(this)
    }

    /**
     * Setup the view pager with necessary fragment.
     */
    private fun setupViewPager(view: View) {
        viewPagerAdapter = ViewpagerFragmentAdatper(this)
        viewPagerAdapter!!.addFragment(
            AllowedMailListFragment.newInstance("", ""),
            resources.getString(R.string.compliance_emails)
        )
        viewPagerAdapter?.addFragment(
            AllowedDomainListFragment.newInstance("", ""),
            resources.getString(R.string.compliance_domains)
        )
        viewPagerAdapter?.addFragment(
            AllowedIPAddressListFragment.newInstance("", ""),
            resources.getString(R.string.compliance_ip_addresses)
        )

        mFragmentTitleList.add(resources.getString(R.string.compliance_emails))
        mFragmentTitleList.add(resources.getString(R.string.compliance_domains))
        mFragmentTitleList.add(resources.getString(R.string.compliance_ip_addresses))

        binding.allowedlistViewpager.adapter = viewPagerAdapter

        // The mediator names each tab from mFragmentTitleList; for example, position 2 gets the IP
        // addresses label.
        TabLayoutMediator(
            view.findViewById(R.id.tabs), binding
                .allowedlistViewpager
        ) { tab, position ->
            tab.text = mFragmentTitleList.get(position)
        }.attach()
    }

    /**
     * This method is click listener which works for all type of view click in this
     * screen.
     */
    override fun onClick(view: View?) {
        val position: Int
        // Ignores clicks once the fragment is no longer added to its activity.
        if (!isAdded()) {
            return
        }
        when (view?.id) {
            R.id.add -> {
                position = binding.allowedlistViewpager.getCurrentItem()
                // Looks up the fragment at the pager's current index. The cast needs that fragment
                // to implement IBottomSheetAction, and a null lookup skips the call.
                val fragment = viewPagerAdapter?.mFragmentList?.get(position)
                (fragment as IBottomSheetAction?)?.showBottomSheet()
            }

            R.id.backButton -> NavHostFragment.findNavController(this).popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pager's reference to the adapter as the view is torn down; the next
        // onViewCreated builds a new adapter.
        binding.allowedlistViewpager.adapter = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): AllowedListFragment {
            return AllowedListFragment()
        }
    }
}
