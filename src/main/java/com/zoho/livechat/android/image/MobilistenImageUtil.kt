/*
 * Loads chat images through Glide. Every ImageView overload goes through the private request,
 * which drops empty URLs, picks disk caching, applies a circle crop or rounded corners and an
 * optional blur, and logs and swallows any exception raised while building. The overloads then add
 * a listener, placeholder, error drawable, signature or custom Target, and start the load.
 * getGlideImageAsBitmap instead blocks an IO thread until the bitmap is ready and wraps the
 * outcome in a SalesIQResult.
 */
package com.zoho.livechat.android.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the chat's images (avatars, attachments, widget cards) into their views with Glide.
 */
object MobilistenImageUtil {

    /**
     * Loads the image at this address into the view, with corners rounded by cornerRadius (in dp)
     * where given, cropped to a circle when asked, blurred when asked; the listener hears the
     * outcome.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(
        imageView: ImageView,
        url: String?,
        cornerRadius: Float? = null,
        circleCrop: Boolean = false,
        cacheOnDisk: Boolean = true,
        listener: RequestListener<Drawable>? = null,
        blurFlag: Boolean = false
    ) {
        // When request returns null, after an empty URL or a failure while building, nothing is
        // loaded and the listener is never called, so the view keeps what it already showed.
        request(imageView, url, cornerRadius, circleCrop, cacheOnDisk, blurFlag)?.listener(listener)?.into(imageView)
    }

    /**
     * Loads the image into the given target, which hears whether it failed.
     */
    /**
     * loadImage with the drawables shown while the image loads and where it fails, and a key that
     * tells apart images fetched from the same URL (an operator's picture, by the operator's id).
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, cornerRadius: Float?, circleCrop: Boolean, cacheOnDisk: Boolean, listener: RequestListener<Drawable>?, error: Drawable?, placeholder: Drawable?, key: String?) {
        var request = request(imageView, url, cornerRadius, circleCrop, cacheOnDisk, false)?.placeholder(placeholder)?.error(error)
        // The signature becomes part of Glide's cache key, so the same URL loaded with keys "a"
        // and "b" is cached and fetched as two separate images.
        if (key != null) request = request?.signature(ObjectKey(key))
        request?.listener(listener)?.into(imageView)
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, target: Target) {
        // No listener is attached here; the Target's onSuccess and onError hear the outcome.
        request(imageView, url, null, false, true, false)?.into(target)
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, blurFlag: Boolean) {
        loadImage(imageView, url, null, false, true, null, blurFlag)
    }

    private fun request(imageView: ImageView, url: String?, cornerRadius: Float?, circleCrop: Boolean, cacheOnDisk: Boolean, blur: Boolean): RequestBuilder<Drawable>? {
        if (url.isNullOrEmpty()) return null
        return runCatching {
            var options = RequestOptions().diskCacheStrategy(if (cacheOnDisk) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
            options = when {
                // circleCrop wins over cornerRadius when both are given.
                circleCrop -> options.circleCrop()
                // Zero or negative radii skip this transform, and a radius that converts to under
                // one pixel is raised to 1 px. CenterCrop runs first, so the corners are rounded
                // on the already cropped image.
                cornerRadius != null && cornerRadius > 0 -> options.transform(CenterCrop(), RoundedCorners(cornerRadius.dpToPx().coerceAtLeast(1)))
                else -> options
            }
            // a blurred image: decoded at a few pixels and scaled up by the view
            if (blur) options = options.override(BLUR_SIZE).dontAnimate()
            // Glide.with on the view's context ties the request to that context's lifecycle.
            Glide.with(imageView.context).load(url).apply(options)
        }.onFailure { LiveChatUtil.log(it) }.getOrNull()
    }

    /**
     * The image at this address as a bitmap, loaded off the main thread.
     */
    @JvmStatic
    suspend fun getGlideImageAsBitmap(context: Context, url: String?): SalesIQResult<Bitmap> = withContext(Dispatchers.IO) {
        runCatching {
            // submit().get() blocks until the bitmap is decoded, which is why this runs on
            // Dispatchers.IO. Any exception thrown by the load becomes a failure result instead of
            // propagating.
            Glide.with(context).asBitmap().load(url).submit().get()
        }.fold({ SalesIQResult.success(it) }, { SalesIQResult.failure(it) })
    }

    /**
     * A picture the device holds (its file, or its bytes) put into the view.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, image: Any?) {
        // Unlike the URL overloads, there is no empty check and no cache choice here.
        // Glide.with(imageView) ties the load to the view's host, and exceptions are logged, not
        // thrown.
        runCatching { Glide.with(imageView).load(image).into(imageView) }.onFailure { LiveChatUtil.log(it) }
    }

    /**
     * With override(BLUR_SIZE), the blurred image is decoded at 12 by 12 pixels.
     */
    private const val BLUR_SIZE = 12
}
