/*
 * Wraps a number and converts it from sp to pixels on every read, using system metrics and font
 * scale.
 */
package com.zoho.salesiqembed.ktx

import android.content.res.Resources
import android.util.TypedValue

@JvmInline
value class Sp(private val value: Number) {

    val floatPx: Float get() = toPx(value)

    val intPx: Int get() = toPx(value).toInt()

    /**
     * Adding 0.5f makes intPx round positive values: 10.4 px becomes 10, and 10.6 px becomes 11.
     */
    private fun toPx(number: Number): Float {
        return (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            number.toFloat(),
            Resources.getSystem().displayMetrics
        ) + 0.5f)
    }

}
