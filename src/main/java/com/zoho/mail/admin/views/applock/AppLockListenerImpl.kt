/*
 * Receives app lock events and mostly only logs them. Turning the passcode off or finishing
 * passcode onboarding relaunches the app. A forgotten PIN or too many failed attempts first signs
 * out every account in a background coroutine, then clears the lock, refreshes the dashboard
 * widgets and relaunches. Both paths end in restartApplication, which starts the package's launch
 * activity from the stored context.
 */
package com.zoho.mail.admin.views.applock

import android.content.Context
import android.content.Intent

import com.zoho.applock.AppLockListener
import com.zoho.mail.admin.models.helpers.IAMSignOutAllUserUseCase
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.widgets.dashboradWidget.DashboardActionWidgetReceiver

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppLockListenerImpl(val applicationContext : Context) : AppLockListener {
    override fun passcodeOn() {
        logger("applock", "passcodeOn")
    }
    override fun passcodeOff() {
        logger("applock", "passcodeOff")
        // The relaunch runs right after the log, with no sign-out, so current accounts stay signed
        // in.
        restartApplication()
    }
    override fun fingerprintOn() {
        logger("applock", "fingerprintOn")
    }
    override fun fingerprintOff() {
        logger("applock", "fingerprintOff")
    }
    override fun passcodeOnboardOn() {
        logger("applock", "passcodeOnboardOn")
        restartApplication()
    }

    override fun forgotPin(value: Int) {
        logger("applock", "forgotPin -> $value")
        // forgotPin and maxAttemptsReached both log the value and then take the same sign-out
        // path.
        appLockLogOutAllUsers()
    }

    override fun maxAttemptsReached(value: Int) {
        logger("applock", "maxAttemptsReached -> $value")
        appLockLogOutAllUsers()
    }

    override fun successAttempt(value: Int) {
        logger("applock", "successAttempt -> $value")
    }

    override fun passcodeChange() {
        logger("applock", "passcodeChange")
    }

    override fun durationStatus(value: Int) {
        logger("applock", "durationStatus -> $value")
    }

    private fun appLockLogOutAllUsers() {
        // Runs on GlobalScope, so it is not tied to any screen and continues after the caller
        // returns. The steps run in order inside the coroutine: the relaunch comes only after
        // sign-out, lock clearing and the widget refresh have been called.
        GlobalScope.launch() {
            logger("applock", "appLockLogOutAllUsers")
            val iamsoauuc = IAMSignOutAllUserUseCase()
            iamsoauuc.signOutAllUsers(applicationContext)
            // The safe call skips lock clearing when the application holds no lock instance.
            MailAdminApplication.appLockInstance?.clearAppLockForUserSignOut()
            DashboardActionWidgetReceiver().updateAllWidget(applicationContext,null)
            restartApplication()
        }
    }

    /**
     * Relaunches the package's launch activity; CLEAR_TASK drops the task's activities, the
     * single-task launch activity included, so it starts anew.
     */
    private fun restartApplication() {
        logger("applock", "restartApplication")
        val mStartActivity = MailAdminApplication.instance.packageManager
            .getLaunchIntentForPackage(
                MailAdminApplication.instance.packageName
            )
        // CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK, which the package
        // manager's launch intent carries. The safe call leaves a null intent untouched.
        mStartActivity?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        applicationContext.startActivity(mStartActivity)
    }
}
