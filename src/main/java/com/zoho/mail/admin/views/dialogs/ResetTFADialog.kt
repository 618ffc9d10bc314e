/*
 * Asks for the admin password before resetting a user's two-factor authentication, in a
 * non-cancelable, full-width dialog. Unlike the organization dialogs it takes no arguments, and
 * its tags are fixed strings. Confirm sends the password with "resettfa", and cancel sends an
 * empty string with "resettfa-cancel". The listener must be set through
 * setBottomSheetFragmentListner before a tap, because the lateinit field is read without a check.
 */
package com.zoho.mail.admin.views.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zoho.mail.admin.R
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener as BottomsheetClickListener

class ResetTFADialog : DialogFragment(),View.OnClickListener {


    /**
     * Set only by setBottomSheetFragmentListner; reading it first throws.
     */
    private lateinit var bottomsheetLisetner: BottomsheetClickListener

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogStyle)
        // Prevents back and outside taps from closing the dialog, so the listener always hears an
        // outcome from one of the buttons.
        isCancelable=false

    }
    override fun onClick(v: View?) {

        when(v!!.id)
        {
            R.id.reset_button->resetTFAUser()
            R.id.cancel_reset_button->
            {
                // dismiss() runs first, yet the listener is still reached afterwards, because the
                // field is not cleared by dismissal.
                dismiss()
                bottomsheetLisetner.onBottomSheetClick("","resettfa-cancel")
            }

        }
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.reset_tfa, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        requireView().findViewById<AppCompatButton>(R.id.cancel_reset_button).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.reset_button).setOnClickListener(this)

    }



    fun setBottomSheetFragmentListner(listener: BottomsheetClickListener) {
        bottomsheetLisetner = listener
    }
    fun resetTFAUser()
    {

        val password=requireView().findViewById<TextInputEditText>(R.id.adminpassword_edt).text.toString()
        // An empty field only shows the mandatory-field error and leaves the dialog up. Otherwise
        // the text goes to the listener unchanged.
        if(password.isEmpty())
            requireView().findViewById<TextInputLayout>(R.id.adminpassword_layout).setError(resources.getString(R.string.label_mandateField))
        else{
            bottomsheetLisetner.onBottomSheetClick(password,"resettfa")
            // Hides the window without removing the fragment. The !! assumes the Dialog still
            // exists, which holds while the fragment is shown.
            dialog!!.hide()
        }

    }
}
