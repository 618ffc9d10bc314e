/*
 * Reports a failed chat reopen to the start-chat callback for the current conversation. The error
 * code and message are wrapped as a SalesIQError.DynamicError failure result.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper

private class ReopenChatErrorHandler(
    private val fragment: ChatFragment,
    private val errorCode: Int,
    private val errorMessage: String
) {
    suspend fun handle() {
        // convID is force-unwrapped, so a null salesIQChat or convID throws before the callback is
        // invoked.
        ConversationsHelper.invokeStartChatCallback(
            fragment.salesIQChat?.convID!!,
            SalesIQResult.failure(SalesIQError.DynamicError(errorCode, errorMessage))
        )
    }
}
