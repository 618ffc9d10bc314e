/*
 * Passes verbose logs, error logs and stack traces through only when the SDK configuration exists
 * and has debug turned on.
 */
package com.zoho.signupuiframework.util

import android.util.Log
import com.zoho.signupuiframework.SignupUISDKImpl
import com.zoho.signupuiframework.sdkHelper.SignupUISdkConfigurations

object LogUtil {
    /**
     * Read once when this object is first used; a configuration assigned to SignupUISDKImpl
     * afterwards is not seen.
     */
    private val signupUISdkConfigurations: SignupUISdkConfigurations? = SignupUISDKImpl.signupUISdkConfigurations


    private fun isDebug() : Boolean {
        return signupUISdkConfigurations != null && signupUISdkConfigurations!!.isDebug
    }

    fun v(screen: String, message: String) {
        if(isDebug()) {
            Log.v(screen, message)
        }
    }

    fun e(screen: String, message: String) {
        if(isDebug()) {
            Log.e(screen, message)
        }
    }

    fun printStackTrace(e: Throwable) {
        if(isDebug()) {
            e.printStackTrace()
        }
    }
}
