package com.zoho.livechat.android.modules.conversations.ui

/**
 * The conversations' settings that the chat screen reads.
 */
object ConversationsHelper {

    /**
     * Whether the queue banner leaves out the estimated waiting time (the host app's choice).
     */
    @JvmStatic
    var hideEstimatedTimeInQueueLayout: Boolean = false
}
