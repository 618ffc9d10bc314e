/*
 * A singleton wrapper over Android Log under one tag; debug output is gated by a switchable flag,
 * while errors are always written.
 */
package com.zoho.apptics

import android.util.Log

/**
 * Log output of the SDK; debug lines are written only while [isDebugLogEnabled] is set.
 */
object DebugLogger {

    private const val TAG = "Apptics"

    @JvmStatic
    var isDebugLogEnabled: Boolean = false

    fun debug(message: String) {
        if (isDebugLogEnabled) {
            Log.d(TAG, message)
        }
    }

    fun error(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable)
    }
}
