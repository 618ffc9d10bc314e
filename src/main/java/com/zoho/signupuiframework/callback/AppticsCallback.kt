/*
 * Declares the hooks the signup UI calls to log analytics events, plan choices, errors, non-fatal
 * exceptions, diagnostics and feedback, and to fetch an offer value; a subclass supplies every
 * body. Defaults on these abstract members apply at call sites, and overrides cannot change them.
 */
package com.zoho.signupuiframework.callback

import android.content.Context
import java.util.HashMap

abstract class AppticsCallback {

    abstract fun callAppticsRegistration(context: Context)

    abstract fun addAppticsDiagnostic(map: HashMap<String, String>)
    abstract fun sendAppticsFeedback(
        map: HashMap<String, String>,
        feedbackMessage: String = "",
        includeLogs: Boolean = true,
        includeDiagnostics: Boolean = true,
    )

    abstract fun addAppticsEvent(eventName: String, callShakeToFeedback: Boolean = false)
    abstract fun addAppticsEventForPlans(planCode: String, isFreeTrial: Boolean)
    abstract fun addAppticsErrorEvent(eventName: String, errorName: String, errorDescription: String)
    abstract fun addAppticsNonFatalException(t: Throwable)

    abstract fun getOfferValue(): Int

}
