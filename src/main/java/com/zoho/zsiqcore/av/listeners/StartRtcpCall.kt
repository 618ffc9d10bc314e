/*
 * A callback pair that reports success, or failure with its cause, when a call starts.
 */
package com.zoho.zsiqcore.av.listeners

interface StartRtcpCall {
    fun onSuccess()
    fun onFailure(error: Throwable)
}
