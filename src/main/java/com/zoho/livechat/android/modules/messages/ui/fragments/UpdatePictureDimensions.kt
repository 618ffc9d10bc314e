/*
 * Stores ImageUtils.checkImageDimension's result, named from fileName and messageTime, in
 * file.element, then sets size.element to its length, or 0 when the result is null.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.utils.ImageUtils

import java.io.File

import kotlin.jvm.internal.Ref

internal fun updatePictureDimensions(
    imageFile: File,
    fileName: String,
    messageTime: Long,
    file: Ref.ObjectRef<File>,
    size: Ref.LongRef
) {
    file.element = ImageUtils.checkImageDimension(
        imageFile, ImageUtils.getFileName(
            fileNameWithExtension = fileName, messageTime = messageTime
        )
    )
    size.element = file.element?.length() ?: 0
}
