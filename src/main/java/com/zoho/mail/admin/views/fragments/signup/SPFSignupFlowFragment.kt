/*
 * Runs the SPF step of domain signup. Tapping the name row or the value row copies that text to
 * the clipboard, and the verify button asks LoginViewmodel to check the domain's SPF record.
 * newInstance puts a DomainPojo in the arguments, and onCreate reads it back and subscribes to the
 * view model's dnsVerification results before any view exists. Only results tagged
 * "spfVerifyRecord" are handled: the loader follows the status, and a confirmed SPF record sets
 * spfstatus on the domain object and navigates up.
 */
package com.zoho.mail.admin.views.fragments.signup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentSPFSignupFlowBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil

class SPFSignupFlowFragment :
    BaseFragment<FragmentSPFSignupFlowBinding>(), View.OnClickListener {
    private var domainPojo: DomainPojo? = null
    private var viewmodel: LoginViewmodel? = null

    companion object {
        @JvmStatic
        fun newInstance(domainPojo: DomainPojo?): SPFSignupFlowFragment {
            return SPFSignupFlowFragment().apply {
                arguments = Bundle().apply {
                    // The "domaindetail" key must match the one onCreate reads, or domainPojo
                    // stays null.
                    putParcelable("domaindetail", domainPojo)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            domainPojo =
                it.getParcelable("domaindetail")
        }
        // setupViewModel has to run before spfChangeObserver, because the observer reaches the
        // view model through a nullable field and would quietly attach nothing if the view model
        // were still null.
        setupViewModel()
        spfChangeObserver()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.spfLayout.spfvaluelayout.setOnClickListener(this)
        binding.spfLayout.spftxtnamelayout.setOnClickListener(this)

        binding.verifyButton.setOnClickListener(this)

        loadspfrecordUi()
    }
    fun setupViewModel() {
        // Passing the fragment as owner scopes the view model to this fragment's lifecycle.
        viewmodel =
            ViewModelProvider(this).get(LoginViewmodel::class.java)

    }
    private fun loadspfrecordUi() {
        // Builds the name hint from "@ (or) ", the domain name and the leave-blank text, so the
        // spans in getSpannableString have an "or" word to grey out.
        var spftxtname = "@ (or) ${context?.let { domainPojo?.domainName }} " + getString(R.string.domain_leaveItBlank) + " "
        binding.spfLayout.spftxtnamehint.text = getSpannableString(spftxtname)
        binding.spfLayout.spftxtvaluehint.setText(R.string.domain_spfText)

    }
    /**
     * Greys the first and last occurrences of the domain_or string. If it appears once, both spans
     * cover the same range. If it is missing, indexOf gives -1 and setSpan throws; the exception
     * is reported through AppticsUtil and the text stays uncoloured. For example, a match at index
     * 2 with length 4 colours characters 2 to 5.
     */
    fun getSpannableString(text: String): SpannableString {
        val spannableString = SpannableString(text)
        var txtor=getString(R.string.domain_or)
        var startIndexOfLink = text.indexOf(txtor)
        try {
            spannableString.setSpan(
                ForegroundColorSpan(
                    resources.getColor(
                        R.color.grey_text
                    )
                ), startIndexOfLink, startIndexOfLink + txtor.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            AppticsUtil.appticsFatalException(e)
        }

        var lastStart = text.lastIndexOf(txtor)
        try {
            spannableString.setSpan(
                ForegroundColorSpan(
                    resources.getColor(
                        R.color.grey_text
                    )
                ), lastStart, lastStart + txtor.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            AppticsUtil.appticsFatalException(e)
        }
        return spannableString;
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.spfvaluelayout -> {
                Toast.makeText(context, "${getString(R.string.label_copied)}: ${binding.spfLayout.spftxtvaluehint.text}", Toast.LENGTH_SHORT).show()
                var clipboard: ClipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                var clip: ClipData =
                    ClipData.newPlainText("txtvalue", binding.spfLayout.spftxtvaluehint.text.toString())
                clipboard.setPrimaryClip(clip)
            }
            R.id.spftxtnamelayout -> {

                Toast.makeText(
                    context,
                    getString(R.string.label_copied)+":  " + domainPojo?.domainName,
                    Toast.LENGTH_SHORT
                ).show()
                var clipboard: ClipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip holds only the bare domain name, not the "@ (or)" hint text shown on
                // screen.
                var clip: ClipData = ClipData.newPlainText("txtvalue", domainPojo?.domainName)
                clipboard.setPrimaryClip(clip)
            }
            R.id.verify_button -> {
                // A missing domain name is sent as an empty string instead of skipping the call.
                viewmodel?.verifySPFrecord(domainPojo?.domainName?:"",requireContext())
            }
            R.id.spf_back_button -> {
                findNavController().popBackStack()
            }
        }
    }



    private fun spfChangeObserver() {
        // The fragment itself is the lifecycle owner because this runs in onCreate, before a view
        // lifecycle exists.
        viewmodel?.dnsVerification?.observe(this) { it ->
            it?.let {

                // dnsVerification may carry other verification types, so only SPF responses are
                // acted on here.
                if (it?.apitype!=null&&it?.apitype.equals("spfVerifyRecord"))
                    spfVerificationResponse(it)
            }
        }
    }
    private fun spfVerificationResponse(apiResponses: ApiResponse<DNSVerificationHelper>) {
        when (apiResponses.status) {
            ApiStatus.LOADING -> {
                showLoader()
            }
            ApiStatus.ERROR -> {
                dismissLoader()
            }
            ApiStatus.SUCCESS -> {
                dismissLoader()
                apiResponses.data?.successResponse?.let {
                    // The response code is compared as the string "200", not as a number.
                    if(it!=null&& it.code.equals("200")){
                        // spfstatus on the domain status object decides the outcome. If the status
                        // object is null or false, the user gets the failure toast and stays on
                        // this screen.
                        if(apiResponses.data.domainstatus!=null&& (apiResponses.data.domainstatus as DNSVerificationHelper.DomainVeriystatus).spfstatus){

                            // Marks this fragment's DomainPojo as SPF-verified before leaving the
                            // screen.
                            domainPojo?.spfstatus=true
                            findNavController().navigateUp()
                        }else{
                          Toast.makeText(requireContext(),R.string.domain_verificationFailed, Toast.LENGTH_LONG).show()
                        }
                    }
                }

            }

            else -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_s_p_f_signup_flow
    }
}


/**
 * Holds the same key string that newInstance and onCreate write out as literals for the domain
 * argument.
 */
private const val ARG_DOMAIN = "domaindetail"

