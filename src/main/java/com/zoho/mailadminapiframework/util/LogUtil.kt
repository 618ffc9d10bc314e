/*
 * Writes verbose log lines tagged with the screen name; the debug flag is read from the SDK
 * configuration on every call.
 */
package com.zoho.mailadminapiframework.util

import android.util.Log
import com.zoho.mailadminapiframework.getSdkConfigurations

object LogUtil {
    /**
     * Logging is on only while the host's configuration says it is a debug build.
     */
    fun v(screen: String, message: String) {
        if (getSdkConfigurations().isDebug()) {
            Log.v(screen, message)
        }
    }
}
