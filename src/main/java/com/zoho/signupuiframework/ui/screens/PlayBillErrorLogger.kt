/*
 * Forwards a Play billing client error string to Apptics as an error event, then writes it to the
 * verbose log.
 */
package com.zoho.signupuiframework.ui.screens

import com.zoho.signupuiframework.SignupUISDKImpl
import com.zoho.signupuiframework.util.LogUtil

internal object PlayBillErrorLogger : (String) -> Unit {
    override fun invoke(errorString: String) {
        // Skipped when no configuration or Apptics callback is set, but the log line below still
        // runs.
        SignupUISDKImpl.signupUISdkConfigurations?.appticsCallback?.addAppticsErrorEvent(
            "getMobilePlanPlayStoreFailed", errorString, ""
        )
        LogUtil.v("PlanSelectionScreen", "Error in PlayBillClient ! -> $errorString")
    }
}
