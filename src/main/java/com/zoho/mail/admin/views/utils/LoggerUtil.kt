/*
 * Provides a single lazily created LoggerUtil through instance, built on first access by the
 * private Holder object.
 */
package com.zoho.mail.admin.views.utils

class LoggerUtil {
    companion object {
        val instance: LoggerUtil by lazy { Holder.INSTANCE }
    }

    private object Holder {
        val INSTANCE = LoggerUtil()
    }

    fun printLog(caseValue: Int = 0, printSmt: String, value: String) {
    }
}
