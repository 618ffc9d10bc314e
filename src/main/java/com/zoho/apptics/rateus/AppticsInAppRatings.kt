/*
 * Shows a rate-us dialog once the app has been started a number of times that the server sets.
 * Each app start raises a stored session count. Each resumed FragmentActivity checks the server's
 * criterion against that count, the last criterion shown and any postponement. When the prompt is
 * due, the criterion is recorded, the dialog is shown and an engagement event is added to
 * analytics. If the user chooses later, onUserCancelled stores the current count so the wait
 * starts again from there.
 */
package com.zoho.apptics.rateus

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.analytics.AppticsAnalytics
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.moduleupdates.AppticsModuleUpdatesImpl
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleEvents
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener
import com.zoho.apptics.core.lifecycle.AppLifeCycleEvents
import com.zoho.apptics.core.lifecycle.AppLifeCycleListener
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener
import org.json.JSONObject

/**
 * The rate-us prompt. The server's criterion (module updates: "ratingcriteria" with "criteriaid"
 * and "sessions") says after how many sessions the prompt appears; it appears once per criterion,
 * and again after as many sessions when the user chose "later".
 */
object AppticsInAppRatings : AppticsModule() {

    /**
     * These keys are held in this module's own preferences; the criterion itself comes from the
     * core preferences.
     */
    private const val SESSION_COUNT = "sessionCount"
    private const val SHOWN_CRITERIA = "shownCriteriaId"
    private const val POSTPONED_AT = "postponedAtSession"

    override val moduleName: Modules
        get() = Modules.IN_APP_RATING

    override val moduleAppLifeCycle: AppLifeCycleListener = object : AppLifeCycleListener {
        override fun onLifeCycleEvent(event: AppLifeCycleEvents) {
            if (event == AppLifeCycleEvents.ON_START) {
                // One session is counted per ON_START app event, so the count goes up each time
                // the app comes to the foreground.
                preference.edit().putInt(SESSION_COUNT, preference.getInt(SESSION_COUNT, 0) + 1).apply()
            }
        }
    }

    override val moduleActivityLifeCycle: ActivityLifeCycleListener = object : ActivityLifeCycleListener {
        override fun onLifeCycleEvent(event: ActivityLifeCycleEvents, activity: Activity) {
            // Only FragmentActivity is checked, because the dialog is shown through
            // supportFragmentManager.
            if (event == ActivityLifeCycleEvents.ON_RESUME && activity is FragmentActivity) {
                showIfCriteriaMet(activity)
            }
        }
    }

    override val moduleFragmentLifeCycle: FragmentLifeCycleListener?
        get() = null

    override fun onInit() {}

    private fun showIfCriteriaMet(activity: FragmentActivity) {
        // A missing or unparsable criterion stops the check, so no prompt appears.
        val criteria = AppticsCoreGraph.corePreference.getString(AppticsModuleUpdatesImpl.RATING_CRITERIA, null)
            ?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return
        val criteriaId = criteria.optLong("criteriaid", 0L)
        // With no "sessions" value the threshold is Int.MAX_VALUE, which a session count never
        // reaches.
        val sessionsNeeded = criteria.optInt("sessions", Int.MAX_VALUE)
        val sessions = preference.getInt(SESSION_COUNT, 0)
        val postponedAt = preference.getInt(POSTPONED_AT, -1)
        // After a postponement the sessions are counted from that point: with 5 sessions needed
        // and a postponement at session 7, the prompt is due again at session 12.
        val due = if (postponedAt >= 0) sessions - postponedAt >= sessionsNeeded else sessions >= sessionsNeeded
        // && binds tighter than ||, so the prompt is skipped when it is not due, or when this
        // criterion was already shown and not postponed; a new criterion id or a postponement
        // makes it eligible again.
        if (!due || preference.getLong(SHOWN_CRITERIA, -1L) == criteriaId && postponedAt < 0) return
        // If a dialog with this tag is already attached, for example after a second resume, a
        // second one is not added.
        if (activity.supportFragmentManager.findFragmentByTag("appticsrateus") != null) return
        // The criterion is marked shown and the postponement cleared before the dialog opens, so
        // it will not open again unless the user postpones.
        preference.edit().putLong(SHOWN_CRITERIA, criteriaId).putInt(POSTPONED_AT, -1).apply()
        AppticsInAppRatingsDialog().apply {
            arguments = Bundle().apply {
                putLong("criteriaid", criteriaId)
                putInt("theme", popupThemeRes)
            }
        }.show(activity.supportFragmentManager, "appticsrateus")
        AppticsAnalytics.addEngagementData(AppticsInAppRatingsEngagement(criteriaId, sessionStartTime).apply {
            screenName = activity.javaClass.canonicalName ?: ""
            networkStatus = AppticsModule.networkStatus
            serviceProvider = AppticsModule.serviceProvider
            orientation = AppticsModule.orientation.value
            battery = AppticsModule.batteryLevel
            ram = AppticsModule.totalRAM
        })
        DebugLogger.debug("AppticsInAppRatings - Prompt shown for criteria $criteriaId.")
    }

    /**
     * "Later" or back: the prompt comes again after the same number of sessions.
     */
    fun onUserCancelled() {
        // The current session count becomes the new starting point, so the due check needs that
        // many sessions again from here.
        preference.edit().putInt(POSTPONED_AT, preference.getInt(SESSION_COUNT, 0)).apply()
    }

    /**
     * If no app handles the market URI, the failure is only logged.
     */
    fun openStore(activity: Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            DebugLogger.debug("AppticsInAppRatings - No store app to open.")
        }
    }

    fun isAppticsFeedbackModuleAvailable(): Boolean =
        modulesRegistry.any { it.moduleName == Modules.IN_APP_FEEDBACK }
}
