/*
 * Declares the engagement manager's operations: syncing stored engagements, processing in-memory
 * ones, flushing, and checking for pending data.
 */
package com.zoho.apptics.core.engage

import org.json.JSONException
import org.json.JSONObject

/**
 * Engagement api to handle engagements, custom events and custom properties.
 */
internal interface EngagementManager {

    /**
     * Callers that omit the argument sync every stored session, not just the last.
     */
    suspend fun syncEngagements(onlyLastSession: Boolean = false)

    suspend fun processInMemEngagements()

    suspend fun flush()

    fun processEngagement(engagement: AppticsEngagement)

    @Throws(JSONException::class)
    fun segregateCustomEventProperty(customProperties: JSONObject): JSONObject

    suspend fun isEngagementDataAvailable(): Boolean
}
