/*
 * Returns ConversationsRemoteDataSource.getInstance() whenever invoked; it is private, so only
 * code in this same file can call it.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

import com.zoho.livechat.android.modules.conversations.data.remote.ConversationsRemoteDataSource

private object ConversationsRemoteDataSourceProvider : Function0<ConversationsRemoteDataSource> {
    override fun invoke(): ConversationsRemoteDataSource {
        return ConversationsRemoteDataSource.getInstance()
    }
}
