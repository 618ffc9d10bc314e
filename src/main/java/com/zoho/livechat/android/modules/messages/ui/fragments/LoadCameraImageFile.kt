package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.SalesIQCache

import java.io.File

/**
 * Returns null when no cached camera image matches the saved uri's name.
 */
internal fun loadCameraImageFile(): File? {
    return ImageUtils.getFileFromDisk(
        ImageUtils.getFileNameFromUri(SalesIQCache.cameraimageuri)
    )
}
