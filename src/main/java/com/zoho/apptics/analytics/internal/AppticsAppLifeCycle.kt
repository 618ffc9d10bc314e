/*
 * Ties app-level foreground and background events to session and screen tracking: a start opens a
 * session, and a stop closes the session and then closes every screen still open.
 */
package com.zoho.apptics.analytics.internal

import com.zoho.apptics.analytics.internal.screen.ScreenTracker
import com.zoho.apptics.analytics.internal.session.SessionTracker
import com.zoho.apptics.core.lifecycle.AppLifeCycleEvents
import com.zoho.apptics.core.lifecycle.AppLifeCycleListener

class AppticsAppLifeCycle(
    private val sessionTracker: SessionTracker,
    private val screenTracker: ScreenTracker
) :
    AppLifeCycleListener {

    private val lifecycleLock = Any()

    override fun onLifeCycleEvent(event: AppLifeCycleEvents) {
        // The lock stops a start and a stop from interleaving, so endSession cannot run partway
        // through startSession.
        synchronized(lifecycleLock) {
            when (event) {
                AppLifeCycleEvents.ON_START -> sessionTracker.startSession()
                AppLifeCycleEvents.ON_STOP -> {
                    sessionTracker.endSession()
                    screenTracker.endForegroundScreens()
                }
                else -> {}
            }
        }
    }
}
