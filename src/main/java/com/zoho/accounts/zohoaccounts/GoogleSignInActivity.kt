/*
 * Runs a native Google sign-in through Credential Manager, then asks the Identity authorization
 * client for a server auth code and passes it to AccountsHandler for a token exchange.
 * doSignInSignOut is the entry point: it sets the client id and the credential manager, clears
 * stored credential state when GoogleSignIn reports a last signed-in account, then starts signIn.
 * Results and failures go to the shared static IAMOAuth2SDKImpl.googleNativeSIgnInCallback.
 * Cancellation is reported as user_cancelled, while other credential errors and unexpected
 * exceptions fall back to the Google IdP login screen.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.IntentSender

import androidx.activity.result.IntentSenderRequest
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException

import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.Scope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.zoho.accounts.zohoaccounts.constants.IDPProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoogleSignInActivity(val activity: Activity, val googleClientId: String) {

    /**
     * Copied from googleClientId in doSignInSignOut; signIn dereferences it with !!, so signIn
     * must run after that assignment.
     */
    private var clientId: String? = null
    private lateinit var credentialManager: CredentialManager
    /**
     * Request code passed to startIntentSenderForResult, so the consent screen's result comes back
     * to the activity under this code.
     */
    private val requestAuth = 1099

    internal fun doSignInSignOut() {
        clientId = googleClientId
        // Created anew on every call, replacing any earlier instance.
        credentialManager = CredentialManager.create(activity)
        if (GoogleSignIn.getLastSignedInAccount(activity) == null) {
            signIn()
        } else {
            // signOut suspends, so it runs in a main-thread coroutine; signIn starts only after
            // clearCredentialState returns.
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch() {
                signOut()
                signIn()
            }
        }
    }

    private suspend fun signOut() {
        // Guards calls made before doSignInSignOut assigned the lateinit field, since reading it
        // uninitialized would throw.
        if (!::credentialManager.isInitialized) {
            credentialManager = CredentialManager.create(activity)
        }
        val clearRequest = ClearCredentialStateRequest()
        credentialManager.clearCredentialState(clearRequest)
    }

    private fun signIn() {
        // Not filtering by authorized accounts lists every Google account on the device, and with
        // auto-select off the user must always pick one.
        val signInWithGoogleOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(clientId!!)
            .setAutoSelectEnabled(false)
            .build()
        // Create the Credential Manager request
        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(signInWithGoogleOption)
            .build()

        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            try {
                // Suspends until the user picks an account or the request fails.
                val result = credentialManager.getCredential(activity, request)
                // Handle sign in
                handleSignIn(result)
            } catch (e: GetCredentialException) {
                handleGoogleSignInErrors(e)
            } catch (e: Exception) {
                // Any other exception, including one thrown inside handleSignIn, sends the user to
                // the IdP login screen instead.
                handleGoogleIdpLogin()
            }
        }
    }

    /**
     * Cancellation ends the flow as a failure with the exception attached as trace; any other
     * credential error, such as no available account, falls back to the web IdP flow.
     */
    fun handleGoogleSignInErrors(e: GetCredentialException) {
        if (e is GetCredentialCancellationException) {
            IAMErrorCodes.user_cancelled.setTrace(e)
            IAMOAuth2SDKImpl.googleNativeSIgnInCallback?.onTokenFetchFailed(IAMErrorCodes.user_cancelled)
        } else {
            handleGoogleIdpLogin()
        }
    }

    private fun handleGoogleIdpLogin() {
        // Does nothing when no callback is registered; both IdP results are forwarded to the
        // callback as read at delivery time.
        IAMOAuth2SDKImpl.googleNativeSIgnInCallback?.let {
            IAMOAuth2SDK.getInstance(activity).presentIdpLoginScreen(activity, object : IAMTokenCallback() {
                override fun onTokenFetchComplete(token: IAMToken?) {
                    IAMOAuth2SDKImpl.googleNativeSIgnInCallback?.onTokenFetchComplete(token)
                }

                override fun onTokenFetchFailed(error: IAMErrorCodes?) {
                    IAMOAuth2SDKImpl.googleNativeSIgnInCallback?.onTokenFetchFailed(error)
                }

                override fun onTokenFetchInitiated() {

                }
            }, null, IDPProvider.GOOGLE)
        }
    }

    private fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        val credential = result.credential
        when (credential) {
            is CustomCredential -> {
                // Only Google ID token credentials go on; a custom credential of another type ends
                // here without a callback.
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {

                        // The ID token is not read; a separate authorization asks for the profile
                        // scope with offline access, so that a server auth code is issued for
                        // clientId.
                        val requestScopes = listOf(Scope("profile"))
                        val authorizationRequest = AuthorizationRequest.builder()
                            .setRequestedScopes(requestScopes)
                            .requestOfflineAccess(clientId ?: "")
                            .build()

                        Identity.getAuthorizationClient(activity)
                            .authorize(authorizationRequest)
                            .addOnSuccessListener {
                                // A resolution means the user must grant consent first; its
                                // pending intent is launched for result and no callback fires on
                                // this path.
                                if (it.hasResolution()) {
                                    val pendingIntent = it.getPendingIntent()
                                    if (pendingIntent != null) {
                                        @Suppress("NAME_SHADOWING") val intentSender: IntentSender? = pendingIntent.intentSender
                                        if (intentSender != null) {
                                            val intentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
                                            activity.startIntentSenderForResult(intentSender, requestAuth, null, 0, 0, 0)
                                        }
                                    }
                                } else {
                                    // Without a resolution the auth code is available directly; a
                                    // null code is reported as google_sign_in_failed.
                                    val authCode = it.serverAuthCode
                                    if (authCode != null) {
                                        // Exchange the server auth code for an auth token
                                        AccountsHandler.getInstance(activity).getAuthTokenForGoogleNative(activity, IAMOAuth2SDKImpl.googleNativeSIgnInCallback, authCode)
                                    } else {
                                        IAMOAuth2SDKImpl.googleNativeSIgnInCallback?.onTokenFetchFailed(IAMErrorCodes.google_sign_in_failed)
                                    }
                                }
                            }
                            .addOnFailureListener {
                                // A failed authorization task is reported as
                                // google_sign_in_authCode_failed, with the exception as trace.
                                val iamErrorCodes = IAMErrorCodes.google_sign_in_authCode_failed
                                iamErrorCodes.setTrace(it)
                                IAMOAuth2SDKImpl.googleNativeSIgnInCallback?.onTokenFetchFailed(iamErrorCodes)
                            }
                    } catch (e: GoogleIdTokenParsingException) {
                        // Only GoogleIdTokenParsingException is caught here; authorize reports its
                        // failures through the task's failure listener.
                        val iamErrorCodes = IAMErrorCodes.google_sign_in_authCode_failed
                        iamErrorCodes.setTrace(e)
                        IAMOAuth2SDKImpl.googleNativeSIgnInCallback?.onTokenFetchFailed(iamErrorCodes)
                    }

                }
            }

            else -> {
                // Any non-custom credential, for example a password credential, is reported as
                // google_sign_in_failed.
                IAMOAuth2SDKImpl.googleNativeSIgnInCallback?.onTokenFetchFailed(IAMErrorCodes.google_sign_in_failed)
            }
        }
    }
}
