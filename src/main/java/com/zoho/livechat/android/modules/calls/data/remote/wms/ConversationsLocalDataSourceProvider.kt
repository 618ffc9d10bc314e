package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource

/**
 * Each invocation returns ConversationsLocalDataSource.getInstance, exposing it as a plain () ->
 * ConversationsLocalDataSource function.
 */
internal object ConversationsLocalDataSourceProvider : () -> ConversationsLocalDataSource {
    override fun invoke() : ConversationsLocalDataSource {
        return ConversationsLocalDataSource.getInstance()
    }
}
