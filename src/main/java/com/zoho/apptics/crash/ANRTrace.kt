package com.zoho.apptics.crash

/**
 * The stack of one thread in an ANR trace.
 */
data class ANRTrace(val threadName: String, val trace: String)
