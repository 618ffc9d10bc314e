/*
 * Shows a bottom sheet where the admin enters a domain, checks it as they type and again on
 * submit, and passes an accepted domain to a TrustedDomainBottomsheetListener before closing.
 * onViewCreated sets up the submit button, the text watcher and the two MDM helpers on the input
 * field. afterTextChanged keeps the error hint current while the text is edited, and onClick makes
 * the final decision. The listener must be set with setBottomSheetFragmentListener before submit,
 * or a valid domain only closes the sheet.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.AllowedDomainBottomsheetBinding
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.views.fragments.compliance.TrustedDomainBottomsheetListener
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.isValidDomain

class TrustedDomainBottomSheet : BaseBottomSheetDialogFragment<AllowedDomainBottomsheetBinding>(),
    View.OnClickListener, TextWatcher {

    /**
     * Stays null until setBottomSheetFragmentListener is called, so every call through it uses ?.
     * and does nothing when unset.
     */
    private var bottomsheetLisetner: TrustedDomainBottomsheetListener? = null

    override fun getLayoutId(): Int = R.layout.allowed_domain_bottomsheet

    override fun getThemeId(): Int = R.style.MyTransparentBottomSheetDialogTheme

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.createalloweddomain_button -> {
                // The keyboard is hidden on every submit, whether or not the input passes.
                binding.addallowedDomainEdt.hideKeyboard()
                val add_allowedDomain = binding.addallowedDomainEdt.text.toString()
                // An empty field gets the mandatory-field message rather than the invalid-domain
                // one, so the user can tell a missing value from a malformed one.
                if (add_allowedDomain.isEmpty()) {
                    binding.addallowedlistdomainLayout.error =
                        resources.getString(R.string.label_mandateField)
                } else {
                    if (add_allowedDomain.isValidDomain()) {
                        // The listener is called before dismiss and gets the text exactly as
                        // typed.
                        bottomsheetLisetner?.onAddDomainBottomsheetClick(add_allowedDomain)
                        dismiss()
                    } else {
                        binding.addallowedlistdomainLayout.error = resources.getString(R.string.label_invalid_domain)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.createalloweddomainButton.setOnClickListener(this)
        binding.addAllowedlistdomainHeader.text =
            resources.getString(R.string.compliance_addDomain)
        binding.addallowedDomainEdt.addTextChangedListener(this)
        this.disablePasteMDM(binding.addallowedDomainEdt)
        this.disableSelectionMDM(binding.addallowedDomainEdt)
    }

    fun setBottomSheetFragmentListener(listener: TrustedDomainBottomsheetListener) {
        bottomsheetLisetner = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Runs after every edit. A valid domain turns the error display off; otherwise setting error
     * shows it again with the invalid-domain message.
     */
    override fun afterTextChanged(editable: Editable?) {
        val adress = editable.toString()
        if (adress.isValidDomain()) {
            binding.addallowedlistdomainLayout.isErrorEnabled = false
        } else {
            binding.addallowedlistdomainLayout.error = resources.getString(R.string.label_invalid_domain)
        }
    }
}
