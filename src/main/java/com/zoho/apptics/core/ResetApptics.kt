/*
 * Two suspending reset entry points; resetIfDCSwitched resets only on a condition.
 */
package com.zoho.apptics.core

/**
 * Starts the SDK's data over (e.g. when the server refuses the stored registration, or the app
 * was pointed at another data centre).
 */
interface ResetApptics {
    suspend fun reset()
    suspend fun resetIfDCSwitched()
}
