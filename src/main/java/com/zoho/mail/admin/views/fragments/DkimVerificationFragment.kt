/*
 * Shows one domain's DKIM record as a TXT name and a public-key value, lets the user copy either
 * one, and asks LoginViewmodel to verify the record. onCreate must run first: it reads the record
 * and domain from the arguments, creates the viewmodel and registers the observer, and
 * onViewCreated then binds the views. A tap on Verify only starts the request. The result comes
 * back through the dnsVerification LiveData, filtered by apitype, and drives the loader, a failure
 * toast, or closing the screen.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.DkimverificationBottomsheetBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.helpers.DkimDetailHelper
import com.zoho.mail.admin.models.helpers.DkimHelper
import com.zoho.mail.admin.utils.MDM.isCopyAllowed
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.ClipboardUtil
import com.zoho.mail.admin.views.utils.InitialApiValidation

class DkimVerificationFragment : BaseFragment<DkimverificationBottomsheetBinding>(),
    View.OnClickListener, InitialApiValidation.DNSMappingInterface {

    /**
     * Read from the "domain_name" argument and force-unwrapped when Verify is tapped, so the
     * fragment must be created with it.
     */
    private var domainName: String? = null
    /**
     * Parcelled record from "dkim_helper": its selector and publicKey fill the two rows, and its
     * dkimId names the record to verify.
     */
    private var dkimObject: DkimDetailHelper? = null
    /**
     * Built in onCreate with this fragment as both arguments; its results reach this class through
     * the DNSMappingInterface callbacks below.
     */
    private var validationapi: InitialApiValidation? = null
    /**
     * Stays null until setupviewmodels runs, which happens only when arguments exist; the Verify
     * tap and dkimVerifyObserver both force-unwrap it.
     */
    private var viewmodel: LoginViewmodel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All four views share this fragment as their listener, and onClick tells them apart by
        // view id.
        binding.verifybutton.setOnClickListener(this)
        binding.dkimverificationBackButton.setOnClickListener(this)
        binding.dkimLayout.dkimvaluelayout.setOnClickListener(this)
        binding.dkimLayout.dkimtxtnamelayout.setOnClickListener(this)
        loaddkimrecordUi()
        checkForCopyRestriction()
    }

    private fun checkForCopyRestriction(){
        // The isAdded check keeps requireContext from throwing while the fragment is detached;
        // onClick checks the same policy again, so hiding the icons is not the only guard.
        if (isAdded && !isCopyAllowed(requireContext())) {
            binding.dkimLayout.dkimTxtnameCopy.visibility=View.GONE
            binding.dkimLayout.dkimValueCopy.visibility=View.GONE
        }
    }

    override fun getLayoutId(): Int {
      return    R.layout.dkimverification_bottomsheet
    }

    fun setupviewmodels()
    {
        // ViewModelProvider(this) scopes the viewmodel to this fragment, so it lasts as long as
        // the fragment does.
        viewmodel= ViewModelProvider(this).get(LoginViewmodel::class.java)
    }
   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // The record, the viewmodel and the observer are all set up only inside this block, so
       // callers must go through newInstance or supply the same keys.
       arguments?.let {
           domainName = it.getString("domain_name")
           // Throws if "dkim_helper" is absent from a non-null bundle.
           dkimObject = it.getParcelable<DkimDetailHelper>("dkim_helper")!!
           setupviewmodels()
           // The observer is registered with the fragment as lifecycle owner, not the view, so it
           // stays attached across view recreation.
           dkimVerifyObserver()
       }
       validationapi = InitialApiValidation(this,this)

    }

    fun loaddkimrecordUi()
    {
        binding.addDomainTxt.setText(R.string.domain_dkimVerification)
        if(dkimObject !=null)
        {
            // The TXT name is the selector plus "._domainkey"; for example, selector "abc" shows
            // as "abc._domainkey".
            binding.dkimLayout.dkimtxtnamehint.setText(dkimObject!!.selector+"._domainkey")
            binding.dkimLayout.dkimtxtvaluehint.setText(dkimObject!!.publicKey)

        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param dkimdet The DKIM record to verify.
         * @param domainName Name of the domain the record belongs to.
         * @return A new instance of fragment DkimVerificationFragment.
         */
        fun newInstance(dkimdet: DkimDetailHelper, domainName: String) =
            DkimVerificationFragment().apply {
                // These keys must match the ones onCreate reads back.
                arguments = Bundle().apply {
                    putString("domain_name", domainName)
                    putParcelable("dkim_helper",dkimdet)
                }
            }
    }

    override
    fun onClick(v: View?) {
    when(v?.id)
    {
        R.id.verifybutton->
        {
            if(dkimObject !=null) {
                // Sends the record id and domain name; nothing is returned here, and the outcome
                // arrives later in dkimVerificationResponse.
                viewmodel!!.verifyDKIMrecord(dkimObject!!.dkimId, domainName!!,requireContext())
            }
        }
        R.id.dkimvaluelayout->
        {
            // Both rows copy whatever text their hint view currently shows, under the same clip
            // label, and only when the policy allows copying.
            if(isCopyAllowed(requireContext())) ClipboardUtil.copyToClipboard(requireContext(),"txtvalue",binding.dkimLayout.dkimtxtvaluehint.text.toString())
        }
        R.id.dkimtxtnamelayout->
        {
            if(isCopyAllowed(requireContext())) ClipboardUtil.copyToClipboard(requireContext(),"txtvalue",binding.dkimLayout.dkimtxtnamehint.text.toString())
        }

        R.id.dkimverification_back_button->
        {
            findNavController().popBackStack()
        }
    }
    }

    /**
     * No action is taken here for SPF results.
     */
    override fun spfverificationcompleted(isverified: Boolean) {
    }

    override fun dkimverificationcompleted(isenabled: Boolean) {
        // Only a true result closes the screen; false leaves it open.
        if(isenabled==true)
        {
            findNavController().navigateUp()
        }
    }

    /**
     * No action is taken here for MX results.
     */
    override fun mxverficationcompleted(isenabled: Boolean) {

    }


    /**
     * The DKIM list is not used on this screen.
     */
    override fun addDkimlist(domainHelper: DkimHelper) {
       }

    fun dkimVerifyObserver()
    {
        // The LiveData carries responses for several apitypes, so any response other than
        // "verifydkimKey" is ignored, and so is a null value.
        viewmodel!!.dnsVerification?.observe(this){
                apiResponses ->
            if(apiResponses!=null)
            {
               if(apiResponses.apitype.equals("verifydkimKey"))
                    dkimVerificationResponse(apiResponses)
            }
        }
    }
    fun dkimVerificationResponse(apiResponses:ApiResponse<DNSVerificationHelper>)
    {
        // ERROR only hides the loader and shows no message; statuses other than the three named
        // fall to the empty else.
        when(apiResponses.status)
        {
            ApiStatus.LOADING->
            {
                showLoader()
            }
            ApiStatus.ERROR->
            {
                dismissLoader()
            }
            ApiStatus.SUCCESS->
            {
                dismissLoader()
                // The code is compared as the string "200". A missing successResponse, or any
                // other code, dismisses the loader and changes nothing else.
                if(apiResponses.data!!.successResponse!=null && apiResponses.data!!.successResponse!!.code.equals("200")) {
                    // The domain status is asserted non-null once the code is "200". The screen
                    // closes only when DKIM is reported as enabled, marking the selector passed in
                    // (the list's own row) verified; otherwise a failure toast is shown.
                    if (apiResponses.data!!.domainstatus!!.dkimstatus == true) {
                        dkimObject?.isVerified = true
                        findNavController().navigateUp()
                    } else
                        Toast.makeText(
                            requireContext(),
                            this.getString(R.string.domain_verificationFailed),
                            Toast.LENGTH_LONG
                        ).show()
                }
            }
            else -> {}
        }
    }
}

private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"
private val DOMAIN_NAME = "domain_name"

private var viewmodel: LoginViewmodel? = null

private  var dkimObject: DkimDetailHelper? = null


lateinit var validationapi: InitialApiValidation
