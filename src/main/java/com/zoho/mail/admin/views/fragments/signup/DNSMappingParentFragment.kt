/*
 * Shows a three-step DNS setup flow (MX, SPF, DKIM) in a ViewPager2, with a step indicator above
 * it. The domain comes from the "domaindetail" argument. When that argument is absent, the
 * fragment fetches the domain list through the activity-scoped LoginViewmodel, picks the primary
 * domain, saves its name and only then builds the pager. Selecting a page recolours the indicator
 * so every step up to the current one is blue. Skip moves forward one page, or opens the dashboard
 * from the last page, and close pops the back stack.
 */
package com.zoho.mail.admin.views.fragments.signup

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentDNSMappingParentBinding
import com.zoho.mail.admin.models.db.setDomainName
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.adapters.ViewpagerFragmentAdatper
import com.zoho.mail.admin.views.utils.logger

class DNSMappingParentFragment : BaseFragment<FragmentDNSMappingParentBinding>(),
    View.OnClickListener {
    /**
     * Holds the pages in a fixed order: 0 is MX, 1 is SPF and 2 is DKIM. Both onPageSelected and
     * onClick rely on these positions.
     */
    private var viewpageradapter: ViewpagerFragmentAdatper? = null
    /**
     * Handed to each page when the pager is built. It stays null until either the arguments or the
     * domain API fill it.
     */
    private var domainPojo: DomainPojo? = null
    private var viewModel: LoginViewmodel? = null
    companion object {

        /**
         * Puts the two strings in the arguments bundle under the keys param1 and param2.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DNSMappingParentFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
    override fun getLayoutId() = R.layout.fragment_d_n_s_mapping_parent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment shares the same LoginViewmodel instance with
        // other fragments of that activity.
        viewModel = ViewModelProvider(requireActivity()).get(LoginViewmodel::class.java)
        arguments?.let {
            domainPojo = it.getParcelable("domaindetail")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarCloseBtn.setOnClickListener(this)
        binding.skiptext.setOnClickListener(this)
        // Builds the pager at once when a domain was passed in. Otherwise the pager is built only
        // after a successful domain list response.
        if (domainPojo != null) {
            setupViewPager()
        } else {
            callDomainApi()
        }
    }

    private fun setupViewPager() {
        // Pages are added in order, and their titles come from string resources turned to upper
        // case.
        viewpageradapter = ViewpagerFragmentAdatper(this)
        viewpageradapter!!.addFragment(
            MXSignupFlowFragment.newInstance(domainPojo),
            resources.getString(R.string.label_mail).uppercase()
        )
        viewpageradapter?.addFragment(
            SPFSignupFlowFragment.newInstance(domainPojo),
            resources.getString(R.string.domain_domain).uppercase()
        )
        viewpageradapter?.addFragment(
            DKIMSignupFlowFragment.newInstance(domainPojo),
            resources.getString(R.string.domain_domain).uppercase()
        )

        binding.dnsflowViewpager.adapter = viewpageradapter

        // Each page selection restyles the indicator for that position. Any position outside 0 to
        // 2 leaves it unchanged.
        binding.dnsflowViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                logger("pagerchangelistener", "${position}")
                when (position) {
                    0 -> mxDnsStatus()
                    1 -> spfDnsStatus()
                    2 -> dkimDnsStatus()
                }
                super.onPageSelected(position)
            }
        })
    }

    fun callDomainApi() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. LOADING
        // shows the loader, and SUCCESS or ERROR dismiss it. A SUCCESS result with null data only
        // dismisses the loader.
        viewModel?.getAllDomainApi(requireContext(), "")
            ?.observe(viewLifecycleOwner, Observer { result ->
                result?.let {
                    when (it.status) {
                        ApiStatus.SUCCESS -> {
                            dismissLoader()
                            it.data?.let { domainResponse ->
                                loadDomainlist(domainResponse)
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

    private fun loadDomainlist(domainResponse: DomainHelper) {
        if (domainResponse.successResponse != null) {
            // The code is compared as a string. A null code makes equals return false, so it falls
            // into the error branch.
            if (domainResponse.successResponse?.code.equals("200")) {
                // Takes the first domain flagged primary; a list with none, or a null list, leaves
                // domainPojo null while the view pager is still built.
                domainPojo = domainResponse.response?.domainlist?.filter {
                    it.primary == true
                }?.firstOrNull()
                // Saves an empty name when no primary domain was found.
                setDomainName(requireContext(), domainPojo?.domainName ?: "")
                setupViewPager()
            } else {
                // APPACCOUNT_NOT_FOUND shows a generic try-again message. Any other value shows
                // the moreinfo text itself.
                if (domainResponse.moreinfo.equals("APPACCOUNT_NOT_FOUND")) {
                    Toast.makeText(
                        context,
                        R.string.try_after_sometime,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        domainResponse.moreinfo,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            // When there is no success response, the same moreinfo handling is used as for a
            // non-200 code.
            if (domainResponse.moreinfo.equals("APPACCOUNT_NOT_FOUND")) {
                Toast.makeText(
                    context,
                    R.string.try_after_sometime,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(context, domainResponse.moreinfo, Toast.LENGTH_SHORT)
                    .show()
            }
        }


    }

    /**
     * The indicator fills cumulatively. On page 0 only MX is blue, on page 1 MX and SPF are blue
     * (spfDnsStatus), and on page 2 all three are blue (dkimDnsStatus).
     */
    fun mxDnsStatus() {
        binding.mxStatusImage.background = resources.getDrawable(R.drawable.round_circle_blue, null)
        binding.spfStatusImage.background = resources.getDrawable(R.drawable.round_circle_grey, null)
        binding.dkimStatusImage.background =
            resources.getDrawable(R.drawable.round_circle_grey, null)

        binding.mxConfiguration.setTextColor(resources.getColor(R.color.colorBlue, null))
        binding.spfConfiguration.setTextColor(resources.getColor(R.color.secondary_text, null))
        binding.dkimConfiguration.setTextColor(resources.getColor(R.color.secondary_text, null))

    }

    fun spfDnsStatus() {
        binding.mxStatusImage.background = resources.getDrawable(R.drawable.round_circle_blue, null)
        binding.spfStatusImage.background =
            resources.getDrawable(R.drawable.round_circle_blue, null)
        binding.dkimStatusImage.background =
            resources.getDrawable(R.drawable.round_circle_grey, null)

        binding.mxConfiguration.setTextColor(resources.getColor(R.color.colorBlue, null))
        binding.spfConfiguration.setTextColor(resources.getColor(R.color.colorBlue, null))
        binding.dkimConfiguration.setTextColor(resources.getColor(R.color.secondary_text, null))
    }

    fun dkimDnsStatus() {
        binding.mxStatusImage.background = resources.getDrawable(R.drawable.round_circle_blue, null)
        binding.spfStatusImage.background =
            resources.getDrawable(R.drawable.round_circle_blue, null)
        binding.dkimStatusImage.background =
            resources.getDrawable(R.drawable.round_circle_blue, null)

        binding.mxConfiguration.setTextColor(resources.getColor(R.color.colorBlue, null))
        binding.spfConfiguration.setTextColor(resources.getColor(R.color.colorBlue, null))
        binding.dkimConfiguration.setTextColor(resources.getColor(R.color.colorBlue, null))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.toolbar_close_btn -> {
                findNavController().popBackStack()
            }
            R.id.skiptext -> {
                // Example: with currentItem 1, the pager moves to item 2, which fires
                // onPageSelected(2) and turns all three indicator steps blue. Pressing skip again
                // on item 2 navigates to the dashboard instead.
                var currentpos = binding.dnsflowViewpager.currentItem
                viewpageradapter?.mFragmentList?.get(currentpos)
                when (currentpos) {
                    0 -> binding.dnsflowViewpager.setCurrentItem(++currentpos)
                    1 -> binding.dnsflowViewpager.setCurrentItem(++currentpos)
                    2 -> dashboardfragment()
                }
            }
        }
    }

    private fun dashboardfragment(){
        // Uses the activity's nav host (my_nav_host_fragment) rather than this fragment's own
        // controller, and follows the dashboard_popinclusive action.
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
            .navigate(R.id.dashboard_popinclusive)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the pager as the view goes away. The viewpageradapter field
        // still keeps its reference to the adapter.
        binding.dnsflowViewpager.adapter = null
    }
}
