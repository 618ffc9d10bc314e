/*
 * Shows a modal confirmation that can also require an admin password before confirming, reporting
 * results to a ConfirmDialogWithSaaviListener with the dialog type and a string. setCustomParams
 * must be called before the dialog is created, because onCreate reads dialogParams unconditionally
 * and an unset lateinit property throws. When canShowPasswordTextField is true, confirm passes the
 * typed password; otherwise it passes an empty string. Cancel always passes an empty string with
 * "-cancel" appended to the type.
 */
package com.zoho.mail.admin.views.dialogs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseDialog
import com.zoho.mail.admin.databinding.ConfirmDialogWithSaaviLayoutBinding
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.views.utils.hideKeyboard

class ConfirmationDialogWithSaaviLayout(private val context: Context,private val canShowPasswordTextField: Boolean=false,private val dialogType: String,
                                        private  var dialogListener: ConfirmDialogWithSaaviListener):BaseDialog<ConfirmDialogWithSaaviLayoutBinding>(context),View.OnClickListener {

    /**
     * Header, description and button texts; set only through setCustomParams.
     */
    private lateinit var dialogParams:ConfirmDialogParamsWithSaaviLayout

    override fun onClick(v: View?) {

        when(v?.id){
            R.id.confirm_button ->{
                if(canShowPasswordTextField){
                    val adminPassword =  binding.adminsaaviEdt.text.toString()
                    // An empty field shows the mandatory-field error and keeps the dialog open, so
                    // the listener is not called until something is typed.
                    if(adminPassword.isEmpty()) {
                        binding.adminsaaviLayout.run {
                            error = this@ConfirmationDialogWithSaaviLayout.context.resources.getString(R.string.label_mandateField)
                        }
                    }else{
                        dialogListener.onConfirmDialogClick(dialogType,adminPassword)
                        dismiss()
                    }

                }else {
                    dialogListener.onConfirmDialogClick(dialogType, "")
                }
            }
            R.id.cancel_confirm_button ->{
                dialogListener.onConfirmDialogClick("$dialogType-cancel","")
                // Closes the soft keyboard the password field may have opened before the dialog
                // goes away.
                binding.adminsaaviEdt.hideKeyboard()
                this.dismiss()
            }
        }


    }

    override fun getLayoutId(): Int {

        return R.layout.confirm_dialog_with_saavi_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.confirmButton.setOnClickListener(this)
        binding.cancelConfirmButton.setOnClickListener(this)
        setCustomParamValue()
        this.setCancelable(false)
        binding.adminsaaviEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any edit clears a shown error, so the message from an empty confirm disappears once
            // typing starts.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.adminsaaviLayout.run {
                    error = null
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The field's container is hidden when no password is needed, matching the branch onClick
        // takes.
        if(canShowPasswordTextField) {
            binding.adminsaaviLayout.visibility = View.VISIBLE
        }else{
            binding.adminsaaviLayout.visibility = View.GONE
        }
        // The password field is passed to both MDM helpers even when it is hidden.
        this.disablePasteMDM(binding.adminsaaviEdt, context)
        this.disableSelectionMDM(binding.adminsaaviEdt, context)

    }

    fun setCustomParams(params:ConfirmDialogParamsWithSaaviLayout){
     this.dialogParams = params
    }

    /**
     * Copies the texts verbatim, without the HTML parsing or button hiding that ConfirmationDialog
     * applies.
     */
    private fun setCustomParamValue(){
        binding.apply {
            dialogHeader.text = dialogParams.dialogHeaderText
            dialogDesc.text = dialogParams.dialogDescriptionText
            confirmButton.text = dialogParams.confirmButtonText
            cancelConfirmButton.text = dialogParams.cancelButtonText
        }
    }

}
