/*
 * Sends one fixed event name through the SDK configuration's callback. It is declared suspend, yet
 * its body makes a single plain call.
 */
package com.zoho.signupuiframework.ui.screens

import com.zoho.signupuiframework.SignupUISDKImpl

/**
 * Records that the plan comparison loaded successfully. It does nothing when no SDK configuration
 * or callback is set.
 */
internal suspend fun reportPlansComparisonSuccess() {
    SignupUISDKImpl.signupUISdkConfigurations?.appticsCallback?.addAppticsEvent("getMobilePlansComparisionSuccess")
}
