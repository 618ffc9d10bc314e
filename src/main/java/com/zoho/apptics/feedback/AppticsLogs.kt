package com.zoho.apptics.feedback

import android.util.Log
import com.zoho.apptics.feedback.data.LogData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's log lines and diagnostic values (by section and key), sent with a feedback when the
 * user includes them. The newest [MAX_LOGS] log lines are kept.
 */
object AppticsLogs {

    private const val MAX_LOGS = 1000

    private val logs = ArrayDeque<String>()
    private val diagnostics = LinkedHashMap<String, LinkedHashMap<String, String>>()
    private val lock = Any()

    /**
     * [type] is an android.util.Log priority (Log.DEBUG, Log.ERROR, ...).
     */
    fun writeLog(message: String, type: Int) {
        val level = when (type) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> "D"
        }
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
        synchronized(lock) {
            logs.addLast("$time $level: $message")
            while (logs.size > MAX_LOGS) logs.removeFirst()
        }
    }

    fun addDiagnosticsInfo(section: String, key: String, value: String) {
        synchronized(lock) {
            diagnostics.getOrPut(section) { LinkedHashMap() }[key] = value
        }
    }

    fun getLogsList(): List<LogData> = synchronized(lock) { logs.map { LogData(it, false) } }

    fun getDiagnosticsList(): List<LogData> = synchronized(lock) {
        val list = ArrayList<LogData>()
        diagnostics.forEach { (section, values) ->
            list.add(LogData(section, true))
            values.forEach { (key, value) -> list.add(LogData("$key : $value", false)) }
        }
        list
    }

    fun isLogsAvailable(): Boolean = synchronized(lock) { logs.isNotEmpty() }

    fun isDiagnosticsAvailable(): Boolean = synchronized(lock) { diagnostics.isNotEmpty() }
}
