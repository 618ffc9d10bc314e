/*
 * Shared numeric helpers for chart layout: constants, a constant-function builder, and acos and
 * asin that clamp out-of-range input instead of producing NaN.
 */
package com.zoho.charts.kotlin

import kotlin.math.PI

val epsilon: Double = 1e-12
val pi: Double = PI
val tau: Double = 360.0
val halfPi: Double = PI / 2

fun <T, D> const_(constantValue: T): (D) -> T {
    return { _: D -> constantValue }
}

fun acos(x: Double): Double {
    return if (x > 1) 0.0 else if (x < -1) pi else Math.acos(x)
}

fun asin(x: Double): Double {
    return if (x >= 1) halfPi else if (x <= -1) -halfPi else Math.asin(x)
}
