package com.zoho.apptics.analytics

import com.zoho.apptics.analytics.internal.AppticsEvent
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.getCurrentTime
import org.json.JSONObject

/**
 * Records the app's events. An event is named "eventName-groupName", given as name and group, or
 * given as a generated [EventProtocol] constant; custom properties go with it.
 */
object AppticsEvents {

    private const val MAX_PROPERTIES = 25

    fun addEvent(event: String, customProperties: Map<String, Any?>? = null) {
        val separator = event.lastIndexOf('-')
        if (separator > 0) {
            addEvent(event.substring(0, separator), event.substring(separator + 1), customProperties)
        } else {
            addEvent(event, "", customProperties)
        }
    }

    fun addEvent(eventName: String, groupName: String, customProperties: Map<String, Any?>? = null) {
        record(eventName, groupName, null, null, customProperties)
    }

    fun addEvent(event: EventProtocol, customProperties: Map<String, Any?>? = null) {
        record((event as? Enum<*>)?.name ?: event.value.toString(), "", event.value, event.groupId, customProperties)
    }

    private fun record(eventName: String, groupName: String, eventId: Long?, groupId: Long?, customProperties: Map<String, Any?>?) {
        if (!AppticsAnalytics.isInitialized || eventName.isBlank()) return
        val event = AppticsEvent(eventName, groupName, eventId, groupId, getCurrentTime(), AppticsModule.sessionStartTime).apply {
            screenName = AnalyticsModuleImpl.screenTracker.currentScreen
            networkStatus = AppticsModule.networkStatus
            orientation = AppticsModule.orientation.value
            battery = AppticsModule.batteryLevel
            customProperties?.filterValues { it != null }?.entries?.take(MAX_PROPERTIES)?.takeIf { it.isNotEmpty() }?.let { entries ->
                val json = JSONObject()
                entries.forEach { (key, value) -> json.put(key, value) }
                this.customProperties = AppticsCoreGraph.appticsEngagementManager.segregateCustomEventProperty(json)
            }
        }
        AppticsAnalytics.addEngagementData(event)
    }
}
