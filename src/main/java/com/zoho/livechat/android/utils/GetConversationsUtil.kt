/*
 * Captures avuid, cvuid and the callback when built, but compares the ids with LiveChatUtil's
 * current ones only when run, on whichever thread runs it. The sync suspends inside runBlocking,
 * so run() holds its thread until the repository returns. setConversationId only counts if called
 * before run.
 */
package com.zoho.livechat.android.utils

import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository
import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource
import com.zoho.livechat.android.provider.MobilistenInitProvider
import kotlinx.coroutines.runBlocking

/**
 * A task (run on LiveChatUtil's executor) that fetches the visitor's conversations from the server and
 * stores them on the device, for the visitor that avuid and cvuid name: when the visitor changed
 * meanwhile (its data cleared), nothing is fetched. The callback gets whether the fetch succeeded and,
 * where a conversation id is set, whether that conversation is now stored.
 */
class GetConversationsUtil(
    private val avuid: String?,
    private val cvuid: String?,
    private val callback: (Boolean) -> Unit
) : Runnable {

    private var conversationId: String? = null

    fun setConversationId(conversationId: String?) {
        this.conversationId = conversationId
    }

    override fun run() {
        val application = MobilistenInitProvider.application()
        val isSameVisitor = avuid == LiveChatUtil.getAVUID() && cvuid == LiveChatUtil.getCVUID()
        // An exception from the sync is logged and counts as failure. A null application or a
        // changed visitor gives false without calling the repository.
        val isSuccess = application != null && isSameVisitor && runCatching {
            runBlocking { ConversationsRepository.getInstance(application).syncConversations() }.isSuccess
        }.onFailure { LiveChatUtil.log(it) }.getOrDefault(false)
        callback(isSuccess && (conversationId == null || ConversationsLocalDataSource.getInstance().getChatFromConversationId(conversationId) != null))
    }
}
