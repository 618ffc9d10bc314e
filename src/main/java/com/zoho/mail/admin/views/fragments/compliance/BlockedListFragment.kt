/*
 * Shows a five-tab, scrollable pager of blocked emails, domains, TLDs, IP addresses and recipient
 * emails, with add and back buttons. onViewCreated builds the adapter once and keeps it in a
 * field, then attaches it to the pager and the tab strip. The add button uses that same field to
 * find the visible page and ask it for its bottom sheet. Tab labels come from a string-resource
 * array whose order matches the adapter's fragments.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.compose.securityCompliance.blockedList.ipAddress.BlockedIPAddressListFragment
import com.zoho.mail.admin.compose.securityCompliance.blockedList.recipientEmails.RecipientEmailListFragment
import com.zoho.mail.admin.databinding.FragmentBlockedListBinding
import com.zoho.mail.admin.views.adapters.ViewpagerFragmentAdatper

class BlockedListFragment : BaseFragment<FragmentBlockedListBinding>() {
    /**
     * Holds the one adapter instance that both the pager and the add-button lookup use.
     */
    private var viewPagerFragmentAdapter: ViewpagerFragmentAdatper? = null

    private val options: NavOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.right_to_left_enter)
            .setExitAnim(R.anim.right_to_left_exit)
            .build()

    override fun getLayoutId(): Int
        = R.layout.fragment_blocked_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the getter only once. Each read of viewPagerAdapter builds a fresh adapter with
        // new fragments, so storing the result keeps the pager and the lookups on the same
        // instance.
        viewPagerFragmentAdapter = viewPagerAdapter

        setupTabTitles(view)

        view.findViewById<View>(R.id.add).setOnClickListener {
            // The current page index is also the adapter index; for example, index 4 is the
            // recipient emails list.
            val currentItem = binding.blockedListViewpager.currentItem
            val fragment =
                viewPagerFragmentAdapter?.mFragmentList?.get(currentItem)
            (fragment as IBottomSheetAction?)?.showBottomSheet()
        }

        view.findViewById<View>(R.id.backButton).setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    /**
     * Setup the view pager with necessary fragment.
     */
    private fun setupTabTitles(view: View) {
        // The order here must match the fragments added in viewPagerAdapter, because the mediator
        // indexes this array by tab position.
        val tabNames = arrayOf(
                R.string.compliance_emails,
                R.string.compliance_domains,
                R.string.compliance_tlds,
                R.string.compliance_ip_addresses,
                R.string.compliance_recipient_emails
        )
        val viewPager = view.findViewById<ViewPager2>(R.id.blocked_list_viewpager)
        viewPager.adapter = viewPagerFragmentAdapter
        val tabLayout = view.findViewById<TabLayout>(R.id.tabs)
            // Scrollable mode lets the five tabs run past the screen width instead of being
            // squeezed to fit.
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        val mediator = TabLayoutMediator(
            tabLayout, viewPager
        ) { tab: TabLayout.Tab, i: Int ->
            tab.setText(tabNames[i])
        }
        mediator.attach()
    }

    private val viewPagerAdapter: ViewpagerFragmentAdatper
        get() {
            val viewPagerAdatper = ViewpagerFragmentAdatper(this)
            viewPagerAdatper.addFragment(BlockedMailListFragment.newInstance(), getString(R.string.compliance_emails))
            viewPagerAdatper.addFragment(BlockedDomainListFragment.newInstance("", ""), getString(R.string.compliance_domains))
            viewPagerAdatper.addFragment(BlockedTLDListFragment.newInstance(), getString(R.string.compliance_tlds))
            viewPagerAdatper.addFragment(BlockedIPAddressListFragment.newInstance("", ""), getString(R.string.compliance_ip_addresses))
            viewPagerAdatper.addFragment(RecipientEmailListFragment.newInstance("", ""), getString(R.string.compliance_recipient_emails))
            return viewPagerAdatper
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter when the view is destroyed; the next onViewCreated creates a new
        // one.
        binding.blockedListViewpager.adapter = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): BlockedListFragment {
            return BlockedListFragment()
        }
    }
}
