/*
 * Holds the conversation id and the flag until request() sends them, with the screen name read at
 * that moment.
 */
package com.zoho.livechat.android.api

import com.zoho.livechat.android.modules.conversations.data.remote.ConversationsRemoteDataSource
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.runBlocking

/**
 * Marks the visitor's conversation missed on the chat server once its waiting time is up;
 * isAppUpdate tells the server that the app, not the visitor, ended it. request() blocks: it is
 * called off the main thread.
 */
class MissedVisitor(private val conversationId: String?, private val isAppUpdate: Boolean) {

    fun request() {
        // runBlocking holds the calling thread until missConversation returns, and rethrows any
        // exception it throws.
        runBlocking {
            ConversationsRemoteDataSource().missConversation(LiveChatUtil.getScreenName(), conversationId, isAppUpdate)
        }
    }
}
