/*
 * A bottom sheet that collects one top-level domain to block, and the action to apply to it, then
 * hands both to a listener. The input field is watched by afterTextChanged, which shows or clears
 * an inline error on every edit using isValidTld. Tapping the create button checks the text again.
 * Only a non-empty valid entry is passed to onAddSuccess, together with a category key from
 * getRadioBoxText, before the sheet dismisses.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.AddBlockListMailBottomSheetBinding
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.views.listeners.SecurityComplianceBottomSheetListener
import com.zoho.mail.admin.views.utils.hideKeyboard
import java.util.Locale

class BlockedTLDListBottomSheet : BaseBottomSheetDialogFragment<AddBlockListMailBottomSheetBinding>(),
    View.OnClickListener,TextWatcher {

    /**
     * Null until setBottomSheetFragmentListener is called; callbacks go through ?.let, so with no
     * listener a valid entry is dropped while the sheet still closes.
     */
    private var bottomSheetListener: SecurityComplianceBottomSheetListener? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.create_blocked_mail_button -> {
                binding.addBlockMailEdt.hideKeyboard()
                val editBlockText = binding.addBlockMailEdt.text.toString()
                // Empty input gets the mandatory-field message. Non-empty invalid input such as
                // "c.om" matches neither branch, so the sheet stays open showing the error
                // afterTextChanged already set.
                if(editBlockText.isEmpty()){
                    binding.addBlockedMailIdLayout.error = resources.getString(R.string.label_mandateField)
                }else if(isValidTld(editBlockText)){
                    binding.addBlockMailEdt.hideKeyboard()
                    bottomSheetListener?.let { it.onAddSuccess(editBlockText, getRadioBoxText()) }

                    dismiss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.createBlockedMailButton.setOnClickListener(this)
        binding.addBlockMailEdt.addTextChangedListener(this)
        // Spam starts checked, so getRadioBoxText has a selection even if the user never touches
        // the radio buttons.
        binding.spamRadioBtn.isChecked = true
        binding.quarantineRadioBtn.text = resources.getString(R.string.compliance_quarantine).uppercase(Locale.ROOT)
        binding.rejectMailRadioBtn.text = resources.getString(R.string.compliance_rejectEmail).uppercase(Locale.ROOT)
        binding.rejectMailRadioBtn.isSelected = true
        binding.addBlockedMailHeader.setText(R.string.compliance_addTld)
        binding.addToText.setText(R.string.compliance_addBlockedTldsDesc)
        binding.addBlockedMailIdLayout.setHint(R.string.domain_tld)
        //MDM
        disablePasteMDM(binding.addBlockMailEdt)
        disableSelectionMDM(binding.addBlockMailEdt)

    }

    fun setBottomSheetFragmentListener(listener: SecurityComplianceBottomSheetListener) {
        bottomSheetListener = listener
    }

    /**
     * Maps the checked radio button to the category key sent with onAddSuccess; if none is checked
     * it falls back to "spamTLD", the same key as the spam button.
     */
    private fun getRadioBoxText() : String{
        return if(binding.spamRadioBtn.isChecked){
            "spamTLD"
        }else if(binding.rejectMailRadioBtn.isChecked){
            "rejectTLD"
        }else if(binding.quarantineRadioBtn.isChecked){
            "quarantineTLD"
        }else{
            "spamTLD"
        }
    }

    override fun getLayoutId(): Int = R.layout.add_block_list_mail_bottom_sheet

    override fun getThemeId(): Int = R.style.MyTransparentBottomSheetDialogTheme

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
       // Runs after every edit, so the error tracks typing: "c" shows the invalid-TLD message, and
       // adding "o" to make "co" turns the error off.
       if(isValidTld(editable.toString())){
           binding.addBlockedMailIdLayout.isErrorEnabled = false
       } else{
           binding.addBlockedMailIdLayout.error = resources.getString(R.string.compliance_invalidTld)
       }
    }

    private fun isValidTld(editable: String):Boolean{
    // matches needs the whole string to fit, so the text must be two or more ASCII letters or
    // digits with no dot; "com" and "co2" pass, ".com" and "c" fail.
    if(editable.matches(Regex("[0-9a-zA-Z]{2,}"))){
        return true
    }
        return false
    }

}
