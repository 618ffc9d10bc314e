/*
 * Declares what a settings screen reads and changes: whether the crash and logger modules are
 * present, the tracking consent, the anonymity type and the remote logger switch.
 */
package com.zoho.apptics.ui

import com.zoho.apptics.common.AppticsTrackingState

/**
 * What the settings screen reads and changes.
 */
interface SettingAction {
    fun checkCrashModuleIsPresent(): Boolean
    fun getConsentState(): AppticsTrackingState
    fun setTrackingStatus(state: AppticsTrackingState)
    /**
     * 0 when the app tracks only anonymously (no user id option), 1 otherwise.
     */
    fun getAnonymityType(): Int
    fun checkLoggerIsPresent(): Boolean
    fun getRemoteLoggerState(): Boolean
    fun setRemoteLoggerEnabled(state: Boolean)
}
