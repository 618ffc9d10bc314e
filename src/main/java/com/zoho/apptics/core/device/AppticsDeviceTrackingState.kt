/*
 * Declares a readable, writable consent value and a suspending sync that reports changes to it.
 */
package com.zoho.apptics.core.device

/**
 * The user's tracking consent on this device (an [com.zoho.apptics.common.AppticsTrackingState]
 * value).
 */
internal interface AppticsDeviceTrackingState {
    var currentTrackingState: Int
    suspend fun syncDeviceTrackingState()
}
