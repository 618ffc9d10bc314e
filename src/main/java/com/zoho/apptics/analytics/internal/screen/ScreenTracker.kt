/*
 * Records screen engagement: a screen is opened with the device state at entry, kept in one of two
 * concurrent maps until it is closed, then stamped with exit data and passed to AppticsAnalytics.
 * Fragments use the map keyed by start timestamp, and activities use the map keyed by name. When
 * automatic out-screen tracking is on, opening any screen first closes every open screen in both
 * maps.
 */
package com.zoho.apptics.analytics.internal.screen

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.analytics.AppticsAnalytics
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getCurrentTime
import java.util.concurrent.ConcurrentHashMap

class ScreenTracker() {
    /**
     * Keyed by start time; processInScreen returns that key, and the caller must pass it back to
     * processOutScreen(Long) to close the screen.
     */
    private val foregroundScreens = ConcurrentHashMap<Long, Screen>()
    /**
     * Keyed by screen name, so opening a name again before closing it replaces the earlier screen,
     * which is then never reported.
     */
    private val stringBasedForegroundScreens = ConcurrentHashMap<String, Screen>()
    /**
     * Last screen name passed to either in-screen method; empty until the first one, and not
     * cleared when screens close.
     */
    var currentScreen: String = ""
        private set

    private fun inScreen(screenName: String, startTime: Long): Screen {
        return Screen(screenName).apply {
            setStartTime(startTime)
            AppticsAnalytics.context
            setServiceProvider(AppticsModule.serviceProvider)
            setOrientation(AppticsModule.orientation.value)
            setBatteryIn(AppticsModule.batteryLevel)
            setEdge(AppticsModule.edgeStatus)
            setNetworkStatus(AppticsModule.networkStatus)
        }
    }

    private fun recordOut(screen: Screen, outTime: Long) {
        screen.apply {
            setEndTime(outTime)
            setSessionStartTime(AppticsModule.sessionStartTime)
            AppticsAnalytics.context
            setBatteryOut(AppticsModule.batteryLevel)
        }
    }

    /**
     * Closes every open screen in both maps. Each map has its own try block, so a failure while
     * draining the first still lets the second be drained. Each processOutScreen call removes its
     * own key as it goes.
     */
    fun endForegroundScreens() {
        try {
            val screensPointer = foregroundScreens.keys()
            while (screensPointer.iterator().hasNext()) {
                processOutScreen(screensPointer.nextElement())
            }
        } catch (e: Exception) {
            DebugLogger.error("Exception on ending screens automatically", e)
        }
        try {
            val screensPointer = stringBasedForegroundScreens.keys()
            while (screensPointer.iterator().hasNext()) {
                processOutScreen(screensPointer.nextElement())
            }
        } catch (e: Exception) {
            DebugLogger.error("Exception on ending screens automatically", e)
        }
    }

    fun processInScreen(screenName: String): Long {
        if (AppticsAnalytics.automaticOutScreenTracking) {
            DebugLogger.debug("Automatically ending foreground screens")
            endForegroundScreens()
        }
        val currentTime = getCurrentTime()
        foregroundScreens[currentTime] = inScreen(screenName, currentTime)
        currentScreen = screenName
        return currentTime
    }

    fun processInScreenAsString(screenName: String) {
        if (AppticsAnalytics.automaticOutScreenTracking) {
            DebugLogger.debug("Automatically ending foreground screens")
            endForegroundScreens()
        }
        val currentTime = getCurrentTime()
        stringBasedForegroundScreens[screenName] = inScreen(screenName, currentTime)
        currentScreen = screenName
    }

    /**
     * Reports the named screen if it is open, then removes it; an unknown name does nothing.
     */
    fun processOutScreen(screenName: String) {
        try {
            stringBasedForegroundScreens[screenName]?.apply {
                recordOut(this, getCurrentTime())
                AppticsAnalytics.addEngagementData(this)
            }
            stringBasedForegroundScreens.remove(screenName)
        } catch (e: Exception) {
            DebugLogger.error("Exception on processing out screen", e)
        }
    }

    fun processOutScreen(screenStartTimeStamp: Long) {
        try {
            foregroundScreens[screenStartTimeStamp]?.apply {
                recordOut(this, getCurrentTime())
                AppticsAnalytics.addEngagementData(this)
            }
            foregroundScreens.remove(screenStartTimeStamp)
        } catch (e: Exception) {
            DebugLogger.error("Exception on processing out screen", e)
        }
    }
}
