/*
 * Converts bitmaps to and from Base64 text, compresses them to byte arrays and blurs them.
 * Blurring needs an application context from MobilistenInitProvider, and it runs RenderScript on a
 * mutable copy, so the source bitmap is never modified.
 */
package com.zoho.salesiqembed.ktx

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Base64
import com.zoho.livechat.android.provider.MobilistenInitProvider
import java.io.ByteArrayOutputStream

@Suppress("NOTHING_TO_INLINE")
inline fun String.toBitmap(): Bitmap? {
    var bitmap: Bitmap? = null
    // A malformed string makes this attempt throw, and runCatching turns that into a null bitmap
    // so the URL-safe decoding below is tried.
    runCatching {
        //normal base 64 string decoding
        val bytes = Base64.decode(this, Base64.DEFAULT)
        bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    }

    // This fallback is not wrapped, so an exception from decoding here reaches the caller.
    if (bitmap == null) {
        //if normal decoding is not working URL safe decoding will do
        val bytes = Base64.decode(this, Base64.URL_SAFE)
        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes?.size.orZero())
    }
    return bitmap
}

fun Bitmap.toBase64String(
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 100
): String {
    val stream = ByteArrayOutputStream()
    this.compress(format, quality, stream)
    val byteArray = stream.toByteArray()
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}


/**
 * Builds a data URI whose media type is fixed to image/png; the default PNG format matches it.
 */
fun Bitmap.toBase64Image(
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100
) = "data:image/png;base64,${toBase64String(format, quality)}"

/**
 * Returns null when the receiver is null or application() yields no context.
 */
fun Bitmap?.applyBlur(radius: Int): Bitmap? {

    return MobilistenInitProvider.application()?.let {
        renderScriptBlur(this, it, radius.toFloat())
    }
}

@Suppress("DEPRECATION")
private fun renderScriptBlur(
    src: Bitmap?,
    context: Context,
    inputRadius: Float
): Bitmap? {

    if (src == null) {
        return null
    }

    // ARGB_8888 matches the U8_4 element the blur expects, and the copy must be mutable so the
    // result can be written back into it.
    val destination = src.copy(Bitmap.Config.ARGB_8888, true)

    val renderScript = RenderScript.create(context)
    var radius = inputRadius

    // ScriptIntrinsicBlur accepts radii from 1 to 25, so 0 becomes 1 and 40 becomes 25.
    if (radius < 1) {
        radius = 1f
    } else if (radius > 25) {
        radius = 25f
    }

    val tmpIn = Allocation.createFromBitmap(
        renderScript, destination, Allocation.MipmapControl.MIPMAP_FULL,
        Allocation.USAGE_SHARED
    )
    val tmpOut = Allocation.createTyped(renderScript, tmpIn!!.type)
    val theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
    theIntrinsic.setInput(tmpIn)
    // Set the radius of the blur: 1 <= radius <= 25
    theIntrinsic.setRadius(radius)
    // The blur writes into tmpOut, and its contents are then copied back into the destination
    // bitmap.
    theIntrinsic.forEach(tmpOut)
    tmpOut?.copyTo(destination)

    // Native RenderScript resources are released only after the result has been copied out.
    renderScript?.destroy()
    tmpIn.destroy()
    tmpOut.destroy()

    return destination

}

@Suppress("NOTHING_TO_INLINE")
inline fun Bitmap.toByteArray(): ByteArray {
    val stream = ByteArrayOutputStream()
    // PNG is lossless, so the quality value 100 has no effect here.
    this.compress(Bitmap.CompressFormat.PNG, 100, stream)
    return stream.toByteArray()
}
