/*
 * Runs the optional creation callback if one is given; a null callback does nothing.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

internal suspend fun ConversationsRepository.startConversationCallback(onCreatingConversation: (() -> Unit)?) {
    onCreatingConversation?.let { it() }
}
