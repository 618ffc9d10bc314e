/*
 * Callback invoked as a no-arg function that does nothing unless the view model holds a current
 * form message. A single-department form starts the conversation directly, first adding the
 * question when insertMessage is set; otherwise a Conversation-type channel form sends the
 * question as a pre-chat question, and any other type goes to handlePreChatForm with the chat's
 * triggered flag.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.modules.messages.domain.entities.Message

import kotlin.jvm.internal.Ref

internal class StartNewConversationAction(
    private val fragment: ChatFragment,
    private val insertMessage: Boolean,
    private val question: Ref.ObjectRef<Message>,
    private val chat: SalesIQChat
) : () -> Unit {
    override fun invoke() {
        if (fragment.chatViewModel.currentFormMessage != null) {
            if (Form.Message.hasOnlySingleDepartment(
                    fragment.chatViewModel.currentFormMessage,
                    fragment.salesIQChat?.convID
                )
            ) {
                if (insertMessage) fragment.chatViewModel.addMessageBlocking(question.element)
                fragment.startConversation(chat)
            } else if (CommonUtil.channel?.formType == Form.Type.Conversation) {
                fragment.sendPreChatFormQuestion(question.element)
            } else {
                fragment.handlePreChatForm(chat.isTriggeredChat)
            }
        }
    }
}
