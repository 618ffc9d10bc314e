/*
 * Builds a password prompt from the texts in ConfirmPasswordDialogParams and reports the outcome
 * through ConfirmPasswordDialogListener. setcustomParams must be called before the dialog is first
 * shown, because onCreate reads every text from dialogParams. Back and outside taps cannot close
 * the dialog, so it ends only through its two buttons.
 */
package com.zoho.mail.admin.views.dialogs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseDialog
import com.zoho.mail.admin.databinding.ConfirmDialogWithSaaviLayoutBinding
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.views.utils.hideKeyboard

/**
 * Asks the admin for their own password before a change: confirm hands the typed password to the
 * listener under the dialog type; cancel reports "<type>-cancel" with the data passed in.
 */
class ConfirmationDialogPassword(
    private val context: Context,
    private val dialogType: String,
    private val data: Any,
    private var dialogListener: ConfirmPasswordDialogListener
) : BaseDialog<ConfirmDialogWithSaaviLayoutBinding>(context), View.OnClickListener {

    /**
     * Reading this in onCreate before setcustomParams has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogParams: ConfirmPasswordDialogParams

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirm_button -> {
                val adminPassword = binding.adminsaaviEdt.text.toString()
                // Only an empty field is refused, and the dialog stays open with an error. The
                // text is not trimmed, so spaces count as a password.
                if (adminPassword.isEmpty()) {
                    binding.adminsaaviLayout.error = context.resources.getString(R.string.label_mandateField)
                } else {
                    dialogListener.onComfirmDialogClick(dialogType, adminPassword)
                    dismiss()
                }
            }
            R.id.cancel_confirm_button -> {
                // Example: a dialogType of "X" reports "X-cancel" with the original data, so one
                // listener method serves both outcomes.
                dialogListener.onComfirmDialogClick("$dialogType-cancel", data)
                binding.adminsaaviEdt.hideKeyboard()
                dismiss()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.confirm_dialog_with_saavi_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent window background lets the layout's own background show, at full width
        // and content height.
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        binding.confirmButton.setOnClickListener(this)
        binding.cancelConfirmButton.setOnClickListener(this)
        binding.adminsaaviLayout.visibility = View.VISIBLE
        binding.dialogHeader.text = dialogParams.headertext
        binding.dialogDesc.text = dialogParams.descriptiontext
        binding.confirmButton.text = dialogParams.confirmbuttontext
        binding.cancelConfirmButton.text = dialogParams.cancelbuttontext
        // Passes the password field to the MDM helpers for pasting and text selection.
        this.disablePasteMDM(binding.adminsaaviEdt, context)
        this.disableSelectionMDM(binding.adminsaaviEdt, context)
    }

    fun setcustomParams(params: ConfirmPasswordDialogParams) {
        this.dialogParams = params
    }
}
