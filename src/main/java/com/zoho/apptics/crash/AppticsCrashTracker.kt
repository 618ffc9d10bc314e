/*
 * Adds crash tracking to the module system. When the module starts, it registers a crash observer
 * if automatic tracking is on. On Android 11 and later, it also checks the most recent process
 * exit and records it if it was an ANR. JS and Flutter crashes are sent to the exception manager
 * on an IO coroutine. For a crash from the previous session, a consent dialog lets the user send
 * it, skip it, or stop future prompts. The tracking flags are read only in onInit, so they take
 * effect only if set before it runs.
 */
package com.zoho.apptics.crash

import android.app.Activity
import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.core.R
import com.zoho.apptics.core.exceptions.ExceptionManager
import com.zoho.apptics.core.exceptions.PlatformCrashType
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

object AppticsCrashTracker : AppticsModule() {

    /**
     * Backing field for customProperties, read and written only while holding lock.
     */
    private var _customProperties: JSONObject? = null
    /**
     * Passed as the third argument of recordCrash for JS and Flutter crashes, while the consent
     * popup always passes true there.
     */
    var attemptInstantSync = false

    private val lock = Any()

    // Values whose string form exceeds 5000 characters are ignored.
    var customProperties: JSONObject?
        get() = synchronized(lock) {
            return _customProperties
        }
        set(value) = synchronized(lock) {
            // A null value becomes the string "null", passes the check and clears the properties.
            // A value whose JSON is 5001 characters long is dropped silently, and the old value
            // stays.
            if (value.toString().length <= 5 * 1000) {
                _customProperties = value
            }
        }

    @JvmStatic
    var automaticCrashTrackingStatus = true

    @JvmStatic
    var anrTrackingStatus = true

    /**
     * Resolves exceptionManager once, on first access, and reuses that instance afterwards.
     */
    internal val exceptionController: ExceptionManager by lazy {
        exceptionManager
    }

    internal val currentActivityName: String
        get() {
            // Empty when there is no current activity or its class has no canonical name, as with
            // anonymous or local classes.
            return currentActivity?.javaClass?.canonicalName ?: ""
        }

    override fun onInit() {
        configureCrashObserver(automaticCrashTrackingStatus)
        if (anrTrackingStatus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            initANRTracking();
        }
    }

    override val moduleName: Modules
        get() = Modules.CRASH_TRACKER

    override val moduleActivityLifeCycle: AppticsActivityLifeCycle
        get() = AppticsCrashGraph.activityLifeCycle

    override val moduleAppLifeCycle: Nothing?
        get() = null

    override val moduleFragmentLifeCycle: Nothing?
        get() = null

    @RequiresApi(Build.VERSION_CODES.R)
    private fun initANRTracking() {
        DebugLogger.debug("AppticsCrashTracker - ANR has been initialized.")
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Pid 0 asks for exits of any process of this package, capped at 10 entries.
        val exitInfoList = activityManager.getHistoricalProcessExitReasons(context.packageName, 0, 10)

        if (exitInfoList.isNotEmpty()) {
            // Only the first entry, the latest exit, is examined. An ANR followed by any later
            // exit is not recorded here.
            val exitInfo = exitInfoList[0];

            if (exitInfo.reason == ApplicationExitInfo.REASON_ANR) {
                // buildANR may return null, in which case nothing is recorded and only a debug
                // line is logged.
                val anrJSON = StackTrace.buildANR(exitInfo, exitInfo.timestamp, exitInfo.description)
                if (anrJSON != null) {
                    DebugLogger.debug("AppticsCrash Tracker - ANR JSON: $anrJSON")
                    anrManager.recordANR(anrJSON, exitInfo.timestamp)
                    DebugLogger.debug("AppticsCrashTracker - ANR captured.")
                } else {
                    DebugLogger.debug("AppticsCrash Tracker - ANR is not available from ApplicationExitInfo.")
                }
            } else {
                DebugLogger.debug("AppticsCrash Tracker - No ANR found in ExitInfo.")
            }
        }


    }

    private fun configureCrashObserver(automaticCrashTrackingStatus: Boolean) {
        // With tracking off, no observer is added and uncaught crashes are not captured by this
        // module.
        if (automaticCrashTrackingStatus) {
            addCrashObserver(AppticsCrashGraph.crashTracker)
        }
    }

    val lastCrashInfo: String?
        get() {
            return exceptionManager.getLastCrashInfo()
        }

    fun recordJsCrash(issueName: String, stacktrace: String) {
        // Fire-and-forget on a new scope, so the call returns before the crash is stored.
        CoroutineScope(Dispatchers.IO).launch {
            exceptionController.recordCrash(
                StackTrace.buildException(
                    issueName,
                    stacktrace, PlatformCrashType.JS_CRASH
                ), false, attemptInstantSync, true
            )
        }
    }

    fun recordFlutterCrash(issueName: String, stacktrace: String) {
        CoroutineScope(Dispatchers.IO).launch {
            exceptionController.recordCrash(
                StackTrace.buildException(
                    issueName,
                    stacktrace, PlatformCrashType.FLUTTER_CRASH
                ), false, attemptInstantSync, true
            )
        }
    }

    fun showLastSessionCrashedPopup(activity: Activity, isCancellable : Boolean = true) {
        // Once the neutral button has saved this flag, no later call shows the popup.
        if (crashPreferences.getBoolean("dontShowPopupAgain", false)) {
            DebugLogger.debug("AppticsCrashTracker - \"Don't show\" option was selected.")
            return
        }

        // The popup needs the current version not archived, error tracking enabled, and the last
        // crash not yet marked tracked, checked in that order.
        if (!isCurrentVersionArchived && errorTrackingStatus) {
            if (!exceptionManager.isLastCrashTracked) {
                // If the stored crash info is not valid JSON, the error is logged and getOrNull
                // yields null. The call then ends with the "did not occur" message.
                runCatching {
                    exceptionManager.getLastCrashInfo()?.let {
                        JSONObject(it)
                    }
                }.onFailure { DebugLogger.error("AppticsCrashTracker:\n${it.stackTraceToString()}") }
                    .getOrNull()?.let {
                        val lastCrashObject = it
                        val wrappedContext = LocaleContextWrapper.wrap(activity)
                        // Falls back to the AppCompat builder when Material component classes are
                        // missing at runtime.
                        val dialog = try {
                            val builder = MaterialAlertDialogBuilder(activity,
                                popupThemeRes
                            )
                            builder
                        } catch (e: NoClassDefFoundError) {
                            AlertDialog.Builder(activity,
                                popupThemeRes
                            )
                        }
                        dialog.setCancelable(isCancellable)

                        // Falls back to "App" as the name shown in the dialog title.
                        val appName = activity.applicationInfo.loadLabel(activity.packageManager) ?: "App"

                        dialog.setTitle(wrappedContext.resources.getString(R.string.apptics_crash_consent_title, appName))
                        dialog.setMessage(wrappedContext.resources.getString(R.string.apptics_crash_consent_desc))
                        // Sending records the saved crash and then marks it tracked, both on an IO
                        // coroutine, after the dialog has closed.
                        dialog.setPositiveButton(wrappedContext.resources.getString(R.string.apptics_crash_consent_opt1)) { _, _ ->
                            CoroutineScope(Dispatchers.IO).launch {
                                exceptionManager.recordCrash(lastCrashObject, true, true, false)
                                exceptionManager.setLastCrashTracked(true)
                            }
                            DebugLogger.debug("AppticsCrashTracker - \"Send Report\" option was clicked.")
                        }
                        dialog.setNegativeButton(wrappedContext.resources.getString(R.string.apptics_crash_consent_opt2)) { _, _ ->
                            exceptionManager.setLastCrashTracked(true)
                            DebugLogger.debug("AppticsCrashTracker - \"Not now\" option was clicked.")
                        }
                        // This choice suppresses future popups but does not mark the crash
                        // tracked.
                        dialog.setNeutralButton(wrappedContext.resources.getString(R.string.apptics_crash_consent_opt3)) { _, _ ->
                            crashPreferences.edit().putBoolean("dontShowPopupAgain", true).apply()
                            DebugLogger.debug("AppticsCrashTracker - \"Don't now\" option was clicked.")
                        }
                        // Fires only when the dialog is cancellable and dismissed by back or an
                        // outside touch. The crash is then treated like "Not now".
                        dialog.setOnCancelListener { _ ->
                            exceptionManager.setLastCrashTracked(true)
                            DebugLogger.debug("AppticsCrashTracker - Clicked outside of the popup.")
                        }

                        dialog.create().show()
                        DebugLogger.debug("AppticsCrashTracker - Popup showed.")
                    }
                    ?: DebugLogger.debug("AppticsCrashTracker - The last crash did not occur.")
            } else  DebugLogger.debug("AppticsCrashTracker - Last crash has been tracked.")
        } else DebugLogger.debug("AppticsCrashTracker - Cannot show pop-up. App version has been archived.")
    }

    /**
     * The same preferences that hold the popup flag.
     */
    internal val crashPreferences: SharedPreferences
        get() = preference

    internal fun scheduleDataSyncJob() {
        // Delegates to the inherited background sync scheduler.
        scheduleBgSyncJob()
    }
}
