/*
 * Holds one app session's start and end times and the device state captured at its start and end,
 * and serializes it as a SESSION engagement. Fields other than the constructor values are filled
 * in by SessionTracker before reporting.
 */
package com.zoho.apptics.analytics.internal.session

import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.AppticsEngagementType
import org.json.JSONObject

data class Session(
    val startTime: Long,
    val batteryIn: Int
) : AppticsEngagement {
    /**
     * Zero means the session has not ended, and asJSON returns null until it is set.
     */
    var endTime: Long = 0L
    var isFirstSession: Boolean = false
    var networkBandwidth: Int = 0
    var networkStatus: Int = -1
    var batteryOut: Int = -1
    var serviceProvider = ""
    var orientation: Int = -1
    var edge: String = ""
    var ram: String = ""
    var rom: String = ""

    override fun type(): AppticsEngagementType {
        return AppticsEngagementType.SESSION
    }

    override fun asJSON(): JSONObject? {
        return if (startTime != 0L && endTime != 0L) {
            JSONObject().apply {
                put("firstsession", isFirstSession)
                put("starttime", startTime)
                put("endtime", endTime)
                put("networkstatus", networkStatus)
                put("networkbandwidth", networkBandwidth)
                put("orientation", orientation)
                put("edge", edge)
                put("ram", ram)
                put("rom", rom)
                put("serviceprovider", serviceProvider)
                put("batteryin", batteryIn)
                put("batteryout", batteryOut)
            }
        } else null
    }

    /**
     * Length of the serialized JSON text, or 0 while asJSON returns null, for example for a
     * session that has not ended.
     */
    override fun size(): Int = asJSON()?.toString()?.length ?: 0
}
