package com.zoho.apptics.feedback.annotation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.zoho.apptics.DebugLogger

/**
 * Decodes the image at a size near the view's, so a large screenshot does not fill the memory.
 */
class IZAImageAnnotationActionImpl : IZAImageAnnotationAction {
    override fun loadBitmap(context: Context, uri: Uri, reqWidth: Int, reqHeight: Int): Bitmap? = try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (reqWidth > 0 && reqHeight > 0 && bounds.outWidth / (sampleSize * 2) >= reqWidth && bounds.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: Exception) {
        DebugLogger.error("AppticsFeedback - Image could not be loaded.", e)
        null
    }
}
