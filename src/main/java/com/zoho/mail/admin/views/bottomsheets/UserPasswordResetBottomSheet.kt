/*
 * Collects a new password twice plus two toggle states, validates them, then hides the sheet and
 * opens a password confirmation dialog. That dialog calls back into onComfirmDialogClick: the
 * "resetpassword" type forwards the stored values to the ResetPasswordListener and dismisses the
 * sheet, while "resetpassword-cancel" shows the hidden sheet again. The password and toggle fields
 * are filled only in resetpasswordcallback and read later in the callback, so validation must run
 * before confirmation. The listener must be set before confirmation. Calling
 * showAdminPasswordScreen(true) before the view exists makes onViewCreated run that step at once.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.PasswordPolicyHelper
import com.zoho.mail.admin.views.dialogs.ConfirmPasswordDialogListener
import com.zoho.mail.admin.views.dialogs.ConfirmPasswordDialogParams
import com.zoho.mail.admin.views.dialogs.ConfirmationDialogPassword
import com.zoho.mail.admin.views.fragments.users.ResetPasswordListener
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.isValidPassword
import com.zoho.mail.admin.views.utils.getPasswordError

/**
 * passwordPolicyHelper may be null; validation then passes null policy data to isValidPassword and
 * shows no policy error when it fails.
 */
class UserPasswordResetBottomSheet(private val passwordPolicyHelper: PasswordPolicyHelper?) : BottomSheetDialogFragment(), View.OnClickListener, ConfirmPasswordDialogListener, View.OnFocusChangeListener, View.OnKeyListener {

    /**
     * Lateinit, so a confirmation arriving before setBottomSheetFragmentListner is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomsheetLisetner: ResetPasswordListener
    /**
     * Trimmed field text captured on each accepted tap; reading it before the first tap throws.
     */
    lateinit var newpassword: String
    lateinit var confirmnewpassword: String
    /**
     * Toggle states are snapshots from the accepted tap, not live values.
     */
    var isforceusertoLogout = false
    var isSignoutAlldevice = false
    /**
     * Read only in onViewCreated, so setting it after the view is created has no effect.
     */
    private var isShowAdminPasswordScreen = false

    /**
     * Elapsed-realtime of the last accepted tap, in milliseconds, used by the one-second debounce.
     */
    private var lastClickTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
    }

    override fun onClick(v: View?) {

        // A null view throws here.
        when (v!!.id) {
            R.id.resetpassword_proceed_button -> {
                resetpasswordcallback()
            }
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.resetpassword_bottomsheet, container,
                false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.resetpassword_proceed_button).setOnClickListener(this)
        view.findViewById<EditText>(R.id.newpassword_edt).onFocusChangeListener = this
        view.findViewById<EditText>(R.id.confirmpassword_edt).onFocusChangeListener = this
        // With empty fields this sets the mandatory-field errors and opens no popup.
        if (isShowAdminPasswordScreen) {
            resetpasswordcallback()
        }
    }

    fun showAdminPasswordScreen(value: Boolean) {
        isShowAdminPasswordScreen = value
    }

    fun setBottomSheetFragmentListner(listener: ResetPasswordListener) {
        this.bottomsheetLisetner = listener
    }

    fun resetpasswordcallback() {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime();
        newpassword = requireView().findViewById<EditText>(R.id.newpassword_edt).text.toString().trim()
        confirmnewpassword = requireView().findViewById<EditText>(R.id.confirmpassword_edt).text.toString().trim()
        isforceusertoLogout = requireView().findViewById<CompoundButton>(R.id.forceuser_toggle).isChecked
        isSignoutAlldevice = requireView().findViewById<CompoundButton>(R.id.signout_alldevice_toggle).isChecked
        // hide() rather than dismiss() keeps the fragment and its captured values alive, so a
        // cancel can show the same sheet again.
        if (resetpasswordvalidation()) {
            confirmpasswordPopup()
            dialog!!.hide()
        }
    }

    fun confirmpasswordPopup() {
        // The "resetpassword" tag is echoed back as dialogtype and must match the string tested in
        // onComfirmDialogClick.
        val confirmpassworddialog =
                ConfirmationDialogPassword(
                        requireContext(), "resetpassword", "", this)
        val confirmpassworddialogParams = ConfirmPasswordDialogParams()
        confirmpassworddialogParams.cancelbuttontext = resources.getString(R.string.label_cancel)
        confirmpassworddialogParams.confirmbuttontext = resources.getString(R.string.label_proceed)
        confirmpassworddialogParams.headertext = resources.getString(
                R.string.user_reset_password_txt)
        confirmpassworddialogParams.descriptiontext = resources.getString(
                R.string.user_resetPwdDesc)
        confirmpassworddialog.setcustomParams(confirmpassworddialogParams)
        confirmpassworddialog.show()
    }


    override fun onComfirmDialogClick(dialogtype: String, data: Any) {
        if (dialogtype == "resetpassword") {
            // data is cast to String; any other type throws ClassCastException.
            bottomsheetLisetner.onResetpasswordClick(newpassword, confirmnewpassword, (data as String), isforceusertoLogout, isSignoutAlldevice)
            dismiss()
        } else {
            // Any other dialog type is ignored and the sheet stays hidden.
            if (dialogtype == "resetpassword-cancel") {
                dialog!!.show()
            }
        }

    }

    /**
     * Gaining focus clears the field's error; losing focus with empty text sets the mandatory
     * error. The check uses untrimmed text, so "   " passes here but fails validation after
     * trimming.
     */
    override fun onFocusChange(v: View?, focusChange: Boolean) {
        when (v!!.id) {
            R.id.newpassword_edt -> {
                if (focusChange) {
                    requireView().findViewById<TextInputLayout>(R.id.newpassword_layout).isErrorEnabled = false
                } else {
                    if (requireView().findViewById<EditText>(R.id.newpassword_edt).text!!.isEmpty()) {
                        requireView().findViewById<TextInputLayout>(R.id.newpassword_layout).error = getString(R.string.label_mandateField)
                    }
                }
                // Only the new-password field logs its focus changes.
                logger("focuschange$focusChange", "firstname")
            }

            R.id.confirmpassword_edt -> {
                if (focusChange) {
                    requireView().findViewById<TextInputLayout>(R.id.confirmpassword_layout).isErrorEnabled = false
                } else {
                    if (requireView().findViewById<EditText>(R.id.confirmpassword_edt).text!!.isEmpty()) {
                        requireView().findViewById<TextInputLayout>(R.id.confirmpassword_layout).error = getString(R.string.label_mandateField)
                    }
                }
            }
        }

    }

    /**
     * Returns true only when both fields are filled, equal and policy-valid. Example: "abc" and ""
     * marks only the confirm field; "abc" and "abd" shows a toast; equal values reach the policy
     * check. Errors set here are cleared only by the focus handler.
     */
    fun resetpasswordvalidation(): Boolean {
        if ((newpassword.isEmpty() && confirmnewpassword.isEmpty())) {
            requireView().findViewById<TextInputLayout>(R.id.newpassword_layout).error = getString(R.string.label_mandateField)
            requireView().findViewById<TextInputLayout>(R.id.confirmpassword_layout).error = getString(R.string.label_mandateField)
        } else if ((newpassword.isEmpty())) {
            requireView().findViewById<TextInputLayout>(R.id.newpassword_layout).error = getString(R.string.label_mandateField)
        } else if ((confirmnewpassword.isEmpty())) {
            requireView().findViewById<TextInputLayout>(R.id.confirmpassword_layout).error = getString(R.string.label_mandateField)
        } else if ((confirmnewpassword != newpassword)) {
            shortToastShow(resources.getString(R.string.user_add_passwordNotEqual), requireContext())
        } else {
            // With a null helper this passes null policy data.
            val isPassValid = isValidPassword(passwordPolicyHelper?.passwordPolicyData, newpassword)
            if (isPassValid) return true
            else {
                // If the policy data is null, an invalid password returns false with no message
                // shown.
                passwordPolicyHelper?.passwordPolicyData?.let {
                    requireView().findViewById<TextInputLayout>(R.id.newpassword_layout).error = getPasswordError(it, requireContext())
                }
            }
        }
        return false
    }


    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // A null event throws. Only Enter key-down is consumed; key-up and other keys return
        // false.
        if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            when (v!!.id) {
                R.id.newpassword_edt -> {
                    // Enter on the new password field moves focus to the confirm layout; Enter on
                    // any other view is consumed with no action.
                    requireView().findViewById<EditText>(R.id.newpassword_edt).clearFocus()
                    requireView().findViewById<TextInputLayout>(R.id.confirmpassword_layout).requestFocus()
                }
            }
            return true
        }
        return false
    }

    @SuppressLint("ResourceType")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.MyTransparentBottomSheetDialogTheme)
        // Open the sheet fully expanded once it is shown
        dialog.setOnShowListener { dialog: DialogInterface ->
            Handler(Looper.getMainLooper()).postDelayed(
                    {
                        val bottomSheetDialog = dialog as BottomSheetDialog
                        // design_bottom_sheet is the Material dialog's sheet container; if it is
                        // not found, the sheet keeps its default state.
                        val bottomSheetInternal: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
                        bottomSheetInternal?.let {
                            BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED

                        }
                    }, 0)

        }

        return dialog;

    }

}
