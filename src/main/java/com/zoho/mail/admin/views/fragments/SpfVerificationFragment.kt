/*
 * Shows the SPF record hints for a domain received through fragment arguments, lets the user copy
 * the record value, and asks LoginViewmodel to verify the record. The verify result comes back
 * asynchronously through the dnsVerification LiveData rather than from the call itself. The
 * observer filters those responses by apitype and drives the loader, an error toast, or navigation
 * up. onViewCreated registers the observer, then reads the arguments, then wires the clicks, and
 * finally hides the copy icons when device policy forbids copying.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentSpfVerificationBottomsheetBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.utils.MDM.isCopyAllowed
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.ClipboardUtil
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.printErrorToast
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil

/**
 * The fragment is its own click listener and dispatches each click by view id in onClick.
 */
public class SpfVerificationFragment : BaseFragment<FragmentSpfVerificationBottomsheetBinding>(),
    View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_spf_verification_bottomsheet
    }

    /**
     * This stays null until the arguments are read, and while it is null onClick ignores every
     * click.
     */
    private var spfDomainDetail: DomainPojo? = null
    private val loginViewModel by viewModels<LoginViewmodel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and re-registered on each onViewCreated.
        spfChangeObserver()
        loadBundleArgs()
        binding.verifyButton.setOnClickListener(this)
        binding.spfLayout.spfvaluelayout.setOnClickListener(this)
        binding.spfBackButton.setOnClickListener(this)
        checkForCopyRestriction()
    }

    private fun checkForCopyRestriction() {
        // The isAdded check guards requireContext, which throws if the fragment is detached.
        if (isAdded) {
            if (!requireContext().isCopyAllowed()) {
                binding.spfLayout.spfTxtvalueCopy.visibility = View.GONE
                binding.spfLayout.spfTxtnameCopy.visibility = View.GONE
            }
        }
    }

    private fun loadBundleArgs() {
        arguments?.let { data ->
            spfDomainDetail = data.getParcelable("domaindetail")
            logger("general_settings", spfDomainDetail?.domainName ?: "")
            loadSpfRecordUi()
        }
    }

    private fun loadSpfRecordUi() {
        binding.addDomainTxt.setText(R.string.domain_spfVerification)
        // The hint is built as "@ ", then the leave-blank text, then a space, and
        // getSpannableString then greys any "or" text inside it.
        val txt = "@ " + getString(R.string.domain_leaveItBlank) + " "
        binding.spfLayout.spftxtnamehint.setText(getSpannableString(txt))
        binding.spfLayout.spftxtvaluehint.setText(R.string.domain_spfText)

    }

    // Greys out the first and last occurrence of the "or" text
    fun getSpannableString(text: String): SpannableString {
        val spannableString = SpannableString(text)
        val txt = getString(R.string.domain_or)
        // If the "or" text is absent, indexOf returns -1 and setSpan rejects the negative start,
        // so the catch reports the error instead of crashing. For example, a 2-character match at
        // index 5 spans 5 to 7, with the end exclusive.
        var indexStartPos: Int = text.indexOf(txt)
        var indexEndPos: Int = indexStartPos + txt.length
        try {
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grey_text
                    )
                ),
                indexStartPos,
                indexEndPos,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (ex: Exception) {
            AppticsUtil.appticsFatalException(ex)
        }
        // With only one occurrence, lastIndexOf returns the same index as before, so the same
        // range is simply greyed a second time.
        indexStartPos = text.lastIndexOf(txt)
        indexEndPos = indexStartPos + txt.length
        try {
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grey_text
                    )
                ),
                indexStartPos,
                indexEndPos,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (ex: Exception) {
            AppticsUtil.appticsFatalException(ex)
        }
        return spannableString
    }


    override fun onClick(v: View?) {
        // This guard covers every branch, including the back button, so all clicks are ignored
        // until a domain has been read from the arguments.
        if (spfDomainDetail == null) return
        when (v?.id) {
            R.id.verify_button -> {
                // This only sends the request, and the outcome arrives later through the
                // dnsVerification observer.
                loginViewModel.verifySPFrecord(spfDomainDetail!!.domainName, requireContext())
            }

            R.id.spftxtnamelayout -> {
                Toast.makeText(context, "onCLick", Toast.LENGTH_SHORT).show()
                if (requireContext().isCopyAllowed()) {
                    ClipboardUtil.copyToClipboard(
                        requireContext(),
                        "txtvalue",
                        spfDomainDetail?.domainName
                    )
                }

            }

            R.id.spfvaluelayout -> {
                // When copying is not allowed the click does nothing. Note that the copied value
                // is the text currently shown in the hint view.
                if (requireContext().isCopyAllowed()) {
                    ClipboardUtil.copyToClipboard(
                        requireContext(),
                        "txtvalue",
                        binding.spfLayout.spftxtvaluehint.text.toString()
                    )
                }

            }

            R.id.spf_back_button -> {
                findNavController().popBackStack()
            }
        }
    }

    private fun spfChangeObserver() {
        loginViewModel.dnsVerification?.observe(
            viewLifecycleOwner
        ) { responses: ApiResponse<DNSVerificationHelper>? ->
            if (responses == null) return@observe
            // Responses with any other apitype are ignored by this screen.
            if (responses.apitype == "spfVerifyRecord") {
                spfVerificationResponse(responses)
            }

        }
    }

    private fun spfVerificationResponse(apiResponses: ApiResponse<DNSVerificationHelper>) {
        // LOADING shows the loader, ERROR and SUCCESS both dismiss it first, and any other status
        // is ignored.
        when (apiResponses.status) {
            ApiStatus.LOADING -> showLoader()
            ApiStatus.ERROR -> {
                dismissLoader()
                printErrorToast(
                    apiResponses.errorResponse,
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                )
            }

            ApiStatus.SUCCESS -> {
                dismissLoader()
                // Navigation happens only when the code is the string "200" and the domain status
                // reports spfstatus true. A false status shows a toast, while a null response or
                // any other code only closes the loader.
                if (apiResponses.data?.successResponse != null) {
                    if (apiResponses.data.successResponse?.code == "200") {
                        if (apiResponses.data.domainstatus != null && (apiResponses.data.domainstatus as DNSVerificationHelper.DomainVeriystatus).spfstatus) {
                            spfDomainDetail?.spfstatus = true
                            findNavController().navigateUp()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                requireContext().getString(R.string.domain_verificationFailed),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }

            else -> {}
        }
    }

    companion object {
        /**
         * The domain is stored under the same "domaindetail" key that loadBundleArgs reads.
         */
        fun newInstance(domain: DomainPojo): SpfVerificationFragment {
            val spfFragment = SpfVerificationFragment()
            val args = Bundle()
            args.putParcelable("domaindetail", domain)
            spfFragment.arguments = args
            return spfFragment
        }
    }
}
