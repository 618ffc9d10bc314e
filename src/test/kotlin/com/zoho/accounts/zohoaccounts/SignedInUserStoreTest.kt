/*
 * Signs in once through the SDK's sign-up flow, then gets an SDK for a wrapper context and checks
 * that it reports the user signed in with the same token. The wrapper's getApplicationContext
 * returns itself, so the second SDK is built over a context other than the application.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import android.content.ContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Sign-in keeps its user and token in the SDK's own database: after signing in, an SDK that opens
 * that database anew still has the user signed in, with the same token.
 */
@RunWith(RobolectricTestRunner::class)
class SignedInUserStoreTest {

    @Test
    fun signedInUserSurvivesReopenedDatabase() {
        val app = RuntimeEnvironment.getApplication()
        var signedIn: IAMToken? = null
        // signedIn is checked right after the call returns, so the callback must have run by then.
        IAMOAuth2SDK.getInstance(app).presentSignUpScreen(object : IAMTokenCallback() {
            override fun onTokenFetchComplete(token: IAMToken) {
                signedIn = token
            }

            override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {}
        })
        assertNotNull(signedIn)

        // A context of its own makes the SDK open its database file again.
        val restarted = object : ContextWrapper(app) {
            override fun getApplicationContext(): Context = this
        }
        val sdk = IAMOAuth2SDK.getInstance(restarted)
        assertTrue(sdk.isUserSignedIn())
        assertEquals(signedIn!!.token, sdk.getToken(sdk.currentUser).token)
    }
}
