package com.zoho.accounts.zohoaccounts

import android.content.Context
import com.zoho.accounts.zohoaccounts.constants.PhotoUploadCallback
import com.zoho.accounts.zohoaccounts.constants.PhotoVisibility

/**
 * Bridges a token fetch to a profile photo upload; the photo bytes and visibility are held until a
 * token arrives.
 */
internal class UpdateProfileTokenCallback(
    private val photoUploadCallback: PhotoUploadCallback?,
    private val sdkImpl: IAMOAuth2SDKImpl,
    private val context: Context,
    private val photo: ByteArray,
    private val visibility: PhotoVisibility
) : IAMTokenCallback() {

    override fun onTokenFetchInitiated() {
        photoUploadCallback?.onPhotoUploadInitiated()
    }

    override fun onTokenFetchComplete(iamToken: IAMToken) {
        sdkImpl.updateProfile(
            context,
            iamToken,
            photo,
            visibility,
            photoUploadCallback
        )
    }

    override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {
        // On failure the photo callback hears of it; the error is also wrapped in a token and
        // passed to invalid-token handling for the current user.
        photoUploadCallback?.onPhotoUploadFailed(errorCode)
        val iamToken = IAMToken(errorCode)
        sdkImpl.internalHandleInvalidToken(
            IAMOAuth2SDKImpl.currentUserData,
            iamToken,
            null
        )
    }
}
