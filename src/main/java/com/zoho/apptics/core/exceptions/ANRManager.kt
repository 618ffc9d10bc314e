/*
 * Declares the single entry point that records an ANR with its time.
 */
package com.zoho.apptics.core.exceptions

import org.json.JSONObject

/**
 * Keeps the ANRs read from the process exit reasons.
 */
internal interface ANRManager {
    fun recordANR(anrJson: JSONObject, timeStamp: Long)
}
