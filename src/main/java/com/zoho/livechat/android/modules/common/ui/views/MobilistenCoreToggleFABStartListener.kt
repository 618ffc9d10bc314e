/*
 * Makes the permitted mini FABs and their titles visible as a toggle animation begins, so they can
 * be seen while animating. It pairs with MobilistenCoreToggleFABEndListener, which hides whichever
 * ones are not allowed once the animation ends.
 */
package com.zoho.livechat.android.modules.common.ui.views

import android.animation.Animator
import android.view.View

class MobilistenCoreToggleFABStartListener(
    private val canShowPrimary: Boolean,
    private val fab: MobilistenCoreToggleFAB,
    private val canShowSecondary: Boolean
) :
    Animator.AnimatorListener {

    override fun onAnimationRepeat(p0: Animator) = Unit
    override fun onAnimationEnd(p0: Animator) = Unit
    override fun onAnimationCancel(p0: Animator) = Unit
    override fun onAnimationStart(p0: Animator) {
        // Each FAB and its title change together, and only when the FAB is not already visible.
        if (canShowPrimary && fab.miniFabOne.visibility != View.VISIBLE) {
            fab.miniFabOne.visibility = View.VISIBLE
            fab.miniFabOneTitle.visibility = View.VISIBLE
        }

        if (canShowSecondary && fab.miniFabTwo.visibility != View.VISIBLE) {
            fab.miniFabTwo.visibility = View.VISIBLE
            fab.miniFabTwoTitle.visibility = View.VISIBLE
        }
    }
}
