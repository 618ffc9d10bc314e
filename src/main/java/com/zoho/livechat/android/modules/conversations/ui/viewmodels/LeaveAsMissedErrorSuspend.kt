/*
 * Reports a failed result to both callbacks. The completion callback gets null first, then onError
 * gets the string resource id that getErrorData maps for the Conversations module.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError.Companion.getErrorData

internal class LeaveAsMissedErrorSuspend(
    private val onComplete: (SalesIQChat?) -> Unit,
    private val onError: (Int) -> Unit,
    private val error: SalesIQResult.Error
) {
    suspend operator fun invoke() {
        // Because completion runs first, listeners see the missing chat before they get the error
        // message id.
        onComplete(null)
        onError(error.getErrorData(SalesIQError.Module.Conversations).stringResourceId)
    }
}
