/*
 * Keeps one stored lock-screen instance built on the AppLock library and turns its callbacks into
 * analytics events and calls on an optional settings listener. getInstance builds that instance
 * only while none is stored, so later calls reuse it along with the listener captured when it was
 * built. The settings-screen and data-clearing helpers work only through the stored instance.
 * Building an instance also switches the whole app to night mode.
 */
package com.zoho.mail.admin.views.applock

import androidx.appcompat.app.AppCompatDelegate
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.zoho.apptics.analytics.AppticsEvents
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.applock.AppLock
import com.zoho.applock.AppLockListener
import com.zoho.mail.admin.R
import com.zoho.mail.admin.views.MailAdminApplication

object AppLockSettings {
        /**
         * Callbacks forwarded from the lock library. The status passed to passwordONOrOff is true
         * when a passcode is turned on and false when it is turned off.
         */
        interface AppLockSettingsListener {
                fun passwordONOrOff(
                        status: Boolean
                )

                fun forgotPin(value: Int)

                fun maxAttemptsReached(value: Int)
        }

        /**
         * Shared by every method here. It stays null until getAppLockInstance or getInstance runs,
         * and callAppLockSettingsScreen does nothing while it is null.
         */
        private var appLockInstance: AppLock? = null
        /**
         * Always builds a new instance and overwrites the stored one, unlike getInstance. The
         * activity is used only to create the theme helper.
         */
        fun getAppLockInstance(
                context: Activity,
                appLockSettingsListener: AppLockSettingsListener?
        ): AppLock? {
                // Sets the default night mode for the whole app, not just the lock screens, and
                // does so on every call.
                AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_YES
                )
                // The library receives the application object. The activity reaches it only
                // through AppLockThemeUtil.
                appLockInstance = AppLock.getInstance(
                        MailAdminApplication.instance, object : AppLockListener {
                                override
                                fun passcodeOnboardOn() {}

                                override
                                fun passcodeOn() {
                                        AppticsEvents.addEvent(ZAEvents.Settings.settings_applock_enabled)
                                        appLockSettingsListener?.passwordONOrOff(true)
                                }

                                override
                                fun passcodeOff() {
                                        AppticsEvents.addEvent(ZAEvents.Settings.settings_applock_disabled)
                                        appLockSettingsListener?.passwordONOrOff(false)
                                }

                                override
                                // Fingerprint toggles, passcode changes, successful attempts and
                                // duration updates are all ignored.
                                fun fingerprintOn() {}

                                override
                                fun fingerprintOff() {}

                                override
                                fun forgotPin(value: Int) {
                                        // Wipes the stored lock data before the listener is told,
                                        // so a forgotten PIN resets the lock. If no instance is
                                        // stored, this step is skipped.
                                        appLockInstance?.let {
                                                appLockInstance?.clearAllAppLockData()
                                        }
                                        AppticsEvents.addEvent(ZAEvents.Settings.settings_applock_forgotPINClick)
                                        appLockSettingsListener?.forgotPin(value)
                                }

                                override
                                fun maxAttemptsReached(value: Int) {
                                        // Unlike forgotPin, the analytics event here is logged
                                        // only when an instance is stored, but the listener is
                                        // told either way.
                                        appLockInstance?.let {
                                                appLockInstance?.clearAllAppLockData()
                                                AppticsEvents.addEvent(ZAEvents.Settings.settings_applock_maxAttemptReached)
                                        }

                                        appLockSettingsListener?.maxAttemptsReached(value)
                                }

                                override
                                fun passcodeChange() {

                                }

                                override
                                fun successAttempt(value: Int) {

                                }

                                override
                                fun durationStatus(value: Int) {

                                }
                        }, AppLockThemeUtil(context), R.mipmap.ic_launcher
                )
                appLockInstance?.setIsScreenCaptureAllowed(true)
                return appLockInstance
        }


        fun callAppLockSettingsScreen(activity: Activity) {
                appLockInstance?.startSettingsActivity(activity)
        }

        /**
         * The listener matters only when no instance exists yet; otherwise it is ignored.
         */
        fun getInstance(
                activity: Activity,
                appLockSettingsListener: AppLockSettingsListener
        ): AppLock? {
                if (appLockInstance == null) {
                        appLockInstance = getAppLockInstance(activity, appLockSettingsListener)
                }
                return appLockInstance
        }

        fun clearAllAppLockSettings(activity: FragmentActivity) {
                // Passes a no-op listener because callbacks are not needed for clearing. If an
                // instance already exists, it is reused with its original listener.
                val appLocK = getInstance(activity, object : AppLockSettingsListener {

                        override
                        fun passwordONOrOff(status: Boolean) {

                        }

                        override
                        fun forgotPin(value: Int) {

                        }

                        override
                        fun maxAttemptsReached(value: Int) {

                        }
                })
                appLocK?.clearAllAppLockData()
        }

}
