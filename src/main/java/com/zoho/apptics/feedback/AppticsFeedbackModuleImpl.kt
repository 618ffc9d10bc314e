/*
 * Connects the in-app feedback module to the shared AppticsModule base. It exposes the base's
 * context, preferences, current activity, feedback manager and device values through the
 * IZAFeedbackModule interface. During onInit it subscribes to the screen-recording event bus, so a
 * finished recording is handed back to AppticsFeedback for whichever activity is current at that
 * time. Most members are getters evaluated on each access, so they reflect the base module's state
 * when they are read.
 */
package com.zoho.apptics.feedback

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.feedback.IZAFeedbackManager
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener
import com.zoho.apptics.core.quartz.ScreenRecordingEventBus
import com.zoho.apptics.feedback.di.AppticsFeedbackGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

internal object AppticsFeedbackModuleImpl : AppticsModule(), IZAFeedbackModule {
    override val moduleName: Modules
        get() = Modules.IN_APP_FEEDBACK

    override fun onInit() {
        // The collector runs on the main dispatcher for as long as this scope lives, and
        // collectLatest cancels handling of an earlier event when a newer RecordingCompleted
        // arrives. Events with no recording result, or that arrive while no activity is current,
        // are dropped.
        CoroutineScope(Dispatchers.Main).launch {
            screenRecordingEventBus.eventBus.filterIsInstance<ScreenRecordingEventBus.ZAQEvents.RecordingCompleted>()
                .collectLatest { event ->
                    event.recordingResult?.let { recordingResult ->
                        currentActivityInstance?.let { activity ->
                            AppticsFeedback.restoreFeedbackState(activity, recordingResult)
                        }
                    }
                }
        }
    }

    override val currentActivityInstance: Activity?
        get() = currentActivity

    override val feedbackManagerInstance: IZAFeedbackManager?
        get() = feedbackManager

    override val shakeFeedbackManager: IZAShakeFeedbackManager
        get() = AppticsFeedbackGraph.shakeFeedbackManager

    /**
     * Builds a fresh snapshot of the base module's device values on every read instead of caching
     * one.
     */
    override val deviceMetaInfo: IZADeviceMetaInfo
        get() = IZADeviceMetaInfo(
            orientation = orientation,
            networkStatus = networkStatus,
            batteryLevel = batteryLevel,
            edgeStatus = edgeStatus,
            totalRAM = totalRAM,
            sessionStartTime = sessionStartTime
        )
    override val feedbackScreenRecordEventBus: ScreenRecordingEventBus
        get() = screenRecordingEventBus

    override val feedbackContext: Context
        get() = context

    override val feedbackPreference: SharedPreferences?
        get() = preference
    /**
     * Offers an activity lifecycle listener only while shake-to-feedback is present; otherwise
     * this module supplies none.
     */
    override val moduleActivityLifeCycle: ActivityLifeCycleListener?
        get() = if (AppticsFeedback.isPresentShakeToFeedback) AppticsFeedbackGraph.feedbackLifeCycle else null

    /**
     * This module supplies no app or fragment lifecycle listeners.
     */
    override val moduleAppLifeCycle: Nothing?
        get() = null
    override val moduleFragmentLifeCycle: FragmentLifeCycleListener?
        get() = null

}
