package com.zoho.mail.admin.models.helpers

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.mail.admin.models.db.setOauth
import com.zoho.mail.admin.views.MailAdminApplication
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class IAMTokenWrapper(
    private val continuation: CancellableContinuation<IAMToken>
) : IAMTokenCallback() {

    override fun onTokenFetchInitiated() {
        // No action required
    }

    @Throws(IAMTokenException::class)
    override fun onTokenFetchComplete(iamToken: IAMToken?) {
        // Saves the token before resuming the caller. A null token cancels the caller with a
        // general error, as a failed fetch does.
        if (iamToken == null) {
            continuation.cancel(IAMTokenException(IAMErrorCodes.general_error))
            return
        }
        setOauth(MailAdminApplication.applicationContext(), iamToken.token ?: "")
        continuation.resume(iamToken)
    }

    @Throws(IAMTokenException::class)
    override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes) {
        // Cancelling with this cause makes getToken throw IAMTokenException, so callers can read
        // the error codes.
        continuation.cancel(IAMTokenException(iamErrorCodes))
    }
}
