/*
 * Shows a bottom sheet where the admin enters an email address, checks it on each edit, and passes
 * an accepted address to a TrustedMailBottomsheetListener before closing. onViewCreated sets up
 * the submit button, the text watcher and the two MDM helpers on the input field. afterTextChanged
 * updates the error hint while typing, and onClick decides on submit. Only a non-empty address
 * that passes isEmailValidation reaches the listener, and only after
 * setBottomSheetFragmentListener has been called.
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
import com.zoho.mail.admin.views.fragments.compliance.TrustedMailBottomsheetListener
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.isEmailValidation

class TrustedMailBottomsheet : BaseBottomSheetDialogFragment<AllowedmailBottomsheetBinding>(),
    View.OnClickListener, TextWatcher {

    /**
     * Null until setBottomSheetFragmentListener runs, so submit then only dismisses the sheet.
     */
    private var bottomsheetLisetner: TrustedMailBottomsheetListener? = null

    override fun getLayoutId(): Int = R.layout.allowedmail_bottomsheet

    override fun getThemeId(): Int = R.style.MyTransparentBottomSheetDialogTheme

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.creatallowedmail_button -> {
                binding.addallowedMailEdt.hideKeyboard()
                val add_allowedMail = binding.addallowedMailEdt.text.toString()
                // An empty field shows the mandatory-field message, not the invalid-email one.
                if (add_allowedMail.isEmpty()) {
                    binding.addallowedmailidLayout.error =
                        resources.getString(R.string.label_mandateField)
                } else {
                    // Only when this check passes are the listener called and the sheet dismissed.
                    // A non-empty address that fails it leaves the sheet open.
                    if (add_allowedMail.isEmailValidation()) {
                        binding.addallowedMailEdt.hideKeyboard()
                        // Reads the field text again instead of reusing add_allowedMail. Both come
                        // from the same field within one click.
                        bottomsheetLisetner?.onAddBottomsheetClick(binding.addallowedMailEdt.text.toString())
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.creatallowedmailButton.setOnClickListener(this)
        binding.addAllowedmailHeader.text = resources.getString(R.string.domain_addMail)
        binding.addallowedMailEdt.addTextChangedListener(this)
        this.disablePasteMDM(binding.addallowedMailEdt)
        this.disableSelectionMDM(binding.addallowedMailEdt)
    }

    fun setBottomSheetFragmentListener(listener: TrustedMailBottomsheetListener) {
        bottomsheetLisetner = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Called after each edit. A valid address disables the error display, and anything else sets
     * the invalid-email message, which turns the display back on.
     */
    override fun afterTextChanged(editable: Editable?) {
        val adress = editable.toString()
        if (adress.isEmailValidation()) {
            binding.addallowedmailidLayout.isErrorEnabled = false
        } else {
            binding.addallowedmailidLayout.error = resources.getString(R.string.label_invalid_email)
        }
    }
}
