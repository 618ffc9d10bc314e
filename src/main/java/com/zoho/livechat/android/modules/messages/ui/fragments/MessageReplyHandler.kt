/*
 * Starts a reply to a message. A null message is ignored. Otherwise its uniqueID is stored in the
 * view model's replyMessageUId, and the edit/reply layout opens with a copy of the reply operation
 * data carrying the message.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.bottomsheets.MessageActionsBottomSheet

internal class MessageReplyHandler(
    private val fragment: ChatFragment
): (Message?) -> Unit {
    override fun invoke(message: Message?) {
        message?.also { replyingMessage ->
            fragment.chatViewModel.replyMessageUId.value = replyingMessage.uniqueID
            fragment.showEditReplyLayout(
                MessageActionsBottomSheet.MessageOperationData.reply.copy(message = replyingMessage)
            )
        }
    }

}
