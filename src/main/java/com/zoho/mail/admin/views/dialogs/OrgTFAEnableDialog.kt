/*
 * Presents the organization two-factor authentication prompt, using the "orgtfatype" argument to
 * choose the enable or disable label for the confirm button. The prompt asks for the admin
 * password, cannot be cancelled with back or an outside tap, and sizes itself to full width in
 * onStart. onViewCreated also fills the description text, wording it for members or users
 * depending on the base plan. Confirm passes the non-empty password and the type to an optional
 * BottomSheetClickListener. Cancel passes an empty string and the type with "-cancel" appended,
 * then dismisses.
 */
package com.zoho.mail.admin.views.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.db.getBasePlan
import com.zoho.mail.admin.views.listeners.BottomSheetClickListener as BottomsheetClickListener

/**
 * Organization TFA Enable dialog
 */
class OrgTFAEnableDialog: DialogFragment(),View.OnClickListener {


    /**
     * Nullable, and every use goes through ?., so if no listener was ever set, the buttons still
     * hide or dismiss the dialog but nothing is reported.
     */
    private var bottomsheetLisetner: BottomsheetClickListener? = null

    /**
     * Read from the "orgtfatype" argument in onCreate. It must be present, since onViewCreated
     * reads this lateinit value and builds the cancel tag from it.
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
        // Only the buttons close the dialog; back and outside taps are ignored.
        isCancelable=false

    }
    override fun onClick(v: View?) {

        when(v!!.id)
        {
            R.id.enable_button->enableOrgTfa()
            R.id.cancel_enable_button->{
                // For example, type "orgtfaenable" produces ("", "orgtfaenable-cancel").
                bottomsheetLisetner?.onBottomSheetClick("","$dialogtype-cancel")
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
        val view = inflater.inflate(R.layout.org_tfalayout, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        requireView().findViewById<AppCompatButton>(R.id.cancel_enable_button).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.enable_button).setOnClickListener(this)

        // Only "orgtfaenable" selects the enable label; every other value falls to disable.
        if (dialogtype=="orgtfaenable")
             requireView().findViewById<AppCompatButton>(R.id.enable_button).text = resources.getString(R.string.label_enable)
        else
            requireView().findViewById<AppCompatButton>(R.id.enable_button).text = resources.getString(R.string.label_disable)

        // The match on "family" ignores case. With it, the description fills the template with the
        // members string lowercased and then as is. Otherwise it uses the users string the same
        // way. So the type does not affect this text, only the plan does.
        requireView().findViewById<TextView>(R.id.tfadesc_txt).text = if(getBasePlan(requireContext()).contains("family",true))
            getString(R.string.user_tfaDisable_alert_description,getString(R.string.user_members).lowercase(),getString(R.string.user_members))
        else
            getString(R.string.user_tfaDisable_alert_description,getString(R.string.user_users).lowercase(),getString(R.string.user_users))
    }



    fun setBottomSheetFragmentListner(listener: BottomsheetClickListener) {
        bottomsheetLisetner = listener
    }
   fun enableOrgTfa()
    {

        val password=requireView().findViewById<TextInputEditText>(R.id.adminpassword_edt).text.toString()
        // An empty password shows the mandatory-field error and sends nothing. Any non-empty text
        // is sent as typed.
        if(password.isEmpty())
        requireView().findViewById<TextInputLayout>(R.id.adminpassword_layout).setError(resources.getString(R.string.label_mandateField))
        else{

            bottomsheetLisetner?.onBottomSheetClick(password,dialogtype)
            // The window is hidden rather than dismissed, so the fragment stays added.
            dialog?.hide()
        }

    }
}
