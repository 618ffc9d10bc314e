/*
 * Publishes each emitted message list to a ChatViewModel's message state flow. When the message
 * being replied to or edited has been deleted, it also resets the reply and edit state.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class MessagesFlowCollector(
    private val scope: CoroutineScope,
    private val model: ChatViewModel,
) : FlowCollector<List<Message>> {
    override suspend fun emit(messages: List<Message>) {
        // The deletion check runs in a coroutine launched on the given scope, so it may finish
        // after the list below is published.
        scope.launch {
            // Clear the reply/edit state if the message it refers to has been deleted
            val isMessageDeleted =
                messages.firstOrNull {
                    it.uniqueID == model.replyMessageUId.value ||
                        it.uniqueID == model.currentEditMessage.value?.uniqueID
                }
            if (isMessageDeleted?.isDeleted == true) {
                model.resetMessageActionState()
            }
        }
        model.messagesMutableStateFlow.value = messages
        // The flag flips only once, and only after the initial transcript call has completed.
        if (model.isInitialTranscriptCallCompleted() && !model.isMessagesReceivedAfterFirstApi()) {
            model.setMessagesReceivedAfterFirstApi(true)
        }
    }
}
