/*
 * Plugs analytics into the core module framework by supplying three lifecycle listeners built
 * around two lazily created trackers. One ScreenTracker instance is shared by the activity,
 * fragment and app listeners, and the app listener also gets the SessionTracker, so screens and
 * sessions are recorded against shared state.
 */
package com.zoho.apptics.analytics

import com.zoho.apptics.analytics.internal.AppticsActivityLifeCycle
import com.zoho.apptics.analytics.internal.AppticsAppLifeCycle
import com.zoho.apptics.analytics.internal.AppticsFragmentLifeCycle
import com.zoho.apptics.analytics.internal.screen.ScreenTracker
import com.zoho.apptics.analytics.internal.session.SessionTracker
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener
import com.zoho.apptics.core.lifecycle.AppLifeCycleListener
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener

/**
 * The analytics module (registered by Apptics.init under this class name): sessions from the
 * app's start and stop, screens from its activities and fragments.
 */
internal object AnalyticsModuleImpl : AppticsModule() {

    /**
     * by lazy defers reading preference until the tracker is first used.
     */
    val sessionTracker: SessionTracker by lazy { SessionTracker(preference) }

    val screenTracker: ScreenTracker by lazy { ScreenTracker() }

    override val moduleName: Modules
        get() = Modules.ANALYTICS

    override val moduleActivityLifeCycle: ActivityLifeCycleListener by lazy { AppticsActivityLifeCycle(screenTracker) }

    override val moduleAppLifeCycle: AppLifeCycleListener by lazy { AppticsAppLifeCycle(sessionTracker, screenTracker) }

    override val moduleFragmentLifeCycle: FragmentLifeCycleListener by lazy { AppticsFragmentLifeCycle(screenTracker) }

    /**
     * When the SDK starts after the app came to the foreground, the session in progress is
     * started here.
     */
    override fun onInit() {
        // Both checks are needed: a session already in progress is not restarted, and with no
        // current activity no session is started here.
        if (sessionTracker.currentSession == null && currentActivity != null) {
            sessionTracker.startSession()
        }
    }
}
