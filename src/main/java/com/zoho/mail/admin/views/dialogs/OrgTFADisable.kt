/*
 * Shows a non-cancelable, full-width dialog that asks for the admin password before organization
 * two-factor authentication is turned on or off. Which of the two it is comes from the
 * "orgtfatype" argument, read in onCreate and used in onViewCreated to label the confirm button.
 * Both buttons report to the BottomSheetClickListener: confirm sends the typed password with the
 * type, and cancel sends an empty string with the type plus "-cancel".
 * setBottomSheetFragmentListner must be called before either button is tapped.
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

/**
 * Organization TFA disable dialog
 */
class OrgTFADisable : DialogFragment(),View.OnClickListener {


    /**
     * Set only through setBottomSheetFragmentListner. Because it is lateinit, a tap before that
     * call throws instead of being ignored.
     */
    private lateinit var bottomsheetLisetner: BottomsheetClickListener

    /**
     * Filled from the "orgtfatype" argument. The fragment must be created with that argument,
     * because onViewCreated and both callbacks read this lateinit value.
     */
    lateinit var dialogtype:String

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogStyle)
        arguments?.let {
            dialogtype = it.getString("orgtfatype")!!
        }
        // Back presses and taps outside the window do not close the dialog, so only the two
        // buttons end it.
        isCancelable=false

    }
    override fun onClick(v: View?) {

        when(v!!.id)
        {
            R.id.enable_button->enableOrgTfa()
            R.id.cancel_enable_button->{
                // For the type "orgtfaenable", the listener receives ("", "orgtfaenable-cancel").
                bottomsheetLisetner.onBottomSheetClick("","$dialogtype-cancel")
                dismiss()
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
        val view = inflater.inflate(R.layout.orgtfa_disable, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        requireView().findViewById<AppCompatButton>(R.id.cancel_enable_button).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.enable_button).setOnClickListener(this)

        // Only the exact value "orgtfaenable" gives the enable label. Any other type, including a
        // misspelled one, shows disable.
        if (dialogtype=="orgtfaenable")
             requireView().findViewById<AppCompatButton>(R.id.enable_button).text = resources.getString(R.string.label_enable)
        else
            requireView().findViewById<AppCompatButton>(R.id.enable_button).text = resources.getString(R.string.label_disable)
    }



    fun setBottomSheetFragmentListner(listener: BottomsheetClickListener) {
        bottomsheetLisetner = listener
    }
   fun enableOrgTfa()
    {

        val password=requireView().findViewById<TextInputEditText>(R.id.adminpassword_edt).text.toString()
        // An empty field only sets the mandatory-field error and keeps the dialog open. Any
        // non-empty text, even whitespace, is passed on unchanged.
        if(password.isEmpty())
        requireView().findViewById<TextInputLayout>(R.id.adminpassword_layout).setError(resources.getString(R.string.label_mandateField))
        else{

            bottomsheetLisetner.onBottomSheetClick(password,dialogtype)
            // hide() only makes the window invisible. The fragment stays added, with the password
            // still in its field, until it is dismissed.
            dialog?.hide()
        }

    }
}
