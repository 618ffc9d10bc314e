package com.zoho.apptics.crash

import android.app.Activity
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleEvents
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener

/**
 * Sends the crashes stored by earlier runs once the app shows its first activity.
 */
class AppticsActivityLifeCycle : ActivityLifeCycleListener {

    private var syncScheduled = false

    override fun onLifeCycleEvent(event: ActivityLifeCycleEvents, activity: Activity) {
        if (event == ActivityLifeCycleEvents.ON_START && !syncScheduled) {
            syncScheduled = true
            AppticsCrashTracker.scheduleDataSyncJob()
        }
    }
}
