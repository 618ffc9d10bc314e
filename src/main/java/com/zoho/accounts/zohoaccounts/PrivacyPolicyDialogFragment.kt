/*
 * Shows a privacy-policy consent dialog whose Accept button is enabled only while its checkbox is
 * ticked. On acceptance it saves the consent in stored preferences and starts the flow chosen by
 * callingMethod: WeChat login, the account chooser, the login screen, sign-up, or a plain callback
 * to a PrivacyPolicyScreenCallback. The companion factories build the fragment and assign its
 * private fields directly, one factory per kind of flow; the arguments bundle is written but never
 * read in this class. Rejecting, or pausing while not already being removed, reports onRejected
 * and user_cancelled to the callbacks, and every dismissal ends in onDismissed.
 */
package com.zoho.accounts.zohoaccounts

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

internal class PrivacyPolicyDialogFragment : DialogFragment() {
    private var tokenCallback: IAMTokenCallback? = null
    private lateinit var checkBox: CheckBox
    private lateinit var agreeTerms: TextView
    private var customSignUpURL: String? = null
    private var params: MutableMap<String, String>? = null
    private var cnURL: String? = null
    /**
     * Selects the branch in onAcceptClicked; any value other than the four matched strings falls
     * through to sign-up.
     */
    private var callingMethod: String? = null
    private var wechatAppId:String? = null
    /**
     * Set only by the single-argument getInstance; when it is null, the ?. calls turn every report
     * to it into a no-op.
     */
    private var privacyPolicyScreenCallback:PrivacyPolicyScreenCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the dialog layout
        return inflater.inflate(R.layout.privacy_policy_bottom_sheet_dialog, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Clears the dialog window's default background so only the inflated layout's own drawing
        // shows; the dialog and its window exist by the time onResume runs.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val acceptButton = view.findViewById<Button>(R.id.accept)
        val rejectButton = view.findViewById<Button>(R.id.reject)
        checkBox = view.findViewById<CheckBox>(R.id.checkbox)
        agreeTerms = view.findViewById<TextView>(R.id.acknowledgment_note)

        // Set listener to enable/disable Accept button based on CheckBox state
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isChecked) {
                // Checked state enables Accept and gives it the accept colours, so consent cannot
                // be submitted without the tick.
                acceptButton.isEnabled = true
                acceptButton.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.sso_privacy_accept_checked_state
                    )
                )
                acceptButton.background.setTint(
                    ContextCompat.getColor(
                        view.context,
                        R.color.sso_privacy_policy_accept_background
                    )
                )
            } else {
                // Unchecking disables Accept again and restores the disabled text and tint
                // colours.
                acceptButton.isEnabled = false
                acceptButton.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.sso_privacy_accept_unchecked_state
                    )
                )
                acceptButton.background.setTint(
                    ContextCompat.getColor(
                        view.context,
                        R.color.sso_btn_disable_color
                    )
                )
            }
        }

        // Handle Accept button click
        acceptButton.setOnClickListener {
            onAcceptClicked()
        }

        // Handle Reject button click
        rejectButton.setOnClickListener {
            // Reject reports to both callbacks before dismissing; the dismissal then pauses the
            // fragment with isRemoving set and runs onDismiss, so onDismissed follows onRejected.
            privacyPolicyScreenCallback?.onRejected()
            tokenCallback?.onTokenFetchFailed(IAMErrorCodes.user_cancelled)
            super.dismiss()
        }

        // Make links in the acknowledgment text clickable
        agreeTerms.setMovementMethod(LinkMovementMethod.getInstance())
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every way the dialog closes, including the dismiss calls from the buttons,
        // onPause and onAcceptClicked.
        privacyPolicyScreenCallback?.onDismissed()
        super.onDismiss(dialog)
    }


    /**
     * Dismisses whenever the screen is paused, so leaving the app abandons the consent prompt
     * and reports it through onRejected and onTokenFetchFailed.
     */
    override fun onPause() {
        super.onPause()
        // Skipped when the fragment is already being removed, as after Accept or Reject call
        // dismiss, so the outcome is not reported twice.
        if (!isRemoving) {
            privacyPolicyScreenCallback?.onRejected()
            tokenCallback?.onTokenFetchFailed(IAMErrorCodes.user_cancelled)
        }
        // Called in both cases, so a paused dialog is never resumed.
        super.dismiss()
    }

    private fun onAcceptClicked() {
        // Consent is saved under the privacy_policy key before branching, so it is stored
        // whichever flow follows, including the privacy_screen callback.
        PreferenceHelper.setBooleanIntoStoredPref(requireContext(), "privacy_policy", true)
        when(callingMethod){
            "wechat_login_screen" ->{
                // Requires a non-null tokenCallback; the !! throws otherwise, although the WeChat
                // factory accepts a nullable one.
                IAMOAuth2SDK.getInstance(requireContext())
                    .presentWeChatLogin(requireContext(),wechatAppId,tokenCallback!!)
                super.dismiss()
            }

            "account_chooser" -> {
                // The chooser gets URL parameters from URLUtils rather than the params field, and
                // it is shown on the activity's fragment manager before this dialog closes.
                val dialog = AccountChooserBottomSheetDialog.newInstance(
                    requireActivity(),
                    tokenCallback,
                    URLUtils.getIAMOAuthUrlParams(requireContext())
                )
                dialog.show(requireActivity().supportFragmentManager, "")
                super.dismiss()
            }

            "login_screen" -> {
                // Also requires tokenCallback; params is passed on as given and may be null.
                IAMOAuth2SDK
                    .getInstance(requireContext())
                    .presentLoginScreen(requireActivity(), tokenCallback!!, params)
                super.dismiss()
            }

            "privacy_screen" ->{
                // Only the single-argument getInstance sets this callingMethod, and it always sets
                // the screen callback, so the !! holds for fragments built that way.
                privacyPolicyScreenCallback!!.onAccepted()
                super.dismiss()
            }

            else -> {
                // Default branch: sign-up using the custom URL, params and cnURL from the
                // five-argument getInstance; a null tokenCallback is passed on as is.
                IAMOAuth2SDKImpl.getInstance(requireContext())
                    .internalPresentSignUpScreen(
                        requireContext(),
                        tokenCallback,
                        customSignUpURL,
                        params,
                        cnURL
                    )
                super.dismiss()
            }
        }
    }

    companion object {
        fun newInstance(
            callback: IAMTokenCallback?,
            params: HashMap<String?, String?>?,
            callingMethod:String

        ):
                PrivacyPolicyDialogFragment {
            val bundle = Bundle()
            // Unlike the other factories, params also go into the arguments bundle; entries with
            // a null key or value are not passed to the login and sign-up branches.
            bundle.putSerializable("params", params)
            val dialog = PrivacyPolicyDialogFragment()
            // Example: {a=1, b=null, null=2} becomes {a=1}; a null params map leaves the field
            // null.
            dialog.params = params?.entries
                ?.filter { it.key != null && it.value != null }
                ?.associate { it.key!! to it.value!! }
                ?.toMutableMap()
            dialog.tokenCallback = callback
            dialog.arguments = bundle
            dialog.callingMethod = callingMethod

            return dialog
        }

        /**
         * The map is kept by reference, so changes the caller makes to it later are seen when
         * Accept is pressed.
         */
        fun getInstance(
            callback: IAMTokenCallback?,
            params: MutableMap<String, String>?,
            callingMethod:String
        ):
                PrivacyPolicyDialogFragment {
            val bundle = Bundle()
            val dialog = PrivacyPolicyDialogFragment()
            dialog.tokenCallback = callback
            dialog.arguments = bundle
            dialog.callingMethod = callingMethod
            dialog.params = params


            return dialog
        }



        /**
         * Only factory that sets customSignUpURL and cnURL, which the default sign-up branch
         * reads.
         */
        fun getInstance(
            callback: IAMTokenCallback?,
            customSignUpURL: String?,
            customParams: MutableMap<String, String>?,
            cnURL: String?,
            callingMethod: String
        ):
                PrivacyPolicyDialogFragment {
            val bundle = Bundle()
            val dialog = PrivacyPolicyDialogFragment()
            dialog.tokenCallback = callback
            dialog.arguments = bundle
            dialog.callingMethod = callingMethod
            dialog.params = customParams
            dialog.customSignUpURL = customSignUpURL
            dialog.cnURL = cnURL

            return dialog
        }

        /**
         * Only factory that sets wechatAppId, read by the wechat_login_screen branch; params stays
         * null.
         */
        fun getInstance(
            callback: IAMTokenCallback?,
            callingMethod: String,
            wechatAppId : String?
        ):
                PrivacyPolicyDialogFragment {
            val bundle = Bundle()
            val dialog = PrivacyPolicyDialogFragment()
            dialog.tokenCallback = callback
            dialog.arguments = bundle
            dialog.callingMethod = callingMethod
            dialog.wechatAppId = wechatAppId

            return dialog
        }

        /**
         * Leaves tokenCallback null and sets no arguments bundle, so Reject and pause report only
         * through the screen callback.
         */
        fun getInstance(
            _privacyPolicyScreenCallback: PrivacyPolicyScreenCallback
        ): PrivacyPolicyDialogFragment {
            val dialog = PrivacyPolicyDialogFragment()
            dialog.privacyPolicyScreenCallback = _privacyPolicyScreenCallback
            dialog.callingMethod = "privacy_screen"
            return dialog
        }


    }


}
