// Stand-in for the sign-in SDK (not the real SDK): the profile photo loader. Photos live on the
// sign-in server, which is not here, so every fetch fails with NO_SERVER.
package com.zoho.accounts.zohoutil.coillib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

class ImageLoadingLibrary {
    interface PhotoFetchCallback {
        fun photoFetchInitiated(photo: Drawable?)
        fun photoFetchComplete(bmp: Bitmap?, isProfileImageEdited: Boolean)
        fun photoFetchFailed(errorCodes: ImageErrorCodes)
    }

    fun getImage(context: Context, data: ImageData, callback: PhotoFetchCallback) {
        callback.photoFetchInitiated(null)
        callback.photoFetchFailed(ImageErrorCodes.NO_SERVER)
    }
}
