/*
 * Records the visit to one screen through setters called as the visit goes on, then serialises it
 * for the engagement store. asJSON yields nothing until both the start and end times are non-zero.
 * size follows asJSON, so a screen still open counts as zero. Battery is held twice, once as
 * batteryIn and once as batteryOut, and each is set by its own setter.
 */
package com.zoho.apptics.analytics.internal.screen

import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.AppticsEngagementType
import org.json.JSONObject

/**
 * Time spent on one screen (an activity or a fragment).
 */
class Screen(private val screenName: String) : AppticsEngagement {
    /**
     * Zero means not set, and asJSON treats a zero start or end as a visit that hasn't finished.
     */
    private var startTime = 0L
    private var endTime = 0L
    private var sessionStartTime = 0L
    private var serviceProvider = ""
    private var orientation = 0
    /**
     * -1 stands for no reading, which is also what AppticsModule.batteryLevel returns when the
     * level can't be read.
     */
    private var batteryIn = -1
    private var batteryOut = -1
    private var edge = ""
    private var networkStatus = -1

    fun setStartTime(startTime: Long) { this.startTime = startTime }
    fun setEndTime(endTime: Long) { this.endTime = endTime }
    fun setSessionStartTime(sessionStartTime: Long) { this.sessionStartTime = sessionStartTime }
    fun setServiceProvider(serviceProvider: String) { this.serviceProvider = serviceProvider }
    fun setOrientation(orientation: Int) { this.orientation = orientation }
    fun setBatteryIn(batteryIn: Int) { this.batteryIn = batteryIn }
    fun setBatteryOut(batteryOut: Int) { this.batteryOut = batteryOut }
    fun setEdge(edge: String) { this.edge = edge }
    fun setNetworkStatus(networkStatus: Int) { this.networkStatus = networkStatus }

    override fun type(): AppticsEngagementType = AppticsEngagementType.SCREEN

    /**
     * Null until the screen was left.
     */
    override fun asJSON(): JSONObject? = if (startTime == 0L || endTime == 0L) null else JSONObject().apply {
        put("screenname", screenName)
        put("starttime", startTime)
        put("endtime", endTime)
        put("sessionstarttime", sessionStartTime)
        put("serviceprovider", serviceProvider)
        put("orientation", orientation)
        put("batteryin", batteryIn)
        put("batteryout", batteryOut)
        put("edge", edge)
        put("networkstatus", networkStatus)
    }

    /**
     * Example: an open screen with endTime 0 has no JSON, so size reports 0 instead of a length.
     */
    override fun size(): Int = asJSON()?.toString()?.length ?: 0
}
