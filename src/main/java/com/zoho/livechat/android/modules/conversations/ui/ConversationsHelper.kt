package com.zoho.livechat.android.modules.conversations.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.CommonPreferencesRepository
import com.zoho.livechat.android.modules.commonpreferences.data.inmemory.CommonPreferencesInMemoryDataSource
import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

/**
 * What the conversations' screens and use case providers share: the repositories, and the
 * broadcast that tells a shown conversation and the conversation list to load again.
 */
internal object ConversationsHelper {

    val conversationsRepository: ConversationsRepository by lazy { ConversationsRepositoryProvider() }

    val commonPreferencesRepository: CommonPreferencesRepository by lazy { CommonPreferencesRepositoryProvider() }

    val messagesRepository: MessagesRepository by lazy { MessagesRepositoryProvider() }

    /**
     * Tells the chat screen showing this conversation, and the conversation list, that it changed.
     */
    fun sendRefreshBroadCast(chatId: String?) {
        val application = MobilistenInitProvider.application() ?: return
        LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("receivelivechat").apply {
            putExtra("message", "refreshchat")
            putExtra("chid", chatId)
        })
    }

    /**
     * The attributes the app gave this conversation (by its acknowledgement key), else those it
     * gave for the visitor's conversations.
     */
    @JvmStatic
    fun getRawAttributes(acknowledgementKey: String?): SalesIQConversationAttributes? {
        val inMemory = CommonPreferencesInMemoryDataSource.getInstance()
        return acknowledgementKey?.let { inMemory.conversationAttributesList[it] } ?: inMemory.conversationAttributes
    }

    /**
     * The channel's chat waiting queue is on, so a waiting visitor is shown their place in it.
     */
    @JvmStatic
    fun canShowQueuePosition(): Boolean = CommonUtil.getChannel()?.chatWaitingQueue?.enabled == true

    /**
     * Whether the queue banner leaves out the estimated waiting time (the host app's choice).
     */
    @JvmStatic
    var hideEstimatedTimeInQueueLayout: Boolean = false
}
