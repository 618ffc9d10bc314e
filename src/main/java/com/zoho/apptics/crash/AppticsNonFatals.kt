package com.zoho.apptics.crash

import com.zoho.apptics.core.exceptions.PlatformCrashType
import org.json.JSONObject

object AppticsNonFatals {

    /**
     * Record the exception and it's custom properties
     *
     * @param throwable The throwable to record.
     * @param customProperties Custom information in the form of JSON Object .
     */

    fun recordException(throwable: Throwable, customProperties: JSONObject?) {
        // Recorded synchronously on the calling thread, unlike the fatal JS and Flutter paths,
        // which dispatch to IO.
        AppticsCrashTracker.exceptionController.addNonFatal(StackTrace.buildException(throwable, customProperties))
    }


    /**
     * Record the exception without custom properties
     *
     * @param throwable The throwable to record.
     */

    fun recordException(throwable: Throwable) {
        // Null means the exception is recorded with no custom properties.
        recordException(throwable, null)
    }

    /**
     * Use this to record JS exception for ReactNative projects.
     ** @param issueName The name of the issue.
     ** @param stackTrace Stacktrace in raw.
     */

    fun recordJsException(issueName: String, stackTrace: String) {
        // Tagged as a JS crash type but added as a non-fatal, so it is kept apart from fatal JS
        // crashes.
        AppticsCrashTracker.exceptionController.addNonFatal(
            StackTrace.buildException(
                issueName,
                stackTrace, PlatformCrashType.JS_CRASH
            )
        )
    }

    /**
     * Use this to record Dart exception for Flutter projects.
     ** @param issueName The name of the issue.
     ** @param stackTrace Stacktrace in raw.
     */

    fun recordFlutterException(issueName: String, stackTrace: String) {
        // Tagged as a Flutter crash type but added as a non-fatal.
        AppticsCrashTracker.exceptionController.addNonFatal(
            StackTrace.buildException(
                issueName,
                stackTrace, PlatformCrashType.FLUTTER_CRASH
            )
        )
    }
}
