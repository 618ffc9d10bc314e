/*
 * Gives every feature module one base. A subclass names itself and may supply lifecycle listeners,
 * and initModule wires up the shared lifecycle dispatcher before it calls the subclass's onInit.
 * The instance properties forward to AppticsCoreGraph on each access and cache nothing, and init
 * starts the SDK from an Application when that is needed. The companion holds process-wide state
 * shared by all modules: theme and locale settings, the volatile session start time, and device
 * readings computed from system services on each access. Most of those readings are wrapped so
 * that a failing service gives a fallback value instead of an exception.
 */
package com.zoho.apptics.core

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.common.Apptics
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.exceptions.ANRManager
import com.zoho.apptics.core.exceptions.AppticsCrashCallback
import com.zoho.apptics.core.exceptions.ExceptionManager
import com.zoho.apptics.core.feedback.IZAFeedbackManager
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener
import com.zoho.apptics.core.lifecycle.AppLifeCycleListener
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener
import com.zoho.apptics.core.quartz.ScreenRecordingEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.TimeZone

/**
 * Base of every SDK module (crash tracker, analytics, feedback, remote config, rate-us). The
 * companion holds what all modules share: the registry, the session start time, the device's
 * current state (network, battery, orientation, memory) and the look of the SDK's screens.
 */
abstract class AppticsModule {

    /**
     * Identifies each SDK module; the module's preference file name and its init log line both
     * come from the constant's name.
     */
    enum class Modules {
        CRASH_TRACKER,
        ANALYTICS,
        REMOTE_CONFIG,
        CROSS_PROMOTION,
        LOGGER,
        IN_APP_FEEDBACK,
        IN_APP_RATING,
        IN_APP_UPDATE,
        PUSH_NOTIFICATION,
        QUARTZ
    }

    /**
     * value is the stored number; any configuration other than portrait or landscape maps to
     * UNKNOWN(0).
     */
    enum class Orientation(val value: Int) {
        UNKNOWN(0), PORTRAIT(1), LANDSCAPE(2)
    }

    /**
     * This also decides the preference file name: ANALYTICS gives apptics_analytics. The name is
     * lowercased with Locale.US so it doesn't change with the device language.
     */
    abstract val moduleName: Modules

    /**
     * A module may return null for any of the three listener properties.
     */
    abstract val moduleActivityLifeCycle: ActivityLifeCycleListener?

    abstract val moduleAppLifeCycle: AppLifeCycleListener?

    abstract val moduleFragmentLifeCycle: FragmentLifeCycleListener?

    protected abstract fun onInit()

    /**
     * Starts the lifecycle watching (once for all modules) and then the module itself.
     */
    fun initModule(activity: Activity?) {
        // The dispatcher is set up before onInit, so a module's own setup can already read
        // currentActivity and add listeners to it.
        AppticsCoreGraph.appticsLifeCycleDispatcher.init(activity)
        onInit()
        DebugLogger.debug("Apptics - $moduleName initialised.")
    }

    /**
     * Starts the SDK for this application when nothing has started it yet.
     */
    fun init(application: Application) {
        // The guard keeps a module that is initialised after the SDK from starting it a second
        // time.
        if (!AppticsCoreGraph.isInitialized()) {
            Apptics.init(application)
        }
    }

    /**
     * Resolved on each access, never cached in the module.
     */
    val context: Context
        get() = AppticsCoreGraph.appContext

    /**
     * The module's own preferences, one file per module.
     */
    val preference: SharedPreferences
        get() = context.getSharedPreferences("apptics_${moduleName.name.lowercase(Locale.US)}", Context.MODE_PRIVATE)

    /**
     * Nullable, so callers must cope with there being no current activity.
     */
    val currentActivity: Activity?
        get() = AppticsCoreGraph.appticsLifeCycleDispatcher.currentActivity

    internal val exceptionManager: ExceptionManager
        get() = AppticsCoreGraph.appticsExceptionManager

    internal val anrManager: ANRManager
        get() = AppticsCoreGraph.appticsANRManager

    internal val feedbackManager: IZAFeedbackManager
        get() = AppticsCoreGraph.appticsFeedbackManager

    internal val screenRecordingEventBus: ScreenRecordingEventBus
        get() = AppticsCoreGraph.screenRecordingEventBus

    /**
     * Set by the server's module updates when this app version is archived; nothing is reported
     * for an archived version.
     */
    val isCurrentVersionArchived: Boolean
        get() = AppticsCoreGraph.corePreference.getBoolean(PREF_VERSION_ARCHIVED, false)

    /**
     * Depends on consent only: true for the three states that include crash tracking, whatever
     * their PII setting.
     */
    val errorTrackingStatus: Boolean
        get() = trackingState.isCrashTrackingEnabled

    /**
     * Adds the callback to the SDK's uncaught-exception handler.
     */
    internal fun addCrashObserver(callback: AppticsCrashCallback) {
        AppticsCoreGraph.appticsUncaughtExceptionHandler.addCrashListener(callback)
    }

    /**
     * Sends what is stored, in the background.
     */
    fun scheduleBgSyncJob() {
        // A fresh IO scope on each call means the sync is not tied to the caller and is not
        // cancelled along with it. Failures are logged and never thrown back.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { AppticsCoreGraph.syncManager.doSync() }
                .onFailure { DebugLogger.error("Apptics sync failed", it) }
        }
    }

    companion object {

        /**
         * Key in the core preferences that isCurrentVersionArchived reads; a missing key reads as
         * false.
         */
        internal const val PREF_VERSION_ARCHIVED = "isVersionArchived"

        /**
         * Process-wide list of module instances.
         */
        val modulesRegistry: MutableList<AppticsModule> = mutableListOf()

        /**
         * Volatile, so a value written on one thread is seen at once by the other threads that
         * read it. It starts at 0.
         */
        @Volatile
        var sessionStartTime: Long = 0L

        /**
         * When this is null, LocaleContextWrapper.wrap returns the context unchanged, so the SDK's
         * texts follow the device language.
         */
        var locale: Locale? = null

        /**
         * The initial value 0 is Android's null resource id.
         */
        var themeRes: Int = 0

        var popupThemeRes: Int = 0

        var dynamicTheming: Boolean = false

        /**
         * Nullable so that "not set" stays distinct from false.
         */
        var statusBarAppearance: Boolean? = null

        var singleAppRecordingState: Boolean = true

        var isQuartzEnabled: Boolean = false

        var debugViewEnabled: Boolean = false

        /**
         * Read from the device tracking store on every access, so a change in consent is seen at
         * once. A stored number with no matching state gives UNKNOWN, which enables no tracking.
         */
        val trackingState: AppticsTrackingState
            get() = AppticsTrackingState.fromValue(AppticsCoreGraph.appticsDeviceTrackingState.currentTrackingState)

        /**
         * Function form of the debugViewEnabled flag.
         */
        fun isDebugViewEnabled(): Boolean = debugViewEnabled

        /**
         * These three forward to the shared dispatcher, so listeners from all modules end up in
         * one place.
         */
        fun addAppLifecyleListener(listener: AppLifeCycleListener) {
            AppticsCoreGraph.appticsLifeCycleDispatcher.addAppLifeCycleListener(listener)
        }

        fun addActivityLifecycleListener(listener: ActivityLifeCycleListener) {
            AppticsCoreGraph.appticsLifeCycleDispatcher.addActivityLifeCycleListener(listener)
        }

        fun addFragmentLifeCycleListener(listener: FragmentLifeCycleListener) {
            AppticsCoreGraph.appticsLifeCycleDispatcher.addFragmentLifeCycleListener(listener)
        }

        /**
         * The app went to the background: what was kept in memory is stored, then everything
         * stored is sent.
         */
        internal fun onAppBackground() {
            // Order matters here: in-memory engagements are written to the database first, so the
            // sync right after uploads them too. The work runs in its own IO scope, off the main
            // thread and apart from any caller.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    AppticsCoreGraph.appticsEngagementManager.processInMemEngagements()
                    AppticsCoreGraph.syncManager.doSync()
                }.onFailure { DebugLogger.error("Apptics sync failed", it) }
            }
        }

        private val appContext: Context
            get() = AppticsCoreGraph.appContext

        /**
         * Empty when the telephony service is missing or the call throws.
         */
        val serviceProvider: String
            get() = runCatching {
                (appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName
            }.getOrNull().orEmpty()

        /**
         * Read from the application context's configuration on each access.
         */
        val orientation: Orientation
            get() = when (appContext.resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> Orientation.PORTRAIT
                Configuration.ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
                else -> Orientation.UNKNOWN
            }

        /**
         * 0 offline, 1 Wi-Fi, 2 mobile data, 3 any other transport.
         */
        val networkStatus: Int
            get() = runCatching {
                // Example: Wi-Fi gives 1. A network with both Wi-Fi and cellular transports also
                // gives 1, because Wi-Fi is tested first. Any exception, such as a missing
                // permission, gives 0.
                val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                when {
                    // No capabilities, which includes having no active network, counts as offline.
                    capabilities == null -> 0
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
                    else -> 3
                }
            }.getOrDefault(0)

        /**
         * Any status other than 0 counts as connected, 3 included.
         */
        fun isConnected(): Boolean = networkStatus != 0

        /**
         * Each access reads networkStatus again, and any code outside 1 to 3 falls to offline.
         */
        val edgeStatus: String
            get() = when (networkStatus) {
                1 -> "wifi"
                2 -> "mobile"
                3 -> "other"
                else -> "offline"
            }

        val batteryLevel: Int
            get() = runCatching {
                // Registering a null receiver for the sticky battery broadcast returns the last
                // battery intent without subscribing to updates.
                val intent = appContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
                val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
                // Example: level 45 on scale 50 gives 45 * 100 / 50 = 90; a missing or zero scale
                // gives -1.
                if (level >= 0 && scale > 0) level * 100 / scale else -1
            }.getOrDefault(-1)

        /**
         * Reads batteryLevel again on each access; it is not a value captured earlier.
         */
        val batteryLevelIn: Int
            get() = batteryLevel

        val totalRAM: String
            get() = runCatching {
                // MemoryInfo is filled in place, and totalMem is divided down to whole megabytes.
                // For example, 4,294,967,296 bytes gives 4096. On failure the result is an empty
                // string.
                val memoryInfo = ActivityManager.MemoryInfo()
                (appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
                (memoryInfo.totalMem / (1024 * 1024)).toString()
            }.getOrDefault("")

        val ROM: String
            get() = runCatching {
                // Total size of the data partition in whole megabytes; integer division drops the
                // remainder. On failure the result is an empty string.
                val stat = StatFs(Environment.getDataDirectory().path)
                (stat.totalBytes / (1024 * 1024)).toString()
            }.getOrDefault("")

        /**
         * The default zone's id, such as Europe/Berlin.
         */
        val timeZoneString: String?
            get() = TimeZone.getDefault()?.id
    }
}
