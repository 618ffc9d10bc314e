/*
 * Sends Ktor client log output to LogUtil's verbose level under a configurable tag, adding a
 * "message" prefix to each line.
 */
package com.zoho.mailadminapiframework.api.utils

import com.zoho.mailadminapiframework.util.LogUtil
import io.ktor.client.plugins.logging.Logger

class APILogger(val tag: String = "CustomLogger") : Logger {
    override fun log(message: String) {
        LogUtil.v(tag, "message $message")
    }
}
