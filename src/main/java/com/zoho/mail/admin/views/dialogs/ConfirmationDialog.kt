/*
 * Shows a modal confirmation with confirm and cancel buttons and reports the choice to a
 * ConfirmDialogListener, passing back the type string and data object given at construction. Texts
 * from a ConfirmDialogParams are applied in onCreate only if setcustomParams ran first. A confirm
 * reports the bare type, while cancel reports the type with "-cancel" appended, so "delete"
 * becomes "delete-cancel". Either way the dialog then dismisses.
 */
package com.zoho.mail.admin.views.dialogs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseDialog
import com.zoho.mail.admin.databinding.ConfirmationDialogBinding

class ConfirmationDialog(context: Context,type: String,datavalue : Any,private var dialogListener: ConfirmDialogListener) : BaseDialog<ConfirmationDialogBinding>(context),View.OnClickListener {
    /**
     * Returned unchanged to the listener on both confirm and cancel.
     */
    lateinit var customObject : Any
    lateinit var dialogtype:String
    lateinit var dialogparams: ConfirmDialogParams
    /**
     * Elapsed-realtime timestamp of the last reported confirm, kept per dialog instance; 0 until
     * the first confirm.
     */
    private var lastClickTime: Long = 0
    init {
        this.customObject=datavalue
        this.dialogtype=type
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.confirm_button ->{
                confirmButtonClick()
            }
            R.id.cancel_confirm_button ->{
                dialogListener.onComfirmDialogClick("$dialogtype-cancel",customObject)
                this.dismiss()
            }
        }
    }

    /**
     * Reports the confirm and records its time. A second tap 4000 ms after the first is under
     * 10000 ms, so it only dismisses and does not trigger a second callback.
     */
    fun confirmButtonClick(){
        // A repeated confirm within 10 seconds only closes the dialog
        if (SystemClock.elapsedRealtime() - lastClickTime < 10000L) {
            this.dismiss()
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        dialogListener.onComfirmDialogClick(dialogtype,customObject)
        this.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.confirmation_dialog
    }

    /**
     * Listeners are attached here; custom texts apply only when setcustomParams was called
     * before the dialog is shown, otherwise the layout's default texts remain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back press and outside touches do not close the dialog, so it ends only through one of
        // the two buttons.
        this.setCancelable(false)
        binding.confirmButton.setOnClickListener(this)
        binding.cancelConfirmButton.setOnClickListener(this)
        if(this::dialogparams.isInitialized) {
            setcustomParamValue()
        }
    }
    fun setcustomParams(params : ConfirmDialogParams){
        this.dialogparams = params
    }

    fun setcustomParamValue()
    {
        binding.apply {
            dialogHeader.setText(dialogparams.headertext)
            // The description is parsed as HTML, and the link movement method lets links in it
            // react to taps.
            dialogDesc.setText(HtmlCompat.fromHtml(dialogparams.descriptiontext, HtmlCompat.FROM_HTML_MODE_LEGACY))
            dialogDesc.movementMethod = LinkMovementMethod.getInstance()
            if (dialogparams.isConfirmButtonVisible) {
                confirmButton.visibility = View.VISIBLE
                confirmButton.setText(dialogparams.confirmbuttontext)
            } else {
                confirmButton.visibility = View.GONE
            }
            if (dialogparams.isCancelButtonVisible) {
                cancelConfirmButton.visibility = View.VISIBLE
                cancelConfirmButton.setText(dialogparams.cancelbuttontext)
            } else {
                cancelConfirmButton.visibility = View.GONE
            }
            // The divider between the buttons shows only when both are visible; with cancel
            // hidden, for example, it is gone.
            if (dialogparams.isConfirmButtonVisible && dialogparams.isCancelButtonVisible) {
                verticallineDialog.visibility = View.VISIBLE
            } else {
                verticallineDialog.visibility = View.GONE
            }
        }

    }
}
