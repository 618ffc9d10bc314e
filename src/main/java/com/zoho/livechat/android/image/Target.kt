/*
 * A Glide target that writes the loaded drawable into its ImageView and forwards success or
 * failure to optional callbacks, which callers set after construction.
 */
package com.zoho.livechat.android.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Puts a loaded image into its view; onError runs when the load fails, onSuccess when it shows.
 */
class Target(imageView: ImageView) : CustomViewTarget<ImageView, Drawable>(imageView) {

    var onError: (() -> Unit)? = null
    var onSuccess: ((Drawable) -> Unit)? = null

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.setImageDrawable(resource)
        onSuccess?.invoke(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // This target never shows the error drawable; only the onError callback runs, and nothing
        // happens when that callback is null.
        onError?.invoke()
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        // Glide may reuse the resource after clearing, so the view switches back to the
        // placeholder instead of keeping a reference to it.
        view.setImageDrawable(placeholder)
    }
}
