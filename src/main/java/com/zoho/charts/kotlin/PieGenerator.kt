/*
 * Lays out pie slices. Each datum gets an arc proportional to the absolute value returned by
 * value, with a pad added after each arc, all within the sweep from startAngle to endAngle. The
 * accessors are replaceable properties, set for example through pieLayout. render reads each angle
 * accessor once per call.
 */
package com.zoho.charts.kotlin

open class PieGenerator<D> {
    var value: (D) -> Double = const_(0.0)
    var startAngle: (Array<D>) -> Double = const_(0.0)
    var endAngle: (Array<D>) -> Double = const_(tau)
    var padAngle: (Array<D>) -> Double = const_(0.0)

    /**
     * Arcs come back in input order. Example: values 1 and 3, start 0, end 360 and pad 0 give k =
     * 90, so the arcs are 0 to 90 and 90 to 360.
     */
    fun render(data: Array<D>): Array<ArcParams<D>> {
        val n = data.size
        val index = Array(n) { 0 }
        var i = 0
        val arcs = Array<ArcParams<D>>(n) { ArcParams(0.0, 0.0, 0.0, null, null, null) }

        var k: Double
        var p: Double
        val a0 = startAngle(data)

        // The total sweep is clamped to the range -360 to 360.
        val da: Double =
            Math.min(tau, Math.max(-tau, endAngle(data) - a0))
        // The pad per slice is capped at an equal share of the sweep. Example: a sweep of 360, 4
        // slices and a pad of 100 give a pad of 90 each and leave nothing for the values.
        val pa = Math.min(Math.abs(da) / n, padAngle(data))
        // padding follows the direction of the total sweep
        val pad = if (da < 0.0) -pa else pa

        val values = Array(n) { 0.0 }
        var valueSum = 0.0
        while (i < n) {
            index[i] = i
            val v = value(data[i])
            values[i] = v
            valueSum += Math.abs(v)
            i++
        }

        // k turns value units into angle after the pads are reserved. If every value is zero, k is
        // 0 and each arc spans only its pad.
        k = if (valueSum > 0.0) (da - n * pad) / valueSum else 0.0

        i = 0
        p = a0
        while (i < n) {
            val idx = index[i]
            val start = p
            p += Math.abs(values[idx]) * k + pad
            // padAngle stores the unsigned pa, while the arc end uses the signed pad.
            arcs[idx] = ArcParams(start, p, pa, values[idx], i, data[idx])
            i++
        }

        return arcs
    }
}
