/*
 * Opens and closes the current session on app start and stop, then reports the finished Session to
 * AppticsAnalytics and stores its start time in preferences. The stored time is read at the next
 * close to decide whether that session is the first of its day.
 */
package com.zoho.apptics.analytics.internal.session

import android.content.SharedPreferences
import com.zoho.apptics.analytics.AppticsAnalytics
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getCurrentTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SessionTracker(
    private val preferences: SharedPreferences
) {
    var currentSession: Session? = null
        private set
    fun startSession() {

        // A zero start time from AppticsModule means no session is available, so nothing is opened
        // and currentSession keeps its previous value.
        val sessionStartTime = if (AppticsModule.sessionStartTime == 0L) {
            return
        } else AppticsModule.sessionStartTime
        val batteryLevel = AppticsModule.batteryLevel
        val session = Session(sessionStartTime, batteryLevel).apply {
            ram = AppticsModule.totalRAM
            serviceProvider =  AppticsModule.serviceProvider
            orientation = AppticsModule.orientation.value
            edge = AppticsModule.edgeStatus
            networkStatus = AppticsModule.networkStatus
            rom = AppticsModule.ROM
        }
        currentSession = session
    }


    fun endSession() {
        currentSession?.apply {
            this.endTime = getCurrentTime()
            // Must run before the lastOpened write below; otherwise the comparison would see this
            // session's own start time.
            this.isFirstSession = isFirstOpened()
            this.batteryOut = AppticsModule.batteryLevel
            AppticsAnalytics.addEngagementData(this)
            preferences.edit().putLong("lastOpened", this.startTime).apply()
        }
        currentSession = null
    }


    // True when no earlier session was stored or the last one started on another day.
    private fun isFirstOpened(): Boolean {
        val lastOpened = preferences.getLong("lastOpened", 0L)
        return if (lastOpened == 0L) {
            true
        } else {
            // For example, with lastOpened at 23:50 one day and now at 00:10 the next day in the
            // same zone, the two yyyyMMdd strings differ, so the result is true. With no time zone
            // id, the result is false.
            val formatter = SimpleDateFormat("yyyyMMdd", Locale.US)
            val timeZoneId=AppticsModule.timeZoneString
            if(timeZoneId!=null) {
                formatter.timeZone = TimeZone.getTimeZone(
                    timeZoneId
                )
                val lastDate = formatter.format(Date(lastOpened))
                val currentDate = formatter.format(Date())
                lastDate != currentDate
            } else {
                false
            }
        }
    }
}
