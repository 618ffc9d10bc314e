package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.SalesIQCache

import java.io.File

/**
 * The cache's file of the saved uri's name (null when the uri has none); it may not be there.
 */
internal fun loadCameraImageFile(): File? {
    return ImageUtils.getFileFromDisk(
        ImageUtils.getFileNameFromUri(SalesIQCache.cameraimageuri)
    )
}
