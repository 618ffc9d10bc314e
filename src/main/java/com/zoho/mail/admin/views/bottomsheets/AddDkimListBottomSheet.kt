/*
 * Bottom sheet where the user enters a DKIM selector. Tapping the add button trims the text and
 * validates it, and on success hides the keyboard, passes the value to the listener and dismisses.
 * On failure it stays open and shows either a field error or a toast. A text watcher keeps the
 * mandatory-field error in step with whether the field is empty, and MDM helpers restrict paste
 * and selection on the input.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.AddDkimBottomsheetBinding
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.views.fragments.domains.AddDKimListener
import com.zoho.mail.admin.views.utils.hideKeyboard
import com.zoho.mail.admin.views.utils.isSpecialChar
import com.zoho.mail.admin.views.utils.shortToastShow

class AddDkimListBottomSheet : BaseBottomSheetDialogFragment<AddDkimBottomsheetBinding>(), View.OnClickListener, TextWatcher {

    /**
     * When no listener is set, a valid entry still dismisses the sheet but reports nothing.
     */
    private var bottomsheetLisetner: AddDKimListener? = null

    override fun getLayoutId(): Int {
        return R.layout.add_dkim_bottomsheet
    }

    override fun getThemeId(): Int {
        return R.style.MyTransparentBottomSheetDialogTheme
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.adddkim_button -> {
                val dkimvalue = binding.adddkimEdt.text.toString().trim()
                if (dkimvalidation(dkimvalue)) {
                    binding.adddkimEdt.hideKeyboard()
                    bottomsheetLisetner?.onAddDKimBottomsheetClick(dkimvalue)
                    dismiss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adddkimButton.setOnClickListener(this)
        // Focus is requested 500 ms later rather than during onViewCreated, after the sheet has
        // had time to appear.
        binding.adddkimEdt.apply { postDelayed({ requestFocus() }, 500) }
        binding.adddkimEdt.addTextChangedListener(this)
        disablePasteMDM(binding.adddkimEdt)
        disableSelectionMDM(binding.adddkimEdt)
    }

    fun setBottomSheetFragmentListener(listener: AddDKimListener) {
        this.bottomsheetLisetner = listener

    }

    /**
     * An empty value sets the inline mandatory error. Otherwise the value must be longer than one
     * character, contain no space, and not be flagged by isSpecialChar. For example, "s1" passes,
     * while "a" and "my key" get the invalid-selector toast and no inline error.
     */
    private fun dkimvalidation(dkim_text : String): Boolean {
            val domaintext=dkim_text.trim()
        return if (domaintext.isEmpty()) {
            binding.addDkimLayout.error = resources.getString(R.string.label_mandateField)
            false
        } else {
            if(domaintext.length>1 && !domaintext.contains(" ") &&
                    !domaintext.isSpecialChar()
            ){
            true
            }
            else{
                shortToastShow(getString(R.string.compliance_addBlockedList_invalidSelector), requireContext())
                false
            }
        }
    }

    /**
     * Typing any character turns the inline error off, and clearing the field sets the mandatory
     * error again, so the error tracks emptiness between clicks.
     */
    override fun afterTextChanged(text: Editable?) {
        if (text != null) {
            if (text.length>0) {
                binding.addDkimLayout.isErrorEnabled = false
            }
            else {
                binding.addDkimLayout.error = resources.getString(R.string.label_mandateField)
            }
        }

    }

    override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
}
