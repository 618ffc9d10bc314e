package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Looks up a chat by its conversation ID.
 *
 * @param conversationId the conversation ID to look up
 * @return the corresponding [SalesIQChat], or null if not found
 */
internal fun chatByConversationId(conversationId: String?): SalesIQChat? {
    // Not bound to a fragment, so it can be called from anywhere in the package.
    return LiveChatUtil.getChatFromConvID(conversationId)
}
