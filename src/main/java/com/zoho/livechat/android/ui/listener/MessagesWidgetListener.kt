/*
 * The answer-side counterpart of MessagesItemClickListener: widgets, suggestion chips,
 * departments, campaign suggestions and form skips all report here. Only onSuggestionClick returns
 * anything, a nullable Boolean, so callers handle null as well as true and false.
 */
package com.zoho.livechat.android.ui.listener

import android.view.View
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message

/**
 * What the chat screen does with the visitor's answer to a bot widget (the message view holders
 * call it; the chat screen implements it).
 */
interface MessagesWidgetListener {
    /**
     * Sends the widget's answer: the message, its type, the text shown for it, and the id of the
     * chosen option where there is one.
     */
    fun doSendMessage(message: String?, messageType: Message.Type?, displayMessage: String?, id: String?)

    /**
     * A tapped suggestion chip; true when it was sent, so the chips can be removed.
     */
    fun onSuggestionClick(suggestionsView: View?, message: String?, messageType: Message.Type?, displayMessage: String?, id: String?): Boolean?

    fun onDepartmentSelection(department: Channel.Department?)

    /**
     * Gets only the suggestion's text, with no type or id.
     */
    fun onCampaignSuggestionSelection(text: String?)

    /**
     * The skip chip under a skippable form question was tapped.
     */
    fun onFormMessageSkip()
}
