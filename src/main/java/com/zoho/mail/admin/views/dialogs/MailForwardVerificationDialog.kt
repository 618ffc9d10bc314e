/*
 * Shows a code-entry dialog for one MailForward, read from the fragment arguments in onCreate.
 * Confirm needs a non-blank code; it then hides the keyboard and passes the code with the forward
 * to the listener before dismissing. Cancel only hides the keyboard and dismisses.
 */
package com.zoho.mail.admin.views.dialogs

import android.os.Bundle
import android.view.View
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseDialogFragment
import com.zoho.mail.admin.databinding.MailforwardVerificationBinding
import com.zoho.mail.admin.models.helpers.MailForward
import com.zoho.mail.admin.views.fragments.users.VerifyMailForwardingListener
import com.zoho.mail.admin.views.utils.hideKeyboard

/**
 * Takes the verification code sent to a forwarding address (the "mailforward" argument) and hands
 * it to the listener with that forward.
 */
class MailForwardVerificationDialog : BaseDialogFragment<MailforwardVerificationBinding>(), View.OnClickListener {

    private var bottomsheetLisetner: VerifyMailForwardingListener? = null
    private var mailforward: MailForward? = null

    override fun getLayoutId(): Int = R.layout.mailforward_verification

    override fun getThemeId(): Int = R.style.dialogStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves mailforward null, and confirm then closes the dialog without
        // calling the listener.
        mailforward = arguments?.getParcelable("mailforward")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener(this)
        binding.cancelConfirmButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirm_button -> {
                // The code is trimmed, so "  123456 " is sent as "123456", and a field of only
                // spaces is rejected.
                val code = binding.verificationcodeEdt.text.toString().trim()
                if (code.isEmpty()) {
                    binding.confirmationcodeLayout.error = resources.getString(R.string.label_mandateField)
                } else {
                    binding.verificationcodeEdt.hideKeyboard()
                    // The code is delivered only when both the forward and the listener are
                    // non-null.
                    mailforward?.let { bottomsheetLisetner?.onVerifyBottomSheetClick(code, it) }
                    dismiss()
                }
            }
            R.id.cancel_confirm_button -> {
                binding.verificationcodeEdt.hideKeyboard()
                dismiss()
            }
        }
    }

    fun setBottomSheetFragmentListener(listener: VerifyMailForwardingListener) {
        bottomsheetLisetner = listener
    }
}
