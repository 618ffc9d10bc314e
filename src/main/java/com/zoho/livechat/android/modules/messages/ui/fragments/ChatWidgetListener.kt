package com.zoho.livechat.android.modules.messages.ui.fragments

import android.view.View
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener

/**
 * The visitor's answers to the widgets in the chat's messages (an option picked, the options
 * chosen, a phone number typed in, a suggestion tapped): each is sent in the conversation as the
 * visitor's message, with the widget's type.
 */
internal class ChatWidgetListener(private val fragment: ChatFragment) : MessagesWidgetListener {
    override fun doSendMessage(message: String?, messageType: Message.Type?, displayMessage: String?, id: String?) {
        message?.let { fragment.sendMessage(it, messageType ?: Message.Type.Text) }
    }

    override fun onSuggestionClick(suggestionsView: View?, message: String?, messageType: Message.Type?, displayMessage: String?, id: String?): Boolean {
        doSendMessage(message, messageType, displayMessage, id)
        return message != null
    }

    override fun onCampaignSuggestionSelection(text: String?) {
        text?.let { fragment.sendMessage(it) }
    }

    // this chat screen offers no departments and no pre-chat form to choose in or skip
    override fun onDepartmentSelection(department: Channel.Department?) = Unit

    override fun onFormMessageSkip() = Unit
}
