/*
 * Runs the end-chat timer sequence. If an end time is set, it reports the typed draft. It then
 * ends the timer in the view model and reloads the chat on the IO dispatcher. Finally it restarts
 * the timer handling from the reloaded start and end times.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.api.PredictMessageStatus
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.toIntOrZero
import com.zoho.salesiqembed.ktx.toLongOrZero

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChatFragmentEndChatTimerCoroutine(
    private val owner: ChatFragment,
    private val selectedChat: SalesIQChat?,
) {
    suspend fun run() {
        // A null end time counts as zero, which skips the draft report.
        if (owner.salesIQChat?.timerEndTime.toIntOrZero() > 0) {
            PredictMessageStatus(
                owner.salesIQChat?.visitorid,
                owner.chatViewHolder.msgEditText.text?.toString(),
                LiveChatUtil.getSID(),
                owner.salesIQChat?.chid,
            ).request()
        }

        // The selected chat must be non-null here, or this throws.
        owner.chatViewModel.endChatTimer(
            selectedChat!!.chid,
        )

        // Replaces owner.salesIQChat with the stored copy, which may be null.
        owner.salesIQChat = withContext(Dispatchers.IO) {
            ChatFragmentFetchChatCoroutine(selectedChat).run()
        }

        owner.handleEndChatStartTimer(
            owner.salesIQChat?.timerStartTime.toLongOrZero(),
            owner.salesIQChat?.timerEndTime.toIntOrZero()
        )
    }
}
