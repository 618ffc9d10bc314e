package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.modules.conversations.data.remote.ConversationsRemoteDataSource

/**
 * Each invocation returns ConversationsRemoteDataSource.getInstance, exposing it as a plain () ->
 * ConversationsRemoteDataSource function.
 */
internal object ConversationsRemoteDataSourceProvider : () -> ConversationsRemoteDataSource {
    override fun invoke() : ConversationsRemoteDataSource {
        return ConversationsRemoteDataSource.getInstance()
    }
}
