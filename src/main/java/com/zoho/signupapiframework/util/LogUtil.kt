/*
 * Sends verbose and error messages to the Android log only when the SDK configuration exists and
 * has debug on; otherwise calls do nothing.
 */
package com.zoho.signupapiframework.util

import android.util.Log
import com.zoho.signupapiframework.SignupAPISdkImpl
import com.zoho.signupapiframework.sdkHelper.SignupAPISdkConfigurations

object LogUtil {
    /**
     * Read once, when this object is first initialised, so a configuration assigned afterwards is
     * not seen here.
     */
    private val signupAPISdkConfigurations: SignupAPISdkConfigurations? = SignupAPISdkImpl.signupAPISdkConfigurations

    // Logging is only enabled when the SDK is configured in debug mode
    private fun isDebug(): Boolean = (signupAPISdkConfigurations != null && signupAPISdkConfigurations!!.isDebug)

    fun v(
        screen: String,
        message: String,
    ) {
        if (isDebug()) {
            Log.v(screen, message)
        }
    }

    fun e(
        screen: String,
        message: String,
    ) {
        if (isDebug()) {
            Log.e(screen, message)
        }
    }
}
