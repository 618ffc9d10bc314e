/*
 * Forwards the chat to the completion callback. Then, only if the chat is not null, it asks the
 * view model to send a refresh broadcast for that chat's chid and convID.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import com.zoho.livechat.android.models.SalesIQChat

internal class LeaveAsMissedSendRefresh(
    private val onComplete: (SalesIQChat?) -> Unit,
    private val viewModel: PreChatFormViewModel
) {
    operator fun invoke(isSuccess: Boolean, chat: SalesIQChat?) {
        onComplete(chat)
        chat?.let {
            viewModel.sendRefreshBroadCast(
                it.chid,
                it.convID,
                true
            )
        }
    }
}
