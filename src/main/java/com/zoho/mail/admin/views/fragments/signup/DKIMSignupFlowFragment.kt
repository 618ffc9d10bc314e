/*
 * Shows the DKIM TXT record for a domain during signup, lets the user copy its name and value, and
 * asks the server to verify it. The domain arrives as a parcelable argument. onCreate creates the
 * view model and registers both observers, and onViewCreated either shows the domain's first
 * stored DKIM record or requests a new selector. Both requests report LOADING, ERROR and SUCCESS
 * through view model LiveData, and the fragment toggles the loader to match. A verified record
 * pops this screen, while a new selector is stored in dkimObject and drawn on screen.
 */
package com.zoho.mail.admin.views.fragments.signup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentDKIMSignupFlowBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.helpers.DkimDetailHelper
import com.zoho.mail.admin.models.helpers.DkimHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import androidx.lifecycle.ViewModelProvider

class DKIMSignupFlowFragment : BaseFragment<FragmentDKIMSignupFlowBinding>(), View.OnClickListener {

    private var viewmodel: LoginViewmodel? = null
    private var domainPojo: DomainPojo? = null
    /**
     * The record being shown and verified. It is null until checkDkim takes the domain's first
     * entry or the add-selector response supplies one.
     */
    private var dkimObject: DkimDetailHelper? = null


    companion object {
        @JvmStatic
        fun newInstance(param1: DomainPojo?) =
            DKIMSignupFlowFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read back in onCreate, or domainPojo stays null.
                    putParcelable("domaindetail", param1)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_d_k_i_m_signup_flow
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            domainPojo = it.getParcelable("domaindetail") as DomainPojo?
        }
        // The view model must exist before the observers are registered. Both use viewmodel?. and
        // would silently register nothing if it were still null.
        setupviewmodels()
        dkimVerifyObserver()
        addDkimObserver()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.verifybutton.setOnClickListener(this)

        binding.dkimLayout.dkimvaluelayout.setOnClickListener(this)
        binding.dkimLayout.dkimtxtnamelayout.setOnClickListener(this)
        // This runs after onCreate has loaded domainPojo. With no domain or no stored records it
        // falls back to the add-selector request.
        checkDkim()
    }

    fun setupviewmodels() {
        viewmodel=ViewModelProvider(this).get(LoginViewmodel::class.java)
    }

    private fun loaddkimrecordUi(){
        dkimObject?.let {
            // The host name shown is the selector plus "._domainkey", so selector "test" displays
            // "test._domainkey".
            binding.dkimLayout.dkimtxtnamehint.text= "${it.selector}._domainkey"
            binding.dkimLayout.dkimtxtvaluehint.text=it.publicKey
        }
    }



    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dkimtxtnamelayout -> {
                Toast.makeText(context, getString(R.string.label_copied) + ": " + binding.dkimLayout.dkimtxtnamehint.text, Toast.LENGTH_SHORT).show()
                // The copy takes whatever text the hint view currently holds. Before
                // loaddkimrecordUi runs, that is the layout's default text.
                val clipboard = requireActivity().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("txtvalue", binding.dkimLayout.dkimtxtnamehint.text.toString())
                clipboard.setPrimaryClip(clip)
            }
            R.id.dkimvaluelayout -> {
                Toast.makeText(context, getString(R.string.label_copied) + ": " + binding.dkimLayout.dkimtxtvaluehint.text, Toast.LENGTH_SHORT).show()
                val clipboard = requireActivity().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("txtvalue", binding.dkimLayout.dkimtxtvaluehint.text.toString())
                clipboard.setPrimaryClip(clip)
            }
            R.id.verifybutton -> {
                var selector: String
                var domainName = ""
                // Until a DKIM record is known, tapping verify does nothing and shows no message.
                if (dkimObject!=null&&viewmodel!=null){
                    // Verification sends dkimId, not the selector shown in the name field.
                    selector=dkimObject!!.dkimId
                    domainPojo?.let {
                        // A missing domain or domain name is sent as an empty string.
                        domainName=it.domainName ?: ""
                    }
                    viewmodel?.verifyDKIMrecord(selector,domainName,requireContext())
                }

            }

            R.id.dkimverification_back_button -> {
                findNavController().popBackStack()
            }
        }
    }

    private fun checkDkim() {
        // Only the first stored record is used. Otherwise a new selector with the fixed name
        // "test" is requested for the domain.
        if ((domainPojo?.dkimdetaillist?.size ?: 0) > 0) {
            dkimObject = domainPojo?.dkimdetaillist?.get(0)
            loaddkimrecordUi()
        } else {
            if (viewmodel!=null) {
                var domainName=""
                domainPojo?.let {
                    domainName=it.domainName ?: ""
                }
                viewmodel?.addDkimselector("test", domainName, requireContext())
            }
        }
    }

    private fun dkimVerifyObserver(){
        // The same LiveData carries more than one kind of DNS response, so only those tagged
        // "verifydkimKey" are handled here.
        viewmodel?.dnsVerification?.observe(this, Observer<ApiResponse<DNSVerificationHelper>> {
                response ->
            if (response!=null){
                if (response.apitype=="verifydkimKey"){
                    dkimVerificationResponse(response)
                }
            }

        })
    }
    private fun dkimVerificationResponse(apiResponses: ApiResponse<DNSVerificationHelper>?) {
        when (apiResponses?.status) {
            ApiStatus.LOADING-> showLoader()
            // On error the loader closes and the user sees no message.
            ApiStatus.ERROR ->{ dismissLoader()

            }
            ApiStatus.SUCCESS -> {
                dismissLoader()
                    val response = apiResponses.data
                    if (response?.successResponse != null) {
                        // Any code other than "200" is ignored, and the user stays on this screen.
                        when (response.successResponse?.code) {
                            "200" -> {
                                // The screen is left only when the server reports the DKIM status
                                // as true. A "200" with a false or missing status shows the
                                // failure toast instead.
                                if(response.domainstatus?.dkimstatus==true){
                                    findNavController().navigateUp()
                                }
                                else {
                                    Toast.makeText(
                                        requireContext(),
                                        R.string.domain_verificationFailed,
                                        Toast.LENGTH_LONG
                                    ).show()
                                }

                            }
                            else -> {
                            }
                        }
                    }
                }
            else -> {
            }
        }
    }

    private fun addDkimObserver(){
        viewmodel?.addDkimselector?.observe(this, Observer<ApiResponse<DkimHelper>?> { addDkimResponse: ApiResponse<DkimHelper>? ->
            // the value is reset to null after a selector has been handled
            if (addDkimResponse == null) return@Observer
            when (addDkimResponse.status) {
                ApiStatus.ERROR -> {
                    dismissLoader()
                }
                ApiStatus.LOADING -> showLoader()
                ApiStatus.SUCCESS -> {
                    dismissLoader()
                    val response = addDkimResponse.data
                    when {
                        response?.successResponse?.code=="200" -> {
                            addDkimResponse.data!!.dkimdetailhelper?.let {
                                (domainPojo?.dkimdetaillist as MutableList<DkimDetailHelper>?)?.add(it)
                                dkimObject=it
                                loaddkimrecordUi()
                                // Clearing the value keeps LiveData from redelivering this success
                                // to a re-activated observer. Without it, the same record would be
                                // appended again.
                                viewmodel?.addDkimselector?.postValue(null)
                            }

                        }
                        else -> {
                            // A non-"200" success shows the server's moreinfo text. A null
                            // response yields a toast with no text.
                            Toast.makeText(context,response?.moreinfo,Toast.LENGTH_LONG).show()
                        }
                    }
                }
                else -> {
                }
            }
        })
    }
}
