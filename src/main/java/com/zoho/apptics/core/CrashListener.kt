package com.zoho.apptics.core

import com.zoho.apptics.core.exceptions.AppticsUncaughtExceptionHandler

/**
 * Holds the SDK's uncaught-exception handler, which the crash tracker registers with.
 */
internal class CrashListener(private val handler: AppticsUncaughtExceptionHandler)
