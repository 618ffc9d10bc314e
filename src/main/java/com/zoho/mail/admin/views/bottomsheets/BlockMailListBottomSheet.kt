/*
 * Collects an email address and a handling action for a block-list entry, and passes both to a
 * SecurityComplianceBottomSheetListener. onViewCreated wires the create button and this sheet as
 * the TextWatcher of the address field, checks the spam radio button, upper-cases two radio
 * labels, and applies the MDM paste and selection helpers to the field. afterTextChanged
 * re-validates the address on every edit and shows or clears the field error. onClick checks the
 * address again and reports and dismisses only when it passes isEmailValidation, sending the
 * action key from getRadioBoxText.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.AddBlockListMailBottomSheetBinding
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.views.listeners.SecurityComplianceBottomSheetListener
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.isEmailValidation

import java.util.Locale

class BlockMailListBottomSheet: BaseBottomSheetDialogFragment<AddBlockListMailBottomSheetBinding>(), View.OnClickListener, TextWatcher {


    private var bottomSheetListener: SecurityComplianceBottomSheetListener? = null

    override fun getLayoutId(): Int {
        return R.layout.add_block_list_mail_bottom_sheet
    }

    override fun getThemeId(): Int {
        return R.style.MyTransparentBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.createBlockedMailButton.setOnClickListener(this)
        binding.addBlockMailEdt.addTextChangedListener(this)
        binding.spamRadioBtn.isChecked = true
        // Locale.ROOT keeps the upper-casing the same on every device locale, for example a
        // Turkish locale would otherwise turn "i" into a dotted capital.
        binding.quarantineRadioBtn.text = resources.getString(R.string.compliance_quarantine).uppercase(Locale.ROOT)
        binding.rejectMailRadioBtn.text = resources.getString(R.string.compliance_rejectEmail).uppercase(Locale.ROOT)
        binding.rejectMailRadioBtn.isSelected = true
        this.disablePasteMDM(binding.addBlockMailEdt)
        this.disableSelectionMDM(binding.addBlockMailEdt)
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.create_blocked_mail_button -> {
                binding.addBlockMailEdt.hideKeyboard()
                val mailID = binding.addBlockMailEdt.text.toString()
                // An empty address shows the mandatory-field error, and a non-empty address that
                // fails validation matches neither branch, so the sheet stays open with the error
                // set by afterTextChanged.
                if (mailID.isEmpty()) {
                    binding.addBlockedMailIdLayout.error = resources.getString(R.string.label_mandateField)
                } else if (mailID.isEmailValidation()) {
                    binding.addBlockMailEdt.hideKeyboard()
                    bottomSheetListener?.onAddSuccess(mailID, getRadioBoxText())
                    dismiss()
                }

            }
        }
    }

    fun setBottomSheetFragmentListener(listener: SecurityComplianceBottomSheetListener) {
        bottomSheetListener = listener
    }

    /**
     * Returns the action key of the first checked button in the order spam, reject, quarantine,
     * and falls back to "spamEmail" when none is checked.
     */
    private fun getRadioBoxText(): String {
        var status = "spamEmail"
        if (binding.spamRadioBtn.isChecked) {
            status = "spamEmail"
        } else if (binding.rejectMailRadioBtn.isChecked) {
            status = "rejectEmail"
        } else if (binding.quarantineRadioBtn.isChecked) {
            status = "quarantineEmail"
        }
        return status
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {



    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val mail_Id = s.toString()
        // Any text that fails isEmailValidation shows the invalid-email error, and valid text
        // turns the error display off.
        if (mail_Id.isEmailValidation()) {
            binding.addBlockedMailIdLayout.isErrorEnabled = false
        } else {
            binding.addBlockedMailIdLayout.error = resources.getString(R.string.label_invalid_email)
        }

    }


}
