/*
 * Wraps the Apptics SDK for this app, and most entry points first read the isAppticsEnabled
 * boolean resource and do nothing when it is false. setupAnalytics must run first so that Apptics
 * is initialised before the other calls reach the SDK. The registration methods bind a mail id as
 * the Apptics user. The consent flow reads a per-account consent status through
 * InAppSignedInUserDAO, suspends on the SDK's consent popup, and writes the chosen tracking state
 * back through the same DAO. Event, log, diagnostic and feedback helpers catch their own
 * exceptions; several of them report the exception as a non-fatal through appticsFatalException.
 */
package com.zoho.mail.admin.views.utils.apptics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper

import com.zoho.apptics.analytics.AppticsAnalytics
import com.zoho.apptics.analytics.AppticsApiTrackingInterceptor
import com.zoho.apptics.common.Apptics
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.common.AppticsUser
import com.zoho.apptics.crash.AppticsCrashTracker
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.AppticsLogs
import com.zoho.apptics.remoteconfig.AppticsRemoteConfig
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.db.InAppSignedInUserDAO
import com.zoho.mail.admin.models.db.InAppSignedInUserDatabase
import com.zoho.mail.admin.models.db.getZoid
import com.zoho.mail.admin.models.helpers.InAppSignedInUser
import com.zoho.mail.admin.views.MailAdminApplication

import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Interceptor

/**
 * Stateless singleton with no fields: all state lives in the Apptics SDK or in the signed-in user
 * database.
 */
object AppticsUtil {
    /**
     * Call once with the Application before any other method here, because every later SDK call
     * assumes Apptics.init has run.
     */
    fun setupAnalytics(application: Application) {

        try {
            if (application.resources.getBoolean(R.bool.isAppticsEnabled)) {
                // Both reset flags are set before Apptics.init so that they are already in place
                // when init runs.
                Apptics.resetOnDCSwitch = true
                Apptics.retainUserPreferenceOnReset = true
                Apptics.init(application)
                AppticsFeedback.enableShakeForFeedback()
                AppticsSettings.setThemeRes(R.style.AppticsTheme)
                AppticsSettings.setPopupThemeRes(R.style.AppticsAlertTheme)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Unlike the suspend variant below, this sets the user and forces tracking with PII without
     * showing a popup or touching the database.
     */
    fun zAnalyticRegistration(context: Context, mailId: String) {
        if (context.resources.getBoolean(R.bool.isAppticsEnabled)) {
            AppticsUser.setUser(mailId)
            AppticsSettings.trackingStatus = AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII
        }
    }

    /**
     * Shows the consent popup only when the stored status for this mail id is not already tracking
     * with PII, then persists the result for the zuId and mailId pair.
     */
    suspend fun znalyticRegisteration(context: Activity, mailId: String, zuId: String) {
        if (context.resources.getBoolean(R.bool.isAppticsEnabled)) {
            AppticsUser.setUser(mailId)
            val signedInUserDao = InAppSignedInUserDatabase.getInstance(context.applicationContext).inAppSignedInUsersDao()
            // With no row for this mail id, the status falls back to the SDK's current tracking
            // state, so the popup depends on what the SDK already holds.
            val result = getAppticsConsentStatusByMailId(signedInUserDao, mailId)
            if (!shouldShowConsentDialog(result)) {
                return
            }

            var currentConsentResult = suspendCancellableCoroutine<AppticsTrackingState> { // Suspends until the consent popup returns a choice
                // The popup callback resumes the coroutine with the chosen state, and
                // onCancellation is null, so cancelling the caller runs no cleanup here.
                AppticsAnalytics.showReviewTrackingSettingsPopup(context, R.drawable.apptics_consent_tick, true
                ) { consent ->
                    it.resume(consent, onCancellation = null)
                }

            }

            // An explicit PII choice is stored immediately and skips the check for earlier
            // accounts.
            if (currentConsentResult == AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII) {
                storeTheConsentResult(context, signedInUserDao, mailId, zuId, currentConsentResult)
                return
            }

            val signedInUserList = signedInUserDao.getAllUsers()

            // Both searches return -1 when nothing matches, and the comparison below relies on
            // that.
            val index = signedInUserList.indexOfFirst { it.zuId == zuId }
            val containsUsageConsentAccount = signedInUserList.indexOfFirst { it.consentStatus == AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII.value }

            // Example: users [A with PII, B current] give index 1 and containsUsageConsentAccount
            // 0, so B is upgraded to PII. If the current account is first (0) or absent (-1), the
            // user's own choice is kept.
            if (signedInUserList.isNotEmpty() && containsUsageConsentAccount >= 0 && index > containsUsageConsentAccount) {
                // an account listed before the current one already gave consent with PII
                if (signedInUserList[containsUsageConsentAccount].consentStatus == AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII.value) {
                    currentConsentResult = AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII
                }
            }

            // The stored value may differ from the popup choice when the earlier-account rule
            // upgraded it.
            storeTheConsentResult(context, signedInUserDao, mailId, zuId, currentConsentResult)
        }
    }

    /**
     * Posts to the main looper with a 1000 ms delay, and the Activity stays referenced until then;
     * any exception from the popup is swallowed.
     */
    fun zanalShowLastCrash(context: Activity) {
        if (context.resources.getBoolean(R.bool.isAppticsEnabled)) {
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    AppticsCrashTracker.showLastSessionCrashedPopup(context)
                } catch (e: Exception) {
                }
            }, 1000)
        }
    }
    fun zanalSetUserdetails(context: Activity, userrole: String) {
        if (context.resources.getBoolean(R.bool.isAppticsEnabled)) {
            Handler(Looper.getMainLooper()).postDelayed({
                // Only "super_admin" (any case) is renamed. Other roles pass through, and
                // capitalize() then uppercases the first letter, e.g. "admin" becomes "Admin".
                val adminRole = if (userrole.equals("super_admin", true)) "Super Admin" else userrole
                try {
                    // Every diagnostic goes under the "User" group. A later call with the same key
                    // is passed to the SDK again with the new value.
                    AppticsLogs.addDiagnosticsInfo("User", "Role", adminRole.capitalize())
                    AppticsLogs.addDiagnosticsInfo(
                        "User",
                        "Device",
                        com.zoho.mail.admin.views.utils.getDeviceName()
                            ?: ""
                    )
                    AppticsLogs.addDiagnosticsInfo(
                        "User",
                        "OS Version",
                        Build.VERSION.RELEASE
                    )
                    // The app version is a fixed literal rather than a value read from the
                    // package.
                    AppticsLogs.addDiagnosticsInfo("User", "App Version", "2.9.15(72)")
                    AppticsLogs.addDiagnosticsInfo(
                        "User",
                        "Language",
                        com.zoho.mail.admin.views.utils.getDeviceLanguage()
                            ?: ""
                    )
                    AppticsLogs.addDiagnosticsInfo(
                        "User",
                        "Country",
                        Locale.getDefault().country
                    )
                } catch (e: Exception) {
                }

            }, 1000)
        }
    }

    /**
     * Adds one "User" diagnostic; a failure is recorded as a non-fatal instead of being thrown.
     */
    fun addAppticsDiagnosticInfo(
        context: Context,
        key: String,
        value: String
    ) {
        if (context.resources.getBoolean(R.bool.isAppticsEnabled)) {
            try {
                AppticsLogs.addDiagnosticsInfo("User", key, value)
            } catch (e: Exception) {
                appticsFatalException(e)
            }
        }
    }

    /**
     * An empty mail id is skipped. Any exception, including one from the resource lookup, is
     * swallowed.
     */
    fun znalyticUnRegisteration(mailId: String, context: Context) {
        try {
            if (context.resources.getBoolean(R.bool.isAppticsEnabled)) {
                if(mailId.isNotEmpty()) {
                    AppticsUser.removeUser(mailId, getZoid(context))
                }
            }
        } catch (e: Exception) {
        }
    }

    fun znalyticSetuser(mailId: String, context: Context) {
        try {
            if (context.resources.getBoolean(R.bool.isAppticsEnabled)) {
                if(mailId.isNotEmpty()) {
                    AppticsUser.setUser(mailId)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The four addAppticsEvent overloads differ only in which AppticsEvents.addEvent form they
     * call, and each ignores SDK exceptions.
     */
    fun addAppticsEvent(zEvents: String, customPropertiesMap: HashMap<String, Any>) {
        if (MailAdminApplication.applicationContext().resources.getBoolean(R.bool.isAppticsEnabled)) {
            try {
                com.zoho.apptics.analytics.AppticsEvents.addEvent(zEvents, customPropertiesMap)
            } catch (e: Exception) {
            }
        }
    }

    fun addAppticsEvent(groupName: String, eventName: String) {
        if (MailAdminApplication.applicationContext().resources.getBoolean(R.bool.isAppticsEnabled)) {
            try {
                com.zoho.apptics.analytics.AppticsEvents.addEvent(groupName, eventName)
            } catch (e: Exception) {
            }
        }
    }

    fun addAppticsEvent(groupName: String, eventName: String, customPropertiesMap: HashMap<String, Any>) {
        if (MailAdminApplication.applicationContext().resources.getBoolean(R.bool.isAppticsEnabled)) {
            try {
                // Passes eventName first and groupName second, the reverse of this method's
                // parameter order.
                com.zoho.apptics.analytics.AppticsEvents.addEvent(eventName, groupName, customPropertiesMap)
            } catch (e: Exception) {
            }
        }
    }

    fun addAppticsEvent(zEvents: String) {
        if (MailAdminApplication.applicationContext().resources.getBoolean(R.bool.isAppticsEnabled)) {
            try {
                com.zoho.apptics.analytics.AppticsEvents.addEvent(zEvents)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Logs the response locally under "appticsevent", then sends the event with a single "desc"
     * property. With the default argument, "desc" is an empty string.
     */
    fun addAppticsErrorEvent(errorEventProtocol: String, errorResponse: String = "") {
        try {
            if (MailAdminApplication.applicationContext().resources.getBoolean(R.bool.isAppticsEnabled)) {
                com.zoho.mail.admin.views.utils.logger("appticsevent", errorResponse)
                var map :HashMap<String, Any>? = HashMap<String, Any>()
                map?.put("desc", errorResponse)
                com.zoho.apptics.analytics.AppticsEvents.addEvent(errorEventProtocol, map)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Each pair becomes one event property. Duplicate keys keep the last value, e.g.
     * ("a","1"),("a","2") sends a=2.
     */
    fun appticsEventCustomProps(errorApiResponse: String, vararg keyValuePairs: Pair<String, String>) {
        try {
            if (MailAdminApplication.applicationContext().resources.getBoolean(R.bool.isAppticsEnabled)) {
                var map :HashMap<String, Any>? = HashMap<String, Any>()
                for (customvalue in keyValuePairs) {
                    map?.put(customvalue.first, customvalue.second)
                }
                com.zoho.apptics.analytics.AppticsEvents.addEvent(errorApiResponse, map)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Pairs are added in order, so an exception partway leaves the earlier pairs already added
     * before the non-fatal is recorded.
     */
    fun addAppticsDiagnostics(vararg keyValuePairs: Pair<String, String>) {
        if (MailAdminApplication.applicationContext().resources.getBoolean(R.bool.isAppticsEnabled)) {
            try {
                for (diagnostic in keyValuePairs) {
                    diagnostic.second?.run {
                        AppticsLogs.addDiagnosticsInfo(
                            "User",
                            diagnostic.first,
                            this
                        )
                    }
                }
            } catch (e: Exception) {
                appticsFatalException(e)
            }
        }
    }

    /**
     * By default this sends a BUG-type feedback without logs or diagnostics attached.
     */
    fun sendAppticsFeedBack(
        feedbackMessage: String,
        includeLogs: Boolean = false,
        includeDiagnostics: Boolean = false,
        feedbackType: AppticsFeedback.Type = AppticsFeedback.Type.BUG
    ) {
        if (MailAdminApplication.applicationContext().resources.getBoolean(R.bool.isAppticsEnabled)) {
            try {
                AppticsFeedback.sendFeedback(
                    feedbackType,
                    feedbackMessage,
                    includeLogs,
                    includeDiagnostics
                )
            } catch (e: Exception) {
                appticsFatalException(e)
            }
        }
    }

    /**
     * Records the settings_feedback_access event before opening the feedback screen. The event
     * helper reads the flag from the application context, while this method reads it from the
     * activity.
     */
    fun feedbackscreen(activity: Activity) {
        if (activity.resources.getBoolean(R.bool.isAppticsEnabled)) {
            addAppticsEvent(AppticsEvents.Settings.settings_feedback_access)
            AppticsFeedback.openFeedback(activity)
        }
    }

    /**
     * logtype is passed to AppticsLogs.writeLog unchanged; exceptions are swallowed.
     */
    fun addAppticsLog(
        logvalue: String,
        logtype: Int
    ) {
        try {
            if (MailAdminApplication.applicationContext().resources.getBoolean(R.bool.isAppticsEnabled)) {
                AppticsLogs.writeLog(
                    logvalue,
                    logtype
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Writes one log line per pair as "key: value", e.g. ("zuid","123") becomes "zuid: 123". An
     * exception stops the loop and is recorded as a non-fatal.
     */
    fun addAppticslog(keyValuePairs: Array<Pair<String, String>>, logtype: Int) {
        if (MailAdminApplication.applicationContext().resources.getBoolean(R.bool.isAppticsEnabled)) {
            try {
                for (dat in keyValuePairs) {
                    dat.second?.run {
                        AppticsLogs.writeLog(
                            dat.first + ": " + dat.second,
                            logtype
                        )
                    }
                }
            } catch (e: Exception) {
                appticsFatalException(e)
            }
        }
    }

    /**
     * Kotlin picks this overload for Exception arguments and the Throwable one below for other
     * throwables; both behave the same and record only when Apptics is enabled.
     */
    fun appticsFatalException(e: Exception){
        if (MailAdminApplication.applicationContext().resources.getBoolean(R.bool.isAppticsEnabled)) {
            //Non-fatal ----> records the exception and continues the flow
            AppticsNonFatals.recordException(e)
        }
    }

    fun appticsFatalException(t: Throwable){
        if (MailAdminApplication.applicationContext().resources.getBoolean(R.bool.isAppticsEnabled)) {
            //Non-fatal ----> records the exception and continues the flow
            AppticsNonFatals.recordException(t)
        }
    }

    /**
     * Shake-to-feedback is already enabled in setupAnalytics; this lets a caller enable it again
     * when the flag is on.
     */
    fun appticsenableShakeFeedback(context: Context){
        if (context.resources.getBoolean(R.bool.isAppticsEnabled)) {
            AppticsFeedback.enableShakeForFeedback()
        }
    }

    /**
     * The callback always gets a non-null string: the fetched value, or "" when the SDK returns
     * null. When Apptics is disabled, it gets "" synchronously.
     */
    fun appticsRemoteConfig(
        context: Context,
        paramvalue: String,
        appticsvalue: (String) -> Unit
    ) {
        if (context.resources.getBoolean(R.bool.isAppticsEnabled)) {
            AppticsRemoteConfig.fetchValue(paramvalue, { value ->
                com.zoho.mail.admin.views.utils.logger("AppticsUtil", "appticsRemoteConfig " + value.orEmpty())
                value?.run {
                    appticsvalue(this)
                }?:run {
                    appticsvalue("")
                }
            })
        }else{
            appticsvalue("")
        }
    }

    /**
     * Returns true for every status other than tracking with PII, including the fallback state
     * used when there is no stored row.
     */
    fun shouldShowConsentDialog(status: Int): Boolean = status != AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII.value

    /**
     * Writes a whole InAppSignedInUser row (zuId, mailId, consent value) through updateConsent.
     * kotlin.run simply executes the block.
     */
    suspend fun storeTheConsentResult(
        context: Context,
        inAppSignedInUserDatabase: InAppSignedInUserDAO,
        mailId: String,
        zuId: String,
        consentResult: AppticsTrackingState
    ) {
        kotlin.run {
            inAppSignedInUserDatabase.updateConsent(InAppSignedInUser(zuId, mailId, consentResult.value))
        }
    }

    /**
     * Falls back to the SDK's current tracking state when the DAO has no user for this mail id.
     */
    suspend fun getAppticsConsentStatusByMailId(
        inAppSignedInUserDatabase: InAppSignedInUserDAO,
        mailId: String
    ): Int {
        val routedInAppSignedInUserDatabase = inAppSignedInUserDatabase
        return routedInAppSignedInUserDatabase.getUserByMailId(mailId)?.consentStatus ?: AppticsSettings.trackingStatus.value
    }

    /**
     * Returns 0 when Apptics is disabled. Otherwise it returns the first user's status in
     * getAllUsers order, or the SDK's current state when there are no users.
     */
    suspend fun getLastAppticsConsentResult(inAppSignedInUserDatabase: InAppSignedInUserDAO): Int {
        val routedInAppSignedInUserDatabase = inAppSignedInUserDatabase
        if(!MailAdminApplication.applicationContext().resources.getBoolean(R.bool.isAppticsEnabled)){
            return 0
        }

        val list = routedInAppSignedInUserDatabase.getAllUsers()
        return if(list.isNotEmpty()) list[0].consentStatus else AppticsSettings.trackingStatus.value
    }

    /**
     * Builds a new interceptor on each call for adding to an OkHttp client.
     */
    fun getAppticsApiTrackingInterceptor(): Interceptor {
        return AppticsApiTrackingInterceptor()
    }
}
