/*
 * Uploads a profile photo for the current user with the chosen visibility on the IO dispatcher. It
 * then passes the server response to the SDK's photo evaluation on the main thread.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import com.zoho.accounts.zohoaccounts.constants.PhotoUploadCallback
import com.zoho.accounts.zohoaccounts.constants.PhotoVisibility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateProfileInBackground(
    accountsHandler: AccountsHandler,
    context: Context,
    authToken: String?,
    photo: ByteArray,
    visibility: PhotoVisibility,
    sdkImpl: IAMOAuth2SDKImpl,
    photoUploadCallback: PhotoUploadCallback?
) {
    val response = withContext(Dispatchers.IO) {
        accountsHandler.putImage(
            context,
            IAMOAuth2SDKImpl.currentUserData,
            authToken!!,
            photo,
            visibility
        )
    }
    // The callback is evaluated only after the upload returns.
    withContext(Dispatchers.Main) {
        sdkImpl.evaluatePhotoUpdate(response, photoUploadCallback)
    }
}
