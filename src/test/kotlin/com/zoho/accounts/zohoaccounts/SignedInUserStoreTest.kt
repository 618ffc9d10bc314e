/*
 * Robolectric tests of the account SDK, each run against the test application. One signs in
 * through presentSignUpScreen and then reaches the SDK again from a wrapped context, expecting the
 * same user and token. One shows the account recovery dialog and taps a number button. One drives
 * the photo upload callback's failure path directly. Each test stores callback results in local
 * variables and asserts right after the call, so it only passes if the callback has already run by
 * then.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.zoho.accounts.zohoaccounts.constants.PhotoUploadCallback
import com.zoho.accounts.zohoaccounts.constants.PhotoVisibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in keeps its user and token in the SDK's own database: after signing in, an SDK that opens
 * that database anew still has the user signed in, with the same token.
 */
@RunWith(RobolectricTestRunner::class)
class SignedInUserStoreTest {

    @Test
    fun signedInUserSurvivesReopenedDatabase() {
        val app = RuntimeEnvironment.getApplication()
        // Stays null unless onTokenFetchComplete runs before the assertNotNull below.
        var signedIn: IAMToken? = null
        IAMOAuth2SDK.getInstance(app).presentSignUpScreen(object : IAMTokenCallback() {
            override fun onTokenFetchComplete(token: IAMToken) {
                signedIn = token
            }

            // A failed fetch leaves signedIn null, so the test fails at the assertNotNull, not
            // here.
            override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {}
        })
        assertNotNull(signedIn)

        // A context of its own makes the SDK open its database file again.
        val restarted = object : ContextWrapper(app) {
            // The wrapper returns itself rather than app, so getInstance receives a context that
            // differs from the one used for signing in.
            override fun getApplicationContext(): Context = this
        }
        val sdk = IAMOAuth2SDK.getInstance(restarted)
        assertTrue(sdk.isUserSignedIn())
        // The second SDK instance must hand back, for its current user, the same token string that
        // the sign-in delivered.
        assertEquals(signedIn!!.token, sdk.getToken(sdk.currentUser).token)
    }

    @Test
    fun recoveryDialogWithTwoNumbersIgnoresANumberTap() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The "12,47" argument carries the two comma-separated numbers that the test name refers
        // to.
        val dialog = AccountRecoveryDialogFragment.getInstance(IAMNotification("session", "Is this you?", "", "",
            "12,47", "push", "", "", "", null, null, null, "", 1, "1"))
        dialog.show(activity.supportFragmentManager, null)
        // Idling the main looper runs the fragment transaction that show() posted, so the dialog's
        // views exist before pushNumber1 is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.pushNumber1.performClick()
        // After the tap the dialog is still attached: tapping a number neither dismisses nor
        // removes it.
        assertTrue(dialog.isAdded)
    }

    @Test
    fun photoUploadHearsOfAFailedTokenFetch() {
        val app = RuntimeEnvironment.getApplication()
        var failed: IAMErrorCodes? = null
        // Only onTokenFetchFailed is called, so no upload or token fetch starts; the empty byte
        // array and PUBLIC visibility are never used.
        UpdateProfileTokenCallback(object : PhotoUploadCallback {
            override fun onPhotoUploadInitiated() {}
            override fun onPhotoUploadSuccess() {}
            override fun onPhotoUploadFailed(errorCode: IAMErrorCodes) { failed = errorCode }
        }, IAMOAuth2SDKImpl.getInstance(app), app, ByteArray(0), PhotoVisibility.PUBLIC)
            .onTokenFetchFailed(IAMErrorCodes.general_error)
        // The error code must reach onPhotoUploadFailed unchanged.
        assertEquals(IAMErrorCodes.general_error, failed)
    }
}
