/*
 * Shows one domain as tabbed pages in a ViewPager, with the set of tabs chosen by the domain's
 * flags. The domain comes in as a parcelable argument in onCreate, which also asks the
 * activity-scoped LoginViewmodel to fetch that domain by name. onViewCreated then wires the back
 * button, starts observing that fetch and builds the tabs. A successful fetch replaces the held
 * domain and hands it to AdvancedSettingsViewModel so other screens sharing the activity can read
 * it. It does not rebuild tabs that already exist.
 */
package com.zoho.mail.admin.views.fragments.domains

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.compose.domains.advancedSettings.AdvancedSettingsFragment
import com.zoho.mail.admin.databinding.FragmentDomainDetailBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.viewmodels.AdvancedSettingsViewModel
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.adapters.ViewpagerFragmentAdatper
import com.zoho.mail.admin.views.utils.LoggerUtil

class DomainDetailFragment : BaseFragment<FragmentDomainDetailBinding>(), View.OnClickListener {
    private val loginViewmodel: LoginViewmodel by activityViewModels()
    private val advancedSettingsViewModel : AdvancedSettingsViewModel by activityViewModels()
    private var domaindetail: DomainPojo? = null
    private var viewpageradapter: ViewpagerFragmentAdatper? = null
    /**
     * Tab titles, read by page position in the TabLayoutMediator. They need one entry per fragment
     * added to the adapter, in the same order.
     */
    private val mFragmentTitleList: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the arguments here rather than in onViewCreated means the fetch runs once per
        // fragment instance, not on every view recreation.
        loadButndleArgs()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_domain_detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.domaindetailBackButton.setOnClickListener(this)

        binding.domainNametxt.text=getString(R.string.domain_domain)
        getSingleDomainObserver()
        setupViewPager()
    }

    fun loadButndleArgs() {
        domaindetail = arguments?.getParcelable("domaindetail")
        // Logs an empty name when no domain argument was passed.
        LoggerUtil.instance.printLog(1,"bundle",domaindetail?.domainName ?: "")
        getSingleDomain()
    }

    private fun setupViewPager() {
        // With no domain argument, no adapter is created and the pager and tabs stay empty.
        domaindetail?.let {
            viewpageradapter = ViewpagerFragmentAdatper(this)
            val domainGeneralSettings = DomainGeneralSettings.newInstance(it)
            viewpageradapter?.addFragment(domainGeneralSettings, resources.getString(R.string.domain_spf))

            // Picks one of three tab layouts. A domain registered here gets 2 tabs: general and
            // registration info. An alias gets 2: general and advanced settings. Any other domain
            // gets 3: general, email configuration and advanced settings.
            if (it.isRegisteredByZoho) {
                viewpageradapter?.addFragment(DomainRegisterInfoFragment.newInstance(it), resources.getString(R.string.domain_dkim))
                mFragmentTitleList.add(resources.getString(R.string.domain_general))
                mFragmentTitleList.add(resources.getString(R.string.domain_registrationInfo))
            }
            else if(it.isDomainAlias){
                //Domain Alias Fragment
                viewpageradapter?.addFragment(AdvancedSettingsFragment.newInstance(it), resources.getString(R.string.domain_dkim))
                mFragmentTitleList.add(resources.getString(R.string.domain_general))
                mFragmentTitleList.add(resources.getString(R.string.label_advanced_settings))
            }
            else {
                viewpageradapter?.addFragment(DomainEmailConfiguration.newInstance(it), resources.getString(R.string.domain_dkim))
                viewpageradapter?.addFragment(AdvancedSettingsFragment.newInstance(it), resources.getString(R.string.domain_dkim))
                mFragmentTitleList.add(resources.getString(R.string.domain_general))
                mFragmentTitleList.add(resources.getString(R.string.domain_emailConfig))
                mFragmentTitleList.add(resources.getString(R.string.label_advanced_settings))
            }
            // Tabs are built from the domain held at view creation, normally the argument, since
            // the fetch result is handled separately in the observer.
            binding.viewpager.adapter = viewpageradapter

            // Tab text comes from mFragmentTitleList, not from the title passed with each
            // addFragment call.
            TabLayoutMediator(binding.tabLayouts, binding.viewpager) { tab, position ->
                tab.text = mFragmentTitleList[position]
            }.attach()
        }
    }

    //get single domain observer
    private fun getSingleDomainObserver() {
        // Statuses other than SUCCESS are ignored. If the view model exposes no LiveData, nothing
        // is observed.
        loginViewmodel.domaindetail?.observe(viewLifecycleOwner) { result ->
            result?.let {
                when(it.status) {
                    ApiStatus.SUCCESS -> {
                        domaindetail = it.data?.domainpojo
                        advancedSettingsViewModel.setDomainDetailsData(domaindetail)
                    }
                    else -> {}
                }
            }
        }
    }

    //get single domain api call
    private fun getSingleDomain() {
        // Sends an empty domain name when no argument was passed. The third argument is always
        // empty here.
        loginViewmodel.getSingleDomainApi(requireContext(), domaindetail?.domainName ?: "", "")
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when(id) {
            R.id.domaindetail_back_button -> { findNavController().popBackStack() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the pager while the binding is still valid. The adapter field
        // itself stays set.
        binding.viewpager.adapter = null
    }
}
