/*
 * Converts dp and sp sizes to pixels using the system display metrics from Resources.getSystem(),
 * not any app or context configuration. The Int-returning variants truncate toward zero with toInt
 * and do not round.
 */
package com.zoho.salesiqembed.ktx

import android.content.res.Resources
import android.util.TypedValue

inline val Number.dp: Dp
    get() = Dp(this)

inline val Number.sp: Sp
    get() = Sp(this)

/**
 * Truncation example: at density 2.75, 3.5f dp gives 9.625 px, and this returns 9.
 */
inline fun Float.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

inline fun Float.dpToPxFloat(): Float {
    return (this * Resources.getSystem().displayMetrics.density)
}

inline fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

inline fun Int.dpToPxFloat(): Float {
    return (this * Resources.getSystem().displayMetrics.density)
}

/**
 * TypedValue.applyDimension with COMPLEX_UNIT_SP also applies the user's font scale, so the result
 * can differ from dp conversion of the same number.
 */
inline fun Float.toSp(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    ).toInt()
}

inline fun Float.toSpFloat(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )
}

inline fun Int.toSp(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

inline fun Int.toSpFloat(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

/**
 * Both overloads share the JVM name dpToPxOf, so Java callers use one name and the parameter type
 * picks the overload.
 */
@JvmName("dpToPxOf")
fun dpToPx(value: Int): Int = value.dpToPx()

@JvmName("dpToPxOf")
fun dpToPx(value: Float): Int = value.dpToPx()
