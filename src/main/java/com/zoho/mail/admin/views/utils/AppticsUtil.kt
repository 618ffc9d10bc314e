/*
 * Wires the Apptics SDK into the app. Setup initializes analytics, feedback, ratings and crash
 * tracking once per Application. The other top-level functions register or remove the signed-in
 * user, save each account's tracking consent in the local signed-in-user database, attach
 * diagnostics and log events. Most wrappers swallow exceptions so that analytics failures do not
 * reach the caller. Consent registration is a suspend function that waits for the SDK dialog's
 * callback before it stores the result.
 */
package com.zoho.mail.admin.views.utils

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.zoho.apptics.analytics.AppticsAnalytics
import com.zoho.apptics.analytics.AppticsEvents
import com.zoho.apptics.analytics.EventProtocol
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.common.AppticsUser
import com.zoho.apptics.crash.AppticsCrashTracker
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.AppticsLogs
import com.zoho.apptics.rateus.AppticsInAppRatings
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.db.InAppSignedInUserDatabase
import com.zoho.mail.admin.views.utils.apptics.AppticsConsentUseCase
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

fun setupAnalytics(application: Application) {
    try {
        AppticsAnalytics.init(application)
        AppticsFeedback.init(application)
        AppticsFeedback.enableShakeForFeedback()
        AppticsInAppRatings.init(application)
        AppticsCrashTracker.init(application)
        AppticsSettings.setThemeRes(R.style.AppticsTheme)
        AppticsSettings.setPopupThemeRes(R.style.AppticsAlertTheme)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The consent dialog appears only when the status stored for mailId calls for it; otherwise the
 * function just sets the user and returns.
 */
suspend fun znalyticRegisteration(context: Activity, mailId:String,zuId:String): Unit {
    val appticsConsentUseCase = AppticsConsentUseCase()
    AppticsUser.setUser(mailId)


    val appticsConsent = InAppSignedInUserDatabase.getInstance(context.applicationContext).inAppSignedInUsersDao()

    val consentStatus =
        appticsConsentUseCase.getAppticsConsentStatusByMailId(appticsConsent,mailId)
    if (appticsConsentUseCase.shouldShowConsentDialog(consentStatus)) {
        // Suspends until the dialog callback fires, then resumes with whatever tracking state the
        // SDK holds at that moment.
        var result = suspendCancellableCoroutine<AppticsTrackingState> { continuation ->
            AppticsAnalytics.showDefaultDeviceTrackingConsent(context,true) {
                continuation.resume(AppticsSettings.trackingStatus)
            }
        }

        if(result!= AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII) {
            // Inherit full tracking consent already given by an account listed before the current one
            val allUser = appticsConsent.getAllUsers()
            // For example, with users [A with full consent, B] and B as the current user,
            // positions are 1 and 0, so B inherits full tracking. An unknown zuId gives -1, which
            // never exceeds a found consent position.
            val currentUserPosition = allUser.indexOfFirst { it.zuId == zuId }
            val consentedUserPosition = allUser.indexOfFirst { it.consentStatus == AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII.value }
            if(allUser.isNotEmpty()&&consentedUserPosition>=0&&currentUserPosition>consentedUserPosition&&
                allUser[consentedUserPosition].consentStatus== AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII.value){
                result = AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII

            }

        }
        // The value saved here is either the dialog choice or the inherited full-tracking state,
        // keyed by both mailId and zuId.
        appticsConsentUseCase.storeTheConsentResult(appticsConsent,mailId,zuId,result)
    }


}

fun zanalShowLastCrash(context: Activity){
    // The popup is posted to the main thread one second later, and any failure it raises is
    // ignored.
    Handler(Looper.getMainLooper()).postDelayed({
        try {
            AppticsCrashTracker.showLastSessionCrashedPopup(context)
        }catch (e:Exception){}
    }, 1000)
}

fun zanalSetUserdetails(context: Activity, userrole:String){
    Handler(Looper.getMainLooper()).postDelayed({
        var role = userrole
        // Any casing of "super_admin" becomes "Super Admin"; other roles only get their first
        // letter capitalized, so "admin" becomes "Admin".
        if(userrole.equals("super_admin",ignoreCase = true)) role = "Super Admin"

        try{
        AppticsLogs.addDiagnosticsInfo("User","Role",role.capitalize())
        val device = getDeviceName()
        // A null device name or language is recorded as an empty string.
        AppticsLogs.addDiagnosticsInfo("User","Device",device?:"")
        AppticsLogs.addDiagnosticsInfo("User","OS Version",Build.VERSION.RELEASE)
        AppticsLogs.addDiagnosticsInfo("User","App Version", "2.1(40)")
        AppticsLogs.addDiagnosticsInfo("User","Language",getDeviceLanguage()?:"")

        }catch (e:Exception){}


    }, 1000)
}

fun znalyticUnRegisteration(mailId:String){
    try {
        // An empty mail id is skipped rather than passed to removeUser.
        if(mailId.count()>0) AppticsUser.removeUser(mailId, null)
    }catch (e:Exception){}

}

/**
 * Each of the three overloads accepts one event type and has the same body.
 */
fun addZanalEvents(zEvents:ZAEvents.userInterfaceActions){
    try {
        AppticsEvents.addEvent(zEvents)
    }catch (e:Exception){}

}
fun addZanalEvents(zEvents:ZAEvents.apiSuccess){
    try {
        AppticsEvents.addEvent(zEvents)
    }catch (e:Exception){}

}
fun addZanalEvents(zEvents:ZAEvents.apiError){
    try {
        AppticsEvents.addEvent(zEvents)
    }catch (e:Exception){}

}

/**
 * The error text is logged and attached to the event under "desc"; it defaults to an empty string.
 */
fun addAppticsErrorEvent(errorApiResponse: EventProtocol, errorResponse:String=""){
    try {
        logger("appticsevent", errorResponse)
        AppticsEvents.addEvent(errorApiResponse, hashMapOf("desc" to errorResponse))
    }catch (e:Exception){}
}

/**
 * This call is not wrapped in try, so SDK exceptions propagate to the caller.
 */
fun feedbackscreen(activity:Activity){
    AppticsEvents.addEvent(ZAEvents.Settings.settings_feedback_access)
    AppticsFeedback.openFeedback(activity)
}
