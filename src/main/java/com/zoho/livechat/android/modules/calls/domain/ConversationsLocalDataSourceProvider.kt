/*
 * Exposes ConversationsLocalDataSource.getInstance() as a no-argument function object, so callers
 * can take the data source as a dependency.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource

internal object ConversationsLocalDataSourceProvider : () -> ConversationsLocalDataSource {
    override fun invoke(): ConversationsLocalDataSource = ConversationsLocalDataSource.getInstance()
}
