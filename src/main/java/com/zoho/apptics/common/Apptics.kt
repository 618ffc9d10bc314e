/*
 * Sets up the SDK by loading each known feature module by class name through reflection,
 * registering the lifecycle listeners it supplies and collecting it in the shared module registry.
 * It then starts the lifecycle dispatcher and initialises every registered module. Both public
 * init overloads lead to the private init, which must set the app context first because later
 * steps read it. When resetOnDCSwitch is on, the stored base URL is compared with the current one,
 * and a mismatch delays module initialisation until a reset has run on the main dispatcher. flush
 * starts flushData on a new IO coroutine and returns without waiting.
 */
package com.zoho.apptics.common

import android.app.Activity
import android.app.Application
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getBaseUrl
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.di.AppticsCoreGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Apptics {

    @JvmStatic
    var debugDeviceName: String? = null

    /**
     * Read only inside init, so it has to be set before init is called to take effect.
     */
    @JvmStatic
    var resetOnDCSwitch: Boolean = false

    @JvmStatic
    var retainUserPreferenceOnReset: Boolean = false

    fun init(application: Application) {
        init(application, null)
    }

    /**
     * Passing the activity lets the lifecycle dispatcher and each module's initModule receive it,
     * not only the application.
     */
    fun init(activity: Activity) {
        val application = activity.application
        init(application, activity)
    }

    fun flush() {
        CoroutineScope(Dispatchers.IO).launch { flushData() }
    }

    /**
     * Modules are registered in the declaration order of the Modules enum, and the registry is
     * later walked in that order for initModule.
     */
    private fun init(application: Application, activity: Activity? = null) {
        AppticsCoreGraph.appContext = application
        AppticsModule.Modules.values().forEach { module: AppticsModule.Modules ->
            when (module) {
                AppticsModule.Modules.CRASH_TRACKER -> {
                    registerModuleWithName("com.zoho.apptics.crash.AppticsCrashTracker")
                }

                AppticsModule.Modules.ANALYTICS -> {
                    registerModuleWithName("com.zoho.apptics.analytics.AnalyticsModuleImpl")
                }

                AppticsModule.Modules.REMOTE_CONFIG -> {
                    registerModuleWithName("com.zoho.apptics.remoteconfig.RemoteConfigModuleImpl")
                }
                AppticsModule.Modules.CROSS_PROMOTION -> {
                    registerModuleWithName("com.zoho.apptics.crosspromotion.AppticsCrossPromotion")
                }
                AppticsModule.Modules.LOGGER -> {
                    registerModuleWithName("com.zoho.apptics.logger.AppticsLoggerModuleImpl")
                }
                AppticsModule.Modules.IN_APP_FEEDBACK -> {
                    registerModuleWithName("com.zoho.apptics.feedback.AppticsFeedbackModuleImpl")
                }
                AppticsModule.Modules.IN_APP_RATING -> {
                    registerModuleWithName("com.zoho.apptics.rateus.AppticsInAppRatings")
                }
                AppticsModule.Modules.IN_APP_UPDATE -> {
                    registerModuleWithName("com.zoho.apptics.appupdates.AppUpdateModuleImpl")
                }
                AppticsModule.Modules.PUSH_NOTIFICATION -> {
                    registerModuleWithName("com.zoho.apptics.pns.AppticsPushNotification")
                }
                AppticsModule.Modules.QUARTZ -> {
                    registerModuleWithName("com.zoho.apptics.feedback.screenRecord.QuartzModuleImpl")
                }
                else -> {}
            }
        }
        // Activities are watched from here on, also those that start while the modules are set up below.
        AppticsCoreGraph.appticsLifeCycleDispatcher.init(activity)
        // A missing stored base_dc counts as a mismatch, so a first run with this flag on also
        // goes through the reset path.
        if (resetOnDCSwitch) {
            val prevBaseUrl = AppticsCoreGraph.corePreference.getString("base_dc", null)
            // Matching URLs skip the reset, and modules are initialised synchronously before init
            // returns.
            if (prevBaseUrl != null && prevBaseUrl == getBaseUrl(AppticsCoreGraph.appContext)) {
                AppticsModule.modulesRegistry.forEach { module ->
                    module.initModule(activity)
                }
            } else {
                // In this path init returns before any module is initialised. The reset finishes
                // first, then modules start. The session start time and the update fetch are set
                // only here.
                CoroutineScope(Dispatchers.Main).launch {
                    AppticsCoreGraph.resetManager.resetIfDCSwitched()
                    AppticsModule.modulesRegistry.forEach { module ->
                        module.initModule(activity)
                    }
                    AppticsModule.sessionStartTime = getCurrentTime()
                    AppticsCoreGraph.appticsModuleUpdates.fetchAndDispatchUpdates()
                }
            }
        } else {
            AppticsModule.modulesRegistry.forEach { module ->
                module.initModule(activity)
            }
        }

    }

    private fun registerModuleWithName(
        moduleClassName: String,
        isObjectType: Boolean = true
    ) {
        // A missing class, a missing INSTANCE field or a failed cast lands in the catch. The
        // module is then logged and left out of the registry, and the remaining modules still
        // register.
        try {
            // Modules are Kotlin objects; their singleton is read from the static INSTANCE field.
            val classType = Class.forName(moduleClassName)
            val appticsModule = classType.getDeclaredField("INSTANCE").get(null)
                as AppticsModule

            // Each listener kind is added only when the module supplies one, so null hooks are
            // skipped.
            appticsModule.moduleAppLifeCycle?.let {
                AppticsModule.addAppLifecyleListener(it)
            }

            appticsModule.moduleActivityLifeCycle?.let {
                AppticsModule.addActivityLifecycleListener(it)
            }

            appticsModule.moduleFragmentLifeCycle?.let {
                AppticsModule.addFragmentLifeCycleListener(it)
            }
            // The module is added only after its listeners, so a failure while reading them keeps
            // it out of the registry.
            AppticsModule.modulesRegistry.add(appticsModule)
        } catch (e: Exception) {
            DebugLogger.error("Apptics", e)
        }
    }
}
