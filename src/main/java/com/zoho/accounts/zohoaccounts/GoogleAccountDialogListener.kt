/*
 * Handles the two buttons of a dialog shown before native Google sign-in, and reports through the
 * static googleNativeSIgnInCallback on IAMOAuth2SDKImpl.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity

import com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback
import com.zoho.accounts.zohoaccounts.listener.RootedDeviceDialogListener

internal class GoogleAccountDialogListener(private val activity: Activity, private val googleClientId: String) : RootedDeviceDialogListener {
    /**
     * Continue notifies the callback that the fetch has started, then runs the Google
     * sign-in/sign-out flow for the given client id.
     */
    override fun onContinueClicked() {
        val callback: GoogleNativeSignInCallback? = IAMOAuth2SDKImpl.googleNativeSIgnInCallback
        callback?.onTokenFetchInitiated()
        GoogleSignInActivity(activity, googleClientId).doSignInSignOut()
    }

    /**
     * Cancel ends the flow with the rooted_device error.
     */
    override fun onCancelClicked() {
        val callback: GoogleNativeSignInCallback? = IAMOAuth2SDKImpl.googleNativeSIgnInCallback
        callback?.onTokenFetchFailed(IAMErrorCodes.rooted_device)
    }
}
