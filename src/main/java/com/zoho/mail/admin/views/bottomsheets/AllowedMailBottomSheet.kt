/*
 * Collects one email address for a security compliance allowed list. The sheet watches its own
 * input, whose paste and selection are restricted through the MDM helpers, and every edit
 * re-validates with isEmailValidation to show or clear the invalid-email error. Submitting checks
 * again, passes a valid address to onAddSuccess and dismisses.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.AllowedmailBottomsheetBinding
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.views.listeners.SecurityComplianceBottomSheetListener
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.isEmailValidation

class AllowedMailBottomSheet :
    BaseBottomSheetDialogFragment<AllowedmailBottomsheetBinding>(),
    View.OnClickListener, TextWatcher {

    /**
     * Set through setBottomSheetFragmentListener. While it is null, a valid submission still
     * dismisses the sheet, but nothing receives the address.
     */
    private var bottomsheetLisetner: SecurityComplianceBottomSheetListener? = null

    /**
     * function for view click
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.creatallowedmail_button -> {
                binding.addallowedMailEdt.hideKeyboard()
                val emailId = binding.addallowedMailEdt.text.toString()
                // An empty field shows the mandatory-field message. A non-empty address that fails
                // isEmailValidation keeps the sheet open, showing the error already set by
                // afterTextChanged.
                if (emailId.isEmpty()) {
                    binding.addallowedmailidLayout.error =
                        resources.getString(R.string.label_mandateField)
                } else if (emailId.isEmailValidation()) {
                    binding.addallowedMailEdt.hideKeyboard()
                    // The text is read from the field again instead of reusing emailId. Both hold
                    // the same value, because nothing edits the field between the two reads.
                    bottomsheetLisetner?.onAddSuccess(binding.addallowedMailEdt.text.toString())
                    dismiss()
                }
            }
        }
    }

    /**
     * function for Instantiate view and things
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.creatallowedmailButton.setOnClickListener(this)
        binding.addAllowedmailHeader.text =
            resources.getString(R.string.domain_addMail)
        binding.addallowedMailEdt.addTextChangedListener(this)
        this.disablePasteMDM(binding.addallowedMailEdt)
        this.disableSelectionMDM(binding.addallowedMailEdt)
    }

    fun setBottomSheetFragmentListener(
        listener:
        SecurityComplianceBottomSheetListener,
    ) {
        this.bottomsheetLisetner = listener
    }

    override fun getThemeId(): Int {
        return R.style.MyTransparentBottomSheetDialogTheme
    }

    override fun getLayoutId(): Int {
        return R.layout.allowedmail_bottomsheet
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Each edit that leaves a failing address shows the invalid-email message. A passing address
     * disables the error until the next failing edit sets it again.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isEmailValidation()) {
            binding.addallowedmailidLayout.isErrorEnabled = false
        } else {
            binding.addallowedmailidLayout.error =
                resources.getString(R.string.label_invalid_email)
        }
    }

}
