package com.zoho.livechat.android.ui.adapters.viewholder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView

/**
 * AnimateDrawableAlphaEndListener - Listener class for fade-in animation completion
 * Handles cleanup and state reset after fade-in animation ends
 */
internal class AnimateDrawableAlphaEndListener(
    private val holder: MessagesBaseViewHolder,
    private val imageView: ImageView?
) : AnimatorListenerAdapter() {
    
    /**
     * Handles fade-in animation end
     * Resets alpha, clears animator references, and cleans up temporary state
     */
    override fun onAnimationEnd(animation: Animator) {
        // Alpha 255 is fully opaque, so the sent icon is left visible even if the fade stopped
        // partway through.
        holder.sentDrawable.alpha = 255
        imageView?.contentDescription = "Message read"
        // Clearing both animator references marks the transition as finished, so a later bind
        // doesn't act on a stale animation.
        holder.fadeOutAnimator = null
        holder.fadeInAnimator = null
        holder.finalStatusIconDrawable = null
    }
}
