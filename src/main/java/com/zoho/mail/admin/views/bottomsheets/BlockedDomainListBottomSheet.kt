/*
 * A bottom sheet that collects a new domain and its action (spam, reject or quarantine), then
 * hands both to the listener. Typing is validated on every edit through afterTextChanged. The
 * create button shows an error for empty input and reports only a valid domain through
 * onAddSuccess, then dismisses the sheet. Non-empty invalid input keeps the sheet open with the
 * error set during typing.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.BlockDomainListBottomSheetBinding
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.views.listeners.SecurityComplianceBottomSheetListener
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.isValidDomain

import java.util.Locale

class BlockedDomainListBottomSheet : BaseBottomSheetDialogFragment<BlockDomainListBottomSheetBinding>(), View.OnClickListener, TextWatcher {
    private var bottomSheetListener: SecurityComplianceBottomSheetListener? = null
    override fun getLayoutId() = R.layout.block_domain_list_bottom_sheet

    override fun getThemeId() = R.style.MyTransparentBottomSheetDialogTheme

    /**
     * The keyboard is hidden before any check, so the error message stays visible and isn't
     * covered by the keyboard.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.createblockdomain_button -> {
                binding.addblockDomainEdt.hideKeyboard()
                val domain = binding.addblockDomainEdt.text.toString()
                // Empty input gets the mandatory-field message. Non-empty input that fails
                // isValidDomain does nothing here and relies on the error afterTextChanged has
                // already shown.
                if (domain.isEmpty()) {
                    binding.addblocklistdomainLayout.error = resources.getString(R.string.label_mandateField)
                } else {
                    if (domain.isValidDomain()) {
                        binding.addblockDomainEdt.hideKeyboard()
                        bottomSheetListener?.onAddSuccess(domain, getCheckBoxText())
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.createblockdomainButton.setOnClickListener(this)
        binding.addblockDomainEdt.addTextChangedListener(this)
        // Spam is preselected, so getCheckBoxText has a checked option even if the user never
        // touches the radio buttons.
        binding.spamDomainRadioBtn.isChecked = true
        binding.rejectmailDomainRadioBtn.text = getString(R.string.compliance_rejectEmail).uppercase(Locale.ROOT)
        binding.rejectmailDomainRadioBtn.isSelected = true
        binding.quarantineDomainRadioBtn.text = getString(R.string.compliance_quarantine).uppercase(Locale.ROOT)
        this.disablePasteMDM(binding.addblockDomainEdt)
        this.disableSelectionMDM(binding.addblockDomainEdt)
    }

    fun setBottomSheetFragmentListener(listener: SecurityComplianceBottomSheetListener) {
        bottomSheetListener = listener
    }

    /**
     * Checks run in a fixed order: spam, then reject, then quarantine. If none is checked, the
     * result falls back to "spamDomain".
     */
    private fun getCheckBoxText() = when {
        binding.spamDomainRadioBtn.isChecked -> {
            "spamDomain"
        }
        binding.rejectmailDomainRadioBtn.isChecked -> {
            "rejectDomain"
        }
        binding.quarantineDomainRadioBtn.isChecked -> {
            "quarantineDomain"
        }
        else -> {
            "spamDomain"
        }
    }

    /**
     * This runs on each edit. A valid domain clears the field error by disabling it. Anything else
     * sets the error text again, which turns the error back on.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (editable.toString().isValidDomain()) {
            binding.addblocklistdomainLayout.isErrorEnabled = false
        } else {
            binding.addblocklistdomainLayout.error = resources.getString(R.string.label_invalid_email)
        }
    }

    /**
     * Left empty; validation needs only the final text, which afterTextChanged receives.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
