/*
 * Shows a dialog that cannot be cancelled, with three numbers taken from a comma-separated string
 * on an IAMNotification, and asks the user to tap the matching one. getInstance must attach the
 * notification before the view is built, because onViewCreated reads its numbers, session token
 * and message. A tapped number goes through verifyPush to IAMOAuth2SDKImpl.verifyPushOtp. Success,
 * failure and deny each dismiss the dialog and finish the host activity.
 */
package com.zoho.accounts.zohoaccounts

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.zoho.accounts.zohoaccounts.listener.AccountRecoveryCallback

class AccountRecoveryDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Set only by getInstance and never written to a Bundle. A fragment rebuilt through the
     * no-argument constructor has it null and dismisses itself in onViewCreated.
     */
    var iamNotification: IAMNotification? = null
    lateinit var pushNumber1: MaterialButton
    lateinit var pushNumber2: MaterialButton
    lateinit var pushNumber3: MaterialButton
    lateinit var progressBar: ProgressBar
    /**
     * Copied from the notification in onViewCreated only when a number string is present;
     * verifyPush checks it before sending anything.
     */
    var sessionToken: String? = null

    companion object {
        fun getInstance(iamNotification: IAMNotification): AccountRecoveryDialogFragment {
            val fragment =AccountRecoveryDialogFragment()
            fragment.iamNotification = iamNotification
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with setCanceledOnTouchOutside in onStart, the dialog closes only through the
        // dismiss calls in this class.
        isCancelable=false
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.account_recovery_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pushNumber1 = view.findViewById<MaterialButton>(R.id.push_number1)
        pushNumber2 = view.findViewById<MaterialButton>(R.id.push_number2)
        pushNumber3 = view.findViewById<MaterialButton>(R.id.push_number3)
        progressBar = view.findViewById<ProgressBar>(R.id.push_progress_bar)
        val denyButton = view.findViewById<AppCompatButton>(R.id.deny)
        val pushNumberStr = iamNotification?.randomNumbers
        if (!pushNumberStr.isNullOrEmpty()) {
            // For example, "12, 45 ,78" splits into three parts that trim to 12, 45 and 78. Any
            // other count leaves the buttons with their layout text and no listeners, while the
            // message and the deny button still work.
            val pushNumbers =pushNumberStr.split(",")
            sessionToken = iamNotification?.sessionToken
            if (!pushNumbers.isNullOrEmpty() && pushNumbers.size == 3) {
                pushNumber1.text = pushNumbers[0].trim()
                pushNumber2.text = pushNumbers[1].trim()
                pushNumber3.text = pushNumbers[2].trim()
                // Number buttons get listeners only when three numbers were supplied; with none the
                // dialog is dismissed and the host activity finished.
                pushNumber1.setOnClickListener(this)
                pushNumber2.setOnClickListener(this)
                pushNumber3.setOnClickListener(this)
            }
            val pushMessage = view.findViewById<AppCompatTextView>(R.id.account_recovery_verify_email)
            pushMessage.text = iamNotification?.pushMessage
        } else {
            dismiss()
            activity?.finish()
        }
        denyButton.setOnClickListener(this)
    }


    override fun onResume() {
        super.onResume()
        // Clearing the window background lets only the layout's own background show. The non-null
        // assertions throw if the fragment has no dialog.
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onClick(v: View?) {
        // Only the three number buttons and deny register this listener, so no other ids reach
        // here.
        when (v!!.id) {
            R.id.push_number1 -> {
                // toInt throws NumberFormatException if the button text is not a plain integer.
                verifyPush(pushNumber1.text.toString().toInt())
            }
            R.id.push_number2 -> {
                verifyPush(pushNumber2.text.toString().toInt())
            }
            R.id.push_number3 -> {
                verifyPush(pushNumber3.text.toString().toInt())
            }
            R.id.deny -> {
                dismiss()
                activity?.finish()
            }
        }
    }

    private fun verifyPush(num: Int) {
        if (!sessionToken.isNullOrEmpty()) {
            // The progress bar stays visible until one of the callback methods hides it.
            progressBar.visibility = View.VISIBLE
            IAMOAuth2SDKImpl.getInstance(requireContext()).verifyPushOtp(
                requireContext(),
                num,
                sessionToken!!,
                iamNotification?.pushType!!,
                iamNotification?.zuid,
                object : AccountRecoveryCallback {
                    override fun onSuccess(message: String) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        progressBar.visibility = View.GONE
                        dismiss()
                        activity?.finish()
                    }

                    override fun onFailure(errorCodes: IAMErrorCodes) {
                        // The toast shows the message of the trace carried by the error codes.
                        Toast.makeText(context, errorCodes.trace.message, Toast.LENGTH_SHORT).show()
                        progressBar.visibility = View.GONE
                        dismiss()
                        activity?.finish()
                    }
                }
            )
        } else {
            // Without a token no request is made; the host activity is finished and a generic
            // recovery error toast is shown.
            activity?.finish()
            Toast.makeText(context, getString(R.string.common_sso_account_recovery_error), Toast.LENGTH_SHORT).show()
        }
    }
}
