/*
 * Helps the sign-in setup decide how the accounts SDK presents itself. isChromeTabsSupported
 * checks whether any app that can open a web link also offers a custom tabs service, and
 * isCNTimeZone tests the English name of the default time zone. enableCNSetup combines both checks
 * with the overlay permission. It may open the overlay settings screen, turns on China support in
 * the SDK when the zone matches, and sets the feedback and data-centre flags on the shared
 * IAMConfig builder.
 */
package com.zoho.mail.admin.views.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import com.zoho.accounts.zohoaccounts.IAMConfig
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil

import java.util.Locale
import java.util.TimeZone

object LoginUtil{
    fun isChromeTabsSupported(): Boolean {
        val uri = "http://www.test-url.com"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        val pm: PackageManager = MailAdminApplication.instance.packageManager
        // Each activity that can view the link is checked for a service in the same package
        // handling the custom tabs action. The first match returns true; an empty list or no match
        // gives false.
        val activityInfo = pm.queryIntentActivities(intent, 0)
        for (resolveInfo in activityInfo) {
            val serviceIntent = Intent()
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(resolveInfo.activityInfo.packageName)
            if (pm.resolveService(serviceIntent, 0) != null)
                return true
        }
        return false
    }
    fun isCNTimeZone(): Boolean {
        try {
            val timeZone: String?=TimeZone.getDefault().getDisplayName(false, TimeZone.LONG, Locale.ENGLISH)
            // The display name is taken in English, so this comparison does not depend on the
            // default locale.
            return "China Standard Time" == timeZone
        }
        catch (e: Throwable) {
            // Any failure is logged and reported, and the zone counts as not matching.
            logger("isCNTimeZone",e.toString())
            AppticsUtil.appticsFatalException(e)
        }
        return false
    }

    fun enableCNSetup(context: Context){
        var showPreference = false
        // A decision is made only when the app cannot draw overlays; with the permission granted,
        // showPreference stays false.
        if(!Settings.canDrawOverlays(context)){
            if(isChromeTabsSupported()){
                showPreference = true
            }
            else{
                // On API 30 and later without custom tabs nothing is opened, and showPreference
                // stays false.
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.R) {
                    try {
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:${context.packageName}")
                        )
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        AppticsUtil.appticsFatalException(e)
                    }
                }
            }
        }
        if (isCNTimeZone()){
            // Outside that time zone the SDK is not called here at all.
            IAMOAuth2SDK.getInstance(context).isCNSupported(showPreference,false)
        }
        // Example: no overlay permission and a custom-tabs browser present give showPreference
        // true, so the feedback flag goes into the toolbar and the standalone feedback flag is
        // turned off; the else branch does the reverse.
        if(showPreference){
            IAMConfig.Builder.getBuilder().showDCFlag(false)
            IAMConfig.Builder.getBuilder().showFeedbackFlag(false)
            IAMConfig.Builder.getBuilder().showDCFlag(true)
            IAMConfig.Builder.getBuilder().showFeedbackFlagInToolBar(true)
        }
        else{
            IAMConfig.Builder.getBuilder().showDCFlag(false)
            IAMConfig.Builder.getBuilder().showFeedbackFlagInToolBar(false)
            IAMConfig.Builder.getBuilder().showDCFlag(true)
            IAMConfig.Builder.getBuilder().showFeedbackFlag(true)
        }
    }
}
