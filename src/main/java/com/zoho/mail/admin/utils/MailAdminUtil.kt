/*
 * Gathers app-wide helpers for the device, the app package and the account signed in through
 * IAMOAuth2SDK. The version and user-agent helpers read build and package data. The account
 * helpers look up the SDK's current user and do nothing when there is none. closeAccount and
 * tryReAuthenticate pass IAMTokenCallback objects, so their results arrive later through the given
 * lambdas rather than as return values. checkApiLimitReached supports paging by testing a running
 * item count against ConstantUtil.API_LIMIT.
 */
package com.zoho.mail.admin.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMErrorCodes.OK
import com.zoho.accounts.zohoaccounts.IAMErrorCodes.UNAUTHORISED_USER
import com.zoho.accounts.zohoaccounts.IAMErrorCodes.access_denied
import com.zoho.accounts.zohoaccounts.IAMErrorCodes.access_token_limit_reached
import com.zoho.accounts.zohoaccounts.IAMErrorCodes.general_error
import com.zoho.accounts.zohoaccounts.IAMErrorCodes.inactive_refreshtoken
import com.zoho.accounts.zohoaccounts.IAMErrorCodes.inactive_refreshtoken_failed
import com.zoho.accounts.zohoaccounts.IAMErrorCodes.invalid_json_response
import com.zoho.accounts.zohoaccounts.IAMErrorCodes.refresh_token_limit_reached
import com.zoho.accounts.zohoaccounts.IAMErrorCodes.user_cancelled
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.mail.admin.views.utils.getDeviceLanguage
import com.zoho.mail.admin.views.utils.shortToastShow
import com.zoho.mail.admin.views.utils.signoutApp
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.signupuiframework.util.LogUtil

import org.json.JSONException

object MailAdminUtil {

    /**
     * Reads versionName for this app's own package. If the package lookup throws
     * NameNotFoundException, the error is reported through AppticsUtil and "1.0" is returned
     * instead.
     */
    internal fun getAppVersionName(context: Context): String {
        return try {
            val pInfo: PackageInfo
            pInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            AppticsUtil.appticsFatalException(e)
            e.printStackTrace()
            "1.0"
        }
    }

    //Building the UserAgent
    fun getUserAgent(): String {
        val deviceName = Build.MANUFACTURER + "-" + Build.MODEL
        val deviceVersion = Build.VERSION.RELEASE

        // For release 14 on a device with manufacturer M and model X, this yields
        // Android-14/M-X/2.9.15(72/<device language>). Only the release, device and language parts
        // vary.
        return "Android-$deviceVersion/$deviceName/2.9.15(72/${getDeviceLanguage()})"
    }

    /**
     * Takes the base domain from the current user's DC data. If there is no user, no DC data or no
     * base domain, it falls back to ".com".
     */
    fun getDCFromCurrentUser(context: Context): String =
        IAMOAuth2SDK.getInstance(context).currentUser?.dclData?.baseDomain ?: ".com"

    /**
     * Currently checks if the last item in each page
     * if API_LIMIT reached
     */
    fun checkApiLimitReached(quarantineTotalItemCount: Int): Boolean {
        // The result is true for any exact multiple of 50, so 50 or 100 give true and 73 gives
        // false. Zero also gives true, since 0 % 50 == 0.
        val apiLimitReached = quarantineTotalItemCount % ConstantUtil.API_LIMIT == 0
        LogUtil.v("checkApiLimitReached", "quarantineTotalItemCount $apiLimitReached")
        return apiLimitReached
    }

    /**
     * For use (only) when a user's entire account is to be closed
     */
    fun closeAccount(
        context: Context,
        activity: FragmentActivity,
        lifecycleScope: LifecycleCoroutineScope,
        isError: (isError: Boolean) -> Unit
    ) {
        val iamOAuth2SDK = IAMOAuth2SDK.getInstance(context)
        // Without a current user the whole call is skipped and isError is never invoked.
        iamOAuth2SDK.currentUser?.let {
            iamOAuth2SDK.closeAccount(
                activity,
                it,
                object : IAMTokenCallback() {
                    override fun onTokenFetchInitiated() {

                    }

                    override fun onTokenFetchComplete(iamToken: IAMToken?) {
                        signoutApp(activity, context, lifecycleScope)
                    }

                    override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {
                        // A null error code is ignored, with no sign-out, toast or callback.
                        errorCode?.let {
                            when (it) {
                                // These token and authorisation failures end the session the same
                                // way a successful close does, by signing out.
                                invalid_json_response, access_denied, inactive_refreshtoken, inactive_refreshtoken_failed, access_token_limit_reached, UNAUTHORISED_USER, refresh_token_limit_reached -> {
                                    signoutApp(activity, context, lifecycleScope)
                                }
                                general_error -> {
                                    // Only general_error reaches the caller, through
                                    // isError(true). isError is never called with false here.
                                    isError(true)
                                }
                                user_cancelled -> {
                                }
                                else -> {
                                    // Any other code, apart from user_cancelled, is shown to the
                                    // user as a short toast with that code's description.
                                    shortToastShow(it.description, context)
                                }
                            }
                        }
                    }

                })
        }
    }

    fun openChromeTab(requireContext: Context, privacyUrl: String) {
        val intentBuilder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
        // The tab always opens with the dark color scheme, whatever theme the app is using.
        intentBuilder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_DARK)
        val customTabsIntent = intentBuilder.build()
        customTabsIntent.launchUrl(requireContext, Uri.parse(privacyUrl))
    }

    @Throws(JSONException::class)
    fun tryReAuthenticate(
        context: Context,
        reAuthenticationCallback: (isSuccess: Boolean, errorCode: IAMErrorCodes) -> Unit
    ) {
        val iamOAuth2SDK = IAMOAuth2SDK.getInstance(context)
        // With no current user nothing happens, and reAuthenticationCallback is never called.
        iamOAuth2SDK.currentUser?.let {
            iamOAuth2SDK.reAuthenticate(it, null, object : IAMTokenCallback() {
                override fun onTokenFetchInitiated() {
                }

                override fun onTokenFetchComplete(iamToken: IAMToken?) {
                    // Success is reported as OK, and the returned token itself is not passed on.
                    reAuthenticationCallback(true, OK)
                }

                override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {
                    // A null error code is dropped, so in that case the caller hears nothing at
                    // all.
                    if (errorCode!=null)
                    reAuthenticationCallback(false, errorCode)
                }
            })
        }

    }
}
