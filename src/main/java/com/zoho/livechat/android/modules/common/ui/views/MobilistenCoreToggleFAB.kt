/*
 * Drives the launcher button from private flags that setActions fills and every click path reads.
 * A suspending toggle fades the mini buttons and titles and rotates the base button, resuming only
 * when the animation's end listener allows. Clicks launch toggle in the view tree's lifecycle
 * scope, and a mini-button click starts the collapse and then runs its action.
 */
package com.zoho.livechat.android.modules.common.ui.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zoho.livechat.android.databinding.ItemFabContainerBinding
import com.zoho.salesiqembed.ktx.hide
import com.zoho.salesiqembed.ktx.show
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The launcher's floating button with two mini buttons above it: the first (primary) starts a
 * chat, the second (secondary) a call. When both are allowed a tap on the base button shows or
 * hides the mini buttons with their titles; when only one is allowed the tap runs its action at
 * once and the mini buttons stay hidden.
 */
open class MobilistenCoreToggleFAB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding = ItemFabContainerBinding.inflate(LayoutInflater.from(context), this, true)

    val baseFab: View get() = binding.siqFabAddChat
    val miniFabOne: View get() = binding.siqFabChat
    val miniFabOneTitle: View get() = binding.siqFabChatTitle
    val miniFabTwo: View get() = binding.siqFabCall
    val miniFabTwoTitle: View get() = binding.siqFabCallTitle

    val baseFabBadgeCountTextView: TextView = TextView(context).apply { visibility = View.GONE }
    val miniFabOneBadgeCountTextView: TextView = TextView(context).apply { visibility = View.GONE }

    /** A badge shown elsewhere for the base button's count, e.g. on the launcher. */
    var aliasBaseFabBadgeCountView: TextView? = null

    /** Dims the screen behind the expanded buttons; hidden again once they collapse. */
    var scrimView: View? = null

    /**
     * Set at the start of toggle, so during the animation it already holds the target state.
     */
    var isIconsExpanded = false
        private set

    /**
     * The defaults allow only the primary action, so a tap before setActions calls a null
     * onPrimaryClick and does nothing.
     */
    private var canShowPrimary = true
    private var canShowSecondary = false
    private var onPrimaryClick: (() -> Unit)? = null
    private var onSecondaryClick: (() -> Unit)? = null

    init {
        // The constraint groups would override the mini buttons' own visibility on every layout.
        binding.siqFabChatGroup.referencedIds = IntArray(0)
        binding.siqFabCallGroup.referencedIds = IntArray(0)
        // Both start hidden at alpha 0, so the first expand fades them in from transparent.
        hideMiniFabOne()
        hideMiniFabTwo()
        baseFab.setOnClickListener { onBaseFabClick() }
        setOnClickListener { onBaseFabClick() }
        miniFabOne.setOnClickListener { collapseAndRun(onPrimaryClick) }
        miniFabTwo.setOnClickListener { collapseAndRun(onSecondaryClick) }
    }

    /**
     * Which mini buttons may show and what each runs.
     */
    fun setActions(
        canShowPrimary: Boolean,
        canShowSecondary: Boolean,
        onPrimaryClick: (() -> Unit)?,
        onSecondaryClick: (() -> Unit)?
    ) {
        this.canShowPrimary = canShowPrimary
        this.canShowSecondary = canShowSecondary
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
        // A disallowed mini button is hidden at once; allowing one does not show it here.
        if (!canShowPrimary) hideMiniFabOne()
        if (!canShowSecondary) hideMiniFabTwo()
    }

    private fun onBaseFabClick() {
        when {
            // Example: with primary false and secondary true, a tap runs onSecondaryClick
            // directly; with both false, the tap does nothing.
            canShowPrimary && canShowSecondary -> launch { toggle(!isIconsExpanded) }
            canShowPrimary -> onPrimaryClick?.invoke()
            canShowSecondary -> onSecondaryClick?.invoke()
        }
    }

    private fun collapseAndRun(action: (() -> Unit)?) {
        // toggle is launched but not awaited, so the action runs while the collapse is still
        // animating.
        launch { toggle(false) }
        action?.invoke()
    }

    private fun launch(block: suspend () -> Unit) {
        // With no lifecycle owner in the view tree, the block never runs.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch { block() }
    }

    /**
     * Shows (expand) or hides the mini buttons, suspending until the animation ends.
     */
    suspend fun toggle(expand: Boolean, onEnd: (() -> Unit)? = null) {
        isIconsExpanded = expand
        // The scrim is only shown here; this method does not touch it on collapse.
        if (expand) scrimView?.show()
        val alpha = if (expand) 1f else 0f
        // All four views animate to the target alpha from their current alpha, whatever the flags.
        val animators = listOf(miniFabOne, miniFabOneTitle, miniFabTwo, miniFabTwoTitle).map {
            ObjectAnimator.ofFloat(it, View.ALPHA, alpha)
        } + ObjectAnimator.ofFloat(baseFab, View.ROTATION, if (expand) 45f else 0f)
        // The continuation is handed only to the end listener, so toggle returns only once that
        // listener resumes it.
        suspendCancellableCoroutine { continuation ->
            AnimatorSet().apply {
                playTogether(animators)
                duration = 200
                if (expand) addListener(MobilistenCoreToggleFABStartListener(canShowPrimary, this@MobilistenCoreToggleFAB, canShowSecondary))
                addListener(
                    MobilistenCoreToggleFABEndListener(
                        canShowSecondary && expand, this@MobilistenCoreToggleFAB, canShowPrimary && expand, true, onEnd, continuation
                    )
                )
                start()
            }
        }
        // Runs only after the animation has finished, since it follows the suspension.
        refreshBadgesAfter(0)
    }

    fun hideMiniFabOne() {
        miniFabOne.hide()
        miniFabOneTitle.hide()
        // Alpha is reset along with visibility, so a later expand fades in from 0.
        miniFabOne.alpha = 0f
        miniFabOneTitle.alpha = 0f
    }

    fun hideMiniFabTwo() {
        miniFabTwo.hide()
        miniFabTwoTitle.hide()
        miniFabTwo.alpha = 0f
        miniFabTwoTitle.alpha = 0f
    }

    fun applyBaseFABCollapsedState() {
        baseFab.rotation = 0f
    }

    fun showIfTextAvailable(textView: TextView) {
        // Null or empty text hides the view with GONE; any other text shows it.
        textView.visibility = if (textView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
