package com.zoho.salesiqembed.ktx

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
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
