/*
 * Declares one item of usage data with its kind, optional JSON and size.
 */
package com.zoho.apptics.core.engage

import org.json.JSONObject

/**
 * One piece of usage data (a session, a screen, an event, an API call, a rate-us prompt).
 */
interface AppticsEngagement {
    fun type(): AppticsEngagementType
    fun asJSON(): JSONObject?
    fun size(): Int
}
