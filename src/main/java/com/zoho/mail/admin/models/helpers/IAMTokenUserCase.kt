/*
 * Wraps the callback-based token fetch of IAMOAuth2SDK in a suspending call that runs on the IO
 * dispatcher.
 */
package com.zoho.mail.admin.models.helpers

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class IAMTokenUserCase {

    suspend fun getToken(iAMOAuth2SDK : IAMOAuth2SDK) : IAMToken =
    withContext(Dispatchers.IO) {
        // Suspends until IAMTokenWrapper either resumes with the token or cancels the continuation
        // on failure.
        return@withContext suspendCancellableCoroutine { continuation ->
            iAMOAuth2SDK.getToken(
                IAMTokenWrapper(continuation)
            )
        }
    }
}
