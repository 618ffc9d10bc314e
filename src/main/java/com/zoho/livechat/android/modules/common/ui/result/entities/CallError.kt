/*
 * Sealed, so a when over CallError needs only ActionFailed, which names the failed
 * SalesIQCallAction and passes its message to the base.
 */
package com.zoho.livechat.android.modules.common.ui.result.entities

import com.zoho.livechat.android.modules.calls.ui.result.enums.SalesIQCallAction

/**
 * Errors of the calls module reported to MobilistenContract.onCallError.
 */
sealed class CallError(val message: String?) {
    data class ActionFailed(val action: SalesIQCallAction, val errorMessage: String?) : CallError(errorMessage)
}
