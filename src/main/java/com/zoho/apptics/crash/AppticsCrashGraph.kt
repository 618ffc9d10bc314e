package com.zoho.apptics.crash

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.exceptions.AppticsCrashCallback
import kotlinx.coroutines.runBlocking

/**
 * The crash tracker's parts.
 */
internal object AppticsCrashGraph {

    val activityLifeCycle: AppticsActivityLifeCycle by lazy { AppticsActivityLifeCycle() }

    /**
     * On an uncaught exception: the crash is kept for the "last session crashed" popup and, when
     * the user allows crash tracking, stored to be sent (at once when attemptInstantSync is set).
     */
    val crashTracker: AppticsCrashCallback by lazy {
        object : AppticsCrashCallback {
            override fun onAppCrash(thread: Thread, error: Throwable) {
                val crashJson = StackTrace.buildException(error)
                val manager = AppticsCrashTracker.exceptionController
                manager.setLastCrashInfo(crashJson.toString())
                if (AppticsCrashTracker.errorTrackingStatus && !AppticsCrashTracker.isCurrentVersionArchived) {
                    runBlocking {
                        manager.recordCrash(crashJson, false, AppticsCrashTracker.attemptInstantSync, true)
                    }
                    manager.setLastCrashTracked(true)
                }
                DebugLogger.debug("AppticsCrashTracker - Crash captured.")
            }
        }
    }
}
