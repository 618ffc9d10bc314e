/*
 * Tries to display a call and reports the outcome through startCallInvokeCallback. The checks run
 * in order: first displayActiveCall, then a usable context from the current activity or the
 * application, then the ID. The call screen opens only once a context exists. Each path ends by
 * passing a failure result to the callback.
 */
package com.zoho.livechat.android.modules.calls.domain

import android.content.Context

import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal suspend fun ZSIQAVCallHelper.startCallBody(
    displayActiveCall: Boolean,
    id: String?,
    completion: ZohoSalesIQResultCallback<SalesIQConversation?>?,
) {
    if (!displayActiveCall) {
        startCallInvokeCallback(completion, SalesIQResult.failure(SalesIQError.CallAlreadyInProgress))
        return
    }

    val context: Context? =
        SalesIQApplicationManager.getCurrentActivity() ?: MobilistenInitProvider.application()
    if (context == null) {
        startCallInvokeCallback(completion, SalesIQResult.failure(SalesIQError.UnknownError))
        return
    }

    // Opened before the ID check, so the screen shows even when the ID turns out to be missing.
    openCallScreen(context)

    if (id.isNullOrEmpty()) {
        startCallInvokeCallback(completion, SalesIQResult.failure(SalesIQError.ActiveCallDisplayed))
        return
    }

    startCallInvokeCallback(completion, SalesIQResult.failure(SalesIQError.CallAlreadyInProgress))
}
