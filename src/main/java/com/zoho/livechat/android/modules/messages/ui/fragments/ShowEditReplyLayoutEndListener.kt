/*
 * Animation listener that reacts only to the end of the edit/reply panel's animation: it returns
 * the panel's height to WRAP_CONTENT, calls loadImageIfAvailable for the message and holder, and
 * scrolls to bottom only if wasUserAtBottom was true at construction. Cancel does nothing, so a
 * cancelled animation leaves the height as set.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.animation.Animator

import androidx.constraintlayout.widget.ConstraintLayout

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.ChatViewHolder

internal class ShowEditReplyLayoutEndListener(
    private val layoutEditOrReply: ConstraintLayout,
    private val wasUserAtBottom: Boolean,
    private val fragment: ChatFragment,
    private val message: Message,
    private val holder: ChatViewHolder
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) = Unit
    override fun onAnimationEnd(animator: Animator) {
        layoutEditOrReply.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        layoutEditOrReply.requestLayout()
        loadImageIfAvailable(message, holder)
        if (wasUserAtBottom) fragment.scrollToBottom()
    }

    override fun onAnimationCancel(animator: Animator) = Unit
    override fun onAnimationRepeat(animator: Animator) = Unit
}
