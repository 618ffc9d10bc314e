/*
 * When a message carries a rating attachment, this opens the feedback dialog with that rating,
 * unless the view model reports that feedback has expired.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil

internal class ChatFragmentRatingIconCoroutine(
    private val message: Message,
    private val owner: ChatFragment,
) {
    suspend fun run() {
        // Messages without an attachment or rating do nothing.
        if (message.attachment?.rating != null) {
            val isFeedbackExpired = owner.chatViewModel.isFeedbackExpired()
            if (!isFeedbackExpired) {
                LiveChatUtil.showFeedbackDialog(owner.view?.context, owner.salesIQChat, message.attachment!!.rating!!.toInt())
            }
        }
    }
}
