/*
 * Shows a domain's MX, SPF and DKIM verification states and opens the verification screen for a
 * record that is not yet verified. Domain data comes from the activity-scoped view model's
 * domaindetail LiveData, which is observed on each resume. loadEmailConfugartionDetail redraws the
 * three status labels from the held DomainPojo. Taps go through onClick to navigation
 * destinations, which receive the domain as a parcelable under "domaindetail". MX and SPF check
 * results come back on the shared dnsVerification LiveData, and a successful check updates the
 * held copy and redraws.
 */
package com.zoho.mail.admin.views.fragments.domains

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentDomainEmailConfigurationBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.SingleDomainDetail
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.LoggerUtil
import kotlin.jvm.JvmStatic

class DomainEmailConfiguration : BaseFragment<FragmentDomainEmailConfigurationBinding>(), View.OnClickListener {
    /**
     * Working copy of the domain. Every status label and click guard reads from it, and the
     * verification responses change it in place. While it is null, redrawing does nothing.
     */
    private var domaindetail: DomainPojo? = null
    /**
     * Shared with the activity, so the verification screens this fragment opens post into the same
     * dnsVerification and domaindetail LiveData it observes.
     */
    private val loginViewmodel: LoginViewmodel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_domain_email_configuration
    }

    companion object {

        @JvmStatic
        fun newInstance(domaindet: DomainPojo) = DomainEmailConfiguration().apply {
            arguments = Bundle().apply {
                putParcelable("domaindetail", domaindet)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as owner rather than its view. Results posted while the
        // user is on a verification screen are delivered once this fragment is started again.
        dnsChangesObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadEmailConfugartionDetail()
        binding.dkimnotverified.isSelected = true
        binding.dkimdescrtipton.isSelected = true
        binding.spfnotverified.isSelected = true
        binding.spfdescrtipton.isSelected = true

        binding.mxlayout.setOnClickListener(this)
        binding.dkimlayout.setOnClickListener(this)
        binding.spflayout.setOnClickListener(this)
        binding.dkimnotverified.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The observer is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed. Any SUCCESS value replaces the held domain. Other statuses are ignored.
        getSingleDomainObserver()
    }

    fun getSingleDomainObserver() {

        loginViewmodel.domaindetail?.observe(viewLifecycleOwner) { response ->
            when (response?.status) {

                ApiStatus.SUCCESS -> {
                    domaindetail = response.data?.domainpojo

                    loadEmailConfugartionDetail()
                }
                else -> {
                }
            }
        }
    }

    fun loadButndleArgs() {
        domaindetail = arguments?.getParcelable<DomainPojo>("domaindetail")
        LoggerUtil.instance.printLog(1, "generalsettings", domaindetail?.domainName ?: "")
    }


    fun loadEmailConfugartionDetail() {

        domaindetail?.apply {
            // MX status is a string with three outcomes. "disabled" or empty means not verified,
            // "expired" means expired, and any other value, for example "enabled", means verified.
            if (mxstatus == "disabled" || mxstatus.isEmpty()) {
                binding.mxnotverified.text = getString(R.string.label_notverified)
                binding.mxnotverified.setTextColor(resources.getColor(R.color.domain_yetto_verify, null))
            } else {
                if (mxstatus == "expired") {
                    binding.mxnotverified.text = getString(R.string.domain_expired)
                    binding.mxnotverified.setTextColor(resources.getColor(R.color.domain_yetto_verify, null))
                } else {
                    binding.mxnotverified.text = getString(R.string.user_verified)
                    binding.mxnotverified.setTextColor(resources.getColor(R.color.domain_verified, null))
                }
            }

            if (spfstatus) {
                binding.spfnotverified.text = getString(R.string.user_verified)
                binding.spfnotverified.setTextColor(resources.getColor(R.color.domain_verified, null))
            } else {
                binding.spfnotverified.text = getString(R.string.label_notverified)
                binding.spfnotverified.setTextColor(resources.getColor(R.color.domain_yetto_verify, null))
            }


                // DKIM is not shown for domains under this host
                if(domainName.contains("trial-mail.example"))
                {
                    binding.dkimlayout.visibility=View.GONE;
                }
                else{
                    binding.dkimlayout.visibility=View.VISIBLE;
                    if(dkimstatus)
                    {
                        binding.dkimnotverified.text=getString(R.string.user_verified)
                        binding.dkimnotverified.setTextColor(resources.getColor(R.color.domain_verified, null))
                    }
                    else{
                        binding.dkimnotverified.text=getString(R.string.label_notverified)
                        binding.dkimnotverified.setTextColor(resources.getColor(R.color.domain_yetto_verify, null))
                        // Re-attaches the same listener set in onViewCreated, so tapping the label
                        // of an unverified DKIM record behaves like tapping its row.
                        binding.dkimnotverified.setOnClickListener(this@DomainEmailConfiguration);
                    }
                }


        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mxlayout -> {
                mxbottomsheet()
            }
            R.id.spflayout -> {
                spfBottomsheet()
            }
            R.id.dkimlayout, R.id.dkimnotverified ->
            {
                // DKIM setup is offered only when mail hosting is on. Otherwise a toast explains
                // that it must be enabled first.
                if(domaindetail?.mailhostingEnabled == true)
                {
                    dkimListFragment()
                }
                else {
                    Toast.makeText(context,getString(R.string.domain_enableMailHosting),Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    private fun mxbottomsheet() {
        // Only unverified (disabled or empty) MX status opens the verification screen
        if(domaindetail?.mxstatus != "disabled" && domaindetail?.mxstatus?.isNotEmpty() == true)
        {
            return
        }

        // Clears any earlier result so the LiveData does not redeliver it. The observer in
        // dnsChangesObserver skips null values.
        loginViewmodel.dnsVerification?.postValue(null)
        val bundle = Bundle()
        bundle.putParcelable("domaindetail", domaindetail)
        findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.mxfragment_dest, bundle)
    }

    private fun spfBottomsheet() {
            // A verified SPF record opens nothing. Only a false status leads to the SPF screen.
            if (domaindetail?.spfstatus == true) {
                return
            }
        loginViewmodel.dnsVerification?.postValue(null)
        val bundle = Bundle()
        bundle.putParcelable("domaindetail", domaindetail)
        findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.spffragment_dest, bundle)
    }

    private fun dkimListFragment() {
        // Unlike MX and SPF, dnsVerification is not cleared here, because DKIM results are not
        // routed by dnsChangesObserver.
        if (domaindetail?.dkimstatus == true) {
            return
        }

        val bundle = Bundle()
        bundle.putParcelable("domaindetail", domaindetail)

        findNavController(requireActivity(), R.id.my_nav_host_fragment).navigate(R.id.dkimlistfragment_dest, bundle)
    }


    private fun dnsChangesObserver() {
        loginViewmodel.dnsVerification?.observe(this) {
            it?.let {
                // Routes by the apitype string set by the caller. Any other type, including DKIM
                // results, is ignored.
                when (it.apitype) {
                    "verifymxrecord" -> mxRecordVerificationResponse(it)
                    "spfVerifyRecord" -> spfVerificationResponse(it)
                }
            }
        }
    }

    private fun mxRecordVerificationResponse(apiResponses: ApiResponse<DNSVerificationHelper>) {
        when (apiResponses.status) {
            ApiStatus.SUCCESS -> {
                apiResponses.data?.let { successupdate ->
                    if (successupdate.successResponse?.code == "200") {
                        successupdate.domainstatus?.let { domainstatus ->
                            if (domainstatus.mxstatus) {
                                // Setting "enabled" makes loadEmailConfugartionDetail take its
                                // verified branch and turns off further taps in mxbottomsheet.
                                domaindetail?.mxstatus = "enabled"
                                loadEmailConfugartionDetail()
                            }
                        }
                    }
                }

            }
            else -> {
            }
        }
    }

    private fun spfVerificationResponse(apiResponses: ApiResponse<DNSVerificationHelper>) {
        when (apiResponses.status) {
            ApiStatus.SUCCESS -> {
                apiResponses.data?.let { successupdate ->
                    if (successupdate.successResponse?.code == "200") {
                        successupdate.domainstatus?.let { domainstatus ->
                            if (domainstatus.spfstatus) {
                                // Setting this true makes the SPF label show as verified and makes
                                // spfBottomsheet return early on later taps.
                                domaindetail?.spfstatus = true
                                loadEmailConfugartionDetail()
                            }
                        }
                    }
                }

            }
            else -> {
            }
        }
    }
}
