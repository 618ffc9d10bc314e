/*
 * Settles mini FAB, base FAB and scrim visibility when a toggle animation ends, then resumes the
 * coroutine that started the animation. Its suspended caller stays blocked until onAnimationEnd
 * runs, because only that callback calls resume.
 */
package com.zoho.livechat.android.modules.common.ui.views

import android.animation.Animator
import com.zoho.salesiqembed.ktx.hide
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MobilistenCoreToggleFABEndListener(
    private val canShowSecondary: Boolean,
    private val fab: MobilistenCoreToggleFAB,
    private val canShowPrimary: Boolean,
    private val isBaseFab: Boolean,
    private val onEnd: (() -> Unit)?,
    private val continuation: Continuation<Unit>
) :
    Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) = Unit
    override fun onAnimationRepeat(p0: Animator) = Unit
    override fun onAnimationCancel(p0: Animator) = Unit

    override fun onAnimationEnd(p0: Animator) {
        // Mini FABs that were made visible for the animation but are not allowed to show are
        // hidden again.
        if (!canShowSecondary)  fab.hideMiniFabTwo()
        if (!canShowPrimary) fab.hideMiniFabOne()
        if (!fab.isIconsExpanded) {
            fab.applyBaseFABCollapsedState()
            if (isBaseFab) {
                // Only the base FAB's collapse hides the scrim, and its alpha is set back to 1
                // after hiding.
                fab.scrimView?.hide()
                fab.scrimView?.alpha = 1f
            }
        }
        // The optional callback runs before resume, so its effects are in place when the suspended
        // caller continues.
        onEnd?.invoke()
        continuation.resume(Unit)
    }
}
