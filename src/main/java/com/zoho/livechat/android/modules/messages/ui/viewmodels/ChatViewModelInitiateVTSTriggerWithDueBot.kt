/*
 * Starts a trigger's chat with the bot that UTSUtil has for it: the custom action's bot when a
 * name is given, else the widget interaction bot. ChatViewModel.initiateTriggerApi builds and
 * invokes it on the IO dispatcher, and it calls back into initiateVTSTrigger to start the
 * conversation and into the start-chat callbacks to report. Every path ends by clearing
 * ConversationsHelper's start-chat acknowledgement id if it still matches this key.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.salesiqembed.android.tracking.UTSUtil
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import kotlinx.coroutines.CoroutineScope

internal class ChatViewModelInitiateVTSTriggerWithDueBot(
    private val customActionName: String?,
    private val viewModel: ChatViewModel,
    private val acknowledgementKey: String?,
    private val hasCustomChatId: Boolean,
    private val ignoreDepartmentValidation: Boolean
) : suspend (CoroutineScope) -> SalesIQResult<String> {
    override suspend fun invoke(scope: CoroutineScope): SalesIQResult<String> {
        // A non-empty custom action selects its own bot; otherwise the widget interaction bot is
        // used.
        val bot = if (customActionName.isNotNullAndEmpty()) {
            UTSUtil.getBot("custom_actions", customActionName)
        } else {
            UTSUtil.getBot("widget_interaction", null)
        }
        // A bot whose id is null is handled as no bot and fails with NoTriggerAvailable.
        val botId = bot?.id
        if (botId != null) {
            // The last argument asks for department validation, so the ignore flag is inverted.
            val result = viewModel.initiateVTSTrigger(botId, acknowledgementKey, hasCustomChatId, !ignoreDepartmentValidation)
            if (result.isSuccess) {
                // The chat-open callback runs only after a successful start; the view model keeps
                // its acknowledgement key then.
                viewModel.invokeStartChatCallback(acknowledgementKey)
            } else {
                viewModel.invokeStartChatCallbackFailure(acknowledgementKey, result.error as SalesIQResult.Error)
                // The key is reset only on failure, so a later start attempt does not reuse it.
                viewModel.acknowledgementKey = null
            }
            // The acknowledgement id is cleared whatever the outcome, including when no bot
            // exists.
            ConversationsHelper.clearStartChatAcknowledgementIdIfMatches(acknowledgementKey)
            return result
        }
        // No bot configured for this trigger
        val result: SalesIQResult<String> = SalesIQResult.failure(
            SalesIQResult.Error(SalesIQError.NoTriggerAvailable.message)
        )
        ConversationsHelper.clearStartChatAcknowledgementIdIfMatches(acknowledgementKey)
        return result
    }
}
