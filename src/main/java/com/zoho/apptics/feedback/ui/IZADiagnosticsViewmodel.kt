/*
 * Fills one list with either the log entries or the diagnostics entries from AppticsLogs, chosen
 * on each processData call.
 */
package com.zoho.apptics.feedback.ui

import androidx.lifecycle.ViewModel
import com.zoho.apptics.feedback.AppticsLogs
import com.zoho.apptics.feedback.data.LogData

internal class IZADiagnosticsViewmodel: ViewModel() {

    internal val logsList: ArrayList<LogData> = ArrayList()

    fun processData(isLogs: Boolean) {
        // Cleared first so that repeated calls replace the list rather than append to it.
        logsList.clear()
        if (isLogs) {
            logsList.addAll(AppticsLogs.getLogsList())
        } else {
            logsList.addAll(AppticsLogs.getDiagnosticsList())
        }
    }

}
