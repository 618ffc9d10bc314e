/*
 * Gives each public failure a numeric code. Known cases are singleton objects with fixed negative
 * codes from -1 to -10, and DynamicError carries whatever code it is given.
 */
package com.zoho.livechat.android.modules.common.ui.result.entities

/**
 * Error of a public call: a numeric code and a message.
 */
open class SalesIQError(val code: Int, val message: String?) {

    /**
     * Its code is not checked against the fixed ones. For example, a thrown exception converted
     * with code -1 shares UnknownError's code.
     */
    class DynamicError(code: Int, message: String?) : SalesIQError(code, message)

    object UnknownError : SalesIQError(-1, "Unknown error")
    object ConcurrentInitialisation : SalesIQError(-2, "Initialisation cancelled by a newer call")

    object CallAlreadyInProgress : SalesIQError(-3, "A call is already in progress")
    object ActiveCallDisplayed : SalesIQError(-4, "The call in progress is shown")
    object CallNotAvailable : SalesIQError(-5, "No call with this id")
    object CallsDisabled : SalesIQError(-6, "Calls are not available")
    object NoCallInProgress : SalesIQError(-7, "No call is in progress")
    object SDKNotEnabled : SalesIQError(-8, "The app's chat is not enabled")
    object NoInternet : SalesIQError(-9, "No internet connection")
    object NoTriggerAvailable : SalesIQError(-10, "No trigger is available")
}
