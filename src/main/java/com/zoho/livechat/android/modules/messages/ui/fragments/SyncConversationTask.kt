package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.provider.CursorUtility

/**
 * Syncs the current conversation through [CursorUtility.syncConversation].
 * Called on `Dispatchers.IO`.
 */
internal fun ChatFragment.syncConversationTask() {
    // A null chat is passed through unchanged to the sync call.
    CursorUtility.syncConversation(salesIQChat)
}
