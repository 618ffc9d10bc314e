/*
 * Shows the email and domain lists as two tabs in a ViewPager2, and handles the add and back
 * buttons. onViewCreated builds the adapter with one list fragment per tab plus a parallel title
 * list that TabLayoutMediator reads by page position. The add button asks the fragment on the
 * current page to open its bottom sheet through IBottomSheetAction, while back pops the navigation
 * stack. onDestroyView removes the adapter from the pager once the view is torn down.
 */
package com.zoho.mail.admin.views.fragments.compliance

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentTrustedListBinding
import com.zoho.mail.admin.views.adapters.ViewpagerFragmentAdatper

class TrustedListFragment : BaseFragment<FragmentTrustedListBinding>(), View.OnClickListener {


    companion object {
        @JvmStatic
        fun newInstance():AllowedListFragment {
            val fragment = AllowedListFragment()

            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_trusted_list
    }

    private var viewPagerAdapter: ViewpagerFragmentAdatper? = null
    /**
     * Tab titles kept in the same order as the adapter's fragments; the mediator indexes it by
     * page position, so both lists must grow together.
     */
    private val mFragmentTitleList: MutableList<String> = mutableListOf()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager(view)

        view.findViewById<View>(R.id.add).setOnClickListener(this)
        view.findViewById<View>(R.id.backButton).setOnClickListener(this)
    }

    private fun setupViewPager(view: View) {
        viewPagerAdapter = ViewpagerFragmentAdatper(this)
        // Pages are added emails first, then domains; this order fixes both the tab positions and
        // the indices used in onClick.
        viewPagerAdapter!!.addFragment(TrustedMailListFragment.newInstance("", ""),
            resources.getString(R.string.compliance_emails))
        viewPagerAdapter?.addFragment(TrustedDomainListFragment.newInstance("", ""),
            resources.getString(R.string.compliance_domains))

        mFragmentTitleList.add(resources.getString(R.string.compliance_emails))
        mFragmentTitleList.add(resources.getString(R.string.compliance_domains))

        binding.trustedlistViewpager.adapter = viewPagerAdapter

        // attach() must come after the adapter is set, because the mediator creates one tab per
        // adapter page and names it from mFragmentTitleList.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tabs), binding.trustedlistViewpager) { tab, position ->
            tab.text = mFragmentTitleList[position]
        }.attach()
    }



    override fun onClick(v: View?) {
        // Clicks that arrive after the fragment is detached are dropped, since both branches need
        // the attached fragment's pager or nav controller.
        if (!isAdded)return
        when(v?.id) {
            R.id.add -> {
                // The current page index is also the index into mFragmentList, because pages were
                // added in tab order; each page must implement IBottomSheetAction or the cast
                // throws.
                val pos = binding.trustedlistViewpager.currentItem
                (viewPagerAdapter?.mFragmentList?.get(pos) as IBottomSheetAction?)?.showBottomSheet()
            }
            R.id.backButton -> {
                NavHostFragment.findNavController(this@TrustedListFragment).popBackStack()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter here means the pager no longer holds the adapter or its page
        // fragments after the view is destroyed.
        binding.trustedlistViewpager.adapter = null
    }


}
