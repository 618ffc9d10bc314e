/*
 * Helpers that give views rounded, gradient or ripple backgrounds, toggle visibility, set margins
 * and animate views in and out. The background helpers build a rectangle GradientDrawable, mostly
 * through getRoundedCornersDrawable. They then take the view's outline from that background so
 * clipToOutline can clip content to the rounded shape. slideUp and slideDown share one
 * resource-animation routine that hides the view at the end when collapsing. expand and collapse
 * measure a start and an end height, then drive layoutParams.height with a ValueAnimator and reset
 * it to WRAP_CONTENT when done.
 */
package com.zoho.salesiqembed.ktx

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.ColorInt
import com.zoho.livechat.android.R
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.ResourceUtil

@JvmOverloads
internal fun View.setRippleDrawable(
    @ColorInt backgroundColor: Int,
    radii: FloatArray? = null,
    radius: Int? = null,
    clipView: Boolean = true,
    @ColorInt rippleColor: Int = ResourceUtil.getColorAttribute(context, R.attr.siq_ripple_color)
) {
    // Any exception while building the ripple is logged instead of thrown.
    runCatching {
        // With a null mask, the ripple is bounded by its content layer, the rounded drawable, so
        // it follows the same corners.
        background = RippleDrawable(
            ColorStateList.valueOf(rippleColor),
            getRoundedCornersDrawable(radii, radius, backgroundColor),
            null
        )
        outlineProvider = ViewOutlineProvider.BACKGROUND;
        clipToOutline = clipView;
    }.onFailure { LiveChatUtil.log(it) }
}

/**
 * The stroke is drawn only when strokeWidth is positive and strokeColor is non-null, so the
 * defaults (0 and black) give no border. A null backgroundColor leaves the fill unset.
 */
fun View.applyRoundedCorner(
    radius: Int,
    @ColorInt backgroundColor: Int? = Color.BLACK,
    strokeWidth: Int = 0,
    @ColorInt strokeColor: Int? = Color.BLACK,
    clipView: Boolean = true
) {
    val shape = GradientDrawable()
    shape.cornerRadius = radius.toFloat()
    backgroundColor?.let { shape.setColor(it) }
    shape.setDither(true)
    shape.shape = GradientDrawable.RECTANGLE
    if (strokeColor != null && strokeWidth > 0) shape.setStroke(strokeWidth, strokeColor)
    background = shape
    outlineProvider = ViewOutlineProvider.BACKGROUND
    clipToOutline = clipView
}

/**
 * gradientColors are applied after backgroundColor, so a gradient replaces the solid fill.
 * orientation is used only when gradientColors is given and defaults to LEFT_RIGHT. A stroke needs
 * both width and color.
 */
fun getRoundedCornersDrawable(
    radii: FloatArray? = null,
    radius: Int? = null,
    @ColorInt backgroundColor: Int? = null,
    strokeWidth: Int? = null,
    @ColorInt strokeColor: Int? = null,
    orientation: Orientation? = null,
    @ColorInt gradientColors: IntArray? = null
): GradientDrawable {
    val shape = GradientDrawable()
    backgroundColor?.let { shape.color = ColorStateList.valueOf(it) }
    gradientColors?.let {
        shape.colors = it
        shape.orientation = orientation ?: Orientation.LEFT_RIGHT
    }
    shape.setDither(true)
    when {
        // radii holds eight values, an x and y radius per corner starting at top-left and going
        // clockwise. When both radii and radius are given, radius is ignored.
        radii != null -> shape.cornerRadii = radii
        radius != null -> shape.cornerRadius = radius.toFloat()
    }
    if (strokeWidth.isNotNull() && strokeColor.isNotNull()) shape.setStroke(strokeWidth!!, strokeColor!!)
    shape.shape = GradientDrawable.RECTANGLE
    return shape
}

@JvmOverloads
internal fun View.applyRoundedCorners(
    radii: FloatArray? = null,
    radius: Int? = null,
    @ColorInt backgroundColor: Int? = null,
    @ColorInt gradientColors: IntArray? = null,
    orientation: Orientation? = null,
    clipView: Boolean = true
) {
    // No stroke arguments are passed, so this path never draws a border.
    background = getRoundedCornersDrawable(radii, radius, backgroundColor, gradientColors = gradientColors, orientation = orientation)
    outlineProvider = ViewOutlineProvider.BACKGROUND;
    clipToOutline = clipView;
}

/**
 * This replaces the background with square corners and leaves the outline provider and clipping as
 * they were.
 */
internal fun View.applyGradient(orientation: Orientation, @ColorInt vararg colors: Int) {
    background = GradientDrawable(orientation, colors)
}

internal fun View?.hide() {
    this?.visibility = View.GONE
}

internal fun View?.show() {
    this?.visibility = View.VISIBLE
}

/**
 * A null receiver gives false, and INVISIBLE counts as neither visible nor gone.
 */
internal fun View?.isVisible() = this?.visibility == View.VISIBLE

internal fun View?.isGone() = this?.visibility == View.GONE

// Sets the left, top, right and bottom margins of the view; omitted ones keep their current value.
fun View.updateMargins(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        // The cast above throws when layoutParams is not MarginLayoutParams, although the defaults
        // fall back to 0 in that case.
        setMargins(left, top, right, bottom)
    }
}

/**
 * shouldExpand true reveals the view with the slide-down animation; false plays it and then hides
 * the view.
 */
internal fun View.slideDown(duration: Long? = null, shouldExpand: Boolean, onEnd: (() -> Unit)? = null) {
    slideAnimation(towardsUp = false, duration, shouldExpand, onEnd)
}

internal fun View.slideUp(duration: Long? = null, shouldExpand: Boolean, onEnd: (() -> Unit)? = null) {
    slideAnimation(towardsUp = true, duration, shouldExpand, onEnd)
}

/**
 * Expanding an already visible view, or collapsing a gone view, skips the animation but still
 * calls onEnd. Expanding a view that is not visible shows it first. Collapsing a visible or
 * INVISIBLE view animates.
 */
private fun View.slideAnimation(towardsUp: Boolean, duration: Long?, shouldExpand: Boolean, onEnd: (() -> Unit)? = null) {
    val animation = AnimationUtils.loadAnimation(context, if (towardsUp) R.anim.siq_slide_up else R.anim.siq_slide_down)
    when {
        shouldExpand && isVisible() -> {
            onEnd?.invoke()
            return
        }
        shouldExpand && !isVisible() -> {
            show()
        }
        !shouldExpand && isGone() -> {
            onEnd?.invoke()
            return
        }
    }
    // A null duration keeps the length defined in the animation resource.
    duration?.let { animation?.duration = it }
    startAnimation(animation)
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            // GONE, rather than INVISIBLE, removes the view from layout once it has slid out.
            if (!shouldExpand) hide()
            onEnd?.invoke()
        }
        override fun onAnimationRepeat(animation: Animation?) {}
    })
}

// Animates the height from the current measured height to the full content height, then wraps content.
internal fun View.expand(duration: Long, onEnd: (() -> Unit)? = null) {
    // With no parent there is no width to measure against, so nothing animates and onEnd is never
    // called.
    if (parent == null) return
    val navigationHeights = IntArray(2).also {
        it[0] = measuredHeight
        // An exact parent width with an unspecified height yields the full content height. For
        // example, a collapsed view animates from 0 to 240 if its content needs 240 px.
        measure(
            View.MeasureSpec.makeMeasureSpec((parent as ViewGroup).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        it[1] = measuredHeight
        // Remeasuring with an exact zero height makes the measured height 0 before the animator
        // takes over the height.
        measure(
            View.MeasureSpec.makeMeasureSpec((parent as ViewGroup).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
        )
    }
    val animation = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("height", *navigationHeights))
    animation.duration = duration
    animation.addUpdateListener { updatedAnimation: ValueAnimator ->
        (updatedAnimation.animatedValue as Int).let {
            // Reassigning layoutParams on each frame requests a layout, so the new height takes
            // effect.
            this.layoutParams.also { lp ->
                lp.height = it
                this.layoutParams = lp
            }
        }
    }
    animation.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            (layoutParams as ViewGroup.LayoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT
            requestLayout()
            onEnd?.invoke()
        }
    })
    animation.start()
}

// Animates the height from currentHeight to the content height measured before doBeforeAnimationStart runs.
internal fun View.collapse(
    currentHeight: Int = measuredHeight,
    duration: Long,
    doBeforeAnimationStart: () -> Unit,
    doOnEnd: () -> Unit
) {
    // Without a parent, neither callback runs.
    if (parent == null) return
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as ViewGroup).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // The target is measured before doBeforeAnimationStart runs. For example, currentHeight 400
    // and a content height of 120 animate 400 to 120, whatever the callback changes.
    val viewHeightValues = intArrayOf(currentHeight, measuredHeight)
    doBeforeAnimationStart.invoke()

    // Like expand, this leaves the measured height at 0 while layoutParams.height carries the
    // animation.
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as ViewGroup).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
    )
    val animation = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("height", *viewHeightValues))
    animation.duration = duration
    animation.addUpdateListener { updatedAnimation: ValueAnimator ->
        (updatedAnimation.animatedValue as Int).let {
            this.layoutParams.also { lp ->
                lp.height = it
                this.layoutParams = lp
            }
        }
    }
    animation.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            (layoutParams as ViewGroup.LayoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT
            requestLayout()
            doOnEnd.invoke()
        }
    })
    animation.start()
}
