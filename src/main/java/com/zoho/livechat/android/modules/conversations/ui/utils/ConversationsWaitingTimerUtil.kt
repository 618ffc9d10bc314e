/*
 * Collects, in order and without repeats, the chat ids passed to it.
 */
package com.zoho.livechat.android.modules.conversations.ui.utils

import com.zoho.livechat.android.models.SalesIQChat

/**
 * The conversations whose visitors wait for an operator with a waiting timer running (their chat
 * ids), each once.
 */
object ConversationsWaitingTimerUtil {

    private val waitingTimerQueue = LinkedHashSet<String>()

    @JvmStatic
    fun addToWaitingTimerQueueIfNeeded(chat: SalesIQChat?) {
        // A null chat or chid adds nothing; adds lock the set so concurrent callers do not
        // interleave.
        val chatId = chat?.chid ?: return
        synchronized(waitingTimerQueue) { waitingTimerQueue.add(chatId) }
    }
}
