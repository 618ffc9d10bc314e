/*
 * Declares one crash hook that receives the failing thread and its throwable.
 */
package com.zoho.apptics.core.exceptions

/**
 * Told of an uncaught exception before the process ends.
 */
internal interface AppticsCrashCallback {
    fun onAppCrash(thread: Thread, error: Throwable)
}
