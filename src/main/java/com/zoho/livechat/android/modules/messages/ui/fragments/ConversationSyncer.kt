/*
 * Each call to run passes the fragment's current salesIQChat to CursorUtility.syncConversation.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.provider.CursorUtility

private class ConversationSyncer(
    private val fragment: ChatFragment
) {
    fun run() {
        CursorUtility.syncConversation(fragment.salesIQChat)
    }
}
