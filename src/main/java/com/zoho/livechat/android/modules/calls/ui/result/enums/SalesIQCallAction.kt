/*
 * Holds two values only: a cancelled call and a missed call.
 */
package com.zoho.livechat.android.modules.calls.ui.result.enums

/**
 * The call action a failure report refers to (CallError.ActionFailed).
 */
enum class SalesIQCallAction {
    CANCEL, MISS
}
