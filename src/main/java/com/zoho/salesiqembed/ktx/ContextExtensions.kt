/*
 * Context helpers for theme colours, tinted drawables and vibration. Every colour lookup goes
 * through ResourceUtil.getColorAttribute. The alpha variant clamps the fraction to 0..1 and scales
 * it to 0..255: 0.5 gives (0.5*255).toInt() = 127, and 1.5 gives 255. mutate() gives the drawable
 * its own state, so recolouring does not affect other users of the same resource. In vibrate, a
 * repeat index of -1 plays the pattern once.
 */
package com.zoho.salesiqembed.ktx

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zoho.livechat.android.utils.ResourceUtil

/**
 * The colour a theme attribute resolves to in this context.
 */
@ColorInt
fun Context.getColorAttribute(@AttrRes attribute: Int): Int = ResourceUtil.getColorAttribute(this, attribute)

/**
 * A copy of the drawable tinted with the colour, or null when the drawable can't be loaded.
 */
fun Context.changeDrawableColor(@DrawableRes drawableId: Int, @ColorInt color: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableId)?.mutate().changeColor(color)

/**
 * The colour a theme attribute resolves to, with its alpha set to the fraction (0 to 1).
 */
@ColorInt
fun Context.getColorAttribute(@AttrRes attribute: Int, alpha: Float): Int =
    ColorUtils.setAlphaComponent(getColorAttribute(attribute), (alpha.coerceIn(0f, 1f) * 255).toInt())

/**
 * On the JVM, the extension above compiles to the same static getColorAttribute(Context, int)
 * signature. The distinct JVM name avoids that clash and gives Java callers a plain function.
 */
@ColorInt
@JvmName("getColorAttributeOf")
fun getColorAttribute(context: Context, @AttrRes attribute: Int): Int = context.getColorAttribute(attribute)

/** Vibrates once in the given pattern (off and on times in ms), where the device can. */
@Suppress("DEPRECATION")
fun Context.vibrate(pattern: LongArray) {
    (getSystemService(Context.VIBRATOR_SERVICE) as? android.os.Vibrator)?.takeIf { it.hasVibrator() }?.vibrate(pattern, -1)
}
