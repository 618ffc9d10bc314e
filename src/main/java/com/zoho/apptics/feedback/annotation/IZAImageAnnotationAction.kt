package com.zoho.apptics.feedback.annotation

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/**
 * Loads the screenshot that is annotated.
 */
interface IZAImageAnnotationAction {
    fun loadBitmap(context: Context, uri: Uri, reqWidth: Int, reqHeight: Int): Bitmap?
}
