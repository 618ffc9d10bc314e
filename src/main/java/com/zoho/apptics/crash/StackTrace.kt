/*
 * Builds flat JSON crash reports from a throwable, a raw trace string or an ANR exit record. Each
 * report joins the failure text with device and session values from AppticsModule, and with screen
 * and custom-property values from AppticsCrashTracker. The Throwable overload formats its cause
 * chain with processThrowable, then hands off to the string overload, which stamps the current
 * time. buildANR reads the exit record's trace stream through getFullStackTrace and uses the
 * timestamp the caller passes in. The object keeps no state; shared values are read when each
 * report is built.
 */
package com.zoho.apptics.crash

import android.app.ApplicationExitInfo
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.exceptions.PlatformCrashType
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONObject

object StackTrace {

    const val MAX_STACK_TRACE_LENGTH = 100_000
    /**
     * Upper bound on how many throwables of a cause chain processThrowable prints, counting the
     * top one; with a chain of 12, only the first 10 appear and the remaining 2 are dropped
     * without notice.
     */
    private const val CAUSE_DEPTH = 10

    /**
     * Convert a Throwable to a Crash or a Non-fatal
     *
     * @param throwable the Throwable to be converted
     */

    fun buildException(
        throwable: Throwable,
        customProperties: JSONObject? = null
    ): JSONObject = buildException(
        throwable.message.orEmpty(),
        throwable.processThrowable(),
        PlatformCrashType.NATIVE_CRASH,
        customProperties
    )

    /**
     * Custom properties fall back from the argument to the tracker-wide set, then to an empty
     * object. happenedcount is 1 and listofhappenedtime equals happenedat, so each call records a
     * single occurrence timed when this method runs.
     */
    fun buildException(
        issueName: String,
        stackTrace: String,
        platformType: PlatformCrashType = PlatformCrashType.NATIVE_CRASH,
        customProperties: JSONObject? = null
    ): JSONObject {
        val currentTime = getCurrentTime()

        // The when is an expression and so must cover every PlatformCrashType constant; adding a
        // constant to that enum requires a new branch here before the code compiles.
        val errorType = when (platformType) {
            PlatformCrashType.NATIVE_CRASH -> "native"
            PlatformCrashType.JS_CRASH -> "reactnative"
            PlatformCrashType.FLUTTER_CRASH -> "flutter"
        }

        val exception = JSONObject().apply {
            put("networkstatus", AppticsModule.networkStatus)
            put("serviceprovider", AppticsModule.serviceProvider)
            put("orientation", AppticsModule.orientation.value)
            put("batterystatus", AppticsModule.batteryLevelIn)
            put("edge", AppticsModule.edgeStatus)
            put("ram", AppticsModule.totalRAM)
            put("rom", AppticsModule.ROM)
            put("sessionstarttime", AppticsModule.sessionStartTime)
            put("customproperties", customProperties ?: AppticsCrashTracker.customProperties ?: JSONObject())
            put("issuename", issueName)
            put("screenname", AppticsCrashTracker.currentActivityName)
            put("happenedat", currentTime)
            put("message", stackTrace)
            put("happenedcount", 1)
            put("listofhappenedtime", currentTime)
            put("errortype", errorType)
        }
        return exception
    }

    fun Throwable.processThrowable(): String {
        val cause = StringBuilder()
        var currentCause: Throwable? = this
        var cause_depth = 1
        val stackTrace = StackTraceBuffer()

        // Example: exception A caused by B produces "A: msgA" followed by A's frames, then
        // "\nCaused by: B: msgB" followed by B's frames.
        while (currentCause != null && cause_depth <= CAUSE_DEPTH) {
            if (cause_depth > 1) cause.append("\nCaused by: ")
            // canonicalName is null for anonymous and local classes, so for those the header
            // starts with ": " and has no class name.
            cause.append(currentCause.javaClass.canonicalName ?: "").append(": ")
                .append(currentCause.message)
            stackTrace.write(cause.toString().toByteArray())

            for (trace in currentCause.stackTrace) {
                stackTrace.write("\n\tat ${trace.className}.${trace.methodName}(${trace.fileName}:${trace.lineNumber})".toByteArray())
            }
            // Clears the header builder so that each level writes only its own header and not the
            // text of earlier levels.
            cause.setLength(0)
            currentCause = currentCause.cause
            cause_depth++
        }

        return String(stackTrace.toByteArray())
    }

    fun buildANR(
        applicationExitInfo: ApplicationExitInfo,
        timestamp: Long,
        issueName: String?,
        customProperties: JSONObject? = null
    ): JSONObject? {
        // Returns null when the exit record has no trace stream or reading it throws an
        // IOException.
        val trace = getFullStackTrace(applicationExitInfo) ?: return null

        val traceJSON = JSONObject().apply {
            put("issuename", issueName)
            put("happenedat", timestamp)
            put("customproperties", customProperties ?: AppticsCrashTracker.customProperties ?: JSONObject())
            put("screenname", AppticsCrashTracker.currentActivityName)
            // Session start time is fixed at 0 here, unlike buildException, which reads it from
            // AppticsModule.
            put("sessionstarttime", 0L)
            put("ram", AppticsModule.totalRAM)
            put("rom", AppticsModule.ROM)
            put("edge", AppticsModule.edgeStatus)
            put("batterystatus", AppticsModule.batteryLevelIn)
            put("orientation", AppticsModule.orientation.value)
            put("serviceprovider", AppticsModule.serviceProvider)
            put("networkstatus", AppticsModule.networkStatus)
            put("message", trace)
            put("happenedcount", 1)
            put("errortype", "native")
            put("listofhappenedtime", timestamp)
        }
        return traceJSON
    }

    /**
     * Keeps text from the first line naming the "main" thread up to the first line containing
     * "----- end", skipping any lines that come before the main thread.
     */
    private fun getFullStackTrace(applicationExitInfo: ApplicationExitInfo): String? {
        var done = false
        var trace = false
        val traceInputStream = try {
            applicationExitInfo.traceInputStream
        } catch (e: IOException) {
            DebugLogger.error("AppticsCrash Tracker - An error occurred while retrieving the ANR stack trace.", e)
            return null
        } ?: return null
        val reader = BufferedReader(InputStreamReader(traceInputStream, Charsets.UTF_8))
        val builder = StringBuilder()
        // Stays empty when the end marker is never reached
        var result = ""

        for (line in reader.lineSequence()) {
            if (!trace && line.contains("\"main\" ")) trace = true
            // The break comes before the append below, so the end-marker line itself is never part
            // of the result.
            if (!done && line.contains("----- end")) done = true
            if (done) {
                result = builder.toString()
                break
            }
            if (trace) builder.append("$line\n")
        }

        reader.close()
        return result
    }

    private fun getThreadName(enter: String): String? {
        return Regex("\"(.*?)\"").find(enter)?.value
    }

    private fun makeStrace(listOfTrace: List<String>): ArrayList<ANRTrace> {
        return listOfTrace.map { enter ->
            if (enter.isNotEmpty()) {
                val threadName = getThreadName(enter)
                if (threadName != null) return@map ANRTrace(threadName, enter)
            }
            null
        }.filterNotNull() as ArrayList<ANRTrace>
    }
}
