/*
 * Shows a non-cancelable, full-width password prompt that confirms disabling a user's two-factor
 * authentication. The two buttons are wired in onViewCreated. Confirm checks that the password
 * field is not empty, then sends the password with the fixed tag "tfadisable". Cancel dismisses
 * and sends an empty string with "tfadisable-cancel". The lateinit listener must be supplied
 * through setBottomSheetFragmentListner before any tap.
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

class TFADisableDialog : DialogFragment(),View.OnClickListener {


    /**
     * Assigned only by setBottomSheetFragmentListner. If a tap comes before that, reading this
     * lateinit field throws.
     */
    private lateinit var bottomsheetLisetner: BottomsheetClickListener

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogStyle)
        // Stops back presses and outside taps from closing the dialog, so it ends only through a
        // button.
        isCancelable=false

    }
    override fun onClick(v: View?) {

        when(v!!.id)
        {
            R.id.disable_button->disableUser()
            R.id.cancel_disable_button->
            {
                // Dismissal is requested before the listener is told. The field stays set, so the
                // callback still runs.
                dismiss()
                bottomsheetLisetner.onBottomSheetClick("","tfadisable-cancel")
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
        val view = inflater.inflate(R.layout.tfa_disable_bottomsheet, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        requireView().findViewById<AppCompatButton>(R.id.cancel_disable_button).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.disable_button).setOnClickListener(this)

    }



    fun setBottomSheetFragmentListner(listener: BottomsheetClickListener) {
        bottomsheetLisetner = listener
    }
    fun disableUser()
    {

        val password=requireView().findViewById<TextInputEditText>(R.id.adminpassword_edt).text.toString()
        // An empty password gets the mandatory-field error and nothing is sent. Any non-empty
        // input is passed on as typed.
        if(password.isEmpty())
            requireView().findViewById<TextInputLayout>(R.id.adminpassword_layout).setError(resources.getString(R.string.label_mandateField))
        else{
            bottomsheetLisetner.onBottomSheetClick(password,"tfadisable")
            // hide() keeps the fragment added while the listener handles the password.
            dialog?.hide()
        }

    }
}
