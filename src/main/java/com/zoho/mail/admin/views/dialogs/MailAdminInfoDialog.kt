/*
 * Shows an informational dialog whose header, HTML description and button text come from an
 * InforDialogPrams object, and reports the OK press to a LimitExceedDialogListener. The
 * constructor only stores the type, the payload and the listener. The caller must assign
 * dialogparams before the dialog is created, because onCreate reads it and reading an unset
 * lateinit property throws.
 */
package com.zoho.mail.admin.views.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseDialog
import com.zoho.mail.admin.databinding.InfoDialogBinding

class MailAdminInfoDialog(
    context: Context,
    type: String,
    datavalue: Any,
    dialoglistener: LimitExceedDialogListener?
) : BaseDialog<InfoDialogBinding>(context), View.OnClickListener {

    private var dialogListener: LimitExceedDialogListener? = null
    lateinit var customObject: Any
    lateinit var dialogtype: String
    lateinit var dialogparams: InforDialogPrams

    init {
        customObject = datavalue
        dialogtype = type
        dialogListener = dialoglistener
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.okButton.setOnClickListener(this)
        if (dialogparams != null) {
            setcustomParamValue()
        }
    }


    fun setcustomParamValue() {
        binding.dialogHeader.text = dialogparams.headertext
        binding.dialogDesc.text = dialogparams.descriptiontext

        // Replaces the plain text set just above with the description parsed as legacy-mode HTML;
        // LinkMovementMethod makes any links in it tappable.
        binding.dialogDesc.text =
            HtmlCompat.fromHtml(dialogparams.descriptiontext, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.dialogDesc.movementMethod = LinkMovementMethod.getInstance()

        binding.okButton.text = dialogparams.okButtonText

    }

    override fun getLayoutId(): Int {
        return R.layout.info_dialog
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ok_button -> {
                // Echoes the type and payload given to the constructor, which lets one listener
                // serve several dialog types.
                dialogListener?.onComfirmDialogClick(dialogtype, customObject)
                dismiss()
            }
        }
    }
}
