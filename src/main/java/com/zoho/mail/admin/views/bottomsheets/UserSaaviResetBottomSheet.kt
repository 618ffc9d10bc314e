/*
 * Shows a bottom sheet where a new password is typed twice and two sign-out options are chosen,
 * then checks the input and passes it to a listener. The caller sets the listener, the optional
 * policy helper and the admin-screen flag before the view is created. The proceed button leads to
 * resetpasswordcallback, which reads the fields, runs resetpasswordvalidation and, only on
 * success, dismisses the sheet and notifies the listener. Focus changes show or clear the
 * mandatory-field errors, and onCreateDialog makes the sheet open fully expanded.
 */
package com.zoho.mail.admin.views.bottomsheets

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseBottomSheetDialogFragment
import com.zoho.mail.admin.databinding.ResetSaaviBottomsheetBinding
import com.zoho.mail.admin.models.helpers.PasswordPolicyHelper
import com.zoho.mail.admin.utils.MDM.disablePasteMDM
import com.zoho.mail.admin.utils.MDM.disableSelectionMDM
import com.zoho.mail.admin.views.fragments.users.ResetSaaviListener
import com.zoho.mail.admin.views.utils.getPasswordError
import com.zoho.mail.admin.views.utils.isValidPassword
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.shortToastShow

class UserSaaviResetBottomSheet :
    BaseBottomSheetDialogFragment<ResetSaaviBottomsheetBinding>(),
    View.OnClickListener,
    View.OnFocusChangeListener,
    View.OnKeyListener {

        /**
         * May stay null; the policy error text is then never shown, though isValidPassword still
         * receives a null policy.
         */
        private var passwordPolicyHelper: PasswordPolicyHelper? = null
        /**
         * Both strings are first assigned in resetpasswordcallback, so resetpasswordvalidation
         * must not run before it or reading them throws UninitializedPropertyAccessException.
         */
        lateinit var newpassword: String
        lateinit var confirmnewpassword: String
        var isforceusertoLogout: Boolean = false
        var isSignoutAlldevice: Boolean = false
        private var bottomsheetLisetner: ResetSaaviListener? = null
        /**
         * Read only in onViewCreated, so showAdminPasswordScreen has an effect only if called
         * before the view is created.
         */
        private var isShowAdminPasswordScreen: Boolean = false
        override fun getLayoutId(): Int = R.layout.reset_saavi_bottomsheet
        override fun getThemeId(): Int = R.style.MyTransparentBottomSheetDialogTheme

        /**
         * Time of the last accepted submit on the elapsedRealtime clock; the starting 0 lets the
         * first call through.
         */
        private var lastClickTime: Long = 0L
        override fun onClick(v: View?) {
            if (v?.id == R.id.resetpassword_proceed_button) {
                resetpasswordcallback()
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding.resetpasswordProceedButton.setOnClickListener(this)
            binding.newpasswordEdt.setOnFocusChangeListener(this)
            binding.confirmpasswordEdt.setOnFocusChangeListener(this)
             
            this.disablePasteMDM(binding.newpasswordEdt)
            this.disableSelectionMDM(binding.newpasswordEdt)
            this.disablePasteMDM(binding.confirmpasswordEdt)
            this.disableSelectionMDM(binding.confirmpasswordEdt)
            
            // Submits at once; with empty fields, validation just marks both fields as mandatory
            // and the sheet stays open.
            if (isShowAdminPasswordScreen) {
                resetpasswordcallback()
            }
        }

        fun showAdminPasswordScreen(show : Boolean) {
            isShowAdminPasswordScreen = show
        }

    fun setBottomSheetFragmentListener(listener: ResetSaaviListener) {
        bottomsheetLisetner = listener
    }

    fun setPasswordPolicyHelper(passwordPolicyHelper: PasswordPolicyHelper?) {
        this.passwordPolicyHelper = passwordPolicyHelper
    }

    fun resetpasswordcallback() {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        // Updated before validation, so a retry within one second of a failed attempt is also
        // ignored: accepted at 5000 ms, a call at 5600 ms is dropped and one at 6100 ms goes
        // through.
        lastClickTime = SystemClock.elapsedRealtime()
                // Trimmed, so a password of only spaces counts as empty in validation.
                newpassword = binding.newpasswordEdt.text.toString().trim()
                confirmnewpassword = binding.confirmpasswordEdt.text.toString().trim()
                isforceusertoLogout = binding.forceuserToggle.isChecked
                isSignoutAlldevice = binding.signoutAlldeviceToggle.isChecked
                if (resetpasswordvalidation()) {
                    // The listener gets the values already captured in the fields, so dismissing
                    // first does not change what it receives.
                    dismiss()
                    bottomsheetLisetner?.onResetSaaviClick(newpassword, confirmnewpassword, isforceusertoLogout, isSignoutAlldevice)
                }
            }


    /**
     * Gaining focus hides the field's error; losing focus with no text shows the mandatory error.
     * The length check here is untrimmed, unlike on submit.
     */
    override fun onFocusChange(v: View?, isfocuschange: Boolean) {
        when(v?.id) {
            R.id.newpassword_edt -> {
                if (isfocuschange) {
                    binding.newpasswordLayout.isErrorEnabled = false
                } else {
                    if (binding.newpasswordEdt.text?.length == 0) {
                        binding.newpasswordLayout.error = getString(R.string.label_mandateField)
                    }
                }
                logger("focuschange$isfocuschange","firstname")
            }
            R.id.confirmpassword_edt -> {
                if (isfocuschange) {
                    binding.confirmpasswordLayout.isErrorEnabled = false
                } else {
                    if (binding.confirmpasswordEdt.text?.length == 0) {
                        binding.confirmpasswordLayout.error = getString(R.string.label_mandateField)
                    }
                }
            }
        }
    }

    /**
     * Checks run in order and only the first failure is reported: missing fields, then mismatch,
     * then policy. For example "abc" against "abd" shows only a toast and leaves no field error.
     * True is returned only when both fields are filled, equal and accepted by isValidPassword.
     */
    fun resetpasswordvalidation(): Boolean {
       if (newpassword.isEmpty() && confirmnewpassword.isEmpty()) {
            binding.newpasswordLayout.error = getString(R.string.label_mandateField)
            binding.confirmpasswordLayout.error = getString(R.string.label_mandateField)
        } else if (newpassword.isEmpty()) {
            binding.newpasswordLayout.error = getString(R.string.label_mandateField)
        } else if (confirmnewpassword.isEmpty()) {
            binding.confirmpasswordLayout.error = getString(R.string.label_mandateField)
        } else if (confirmnewpassword != newpassword) {
            shortToastShow(resources.getString(R.string.user_add_passwordNotEqual), requireContext())
        }
        else if(isValidPassword(passwordPolicyHelper?.passwordPolicyData,newpassword))
           return true
        else{
            // The policy error replaces any earlier error on the new-password field; without
            // policy data the field shows nothing.
            passwordPolicyHelper?.passwordPolicyData?.let {
                       binding.newpasswordLayout.error = getPasswordError(it, requireContext())
            }
        }
        return false
    }

    /**
     * Consumes every Enter key-down whatever the view, so Enter never reaches the view's default
     * handling; from the new-password field it moves focus to the confirm layout. All other keys
     * and key-ups return false.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            when(v?.id) {
                R.id.newpassword_edt -> {
                    binding.newpasswordEdt.clearFocus()
                    binding.confirmpasswordLayout.requestFocus()
                }
            }

            return true
        }
        return false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog directly with the same theme that getThemeId returns.
        val dialog = BottomSheetDialog(requireContext(), R.style.MyTransparentBottomSheetDialogTheme)
        // Open the sheet fully expanded once it is shown
        dialog.setOnShowListener { di: DialogInterface ->
            Handler(Looper.getMainLooper()).postDelayed({
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // If the standard bottom-sheet container is not found, the sheet keeps its default
                // state.
                if (bottomSheet != null) {
                    val behaviour = BottomSheetBehavior.from(bottomSheet)
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }, 0)
        }
        return dialog
    }

}
