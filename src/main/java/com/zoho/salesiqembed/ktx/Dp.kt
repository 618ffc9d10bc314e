/*
 * Wraps a dp amount and converts it to pixels using the system display density. For example, 1.5
 * dp at density 2 gives 3.0 px; intPx truncates, so 2.75 becomes 2.
 */
package com.zoho.salesiqembed.ktx

import android.content.res.Resources
import android.util.TypedValue

@JvmInline
value class Dp(private val value: Number) {

    private val toPx
        get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics
    )
    val floatPx
        get() = toPx
    val intPx
        get() = toPx.toInt()
}
