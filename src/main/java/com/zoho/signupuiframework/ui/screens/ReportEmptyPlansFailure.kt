package com.zoho.signupuiframework.ui.screens

import com.zoho.signupuiframework.SignupUISDKImpl

/** Reports an empty plan list to Apptics */
internal suspend fun reportEmptyPlansFailure() {
    // The event name and reason are fixed strings; no extra detail is sent.
    SignupUISDKImpl.signupUISdkConfigurations?.appticsCallback?.addAppticsErrorEvent(
        "getMobilePlansComparisionFailed",
        "EmptyPlans",
        ""
    )
}
