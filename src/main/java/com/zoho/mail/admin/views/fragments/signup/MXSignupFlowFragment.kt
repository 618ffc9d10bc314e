/*
 * Shows the MX records a user must add at their DNS provider for a domain during signup, lets each
 * value be copied by tapping its row, and asks the server to check them. The domain arrives as a
 * Parcelable argument from newInstance, is read in onCreate, and feeds both the hostname text and
 * the verify request. Verification goes through an activity-scoped LoginViewmodel whose
 * dnsVerification stream is observed from onCreate. Only responses tagged "verifymxrecord" are
 * handled; they toggle a loader and, when the MX status is confirmed, mark the domain enabled and
 * navigate up.
 */
package com.zoho.mail.admin.views.fragments.signup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentMXSignupFlowBinding
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.viewmodels.LoginViewmodel
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil

class MXSignupFlowFragment : BaseFragment<FragmentMXSignupFlowBinding>(), View.OnClickListener {

    private var domainPojo: DomainPojo? = null
    private var viewmodel: LoginViewmodel? = null

    companion object {

        @JvmStatic
        fun newInstance(param1: DomainPojo?) =
            MXSignupFlowFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read back in onCreate; a null DomainPojo is
                    // stored as-is and leaves domainPojo null there.
                    putParcelable("domaindetail", param1)

                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            domainPojo = it.getParcelable("domaindetail")

        }
        // Scoped to the activity, so the same ViewModel instance and its dnsVerification data are
        // shared with other fragments of that activity. It must be assigned before
        // dnsChangesObserver runs: that method uses a safe call, so with the order swapped no
        // observer would be registered and no error would show.
        viewmodel = ViewModelProvider(requireActivity()).get(LoginViewmodel::class.java)
        dnsChangesObserver()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_m_x_signup_flow
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.verifybutton.setOnClickListener(this)
        // mxLayout is a nullable binding for the included MX layout; each `!!` throws if that
        // layout is absent from fragment_m_x_signup_flow.
        binding.mxLayout!!.hostlayout.setOnClickListener(this)
        binding.mxLayout!!.addresslayout.setOnClickListener(this)
        binding.mxLayout!!.addres2layout.setOnClickListener(this)
        binding.mxLayout!!.addres3layout.setOnClickListener(this)
        // Called only after binding exists, since it writes into the included layout's views.
        loadmxrecordUi()
    }


    private fun loadmxrecordUi() {
        getMX2Value()
        getMx1value()

        binding.mxLayout!!.mxVerifyLayoutRoot.visibility = View.VISIBLE

        binding.mxLayout!!.hostnameValue.text = getSpannableString(
            "@ (or) " + (context?.let {
                domainPojo?.domainName
            }) + " " + getString(R.string.domain_leaveItBlank) + " "
        )

        binding.mxLayout!!.howtoverifyhint.text =
            String.format(
                getString(R.string.domain_copyPasteMXRecords),
                resources.getString(R.string.company_name)
            )
    }

    // Greys out the first and last occurrence of the "or" label in the text
    fun getSpannableString(text: String): SpannableString {
        val str = SpannableString(text)
        // If the label is not in the text, indexOf returns -1, setSpan throws, and the catch
        // reports the exception to AppticsUtil instead of letting it escape.
        val firstindex= (text.indexOf(getString(R.string.domain_or), 0, false))
        val lastindex = firstindex + getString(R.string.domain_or).length

        try {
            str.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.grey_text)),
                firstindex,
                lastindex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            AppticsUtil.appticsFatalException(e)
        }
        // With only one occurrence, lastIndexOf equals indexOf, so this span covers the same range
        // as the first one.
        val secondIndex = text.lastIndexOf(getString(R.string.domain_or))
        val secondLastindex = secondIndex + getString(R.string.domain_or).length
        try {
            str.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.grey_text)),
                secondIndex,
                secondLastindex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            AppticsUtil.appticsFatalException(e)
        }
        return str
    }

    override fun onClick(v: View?) {
        // Every copy branch follows one pattern: toast the copied value, then put the view's plain
        // text (spans dropped by toString) on the primary clip under the label "txtvalue".
        when (v?.id) {
            R.id.hostlayout -> {
                // The toast names only the domain, but the clip below copies the whole hostname
                // line, including the "@ (or)" prefix and the hint text.
                Toast.makeText(
                    context,
                    getString(R.string.label_copied) + "  " + domainPojo?.domainName,
                    Toast.LENGTH_SHORT
                ).show()
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("txtvalue", binding.mxLayout!!.hostnameValue.text.toString())
                clipboard.setPrimaryClip(clip)
            }
            R.id.addresslayout -> {
                Toast.makeText(
                    context,
                    getString(R.string.label_copied) + "  " + binding.mxLayout!!.mxaddress1.text,
                    Toast.LENGTH_SHORT
                ).show()
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("txtvalue", binding.mxLayout!!.mxaddress1.text.toString())
                clipboard.setPrimaryClip(clip)
            }
            R.id.addres2layout -> {
                Toast.makeText(
                    context,
                    getString(R.string.label_copied) + "  " + binding.mxLayout!!.mxaddress2.text,
                    Toast.LENGTH_SHORT
                ).show()
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("txtvalue", binding.mxLayout!!.mxaddress2.text.toString())
                clipboard.setPrimaryClip(clip)
            }
            R.id.addres3layout -> {
                Toast.makeText(
                    context,
                    getString(R.string.label_copied) + "  " + binding.mxLayout!!.mxaddress3.text,
                    Toast.LENGTH_SHORT
                ).show()
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("txtvalue", binding.mxLayout!!.mxaddress3.text.toString())
                clipboard.setPrimaryClip(clip)
            }
            R.id.verifybutton -> {
                // A missing domain is sent as an empty string; the result comes back
                // asynchronously through dnsChangesObserver, not from this call.
                viewmodel?.verifyMxRecord(domainPojo?.domainName ?: "", requireContext())
            }
            R.id.mx_back_button -> {
                findNavController().popBackStack()
            }
        }
    }


    private fun getMx1value() {
        // Builds "mx." plus the base domain from the current user's dclData; if there is no
        // current user or dclData, the template inserts "null" after the prefix.
        binding.mxLayout!!.mxaddress1.text =
            "mx." + IAMOAuth2SDK.getInstance(context).currentUser?.dclData?.baseDomain
    }

    private fun getMX2Value() {
        binding.mxLayout!!.mxaddress2.text =
            "mx2." + IAMOAuth2SDK.getInstance(context).currentUser?.dclData?.baseDomain
    }

    private fun dnsChangesObserver() {
        // Observed with the fragment itself as lifecycle owner, because it is registered in
        // onCreate before any view exists.
        viewmodel?.dnsVerification?.observe(this) { apiResponses ->
            if (apiResponses != null) {
                // The shared dnsVerification stream can carry other response types, so only MX
                // verification responses are acted on here.
                if (apiResponses.apitype == "verifymxrecord") {
                    mxRecordVerificationResponse(apiResponses)
                }
            }
        }

    }

    private fun mxRecordVerificationResponse(apiResponses: ApiResponse<DNSVerificationHelper>) {
        when (apiResponses.status) {
            ApiStatus.SUCCESS -> {
                dismissLoader()
                // A SUCCESS without successResponse only hides the loader; the user gets no toast
                // and stays on this screen.
                if (apiResponses.data?.successResponse != null) {
                    // The code is compared as a string, so a null code fails the check and falls
                    // through to the failure toast.
                    if (apiResponses.data?.successResponse?.code.equals("200")) {

                        if (apiResponses.data?.domainstatus?.mxstatus == true) {
                            // Mutates the DomainPojo taken from this fragment's arguments before
                            // leaving the screen.
                            domainPojo?.mxstatus = "enabled"
                            findNavController().navigateUp()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                R.string.domain_verificationFailed,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            R.string.domain_verificationFailed,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

            }

            // Errors only hide the loader; the user gets no message from this branch.
            ApiStatus.ERROR -> {
                dismissLoader()
            }

            ApiStatus.LOADING -> {
                showLoader()
            }

            else -> {}
        }
    }
}

/**
 * Holds the same key string that newInstance and onCreate write out literally.
 */
private const val ARG_DOMAIN = "domaindetail"
internal var viewmodel: LoginViewmodel? = null
internal var domainPojo: DomainPojo? = null
