/*
 * A data record of one HTTP call that serializes itself to flat JSON with lowercase keys and the
 * duration in milliseconds.
 */
package com.zoho.apptics.analytics.internal

import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.AppticsEngagementType
import org.json.JSONObject

/**
 * One HTTP call of the app: method, path (no query, no host), status and time taken.
 */
internal data class ApiTracking(
    val method: String,
    val path: String,
    val statusCode: Int,
    val startTime: Long,
    val durationMillis: Long,
    val sessionStartTime: Long
) : AppticsEngagement {
    override fun type(): AppticsEngagementType = AppticsEngagementType.API

    override fun asJSON(): JSONObject = JSONObject().apply {
        put("method", method)
        put("path", path)
        put("statuscode", statusCode)
        put("starttime", startTime)
        put("duration", durationMillis)
        put("sessionstarttime", sessionStartTime)
    }

    /**
     * The length in characters of the serialized JSON, rebuilt on every call.
     */
    override fun size(): Int = asJSON().toString().length
}
