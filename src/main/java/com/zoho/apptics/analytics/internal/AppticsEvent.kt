/*
 * Turns one recorded event into the JSON object the engagement store keeps, and reports its size
 * as the length of that JSON text. The constructor fixes identity and timing. Screen, network,
 * orientation, battery and custom properties are mutable fields set afterwards, so they must be
 * assigned before asJSON or size is called for them to appear.
 */
package com.zoho.apptics.analytics.internal

import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.AppticsEngagementType
import org.json.JSONObject

/**
 * One recorded event: by name and group, or by the numeric ids of a generated event enum.
 */
internal data class AppticsEvent(
    val eventName: String,
    val groupName: String,
    val eventId: Long?,
    val groupId: Long?,
    val happenedAt: Long,
    val sessionStartTime: Long
) : AppticsEngagement {
    var screenName: String = ""
    var networkStatus: Int = -1
    var orientation: Int = 0
    var battery: Int = -1
    var customProperties: JSONObject? = null

    override fun type(): AppticsEngagementType = AppticsEngagementType.EVENT

    override fun asJSON(): JSONObject = JSONObject().apply {
        // When eventId is present, the numeric pair replaces the name pair entirely, so eventName
        // and groupName are not sent for an enum event.
        if (eventId != null) {
            put("eventid", eventId)
            put("groupid", groupId)
        } else {
            put("eventname", eventName)
            put("groupname", groupName)
        }
        put("happenedat", happenedAt)
        put("sessionstarttime", sessionStartTime)
        put("screen", screenName)
        put("networkstatus", networkStatus)
        put("orientation", orientation)
        put("battery", battery)
        customProperties?.let { put("customprops", it) }
    }

    /**
     * Builds the whole JSON again on every call.
     */
    override fun size(): Int = asJSON().toString().length
}
