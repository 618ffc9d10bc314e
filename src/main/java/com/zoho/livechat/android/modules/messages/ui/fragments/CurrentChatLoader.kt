package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Resolves the [SalesIQChat] for [ChatFragment.currentChatId] on every call.
 * Nullable: callers must guard. Does NOT cache or set `chat`.
 */
internal fun ChatFragment.currentChatOrNull(): SalesIQChat? {
    // Each call does a fresh lookup, so consecutive calls may disagree if the chat changes in
    // between.
    return LiveChatUtil.getChat(currentChatId)
}
