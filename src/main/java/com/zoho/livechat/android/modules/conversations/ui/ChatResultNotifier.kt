/*
 * Reports a chat lookup outcome to a result callback. Only the chat's nullness is checked, and
 * success carries the given visitorChat rather than anything read from chat.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult

internal suspend fun notifyChatResult(
    chat: SalesIQChat?,
    callback: ZohoSalesIQResultCallback<VisitorChat>,
    visitorChat: VisitorChat
) {
    if (chat != null) {
        callback.onComplete(SalesIQResult.success(visitorChat))
    } else {
        // A null chat always maps to the ConversationNotAvailable failure.
        callback.onComplete(
            SalesIQResult.failure(SalesIQError.ConversationNotAvailable)
        )
    }
}
