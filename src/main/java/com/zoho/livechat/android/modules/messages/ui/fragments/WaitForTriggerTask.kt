package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper

/**
 * Reports a bots-trigger failure to the start-chat callback of the conversation and clears its
 * start-chat acknowledgement id if it matches.
 */
private suspend fun waitForTriggerTask(currentConversationId: String) {
    // The failure goes to the callback first, and the acknowledgement id is cleared after it.
    ConversationsHelper.invokeStartChatCallback(
        currentConversationId,
        SalesIQResult.failure(SalesIQError.BotsTriggerFailed)
    )
    // Only an acknowledgement id equal to this conversation id is cleared; one for another
    // conversation is kept.
    ConversationsHelper.clearStartChatAcknowledgementIdIfMatches(currentConversationId)
}
