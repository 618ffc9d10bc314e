package com.zoho.livechat.android.ui.adapters.viewholder

import android.util.Base64
import android.widget.ImageView
import com.zoho.livechat.android.image.MobilistenImageUtil
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads image or blur placeholder into ImageView
 * - Checks local file first
 * - Falls back to blur image
 * - Clears image if no data available
 * @param extras Message extras containing local file path
 * @param attachment Message attachment containing blur image
 * @param imageView ImageView to load into
 */
internal suspend fun loadImageOrBlurView(
    extras: Message.Extras?,
    attachment: Message.Attachment,
    imageView: ImageView
) {
    val picPath = extras?.localFilePath
    val blurImage = attachment.blurImage
    // The local file is used only when it still exists on disk. A deleted download falls back to
    // the blur preview.
    val image: Any? = if (extras != null && picPath != null && File(picPath).exists()) {
        File(picPath)
    } else {
        if (blurImage != null) {
            // The blur preview is stored as Base64 text and is decoded to raw bytes before
            // loading.
            Base64.decode(blurImage, Base64.DEFAULT)
        } else {
            // With neither source, the view is cleared so a recycled holder doesn't show another
            // message's image.
            imageView.setImageDrawable(null)
            null
        }
    }
    if (image != null) {
        // Loading is switched to the main thread because it touches the view.
        withContext(Dispatchers.Main) {
            MobilistenImageUtil.loadImage(imageView, image)
        }
    }
}
