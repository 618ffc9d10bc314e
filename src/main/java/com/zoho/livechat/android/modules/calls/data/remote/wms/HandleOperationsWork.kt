/*
 * Routes one call media event to the handler for its operation, after dropping events that belong
 * to an older media session. Invite and Cancel events are never dropped. Every event that gets
 * past the filter, including ones with no handler, then starts the app-scope block without waiting
 * for it and refreshes the launcher.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.common.ui.LauncherUtil
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import kotlinx.coroutines.launch

internal suspend fun CallsEventHandler.handleOperationsWork(
    response: MediaResponse,
    receivedTime: Long?,
    message: Map<String, Any>,
    isFromWMS: Boolean
) {
    // Filter out responses for older media sessions (not for Invite or Cancel operation).
    if (
        response.operation != MediaResponse.Operation.Invite
        && response.operation != MediaResponse.Operation.Cancel
        && ZSIQAVCallHelper.getCurrentCallMediaId().isNotNullAndEmpty()
        && response.mediaId != ZSIQAVCallHelper.getCurrentCallMediaId()
    ) {
        // Reached only when the operation is neither Invite nor Cancel and the helper's current
        // media id differs from the event's. For example, with current id A, a Hold event for B
        // returns here and skips the app-scope block and the launcher refresh below.
        return
    }

    when (response.operation) {
        MediaResponse.Operation.Accept -> {
            handleAcceptOperation(response = response)
        }

        MediaResponse.Operation.Connected -> {
            handleConnectedOperation(response = response)
        }

        MediaResponse.Operation.Hold -> {
            handleHoldOperation(response = response)
        }

        MediaResponse.Operation.Invite -> {
            handleInviteOperation(response = response)
        }

        MediaResponse.Operation.Reject -> {
            handleRejectOperation(response = response)
        }

        MediaResponse.Operation.End -> {
            handleEndOperation(
                response = response,
                receivedTime = receivedTime
            )
        }

        // CallCancel is filtered by media id like any other operation, while Cancel is exempt.
        // This handler is the only one that receives the raw message map and the WMS-origin flag.
        MediaResponse.Operation.Miss,
        MediaResponse.Operation.CallCancel,
        MediaResponse.Operation.Cancel -> {
            handleMissCancelOperation(
                response = response,
                receivedTime = receivedTime,
                message = message,
                isFromWms = isFromWMS
            )
        }

        MediaResponse.Operation.Chat -> {
            // The call has been converted to a normal chat
            onConvertedAsChat(
                response = response
            )
        }

        MediaResponse.Operation.Dequeue -> {
            handleDequeueOperation(
                response = response
            )
        }

        else -> {
            //No-op
        }
    }
    // The block is launched and not awaited, so it may still be running after refreshLauncher
    // returns.
    appScope.launch {
        handleOperationsAppScopeBlock(response)
    }
    LauncherUtil.refreshLauncher()
}
