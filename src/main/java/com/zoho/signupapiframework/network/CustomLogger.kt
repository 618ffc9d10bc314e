/*
 * Sends Ktor client log messages to LogUtil's verbose log, tagged with the class name.
 */
package com.zoho.signupapiframework.network

import com.zoho.signupapiframework.util.LogUtil
import io.ktor.client.plugins.logging.Logger

class CustomLogger : Logger {
    override fun log(message: String) {
        LogUtil.v(javaClass.name, "message $message")
    }
}
