/*
 * Shows the registration details of one domain. It observes a domain-detail response held in the
 * activity-scoped LoginViewmodel and toggles a loader while the request is loading or has failed.
 * On success it stores the domain and writes its DNS link, dates, status, renewal amount and flags
 * into the bound views. The observer is registered in onViewCreated, so the binding exists before
 * any result is applied.
 */
package com.zoho.mail.admin.views.fragments.domains

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentDomainRegisterInfoBinding
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.LoggerUtil
import com.zoho.mail.admin.views.utils.expiredaysCalculation
import com.zoho.mail.admin.views.utils.timeStampToDateEnglish

import java.util.Currency

class DomainRegisterInfoFragment : BaseFragment<FragmentDomainRegisterInfoBinding>() {
    private var param1: String? = null
    private var param2: String? = null
    private var domaindetail: DomainPojo? = null
    /**
     * Scoped to the hosting activity, so a domain response posted by other screens sharing this
     * view model drives this fragment.
     */
    private val loginViewmodel:LoginViewmodel by activityViewModels()


    override fun getLayoutId(): Int {
        return R.layout.fragment_domain_register_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(domaindet: DomainPojo) =
            DomainRegisterInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("param1", domaindet)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getSingleDomainObserver()

    }
    fun loadButndleArgs(){
        // Reads the DomainPojo that newInstance stored under the "param1" key.
        domaindetail = arguments?.getParcelable<DomainPojo>("param1")
        LoggerUtil.instance.printLog(1, "generalsettings", domaindetail?.domainName ?: "")
    }
    private fun getSingleDomainObserver() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Null responses
        // are ignored.
        loginViewmodel.domaindetail?.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                when (response.status) {
                    ApiStatus.LOADING -> showLoader()
                    ApiStatus.ERROR -> dismissLoader()
                    ApiStatus.SUCCESS -> {
                        dismissLoader()
                        // A successful response replaces any domain set from the arguments.
                        domaindetail = response.data?.domainpojo
                    loadRegisterInfo()
                    }
                    else -> {}
                }
            }
        }
    }
    private fun loadRegisterInfo(){
        // Any exception thrown inside leaves the views not yet written unchanged.
        try {
            domaindetail?.apply {
                // Appends the domain and user as query parameters, e.g.
                // "<dns_url>?domain=example.com&user=admin".
                binding.dnsUrl.text="${dns_url}?domain=${domainName}&user=${username}"
                binding.registerdDate.text= timeStampToDateEnglish(registeredTime )

                // Only the string "1" counts as active. Any other value shows inactive.
                if(status =="1"){
                    binding.domainStatus.text=getString(R.string.user_active)
                }else{
                    binding.domainStatus.text=getString(R.string.user_inactive)
                }
                // Hides the whole expiry row when there is no expiry timestamp.
                if(expiryTime.isNotEmpty()&&expiryTime.length>0){
                    var calculateTime=    expiredaysCalculation(expiryTime)
                    // Negative day counts mean the domain has already expired
                    val sindaysValue = if (calculateTime.contains("-")) {
                        "0"
                    } else {
                        calculateTime
                    }
                    // The day count fills the resource placeholder. For example, "-3" becomes "0"
                    // before formatting.
                    val formatstr = resources.getString(
                        R.string.dashboard_expireInDays,
                        sindaysValue
                    )
                    val formattedstr = String.format(formatstr)

                    // The expiry date is followed directly by the days text, with no separator
                    // added here.
                    binding.expiryDate.text= timeStampToDateEnglish(expiryTime)+formattedstr
                }else{
                    binding.expiryDateLayout.visibility=View.GONE
                }

                // An unrecognised currency code makes getInstance throw. The catch below then
                // leaves the renewal, auto-renewal and private-registration views unset.
                var currency = Currency.getInstance(currencyType)
                var strSymbol = currency.symbol
                var amountStr = "${strSymbol} ${amount}"
                binding.renewalAmount.text= amountStr
                if(autoRenewal){
                    binding.autoRenewal.text=getString(R.string.label_enabled)
                }else{
                    binding.autoRenewal.text=getString(R.string.label_disabled)
                }
                // The isDBP flag decides the private registration label.
                if(isDBP){
                    binding.privateRegistration.text=getString(R.string.label_enabled)
                }else{
                    binding.privateRegistration.text=getString(R.string.label_disabled)
                }
            }
        }catch (e:Exception){

        }

    }
}
