package com.zoho.apptics.core

import com.zoho.apptics.core.exceptions.AppticsCrashCallback
import com.zoho.apptics.core.exceptions.AppticsUncaughtExceptionHandler

/**
 * Registers crash callbacks with the SDK's uncaught-exception handler.
 */
internal class CrashListener(private val handler: AppticsUncaughtExceptionHandler) {
    fun addCrashCallback(callback: AppticsCrashCallback) {
        handler.addCrashListener(callback)
    }
}
