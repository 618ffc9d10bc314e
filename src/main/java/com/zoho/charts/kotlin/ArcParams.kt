/*
 * Holds the computed angles and source datum of one pie slice.
 */
package com.zoho.charts.kotlin

data class ArcParams<T>(
    val startAngle: Double,
    val endAngle: Double,
    val padAngle: Double?,
    val value: Double?,
    val index: Int?,
    val data: T?
)
