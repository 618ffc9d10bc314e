/*
 * Declares the signup UI SDK's public entry points and hands out one shared instance. getInstance
 * is synchronized: the first call creates the instance through SignupUISDKImpl, and later calls
 * return the cached object.
 */
package com.zoho.signupuiframework

import android.app.Activity
import android.content.Context
import com.zoho.signupuiframework.sdkHelper.SignupUISdkConfigurations

abstract class SignupUISDK {
    abstract val appTheme:AppTheme
    abstract fun init(signupUISdkConfigurationImpl: SignupUISdkConfigurations)
    abstract fun startSignupDemo(activity: Activity, isUpgrade: Boolean)
    abstract fun startSignup(activity: Activity, emailId: String)
    abstract fun handleNoInternetConnection()
    abstract fun upgradePlan(activity: Activity, orgName: String, orgUsersCount: Int, restrictPlansBasedOnUserCount: Boolean)
    abstract fun checkSignupStatus(activity: Activity)
    abstract fun navigateToPlanSelectionFragment(activity: Activity)

    companion object {
        private var signupUISDK: SignupUISDK? = null

        @JvmStatic
        @Synchronized
        fun getInstance(appContext: Context): SignupUISDK {
            // Only the first caller's context reaches SignupUISDKImpl; contexts passed later are
            // ignored.
            if (signupUISDK == null) signupUISDK = SignupUISDKImpl.getInstance(appContext)
            return signupUISDK!!
        }
    }
}
