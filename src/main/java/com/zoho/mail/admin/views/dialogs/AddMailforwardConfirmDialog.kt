/*
 * Shows a confirmation dialog and reports the user's choice to a listener, passing back the type,
 * data object and view given at construction. Texts come from an optional AddmailforwardParams,
 * which must be supplied through setcustomParams before the dialog is created, because onCreate
 * applies them only once. Confirm reports the bare type and cancel reports the type with "-cancel"
 * appended; both then dismiss the dialog.
 */
package com.zoho.mail.admin.views.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseDialog
import com.zoho.mail.admin.databinding.ConfirmationDialogBinding

class AddMailforwardConfirmDialog(
    context: Context, type: String, datavalue: Any,
    customView: View,
    dialoglistener: AddMailForwardConfirmDialogListener
) : BaseDialog<ConfirmationDialogBinding>(context),
    View.OnClickListener {

    lateinit var dialogtype: String
    lateinit var customObject: Any
    private lateinit var dialogListener: AddMailForwardConfirmDialogListener
    lateinit var customview: View
    lateinit var dialogparams: AddmailforwardParams
    /**
     * Last accepted confirm time in elapsedRealtime milliseconds; starting at zero, the first
     * confirm passes unless the device booted under 10 seconds earlier.
     */
    private var lastClickTime: Long = 0


    init {
        customObject = datavalue
        dialogtype = type
        dialogListener = dialoglistener
        customview = customView
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirm_button ->
                confirmButtonClick()
            R.id.cancel_confirm_button -> {
                dialogListener.onAddmailforwardDialogClick(dialogtype + "-cancel", customObject, customview)
                dismiss()
            }

        }
    }

    fun confirmButtonClick() {
        // A confirm within 10 seconds of the previous accepted one only dismisses, without calling
        // the listener; e.g. confirms at 50000 and 55000 ms differ by 5000, which is under 10000,
        // so the second is dropped.
        if(SystemClock.elapsedRealtime() - lastClickTime < 10 * 1000){
            dismiss()
            return
        }
        // The time is stored before the listener runs, so a second tap during that call is already
        // throttled.
        lastClickTime = SystemClock.elapsedRealtime()

        dialogListener.onAddmailforwardDialogClick(dialogtype, customObject, customview)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setLayout(width, height)

        binding.confirmButton.setOnClickListener(this)
        binding.cancelConfirmButton.setOnClickListener(this)
        // The check avoids an UninitializedPropertyAccessException when no params were set; the
        // layout's own texts then remain.
        if (this::dialogparams.isInitialized)
            setcustomParamValue()
    }

    fun setcustomParams(params: AddmailforwardParams) {
        dialogparams = params
    }

    fun setcustomParamValue() {
        binding.dialogHeader.text = dialogparams.headertext
        // The description is parsed as HTML, so tags in the text render as formatting rather than
        // as literal characters.
        binding.dialogDesc.text = HtmlCompat.fromHtml(dialogparams.descriptiontext, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.confirmButton.text = dialogparams.confirmbuttontext
        binding.cancelConfirmButton.text = dialogparams.cancelbuttontext
    }

    override fun getLayoutId(): Int {
        return R.layout.confirmation_dialog
    }
}
