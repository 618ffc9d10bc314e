/*
 * Collects one domain name for a security compliance allowed list. onViewCreated wires the button
 * and registers the sheet itself as the text watcher on the input, whose paste and selection are
 * restricted through the MDM helpers. Each edit re-checks the text with isValidDomain and shows or
 * clears the inline error. The button repeats the check, reports a valid name through onAddSuccess
 * and dismisses. The listener must be set before the user submits, or a valid domain closes the
 * sheet without being passed on.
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
import com.zoho.mail.admin.views.listeners.SecurityComplianceBottomSheetListener
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.isValidDomain

class AllowedDomainBottomSheet :
    BaseBottomSheetDialogFragment<AllowedDomainBottomsheetBinding>(),
    View.OnClickListener, TextWatcher {

    private var bottomSheetListener: SecurityComplianceBottomSheetListener? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.createalloweddomain_button -> {
                binding.addallowedDomainEdt.hideKeyboard()
                val domainName = binding.addallowedDomainEdt.text.toString()

                // Empty input gets the mandatory-field message rather than the invalid-domain one.
                // The text is used as typed, with no trimming, so surrounding spaces go to
                // isValidDomain and to the listener.
                if (domainName.isEmpty()) {
                    binding.addallowedlistdomainLayout.error =
                        resources.getString(R.string.label_mandateField)
                } else if (domainName.isValidDomain()) {
                    bottomSheetListener?.onAddSuccess(domainName)
                    dismiss()
                } else {
                    binding.addallowedlistdomainLayout.error =
                        resources.getString(R.string.label_invalid_domain)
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

    fun setBottomSheetFragmentListener(
        listener:
        SecurityComplianceBottomSheetListener,
    ) {
        this.bottomSheetListener = listener
    }

    override fun getThemeId(): Int {
        return R.style.MyTransparentBottomSheetDialogTheme
    }

    override fun getLayoutId(): Int {
        return R.layout.allowed_domain_bottomsheet
    }

    /**
     * This and onTextChanged are left empty; only afterTextChanged acts on the edited text.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Runs after every change, including deletions. Only a valid domain turns the error off, so an
     * error set on submit stays visible until the text becomes valid.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isValidDomain()) {
            binding.addallowedlistdomainLayout.isErrorEnabled = false
        } else {
            binding.addallowedlistdomainLayout.error =
                resources.getString(R.string.label_invalid_domain)
        }
    }

}
