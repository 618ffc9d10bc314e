/*
 * The public entry point to analytics. It starts the SDK once, forwards usage records to the core
 * engagement manager, and opens the tracking settings screen. It also shows two consent dialogs.
 * Every button choice goes through choose, which stores the state in AppticsSettings before
 * invoking the caller's callback. Cancel and customize report the stored state unchanged.
 */
package com.zoho.apptics.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import com.zoho.apptics.common.Apptics
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.ui.AppticsSettingsActivity

/**
 * The analytics API of the app: start, the consent popups, the settings screen, and the entry of
 * usage data.
 */
object AppticsAnalytics {

    /**
     * When set, opening a screen ends the screens still open.
     */
    @JvmStatic
    var automaticOutScreenTracking: Boolean = false

    /**
     * Reflects the core graph, so a start through Apptics.init directly also counts.
     */
    val isInitialized: Boolean
        get() = AppticsCoreGraph.isInitialized()

    val context: Context
        get() = AppticsCoreGraph.appContext

    /**
     * A repeated call does nothing once the graph is initialized.
     */
    fun init(application: Application) {
        if (!isInitialized) {
            Apptics.init(application)
        }
    }

    fun addEngagementData(engagement: AppticsEngagement) {
        AppticsCoreGraph.appticsEngagementManager.processEngagement(engagement)
    }

    /**
     * The screen where the user changes what is tracked.
     */
    fun openSettings(activity: Activity) {
        activity.startActivity(Intent(activity, AppticsSettingsActivity::class.java))
    }

    /**
     * Asks the user what may be tracked: everything with their identity, everything anonymously,
     * or nothing; "customize" opens the settings screen. The choice is stored and passed on.
     */
    fun showReviewTrackingSettingsPopup(
        activity: Activity,
        @DrawableRes iconRes: Int,
        isCancelable: Boolean,
        onChoice: (AppticsTrackingState) -> Unit
    ) {
        // Strings are read through the locale-wrapped context, while the view is inflated from the
        // activity itself.
        val wrapped = LocaleContextWrapper.wrap(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.apptics_review_consent_layout, null)
        // Safe calls let a layout without one of these views still show the dialog.
        view.findViewById<ImageView>(R.id.consent_image)?.setImageResource(iconRes)
        view.findViewById<TextView>(R.id.title)?.text = wrapped.getString(com.zoho.apptics.core.R.string.apptics_consent_title)
        view.findViewById<TextView>(R.id.desc)?.text = wrapped.getString(com.zoho.apptics.core.R.string.apptics_consent_desc)
        // A popupThemeRes of 0 means no theme was set, so the built-in consent theme is used; the
        // cancel listener reports the stored status without writing it.
        val dialog = AlertDialog.Builder(activity, if (AppticsModule.popupThemeRes != 0) AppticsModule.popupThemeRes else R.style.AppticsConsentPopupTheme)
            .setView(view)
            .setCancelable(isCancelable)
            .setPositiveButton(wrapped.getString(com.zoho.apptics.core.R.string.apptics_consent_allow)) { _, _ ->
                choose(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII, onChoice)
            }
            .setNeutralButton(wrapped.getString(com.zoho.apptics.core.R.string.apptics_consent_allow_anonymous)) { _, _ ->
                choose(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII, onChoice)
            }
            .setNegativeButton(wrapped.getString(com.zoho.apptics.core.R.string.apptics_consent_deny)) { _, _ ->
                choose(AppticsTrackingState.NO_TRACKING, onChoice)
            }
            .setOnCancelListener { onChoice(AppticsSettings.trackingStatus) }
            .create()
        // dismiss does not fire the cancel listener, so onChoice runs once here with the status as
        // it is before the settings screen changes it.
        view.findViewById<TextView>(R.id.customizeButton)?.setOnClickListener {
            dialog.dismiss()
            openSettings(activity)
            onChoice(AppticsSettings.trackingStatus)
        }
        dialog.show()
    }

    /**
     * The plain consent: allow usage and crash tracking with the user's identity, or nothing.
     */
    fun showDefaultDeviceTrackingConsent(activity: Activity, isCancelable: Boolean, onChoice: (AppticsTrackingState) -> Unit) {
        val wrapped = LocaleContextWrapper.wrap(activity)
        // Same theme fallback and cancel behaviour as the review popup, with no anonymous option.
        AlertDialog.Builder(activity, if (AppticsModule.popupThemeRes != 0) AppticsModule.popupThemeRes else R.style.AppticsConsentPopupTheme)
            .setTitle(wrapped.getString(com.zoho.apptics.core.R.string.apptics_consent_title))
            .setMessage(wrapped.getString(com.zoho.apptics.core.R.string.apptics_consent_desc))
            .setCancelable(isCancelable)
            .setPositiveButton(wrapped.getString(com.zoho.apptics.core.R.string.apptics_consent_allow)) { _, _ ->
                choose(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII, onChoice)
            }
            .setNegativeButton(wrapped.getString(com.zoho.apptics.core.R.string.apptics_consent_deny)) { _, _ ->
                choose(AppticsTrackingState.NO_TRACKING, onChoice)
            }
            .setOnCancelListener { onChoice(AppticsSettings.trackingStatus) }
            .show()
    }

    /**
     * The state is stored before the callback, so the callback already sees it in AppticsSettings.
     */
    private fun choose(state: AppticsTrackingState, onChoice: (AppticsTrackingState) -> Unit) {
        AppticsSettings.trackingStatus = state
        onChoice(state)
    }
}
